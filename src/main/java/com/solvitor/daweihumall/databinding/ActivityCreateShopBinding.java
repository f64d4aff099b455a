/*
 * Binds the activity_create_shop layout, whose ConstraintLayout root holds twenty-three required
 * children: four EditTexts, ten TextViews, one ImageView, one LinearLayout and seven plain Views.
 * The inflate overloads build the view tree and pass it to bind, which locates each child, stops
 * at the first absent one and throws, and otherwise hands all of them to the private constructor.
 * Callers then read views through the public final fields and the root through getRoot, with no
 * null checks needed.
 */
package com.solvitor.daweihumall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.solvitor.daweihumall.R;

public final class ActivityCreateShopBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * Bound from R.id.customer, a different ID from tv_customer; the two are separate TextViews.
   */
  public final TextView customer;

  public final EditText etAddress;

  public final EditText etPhone;

  public final EditText etShopkeeperName;

  public final EditText etStoreName;

  public final ImageView ivClose;

  public final LinearLayout llFrame;

  public final TextView tvAddress;

  public final TextView tvCustomer;

  public final TextView tvInfo;

  public final TextView tvPhone;

  public final TextView tvShopkeeperName;

  public final TextView tvStoreName;

  public final TextView tvSubmit;

  public final TextView tvWriteOffAddress;

  /**
   * Typed as plain View because bind applies no cast for the view_ IDs, so any View subclass with
   * this ID satisfies it.
   */
  public final View viewAddress;

  public final View viewBg;

  public final View viewCustomer;

  public final View viewPhone;

  public final View viewShopkeeperName;

  public final View viewStoreName;

  public final View viewWriteOffAddress;

  /**
   * Bound from R.id.write_off_address, distinct from tv_write_off_address; both must exist for
   * bind to succeed.
   */
  public final TextView writeOffAddress;

  /**
   * Argument order mirrors the field order and the alphabetical lookup order in bind; because many
   * arguments share a type, swapping two TextView or View arguments would still compile and
   * silently bind the wrong views.
   */
  private ActivityCreateShopBinding(ConstraintLayout rootView,
      TextView customer, EditText etAddress, EditText etPhone,
      EditText etShopkeeperName, EditText etStoreName,
      ImageView ivClose, LinearLayout llFrame, TextView tvAddress,
      TextView tvCustomer, TextView tvInfo, TextView tvPhone,
      TextView tvShopkeeperName, TextView tvStoreName,
      TextView tvSubmit, TextView tvWriteOffAddress,
      View viewAddress, View viewBg, View viewCustomer,
      View viewPhone, View viewShopkeeperName, View viewStoreName,
      View viewWriteOffAddress, TextView writeOffAddress) {
    this.rootView = rootView;
    this.customer = customer;
    this.etAddress = etAddress;
    this.etPhone = etPhone;
    this.etShopkeeperName = etShopkeeperName;
    this.etStoreName = etStoreName;
    this.ivClose = ivClose;
    this.llFrame = llFrame;
    this.tvAddress = tvAddress;
    this.tvCustomer = tvCustomer;
    this.tvInfo = tvInfo;
    this.tvPhone = tvPhone;
    this.tvShopkeeperName = tvShopkeeperName;
    this.tvStoreName = tvStoreName;
    this.tvSubmit = tvSubmit;
    this.tvWriteOffAddress = tvWriteOffAddress;
    this.viewAddress = viewAddress;
    this.viewBg = viewBg;
    this.viewCustomer = viewCustomer;
    this.viewPhone = viewPhone;
    this.viewShopkeeperName = viewShopkeeperName;
    this.viewStoreName = viewStoreName;
    this.viewWriteOffAddress = viewWriteOffAddress;
    this.writeOffAddress = writeOffAddress;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityCreateShopBinding inflate(LayoutInflater inflater) {
    // A null parent with false skips the addView branch in the three-argument overload, so no
    // parent is needed and the root comes back detached.
    return inflate(inflater, null, false);
  }

  public static ActivityCreateShopBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the inflated root rather than parent; parent
    // still supplies layout params, and when attachToParent is true it must not be null because
    // the root is added to it by hand.
    View root = inflater.inflate(R.layout.activity_create_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityCreateShopBinding bind(View rootView) {
    // Looks up each required child; on the first one missing, id holds its ID for the error.
    int id;
    // Worked case: if et_phone is missing while customer and et_address exist, id was set to
    // R.id.et_phone just before the failed lookup, the break leaves it there, and the message
    // names et_phone; later IDs such as tv_submit are never looked up.
    missingId: {
      id = R.id.customer;
      TextView customer = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (customer == null) {
        break missingId;
      }

      id = R.id.et_address;
      EditText etAddress = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_shopkeeper_name;
      EditText etShopkeeperName = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etShopkeeperName == null) {
        break missingId;
      }

      id = R.id.et_store_name;
      EditText etStoreName = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etStoreName == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_frame;
      LinearLayout llFrame = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llFrame == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_customer;
      TextView tvCustomer = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCustomer == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_shopkeeper_name;
      TextView tvShopkeeperName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvShopkeeperName == null) {
        break missingId;
      }

      id = R.id.tv_store_name;
      TextView tvStoreName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStoreName == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_write_off_address;
      TextView tvWriteOffAddress = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWriteOffAddress == null) {
        break missingId;
      }

      id = R.id.view_address;
      // No cast here: a child with this ID only needs to exist, whatever View type it is.
      View viewAddress = ViewBindings.findChildViewById(rootView, id);
      if (viewAddress == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      id = R.id.view_customer;
      View viewCustomer = ViewBindings.findChildViewById(rootView, id);
      if (viewCustomer == null) {
        break missingId;
      }

      id = R.id.view_phone;
      View viewPhone = ViewBindings.findChildViewById(rootView, id);
      if (viewPhone == null) {
        break missingId;
      }

      id = R.id.view_shopkeeper_name;
      View viewShopkeeperName = ViewBindings.findChildViewById(rootView, id);
      if (viewShopkeeperName == null) {
        break missingId;
      }

      id = R.id.view_store_name;
      View viewStoreName = ViewBindings.findChildViewById(rootView, id);
      if (viewStoreName == null) {
        break missingId;
      }

      id = R.id.view_write_off_address;
      View viewWriteOffAddress = ViewBindings.findChildViewById(rootView, id);
      if (viewWriteOffAddress == null) {
        break missingId;
      }

      id = R.id.write_off_address;
      TextView writeOffAddress = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (writeOffAddress == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups returned non-null; the ConstraintLayout cast is
      // the last check and throws ClassCastException for any other root type.
      return new ActivityCreateShopBinding((ConstraintLayout) rootView, customer, etAddress,
          etPhone, etShopkeeperName, etStoreName, ivClose, llFrame, tvAddress, tvCustomer, tvInfo,
          tvPhone, tvShopkeeperName, tvStoreName, tvSubmit, tvWriteOffAddress, viewAddress, viewBg,
          viewCustomer, viewPhone, viewShopkeeperName, viewStoreName, viewWriteOffAddress,
          writeOffAddress);
    }
    // getResourceName turns the numeric ID into its full resource name, such as
    // com.solvitor.daweihumall:id/et_phone, so the exception text names the view rather than a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
