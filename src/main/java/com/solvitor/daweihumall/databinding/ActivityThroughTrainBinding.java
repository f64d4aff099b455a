/*
 * Binds activity_through_train, a ConstraintLayout-rooted screen with an AppBarLayout inside a
 * CoordinatorLayout, a RoundMyAdGallery with its rl_banner container and ovalLayout row, a
 * FlowLayout, a RecyclerView, a SmartRefreshLayout, a SwipeRefreshLayout, two name labels and an
 * included action bar. bind checks twelve ids in a fixed order, from ad_banner to tv_english_name,
 * and wraps ll_actionbar in SjdsActionbarMenuBinding. It constructs the binding only when every
 * lookup succeeded. Any failure throws with the first missing id.
 */
package com.solvitor.daweihumall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.solvitor.daweihumall.R;
import com.solvitor.daweihumall.widget.FlowLayout;
import com.solvitor.daweihumall.widget.RoundMyAdGallery;

import androidx.viewbinding.ViewBinding;

public final class ActivityThroughTrainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundMyAdGallery adBanner;

  @NonNull
  public final AppBarLayout barLayout;

  @NonNull
  public final CoordinatorLayout clAppbar;

  @NonNull
  public final FlowLayout flContent;

  @NonNull
  public final SjdsActionbarMenuBinding llActionbar;

  @NonNull
  public final LinearLayout ovalLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlBanner;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvChineseName;

  @NonNull
  public final TextView tvEnglishName;

  /**
   * Stores references only. Arguments are matched by position, so swapping two parameters of the
   * same type, such as the two TextViews, would silently swap the fields.
   */
  private ActivityThroughTrainBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundMyAdGallery adBanner, @NonNull AppBarLayout barLayout,
      @NonNull CoordinatorLayout clAppbar, @NonNull FlowLayout flContent,
      @NonNull SjdsActionbarMenuBinding llActionbar, @NonNull LinearLayout ovalLayout,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlBanner,
      @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView tvChineseName,
      @NonNull TextView tvEnglishName) {
    this.rootView = rootView;
    this.adBanner = adBanner;
    this.barLayout = barLayout;
    this.clAppbar = clAppbar;
    this.flContent = flContent;
    this.llActionbar = llActionbar;
    this.ovalLayout = ovalLayout;
    this.recyclerView = recyclerView;
    this.rlBanner = rlBanner;
    this.smartRefreshLayout = smartRefreshLayout;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvChineseName = tvChineseName;
    this.tvEnglishName = tvEnglishName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityThroughTrainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityThroughTrainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is off, so the inflater returns the layout's own root. A true attachToParent requires
    // a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.activity_through_train, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityThroughTrainBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id always holds the lookup in progress, so a break carries the failing id to the error path
    // below the block.
    missingId: {
      id = R.id.ad_banner;
      RoundMyAdGallery adBanner = (RoundMyAdGallery) ViewBindings.findChildViewById(rootView, id);
      if (adBanner == null) {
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

      id = R.id.fl_content;
      FlowLayout flContent = (FlowLayout) ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.ll_actionbar;
      // Fetched as a plain View because SjdsActionbarMenuBinding does the typing of the included
      // layout.
      View llActionbar = ViewBindings.findChildViewById(rootView, id);
      if (llActionbar == null) {
        break missingId;
      }
      // The nested bind runs before ovalLayout and the later ids are checked, so any exception it
      // throws ends bind early.
      SjdsActionbarMenuBinding binding_llActionbar = SjdsActionbarMenuBinding.bind(llActionbar);

      id = R.id.ovalLayout;
      LinearLayout ovalLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (ovalLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_banner;
      RelativeLayout rlBanner = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlBanner == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      // Each cast assumes the view under this id has that class. A mismatch throws
      // ClassCastException, not the missing-id exception.
      SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_chinese_name;
      TextView tvChineseName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvChineseName == null) {
        break missingId;
      }

      id = R.id.tv_english_name;
      TextView tvEnglishName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEnglishName == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. The argument order here must match the constructor's
      // parameter order.
      return new ActivityThroughTrainBinding((ConstraintLayout) rootView, adBanner, barLayout,
          clAppbar, flContent, binding_llActionbar, ovalLayout, recyclerView, rlBanner,
          smartRefreshLayout, swipeRefreshLayout, tvChineseName, tvEnglishName);
    }
    // For example, if cl_appbar is missing, the already found ad_banner and barLayout are dropped
    // and the message names cl_appbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
