/*
 * Finds the six required child views of the layout it inflates and holds them as final fields with
 * the RelativeLayout root. Both inflate overloads build the tree and call bind. bind returns a
 * binding only when every lookup succeeds and otherwise throws, naming the first missing id.
 */
package com.solvitor.daweihumall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.solvitor.daweihumall.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityBindAlipayBinding implements ViewBinding {
  /**
   * The root given to bind, cast to RelativeLayout; getRoot returns it.
   */
  private final RelativeLayout rootView;

  public final ImageView ivClose;

  public final LinearLayout llFrame;

  public final TextView tvAccount;

  public final TextView tvSwitchAccount;

  public final TextView tvTipContent;

  public final View viewBg;

  /**
   * Private, so every instance comes from bind with all six views present.
   */
  private ActivityBindAlipayBinding(RelativeLayout rootView, ImageView ivClose,
      LinearLayout llFrame, TextView tvAccount,
      TextView tvSwitchAccount, TextView tvTipContent, View viewBg) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.llFrame = llFrame;
    this.tvAccount = tvAccount;
    this.tvSwitchAccount = tvSwitchAccount;
    this.tvTipContent = tvTipContent;
    this.viewBg = viewBg;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ActivityBindAlipayBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityBindAlipayBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attach false returns the inflated root rather than parent, as bind needs; parent still
    // supplies layout params. attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_bind_alipay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityBindAlipayBinding bind(View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    // Lookups run in this order, and the first failure breaks out with id set to it. With iv_close
    // and ll_frame found but tv_account absent, the message names tv_account.
    missingId: {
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

      id = R.id.tv_account;
      TextView tvAccount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_switch_account;
      TextView tvSwitchAccount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSwitchAccount == null) {
        break missingId;
      }

      id = R.id.tv_tip_content;
      TextView tvTipContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTipContent == null) {
        break missingId;
      }

      id = R.id.view_bg;
      // view_bg is kept as a plain View, so no cast can fail for it.
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      return new ActivityBindAlipayBinding((RelativeLayout) rootView, ivClose, llFrame, tvAccount,
          tvSwitchAccount, tvTipContent, viewBg);
    }
    // getResourceName renders the numeric id as its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
