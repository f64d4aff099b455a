/*
 * Gives typed access to the resale tip dialog layout, activity_resale_tip, whose root is a
 * RelativeLayout with six required children. The inflate overloads build the layout and forward
 * its root to bind. bind resolves each child in a fixed order and either builds the object or
 * throws, naming the first ID it could not find.
 */
package com.solvitor.daweihumall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.solvitor.daweihumall.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityResaleTipBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout because bind casts the root to that class; another root class throws
   * ClassCastException.
   */
  private final RelativeLayout rootView;

  public final LinearLayout llContent;

  public final LinearLayout llFrame;

  public final TextView tvContent;

  public final TextView tvFrameCancel;

  public final TextView tvFrameSure;

  /**
   * Held as a plain View: bind does not cast it, so any view class under view_bg is accepted.
   */
  public final View viewBg;

  private ActivityResaleTipBinding(RelativeLayout rootView,
      LinearLayout llContent, LinearLayout llFrame,
      TextView tvContent, TextView tvFrameCancel,
      TextView tvFrameSure, View viewBg) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.llFrame = llFrame;
    this.tvContent = tvContent;
    this.tvFrameCancel = tvFrameCancel;
    this.tvFrameSure = tvFrameSure;
    this.viewBg = viewBg;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ActivityResaleTipBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityResaleTipBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so the inflater returns the layout root rather than the
    // parent.
    View root = inflater.inflate(R.layout.activity_resale_tip, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The five typed children must match their field classes or the casts throw.
   */
  public static ActivityResaleTipBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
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

      id = R.id.view_bg;
      // No cast here, so only presence is checked for view_bg, not its class.
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the root cast is done last.
      return new ActivityResaleTipBinding((RelativeLayout) rootView, llContent, llFrame, tvContent,
          tvFrameCancel, tvFrameSure, viewBg);
    }
    // id holds the failing lookup, e.g. com.solvitor.daweihumall:id/tv_frame_sure when that is the
    // first one absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
