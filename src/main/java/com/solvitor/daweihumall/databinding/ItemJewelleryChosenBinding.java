/*
 * Wraps the item_jewellery_chosen layout, whose root is a ConstraintLayout, and exposes a
 * FlowLayout, a LinearLayout and a TextView as final fields. inflate creates the tree and routes
 * it to bind. bind resolves the three children in a fixed order and builds the binding only when
 * all are present; otherwise it throws, naming the first absent id.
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

public final class ItemJewelleryChosenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FlowLayout flChosen;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvTop;

  private ItemJewelleryChosenBinding(@NonNull ConstraintLayout rootView,
      @NonNull FlowLayout flChosen, @NonNull LinearLayout llContent, @NonNull TextView tvTop) {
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
  public static ItemJewelleryChosenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJewelleryChosenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout parameters. With attachToParent true and a null parent, the
    // call fails at addView.
    View root = inflater.inflate(R.layout.item_jewellery_chosen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJewelleryChosenBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.fl_chosen;
      // The cast assumes the view with this id is a FlowLayout. A different type causes
      // ClassCastException, not the null branch below.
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

      // The root itself is cast to ConstraintLayout, which getRoot then returns with that type.
      return new ItemJewelleryChosenBinding((ConstraintLayout) rootView, flChosen, llContent,
          tvTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
