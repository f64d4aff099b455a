/*
 * Wraps the order_tab_title layout, a lone BoldTextView root, in a binding that stores and returns
 * that view. Both inflate overloads end in bind, which rejects null and casts the root to
 * BoldTextView.
 */
package com.solvitor.daweihumall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solvitor.daweihumall.R;
import com.solvitor.daweihumall.widget.BoldTextView;

import androidx.viewbinding.ViewBinding;

public final class OrderTabTitleBinding implements ViewBinding {
  @NonNull
  private final BoldTextView rootView;

  private OrderTabTitleBinding(@NonNull BoldTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public BoldTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderTabTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderTabTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the root takes parent's layout parameters without being added;
    // adding happens below only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.order_tab_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderTabTitleBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No children are looked up; only the root's type is checked, by this cast.
    BoldTextView view = (BoldTextView) rootView;
    return new OrderTabTitleBinding(view);
  }
}
