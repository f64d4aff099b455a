/*
 * Binds the item_new_deadline layout, a ConstraintLayout root, to five typed children: a
 * RoundAngleImageView, a LinearLayout and three TextViews. inflate creates the view tree and
 * defers to bind, which fetches each child by id in turn and constructs the object only when none
 * is missing.
 */
package com.solvitor.daweihumall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.solvitor.daweihumall.R;
import com.solvitor.daweihumall.widget.RoundAngleImageView;

import androidx.viewbinding.ViewBinding;

public final class ItemNewDeadlineBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * Typed as RoundAngleImageView even though its id is iv_logo, so bind casts the looked-up view
   * to that class.
   */
  public final RoundAngleImageView ivLogo;

  public final LinearLayout llSeckillPrice;

  public final TextView tvName;

  public final TextView tvPrice;

  public final TextView tvSeckillPrice;

  private ItemNewDeadlineBinding(ConstraintLayout rootView,
      RoundAngleImageView ivLogo, LinearLayout llSeckillPrice,
      TextView tvName, TextView tvPrice, TextView tvSeckillPrice) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.llSeckillPrice = llSeckillPrice;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvSeckillPrice = tvSeckillPrice;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemNewDeadlineBinding inflate(LayoutInflater inflater) {
    // No parent and no attach; the returned root stands alone until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  public static ItemNewDeadlineBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachment is the explicit addView below, skipped
    // when attachToParent is false and failing with NullPointerException for a null parent when
    // true.
    View root = inflater.inflate(R.layout.item_new_deadline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemNewDeadlineBinding bind(View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.iv_logo;
      RoundAngleImageView ivLogo = (RoundAngleImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ll_seckill_price;
      LinearLayout llSeckillPrice = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llSeckillPrice == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // Fifth and last lookup. Example: with only tv_seckill_price absent, the first four lookups
      // succeed, id is left as R.id.tv_seckill_price and the exception message names it.
      id = R.id.tv_seckill_price;
      TextView tvSeckillPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSeckillPrice == null) {
        break missingId;
      }

      return new ItemNewDeadlineBinding((ConstraintLayout) rootView, ivLogo, llSeckillPrice, tvName,
          tvPrice, tvSeckillPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
