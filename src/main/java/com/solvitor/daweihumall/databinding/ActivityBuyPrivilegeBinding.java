/*
 * Binds the activity_buy_privilege layout to typed fields for a close icon, a frame, five text
 * views and a background view. Either inflate overload builds the tree and forwards the root to
 * bind. bind looks up each child by id and constructs the binding only when every one is present.
 * The root itself is exposed twice, as the private rootView returned by getRoot and as the public
 * clItem, so both refer to one object.
 */
package com.solvitor.daweihumall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.solvitor.daweihumall.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityBuyPrivilegeBinding implements ViewBinding {
  /**
   * Same object as clItem; getRoot and clItem are interchangeable.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not looked up by id: bind assigns the root view here directly, so this field can never be
   * missing.
   */
  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llFrame;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvPayType;

  @NonNull
  public final TextView tvPayment;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewBg;

  /**
   * Private; bind passes rootView for both of the first two arguments, which makes rootView and
   * clItem identical.
   */
  private ActivityBuyPrivilegeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItem, @NonNull ImageView ivClose, @NonNull LinearLayout llFrame,
      @NonNull TextView tvLevel, @NonNull TextView tvPayType, @NonNull TextView tvPayment,
      @NonNull TextView tvPrice, @NonNull TextView tvTitle, @NonNull View viewBg) {
    this.rootView = rootView;
    this.clItem = clItem;
    this.ivClose = ivClose;
    this.llFrame = llFrame;
    this.tvLevel = tvLevel;
    this.tvPayType = tvPayType;
    this.tvPayment = tvPayment;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBuyPrivilegeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no container, so the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBuyPrivilegeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is fixed at false so the returned View is the layout root that bind expects. When
    // attachToParent is true, parent must be non-null for the next step.
    View root = inflater.inflate(R.layout.activity_buy_privilege, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBuyPrivilegeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // The root is taken as clItem before any lookup runs; the cast throws ClassCastException
      // right here if the root is not a ConstraintLayout.
      ConstraintLayout clItem = (ConstraintLayout) rootView;

      // Real lookups begin with iv_close, so this is the first id that can be reported missing.
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_frame;
      LinearLayout llFrame = ViewBindings.findChildViewById(rootView, id);
      if (llFrame == null) {
        break missingId;
      }

      id = R.id.tv_level;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_pay_type;
      TextView tvPayType = ViewBindings.findChildViewById(rootView, id);
      if (tvPayType == null) {
        break missingId;
      }

      id = R.id.tv_payment;
      TextView tvPayment = ViewBindings.findChildViewById(rootView, id);
      if (tvPayment == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // Casts the root a second time for the rootView argument, giving the same object already
      // held in clItem.
      return new ActivityBuyPrivilegeBinding((ConstraintLayout) rootView, clItem, ivClose, llFrame,
          tvLevel, tvPayType, tvPayment, tvPrice, tvTitle, viewBg);
    }
    // The name has the form package:id/entry; a missing tv_price, for instance, reports
    // com.solvitor.daweihumall:id/tv_price.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
