/*
 * Binds the item_my_more_services layout, a LinearLayout root with twelve children found by id, to
 * typed public fields. Compared with ItemMyMoreServices1Binding it adds ll_senior, tv_assistant,
 * tv_partner and tv_write_off and has no tv_shop, while the flow is the same: inflate produces the
 * tree, bind resolves every child in a fixed order, and only a complete set reaches the private
 * constructor.
 */
package com.solvitor.daweihumall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.solvitor.daweihumall.R;

import androidx.viewbinding.ViewBinding;

public final class ItemMyMoreServicesBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * Holds the root LinearLayout, not a child; bind assigns rootView to it without any id lookup.
   */
  public final LinearLayout llItem;

  public final LinearLayout llMerchant;

  public final LinearLayout llSenior;

  public final TextView tvAddress;

  public final TextView tvAssistant;

  public final TextView tvCustomer;

  public final TextView tvMyAssets;

  public final TextView tvMyCustomer;

  public final TextView tvMyEvaluate;

  public final TextView tvMyInvite;

  public final TextView tvPartner;

  public final TextView tvWriteOff;

  /**
   * Declared as View, so no cast is made and the view_merchant element may be of any View
   * subclass.
   */
  public final View viewMerchant;

  private ItemMyMoreServicesBinding(LinearLayout rootView, LinearLayout llItem,
      LinearLayout llMerchant, LinearLayout llSenior,
      TextView tvAddress, TextView tvAssistant, TextView tvCustomer,
      TextView tvMyAssets, TextView tvMyCustomer,
      TextView tvMyEvaluate, TextView tvMyInvite, TextView tvPartner,
      TextView tvWriteOff, View viewMerchant) {
    this.rootView = rootView;
    this.llItem = llItem;
    this.llMerchant = llMerchant;
    this.llSenior = llSenior;
    this.tvAddress = tvAddress;
    this.tvAssistant = tvAssistant;
    this.tvCustomer = tvCustomer;
    this.tvMyAssets = tvMyAssets;
    this.tvMyCustomer = tvMyCustomer;
    this.tvMyEvaluate = tvMyEvaluate;
    this.tvMyInvite = tvMyInvite;
    this.tvPartner = tvPartner;
    this.tvWriteOff = tvWriteOff;
    this.viewMerchant = viewMerchant;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemMyMoreServicesBinding inflate(LayoutInflater inflater) {
    // Detached inflation: with no parent, the caller attaches getRoot() to a hierarchy and
    // supplies layout params if needed.
    return inflate(inflater, null, false);
  }

  public static ItemMyMoreServicesBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // false is passed here even when attaching is requested; the parent only informs layout
    // params, and addView below does the attach, which throws NullPointerException when parent is
    // null.
    View root = inflater.inflate(R.layout.item_my_more_services, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemMyMoreServicesBinding bind(View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Casting the root first means a root of another type fails with ClassCastException, not
      // with the missing-view message.
      LinearLayout llItem = (LinearLayout) rootView;

      id = R.id.ll_merchant;
      LinearLayout llMerchant = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llMerchant == null) {
        break missingId;
      }

      // Each lookup overwrites id before testing, which is how the shared id variable ends up
      // naming the failing view when the block is left early.
      id = R.id.ll_senior;
      LinearLayout llSenior = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llSenior == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_assistant;
      TextView tvAssistant = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAssistant == null) {
        break missingId;
      }

      id = R.id.tv_customer;
      TextView tvCustomer = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCustomer == null) {
        break missingId;
      }

      id = R.id.tv_my_assets;
      TextView tvMyAssets = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMyAssets == null) {
        break missingId;
      }

      id = R.id.tv_my_customer;
      TextView tvMyCustomer = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMyCustomer == null) {
        break missingId;
      }

      id = R.id.tv_my_evaluate;
      TextView tvMyEvaluate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMyEvaluate == null) {
        break missingId;
      }

      id = R.id.tv_my_invite;
      TextView tvMyInvite = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMyInvite == null) {
        break missingId;
      }

      id = R.id.tv_partner;
      TextView tvPartner = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPartner == null) {
        break missingId;
      }

      id = R.id.tv_write_off;
      TextView tvWriteOff = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWriteOff == null) {
        break missingId;
      }

      // Twelfth and last lookup. Example: if ll_senior and tv_partner are both absent, the block
      // is left at ll_senior, the second lookup, and the gap at tv_partner goes unreported until
      // ll_senior exists.
      id = R.id.view_merchant;
      View viewMerchant = ViewBindings.findChildViewById(rootView, id);
      if (viewMerchant == null) {
        break missingId;
      }

      return new ItemMyMoreServicesBinding((LinearLayout) rootView, llItem, llMerchant, llSenior,
          tvAddress, tvAssistant, tvCustomer, tvMyAssets, tvMyCustomer, tvMyEvaluate, tvMyInvite,
          tvPartner, tvWriteOff, viewMerchant);
    }
    // getResourceName maps the numeric id to its package:type/entry name, giving a message that
    // ends in id/ll_senior for the example above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
