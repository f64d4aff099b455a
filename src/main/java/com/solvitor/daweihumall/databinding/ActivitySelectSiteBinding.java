/*
 * Gives typed, final references to nineteen views of the activity_select_site layout plus its
 * ConstraintLayout root. Callers either hand a LayoutInflater to one of the inflate overloads,
 * which build the tree and pass it on to bind, or hand an already inflated root straight to bind.
 * bind looks up each required id beneath that root in a fixed order and constructs the binding
 * only if every lookup succeeds. Otherwise it throws an exception naming the first id it could not
 * find.
 */
package com.solvitor.daweihumall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.amap.api.maps.MapView;
import com.solvitor.daweihumall.R;
import com.solvitor.daweihumall.widget.FlowLayout;
import com.solvitor.daweihumall.widget.RoundAngleImageView;

import androidx.viewbinding.ViewBinding;

/**
 * The constructor is private and only bind calls it, after checking every lookup, so no public
 * field of an instance is ever null.
 */
public final class ActivitySelectSiteBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final FlowLayout flNearbyLimitedSpike;

  public final ImageView ivPhone;

  public final ImageView ivReach;

  public final ImageView ivStarsFive;

  public final ImageView ivStarsFour;

  public final ImageView ivStarsOne;

  public final ImageView ivStarsThree;

  public final ImageView ivStarsTwo;

  public final ConstraintLayout llStore;

  public final MapView mapView;

  public final RoundAngleImageView rivLogo;

  public final RelativeLayout rlAddress;

  public final TextView tvAddress;

  public final TextView tvDistance;

  public final TextView tvSite;

  public final TextView tvStoreAddress;

  public final TextView tvStoreName;

  public final TextView tvTip;

  public final View viewLine;

  /**
   * Most parameters share a type, so this order must match the argument order in bind exactly;
   * swapping two TextViews would still compile but bind each field to the wrong view.
   */
  private ActivitySelectSiteBinding(ConstraintLayout rootView,
      FlowLayout flNearbyLimitedSpike, ImageView ivPhone,
      ImageView ivReach, ImageView ivStarsFive, ImageView ivStarsFour,
      ImageView ivStarsOne, ImageView ivStarsThree, ImageView ivStarsTwo,
      ConstraintLayout llStore, MapView mapView,
      RoundAngleImageView rivLogo, RelativeLayout rlAddress,
      TextView tvAddress, TextView tvDistance, TextView tvSite,
      TextView tvStoreAddress, TextView tvStoreName, TextView tvTip,
      View viewLine) {
    this.rootView = rootView;
    this.flNearbyLimitedSpike = flNearbyLimitedSpike;
    this.ivPhone = ivPhone;
    this.ivReach = ivReach;
    this.ivStarsFive = ivStarsFive;
    this.ivStarsFour = ivStarsFour;
    this.ivStarsOne = ivStarsOne;
    this.ivStarsThree = ivStarsThree;
    this.ivStarsTwo = ivStarsTwo;
    this.llStore = llStore;
    this.mapView = mapView;
    this.rivLogo = rivLogo;
    this.rlAddress = rlAddress;
    this.tvAddress = tvAddress;
    this.tvDistance = tvDistance;
    this.tvSite = tvSite;
    this.tvStoreAddress = tvStoreAddress;
    this.tvStoreName = tvStoreName;
    this.tvTip = tvTip;
    this.viewLine = viewLine;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, LayoutInflater has nothing to build layout parameters from, so the root's
   * layout_ attributes from the XML are dropped until the view is placed in a container.
   */
  public static ActivitySelectSiteBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivitySelectSiteBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding the view by hand keeps the return value the inflated root,
    // which bind needs, while the parent still supplies layout parameters. Inflating with true
    // would return the parent instead.
    View root = inflater.inflate(R.layout.activity_select_site, parent, false);
    // A null parent is allowed only with attachToParent false; null with true reaches addView and
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivitySelectSiteBinding bind(View rootView) {
    int id;
    // id is reassigned before each lookup, so a break out of this labeled block leaves it holding
    // the id that failed and skips the constructor. Lookups run top to bottom, so if both
    // fl_nearby_limited_spike and iv_phone are absent, only fl_nearby_limited_spike is reported.
    missingId: {
      id = R.id.fl_nearby_limited_spike;
      // The cast assumes the view under this id is a FlowLayout; a view of another type throws
      // ClassCastException here instead of taking the missing-id path.
      FlowLayout flNearbyLimitedSpike = (FlowLayout) ViewBindings.findChildViewById(rootView, id);
      if (flNearbyLimitedSpike == null) {
        break missingId;
      }

      id = R.id.iv_phone;
      ImageView ivPhone = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPhone == null) {
        break missingId;
      }

      id = R.id.iv_reach;
      ImageView ivReach = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivReach == null) {
        break missingId;
      }

      id = R.id.iv_stars_five;
      ImageView ivStarsFive = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivStarsFive == null) {
        break missingId;
      }

      id = R.id.iv_stars_four;
      ImageView ivStarsFour = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivStarsFour == null) {
        break missingId;
      }

      id = R.id.iv_stars_one;
      ImageView ivStarsOne = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivStarsOne == null) {
        break missingId;
      }

      id = R.id.iv_stars_three;
      ImageView ivStarsThree = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivStarsThree == null) {
        break missingId;
      }

      id = R.id.iv_stars_two;
      ImageView ivStarsTwo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivStarsTwo == null) {
        break missingId;
      }

      id = R.id.ll_store;
      ConstraintLayout llStore = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (llStore == null) {
        break missingId;
      }

      id = R.id.map_view;
      MapView mapView = (MapView) ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.riv_logo;
      RoundAngleImageView rivLogo = (RoundAngleImageView) ViewBindings.findChildViewById(rootView, id);
      if (rivLogo == null) {
        break missingId;
      }

      id = R.id.rl_address;
      RelativeLayout rlAddress = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlAddress == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_site;
      TextView tvSite = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSite == null) {
        break missingId;
      }

      id = R.id.tv_store_address;
      TextView tvStoreAddress = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStoreAddress == null) {
        break missingId;
      }

      id = R.id.tv_store_name;
      TextView tvStoreName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStoreName == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.view_line;
      // viewLine is declared as plain View, so no cast is needed and any view type with this id is
      // accepted.
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The root itself is cast, so a root of any type other than ConstraintLayout fails here with
      // ClassCastException even when all nineteen lookups succeeded.
      return new ActivitySelectSiteBinding((ConstraintLayout) rootView, flNearbyLimitedSpike,
          ivPhone, ivReach, ivStarsFive, ivStarsFour, ivStarsOne, ivStarsThree, ivStarsTwo, llStore,
          mapView, rivLogo, rlAddress, tvAddress, tvDistance, tvSite, tvStoreAddress, tvStoreName,
          tvTip, viewLine);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message. Java
    // allows this local to reuse the label's name because labels live in a separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
