/*
 * Wraps the item_prick layout, whose root is itself a BoldSizeTextView, so bind needs no id
 * lookups. bind checks for null and casts the root, and the private constructor stores that one
 * view twice.
 */
package com.solvitor.daweihumall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solvitor.daweihumall.R;
import com.solvitor.daweihumall.widget.BoldSizeTextView;

import androidx.viewbinding.ViewBinding;

public final class ItemPrickBinding implements ViewBinding {
  @NonNull
  private final BoldSizeTextView rootView;

  /**
   * Refers to the same object as rootView, so getRoot and tvTitle both give the one text view.
   */
  @NonNull
  public final BoldSizeTextView tvTitle;

  private ItemPrickBinding(@NonNull BoldSizeTextView rootView, @NonNull BoldSizeTextView tvTitle) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public BoldSizeTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPrickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPrickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_prick, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPrickBinding bind(@NonNull View rootView) {
    // No lookup comes before the cast here, so null is rejected explicitly with the parameter name
    // as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a BoldSizeTextView, for example when a root
    // inflated from some other layout is passed.
    BoldSizeTextView tvTitle = (BoldSizeTextView) rootView;

    return new ItemPrickBinding((BoldSizeTextView) rootView, tvTitle);
  }
}
