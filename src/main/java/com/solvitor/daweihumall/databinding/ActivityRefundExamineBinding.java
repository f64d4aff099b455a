/*
 * Gives typed access to the refund examination screen: one object holds the root LinearLayout of
 * activity_refund_examine and ten required child views. The inflate overloads build the layout and
 * pass its root to bind. bind looks up each child, then hands them all to the private constructor.
 * If a child is absent, bind throws and no object is created.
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

public final class ActivityRefundExamineBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; typed as LinearLayout because bind casts the root to that class.
   */
  private final LinearLayout rootView;

  public final TextView commodity;

  public final TextView create;

  /**
   * ivLogo is the only ImageView here; the rest are TextView, and bind's casts throw
   * ClassCastException if the layout uses another class under one of these IDs.
   */
  public final ImageView ivLogo;

  public final TextView money;

  public final TextView orderNo;

  public final TextView reason;

  public final TextView tvOrderNo;

  public final TextView tvPrice;

  public final TextView tvSpecs;

  public final TextView tvTitle;

  /**
   * Private, so every instance comes from bind with all ten children already checked for null.
   */
  private ActivityRefundExamineBinding(LinearLayout rootView,
      TextView commodity, TextView create, ImageView ivLogo,
      TextView money, TextView orderNo, TextView reason,
      TextView tvOrderNo, TextView tvPrice, TextView tvSpecs,
      TextView tvTitle) {
    this.rootView = rootView;
    this.commodity = commodity;
    this.create = create;
    this.ivLogo = ivLogo;
    this.money = money;
    this.orderNo = orderNo;
    this.reason = reason;
    this.tvOrderNo = tvOrderNo;
    this.tvPrice = tvPrice;
    this.tvSpecs = tvSpecs;
    this.tvTitle = tvTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityRefundExamineBinding inflate(LayoutInflater inflater) {
    // Passes no parent and false, so the result is not placed in any container.
    return inflate(inflater, null, false);
  }

  public static ActivityRefundExamineBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout root itself, which is what bind
    // expects to receive.
    View root = inflater.inflate(R.layout.activity_refund_examine, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must not be null or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view holding these ten IDs with matching classes and a LinearLayout root.
   */
  public static ActivityRefundExamineBinding bind(View rootView) {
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

      // Example: with commodity, create and iv_logo found but money and reason both absent, the
      // break happens here and the message names money.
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

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Runs only after all ten lookups succeed; the root cast comes after them.
      return new ActivityRefundExamineBinding((LinearLayout) rootView, commodity, create, ivLogo,
          money, orderNo, reason, tvOrderNo, tvPrice, tvSpecs, tvTitle);
    }
    // id still holds the lookup that failed; getResourceName gives a name such as
    // com.solvitor.daweihumall:id/money for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
