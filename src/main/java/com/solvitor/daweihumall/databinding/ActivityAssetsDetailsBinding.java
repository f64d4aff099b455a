/*
 * Collects the ten required child views of the activity_assets_details layout into final fields
 * beside the root. Callers either inflate the layout through one of the two inflate overloads or
 * pass an existing root to bind. Both paths end in bind's ordered lookups, which return a new
 * binding only if all ten views are found and otherwise throw, naming the first missing id.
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

import androidx.viewbinding.ViewBinding;

public final class ActivityAssetsDetailsBinding implements ViewBinding {
  /**
   * Holds the root passed to bind, cast to ConstraintLayout; getRoot returns it.
   */
  private final ConstraintLayout rootView;

  public final TextView create;

  public final ImageView ivLogo;

  public final TextView mode;

  public final TextView orderNo;

  public final TextView tvAmount;

  public final TextView tvContent;

  public final TextView tvCreateTime;

  public final TextView tvMode;

  public final TextView tvOrderNo;

  public final TextView tvState;

  /**
   * Private, so instances exist only after bind has found every view.
   */
  private ActivityAssetsDetailsBinding(ConstraintLayout rootView, TextView create,
      ImageView ivLogo, TextView mode, TextView orderNo,
      TextView tvAmount, TextView tvContent, TextView tvCreateTime,
      TextView tvMode, TextView tvOrderNo, TextView tvState) {
    this.rootView = rootView;
    this.create = create;
    this.ivLogo = ivLogo;
    this.mode = mode;
    this.orderNo = orderNo;
    this.tvAmount = tvAmount;
    this.tvContent = tvContent;
    this.tvCreateTime = tvCreateTime;
    this.tvMode = tvMode;
    this.tvOrderNo = tvOrderNo;
    this.tvState = tvState;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityAssetsDetailsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityAssetsDetailsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attach false keeps the result the new root rather than parent, as bind needs. parent still
    // lends layout params, and a requested attach goes through addView, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_assets_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityAssetsDetailsBinding bind(View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    // Each absent view breaks out with id set to it, so the order below decides which one is
    // reported. With create, iv_logo and mode present but order_no absent, the message names
    // order_no.
    missingId: {
      id = R.id.create;
      TextView create = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (create == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      // mode and tv_mode, like order_no and tv_order_no, are distinct ids that must both exist.
      id = R.id.mode;
      TextView mode = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (mode == null) {
        break missingId;
      }

      id = R.id.order_no;
      TextView orderNo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (orderNo == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_create_time;
      TextView tvCreateTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_mode;
      TextView tvMode = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMode == null) {
        break missingId;
      }

      id = R.id.tv_order_no;
      TextView tvOrderNo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      return new ActivityAssetsDetailsBinding((ConstraintLayout) rootView, create, ivLogo, mode,
          orderNo, tvAmount, tvContent, tvCreateTime, tvMode, tvOrderNo, tvState);
    }
    // getResourceName turns the numeric id into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
