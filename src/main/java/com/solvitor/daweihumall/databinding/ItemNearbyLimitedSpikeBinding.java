/*
 * Binds the item_nearby_limited_spike layout, a ConstraintLayout root, to eight typed child
 * fields: six TextViews, one RoundAngleImageView and a plain View. The inflate overloads build the
 * tree and pass it to bind, which fetches the children by id in declaration order and either
 * returns a fully populated object or throws naming the first id it could not find.
 */
package com.solvitor.daweihumall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.solvitor.daweihumall.R;
import com.solvitor.daweihumall.widget.RoundAngleImageView;

import androidx.viewbinding.ViewBinding;

public final class ItemNearbyLimitedSpikeBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * Separate from tvPrice: this field comes from R.id.price and tvPrice from R.id.tv_price, so
   * they are two distinct views.
   */
  public final TextView price;

  public final RoundAngleImageView rivLogo;

  public final TextView tvNumber;

  public final TextView tvOriginalPrice;

  public final TextView tvPrice;

  public final TextView tvSpike;

  public final TextView tvTitle;

  /**
   * Held as View with no cast, so the class of the view_line element does not matter to bind.
   */
  public final View viewLine;

  private ItemNearbyLimitedSpikeBinding(ConstraintLayout rootView, TextView price,
      RoundAngleImageView rivLogo, TextView tvNumber,
      TextView tvOriginalPrice, TextView tvPrice, TextView tvSpike,
      TextView tvTitle, View viewLine) {
    this.rootView = rootView;
    this.price = price;
    this.rivLogo = rivLogo;
    this.tvNumber = tvNumber;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvPrice = tvPrice;
    this.tvSpike = tvSpike;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemNearbyLimitedSpikeBinding inflate(LayoutInflater inflater) {
    // Delegates with a null parent and no attach; the caller places getRoot() into a hierarchy.
    return inflate(inflater, null, false);
  }

  public static ItemNearbyLimitedSpikeBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root the parent's layout params; attaching is a separate
    // addView step that requires a non-null parent.
    View root = inflater.inflate(R.layout.item_nearby_limited_spike, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemNearbyLimitedSpikeBinding bind(View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.price;
      TextView price = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.riv_logo;
      // Casting to RoundAngleImageView throws ClassCastException if riv_logo resolves to another
      // view class; only a null result leads to the missing-view message.
      RoundAngleImageView rivLogo = (RoundAngleImageView) ViewBindings.findChildViewById(rootView, id);
      if (rivLogo == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_original_price;
      TextView tvOriginalPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_spike;
      TextView tvSpike = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSpike == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed, so every final field is non-null from
      // construction on.
      return new ItemNearbyLimitedSpikeBinding((ConstraintLayout) rootView, price, rivLogo,
          tvNumber, tvOriginalPrice, tvPrice, tvSpike, tvTitle, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
