/*
 * Wraps the item_marker_count_view layout, a ConstraintLayout root with one ImageView and one
 * TextView. inflate creates that tree and hands it to bind. bind looks up both children by id and
 * builds the binding, or throws a NullPointerException naming whichever id was not found first.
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

public final class ItemMarkerCountViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivMaker;

  @NonNull
  public final TextView tvCount;

  private ItemMarkerCountViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivMaker, @NonNull TextView tvCount) {
    this.rootView = rootView;
    this.ivMaker = ivMaker;
    this.tvCount = tvCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMarkerCountViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is neither attached nor given layout parameters from a
    // container. The caller adds getRoot where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMarkerCountViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_marker_count_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMarkerCountViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_maker;
      // iv_maker is checked before tv_count, so if both are missing the exception reports
      // iv_maker.
      ImageView ivMaker = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivMaker == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      return new ItemMarkerCountViewBinding((ConstraintLayout) rootView, ivMaker, tvCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
