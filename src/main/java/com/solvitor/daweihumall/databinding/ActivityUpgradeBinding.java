/*
 * Binds activity_upgrade, a RelativeLayout root with an llFrame LinearLayout, three text views and
 * a viewBg view. bind looks up ll_frame, tv_cancel, tv_info, tv_upgrade and view_bg in order and
 * builds the binding only after all of them are found. If any is absent, it throws an exception
 * naming that id.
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

public final class ActivityUpgradeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llFrame;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvUpgrade;

  @NonNull
  public final View viewBg;

  /**
   * tvCancel, tvInfo and tvUpgrade are matched by position. Reordering them here without updating
   * bind would swap the fields.
   */
  private ActivityUpgradeBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llFrame,
      @NonNull TextView tvCancel, @NonNull TextView tvInfo, @NonNull TextView tvUpgrade,
      @NonNull View viewBg) {
    this.rootView = rootView;
    this.llFrame = llFrame;
    this.tvCancel = tvCancel;
    this.tvInfo = tvInfo;
    this.tvUpgrade = tvUpgrade;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no container layout params applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so bind receives the layout root. A true attachToParent then uses
    // addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_upgrade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpgradeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Breaking out leaves id at the failed lookup, and skipping the return sends control to the
    // exception.
    missingId: {
      id = R.id.ll_frame;
      LinearLayout llFrame = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llFrame == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_upgrade;
      TextView tvUpgrade = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUpgrade == null) {
        break missingId;
      }

      id = R.id.view_bg;
      // This lookup can fail only by absence, because no cast is applied.
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // Reached only when all five views exist. The root must be a RelativeLayout.
      return new ActivityUpgradeBinding((RelativeLayout) rootView, llFrame, tvCancel, tvInfo,
          tvUpgrade, viewBg);
    }
    // If tv_info is missing, ll_frame and tv_cancel were found but the message names tv_info.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
