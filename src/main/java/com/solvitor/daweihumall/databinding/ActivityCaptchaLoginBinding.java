/*
 * Holds typed references for the activity_captcha_login layout, a ConstraintLayout tree with phone
 * and code fields, an agreement row and icon, a close icon, an ivWx image and six text views.
 * inflate creates the tree and passes its root to bind. bind checks twelve ids in turn and calls
 * the private constructor only when every lookup succeeded. Callers can therefore use any field
 * without a null check, but a layout lacking one of these ids cannot be bound at all.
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

import androidx.viewbinding.ViewBinding;

public final class ActivityCaptchaLoginBinding implements ViewBinding {
  /**
   * Returned by getRoot; all twelve public fields are descendants of it located by bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivAgreement;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivWx;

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

  @NonNull
  public final TextView tvXy;

  @NonNull
  public final TextView tvYs;

  /**
   * The parameter order matches the lookup order in bind, and each argument goes straight to its
   * same-named final field.
   */
  private ActivityCaptchaLoginBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etCode,
      @NonNull EditText etPhone, @NonNull ImageView ivAgreement, @NonNull ImageView ivClose,
      @NonNull ImageView ivWx, @NonNull LinearLayout llAgreement, @NonNull RelativeLayout rlCode,
      @NonNull TextView tvCode, @NonNull TextView tvLogin, @NonNull TextView tvTitle,
      @NonNull TextView tvXy, @NonNull TextView tvYs) {
    this.rootView = rootView;
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.ivAgreement = ivAgreement;
    this.ivClose = ivClose;
    this.ivWx = ivWx;
    this.llAgreement = llAgreement;
    this.rlCode = rlCode;
    this.tvCode = tvCode;
    this.tvLogin = tvLogin;
    this.tvTitle = tvTitle;
    this.tvXy = tvXy;
    this.tvYs = tvYs;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCaptchaLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates standalone: no parent means no container layout params and nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCaptchaLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets inflation use the container's layout params, while attach stays false so
    // that bind gets the layout root, not the parent.
    View root = inflater.inflate(R.layout.activity_captcha_login, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and then requires parent to be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCaptchaLoginBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Twelve lookups run in a fixed sequence; each sets id first, so breaking out leaves the id of
    // the first absent view. If only tv_ys is missing, all eleven earlier lookups still run before
    // the failure is found.
    missingId: {
      id = R.id.et_code;
      // A view found under this id but of a class other than EditText fails here with
      // ClassCastException, since the generic result is cast on assignment.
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

      id = R.id.iv_wx;
      ImageView ivWx = ViewBindings.findChildViewById(rootView, id);
      if (ivWx == null) {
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

      id = R.id.tv_xy;
      TextView tvXy = ViewBindings.findChildViewById(rootView, id);
      if (tvXy == null) {
        break missingId;
      }

      id = R.id.tv_ys;
      TextView tvYs = ViewBindings.findChildViewById(rootView, id);
      if (tvYs == null) {
        break missingId;
      }

      // Reached only once all twelve references are non-null; the cast expects the layout root to
      // be a ConstraintLayout.
      return new ActivityCaptchaLoginBinding((ConstraintLayout) rootView, etCode, etPhone,
          ivAgreement, ivClose, ivWx, llAgreement, rlCode, tvCode, tvLogin, tvTitle, tvXy, tvYs);
    }
    // The resource name, such as com.solvitor.daweihumall:id/iv_wx, is the only detail the
    // exception carries about which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
