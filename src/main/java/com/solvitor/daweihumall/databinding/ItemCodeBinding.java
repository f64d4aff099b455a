/*
 * Binds the item_code layout, giving typed access to a LinearLayout and a plain View under a
 * ConstraintLayout root. inflate builds the layout and calls bind, which finds ll_top then
 * view_line and throws naming the first one absent.
 */
package com.solvitor.daweihumall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.solvitor.daweihumall.R;

import androidx.viewbinding.ViewBinding;

public final class ItemCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llTop;

  /**
   * Plain View, so bind keeps the lookup result without a cast.
   */
  @NonNull
  public final View viewLine;

  private ItemCodeBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout llTop,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.llTop = llTop;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind gets the item root; a given parent only supplies LayoutParams, and
    // a null parent with attachToParent true fails on addView.
    View root = inflater.inflate(R.layout.item_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCodeBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.ll_top;
      LinearLayout llTop = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      // Reached only once ll_top was found; if view_line is missing, id holds R.id.view_line and
      // the error names it.
      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new ItemCodeBinding((ConstraintLayout) rootView, llTop, viewLine);
    }
    // Resolves id to package:type/entry form so the message is readable rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
