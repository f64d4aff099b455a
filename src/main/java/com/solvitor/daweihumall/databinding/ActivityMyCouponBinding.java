/*
 * Binds the activity_my_coupon layout, a ConstraintLayout root holding a SmartTabLayout and a
 * ViewPager. Callers use inflate to build the tree or bind to wrap one that already exists. bind
 * looks up smartTabLayout and then view_pager, and returns a binding only when both are present;
 * otherwise it throws naming the first id that is missing.
 */
package com.solvitor.daweihumall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import androidx.viewbinding.ViewBindings;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.solvitor.daweihumall.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityMyCouponBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the SmartTabLayout library class; the layout's element with this id must match, or
   * the assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final SmartTabLayout smartTabLayout;

  @NonNull
  public final ViewPager viewPager;

  private ActivityMyCouponBinding(@NonNull ConstraintLayout rootView,
      @NonNull SmartTabLayout smartTabLayout, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.smartTabLayout = smartTabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater size the root for it, while the attach itself is left
    // to addView below.
    View root = inflater.inflate(R.layout.activity_my_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyCouponBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view leaves the block with that id.
    int id;
    missingId: {
      id = R.id.smartTabLayout;
      SmartTabLayout smartTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartTabLayout == null) {
        break missingId;
      }

      // view_pager is an app-wide id that other bindings here also use; the lookup only searches
      // this binding's own tree.
      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityMyCouponBinding((ConstraintLayout) rootView, smartTabLayout, viewPager);
    }
    // id still holds the failed lookup's id because control reaches here only through a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
