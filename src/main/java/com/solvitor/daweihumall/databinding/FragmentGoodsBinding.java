/*
 * Wraps the root ConstraintLayout of the fragment_goods layout so callers reach it through
 * getRoot(); inflate builds the view tree and bind wraps an existing one, and no child views are
 * looked up.
 */
package com.solvitor.daweihumall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.solvitor.daweihumall.R;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;

public final class FragmentGoodsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private FragmentGoodsBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets parent supply layout parameters without adding the
    // view; the addView below then attaches it only when asked.
    View root = inflater.inflate(R.layout.fragment_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGoodsBinding bind(@NonNull View rootView) {
    Objects.requireNonNull(rootView, "rootView");
    return new FragmentGoodsBinding((ConstraintLayout) rootView);
  }
}
