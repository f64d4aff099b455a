/*
 * Inflates the item_mine layout, or wraps a view already inflated from it, and holds typed
 * references to its RoundAngleImageView and TextView. Both inflate overloads end in bind, which
 * resolves each child by id and reaches the private constructor only when all are found, so a
 * returned instance never carries a null view.
 */
package com.solvitor.daweihumall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.solvitor.daweihumall.R;
import com.solvitor.daweihumall.widget.RoundAngleImageView;

import androidx.viewbinding.ViewBinding;

public final class ItemMineBinding implements ViewBinding {
  /**
   * Same object as the root passed to bind, cast to ConstraintLayout there; a root of any other
   * type fails with ClassCastException before construction.
   */
  private final ConstraintLayout rootView;

  public final RoundAngleImageView rivLogo;

  public final TextView tvTitle;

  private ItemMineBinding(ConstraintLayout rootView,
      RoundAngleImageView rivLogo, TextView tvTitle) {
    this.rootView = rootView;
    this.rivLogo = rivLogo;
    this.tvTitle = tvTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemMineBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemMineBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only for its layout params; attaching is done
    // separately below, so attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.item_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemMineBinding bind(View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.riv_logo;
      RoundAngleImageView rivLogo = (RoundAngleImageView) ViewBindings.findChildViewById(rootView, id);
      if (rivLogo == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemMineBinding((ConstraintLayout) rootView, rivLogo, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
