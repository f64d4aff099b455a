/*
 * Binds the item_my_evalute layout to four typed fields: two ImageViews and two TextViews. Callers
 * either inflate through one of the inflate overloads, which both delegate to bind, or pass an
 * existing root to bind directly; bind looks up the children in a fixed order and throws instead
 * of returning a partly filled object.
 */
package com.solvitor.daweihumall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.solvitor.daweihumall.R;

import androidx.viewbinding.ViewBinding;

public final class ItemMyEvaluteBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView ivEvaluate;

  public final ImageView ivLogo;

  /**
   * Filled from the view with id tv_ in bind.
   */
  public final TextView tv;

  public final TextView tvName;

  private ItemMyEvaluteBinding(ConstraintLayout rootView, ImageView ivEvaluate,
      ImageView ivLogo, TextView tv, TextView tvName) {
    this.rootView = rootView;
    this.ivEvaluate = ivEvaluate;
    this.ivLogo = ivLogo;
    this.tv = tv;
    this.tvName = tvName;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemMyEvaluteBinding inflate(LayoutInflater inflater) {
    // Uses no parent and does not attach, so the root gets no layout params from a parent and the
    // caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  public static ItemMyEvaluteBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_my_evalute, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemMyEvaluteBinding bind(View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.iv_evaluate;
      ImageView ivEvaluate = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivEvaluate == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      // The id here is tv_; if several views are absent, the first in the order iv_evaluate,
      // iv_logo, tv_, tv_name is the one reported.
      id = R.id.tv_;
      TextView tv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemMyEvaluteBinding((ConstraintLayout) rootView, ivEvaluate, ivLogo, tv, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
