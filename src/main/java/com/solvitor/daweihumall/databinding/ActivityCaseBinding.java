/*
 * Binds the activity_case layout to typed fields for a StatusBarView, a CardView, a FlowLayout, a
 * back icon, a top row, a background view and two pager widgets, MyViewPager and MyViewPager2.
 * inflate builds the ConstraintLayout tree and hands it to bind. bind finds each child by id and
 * builds the binding only when all eight are present. Several fields use project widget classes,
 * so the views in the layout must be exactly those types for binding to succeed.
 */
package com.solvitor.daweihumall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.solvitor.daweihumall.R;
import com.solvitor.daweihumall.widget.FlowLayout;
import com.solvitor.daweihumall.widget.MyViewPager;
import com.solvitor.daweihumall.widget.MyViewPager2;
import com.solvitor.daweihumall.widget.StatusBarView;

import androidx.viewbinding.ViewBinding;

public final class ActivityCaseBinding implements ViewBinding {
  /**
   * The tree's root, returned as is by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final StatusBarView StatusBar;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final FlowLayout flDot;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final View viewBg;

  /**
   * Two separate pager fields exist under distinct ids, view_pager and view_pager2; each is looked
   * up and checked independently.
   */
  @NonNull
  public final MyViewPager viewPager;

  @NonNull
  public final MyViewPager2 viewPager2;

  /**
   * Each argument lands in its same-named final field; nothing is copied or checked here, because
   * bind has already rejected nulls.
   */
  private ActivityCaseBinding(@NonNull ConstraintLayout rootView, @NonNull StatusBarView StatusBar,
      @NonNull CardView cardView, @NonNull FlowLayout flDot, @NonNull ImageView ivBack,
      @NonNull RelativeLayout rlTop, @NonNull View viewBg, @NonNull MyViewPager viewPager,
      @NonNull MyViewPager2 viewPager2) {
    this.rootView = rootView;
    this.StatusBar = StatusBar;
    this.cardView = cardView;
    this.flDot = flDot;
    this.ivBack = ivBack;
    this.rlTop = rlTop;
    this.viewBg = viewBg;
    this.viewPager = viewPager;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCaseBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither given container layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here so the inflated root is what reaches bind; attaching is handled
    // by the branch below.
    View root = inflater.inflate(R.layout.activity_case, parent, false);
    if (attachToParent) {
      // Only taken when attachToParent is true, so a null parent is acceptable only when that flag
      // is false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCaseBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // The lookup order determines the reported id. For example, if both card_view and view_pager2
    // are absent, card_view is named, because it is checked second and view_pager2 last.
    missingId: {
      id = R.id.StatusBar;
      StatusBarView StatusBar = ViewBindings.findChildViewById(rootView, id);
      if (StatusBar == null) {
        break missingId;
      }

      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.fl_dot;
      FlowLayout flDot = ViewBindings.findChildViewById(rootView, id);
      if (flDot == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      id = R.id.view_pager;
      // The view carrying view_pager must be a MyViewPager, or this assignment throws
      // ClassCastException.
      MyViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.view_pager2;
      MyViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // Runs only after all eight null checks pass; the root must be a ConstraintLayout for the
      // cast to succeed.
      return new ActivityCaseBinding((ConstraintLayout) rootView, StatusBar, cardView, flDot, ivBack,
          rlTop, viewBg, viewPager, viewPager2);
    }
    // Resolves id to its package:type/entry name for the message; an id unknown to the resources
    // would instead throw Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
