/*
 * Binds the item_deadline layout, which holds a logo image and a price text. Inflation hands the
 * root to bind, which looks both children up by id and stores them with the root in final fields
 * through the private constructor. The logo is typed as the app's RoundAngleImageView, so the
 * layout must declare that class for iv_logo or the cast in bind fails.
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
import com.solvitor.daweihumall.widget.RoundAngleImageView;

import androidx.viewbinding.ViewBinding;

public final class ItemDeadlineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundAngleImageView ivLogo;

  @NonNull
  public final TextView tvPrice;

  private ItemDeadlineBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundAngleImageView ivLogo, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeadlineBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the root's layout params are not resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeadlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_deadline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeadlineBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported by name.
    int id;
    // iv_logo is checked before tv_price, so when both are absent the exception names iv_logo, the
    // id still held in id at the break.
    missingId: {
      id = R.id.iv_logo;
      RoundAngleImageView ivLogo = (RoundAngleImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // Both children were found; the root is cast, so the layout's top element must be a
      // ConstraintLayout.
      return new ItemDeadlineBinding((ConstraintLayout) rootView, ivLogo, tvPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
