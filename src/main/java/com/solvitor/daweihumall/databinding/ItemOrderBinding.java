/*
 * Holds typed references to the views of the item_order layout, so callers can reach them without
 * repeated lookups. There are two ways in: inflate creates the layout and hands its root to bind,
 * or a caller passes an already inflated root straight to bind. bind looks up each required child
 * by id in a fixed order, and calls the private constructor only when all nineteen are found. The
 * result cannot be changed afterwards: every view field is final and set once, and getRoot returns
 * the same ConstraintLayout root that was bound.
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

/**
 * Implements ViewBinding, so code that handles any binding can ask for the root view through
 * getRoot.
 */
public final class ItemOrderBinding implements ViewBinding {
  /**
   * The layout's top view. It is kept private and exposed only through getRoot, which narrows the
   * return type to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Child views, one per required id in the layout. Each is non-null because bind refuses to
   * construct the object until every lookup has succeeded.
   */
  @NonNull
  public final FlowLayout flItem;

  @NonNull
  public final RelativeLayout rlClose;

  @NonNull
  public final RelativeLayout rlDeliver;

  @NonNull
  public final RelativeLayout rlEvaluate;

  @NonNull
  public final RelativeLayout rlPay;

  @NonNull
  public final RelativeLayout rlReceiving;

  @NonNull
  public final TextView tvCloseDelete;

  @NonNull
  public final TextView tvDeliver;

  @NonNull
  public final TextView tvEvaluate;

  @NonNull
  public final TextView tvLogistics;

  @NonNull
  public final TextView tvModifyAddress;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvPayCancel;

  @NonNull
  public final TextView tvPayDelete;

  @NonNull
  public final TextView tvReceiving;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final View viewLine;

  /**
   * Private, so bind is the only way to build an instance, which keeps the non-null guarantee on
   * every field.
   */
  private ItemOrderBinding(@NonNull ConstraintLayout rootView, @NonNull FlowLayout flItem,
      @NonNull RelativeLayout rlClose, @NonNull RelativeLayout rlDeliver,
      @NonNull RelativeLayout rlEvaluate, @NonNull RelativeLayout rlPay,
      @NonNull RelativeLayout rlReceiving, @NonNull TextView tvCloseDelete,
      @NonNull TextView tvDeliver, @NonNull TextView tvEvaluate, @NonNull TextView tvLogistics,
      @NonNull TextView tvModifyAddress, @NonNull TextView tvPay, @NonNull TextView tvPayCancel,
      @NonNull TextView tvPayDelete, @NonNull TextView tvReceiving, @NonNull TextView tvShopName,
      @NonNull TextView tvState, @NonNull TextView tvTotal, @NonNull View viewLine) {
    this.rootView = rootView;
    this.flItem = flItem;
    this.rlClose = rlClose;
    this.rlDeliver = rlDeliver;
    this.rlEvaluate = rlEvaluate;
    this.rlPay = rlPay;
    this.rlReceiving = rlReceiving;
    this.tvCloseDelete = tvCloseDelete;
    this.tvDeliver = tvDeliver;
    this.tvEvaluate = tvEvaluate;
    this.tvLogistics = tvLogistics;
    this.tvModifyAddress = tvModifyAddress;
    this.tvPay = tvPay;
    this.tvPayCancel = tvPayCancel;
    this.tvPayDelete = tvPayDelete;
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
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent. The layout is inflated detached, so the root's layout_ attributes
    // get no parent to turn them into layout params, and the caller must add the view somewhere
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching. The parent, when given, is still passed so that
    // the root's layout params are built for that parent type. Attaching is then done by hand, so
    // passing true for attachToParent with a null parent fails with a NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.item_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if an id is missing the exception is thrown while the root
    // may already sit inside the parent.
    return bind(root);
  }

  @NonNull
  public static ItemOrderBinding bind(@NonNull View rootView) {
    // Holds the id being looked up. Each step assigns it before its lookup, so after a break it
    // names the first id that was not found.
    int id;
    // Labeled block: any failed lookup breaks out to the error path below. The return inside is
    // reached only when all nineteen views are present.
    missingId: {
      id = R.id.fl_item;
      // If a view with this id exists but has another type, the cast fails with ClassCastException
      // instead of the missing-id error.
      FlowLayout flItem = (FlowLayout) ViewBindings.findChildViewById(rootView, id);
      if (flItem == null) {
        break missingId;
      }

      id = R.id.rl_close;
      RelativeLayout rlClose = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlClose == null) {
        break missingId;
      }

      id = R.id.rl_deliver;
      RelativeLayout rlDeliver = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlDeliver == null) {
        break missingId;
      }

      id = R.id.rl_evaluate;
      RelativeLayout rlEvaluate = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlEvaluate == null) {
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

      id = R.id.tv_deliver;
      TextView tvDeliver = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDeliver == null) {
        break missingId;
      }

      id = R.id.tv_evaluate;
      TextView tvEvaluate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEvaluate == null) {
        break missingId;
      }

      id = R.id.tv_logistics;
      TextView tvLogistics = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLogistics == null) {
        break missingId;
      }

      id = R.id.tv_modify_address;
      TextView tvModifyAddress = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvModifyAddress == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      TextView tvPay = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tv_pay_cancel;
      TextView tvPayCancel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPayCancel == null) {
        break missingId;
      }

      id = R.id.tv_pay_delete;
      TextView tvPayDelete = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPayDelete == null) {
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
      // No cast here because the field is typed as plain View, so a view of any class under
      // view_line is accepted.
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only after every lookup above returned a view. Casting the root throws if the
      // layout's top view is not a ConstraintLayout.
      return new ItemOrderBinding((ConstraintLayout) rootView, flItem, rlClose, rlDeliver,
          rlEvaluate, rlPay, rlReceiving, tvCloseDelete, tvDeliver, tvEvaluate, tvLogistics,
          tvModifyAddress, tvPay, tvPayCancel, tvPayDelete, tvReceiving, tvShopName, tvState,
          tvTotal, viewLine);
    }
    // Converts the numeric id into its full resource name. For example, if fl_item is found but
    // rl_close is not, id still holds R.id.rl_close and the message ends with a name of the form
    // package:id/rl_close.
    String missingId = rootView.getResources().getResourceName(id);
    // An exception is thrown instead of returning null, so callers never receive a partly bound
    // object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
