/*
 * Binds the activity_my_evaluate layout: a ConstraintLayout root with two BoldTextView labels and
 * a ViewPager. inflate builds the view tree and hands it to bind. bind resolves tv_already,
 * tv_wait and view_pager in that order, then returns an immutable binding or throws naming the
 * first id that is missing.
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

import com.solvitor.daweihumall.R;
import com.solvitor.daweihumall.widget.BoldTextView;

import androidx.viewbinding.ViewBinding;

public final class ActivityMyEvaluateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the app's BoldTextView, so the layout element with this id must be that class or a
   * subclass for the typed assignment in bind to hold.
   */
  @NonNull
  public final BoldTextView tvAlready;

  @NonNull
  public final BoldTextView tvWait;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Both label parameters are BoldTextView, so swapping them in bind's call would compile but
   * cross the two fields.
   */
  private ActivityMyEvaluateBinding(@NonNull ConstraintLayout rootView,
      @NonNull BoldTextView tvAlready, @NonNull BoldTextView tvWait,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.tvAlready = tvAlready;
    this.tvWait = tvWait;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs the root's layout params here; the attach is done below, and only
    // when asked.
    View root = inflater.inflate(R.layout.activity_my_evaluate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyEvaluateBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view leaves the block with that id.
    int id;
    missingId: {
      id = R.id.tv_already;
      BoldTextView tvAlready = ViewBindings.findChildViewById(rootView, id);
      if (tvAlready == null) {
        break missingId;
      }

      id = R.id.tv_wait;
      BoldTextView tvWait = ViewBindings.findChildViewById(rootView, id);
      if (tvWait == null) {
        break missingId;
      }

      // This same view_pager id is also looked up in the coupon binding; each lookup searches only
      // its own tree.
      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityMyEvaluateBinding((ConstraintLayout) rootView, tvAlready, tvWait,
          viewPager);
    }
    // Only a break leads here, so id is the lookup that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
