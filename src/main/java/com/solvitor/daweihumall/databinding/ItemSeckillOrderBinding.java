/*
 * Binds the item_seckill_order layout, a ConstraintLayout root holding a FlowLayout, three
 * RelativeLayouts, six TextViews and a plain View. Either inflate overload builds the tree and
 * passes it to bind. bind finds all eleven children by ID in declaration order and throws on the
 * first absent one, naming its resource. Only the private constructor stores the fields, and only
 * bind calls it, so every field of a returned binding is set.
 */
package com.solvitor.daweihumall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.solvitor.daweihumall.R;
import com.solvitor.daweihumall.widget.FlowLayout;

import androidx.viewbinding.ViewBinding;

public final class ItemSeckillOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A FlowLayout from this app's widget package; bind casts the found view to it, so the layout
   * must use that class at fl_item.
   */
  @NonNull
  public final FlowLayout flItem;

  @NonNull
  public final RelativeLayout rlClose;

  @NonNull
  public final RelativeLayout rlPay;

  @NonNull
  public final RelativeLayout rlReceiving;

  @NonNull
  public final TextView tvCloseDelete;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvReceiving;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTotal;

  /**
   * Declared as View, so bind stores whatever view carries view_line without a cast.
   */
  @NonNull
  public final View viewLine;

  private ItemSeckillOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull FlowLayout flItem, @NonNull RelativeLayout rlClose,
      @NonNull RelativeLayout rlPay, @NonNull RelativeLayout rlReceiving,
      @NonNull TextView tvCloseDelete, @NonNull TextView tvPay, @NonNull TextView tvReceiving,
      @NonNull TextView tvShopName, @NonNull TextView tvState, @NonNull TextView tvTotal,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.flItem = flItem;
    this.rlClose = rlClose;
    this.rlPay = rlPay;
    this.rlReceiving = rlReceiving;
    this.tvCloseDelete = tvCloseDelete;
    this.tvPay = tvPay;
    this.tvReceiving = tvReceiving;
    this.tvShopName = tvShopName;
    this.tvState = tvState;
    this.tvTotal = tvTotal;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSeckillOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the caller gets an unattached root and must add getRoot()
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSeckillOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only sets layout parameters; addView does
    // the attaching and needs parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_seckill_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSeckillOrderBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported.
    int id;
    missingId: {
      // fl_item is searched first, so when several views are absent the error always names the
      // earliest one in this order.
      id = R.id.fl_item;
      FlowLayout flItem = (FlowLayout) ViewBindings.findChildViewById(rootView, id);
      if (flItem == null) {
        break missingId;
      }

      id = R.id.rl_close;
      RelativeLayout rlClose = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlClose == null) {
        break missingId;
      }

      id = R.id.rl_pay;
      RelativeLayout rlPay = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlPay == null) {
        break missingId;
      }

      id = R.id.rl_receiving;
      RelativeLayout rlReceiving = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlReceiving == null) {
        break missingId;
      }

      id = R.id.tv_close_delete;
      TextView tvCloseDelete = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCloseDelete == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      TextView tvPay = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tv_receiving;
      TextView tvReceiving = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvReceiving == null) {
        break missingId;
      }

      id = R.id.tv_shop_name;
      TextView tvShopName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvShopName == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the passed view is not a ConstraintLayout; it
      // runs only after all eleven lookups succeed.
      return new ItemSeckillOrderBinding((ConstraintLayout) rootView, flItem, rlClose, rlPay,
          rlReceiving, tvCloseDelete, tvPay, tvReceiving, tvShopName, tvState, tvTotal, viewLine);
    }
    // id still holds the ID of the failed lookup; e.g. if everything through tv_receiving is found
    // but tv_shop_name is not, the message names tv_shop_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
