/*
 * Gives typed access to the views of the activity_my_assets layout through one immutable object.
 * inflate builds the tree with an optional parent and then defers to bind. bind fetches the
 * sixteen required children in a fixed order and hands them to the private constructor, or throws
 * on the first one it cannot find. The result keeps no state beyond these view references, and
 * getRoot returns the ConstraintLayout at the top of the tree.
 */
package com.solvitor.daweihumall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.solvitor.daweihumall.R;

import androidx.viewbinding.ViewBinding;

/**
 * Each public field is final and non-null by construction, so callers can use them straight after
 * inflate or bind without checks.
 */
public final class ActivityMyAssetsBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the passed view to ConstraintLayout, so the layout must keep
   * that class at its root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout barLayout;

  @NonNull
  public final ConstraintLayout clAssets;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final LinearLayout llBalance;

  /**
   * recycler_view is an app-wide id that other bindings in this package also look up; each binding
   * searches only its own tree, so the shared id does not mix them up.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Typed as the SmartRefreshLayout library class; the element with this id in the layout must be
   * that class or a subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvAllIncome;

  @NonNull
  public final TextView tvAllIncomeDot;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvBalanceDot;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvIntegral;

  @NonNull
  public final TextView tvMakerReward;

  @NonNull
  public final TextView tvService;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, passing views in parameter order; the many TextView parameters mean a
   * swapped argument would compile silently.
   */
  private ActivityMyAssetsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout barLayout, @NonNull ConstraintLayout clAssets,
      @NonNull ConstraintLayout clTop, @NonNull LinearLayout llBalance,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull TextView tvAllIncome, @NonNull TextView tvAllIncomeDot, @NonNull TextView tvBalance,
      @NonNull TextView tvBalanceDot, @NonNull TextView tvDetail, @NonNull TextView tvIntegral,
      @NonNull TextView tvMakerReward, @NonNull TextView tvService, @NonNull TextView tvTime,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.barLayout = barLayout;
    this.clAssets = clAssets;
    this.clTop = clTop;
    this.llBalance = llBalance;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvAllIncome = tvAllIncome;
    this.tvAllIncomeDot = tvAllIncomeDot;
    this.tvBalance = tvBalance;
    this.tvBalanceDot = tvBalanceDot;
    this.tvDetail = tvDetail;
    this.tvIntegral = tvIntegral;
    this.tvMakerReward = tvMakerReward;
    this.tvService = tvService;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyAssetsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyAssetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; the actual attach happens below and
    // only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_my_assets, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind performs all the lookups, so a layout missing any required id fails here with the id
    // named.
    return bind(root);
  }

  @NonNull
  public static ActivityMyAssetsBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view leaves the block with that id.
    int id;
    missingId: {
      // The order here decides which id is named when several are missing; with barLayout and
      // tv_title both absent, barLayout is reported.
      id = R.id.barLayout;
      AppBarLayout barLayout = ViewBindings.findChildViewById(rootView, id);
      if (barLayout == null) {
        break missingId;
      }

      id = R.id.cl_assets;
      ConstraintLayout clAssets = ViewBindings.findChildViewById(rootView, id);
      if (clAssets == null) {
        break missingId;
      }

      id = R.id.cl_top;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.ll_balance;
      LinearLayout llBalance = ViewBindings.findChildViewById(rootView, id);
      if (llBalance == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_all_income;
      TextView tvAllIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvAllIncome == null) {
        break missingId;
      }

      id = R.id.tv_all_income_dot;
      TextView tvAllIncomeDot = ViewBindings.findChildViewById(rootView, id);
      if (tvAllIncomeDot == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_balance_dot;
      TextView tvBalanceDot = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceDot == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_integral;
      TextView tvIntegral = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegral == null) {
        break missingId;
      }

      id = R.id.tv_maker_reward;
      TextView tvMakerReward = ViewBindings.findChildViewById(rootView, id);
      if (tvMakerReward == null) {
        break missingId;
      }

      id = R.id.tv_service;
      TextView tvService = ViewBindings.findChildViewById(rootView, id);
      if (tvService == null) {
        break missingId;
      }

      // This id is tvTime, in camel case, unlike the tv_ ids around it, so renaming it in the
      // layout to match them would break this lookup.
      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Only reached once none of the sixteen lookups came back null.
      return new ActivityMyAssetsBinding((ConstraintLayout) rootView, barLayout, clAssets, clTop,
          llBalance, recyclerView, smartRefreshLayout, tvAllIncome, tvAllIncomeDot, tvBalance,
          tvBalanceDot, tvDetail, tvIntegral, tvMakerReward, tvService, tvTime, tvTitle);
    }
    // Control lands here only by a break, with id left at the lookup that failed; its resource
    // name makes the message point at the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
