/*
 * Binds the activity_setting_pay_pwd layout, rooted in a ConstraintLayout, to six final fields:
 * two EditTexts, two RelativeLayouts and two TextViews. inflate creates the tree and delegates to
 * bind, which verifies each id in order and returns the binding only when all six are present.
 * Otherwise it throws NullPointerException naming the first missing id.
 */
package com.solvitor.daweihumall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.solvitor.daweihumall.R;

import androidx.viewbinding.ViewBinding;

public final class ActivitySettingPayPwdBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final EditText etPwd;

  public final EditText etPwdConfirm;

  public final RelativeLayout rlPayPwd;

  public final RelativeLayout rlPayPwdConfirm;

  public final TextView tvSubmit;

  public final TextView tvTitle;

  /**
   * etPwd and etPwdConfirm share a type, as do the two RelativeLayouts and the two TextViews, so
   * this order must track bind's argument list to avoid silently swapped fields.
   */
  private ActivitySettingPayPwdBinding(ConstraintLayout rootView,
      EditText etPwd, EditText etPwdConfirm, RelativeLayout rlPayPwd,
      RelativeLayout rlPayPwdConfirm, TextView tvSubmit,
      TextView tvTitle) {
    this.rootView = rootView;
    this.etPwd = etPwd;
    this.etPwdConfirm = etPwdConfirm;
    this.rlPayPwd = rlPayPwd;
    this.rlPayPwdConfirm = rlPayPwdConfirm;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivitySettingPayPwdBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only with attachToParent false; otherwise addView throws
   * NullPointerException.
   */
  public static ActivitySettingPayPwdBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_setting_pay_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivitySettingPayPwdBinding bind(View rootView) {
    int id;
    // If et_pwd is found but et_pwd_confirm is not, the break leaves id at et_pwd_confirm and the
    // checks for the remaining ids never run.
    missingId: {
      id = R.id.et_pwd;
      EditText etPwd = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etPwd == null) {
        break missingId;
      }

      id = R.id.et_pwd_confirm;
      EditText etPwdConfirm = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etPwdConfirm == null) {
        break missingId;
      }

      id = R.id.rl_pay_pwd;
      RelativeLayout rlPayPwd = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlPayPwd == null) {
        break missingId;
      }

      id = R.id.rl_pay_pwd_confirm;
      RelativeLayout rlPayPwdConfirm = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlPayPwdConfirm == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a ConstraintLayout.
      return new ActivitySettingPayPwdBinding((ConstraintLayout) rootView, etPwd, etPwdConfirm,
          rlPayPwd, rlPayPwdConfirm, tvSubmit, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
