/*
 * Holds the views of the item_partenr_trade layout: a CircularPictureView cpvHead and three
 * TextViews under a ConstraintLayout root. inflate inflates the layout and calls bind. bind checks
 * the four ids in order, then either builds the holder or throws with the name of the first id not
 * found.
 */
package com.solvitor.daweihumall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.solvitor.daweihumall.R;
import com.solvitor.daweihumall.widget.CircularPictureView;

import androidx.viewbinding.ViewBinding;

public final class ItemPartenrTradeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as CircularPictureView, so bind's cast fails if the view under cpv_head is of a
   * different class.
   */
  @NonNull
  public final CircularPictureView cpvHead;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private ItemPartenrTradeBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircularPictureView cpvHead, @NonNull TextView tvPrice, @NonNull TextView tvTime,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cpvHead = cpvHead;
    this.tvPrice = tvPrice;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPartenrTradeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPartenrTradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false. Attaching is then done by addView, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_partenr_trade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPartenrTradeBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it holds the failing id. With cpv_head and tv_price
    // present but tv_time absent, it holds R.id.tv_time.
    int id;
    missingId: {
      id = R.id.cpv_head;
      CircularPictureView cpvHead = (CircularPictureView) ViewBindings.findChildViewById(rootView, id);
      if (cpvHead == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All four views were found. The root must be a ConstraintLayout or the cast throws.
      return new ItemPartenrTradeBinding((ConstraintLayout) rootView, cpvHead, tvPrice, tvTime,
          tvTitle);
    }
    // Looks up the resource name for the failing id so the exception message names the view, not a
    // bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
