/*
 * Binds the activity_integral_detailed layout: a LinearLayout root with an ImageView, a TextView,
 * a SmartTabLayout and a ViewPager, each held as a final field. inflate creates the tree, and bind
 * checks all four ids in turn. bind constructs the binding only when none is missing, and
 * otherwise throws a NullPointerException named after the first missing id.
 */
package com.solvitor.daweihumall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import androidx.viewbinding.ViewBindings;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.solvitor.daweihumall.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityIntegralDetailedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLogo;

  /**
   * A SmartTabLayout from the smarttablayout library. As with viewPager, bind casts to this exact
   * type, so the layout must use it or a subclass.
   */
  @NonNull
  public final SmartTabLayout smartTabLayout;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final ViewPager viewPager;

  private ActivityIntegralDetailedBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivLogo, @NonNull SmartTabLayout smartTabLayout,
      @NonNull TextView tvBalance, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.smartTabLayout = smartTabLayout;
    this.tvBalance = tvBalance;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntegralDetailedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntegralDetailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps the returned view the layout's own LinearLayout root; the optional
    // addView then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_integral_detailed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntegralDetailedBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // The order of checks is iv_logo, smartTabLayout, tv_balance, view_pager. Only the first
    // missing one is reported, because later ones are never looked up.
    missingId: {
      id = R.id.iv_logo;
      ImageView ivLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.smartTabLayout;
      SmartTabLayout smartTabLayout = (SmartTabLayout) ViewBindings.findChildViewById(rootView, id);
      if (smartTabLayout == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView tvBalance = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityIntegralDetailedBinding((LinearLayout) rootView, ivLogo, smartTabLayout,
          tvBalance, viewPager);
    }
    // Converts the int id to its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
