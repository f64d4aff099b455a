/*
 * Binds the activity_code_list layout, exposing its SmartTabLayout and ViewPager plus a nested
 * SjdsActionbarMenuBinding for the included action bar. The inflate overloads feed bind, which
 * finds each child under the root and builds the object only when all three are present.
 */
package com.solvitor.daweihumall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import androidx.viewbinding.ViewBindings;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.solvitor.daweihumall.R;

public final class ActivityCodeListBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final SjdsActionbarMenuBinding llActionbar;

  public final SmartTabLayout smartTabLayout;

  public final ViewPager viewpager;

  /**
   * Private, and bind is the only caller, so llActionbar always holds a bound sub-binding rather
   * than a raw view.
   */
  private ActivityCodeListBinding(ConstraintLayout rootView,
      SjdsActionbarMenuBinding llActionbar, SmartTabLayout smartTabLayout,
      ViewPager viewpager) {
    this.rootView = rootView;
    this.llActionbar = llActionbar;
    this.smartTabLayout = smartTabLayout;
    this.viewpager = viewpager;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityCodeListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityCodeListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_code_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityCodeListBinding bind(View rootView) {
    // Looks up each required child; on the first one missing, id holds its ID for the error.
    int id;
    missingId: {
      id = R.id.ll_actionbar;
      View llActionbar = ViewBindings.findChildViewById(rootView, id);
      if (llActionbar == null) {
        break missingId;
      }
      // The include's root is found by ll_actionbar first, then wrapped by
      // SjdsActionbarMenuBinding.bind, so the field exposes that layout's own typed children
      // instead of a plain View.
      SjdsActionbarMenuBinding binding_llActionbar = SjdsActionbarMenuBinding.bind(llActionbar);

      id = R.id.smartTabLayout;
      SmartTabLayout smartTabLayout = (SmartTabLayout) ViewBindings.findChildViewById(rootView, id);
      if (smartTabLayout == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      return new ActivityCodeListBinding((ConstraintLayout) rootView, binding_llActionbar,
          smartTabLayout, viewpager);
    }
    // Reached only through a break; for example, with smartTabLayout absent, id still equals
    // R.id.smartTabLayout and getResourceName yields a name ending in id/smartTabLayout for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
