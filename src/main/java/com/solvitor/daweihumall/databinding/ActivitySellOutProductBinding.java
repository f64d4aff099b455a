/*
 * Holds typed, final references to the twenty-five views of the activity_sell_out_product layout,
 * whose root is a ScrollView: twenty-two TextViews, one ImageView and two plain Views. inflate
 * builds the view tree from a LayoutInflater and routes it through bind, which is also the entry
 * point for a root inflated elsewhere. bind resolves every id under the root in declaration order.
 * It either returns a fully populated binding or throws NullPointerException carrying the resource
 * name of the first id that was not found.
 */
package com.solvitor.daweihumall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.solvitor.daweihumall.R;

import androidx.viewbinding.ViewBinding;

public final class ActivitySellOutProductBinding implements ViewBinding {
  /**
   * Exposed through getRoot with the narrower ScrollView type; the value comes from the cast in
   * bind, so it is always the view bind was given.
   */
  private final ScrollView rootView;

  /**
   * Several fields come in pairs with and without the tv prefix: expressType and tvExpressType,
   * mode and tvMode, orderNo and tvOrderNo, price and tvPrice, time and tvTime, total and tvTotal.
   * Each one is bound from its own id, so the two members of a pair are separate views and cannot
   * stand in for each other.
   */
  public final TextView expressType;

  public final TextView freight;

  public final ImageView ivLogo;

  public final TextView lastPrice;

  public final TextView mode;

  public final TextView orderNo;

  public final TextView price;

  public final TextView symbol;

  public final TextView time;

  public final TextView total;

  public final TextView tvAddress;

  public final TextView tvCopy;

  public final TextView tvCustomer;

  public final TextView tvExpressType;

  public final TextView tvMode;

  public final TextView tvName;

  public final TextView tvOrderNo;

  public final TextView tvPayAmount;

  public final TextView tvPhone;

  public final TextView tvPrice;

  public final TextView tvTime;

  public final TextView tvTitle;

  public final TextView tvTotal;

  /**
   * viewLine and viewLine2 are typed as plain View, so bind takes them without a cast.
   */
  public final View viewLine;

  public final View viewLine2;

  /**
   * Twenty-two TextView parameters sit among these, so the compiler cannot catch a transposed
   * pair; keep this order identical to the argument list in bind.
   */
  private ActivitySellOutProductBinding(ScrollView rootView,
      TextView expressType, TextView freight, ImageView ivLogo,
      TextView lastPrice, TextView mode, TextView orderNo,
      TextView price, TextView symbol, TextView time,
      TextView total, TextView tvAddress, TextView tvCopy,
      TextView tvCustomer, TextView tvExpressType, TextView tvMode,
      TextView tvName, TextView tvOrderNo, TextView tvPayAmount,
      TextView tvPhone, TextView tvPrice, TextView tvTime,
      TextView tvTitle, TextView tvTotal, View viewLine,
      View viewLine2) {
    this.rootView = rootView;
    this.expressType = expressType;
    this.freight = freight;
    this.ivLogo = ivLogo;
    this.lastPrice = lastPrice;
    this.mode = mode;
    this.orderNo = orderNo;
    this.price = price;
    this.symbol = symbol;
    this.time = time;
    this.total = total;
    this.tvAddress = tvAddress;
    this.tvCopy = tvCopy;
    this.tvCustomer = tvCustomer;
    this.tvExpressType = tvExpressType;
    this.tvMode = tvMode;
    this.tvName = tvName;
    this.tvOrderNo = tvOrderNo;
    this.tvPayAmount = tvPayAmount;
    this.tvPhone = tvPhone;
    this.tvPrice = tvPrice;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvTotal = tvTotal;
    this.viewLine = viewLine;
    this.viewLine2 = viewLine2;
  }

  @Override
  public ScrollView getRoot() {
    return rootView;
  }

  public static ActivitySellOutProductBinding inflate(LayoutInflater inflater) {
    // Behaves like the three-argument form with no parent and no attaching, so the root's layout_
    // attributes are not applied until a container adopts it.
    return inflate(inflater, null, false);
  }

  public static ActivitySellOutProductBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attachToParent is true, because inflating with true
    // returns the parent rather than the ScrollView root that bind expects. The view is added
    // manually below instead.
    View root = inflater.inflate(R.layout.activity_sell_out_product, parent, false);
    // When true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivitySellOutProductBinding bind(View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still set to the id just tried. For
    // example, if express_type is found but freight is not, the message names freight and no later
    // id is checked.
    missingId: {
      id = R.id.express_type;
      TextView expressType = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (expressType == null) {
        break missingId;
      }

      id = R.id.freight;
      TextView freight = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (freight == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      // ivLogo is the only ImageView; the cast throws ClassCastException if the view with id
      // iv_logo is of an unrelated type, before any later id is checked.
      ImageView ivLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.last_price;
      TextView lastPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (lastPrice == null) {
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

      id = R.id.price;
      TextView price = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.symbol;
      TextView symbol = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (symbol == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.total;
      TextView total = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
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

      id = R.id.tv_express_type;
      TextView tvExpressType = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvExpressType == null) {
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

      id = R.id.tv_pay_amount;
      TextView tvPayAmount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPayAmount == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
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

      id = R.id.view_line2;
      View viewLine2 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine2 == null) {
        break missingId;
      }

      // Casting rootView to ScrollView fails with ClassCastException if bind was handed a root of
      // any other type, even after all twenty-five lookups succeeded.
      return new ActivitySellOutProductBinding((ScrollView) rootView, expressType, freight, ivLogo,
          lastPrice, mode, orderNo, price, symbol, time, total, tvAddress, tvCopy, tvCustomer,
          tvExpressType, tvMode, tvName, tvOrderNo, tvPayAmount, tvPhone, tvPrice, tvTime, tvTitle,
          tvTotal, viewLine, viewLine2);
    }
    // Resolves the failing id to its full resource name so the exception message says which view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
