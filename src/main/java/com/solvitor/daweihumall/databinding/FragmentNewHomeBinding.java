/*
 * Holds direct references to the views of the fragment_new_home layout, including the banner
 * gallery, app bar, swipe-to-refresh container and three time text fields. inflate builds the
 * layout and passes its root to bind, which looks up each required child in a fixed order and only
 * then calls the private constructor, so every field of a returned object is non-null. There are
 * no nested bindings here: each field is a view found under the root.
 */
package com.solvitor.daweihumall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.solvitor.daweihumall.R;
import com.solvitor.daweihumall.widget.RoundMyAdGallery;

public final class FragmentNewHomeBinding implements ViewBinding {
  /**
   * Returned by getRoot; filled by casting the view given to bind, so the layout's root must be a
   * ConstraintLayout.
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
  public final FrameLayout flContent;

  @NonNull
  public final ImageView ivBannerBg;

  @NonNull
  public final ImageView ivTip;

  @NonNull
  public final LinearLayout llHomeTopBg;

  @NonNull
  public final LinearLayout ovalLayout;

  @NonNull
  public final RelativeLayout rlBanner;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvHours;

  @NonNull
  public final TextView tvMinutes;

  @NonNull
  public final TextView tvSeconds;

  /**
   * Private so that instances come only from bind after every lookup succeeded; it stores the
   * references and does no checking of its own.
   */
  private FragmentNewHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundMyAdGallery adBanner, @NonNull AppBarLayout barLayout,
      @NonNull CoordinatorLayout clAppbar, @NonNull FrameLayout flContent,
      @NonNull ImageView ivBannerBg, @NonNull ImageView ivTip, @NonNull LinearLayout llHomeTopBg,
      @NonNull LinearLayout ovalLayout, @NonNull RelativeLayout rlBanner,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView tvAddress,
      @NonNull TextView tvHours, @NonNull TextView tvMinutes, @NonNull TextView tvSeconds) {
    this.rootView = rootView;
    this.adBanner = adBanner;
    this.barLayout = barLayout;
    this.clAppbar = clAppbar;
    this.flContent = flContent;
    this.ivBannerBg = ivBannerBg;
    this.ivTip = ivTip;
    this.llHomeTopBg = llHomeTopBg;
    this.ovalLayout = ovalLayout;
    this.rlBanner = rlBanner;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvAddress = tvAddress;
    this.tvHours = tvHours;
    this.tvMinutes = tvMinutes;
    this.tvSeconds = tvSeconds;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for it, while false keeps it from
    // attaching; attaching is done below so the root still goes through bind. Setting
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_new_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewHomeBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // id is set before each lookup, so a break leaves it holding the ID that was not found.
    // Example: without tv_minutes in the layout, the lookups through tv_hours succeed, id becomes
    // R.id.tv_minutes, the check breaks out, and the message names tv_minutes; tv_seconds is never
    // looked up.
    missingId: {
      id = R.id.ad_banner;
      // A view with this ID but another class fails the cast on the generic return with
      // ClassCastException, not with the missing-view message.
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

      id = R.id.fl_content;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.iv_banner_bg;
      ImageView ivBannerBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBannerBg == null) {
        break missingId;
      }

      id = R.id.iv_tip;
      ImageView ivTip = ViewBindings.findChildViewById(rootView, id);
      if (ivTip == null) {
        break missingId;
      }

      id = R.id.ll_home_top_bg;
      LinearLayout llHomeTopBg = ViewBindings.findChildViewById(rootView, id);
      if (llHomeTopBg == null) {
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

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_hours;
      TextView tvHours = ViewBindings.findChildViewById(rootView, id);
      if (tvHours == null) {
        break missingId;
      }

      id = R.id.tv_minutes;
      TextView tvMinutes = ViewBindings.findChildViewById(rootView, id);
      if (tvMinutes == null) {
        break missingId;
      }

      id = R.id.tv_seconds;
      TextView tvSeconds = ViewBindings.findChildViewById(rootView, id);
      if (tvSeconds == null) {
        break missingId;
      }

      // Arguments must stay in constructor order; neighbours such as the three TextViews for
      // hours, minutes and seconds share a type, so a swap would compile and quietly bind the
      // wrong view.
      return new FragmentNewHomeBinding((ConstraintLayout) rootView, adBanner, barLayout, clAppbar,
          flContent, ivBannerBg, ivTip, llHomeTopBg, ovalLayout, rlBanner, swipeRefreshLayout,
          tvAddress, tvHours, tvMinutes, tvSeconds);
    }
    // Turns the int ID into its package:type/entry resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
