/*
 * Binds the item_examine_record layout, a row of six text views covering account, money, name,
 * remarks, state and time. Either inflate path builds the tree and calls bind, which resolves each
 * text view by id in alphabetical field order and stops at the first one missing. On success the
 * private constructor stores them with the root in final public fields, so callers set row text
 * straight through the binding.
 */
package com.solvitor.daweihumall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.solvitor.daweihumall.R;

import androidx.viewbinding.ViewBinding;

public final class ItemExamineRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRemarks;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTime;

  private ItemExamineRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvAccount, @NonNull TextView tvMoney, @NonNull TextView tvName,
      @NonNull TextView tvRemarks, @NonNull TextView tvState, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.tvAccount = tvAccount;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
    this.tvRemarks = tvRemarks;
    this.tvState = tvState;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExamineRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that inflates detached from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExamineRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only shapes the root's layout params here; attaching happens after
    // inflation when attachToParent is true.
    View root = inflater.inflate(R.layout.item_examine_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExamineRecordBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported by name.
    int id;
    // Each of the six lookups writes its id before searching, so a break always leaves id naming
    // the view just found missing; for example, a layout without tv_remarks passes three lookups
    // and breaks with id equal to R.id.tv_remarks, leaving tv_state and tv_time unchecked.
    missingId: {
      id = R.id.tv_account;
      TextView tvAccount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_remarks;
      TextView tvRemarks = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRemarks == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when all six views exist; casting the root assumes a ConstraintLayout at the
      // top of the layout.
      return new ItemExamineRecordBinding((ConstraintLayout) rootView, tvAccount, tvMoney, tvName,
          tvRemarks, tvState, tvTime);
    }
    // The failed id is turned into its resource name and appended to the message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
