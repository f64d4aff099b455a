/*
 * Binds the fragment_alipay_withdrawal layout: a LinearLayout root with nine required child views,
 * namely a ConstraintLayout row, an EditText for the amount, an ImageView and six TextViews. Both
 * inflate overloads inflate without attaching, optionally add the root to the parent, and call
 * bind. bind looks up the ids in the order written and stops at the first absent one, naming it in
 * a NullPointerException. When all nine are present, it returns final, non-null references.
 */
package com.solvitor.daweihumall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.solvitor.daweihumall.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentAlipayWithdrawalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clAlipay;

  /**
   * bind casts the view found under et_withdrawal_money to EditText, so the layout must use an
   * EditText or a subclass there.
   */
  @NonNull
  public final EditText etWithdrawalMoney;

  @NonNull
  public final ImageView ivLogo;

  /**
   * Bound to the id tv_, so the field name drops the trailing underscore.
   */
  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvExamineRecord;

  @NonNull
  public final TextView tvFee;

  @NonNull
  public final TextView tvNameNumber;

  @NonNull
  public final TextView tvWithdrawal;

  /**
   * Parameter order matches the order of lookups in bind and must stay aligned with the argument
   * list there. Six parameters share the TextView type, so a swap would compile but bind the wrong
   * views.
   */
  private FragmentAlipayWithdrawalBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clAlipay, @NonNull EditText etWithdrawalMoney,
      @NonNull ImageView ivLogo, @NonNull TextView tv, @NonNull TextView tvBalance,
      @NonNull TextView tvExamineRecord, @NonNull TextView tvFee, @NonNull TextView tvNameNumber,
      @NonNull TextView tvWithdrawal) {
    this.rootView = rootView;
    this.clAlipay = clAlipay;
    this.etWithdrawalMoney = etWithdrawalMoney;
    this.ivLogo = ivLogo;
    this.tv = tv;
    this.tvBalance = tvBalance;
    this.tvExamineRecord = tvExamineRecord;
    this.tvFee = tvFee;
    this.tvNameNumber = tvNameNumber;
    this.tvWithdrawal = tvWithdrawal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAlipayWithdrawalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAlipayWithdrawalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns this layout's root rather than the parent,
    // which bind requires; the parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.fragment_alipay_withdrawal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAlipayWithdrawalBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id unchanged. For example, if et_withdrawal_money is
    // missing, id is left at R.id.et_withdrawal_money, the remaining seven lookups are skipped,
    // and the message names that id.
    missingId: {
      id = R.id.cl_alipay;
      ConstraintLayout clAlipay = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clAlipay == null) {
        break missingId;
      }

      id = R.id.et_withdrawal_money;
      EditText etWithdrawalMoney = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etWithdrawalMoney == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tv_;
      TextView tv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView tvBalance = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_examine_record;
      TextView tvExamineRecord = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvExamineRecord == null) {
        break missingId;
      }

      id = R.id.tv_fee;
      TextView tvFee = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFee == null) {
        break missingId;
      }

      id = R.id.tv_name_number;
      TextView tvNameNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNameNumber == null) {
        break missingId;
      }

      id = R.id.tv_withdrawal;
      TextView tvWithdrawal = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawal == null) {
        break missingId;
      }

      return new FragmentAlipayWithdrawalBinding((LinearLayout) rootView, clAlipay,
          etWithdrawalMoney, ivLogo, tv, tvBalance, tvExamineRecord, tvFee, tvNameNumber,
          tvWithdrawal);
    }
    // getResourceName converts the numeric id into its package:type/entry name so the error
    // identifies the view by its layout id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
