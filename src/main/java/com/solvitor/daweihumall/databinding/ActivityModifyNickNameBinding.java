/*
 * Binds the activity_modify_nick_name layout to its ConstraintLayout root, an EditText and a
 * TextView. inflate creates the tree and passes it to bind, which requires both children and
 * throws a NullPointerException naming whichever is missing first.
 */
package com.solvitor.daweihumall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.solvitor.daweihumall.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityModifyNickNameBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final EditText etNickname;

  public final TextView tvSubmit;

  /**
   * Private, so instances come only from bind, after both lookups have succeeded.
   */
  private ActivityModifyNickNameBinding(ConstraintLayout rootView,
      EditText etNickname, TextView tvSubmit) {
    this.rootView = rootView;
    this.etNickname = etNickname;
    this.tvSubmit = tvSubmit;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityModifyNickNameBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityModifyNickNameBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, and attaching is done below; parent must be non-null if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_modify_nick_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityModifyNickNameBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.et_nickname;
      EditText etNickname = (EditText) ViewBindings.findChildViewById(rootView, id);
      // A missing et_nickname exits at once, so tv_submit is never looked up and the message names
      // et_nickname.
      if (etNickname == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ActivityModifyNickNameBinding((ConstraintLayout) rootView, etNickname, tvSubmit);
    }
    // Turns the id left by the failed lookup into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
