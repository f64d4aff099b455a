/*
 * Wraps the limited_tab_title layout, whose root is a single TextView, so the binding holds only
 * that root and returns it from getRoot. Both inflate overloads end in bind, which checks the root
 * and casts it.
 */
package com.solvitor.daweihumall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solvitor.daweihumall.R;

import androidx.viewbinding.ViewBinding;

public final class LimitedTabTitleBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private LimitedTabTitleBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LimitedTabTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LimitedTabTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.limited_tab_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LimitedTabTitleBinding bind(@NonNull View rootView) {
    // The root is checked by hand despite its annotation, so a null argument fails here with the
    // message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is needed; a root that is not a TextView fails this cast with
    // ClassCastException.
    TextView view = (TextView) rootView;
    return new LimitedTabTitleBinding(view);
  }
}
