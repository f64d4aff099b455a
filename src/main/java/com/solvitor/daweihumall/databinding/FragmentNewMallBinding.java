/*
 * Gives typed, non-null references to views of the fragment_new_mall layout so callers use fields
 * instead of repeated id lookups. Either inflate overload builds the view tree and hands it to
 * bind. bind looks up nineteen child views by id in a fixed order and only then calls the private
 * constructor. If any lookup comes back empty, bind throws instead of returning, so a binding that
 * exists always has every field filled.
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

public final class FragmentNewMallBinding implements ViewBinding {
  /**
   * Holds the same object passed to bind, cast to ConstraintLayout, so a layout whose top view is
   * of another type fails with a ClassCastException in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like every public field below, this is assigned once in the constructor and is never null on a
   * returned binding, because bind stops before construction when a lookup fails.
   */
  @NonNull
  public final RoundMyAdGallery adBanner;

  @NonNull
  public final AppBarLayout barLayout;

  @NonNull
  public final CoordinatorLayout clAppbar;

  @NonNull
  public final ConstraintLayout clDeadline;

  @NonNull
  public final FlowLayout flDeadline;

  @NonNull
  public final ImageView ivMessage;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final LinearLayout ovalLayout;

  @NonNull
  public final RelativeLayout rlBanner;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvHours;

  @NonNull
  public final TextView tvMinutes;

  @NonNull
  public final TextView tvSecond;

  @NonNull
  public final TextView tvSerach;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, so instances come only from bind. The arguments are matched by position, and many
   * share a type (three LinearLayouts, four TextViews), so swapping two of them, such as tvHours
   * and tvMinutes, would compile but bind the wrong views.
   */
  private FragmentNewMallBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundMyAdGallery adBanner, @NonNull AppBarLayout barLayout,
      @NonNull CoordinatorLayout clAppbar, @NonNull ConstraintLayout clDeadline,
      @NonNull FlowLayout flDeadline, @NonNull ImageView ivMessage, @NonNull ImageView ivQrCode,
      @NonNull ImageView ivSearch, @NonNull LinearLayout llTime, @NonNull LinearLayout llTop,
      @NonNull LinearLayout ovalLayout, @NonNull RelativeLayout rlBanner,
      @NonNull RelativeLayout rlSearch, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull TextView tvHours, @NonNull TextView tvMinutes, @NonNull TextView tvSecond,
      @NonNull TextView tvSerach, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.adBanner = adBanner;
    this.barLayout = barLayout;
    this.clAppbar = clAppbar;
    this.clDeadline = clDeadline;
    this.flDeadline = flDeadline;
    this.ivMessage = ivMessage;
    this.ivQrCode = ivQrCode;
    this.ivSearch = ivSearch;
    this.llTime = llTime;
    this.llTop = llTop;
    this.ovalLayout = ovalLayout;
    this.rlBanner = rlBanner;
    this.rlSearch = rlSearch;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvHours = tvHours;
    this.tvMinutes = tvMinutes;
    this.tvSecond = tvSecond;
    this.tvSerach = tvSerach;
    this.viewPager = viewPager;
  }

  /**
   * Returns the view bind received, not a fresh lookup, so repeated calls give the same object.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewMallBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to resolve the root's layout attributes
    // against, and the returned root is attached nowhere until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent is still passed so the inflater can create
    // layout parameters that suit it, and attaching is done by hand on the next lines.
    View root = inflater.inflate(R.layout.fragment_new_mall, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent makes this call throw a NullPointerException.
      parent.addView(root);
    }
    // Binding runs after attaching, so if bind throws for a missing view the root has already been
    // added to the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentNewMallBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labeled block to the shared error path below. The id
    // variable still holds the id that failed, while reaching the return inside means all lookups
    // succeeded.
    missingId: {
      id = R.id.ad_banner;
      // The cast assumes the view with this id is a RoundMyAdGallery. A view of another type under
      // the same id raises a ClassCastException here, not the missing-view error.
      RoundMyAdGallery adBanner = (RoundMyAdGallery) ViewBindings.findChildViewById(rootView, id);
      if (adBanner == null) {
        // Lookups stop at the first miss, so one call reports only one absent view. For example,
        // if ad_banner is present and barLayout is absent, id is R.id.barLayout when control
        // leaves the block, and the message names barLayout.
        break missingId;
      }

      id = R.id.barLayout;
      AppBarLayout barLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (barLayout == null) {
        break missingId;
      }

      id = R.id.cl_appbar;
      CoordinatorLayout clAppbar = (CoordinatorLayout) ViewBindings.findChildViewById(rootView, id);
      if (clAppbar == null) {
        break missingId;
      }

      id = R.id.cl_deadline;
      ConstraintLayout clDeadline = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clDeadline == null) {
        break missingId;
      }

      id = R.id.fl_deadline;
      FlowLayout flDeadline = (FlowLayout) ViewBindings.findChildViewById(rootView, id);
      if (flDeadline == null) {
        break missingId;
      }

      id = R.id.iv_message;
      ImageView ivMessage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivMessage == null) {
        break missingId;
      }

      id = R.id.iv_qr_code;
      ImageView ivQrCode = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.ll_time;
      LinearLayout llTime = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.ovalLayout;
      LinearLayout ovalLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (ovalLayout == null) {
        break missingId;
      }

      id = R.id.rl_banner;
      RelativeLayout rlBanner = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlBanner == null) {
        break missingId;
      }

      id = R.id.rl_search;
      RelativeLayout rlSearch = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlSearch == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_hours;
      TextView tvHours = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHours == null) {
        break missingId;
      }

      id = R.id.tv_minutes;
      TextView tvMinutes = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMinutes == null) {
        break missingId;
      }

      id = R.id.tv_second;
      TextView tvSecond = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSecond == null) {
        break missingId;
      }

      id = R.id.tv_serach;
      TextView tvSerach = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSerach == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups found a view.
      return new FragmentNewMallBinding((ConstraintLayout) rootView, adBanner, barLayout, clAppbar,
          clDeadline, flDeadline, ivMessage, ivQrCode, ivSearch, llTime, llTop, ovalLayout,
          rlBanner, rlSearch, swipeRefreshLayout, tvHours, tvMinutes, tvSecond, tvSerach,
          viewPager);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, which can be
    // matched against the layout file.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is signalled by throwing rather than returning null, so callers of bind and inflate
    // never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
