/*
 * Binds activity_tip, a RelativeLayout root holding an llFrame LinearLayout, three text views and
 * a viewBg view. bind resolves the five ids in declared order, keeps each view in a final field,
 * and throws as soon as one id is not found. Callers inflate, or bind an existing tree, and then
 * reach the views through the public fields and getRoot.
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

public final class ActivityTipBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llFrame;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvFrameCancel;

  @NonNull
  public final TextView tvFrameSure;

  @NonNull
  public final View viewBg;

  /**
   * Three TextView parameters sit in a row. bind passes content, cancel and sure in that order, so
   * it must stay aligned with this signature.
   */
  private ActivityTipBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llFrame,
      @NonNull TextView tvContent, @NonNull TextView tvFrameCancel, @NonNull TextView tvFrameSure,
      @NonNull View viewBg) {
    this.rootView = rootView;
    this.llFrame = llFrame;
    this.tvContent = tvContent;
    this.tvFrameCancel = tvFrameCancel;
    this.tvFrameSure = tvFrameSure;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTipBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the root is returned standalone, without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params here. Attaching happens separately so bind
    // always gets the layout's own root.
    View root = inflater.inflate(R.layout.activity_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTipBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each break leaves id naming the first view that could not be found.
    missingId: {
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

      id = R.id.view_bg;
      // No cast is needed here, so this lookup can fail only by absence.
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // All five lookups succeeded. The root must still be a RelativeLayout for this cast.
      return new ActivityTipBinding((RelativeLayout) rootView, llFrame, tvContent, tvFrameCancel,
          tvFrameSure, viewBg);
    }
    // When tv_frame_sure alone is missing, the first three lookups pass and the message names
    // tv_frame_sure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
