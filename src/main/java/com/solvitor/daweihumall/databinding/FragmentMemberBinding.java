/*
 * Holds typed references to the fragment_member layout: a ConstraintLayout root with a
 * StatusBarView, two image views, a top RelativeLayout, a TabLayout and a ViewPager. inflate
 * creates the tree, and bind checks for each of the six children by ID. The binding is built only
 * when every child is found; otherwise bind throws with the name of the first missing ID.
 */
package com.solvitor.daweihumall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.solvitor.daweihumall.R;
import com.solvitor.daweihumall.widget.StatusBarView;

import androidx.viewbinding.ViewBinding;

public final class FragmentMemberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final StatusBarView StatusBar;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final ImageView ivMessage;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TabLayout tablayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Called only from bind, after each view has been found, so no field is null.
   */
  private FragmentMemberBinding(@NonNull ConstraintLayout rootView,
      @NonNull StatusBarView StatusBar, @NonNull ImageView ivBanner, @NonNull ImageView ivMessage,
      @NonNull RelativeLayout rlTop, @NonNull TabLayout tablayout, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.StatusBar = StatusBar;
    this.ivBanner = ivBanner;
    this.ivMessage = ivMessage;
    this.rlTop = rlTop;
    this.tablayout = tablayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; the root joins parent only through the addView
    // below, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMemberBinding bind(@NonNull View rootView) {
    // Updated before every lookup so that the code after the block knows which ID failed.
    int id;
    // A break from any check skips the return and falls through to the exception.
    missingId: {
      id = R.id.StatusBar;
      StatusBarView StatusBar = ViewBindings.findChildViewById(rootView, id);
      if (StatusBar == null) {
        break missingId;
      }

      id = R.id.iv_banner;
      ImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.iv_message;
      ImageView ivMessage = ViewBindings.findChildViewById(rootView, id);
      if (ivMessage == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.tablayout;
      TabLayout tablayout = ViewBindings.findChildViewById(rootView, id);
      if (tablayout == null) {
        break missingId;
      }

      // This layout uses the ID viewPager in camel case, unlike view_pager in the home and mall
      // layouts, so the R.id constant differs.
      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all six lookups returned a view; the cast fails with ClassCastException
      // if the root is not a ConstraintLayout.
      return new FragmentMemberBinding((ConstraintLayout) rootView, StatusBar, ivBanner, ivMessage,
          rlTop, tablayout, viewPager);
    }
    // The resource name, rather than the raw integer, makes the exception show which view in
    // fragment_member was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
