/*
 * Wraps the activity_binding_wechat layout, a ConstraintLayout tree holding a custom
 * StatusBarView, phone and code fields, an agreement row, a close icon and login and title text.
 * inflate produces the tree and delegates to bind. bind resolves ten children by id, one after
 * another, and builds the binding only when all of them exist. Field names mirror the layout ids,
 * so StatusBar keeps its capital letter as its id does.
 */
package com.solvitor.daweihumall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.solvitor.daweihumall.R;
import com.solvitor.daweihumall.widget.StatusBarView;

import androidx.viewbinding.ViewBinding;

public final class ActivityBindingWechatBinding implements ViewBinding {
  /**
   * The top of the view tree; the ten public fields are all descendants resolved from it in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A project widget type; bind accepts it only if the view under the StatusBar id is a
   * StatusBarView.
   */
  @NonNull
  public final StatusBarView StatusBar;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivAgreement;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llAgreement;

  @NonNull
  public final RelativeLayout rlCode;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvTitle;

  /**
   * Assigns each final field once. There are no setters, so a binding always points at the views
   * of the single tree it was built from.
   */
  private ActivityBindingWechatBinding(@NonNull ConstraintLayout rootView,
      @NonNull StatusBarView StatusBar, @NonNull EditText etCode, @NonNull EditText etPhone,
      @NonNull ImageView ivAgreement, @NonNull ImageView ivClose,
      @NonNull LinearLayout llAgreement, @NonNull RelativeLayout rlCode, @NonNull TextView tvCode,
      @NonNull TextView tvLogin, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.StatusBar = StatusBar;
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.ivAgreement = ivAgreement;
    this.ivClose = ivClose;
    this.llAgreement = llAgreement;
    this.rlCode = rlCode;
    this.tvCode = tvCode;
    this.tvLogin = tvLogin;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindingWechatBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach; the returned root is standalone until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindingWechatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false keeps the parent's layout params while returning
    // the inflated root, not the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.activity_binding_wechat, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true; otherwise this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindingWechatBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // The labelled block lets any failed lookup skip straight to the error path with id already
    // holding the failing resource. Lookups run in alphabetical field order, StatusBar first, so
    // if StatusBar and tv_login are both missing, StatusBar is the one reported.
    missingId: {
      id = R.id.StatusBar;
      StatusBarView StatusBar = ViewBindings.findChildViewById(rootView, id);
      if (StatusBar == null) {
        break missingId;
      }

      id = R.id.et_code;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.iv_agreement;
      ImageView ivAgreement = ViewBindings.findChildViewById(rootView, id);
      if (ivAgreement == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_agreement;
      LinearLayout llAgreement = ViewBindings.findChildViewById(rootView, id);
      if (llAgreement == null) {
        break missingId;
      }

      id = R.id.rl_code;
      RelativeLayout rlCode = ViewBindings.findChildViewById(rootView, id);
      if (rlCode == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Only reached after all ten null checks pass; the cast requires the layout root to be a
      // ConstraintLayout.
      return new ActivityBindingWechatBinding((ConstraintLayout) rootView, StatusBar, etCode,
          etPhone, ivAgreement, ivClose, llAgreement, rlCode, tvCode, tvLogin, tvTitle);
    }
    // Turns the numeric id into a readable resource name, for example
    // com.solvitor.daweihumall:id/tv_login, for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
