/*
 * Gives typed access to the activity_member_intersts2 layout: its ConstraintLayout root and twelve
 * named children. inflate builds the tree and hands it to bind, which finds every child by id
 * before constructing the binding. A layout missing any of them makes bind throw a
 * NullPointerException that names the first absent id.
 */
package com.solvitor.daweihumall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.solvitor.daweihumall.R;
import com.solvitor.daweihumall.widget.StatusBarView;

import androidx.viewbinding.ViewBinding;

public final class ActivityMemberIntersts2Binding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout and returned unchanged by getRoot.
   */
  private final ConstraintLayout rootView;

  /**
   * These twelve references are set once by the constructor. bind returns only after all twelve
   * lookups succeed, so each one is non-null for the life of the binding.
   */
  public final StatusBarView StatusBar;

  public final ConstraintLayout clCustomer;

  public final ConstraintLayout clMembersTip;

  public final ConstraintLayout clOpen;

  public final ImageView ivBack;

  public final ImageView ivCustomer;

  public final ImageView ivLogo;

  public final ImageView ivVipLogo;

  public final TextView tvAgree;

  public final TextView tvLeft;

  public final TextView tvOpen;

  public final TextView tvPrice;

  /**
   * Only bind calls this private constructor. The argument order in bind's final call must match
   * this parameter list, because several parameters share a type and a swap would still compile.
   */
  private ActivityMemberIntersts2Binding(ConstraintLayout rootView,
      StatusBarView StatusBar, ConstraintLayout clCustomer,
      ConstraintLayout clMembersTip, ConstraintLayout clOpen,
      ImageView ivBack, ImageView ivCustomer, ImageView ivLogo,
      ImageView ivVipLogo, TextView tvAgree, TextView tvLeft,
      TextView tvOpen, TextView tvPrice) {
    this.rootView = rootView;
    this.StatusBar = StatusBar;
    this.clCustomer = clCustomer;
    this.clMembersTip = clMembersTip;
    this.clOpen = clOpen;
    this.ivBack = ivBack;
    this.ivCustomer = ivCustomer;
    this.ivLogo = ivLogo;
    this.ivVipLogo = ivVipLogo;
    this.tvAgree = tvAgree;
    this.tvLeft = tvLeft;
    this.tvOpen = tvOpen;
    this.tvPrice = tvPrice;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityMemberIntersts2Binding inflate(LayoutInflater inflater) {
    // Passes a null parent and false, so the inflated root gets no container layout params and
    // stays unattached.
    return inflate(inflater, null, false);
  }

  public static ActivityMemberIntersts2Binding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the inflated root, not the parent, is what gets bound.
    View root = inflater.inflate(R.layout.activity_member_intersts2, parent, false);
    // With attachToParent true, a null parent fails at addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityMemberIntersts2Binding bind(View rootView) {
    // Holds the id of the current lookup; the code after the labeled block reads it to report a
    // failure.
    int id;
    missingId: {
      id = R.id.StatusBar;
      StatusBarView StatusBar = (StatusBarView) ViewBindings.findChildViewById(rootView, id);
      if (StatusBar == null) {
        break missingId;
      }

      id = R.id.cl_customer;
      ConstraintLayout clCustomer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clCustomer == null) {
        break missingId;
      }

      // Example: if the layout lacks cl_members_tip, the StatusBar and cl_customer lookups
      // succeed, this one returns null, and the block is left with id equal to
      // R.id.cl_members_tip. cl_open and the rest are never looked up.
      id = R.id.cl_members_tip;
      ConstraintLayout clMembersTip = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clMembersTip == null) {
        break missingId;
      }

      id = R.id.cl_open;
      ConstraintLayout clOpen = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clOpen == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_customer;
      ImageView ivCustomer = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCustomer == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_vip_logo;
      ImageView ivVipLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivVipLogo == null) {
        break missingId;
      }

      id = R.id.tv_agree;
      TextView tvAgree = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tv_left;
      TextView tvLeft = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_open;
      TextView tvOpen = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOpen == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // Reached only after all twelve lookups returned non-null. A root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new ActivityMemberIntersts2Binding((ConstraintLayout) rootView, StatusBar, clCustomer,
          clMembersTip, clOpen, ivBack, ivCustomer, ivLogo, ivVipLogo, tvAgree, tvLeft, tvOpen,
          tvPrice);
    }
    // Converts the failed id to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
