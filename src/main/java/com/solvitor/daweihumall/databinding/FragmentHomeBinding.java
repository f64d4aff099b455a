/*
 * Holds typed references to the views of the fragment_home layout: a root ConstraintLayout plus
 * eighteen child views, among them the ad banner gallery, app bar, flow layout, refresh layout,
 * text views and view pager. The two inflate methods build the tree from the layout resource and
 * pass it to bind. bind looks each child up by ID and stops at the first one that is absent;
 * otherwise it hands all of them to the private constructor. Callers then read the public final
 * fields and getRoot, and no view is looked up again after construction.
 */
package com.solvitor.daweihumall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.solvitor.daweihumall.R;
import com.solvitor.daweihumall.widget.FlowLayout;
import com.solvitor.daweihumall.widget.RoundMyAdGallery;

import androidx.viewbinding.ViewBinding;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Root view returned by getRoot; bind fills it by casting the view it is given.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundMyAdGallery adBanner;

  @NonNull
  public final AppBarLayout barLayout;

  @NonNull
  public final CoordinatorLayout clAppbar;

  @NonNull
  public final ConstraintLayout clDeadlineAutarky;

  @NonNull
  public final FlowLayout flDeadlineAutarky;

  @NonNull
  public final ImageView ivBannerBg;

  @NonNull
  public final ImageView ivMaker;

  @NonNull
  public final ImageView ivVipLogo;

  @NonNull
  public final LinearLayout llHomeTopBg;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final LinearLayout ovalLayout;

  @NonNull
  public final RelativeLayout rlBanner;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvHoursAutarky;

  @NonNull
  public final TextView tvMinutesAutarky;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final View viewBannerBg;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so each field is assigned
   * once and none holds null.
   */
  private FragmentHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundMyAdGallery adBanner, @NonNull AppBarLayout barLayout,
      @NonNull CoordinatorLayout clAppbar, @NonNull ConstraintLayout clDeadlineAutarky,
      @NonNull FlowLayout flDeadlineAutarky, @NonNull ImageView ivBannerBg,
      @NonNull ImageView ivMaker, @NonNull ImageView ivVipLogo, @NonNull LinearLayout llHomeTopBg,
      @NonNull LinearLayout llTime, @NonNull LinearLayout ovalLayout,
      @NonNull RelativeLayout rlBanner, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull TextView tvHoursAutarky, @NonNull TextView tvMinutesAutarky, @NonNull TextView tvTip,
      @NonNull View viewBannerBg, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.adBanner = adBanner;
    this.barLayout = barLayout;
    this.clAppbar = clAppbar;
    this.clDeadlineAutarky = clDeadlineAutarky;
    this.flDeadlineAutarky = flDeadlineAutarky;
    this.ivBannerBg = ivBannerBg;
    this.ivMaker = ivMaker;
    this.ivVipLogo = ivVipLogo;
    this.llHomeTopBg = llHomeTopBg;
    this.llTime = llTime;
    this.ovalLayout = ovalLayout;
    this.rlBanner = rlBanner;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvHoursAutarky = tvHoursAutarky;
    this.tvMinutesAutarky = tvMinutesAutarky;
    this.tvTip = tvTip;
    this.viewBannerBg = viewBannerBg;
    this.viewPager = viewPager;
  }

  /**
   * Returns the view passed to bind, so the caller gets the whole tree that every field points
   * into.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the inflater has no container to take layout
    // parameters from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach; attaching is done separately below, so both cases end
    // in the same bind call with the same root.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup, so on a break it still holds the ID of the view that was
    // not found.
    int id;
    // The labeled block is a single exit for every failed lookup: leaving it without returning
    // means some required child was missing.
    missingId: {
      id = R.id.ad_banner;
      // findChildViewById searches below rootView and yields null when no view has the ID; for
      // example, if the layout lacks ad_banner, the block is left here with id equal to
      // R.id.ad_banner.
      RoundMyAdGallery adBanner = ViewBindings.findChildViewById(rootView, id);
      if (adBanner == null) {
        break missingId;
      }

      id = R.id.barLayout;
      AppBarLayout barLayout = ViewBindings.findChildViewById(rootView, id);
      if (barLayout == null) {
        break missingId;
      }

      id = R.id.cl_appbar;
      CoordinatorLayout clAppbar = ViewBindings.findChildViewById(rootView, id);
      if (clAppbar == null) {
        break missingId;
      }

      id = R.id.cl_deadline_autarky;
      ConstraintLayout clDeadlineAutarky = ViewBindings.findChildViewById(rootView, id);
      if (clDeadlineAutarky == null) {
        break missingId;
      }

      id = R.id.fl_deadline_autarky;
      FlowLayout flDeadlineAutarky = ViewBindings.findChildViewById(rootView, id);
      if (flDeadlineAutarky == null) {
        break missingId;
      }

      id = R.id.iv_banner_bg;
      ImageView ivBannerBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBannerBg == null) {
        break missingId;
      }

      id = R.id.iv_maker;
      ImageView ivMaker = ViewBindings.findChildViewById(rootView, id);
      if (ivMaker == null) {
        break missingId;
      }

      id = R.id.iv_vip_logo;
      ImageView ivVipLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivVipLogo == null) {
        break missingId;
      }

      id = R.id.ll_home_top_bg;
      LinearLayout llHomeTopBg = ViewBindings.findChildViewById(rootView, id);
      if (llHomeTopBg == null) {
        break missingId;
      }

      id = R.id.ll_time;
      LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.ovalLayout;
      LinearLayout ovalLayout = ViewBindings.findChildViewById(rootView, id);
      if (ovalLayout == null) {
        break missingId;
      }

      id = R.id.rl_banner;
      RelativeLayout rlBanner = ViewBindings.findChildViewById(rootView, id);
      if (rlBanner == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_hours_autarky;
      TextView tvHoursAutarky = ViewBindings.findChildViewById(rootView, id);
      if (tvHoursAutarky == null) {
        break missingId;
      }

      id = R.id.tv_minutes_autarky;
      TextView tvMinutesAutarky = ViewBindings.findChildViewById(rootView, id);
      if (tvMinutesAutarky == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.view_banner_bg;
      View viewBannerBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBannerBg == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups returned a view; the cast throws ClassCastException
      // if the given root is not a ConstraintLayout.
      return new FragmentHomeBinding((ConstraintLayout) rootView, adBanner, barLayout, clAppbar,
          clDeadlineAutarky, flDeadlineAutarky, ivBannerBg, ivMaker, ivVipLogo, llHomeTopBg, llTime,
          ovalLayout, rlBanner, swipeRefreshLayout, tvHoursAutarky, tvMinutesAutarky, tvTip,
          viewBannerBg, viewPager);
    }
    // Turns the integer ID into its full resource name (package, type and entry), so the message
    // names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Lookups run in a fixed order and stop at the first gap, so when several views are absent
    // only the earliest in that order is reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
