/*
 * Wraps the views of the activity_more_order_confirm layout in one object, with a typed field for
 * each required child view, so callers reach them without their own lookups. Callers get an
 * instance from either inflate overload, which inflates the layout and passes the root on to bind,
 * or by calling bind on a tree that is already inflated. bind looks up every child id in a fixed
 * order. It either builds the instance once all of them are found, or throws on the first one that
 * is missing, so no instance can hold a null field.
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
 * All fields are final and set once by the private constructor, so a binding stays tied to the one
 * view tree it was built from; a fresh tree needs a fresh inflate or bind.
 */
public final class ActivityMoreOrderConfirmBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; its type comes from the cast in bind, so the
   * layout's root element must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAddress;

  @NonNull
  public final TextView deduct;

  /**
   * Typed as the app's FlowLayout, so the fl_item entry in the layout must be that class or a
   * subclass, or the typed assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final FlowLayout flItem;

  @NonNull
  public final TextView freight;

  @NonNull
  public final ImageView ivAddress;

  @NonNull
  public final LinearLayout llAddAddress;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final TextView total;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvDeduct;

  @NonNull
  public final TextView tvFreight;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPayType;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTotal;

  /**
   * Private, so bind is the only way to build one. Many neighbouring parameters are all TextView,
   * so swapping two of them here or in bind's call still compiles but wires the wrong views.
   */
  private ActivityMoreOrderConfirmBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAddress, @NonNull TextView deduct, @NonNull FlowLayout flItem,
      @NonNull TextView freight, @NonNull ImageView ivAddress, @NonNull LinearLayout llAddAddress,
      @NonNull LinearLayout llBottom, @NonNull TextView total, @NonNull TextView tvAddress,
      @NonNull TextView tvAmount, @NonNull TextView tvDeduct, @NonNull TextView tvFreight,
      @NonNull TextView tvName, @NonNull TextView tvPayType, @NonNull TextView tvPhone,
      @NonNull TextView tvSubmit, @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.clAddress = clAddress;
    this.deduct = deduct;
    this.flItem = flItem;
    this.freight = freight;
    this.ivAddress = ivAddress;
    this.llAddAddress = llAddAddress;
    this.llBottom = llBottom;
    this.total = total;
    this.tvAddress = tvAddress;
    this.tvAmount = tvAmount;
    this.tvDeduct = tvDeduct;
    this.tvFreight = tvFreight;
    this.tvName = tvName;
    this.tvPayType = tvPayType;
    this.tvPhone = tvPhone;
    this.tvSubmit = tvSubmit;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params from a parent
   * until something adds it to one.
   */
  @NonNull
  public static ActivityMoreOrderConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMoreOrderConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so it can build layout params for the root;
    // attaching is left to addView below, and when attachToParent is true the parent must be
    // non-null.
    View root = inflater.inflate(R.layout.activity_more_order_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate overloads end here, so every lookup and every missing-view failure goes through
    // bind.
    return bind(root);
  }

  /**
   * Also usable on a root inflated elsewhere: rootView must be the layout's ConstraintLayout root
   * and must contain every id below, or this throws.
   */
  @NonNull
  public static ActivityMoreOrderConfirmBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view leaves the block with that id.
    int id;
    missingId: {
      // The ids are checked in this order, so when several are missing the first one here is
      // reported; with both tv_name and tv_phone absent, the message names tv_name.
      id = R.id.cl_address;
      ConstraintLayout clAddress = ViewBindings.findChildViewById(rootView, id);
      if (clAddress == null) {
        break missingId;
      }

      id = R.id.deduct;
      TextView deduct = ViewBindings.findChildViewById(rootView, id);
      if (deduct == null) {
        break missingId;
      }

      id = R.id.fl_item;
      FlowLayout flItem = ViewBindings.findChildViewById(rootView, id);
      if (flItem == null) {
        break missingId;
      }

      id = R.id.freight;
      TextView freight = ViewBindings.findChildViewById(rootView, id);
      if (freight == null) {
        break missingId;
      }

      id = R.id.iv_address;
      ImageView ivAddress = ViewBindings.findChildViewById(rootView, id);
      if (ivAddress == null) {
        break missingId;
      }

      id = R.id.ll_add_address;
      LinearLayout llAddAddress = ViewBindings.findChildViewById(rootView, id);
      if (llAddAddress == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.total;
      TextView total = ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_deduct;
      TextView tvDeduct = ViewBindings.findChildViewById(rootView, id);
      if (tvDeduct == null) {
        break missingId;
      }

      id = R.id.tv_freight;
      TextView tvFreight = ViewBindings.findChildViewById(rootView, id);
      if (tvFreight == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_pay_type;
      TextView tvPayType = ViewBindings.findChildViewById(rootView, id);
      if (tvPayType == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups returned non-null; the cast is the only place the
      // root's own type is checked.
      return new ActivityMoreOrderConfirmBinding((ConstraintLayout) rootView, clAddress, deduct,
          flItem, freight, ivAddress, llAddAddress, llBottom, total, tvAddress, tvAmount, tvDeduct,
          tvFreight, tvName, tvPayType, tvPhone, tvSubmit, tvTotal);
    }
    // Reached only through a break, so id still holds the id that failed; getResourceName turns it
    // into the full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps bind's @NonNull contract, so callers never need a
    // null check on the result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
