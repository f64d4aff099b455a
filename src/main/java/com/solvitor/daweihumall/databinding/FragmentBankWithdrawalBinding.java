/*
 * Binds the fragment_bank_withdrawal layout: a LinearLayout root with seven required children,
 * namely a ConstraintLayout, an EditText, an ImageView, the LinearLayout ll_add and three
 * TextViews. Both inflate overloads inflate the layout, optionally attach it, and pass the root to
 * bind. bind checks the ids in a fixed order and throws a NullPointerException naming the first
 * absent one. Otherwise it builds a binding whose fields all hold found views.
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

public final class FragmentBankWithdrawalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clBankcard;

  @NonNull
  public final EditText etWithdrawalMoney;

  @NonNull
  public final ImageView ivLogo;

  /**
   * ll_add must resolve to a LinearLayout; a view of another type under that id makes bind fail
   * with a ClassCastException.
   */
  @NonNull
  public final LinearLayout llAdd;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvNameNumber;

  @NonNull
  public final TextView tvWithdrawal;

  /**
   * Arguments arrive in the same order bind looks them up. tv, tvNameNumber and tvWithdrawal share
   * a type, so swapping them would compile but bind the wrong views.
   */
  private FragmentBankWithdrawalBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clBankcard, @NonNull EditText etWithdrawalMoney,
      @NonNull ImageView ivLogo, @NonNull LinearLayout llAdd, @NonNull TextView tv,
      @NonNull TextView tvNameNumber, @NonNull TextView tvWithdrawal) {
    this.rootView = rootView;
    this.clBankcard = clBankcard;
    this.etWithdrawalMoney = etWithdrawalMoney;
    this.ivLogo = ivLogo;
    this.llAdd = llAdd;
    this.tv = tv;
    this.tvNameNumber = tvNameNumber;
    this.tvWithdrawal = tvWithdrawal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBankWithdrawalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBankWithdrawalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the layout root instead of the parent, which bind needs; a supplied parent
    // still gives the root its layout parameters.
    View root = inflater.inflate(R.layout.fragment_bank_withdrawal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBankWithdrawalBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order and stop at the first null. For example, with ll_add absent,
    // clBankcard, etWithdrawalMoney and ivLogo have already been found, id is left at R.id.ll_add,
    // and tv_ onward are never looked up.
    missingId: {
      id = R.id.cl_bankcard;
      ConstraintLayout clBankcard = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clBankcard == null) {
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

      id = R.id.ll_add;
      LinearLayout llAdd = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llAdd == null) {
        break missingId;
      }

      id = R.id.tv_;
      TextView tv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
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

      return new FragmentBankWithdrawalBinding((LinearLayout) rootView, clBankcard,
          etWithdrawalMoney, ivLogo, llAdd, tv, tvNameNumber, tvWithdrawal);
    }
    // The id left over from the failed lookup is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
