/*
 * Exposes the item_maker_order layout's ConstraintLayout root and eleven children: a FlowLayout,
 * three RelativeLayouts, six TextViews and one plain View. inflate produces the view tree and
 * always routes it through bind, so both entry points enforce the same rule that every listed id
 * must be present below the root. bind resolves the ids one at a time in a fixed order and keeps
 * the last attempted id in a single variable. It then either constructs the binding with all
 * eleven views or throws a NullPointerException naming the first id not found.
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

public final class ItemMakerOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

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
   * Declared as plain View, so its lookup casts nothing and only its absence can stop binding.
   */
  @NonNull
  public final View viewLine;

  private ItemMakerOrderBinding(@NonNull ConstraintLayout rootView, @NonNull FlowLayout flItem,
      @NonNull RelativeLayout rlClose, @NonNull RelativeLayout rlPay,
      @NonNull RelativeLayout rlReceiving, @NonNull TextView tvCloseDelete, @NonNull TextView tvPay,
      @NonNull TextView tvReceiving, @NonNull TextView tvShopName, @NonNull TextView tvState,
      @NonNull TextView tvTotal, @NonNull View viewLine) {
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
  public static ItemMakerOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMakerOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent informs layout parameters only. The addView below attaches the root when asked, and
    // it needs a non-null parent.
    View root = inflater.inflate(R.layout.item_maker_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMakerOrderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Order matters for the message. If both rl_pay and tv_state are missing, the break happens at
    // rl_pay, so only rl_pay is reported.
    missingId: {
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

      // All eleven lookups succeeded at this point. The root is cast last, so a root that is not a
      // ConstraintLayout fails here with ClassCastException.
      return new ItemMakerOrderBinding((ConstraintLayout) rootView, flItem, rlClose, rlPay,
          rlReceiving, tvCloseDelete, tvPay, tvReceiving, tvShopName, tvState, tvTotal, viewLine);
    }
    // Only reachable through a break, at which point id holds the failing lookup's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
