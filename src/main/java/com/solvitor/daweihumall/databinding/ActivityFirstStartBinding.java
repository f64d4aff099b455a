/*
 * Binds the activity_first_start layout, whose only required child is a ViewPager under a
 * ConstraintLayout root. inflate hands the new tree to bind, which returns an instance only when
 * that ViewPager is found and otherwise throws naming its ID.
 */
package com.solvitor.daweihumall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import androidx.viewbinding.ViewBindings;

import com.solvitor.daweihumall.R;

public final class ActivityFirstStartBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ViewPager viewPager;

  private ActivityFirstStartBinding(ConstraintLayout rootView,
      ViewPager viewPager) {
    this.rootView = rootView;
    this.viewPager = viewPager;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityFirstStartBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityFirstStartBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the inflated root; with attachToParent true the
    // root is added to parent by hand, so parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_first_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityFirstStartBinding bind(View rootView) {
    // Looks up the required child; if it is missing, id holds its ID for the error.
    int id;
    missingId: {
      id = R.id.view_pager;
      ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityFirstStartBinding((ConstraintLayout) rootView, viewPager);
    }
    // Runs only after the break, when view_pager is absent; a view_pager of another type fails
    // earlier at the cast with ClassCastException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
