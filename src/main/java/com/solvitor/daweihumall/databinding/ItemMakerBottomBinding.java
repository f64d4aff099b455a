/*
 * Binds the item_maker_bottom layout, whose ConstraintLayout root is exposed twice, as getRoot and
 * as clItem, alongside one FlowLayout child. With a single required child, bind skips the labelled
 * block the other bindings use and checks that one lookup inline.
 */
package com.solvitor.daweihumall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.solvitor.daweihumall.R;
import com.solvitor.daweihumall.widget.FlowLayout;

import androidx.viewbinding.ViewBinding;

public final class ItemMakerBottomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final FlowLayout flItem;

  private ItemMakerBottomBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItem, @NonNull FlowLayout flItem) {
    this.rootView = rootView;
    this.clItem = clItem;
    this.flItem = flItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMakerBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMakerBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_maker_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMakerBottomBinding bind(@NonNull View rootView) {
    // clItem is the root cast to ConstraintLayout, so it and getRoot return the same object.
    ConstraintLayout clItem = (ConstraintLayout) rootView;

    int id = R.id.fl_item;
    FlowLayout flItem = (FlowLayout) ViewBindings.findChildViewById(rootView, id);
    if (flItem == null) {
      // Only fl_item can be missing here, so the id never needs to be tracked across steps.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ItemMakerBottomBinding((ConstraintLayout) rootView, clItem, flItem);
  }
}
