/*
 * Binds the activity_privilege_tip layout, which is a ConstraintLayout root and thirteen children.
 * The children include a CircularPictureView and a FlowLayout from the app's widget package, plus
 * two plain Views. Callers use either inflate method, both of which end in bind, or call bind on a
 * root they already hold. bind checks the thirteen IDs in field order and breaks out on the first
 * absent one. It then turns that ID into a resource name for a NullPointerException, so no partial
 * binding is returned.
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
import com.solvitor.daweihumall.widget.CircularPictureView;
import com.solvitor.daweihumall.widget.FlowLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Instances come only from bind through the private constructor, and every field is final, so a
 * binding refers to one view tree for its whole life.
 */
public final class ActivityPrivilegeTipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The casts in bind require the view under cpv_head to be a CircularPictureView and the one
   * under fl_item to be a FlowLayout; any other class there throws ClassCastException instead of
   * the missing-view error.
   */
  @NonNull
  public final CircularPictureView cpvHead;

  @NonNull
  public final FlowLayout flItem;

  @NonNull
  public final ImageView ivCard;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llFrame;

  @NonNull
  public final TextView tvFour;

  @NonNull
  public final TextView tvGoPayment;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvThree;

  @NonNull
  public final TextView tvTwo;

  /**
   * viewBg and viewDot are typed as plain View and are never cast, so any view class under their
   * IDs is accepted.
   */
  @NonNull
  public final View viewBg;

  @NonNull
  public final View viewDot;

  private ActivityPrivilegeTipBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircularPictureView cpvHead, @NonNull FlowLayout flItem, @NonNull ImageView ivCard,
      @NonNull ImageView ivClose, @NonNull LinearLayout llFrame, @NonNull TextView tvFour,
      @NonNull TextView tvGoPayment, @NonNull TextView tvName, @NonNull TextView tvOne,
      @NonNull TextView tvThree, @NonNull TextView tvTwo, @NonNull View viewBg,
      @NonNull View viewDot) {
    this.rootView = rootView;
    this.cpvHead = cpvHead;
    this.flItem = flItem;
    this.ivCard = ivCard;
    this.ivClose = ivClose;
    this.llFrame = llFrame;
    this.tvFour = tvFour;
    this.tvGoPayment = tvGoPayment;
    this.tvName = tvName;
    this.tvOne = tvOne;
    this.tvThree = tvThree;
    this.tvTwo = tvTwo;
    this.viewBg = viewBg;
    this.viewDot = viewDot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivilegeTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivilegeTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params because attachToRoot is false. bind then
    // receives this layout's root, not parent, and a true attachToParent requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.activity_privilege_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivilegeTipBinding bind(@NonNull View rootView) {
    int id;
    // Order matters only for reporting. If both iv_close and view_dot are missing, the block stops
    // at iv_close and the message names that ID alone.
    missingId: {
      id = R.id.cpv_head;
      CircularPictureView cpvHead = (CircularPictureView) ViewBindings.findChildViewById(rootView, id);
      if (cpvHead == null) {
        break missingId;
      }

      id = R.id.fl_item;
      FlowLayout flItem = (FlowLayout) ViewBindings.findChildViewById(rootView, id);
      if (flItem == null) {
        break missingId;
      }

      id = R.id.iv_card;
      ImageView ivCard = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCard == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_frame;
      LinearLayout llFrame = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llFrame == null) {
        break missingId;
      }

      id = R.id.tv_four;
      TextView tvFour = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFour == null) {
        break missingId;
      }

      id = R.id.tv_go_payment;
      TextView tvGoPayment = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGoPayment == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_one;
      TextView tvOne = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOne == null) {
        break missingId;
      }

      id = R.id.tv_three;
      TextView tvThree = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvThree == null) {
        break missingId;
      }

      id = R.id.tv_two;
      TextView tvTwo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTwo == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      id = R.id.view_dot;
      View viewDot = ViewBindings.findChildViewById(rootView, id);
      if (viewDot == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned views, and the cast of the root to
      // ConstraintLayout happens here, last.
      return new ActivityPrivilegeTipBinding((ConstraintLayout) rootView, cpvHead, flItem, ivCard,
          ivClose, llFrame, tvFour, tvGoPayment, tvName, tvOne, tvThree, tvTwo, viewBg, viewDot);
    }
    // id keeps the last ID tried, which after a break is the missing one; getResourceName throws
    // Resources.NotFoundException if that ID has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
