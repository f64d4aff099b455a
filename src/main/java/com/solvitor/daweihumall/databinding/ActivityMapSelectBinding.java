/*
 * Wraps an inflated activity_map_select view tree whose root is a RelativeLayout, and keeps six of
 * its views in final fields: a LinearLayout, four TextViews and a plain View. inflate creates the
 * tree and passes its root to bind. bind resolves each id in order and either builds the binding
 * or throws, naming the first missing id.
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
 * 地图选择
 *
 */
public final class ActivityMapSelectBinding implements ViewBinding {
  /**
   * getRoot returns a RelativeLayout, so bind's cast needs a RelativeLayout root and throws
   * ClassCastException for any other root type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llFrame;

  @NonNull
  public final TextView tvBd;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvGd;

  @NonNull
  public final TextView tvTx;

  /**
   * A plain View, so bind assigns the lookup result without a cast, and a view of any type under
   * view_bg is accepted.
   */
  @NonNull
  public final View viewBg;

  private ActivityMapSelectBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llFrame, @NonNull TextView tvBd, @NonNull TextView tvCancel,
      @NonNull TextView tvGd, @NonNull TextView tvTx, @NonNull View viewBg) {
    this.rootView = rootView;
    this.llFrame = llFrame;
    this.tvBd = tvBd;
    this.tvCancel = tvCancel;
    this.tvGd = tvGd;
    this.tvTx = tvTx;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMapSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMapSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the root, and the parent only supplies layout
    // params. When attachToParent is true, addView attaches the root and parent must be non-null.
    View root = inflater.inflate(R.layout.activity_map_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMapSelectBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, and a null result breaks out of this block, so afterwards id
    // holds the first id that was not found.
    missingId: {
      id = R.id.ll_frame;
      LinearLayout llFrame = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llFrame == null) {
        break missingId;
      }

      id = R.id.tv_bd;
      TextView tvBd = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBd == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_gd;
      TextView tvGd = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGd == null) {
        break missingId;
      }

      id = R.id.tv_tx;
      TextView tvTx = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTx == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      return new ActivityMapSelectBinding((RelativeLayout) rootView, llFrame, tvBd, tvCancel, tvGd,
          tvTx, viewBg);
    }
    // For example, if ll_frame through tv_gd are found but tv_tx is not, id equals R.id.tv_tx and
    // the message ends with its full resource name, of the form package:id/tv_tx.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
