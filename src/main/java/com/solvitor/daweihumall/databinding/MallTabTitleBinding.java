/*
 * Wraps the mall_tab_title layout, whose only view is its BoldSizeTextView root, in a binding that
 * holds and returns that root. inflate builds the view, adds it to a parent on request and hands
 * it to bind, which checks and casts it.
 */
package com.solvitor.daweihumall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solvitor.daweihumall.R;
import com.solvitor.daweihumall.widget.BoldSizeTextView;

import androidx.viewbinding.ViewBinding;

public final class MallTabTitleBinding implements ViewBinding {
  @NonNull
  private final BoldSizeTextView rootView;

  private MallTabTitleBinding(@NonNull BoldSizeTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public BoldSizeTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static MallTabTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallTabTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only layout parameters come from parent here; attaching, when asked for, is the addView call
    // below.
    View root = inflater.inflate(R.layout.mall_tab_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallTabTitleBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the whole layout, so bind only casts it; any other view type fails with
    // ClassCastException.
    BoldSizeTextView view = (BoldSizeTextView) rootView;
    return new MallTabTitleBinding(view);
  }
}
