/*
 * Binds the activity_pay_mode layout, whose RelativeLayout root must hold an ImageView, a
 * LinearLayout, two TextViews and a plain View under fixed IDs. inflate creates the tree and
 * passes it to bind. bind resolves the five IDs in order, throws on the first one absent, and
 * otherwise returns a holder whose fields point at the live views.
 */
package com.solvitor.daweihumall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvitor.daweihumall.R;

public final class ActivityPayModeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llFrame;

  @NonNull
  public final TextView tvAlipay;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final View viewBg;

  private ActivityPayModeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose,
      @NonNull LinearLayout llFrame, @NonNull TextView tvAlipay, @NonNull TextView tvBalance,
      @NonNull View viewBg) {
    // The constructor only stores references; a holder is only ever built from the views bind
    // found.
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.llFrame = llFrame;
    this.tvAlipay = tvAlipay;
    this.tvBalance = tvBalance;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayModeBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; attaching is done explicitly below, so the
    // returned view is always this layout's root.
    View root = inflater.inflate(R.layout.activity_pay_mode, parent, false);
    // attachToParent true needs a non-null parent, since it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayModeBinding bind(@NonNull View rootView) {
    int id;
    // The ll_frame and view_bg IDs also appear in ActivityPatternBinding. That causes no clash,
    // because each lookup searches only under the rootView passed in.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // Lookups stop at the first miss; if iv_close is absent, ll_frame and the later IDs are
      // never searched.
      id = R.id.ll_frame;
      LinearLayout llFrame = ViewBindings.findChildViewById(rootView, id);
      if (llFrame == null) {
        break missingId;
      }

      id = R.id.tv_alipay;
      TextView tvAlipay = ViewBindings.findChildViewById(rootView, id);
      if (tvAlipay == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout, matching getRoot's return
      // type.
      return new ActivityPayModeBinding((RelativeLayout) rootView, ivClose, llFrame, tvAlipay,
          tvBalance, viewBg);
    }
    // id still holds the first ID not found, and getResourceName expands it to package:type/entry
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
