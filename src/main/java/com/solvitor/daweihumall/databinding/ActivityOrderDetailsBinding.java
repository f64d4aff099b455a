/*
 * Gives typed, direct access to the views of the order-details layout, so callers do not repeat id
 * lookups. One of the inflate methods loads R.layout.activity_order_details and passes its root to
 * bind, or a caller calls bind on a root that is already inflated. bind looks up 24 required child
 * ids in a fixed order. It either builds an instance holding every one of them or throws, so each
 * public field of a returned object is non-null. The root view must be a LinearLayout.
 */
package com.solvitor.daweihumall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.solvitor.daweihumall.R;
import com.solvitor.daweihumall.widget.FlowLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Instances cannot change: every field is final and set only by the private constructor, and only
 * bind calls that constructor.
 */
public final class ActivityOrderDetailsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, typed as LinearLayout; bind casts the view it
   * receives, so a root of any other class fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clAddress;

  /**
   * expressType and tvExpressType are separate views under the ids express_type and
   * tv_express_type. The same pairing holds for mode/tvMode, orderNo/tvOrderNo, time/tvTime and
   * type/tvType, so picking the wrong field of a pair still compiles.
   */
  @NonNull
  public final TextView expressType;

  @NonNull
  public final FlowLayout flItem;

  @NonNull
  public final ImageView ivAddress;

  @NonNull
  public final TextView mode;

  @NonNull
  public final TextView orderNo;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvCustomer;

  @NonNull
  public final TextView tvDelivery;

  @NonNull
  public final TextView tvExpressType;

  @NonNull
  public final TextView tvLogistics;

  @NonNull
  public final TextView tvMode;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvPaid;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView type;

  /**
   * Typed as plain View, so bind stores whatever view sits under view_line without a cast.
   */
  @NonNull
  public final View viewLine;

  /**
   * Private, so an instance can only come from bind after all views have been found; the arguments
   * map one-to-one onto the fields in declaration order.
   */
  private ActivityOrderDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clAddress, @NonNull TextView expressType,
      @NonNull FlowLayout flItem, @NonNull ImageView ivAddress, @NonNull TextView mode,
      @NonNull TextView orderNo, @NonNull TextView time, @NonNull TextView tvAddress,
      @NonNull TextView tvCopy, @NonNull TextView tvCustomer, @NonNull TextView tvDelivery,
      @NonNull TextView tvExpressType, @NonNull TextView tvLogistics, @NonNull TextView tvMode,
      @NonNull TextView tvName, @NonNull TextView tvOrderNo, @NonNull TextView tvPaid,
      @NonNull TextView tvPhone, @NonNull TextView tvShopName, @NonNull TextView tvTime,
      @NonNull TextView tvTotal, @NonNull TextView tvType, @NonNull TextView type,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.clAddress = clAddress;
    this.expressType = expressType;
    this.flItem = flItem;
    this.ivAddress = ivAddress;
    this.mode = mode;
    this.orderNo = orderNo;
    this.time = time;
    this.tvAddress = tvAddress;
    this.tvCopy = tvCopy;
    this.tvCustomer = tvCustomer;
    this.tvDelivery = tvDelivery;
    this.tvExpressType = tvExpressType;
    this.tvLogistics = tvLogistics;
    this.tvMode = tvMode;
    this.tvName = tvName;
    this.tvOrderNo = tvOrderNo;
    this.tvPaid = tvPaid;
    this.tvPhone = tvPhone;
    this.tvShopName = tvShopName;
    this.tvTime = tvTime;
    this.tvTotal = tvTotal;
    this.tvType = tvType;
    this.type = type;
    this.viewLine = viewLine;
  }

  /**
   * Returns exactly the view that was passed to bind, narrowed from the View declared by
   * ViewBinding to LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no ViewGroup to build LayoutParams from, so the root's
   * layout_width and layout_height are not applied until the view is added somewhere.
   */
  @NonNull
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater only so it can build matching LayoutParams. attachToRoot stays
   * false and the view is added by hand, so bind always receives the layout's own root and not the
   * parent, which the inflater returns when it attaches.
   */
  @NonNull
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_order_details, parent, false);
    // A non-null parent is required whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attaching, so if a view is missing the exception is thrown with the
    // root already added to parent.
    return bind(root);
  }

  /**
   * Each lookup stores its id in id before searching, so when a lookup returns null the break
   * leaves id naming the view that failed. The code after the block runs only through a break,
   * because a pass where every lookup succeeds returns from inside it.
   */
  @NonNull
  public static ActivityOrderDetailsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported below.
    int id;
    missingId: {
      // Lookups follow field declaration order; if several views are absent, only the first one in
      // this order is reported.
      id = R.id.cl_address;
      // The cast assumes the view under cl_address is a ConstraintLayout or a subclass; a view of
      // another class throws ClassCastException here instead of the NullPointerException below.
      ConstraintLayout clAddress = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clAddress == null) {
        break missingId;
      }

      id = R.id.express_type;
      TextView expressType = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (expressType == null) {
        break missingId;
      }

      id = R.id.fl_item;
      FlowLayout flItem = (FlowLayout) ViewBindings.findChildViewById(rootView, id);
      if (flItem == null) {
        break missingId;
      }

      id = R.id.iv_address;
      ImageView ivAddress = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAddress == null) {
        break missingId;
      }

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

      id = R.id.time;
      TextView time = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      TextView tvCopy = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_customer;
      TextView tvCustomer = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCustomer == null) {
        break missingId;
      }

      id = R.id.tv_delivery;
      TextView tvDelivery = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDelivery == null) {
        break missingId;
      }

      id = R.id.tv_express_type;
      TextView tvExpressType = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvExpressType == null) {
        break missingId;
      }

      id = R.id.tv_logistics;
      TextView tvLogistics = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLogistics == null) {
        break missingId;
      }

      id = R.id.tv_mode;
      TextView tvMode = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMode == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_order_no;
      TextView tvOrderNo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.tv_paid;
      TextView tvPaid = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPaid == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_shop_name;
      TextView tvShopName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvShopName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all 24 lookups returned non-null views; the cast of the root to
      // LinearLayout is the last step that can still fail.
      return new ActivityOrderDetailsBinding((LinearLayout) rootView, clAddress, expressType, flItem,
          ivAddress, mode, orderNo, time, tvAddress, tvCopy, tvCustomer, tvDelivery, tvExpressType,
          tvLogistics, tvMode, tvName, tvOrderNo, tvPaid, tvPhone, tvShopName, tvTime, tvTotal,
          tvType, type, viewLine);
    }
    // Example: if tv_copy is absent, the first eight lookups pass, id holds R.id.tv_copy at the
    // break, and getResourceName gives a name of the form package:id/tv_copy for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers of bind and inflate never get a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
