/*
 * Binds the activity_binding_alipay layout, whose root is a RelativeLayout, to eight typed fields.
 * These are three edit fields, a close image, a LinearLayout frame, two text views and a plain
 * View background. Callers inflate through either overload, or wrap an existing tree with bind.
 * bind looks up every child in a fixed order and throws on the first one it cannot find, so a
 * returned binding never holds a null field.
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

import androidx.viewbinding.ViewBindings;

import com.solvitor.daweihumall.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityBindingAlipayBinding implements ViewBinding {
  /**
   * Returned unchanged by getRoot; its type must match the layout's top element, because bind
   * casts to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etNumber;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llFrame;

  @NonNull
  public final TextView tvBinding;

  @NonNull
  public final TextView tvCode;

  /**
   * Typed only as View, so any widget carrying the view_bg id satisfies the lookup.
   */
  @NonNull
  public final View viewBg;

  private ActivityBindingAlipayBinding(@NonNull RelativeLayout rootView, @NonNull EditText etCode,
      @NonNull EditText etName, @NonNull EditText etNumber, @NonNull ImageView ivClose,
      @NonNull LinearLayout llFrame, @NonNull TextView tvBinding, @NonNull TextView tvCode,
      @NonNull View viewBg) {
    this.rootView = rootView;
    this.etCode = etCode;
    this.etName = etName;
    this.etNumber = etNumber;
    this.ivClose = ivClose;
    this.llFrame = llFrame;
    this.tvBinding = tvBinding;
    this.tvCode = tvCode;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindingAlipayBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing null as the parent also skips the parent's layout params, so the root falls back to
    // whatever params inflation assigns without a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindingAlipayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is fixed at false so that bind always receives the inflated root itself. Attaching is
    // done separately, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_binding_alipay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindingAlipayBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.et_code;
      // findChildViewById returns a generic type, so a view with this id but of another class
      // throws ClassCastException at this assignment, not a NullPointerException.
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_number;
      EditText etNumber = ViewBindings.findChildViewById(rootView, id);
      if (etNumber == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_frame;
      LinearLayout llFrame = ViewBindings.findChildViewById(rootView, id);
      if (llFrame == null) {
        break missingId;
      }

      id = R.id.tv_binding;
      TextView tvBinding = ViewBindings.findChildViewById(rootView, id);
      if (tvBinding == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned views. The cast fails with ClassCastException
      // if the root is not a RelativeLayout.
      return new ActivityBindingAlipayBinding((RelativeLayout) rootView, etCode, etName, etNumber,
          ivClose, llFrame, tvBinding, tvCode, viewBg);
    }
    // getResourceName throws Resources.NotFoundException if id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
