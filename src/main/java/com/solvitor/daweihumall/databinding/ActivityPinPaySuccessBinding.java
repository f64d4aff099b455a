/*
 * Binds the activity_pin_pay_success layout, which is a ConstraintLayout root and four children:
 * iv_logo, tv_back_home, tv_see_order and tv_tip. inflate builds the view tree and hands its root
 * to bind, and bind can also take a root inflated elsewhere. The lookups run in that order, and
 * the first absent ID ends the search with an exception, so callers get either a full binding or
 * none.
 */
package com.solvitor.daweihumall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.solvitor.daweihumall.R;

import androidx.viewbinding.ViewBinding;

/**
 * The private constructor leaves bind as the only way to create an instance.
 */
public final class ActivityPinPaySuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvBackHome;

  @NonNull
  public final TextView tvSeeOrder;

  @NonNull
  public final TextView tvTip;

  private ActivityPinPaySuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivLogo, @NonNull TextView tvBackHome, @NonNull TextView tvSeeOrder,
      @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.tvBackHome = tvBackHome;
    this.tvSeeOrder = tvSeeOrder;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPinPaySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPinPaySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind is given the new root itself, while passing parent still
    // lets the inflater build the root's layout params from it.
    View root = inflater.inflate(R.layout.activity_pin_pay_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPinPaySuccessBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so the message built after the block names the first
    // ID found missing.
    missingId: {
      id = R.id.iv_logo;
      ImageView ivLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tv_back_home;
      TextView tvBackHome = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBackHome == null) {
        break missingId;
      }

      id = R.id.tv_see_order;
      TextView tvSeeOrder = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSeeOrder == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      return new ActivityPinPaySuccessBinding((ConstraintLayout) rootView, ivLogo, tvBackHome,
          tvSeeOrder, tvTip);
    }
    // getResourceName throws Resources.NotFoundException if the ID has no name, and that exception
    // is raised in place of the message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
