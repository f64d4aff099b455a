/*
 * Binds the activity_member_interests layout to typed references for its root ConstraintLayout and
 * fourteen child views. Either inflate overload builds the view tree and passes it to bind. bind
 * looks up every required child by id and only then calls the private constructor; it can also be
 * used on a tree inflated elsewhere. If any child is absent, no binding is created and a
 * NullPointerException names the first missing id.
 */
package com.solvitor.daweihumall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.solvitor.daweihumall.R;
import com.solvitor.daweihumall.widget.StatusBarView;

import androidx.viewbinding.ViewBinding;

public final class ActivityMemberInterestsBinding implements ViewBinding {
  /**
   * The same view that bind received, cast to ConstraintLayout; getRoot returns this object as the
   * top of the tree.
   */
  private final ConstraintLayout rootView;

  /**
   * Each public field refers to a child found under rootView by bind, and bind builds the binding
   * only after every lookup succeeds, so none of these fields is null.
   */
  public final StatusBarView StatusBar;

  public final ConstraintLayout clContact;

  public final ConstraintLayout clOpen;

  public final ImageView ivBack;

  public final ImageView ivBuy;

  public final ImageView ivContact;

  public final ImageView ivLogo;

  public final ImageView ivMaker;

  public final ImageView ivPreference;

  public final LinearLayout llAgreement;

  /**
   * Holds the view whose id is tv_; the field name leaves off the trailing underscore.
   */
  public final TextView tv;

  public final TextView tvMemberProtocol;

  public final TextView tvPrice;

  public final TextView tvTip;

  /**
   * Private, so bind is the only way to create an instance; the constructor stores the references
   * as given and checks nothing.
   */
  private ActivityMemberInterestsBinding(ConstraintLayout rootView,
      StatusBarView StatusBar, ConstraintLayout clContact,
      ConstraintLayout clOpen, ImageView ivBack, ImageView ivBuy,
      ImageView ivContact, ImageView ivLogo, ImageView ivMaker,
      ImageView ivPreference, LinearLayout llAgreement, TextView tv,
      TextView tvMemberProtocol, TextView tvPrice, TextView tvTip) {
    this.rootView = rootView;
    this.StatusBar = StatusBar;
    this.clContact = clContact;
    this.clOpen = clOpen;
    this.ivBack = ivBack;
    this.ivBuy = ivBuy;
    this.ivContact = ivContact;
    this.ivLogo = ivLogo;
    this.ivMaker = ivMaker;
    this.ivPreference = ivPreference;
    this.llAgreement = llAgreement;
    this.tv = tv;
    this.tvMemberProtocol = tvMemberProtocol;
    this.tvPrice = tvPrice;
    this.tvTip = tvTip;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityMemberInterestsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityMemberInterestsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent is used only to create matching layout params.
    // Attaching is done separately below, which keeps the return value the inflated root rather
    // than the parent.
    View root = inflater.inflate(R.layout.activity_member_interests, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityMemberInterestsBinding bind(View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id of the
    // lookup that failed.
    int id;
    // Each step records its id, looks the child up and leaves the block on null. The steps run in
    // this order, so only the first missing view is reported.
    missingId: {
      id = R.id.StatusBar;
      StatusBarView StatusBar = (StatusBarView) ViewBindings.findChildViewById(rootView, id);
      if (StatusBar == null) {
        break missingId;
      }

      id = R.id.cl_contact;
      ConstraintLayout clContact = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clContact == null) {
        break missingId;
      }

      id = R.id.cl_open;
      ConstraintLayout clOpen = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clOpen == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // Example: if the layout has no iv_buy, the four lookups above succeed and this one returns
      // null. id still holds R.id.iv_buy, and the later lookups are never tried.
      id = R.id.iv_buy;
      ImageView ivBuy = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBuy == null) {
        break missingId;
      }

      id = R.id.iv_contact;
      ImageView ivContact = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivContact == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_maker;
      ImageView ivMaker = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivMaker == null) {
        break missingId;
      }

      id = R.id.iv_preference;
      ImageView ivPreference = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPreference == null) {
        break missingId;
      }

      id = R.id.ll_agreement;
      LinearLayout llAgreement = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llAgreement == null) {
        break missingId;
      }

      id = R.id.tv_;
      TextView tv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_member_protocol;
      TextView tvMemberProtocol = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMemberProtocol == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // Reached only when all fourteen children were found. The cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new ActivityMemberInterestsBinding((ConstraintLayout) rootView, StatusBar, clContact,
          clOpen, ivBack, ivBuy, ivContact, ivLogo, ivMaker, ivPreference, llAgreement, tv,
          tvMemberProtocol, tvPrice, tvTip);
    }
    // getResourceName turns the numeric id into a package:id/entry name, for example one ending in
    // id/iv_buy, so the message shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
