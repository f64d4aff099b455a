/*
 * Wraps an inflated activity_maker_order_confirm view tree and keeps nineteen of its views in
 * final fields: an EditText, an ImageView, a LinearLayout and sixteen TextViews. inflate creates
 * the tree and passes its root to bind. bind looks up each id in the same order the fields are
 * declared and either builds the binding or throws, naming the first missing id. The binding holds
 * only references to these views and adds no other state.
 */
package com.solvitor.daweihumall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.solvitor.daweihumall.R;

import androidx.viewbinding.ViewBinding;

/**
 * 订单确认页
 *
 */
public final class ActivityMakerOrderConfirmBinding implements ViewBinding {
  /**
   * Private root, exposed by getRoot. bind casts the given view to ConstraintLayout, so a root of
   * another type throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Several fields come in pairs by id: bond and tv_bond, service_fee and tv_service_fee, total
   * and tv_total. A view carries one id, so each pair is two distinct views, looked up and checked
   * separately.
   */
  @NonNull
  public final TextView bond;

  @NonNull
  public final EditText etRemarks;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView mode;

  @NonNull
  public final TextView serviceFee;

  @NonNull
  public final TextView total;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvBond;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvPayType;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvServiceFee;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvSpecs;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotal;

  /**
   * Private and called only from bind. Sixteen parameters share the TextView type, so two
   * arguments swapped in bind's call would still compile and the wrong views would end up in the
   * fields.
   */
  private ActivityMakerOrderConfirmBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bond, @NonNull EditText etRemarks, @NonNull ImageView ivLogo,
      @NonNull LinearLayout llBottom, @NonNull TextView message, @NonNull TextView mode,
      @NonNull TextView serviceFee, @NonNull TextView total, @NonNull TextView tvAmount,
      @NonNull TextView tvBond, @NonNull TextView tvNumber, @NonNull TextView tvPayType,
      @NonNull TextView tvPrice, @NonNull TextView tvServiceFee, @NonNull TextView tvShopName,
      @NonNull TextView tvSpecs, @NonNull TextView tvSubmit, @NonNull TextView tvTitle,
      @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.bond = bond;
    this.etRemarks = etRemarks;
    this.ivLogo = ivLogo;
    this.llBottom = llBottom;
    this.message = message;
    this.mode = mode;
    this.serviceFee = serviceFee;
    this.total = total;
    this.tvAmount = tvAmount;
    this.tvBond = tvBond;
    this.tvNumber = tvNumber;
    this.tvPayType = tvPayType;
    this.tvPrice = tvPrice;
    this.tvServiceFee = tvServiceFee;
    this.tvShopName = tvShopName;
    this.tvSpecs = tvSpecs;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMakerOrderConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false), so the root stays without a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMakerOrderConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the root, and the parent only supplies layout
    // params. With attachToParent true, addView attaches the root and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_maker_order_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMakerOrderConfirmBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its id before the lookup and breaks out of this block on null. Afterwards
    // id holds the first of the nineteen ids that was not found, and lookups stop there.
    missingId: {
      id = R.id.bond;
      TextView bond = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bond == null) {
        break missingId;
      }

      id = R.id.et_remarks;
      // The only EditText lookup. If the view under et_remarks is a plain TextView, this cast
      // throws ClassCastException instead of reaching the missing-id path.
      EditText etRemarks = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etRemarks == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.mode;
      TextView mode = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (mode == null) {
        break missingId;
      }

      id = R.id.service_fee;
      TextView serviceFee = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (serviceFee == null) {
        break missingId;
      }

      id = R.id.total;
      TextView total = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_bond;
      TextView tvBond = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBond == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_pay_type;
      TextView tvPayType = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPayType == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_service_fee;
      TextView tvServiceFee = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvServiceFee == null) {
        break missingId;
      }

      id = R.id.tv_shop_name;
      TextView tvShopName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvShopName == null) {
        break missingId;
      }

      id = R.id.tv_specs;
      TextView tvSpecs = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSpecs == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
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

      // Argument order must match the constructor's parameter order, because the compiler cannot
      // tell the sixteen TextView arguments apart.
      return new ActivityMakerOrderConfirmBinding((ConstraintLayout) rootView, bond, etRemarks,
          ivLogo, llBottom, message, mode, serviceFee, total, tvAmount, tvBond, tvNumber, tvPayType,
          tvPrice, tvServiceFee, tvShopName, tvSpecs, tvSubmit, tvTitle, tvTotal);
    }
    // Reached only by a break. For example, if bond is found and et_remarks is not, id equals
    // R.id.et_remarks and the message ends with its full resource name, of the form
    // package:id/et_remarks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
