/*
 * Binds the activity_graphic_code layout, exposing an EditText, an ImageView, two RelativeLayouts,
 * three TextViews and two untyped Views from a ConstraintLayout root. Control runs from either
 * inflate overload into bind, which looks up all nine children in turn and either constructs the
 * binding or throws naming the first absent ID. Because the constructor is private and only bind
 * calls it, every field is non-null for the binding's life.
 */
package com.solvitor.daweihumall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.solvitor.daweihumall.R;

public final class ActivityGraphicCodeBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final EditText etContent;

  public final ImageView ivCode;

  public final RelativeLayout rlBg;

  public final RelativeLayout rlFrame;

  public final TextView title;

  public final TextView tvFrameCancel;

  public final TextView tvFrameSure;

  /**
   * viewBg and viewLine are kept as plain View since bind applies no cast to them, so any View
   * type under those IDs binds.
   */
  public final View viewBg;

  public final View viewLine;

  /**
   * Argument order must match the order bind passes them; rlBg and rlFrame share a type, as do the
   * three TextViews, so a swap would compile yet point fields at the wrong views.
   */
  private ActivityGraphicCodeBinding(ConstraintLayout rootView,
      EditText etContent, ImageView ivCode, RelativeLayout rlBg,
      RelativeLayout rlFrame, TextView title,
      TextView tvFrameCancel, TextView tvFrameSure, View viewBg,
      View viewLine) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.ivCode = ivCode;
    this.rlBg = rlBg;
    this.rlFrame = rlFrame;
    this.title = title;
    this.tvFrameCancel = tvFrameCancel;
    this.tvFrameSure = tvFrameSure;
    this.viewBg = viewBg;
    this.viewLine = viewLine;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityGraphicCodeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityGraphicCodeBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the new root rather than parent, while parent
    // still gives the root matching layout params; attachToParent true then needs a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.activity_graphic_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityGraphicCodeBinding bind(View rootView) {
    // Looks up each required child; on the first one missing, id holds its ID for the error.
    int id;
    missingId: {
      id = R.id.et_content;
      EditText etContent = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.iv_code;
      ImageView ivCode = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCode == null) {
        break missingId;
      }

      id = R.id.rl_bg;
      RelativeLayout rlBg = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlBg == null) {
        break missingId;
      }

      id = R.id.rl_frame;
      RelativeLayout rlFrame = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlFrame == null) {
        break missingId;
      }

      // This lookup uses the plain title ID, so it sits between rl_frame and tv_frame_cancel in
      // the alphabetical sequence.
      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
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
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new ActivityGraphicCodeBinding((ConstraintLayout) rootView, etContent, ivCode, rlBg,
          rlFrame, title, tvFrameCancel, tvFrameSure, viewBg, viewLine);
    }
    // Example: with et_content and iv_code present but rl_bg absent, the break leaves id at
    // R.id.rl_bg and the message ends in id/rl_bg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
