/*
 * Binds the four views of the item_pin layout, an image and three text views under a
 * ConstraintLayout root. Either inflate overload produces the root and hands it to bind, which
 * looks up each child by id and throws on the first one missing, and the private constructor
 * stores the results in final fields.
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

public final class ItemPinBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPinNum;

  @NonNull
  public final TextView tvPrice;

  private ItemPinBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivLogo,
      @NonNull TextView tvName, @NonNull TextView tvPinNum, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.tvName = tvName;
    this.tvPinNum = tvPinNum;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPinBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root receives no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is given only so that layout params can be built; the returned view is the item
    // root, which bind needs.
    View root = inflater.inflate(R.layout.item_pin, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPinBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order is iv_logo, tv_name, tv_pin_num, tv_price. If only tv_pin_num is absent,
    // the first two succeed, id is left at R.id.tv_pin_num, and the exception names it.
    missingId: {
      id = R.id.iv_logo;
      ImageView ivLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_pin_num;
      TextView tvPinNum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPinNum == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of the view passed in is not a ConstraintLayout.
      return new ItemPinBinding((ConstraintLayout) rootView, ivLogo, tvName, tvPinNum, tvPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
