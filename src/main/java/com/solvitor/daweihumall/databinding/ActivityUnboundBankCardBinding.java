/*
 * Binds activity_unbound_bank_card, a ConstraintLayout-rooted layout with an inner cl_item
 * container, a logo image and three text views. bind resolves cl_item, iv_logo, tv_name, tv_type
 * and tv_unbound in that order and stores them in final fields. The first id that cannot be found
 * stops the process with a NullPointerException carrying the id's resource name, so a constructed
 * binding never holds a null view.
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

public final class ActivityUnboundBankCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * An inner ConstraintLayout found by id below the root. It is a different object from the one
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvUnbound;

  /**
   * Each argument must already be resolved. The three TextViews are told apart only by position,
   * matching bind's call.
   */
  private ActivityUnboundBankCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItem, @NonNull ImageView ivLogo, @NonNull TextView tvName,
      @NonNull TextView tvType, @NonNull TextView tvUnbound) {
    this.rootView = rootView;
    this.clItem = clItem;
    this.ivLogo = ivLogo;
    this.tvName = tvName;
    this.tvType = tvType;
    this.tvUnbound = tvUnbound;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUnboundBankCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no container layout params, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUnboundBankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach off returns the layout root. A true attachToParent needs a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.activity_unbound_bank_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUnboundBankCardBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is updated before each lookup, so breaking out reports exactly the view that was not
    // found.
    missingId: {
      id = R.id.cl_item;
      ConstraintLayout clItem = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clItem == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      // The cast requires an ImageView under iv_logo. Another view type throws ClassCastException
      // instead of the missing-id error.
      ImageView ivLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_unbound;
      TextView tvUnbound = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUnbound == null) {
        break missingId;
      }

      // Every required view was found. The root must be a ConstraintLayout for this cast.
      return new ActivityUnboundBankCardBinding((ConstraintLayout) rootView, clItem, ivLogo, tvName,
          tvType, tvUnbound);
    }
    // For example, with tv_type missing, cl_item, iv_logo and tv_name are found and then
    // discarded, and the message names tv_type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
