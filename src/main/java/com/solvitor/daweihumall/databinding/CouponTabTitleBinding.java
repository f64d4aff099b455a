/*
 * Wraps the coupon_tab_title layout, whose root view is itself a BoldTextView. The binding holds
 * only that view, and getRoot returns it with that type, so callers can use it as the tab title
 * view without a cast.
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

public final class CouponTabTitleBinding implements ViewBinding {
  @NonNull
  private final BoldTextView rootView;

  private CouponTabTitleBinding(@NonNull BoldTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public BoldTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CouponTabTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CouponTabTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater's return value as the BoldTextView root rather than the parent; the
    // optional attach is done by addView below.
    View root = inflater.inflate(R.layout.coupon_tab_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CouponTabTitleBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new CouponTabTitleBinding((BoldTextView) rootView);
  }
}
