/*
 * Gives typed access to the refund details screen: one object holds the root LinearLayout of
 * activity_refund_details and its fourteen required child views, so callers read fields instead of
 * searching by ID. The inflate overloads build the layout and pass its root to bind. bind resolves
 * every child before the private constructor stores them. A layout that lacks any child makes bind
 * throw, so the caller never gets a partly filled object.
 */
package com.solvitor.daweihumall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.solvitor.daweihumall.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityRefundDetailsBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot; its LinearLayout type comes from the cast in bind,
   * so a layout whose top element is another class fails there.
   */
  private final LinearLayout rootView;

  public final TextView commodity;

  public final TextView create;

  /**
   * ivLogo and ivState are the only ImageView fields here; bind casts each lookup to the field's
   * type, so a view with the same ID but a different class throws ClassCastException.
   */
  public final ImageView ivLogo;

  public final ImageView ivState;

  public final TextView money;

  public final TextView orderNo;

  public final TextView reason;

  public final TextView refundMoney;

  public final TextView tvContent;

  public final TextView tvOrderNo;

  public final TextView tvPrice;

  public final TextView tvSpecs;

  public final TextView tvState;

  public final TextView tvTitle;

  /**
   * Only bind calls this, after every lookup has passed its null check, so no field of a built
   * object is ever null.
   */
  private ActivityRefundDetailsBinding(LinearLayout rootView, TextView commodity,
      TextView create, ImageView ivLogo, ImageView ivState,
      TextView money, TextView orderNo, TextView reason,
      TextView refundMoney, TextView tvContent, TextView tvOrderNo,
      TextView tvPrice, TextView tvSpecs, TextView tvState,
      TextView tvTitle) {
    this.rootView = rootView;
    this.commodity = commodity;
    this.create = create;
    this.ivLogo = ivLogo;
    this.ivState = ivState;
    this.money = money;
    this.orderNo = orderNo;
    this.reason = reason;
    this.refundMoney = refundMoney;
    this.tvContent = tvContent;
    this.tvOrderNo = tvOrderNo;
    this.tvPrice = tvPrice;
    this.tvSpecs = tvSpecs;
    this.tvState = tvState;
    this.tvTitle = tvTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityRefundDetailsBinding inflate(LayoutInflater inflater) {
    // No parent and no attaching, so the root is inflated without layout params from any
    // container.
    return inflate(inflater, null, false);
  }

  public static ActivityRefundDetailsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent fixed to false makes LayoutInflater return the layout's own
    // root; passing true would return the parent instead, and bind would then search the wrong
    // view.
    View root = inflater.inflate(R.layout.activity_refund_details, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true; the one-argument overload avoids
      // this by passing false.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a view inflated elsewhere, as long as it holds all fourteen IDs with the
   * expected view classes.
   */
  public static ActivityRefundDetailsBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.commodity;
      TextView commodity = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (commodity == null) {
        break missingId;
      }

      id = R.id.create;
      TextView create = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (create == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_state;
      ImageView ivState = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivState == null) {
        break missingId;
      }

      id = R.id.money;
      TextView money = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (money == null) {
        break missingId;
      }

      id = R.id.order_no;
      TextView orderNo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (orderNo == null) {
        break missingId;
      }

      id = R.id.reason;
      TextView reason = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (reason == null) {
        break missingId;
      }

      id = R.id.refund_money;
      TextView refundMoney = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (refundMoney == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_order_no;
      TextView tvOrderNo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_specs;
      TextView tvSpecs = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSpecs == null) {
        break missingId;
      }

      // The check order sets which ID the error names: if tv_state and tv_title are both absent,
      // the break happens here, so id still holds R.id.tv_state and tv_title is never checked.
      id = R.id.tv_state;
      TextView tvState = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeed; the root cast runs last, so a wrong root
      // class shows up only after every child was found.
      return new ActivityRefundDetailsBinding((LinearLayout) rootView, commodity, create, ivLogo,
          ivState, money, orderNo, reason, refundMoney, tvContent, tvOrderNo, tvPrice, tvSpecs,
          tvState, tvTitle);
    }
    // Each step stores its ID in id before searching, so id is the failed one; getResourceName
    // renders it as package:type/entry, e.g. com.solvitor.daweihumall:id/tv_state.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is reported as an unchecked exception, so callers never have to test the result for
    // null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
