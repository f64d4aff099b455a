/*
 * Binds the activity_privacy_explanin layout to final fields for three LinearLayouts, four
 * TextViews and one plain View; its root is a RelativeLayout rather than a ConstraintLayout.
 * Either inflate method creates the tree and passes its root to bind, which can also be called on
 * a root inflated elsewhere. bind checks eight IDs in field order and throws on the first absent
 * one, so a binding it returns has no null field.
 */
package com.solvitor.daweihumall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;

import com.solvitor.daweihumall.R;

import androidx.viewbinding.ViewBinding;

/**
 * getRoot and the constructor use RelativeLayout, so code holding this binding gets a different
 * root type than the ConstraintLayout-rooted bindings beside it.
 */
public final class ActivityPrivacyExplaninBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llFrame;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvFrameCancel;

  @NonNull
  public final TextView tvFrameSure;

  @NonNull
  public final TextView tvLink;

  /**
   * Typed as View, so no cast is applied after the lookup and any view class under view_bg is
   * accepted.
   */
  @NonNull
  public final View viewBg;

  private ActivityPrivacyExplaninBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llFrame, @NonNull TextView tvContent, @NonNull TextView tvFrameCancel,
      @NonNull TextView tvFrameSure, @NonNull TextView tvLink, @NonNull View viewBg) {
    this.rootView = rootView;
    this.llBottom = llBottom;
    this.llContent = llContent;
    this.llFrame = llFrame;
    this.tvContent = tvContent;
    this.tvFrameCancel = tvFrameCancel;
    this.tvFrameSure = tvFrameSure;
    this.tvLink = tvLink;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivacyExplaninBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivacyExplaninBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so root is the layout's own root; attaching happens only through the
    // optional addView below.
    View root = inflater.inflate(R.layout.activity_privacy_explanin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivacyExplaninBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run from ll_bottom through view_bg. The first null jumps past the return, and id
    // still holds the failed ID for the message.
    missingId: {
      id = R.id.ll_bottom;
      LinearLayout llBottom = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_frame;
      LinearLayout llFrame = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llFrame == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_frame_cancel;
      TextView tvFrameCancel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFrameCancel == null) {
        break missingId;
      }

      id = R.id.tv_frame_sure;
      TextView tvFrameSure = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFrameSure == null) {
        break missingId;
      }

      id = R.id.tv_link;
      TextView tvLink = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLink == null) {
        break missingId;
      }

      id = R.id.view_bg;
      // This result is not cast, unlike the lookups above, so only a missing view can fail here.
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails at this cast, after every child lookup has
      // passed.
      return new ActivityPrivacyExplaninBinding((RelativeLayout) rootView, llBottom, llContent,
          llFrame, tvContent, tvFrameCancel, tvFrameSure, tvLink, viewBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
