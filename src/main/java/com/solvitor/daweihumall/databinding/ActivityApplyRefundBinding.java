/*
 * Resolves the fifteen required child views of the activity_apply_refund layout, including the
 * EditText etDescribe and the FrameLayout flCamera, into final fields next to the root. The
 * inflate overloads build the tree and call bind, which looks up each id in a fixed order inside a
 * labeled block. The constructor runs only when all lookups succeed; the first id that finds
 * nothing ends the search with a NullPointerException naming it. Fields are assigned once and
 * never changed.
 */
package com.solvitor.daweihumall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.solvitor.daweihumall.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityApplyRefundBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout; getRoot returns it.
   */
  private final ConstraintLayout rootView;

  public final TextView commodity;

  public final TextView describe;

  public final EditText etDescribe;

  public final FrameLayout flCamera;

  public final ImageView ivLogo;

  public final TextView money;

  public final TextView reason;

  public final TextView tvConfirm;

  public final TextView tvInfo;

  public final TextView tvMoney;

  public final TextView tvPrice;

  public final TextView tvQuantity;

  public final TextView tvReason;

  public final TextView tvSpecs;

  public final TextView tvTitle;

  /**
   * Reachable only from bind, so no public field of an instance is ever null.
   */
  private ActivityApplyRefundBinding(ConstraintLayout rootView, TextView commodity,
      TextView describe, EditText etDescribe, FrameLayout flCamera,
      ImageView ivLogo, TextView money, TextView reason,
      TextView tvConfirm, TextView tvInfo, TextView tvMoney,
      TextView tvPrice, TextView tvQuantity, TextView tvReason,
      TextView tvSpecs, TextView tvTitle) {
    this.rootView = rootView;
    this.commodity = commodity;
    this.describe = describe;
    this.etDescribe = etDescribe;
    this.flCamera = flCamera;
    this.ivLogo = ivLogo;
    this.money = money;
    this.reason = reason;
    this.tvConfirm = tvConfirm;
    this.tvInfo = tvInfo;
    this.tvMoney = tvMoney;
    this.tvPrice = tvPrice;
    this.tvQuantity = tvQuantity;
    this.tvReason = tvReason;
    this.tvSpecs = tvSpecs;
    this.tvTitle = tvTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityApplyRefundBinding inflate(LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving the root detached and without
    // container layout params.
    return inflate(inflater, null, false);
  }

  public static ActivityApplyRefundBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Returning the inflated root requires attach false here. A parent, when given, still provides
    // layout params, and attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_apply_refund, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityApplyRefundBinding bind(View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    // id is reassigned before each lookup, so when one breaks out id names that view. With
    // commodity and describe found but et_describe absent, the message names et_describe and the
    // remaining twelve ids are never looked up.
    missingId: {
      id = R.id.commodity;
      TextView commodity = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (commodity == null) {
        break missingId;
      }

      id = R.id.describe;
      TextView describe = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (describe == null) {
        break missingId;
      }

      id = R.id.et_describe;
      EditText etDescribe = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etDescribe == null) {
        break missingId;
      }

      id = R.id.fl_camera;
      FrameLayout flCamera = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flCamera == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      // money and tv_money are separate ids, and both are required; the same holds for reason and
      // tv_reason.
      id = R.id.money;
      TextView money = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (money == null) {
        break missingId;
      }

      id = R.id.reason;
      TextView reason = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (reason == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_quantity;
      TextView tvQuantity = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvQuantity == null) {
        break missingId;
      }

      id = R.id.tv_reason;
      TextView tvReason = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tv_specs;
      TextView tvSpecs = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSpecs == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned a view. The cast to ConstraintLayout
      // happens last, so a wrong root type shows up only after every child exists.
      return new ActivityApplyRefundBinding((ConstraintLayout) rootView, commodity, describe,
          etDescribe, flCamera, ivLogo, money, reason, tvConfirm, tvInfo, tvMoney, tvPrice,
          tvQuantity, tvReason, tvSpecs, tvTitle);
    }
    // getResourceName converts the numeric id into the full resource name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
