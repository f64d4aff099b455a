/*
 * Finds the thirteen required child views of the activity_apply_partner layout and keeps them,
 * with the root, as final fields that do not change after construction. inflate builds the view
 * tree and defers to bind. bind checks the ids one by one in the order of its labeled block and
 * constructs the binding only when all are present; otherwise it throws a NullPointerException
 * naming the first id it could not find. Callers therefore get either a fully populated binding or
 * none at all.
 */
package com.solvitor.daweihumall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.solvitor.daweihumall.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityApplyPartnerBinding implements ViewBinding {
  /**
   * Holds the exact view given to bind, cast to ConstraintLayout; getRoot returns it. A root of
   * another type fails with ClassCastException inside bind.
   */
  private final ConstraintLayout rootView;

  public final ImageView ivCooperateOne;

  public final ImageView ivCooperateTwo;

  public final ImageView ivLogo;

  public final ImageView ivPartnerLogo;

  public final ImageView ivTopBg;

  public final LinearLayout llSelect;

  public final TextView tv35;

  public final TextView tv85;

  public final TextView tvBecome;

  public final TextView tvCase;

  public final TextView tvExposure;

  public final TextView tvTip;

  public final TextView tvTitle;

  /**
   * Private, so every instance comes from bind after all thirteen lookups succeeded, which is why
   * none of the public fields is null.
   */
  private ActivityApplyPartnerBinding(ConstraintLayout rootView,
      ImageView ivCooperateOne, ImageView ivCooperateTwo,
      ImageView ivLogo, ImageView ivPartnerLogo, ImageView ivTopBg,
      LinearLayout llSelect, TextView tv35, TextView tv85,
      TextView tvBecome, TextView tvCase, TextView tvExposure,
      TextView tvTip, TextView tvTitle) {
    this.rootView = rootView;
    this.ivCooperateOne = ivCooperateOne;
    this.ivCooperateTwo = ivCooperateTwo;
    this.ivLogo = ivLogo;
    this.ivPartnerLogo = ivPartnerLogo;
    this.ivTopBg = ivTopBg;
    this.llSelect = llSelect;
    this.tv35 = tv35;
    this.tv85 = tv85;
    this.tvBecome = tvBecome;
    this.tvCase = tvCase;
    this.tvExposure = tvExposure;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityApplyPartnerBinding inflate(LayoutInflater inflater) {
    // No parent is passed, so the root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  public static ActivityApplyPartnerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attach false makes inflate return the new root itself rather than parent, which bind
    // requires. parent still supplies layout params, and addView then attaches the root when
    // asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_apply_partner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityApplyPartnerBinding bind(View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    // Every failed lookup breaks here with id still set to the view that was absent. For example,
    // if the first six views exist but tv_3_5 does not, id is R.id.tv_3_5 and the later ids are
    // never checked.
    missingId: {
      id = R.id.iv_cooperate_one;
      // Each cast assumes the view under that id has this class; a view of another class throws
      // ClassCastException instead of the missing-view error.
      ImageView ivCooperateOne = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCooperateOne == null) {
        break missingId;
      }

      id = R.id.iv_cooperate_two;
      ImageView ivCooperateTwo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCooperateTwo == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_partner_logo;
      ImageView ivPartnerLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPartnerLogo == null) {
        break missingId;
      }

      id = R.id.iv_top_bg;
      ImageView ivTopBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTopBg == null) {
        break missingId;
      }

      id = R.id.ll_select;
      LinearLayout llSelect = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llSelect == null) {
        break missingId;
      }

      id = R.id.tv_3_5;
      TextView tv35 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tv35 == null) {
        break missingId;
      }

      id = R.id.tv_8_5;
      TextView tv85 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tv85 == null) {
        break missingId;
      }

      id = R.id.tv_become;
      TextView tvBecome = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBecome == null) {
        break missingId;
      }

      id = R.id.tv_case;
      TextView tvCase = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCase == null) {
        break missingId;
      }

      id = R.id.tv_exposure;
      TextView tvExposure = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvExposure == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityApplyPartnerBinding((ConstraintLayout) rootView, ivCooperateOne,
          ivCooperateTwo, ivLogo, ivPartnerLogo, ivTopBg, llSelect, tv35, tv85, tvBecome, tvCase,
          tvExposure, tvTip, tvTitle);
    }
    // Only reached through a break. getResourceName renders the numeric id as its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
