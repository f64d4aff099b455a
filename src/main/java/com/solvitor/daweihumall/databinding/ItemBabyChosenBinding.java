/*
 * Binds the item_baby_chosen layout, whose ConstraintLayout root holds a FlowLayout, a
 * LinearLayout and a TextView. inflate produces the view tree and calls bind. bind looks up
 * fl_chosen, ll_content and tv_top in that order and builds the holder once all three exist.
 */
package com.solvitor.daweihumall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.solvitor.daweihumall.R;
import com.solvitor.daweihumall.widget.FlowLayout;

import androidx.viewbinding.ViewBinding;

public final class ItemBabyChosenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FlowLayout flChosen;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvTop;

  /**
   * Private so instances come only from bind, which has already checked every child for null.
   */
  private ItemBabyChosenBinding(@NonNull ConstraintLayout rootView, @NonNull FlowLayout flChosen,
      @NonNull LinearLayout llContent, @NonNull TextView tvTop) {
    this.rootView = rootView;
    this.flChosen = flChosen;
    this.llContent = llContent;
    this.tvTop = tvTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBabyChosenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBabyChosenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the item root itself is returned; a given parent only shapes
    // LayoutParams.
    View root = inflater.inflate(R.layout.item_baby_chosen, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, else NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBabyChosenBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // If fl_chosen is absent, id still holds R.id.fl_chosen at the break and neither later
      // lookup runs, so the error names fl_chosen.
      id = R.id.fl_chosen;
      FlowLayout flChosen = (FlowLayout) ViewBindings.findChildViewById(rootView, id);
      if (flChosen == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tv_top;
      TextView tvTop = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTop == null) {
        break missingId;
      }

      return new ItemBabyChosenBinding((ConstraintLayout) rootView, flChosen, llContent, tvTop);
    }
    // Reached only through a break; id then names the first child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
