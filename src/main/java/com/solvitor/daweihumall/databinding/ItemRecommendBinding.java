/*
 * Holds typed references to the six child views of the item_recommend layout under a LinearLayout
 * root. Either inflate overload builds the view tree and hands it to bind, which looks each child
 * up by ID in a fixed order and fails on the first one absent. bind can also be called directly on
 * a tree inflated elsewhere. A returned binding has every field set, and callers fill those views
 * and add getRoot() to a container.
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

import androidx.viewbinding.ViewBindings;

import com.solvitor.daweihumall.R;

import androidx.viewbinding.ViewBinding;

public final class ItemRecommendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvStoreName;

  private ItemRecommendBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLogo,
      @NonNull TextView tvName, @NonNull TextView tvNumber, @NonNull TextView tvOriginalPrice,
      @NonNull TextView tvPrice, @NonNull TextView tvStoreName) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvPrice = tvPrice;
    this.tvStoreName = tvStoreName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and the
    // caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout parameters and the
    // addView below does the attaching; when attachToParent is true, parent must be non-null or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported.
    int id;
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

      id = R.id.tv_store_name;
      TextView tvStoreName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStoreName == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the view passed in is not a LinearLayout.
      return new ItemRecommendBinding((LinearLayout) rootView, ivLogo, tvName, tvNumber,
          tvOriginalPrice, tvPrice, tvStoreName);
    }
    // Reached only through a break, so id holds the ID of the first lookup that returned null;
    // e.g. with iv_logo and tv_name present but tv_number absent, tv_number is named and the later
    // views are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
