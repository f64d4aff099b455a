/*
 * Looks up the views of the activity_agreement_tip layout once and holds them as final fields.
 * Both inflate overloads build the view tree and hand its root to bind. bind finds six required
 * child views in a fixed order, then either wraps them in a new instance or throws, naming the
 * first id it could not find.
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

public final class ActivityAgreementTipBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to RelativeLayout only after every lookup succeeds; getRoot
   * returns it.
   */
  private final RelativeLayout rootView;

  public final LinearLayout llContent;

  public final LinearLayout llFrame;

  public final TextView tvContent;

  public final TextView tvFrameCancel;

  public final TextView tvFrameSure;

  public final View viewBg;

  private ActivityAgreementTipBinding(RelativeLayout rootView,
      LinearLayout llContent, LinearLayout llFrame, TextView tvContent,
      TextView tvFrameCancel, TextView tvFrameSure, View viewBg) {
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

  public static ActivityAgreementTipBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityAgreementTipBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's own root rather than parent, and bind needs
    // that root; parent still supplies layout params. attachToParent true with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.activity_agreement_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityAgreementTipBinding bind(View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    // A failed lookup breaks out with id still holding that view's id, so only the first missing
    // one in this order is reported: with ll_content present and ll_frame absent, the message
    // names ll_frame.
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
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      return new ActivityAgreementTipBinding((RelativeLayout) rootView, llContent, llFrame,
          tvContent, tvFrameCancel, tvFrameSure, viewBg);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
