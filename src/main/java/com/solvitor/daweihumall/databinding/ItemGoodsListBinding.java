/*
 * Binds the item_goods_list layout, which exposes no child views, so the binding holds only its
 * ConstraintLayout root. inflate builds the tree and bind wraps it without any id lookup.
 */
package com.solvitor.daweihumall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.solvitor.daweihumall.R;

import androidx.viewbinding.ViewBinding;

public final class ItemGoodsListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ItemGoodsListBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false during inflation; the root is added to the parent only when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.item_goods_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsListBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, a null root is the only input bind checks before casting.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's top element is not a ConstraintLayout.
    return new ItemGoodsListBinding((ConstraintLayout) rootView);
  }
}
