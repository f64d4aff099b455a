/*
 * Wraps an inflated activity_login view tree and keeps five of its views in final fields, one of
 * them a StatusBarView from the app's widget package. inflate creates the tree and passes its root
 * to bind. bind resolves each id in order and either returns a fully populated binding or throws,
 * naming the first id it could not find.
 */
package com.solvitor.daweihumall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.solvitor.daweihumall.R;
import com.solvitor.daweihumall.widget.StatusBarView;

import androidx.viewbinding.ViewBinding;

/**
 * 登陆界面
 *
 */
public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The field keeps the capitalised name of its R.id.StatusBar id, so callers refer to it as
   * StatusBar.
   */
  @NonNull
  public final StatusBarView StatusBar;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final LinearLayout llWxLogin;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvLogin;

  private ActivityLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull StatusBarView StatusBar, @NonNull ImageView ivLogo,
      @NonNull LinearLayout llWxLogin, @NonNull TextView tvAppName, @NonNull TextView tvLogin) {
    this.rootView = rootView;
    this.StatusBar = StatusBar;
    this.ivLogo = ivLogo;
    this.llWxLogin = llWxLogin;
    this.tvAppName = tvAppName;
    this.tvLogin = tvLogin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params here. The root is attached by addView below, so
    // parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    int id;
    // Each step overwrites id before its lookup, so after a break id names the missing view.
    // StatusBar is checked first, so if both it and tv_login are absent, the error names
    // StatusBar.
    missingId: {
      id = R.id.StatusBar;
      StatusBarView StatusBar = (StatusBarView) ViewBindings.findChildViewById(rootView, id);
      if (StatusBar == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ll_wx_login;
      LinearLayout llWxLogin = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llWxLogin == null) {
        break missingId;
      }

      id = R.id.tv_app_name;
      TextView tvAppName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      // rootView itself must be a ConstraintLayout. Otherwise this cast throws ClassCastException
      // even when every child was found.
      return new ActivityLoginBinding((ConstraintLayout) rootView, StatusBar, ivLogo, llWxLogin,
          tvAppName, tvLogin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
