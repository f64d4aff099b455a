/*
 * Binds the item_foot_print layout: two images, one for a logo and one for a selection mark, plus
 * title and price texts. inflate builds the tree and delegates to bind, which finds the four
 * children by id and passes them with the root to the private constructor. All references are
 * final and non-null once built, so changing which views the row shows means editing the layout
 * and this class together.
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

public final class ItemFootPrintBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  private ItemFootPrintBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivLogo,
      @NonNull ImageView ivSelect, @NonNull TextView tvPrice, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.ivSelect = ivSelect;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFootPrintBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so no layout params come from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFootPrintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false during inflation; addView attaches the root afterwards only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_foot_print, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFootPrintBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported by name.
    int id;
    // Lookups run iv_logo, iv_select, tv_price, tv_title; the first that returns null breaks out
    // with its id still in id, so a layout missing both texts reports tv_price.
    missingId: {
      id = R.id.iv_logo;
      ImageView ivLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView ivSelect = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All four children were found; the root must be a ConstraintLayout for this cast to
      // succeed.
      return new ItemFootPrintBinding((ConstraintLayout) rootView, ivLogo, ivSelect, tvPrice,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
