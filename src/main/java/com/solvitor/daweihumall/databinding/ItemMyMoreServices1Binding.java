/*
 * Binds the item_my_more_services_1 layout, whose root is a LinearLayout, to typed fields for nine
 * children found by id plus the root itself. inflate builds the view tree and hands it to bind;
 * bind checks the nine ids one after another and either builds the object or throws a
 * NullPointerException naming the first absent id. The root is exposed twice, through getRoot and
 * through llItem.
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

public final class ItemMyMoreServices1Binding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * Not looked up by id: bind assigns the root view itself here, so llItem and getRoot() refer to
   * the same LinearLayout.
   */
  public final LinearLayout llItem;

  public final LinearLayout llMerchant;

  public final TextView tvAddress;

  public final TextView tvCustomer;

  public final TextView tvMyAssets;

  public final TextView tvMyCustomer;

  public final TextView tvMyEvaluate;

  public final TextView tvMyInvite;

  public final TextView tvShop;

  /**
   * Typed as plain View, so bind applies no cast to it and any view class with id view_merchant is
   * accepted.
   */
  public final View viewMerchant;

  private ItemMyMoreServices1Binding(LinearLayout rootView, LinearLayout llItem,
      LinearLayout llMerchant, TextView tvAddress, TextView tvCustomer,
      TextView tvMyAssets, TextView tvMyCustomer,
      TextView tvMyEvaluate, TextView tvMyInvite, TextView tvShop,
      View viewMerchant) {
    this.rootView = rootView;
    this.llItem = llItem;
    this.llMerchant = llMerchant;
    this.tvAddress = tvAddress;
    this.tvCustomer = tvCustomer;
    this.tvMyAssets = tvMyAssets;
    this.tvMyCustomer = tvMyCustomer;
    this.tvMyEvaluate = tvMyEvaluate;
    this.tvMyInvite = tvMyInvite;
    this.tvShop = tvShop;
    this.viewMerchant = viewMerchant;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemMyMoreServices1Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemMyMoreServices1Binding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attachToParent false lets the parent supply layout params; the
    // add below runs only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_my_more_services_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemMyMoreServices1Binding bind(View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // This cast comes first, so a root that is not a LinearLayout throws ClassCastException
      // before any child lookup.
      LinearLayout llItem = (LinearLayout) rootView;

      id = R.id.ll_merchant;
      LinearLayout llMerchant = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llMerchant == null) {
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

      id = R.id.tv_shop;
      TextView tvShop = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvShop == null) {
        break missingId;
      }

      // Last of nine lookups, reached only when ll_merchant through tv_shop all resolved. Example:
      // with tv_customer and tv_shop both absent, the block is left at tv_customer and only that
      // name is reported.
      id = R.id.view_merchant;
      View viewMerchant = ViewBindings.findChildViewById(rootView, id);
      if (viewMerchant == null) {
        break missingId;
      }

      return new ItemMyMoreServices1Binding((LinearLayout) rootView, llItem, llMerchant, tvAddress,
          tvCustomer, tvMyAssets, tvMyCustomer, tvMyEvaluate, tvMyInvite, tvShop, viewMerchant);
    }
    // Every break follows an assignment to id, so id here is the id of the failed lookup;
    // getResourceName turns it into the full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
