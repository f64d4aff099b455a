/*
 * Binds the activity_identity_info layout: a ConstraintLayout root holding two EditText inputs,
 * four TextViews and two plain Views, each exposed as a final public field. The views reach the
 * binding either through inflate, which builds the tree and then calls bind, or through bind alone
 * on a tree the caller has already inflated. bind resolves the eight ids one by one and returns
 * only once all are found. Otherwise it fails with a NullPointerException naming the first absent
 * id.
 */
package com.solvitor.daweihumall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.solvitor.daweihumall.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityIdentityInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etIdCard;

  @NonNull
  public final EditText etName;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView tvIdCard;

  @NonNull
  public final TextView tvNextStep;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as plain View, so bind stores whatever view carries this id without a cast and accepts
   * any view class for it.
   */
  @NonNull
  public final View viewIdLine;

  @NonNull
  public final View viewNameLine;

  /**
   * Takes the views bind has already found, in the same order as the lookups.
   */
  private ActivityIdentityInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etIdCard, @NonNull EditText etName, @NonNull TextView name,
      @NonNull TextView tvIdCard, @NonNull TextView tvNextStep, @NonNull TextView tvTitle,
      @NonNull View viewIdLine, @NonNull View viewNameLine) {
    this.rootView = rootView;
    this.etIdCard = etIdCard;
    this.etName = etName;
    this.name = name;
    this.tvIdCard = tvIdCard;
    this.tvNextStep = tvNextStep;
    this.tvTitle = tvTitle;
    this.viewIdLine = viewIdLine;
    this.viewNameLine = viewNameLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIdentityInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIdentityInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so the inflater never attaches the root itself. Only the
    // addView below attaches it, when attachToParent is true, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_identity_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIdentityInfoBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Any null result breaks out of this block to the error code below; reaching the return means
    // all eight lookups succeeded.
    missingId: {
      id = R.id.et_id_card;
      EditText etIdCard = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etIdCard == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.tv_id_card;
      TextView tvIdCard = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvIdCard == null) {
        break missingId;
      }

      id = R.id.tv_next_step;
      TextView tvNextStep = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNextStep == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_id_line;
      View viewIdLine = ViewBindings.findChildViewById(rootView, id);
      if (viewIdLine == null) {
        break missingId;
      }

      id = R.id.view_name_line;
      View viewNameLine = ViewBindings.findChildViewById(rootView, id);
      if (viewNameLine == null) {
        break missingId;
      }

      // Casting rootView assumes the layout's top view is a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new ActivityIdentityInfoBinding((ConstraintLayout) rootView, etIdCard, etName, name,
          tvIdCard, tvNextStep, tvTitle, viewIdLine, viewNameLine);
    }
    // getResourceName turns the int id into its full name, package:id/entry, so the message reads
    // for example ...:id/et_name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
