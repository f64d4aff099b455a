/*
 * Binds the item_order_confirm layout. inflate creates the view tree and passes its root to bind,
 * which finds nine required children by id and builds an unchangeable holder around them and the
 * ConstraintLayout root. etRemarks is an EditText, so unlike the other fields it holds editable
 * text; the rest are one ImageView and seven TextViews.
 */
package com.solvitor.daweihumall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.solvitor.daweihumall.R;

import androidx.viewbinding.ViewBinding;

public final class ItemOrderConfirmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Fields are filled only by bind, through the private constructor, so each is non-null for the
   * life of the object.
   */
  @NonNull
  public final EditText etRemarks;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView mode;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvSpecs;

  @NonNull
  public final TextView tvTitle;

  private ItemOrderConfirmBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etRemarks,
      @NonNull ImageView ivLogo, @NonNull TextView message, @NonNull TextView mode,
      @NonNull TextView tvNumber, @NonNull TextView tvPrice, @NonNull TextView tvShopName,
      @NonNull TextView tvSpecs, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etRemarks = etRemarks;
    this.ivLogo = ivLogo;
    this.message = message;
    this.mode = mode;
    this.tvNumber = tvNumber;
    this.tvPrice = tvPrice;
    this.tvShopName = tvShopName;
    this.tvSpecs = tvSpecs;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent leaves the root detached and without layout params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. When attachToParent is true the view is added on the next
    // line, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_order_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderConfirmBinding bind(@NonNull View rootView) {
    // After a break, id holds the first of the nine ids whose lookup returned null, checked in the
    // order below.
    int id;
    missingId: {
      id = R.id.et_remarks;
      // Lookup order decides only which id the error names: if both et_remarks and mode are
      // missing, the message names et_remarks.
      EditText etRemarks = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etRemarks == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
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

      id = R.id.tv_number;
      TextView tvNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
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

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed. Casting the root throws if the layout's top
      // view is not a ConstraintLayout.
      return new ItemOrderConfirmBinding((ConstraintLayout) rootView, etRemarks, ivLogo, message,
          mode, tvNumber, tvPrice, tvShopName, tvSpecs, tvTitle);
    }
    // Turns the int id back into its resource name, so the exception says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
