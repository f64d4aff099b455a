/*
 * Binds the views of the sjds_actionbar_menu layout: a ConstraintLayout status-bar area, back,
 * message and QR-code image views and a title text. inflate builds the layout and passes its root
 * to bind, which finds each child by id or throws naming the first one absent. The llView field is
 * not looked up: bind assigns it the root LinearLayout itself, so llView and getRoot return the
 * same view.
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

/**
 * 自定义菜单界面
 */
public final class SjdsActionbarMenuBinding implements ViewBinding {
  /**
   * The root given to bind, also stored as llView, so both refer to one object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clStatusBar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMessage;

  @NonNull
  public final ImageView ivQrCode;

  /**
   * Same view as the root; changes to it affect the whole layout.
   */
  @NonNull
  public final LinearLayout llView;

  @NonNull
  public final TextView tvTitle;

  private SjdsActionbarMenuBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clStatusBar, @NonNull ImageView ivBack,
      @NonNull ImageView ivMessage, @NonNull ImageView ivQrCode, @NonNull LinearLayout llView,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clStatusBar = clStatusBar;
    this.ivBack = ivBack;
    this.ivMessage = ivMessage;
    this.ivQrCode = ivQrCode;
    this.llView = llView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SjdsActionbarMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SjdsActionbarMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so parent only supplies layout params; attaching is done by hand
    // below, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.sjds_actionbar_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SjdsActionbarMenuBinding bind(@NonNull View rootView) {
    // Set before each lookup so the failure path can name the absent view.
    int id;
    // Lookups run in field order; the first null breaks out. If iv_message and tv_title are both
    // absent, only iv_message is reported. A found view of the wrong class throws
    // ClassCastException at its cast.
    missingId: {
      id = R.id.cl_status_bar;
      ConstraintLayout clStatusBar = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clStatusBar == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_message;
      ImageView ivMessage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivMessage == null) {
        break missingId;
      }

      id = R.id.iv_qr_code;
      ImageView ivQrCode = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivQrCode == null) {
        break missingId;
      }

      // The root view itself is the ll_view layout
      LinearLayout llView = (LinearLayout) rootView;

      // The llView cast just above runs before this lookup, so a root that is not a LinearLayout
      // throws ClassCastException even if tv_title is also absent.
      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as llView, so the two fields share one
      // object.
      return new SjdsActionbarMenuBinding((LinearLayout) rootView, clStatusBar, ivBack, ivMessage,
          ivQrCode, llView, tvTitle);
    }
    // Reached only through a break; id still holds the failing lookup, and its resource name goes
    // into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
