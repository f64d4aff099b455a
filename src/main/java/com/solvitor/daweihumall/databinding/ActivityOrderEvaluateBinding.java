/*
 * Binds the order-evaluation layout, R.layout.activity_order_evaluate, to typed fields under a
 * ConstraintLayout root. inflate loads that layout and passes its root to bind. bind finds 11
 * required views in field order and either returns an instance holding all of them or throws,
 * naming the first id it could not find. Three RatingBar fields sit beside TextViews named
 * packing, service and speed, and each is looked up under its own id.
 */
package com.solvitor.daweihumall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.solvitor.daweihumall.R;
import com.solvitor.daweihumall.widget.FlowLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Every field is final and non-null once bind returns, because the constructor is private and bind
 * checks each view before calling it.
 */
public final class ActivityOrderEvaluateBinding implements ViewBinding {
  /**
   * getRoot exposes this field as ConstraintLayout; bind casts the incoming root to that type, so
   * a layout with a different root class fails there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FlowLayout flGoodsItem;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView packing;

  /**
   * Each RatingBar is checked in bind just like the TextViews; a view of another class under its
   * id fails the cast instead of being reported as missing.
   */
  @NonNull
  public final RatingBar ratingBarPacking;

  @NonNull
  public final RatingBar ratingBarService;

  @NonNull
  public final RatingBar ratingBarSpeed;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView service;

  @NonNull
  public final TextView speed;

  @NonNull
  public final TextView tvRelease;

  /**
   * tvService and service are distinct views from the ids tv_service and service; they are not
   * aliases of one another.
   */
  @NonNull
  public final TextView tvService;

  private ActivityOrderEvaluateBinding(@NonNull ConstraintLayout rootView,
      @NonNull FlowLayout flGoodsItem, @NonNull ImageView ivBack, @NonNull TextView packing,
      @NonNull RatingBar ratingBarPacking, @NonNull RatingBar ratingBarService,
      @NonNull RatingBar ratingBarSpeed, @NonNull RelativeLayout rlTop, @NonNull TextView service,
      @NonNull TextView speed, @NonNull TextView tvRelease, @NonNull TextView tvService) {
    this.rootView = rootView;
    this.flGoodsItem = flGoodsItem;
    this.ivBack = ivBack;
    this.packing = packing;
    this.ratingBarPacking = ratingBarPacking;
    this.ratingBarService = ratingBarService;
    this.ratingBarSpeed = ratingBarSpeed;
    this.rlTop = rlTop;
    this.service = service;
    this.speed = speed;
    this.tvRelease = tvRelease;
    this.tvService = tvService;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the inflater build LayoutParams for the root while attachToRoot stays
   * false. The manual addView below keeps the returned root as the layout's own view. When
   * attachToParent is true, parent must be non-null.
   */
  @NonNull
  public static ActivityOrderEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_order_evaluate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The labelled block acts as a single exit for failures: any null lookup jumps past the
   * constructor call to the throw, with id still holding the id that failed.
   */
  @NonNull
  public static ActivityOrderEvaluateBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported below.
    int id;
    missingId: {
      id = R.id.fl_goods_item;
      FlowLayout flGoodsItem = (FlowLayout) ViewBindings.findChildViewById(rootView, id);
      if (flGoodsItem == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.packing;
      TextView packing = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (packing == null) {
        break missingId;
      }

      // The three rating bars are looked up one after another. If ratingBar_service is missing, id
      // holds R.id.ratingBar_service at the break, even though ratingBar_packing was already
      // found.
      id = R.id.ratingBar_packing;
      RatingBar ratingBarPacking = (RatingBar) ViewBindings.findChildViewById(rootView, id);
      if (ratingBarPacking == null) {
        break missingId;
      }

      id = R.id.ratingBar_service;
      RatingBar ratingBarService = (RatingBar) ViewBindings.findChildViewById(rootView, id);
      if (ratingBarService == null) {
        break missingId;
      }

      id = R.id.ratingBar_speed;
      RatingBar ratingBarSpeed = (RatingBar) ViewBindings.findChildViewById(rootView, id);
      if (ratingBarSpeed == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.service;
      TextView service = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (service == null) {
        break missingId;
      }

      id = R.id.speed;
      TextView speed = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (speed == null) {
        break missingId;
      }

      id = R.id.tv_release;
      TextView tvRelease = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRelease == null) {
        break missingId;
      }

      id = R.id.tv_service;
      TextView tvService = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvService == null) {
        break missingId;
      }

      // Runs only after all 11 lookups succeed; here the root is cast to ConstraintLayout.
      return new ActivityOrderEvaluateBinding((ConstraintLayout) rootView, flGoodsItem, ivBack,
          packing, ratingBarPacking, ratingBarService, ratingBarSpeed, rlTop, service, speed,
          tvRelease, tvService);
    }
    // Example: a missing tv_release ends the block after ten successful lookups, and the message
    // ends with the resolved name of R.id.tv_release.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
