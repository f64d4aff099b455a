/*
 * Wraps one inflated item_coupon view tree and exposes eight of its child views as typed fields,
 * so callers skip repeated id lookups. Both inflate overloads end in bind, which finds each child
 * by id under the root in a fixed order and passes them with the root to the private constructor.
 * Every field is final and set once, so a binding describes only the tree it was built from. A
 * layout lacking any of these ids makes bind throw rather than return a partly filled binding.
 */
package com.solvitor.daweihumall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.solvitor.daweihumall.R;

import androidx.viewbinding.ViewBinding;

public final class ItemCouponBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and returned by getRoot typed as ConstraintLayout, which
   * the cast in bind relies on.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clOne;

  @NonNull
  public final ConstraintLayout clTwo;

  @NonNull
  public final ImageView ivCouponState;

  @NonNull
  public final ImageView ivExpiring;

  @NonNull
  public final TextView tvCondition;

  @NonNull
  public final TextView tvCouponState;

  @NonNull
  public final TextView tvGoUse;

  @NonNull
  public final TextView tvShopName;

  private ItemCouponBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clOne,
      @NonNull ConstraintLayout clTwo, @NonNull ImageView ivCouponState,
      @NonNull ImageView ivExpiring, @NonNull TextView tvCondition, @NonNull TextView tvCouponState,
      @NonNull TextView tvGoUse, @NonNull TextView tvShopName) {
    this.rootView = rootView;
    this.clOne = clOne;
    this.clTwo = clTwo;
    this.ivCouponState = ivCouponState;
    this.ivExpiring = ivExpiring;
    this.tvCondition = tvCondition;
    this.tvCouponState = tvCouponState;
    this.tvGoUse = tvGoUse;
    this.tvShopName = tvShopName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root receives no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the parent only supplies layout params; when attachToParent is
    // set, addView adds the root afterwards, and the root is bound in both cases.
    View root = inflater.inflate(R.layout.item_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCouponBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported by name.
    int id;
    // A failed lookup breaks out of this labeled block, skipping the return and reaching the one
    // throw below. Since id is overwritten before each lookup, it holds the id that failed: if
    // cl_one and cl_two are found but iv_coupon_state is not, id equals R.id.iv_coupon_state when
    // the message is built.
    missingId: {
      id = R.id.cl_one;
      ConstraintLayout clOne = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clOne == null) {
        break missingId;
      }

      id = R.id.cl_two;
      ConstraintLayout clTwo = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clTwo == null) {
        break missingId;
      }

      id = R.id.iv_coupon_state;
      ImageView ivCouponState = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCouponState == null) {
        break missingId;
      }

      id = R.id.iv_expiring;
      ImageView ivExpiring = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivExpiring == null) {
        break missingId;
      }

      id = R.id.tv_condition;
      TextView tvCondition = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCondition == null) {
        break missingId;
      }

      id = R.id.tv_coupon_state;
      TextView tvCouponState = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCouponState == null) {
        break missingId;
      }

      id = R.id.tv_go_use;
      TextView tvGoUse = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGoUse == null) {
        break missingId;
      }

      id = R.id.tv_shop_name;
      TextView tvShopName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvShopName == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the cast throws ClassCastException if the
      // layout's top element is not a ConstraintLayout.
      return new ItemCouponBinding((ConstraintLayout) rootView, clOne, clTwo, ivCouponState,
          ivExpiring, tvCondition, tvCouponState, tvGoUse, tvShopName);
    }
    // Converts the failed integer id into its full package:type/entry resource name so the crash
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
