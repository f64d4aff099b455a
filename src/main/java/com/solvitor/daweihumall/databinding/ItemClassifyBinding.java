/*
 * Binds the item_classify layout, exposing a FlowLayout and two TextViews under a LinearLayout
 * root. inflate creates the view tree and delegates to bind. bind resolves fl_item,
 * tv_chinese_name and tv_english_name in that order and builds the holder only when all three
 * exist.
 */
package com.solvitor.daweihumall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;

import com.solvitor.daweihumall.R;
import com.solvitor.daweihumall.widget.FlowLayout;

import androidx.viewbinding.ViewBinding;

public final class ItemClassifyBinding implements ViewBinding {
  /**
   * The root is a LinearLayout, so getRoot returns that type and bind casts to it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FlowLayout flItem;

  @NonNull
  public final TextView tvChineseName;

  @NonNull
  public final TextView tvEnglishName;

  private ItemClassifyBinding(@NonNull LinearLayout rootView, @NonNull FlowLayout flItem,
      @NonNull TextView tvChineseName, @NonNull TextView tvEnglishName) {
    this.rootView = rootView;
    this.flItem = flItem;
    this.tvChineseName = tvChineseName;
    this.tvEnglishName = tvEnglishName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClassifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the item root, not the parent, reaches bind; the parent only shapes
    // LayoutParams.
    View root = inflater.inflate(R.layout.item_classify, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClassifyBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.fl_item;
      // Casting throws ClassCastException if fl_item is some other class; a null result means the
      // id is absent and stops the search.
      FlowLayout flItem = (FlowLayout) ViewBindings.findChildViewById(rootView, id);
      if (flItem == null) {
        break missingId;
      }

      id = R.id.tv_chinese_name;
      TextView tvChineseName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvChineseName == null) {
        break missingId;
      }

      id = R.id.tv_english_name;
      TextView tvEnglishName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEnglishName == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if bind was given a view that is not a
      // LinearLayout.
      return new ItemClassifyBinding((LinearLayout) rootView, flItem, tvChineseName, tvEnglishName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
