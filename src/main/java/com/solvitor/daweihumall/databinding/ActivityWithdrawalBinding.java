/*
 * Holds typed references to the views of the activity_withdrawal layout: a LinearLayout root, two
 * ConstraintLayout rows, a FrameLayout content area, two TextViews and two plain Views. Both
 * inflate overloads end in bind, and callers may also pass an already inflated root to bind
 * directly. bind resolves each required id in a fixed order and throws at the first one it cannot
 * find, so a returned binding always has every field set to a found view.
 */
package com.solvitor.daweihumall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.solvitor.daweihumall.R;

import androidx.viewbinding.ViewBinding;

/**
 * 提现
 */
public final class ActivityWithdrawalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clAlipay;

  @NonNull
  public final ConstraintLayout clBankcard;

  /**
   * 主内容容器
   */
  @NonNull
  public final FrameLayout mainContent;

  @NonNull
  public final TextView tvGoAlipay;

  @NonNull
  public final TextView tvGoBank;

  @NonNull
  public final View viewGoAlipay;

  @NonNull
  public final View viewGoBank;

  /**
   * Only bind calls this constructor, and only after every lookup has succeeded, so each final
   * field is set once to a view that was actually found.
   */
  private ActivityWithdrawalBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clAlipay, @NonNull ConstraintLayout clBankcard,
      @NonNull FrameLayout mainContent, @NonNull TextView tvGoAlipay, @NonNull TextView tvGoBank,
      @NonNull View viewGoAlipay, @NonNull View viewGoBank) {
    this.rootView = rootView;
    this.clAlipay = clAlipay;
    this.clBankcard = clBankcard;
    this.mainContent = mainContent;
    this.tvGoAlipay = tvGoAlipay;
    this.tvGoBank = tvGoBank;
    this.viewGoAlipay = viewGoAlipay;
    this.viewGoBank = viewGoBank;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithdrawalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout parameters are resolved against it. attachToRoot
    // stays false because inflating with true returns the parent instead of the root that bind
    // needs, so attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_withdrawal, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawalBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id looked up, so a break out of this labeled block leaves it naming
    // the first missing view. For example, if cl_alipay is found but cl_bankcard is not, the
    // message names cl_bankcard and no later id is checked.
    missingId: {
      id = R.id.cl_alipay;
      ConstraintLayout clAlipay = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clAlipay == null) {
        break missingId;
      }

      id = R.id.cl_bankcard;
      ConstraintLayout clBankcard = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clBankcard == null) {
        break missingId;
      }

      id = R.id.mainContent;
      FrameLayout mainContent = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (mainContent == null) {
        break missingId;
      }

      id = R.id.tv_go_alipay;
      TextView tvGoAlipay = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGoAlipay == null) {
        break missingId;
      }

      id = R.id.tv_go_bank;
      TextView tvGoBank = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGoBank == null) {
        break missingId;
      }

      id = R.id.view_go_alipay;
      View viewGoAlipay = ViewBindings.findChildViewById(rootView, id);
      if (viewGoAlipay == null) {
        break missingId;
      }

      id = R.id.view_go_bank;
      View viewGoBank = ViewBindings.findChildViewById(rootView, id);
      if (viewGoBank == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type fails here
      // with a ClassCastException rather than the missing-id error.
      return new ActivityWithdrawalBinding((LinearLayout) rootView, clAlipay, clBankcard, mainContent,
          tvGoAlipay, tvGoBank, viewGoAlipay, viewGoBank);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
