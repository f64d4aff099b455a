/*
 * Wraps an inflated activity_main view tree and keeps nine of its views in final fields: an
 * ImageView, a FrameLayout, five RadioButtons, a RadioGroup and a plain View. inflate builds the
 * tree and passes its root to bind. bind resolves the ids in a fixed order and either constructs
 * the binding or throws, naming the first id whose lookup failed.
 */
package com.solvitor.daweihumall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.solvitor.daweihumall.R;

import androidx.viewbinding.ViewBinding;

/**
 * The constructor is private, so instances come only from bind, and every field is non-null once a
 * caller holds one.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final FrameLayout mainContent;

  @NonNull
  public final RadioButton rbClassify;

  @NonNull
  public final RadioButton rbMall;

  @NonNull
  public final RadioButton rbMember;

  @NonNull
  public final RadioButton rbMy;

  @NonNull
  public final RadioButton rbShoppCart;

  @NonNull
  public final RadioGroup rgBottomTab;

  /**
   * Typed as a plain View, so bind takes the lookup result without a cast and accepts a view of
   * any type under this id.
   */
  @NonNull
  public final View viewLine;

  private ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivMenu,
      @NonNull FrameLayout mainContent, @NonNull RadioButton rbClassify,
      @NonNull RadioButton rbMall, @NonNull RadioButton rbMember, @NonNull RadioButton rbMy,
      @NonNull RadioButton rbShoppCart, @NonNull RadioGroup rgBottomTab, @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivMenu = ivMenu;
    this.mainContent = mainContent;
    this.rbClassify = rbClassify;
    this.rbMall = rbMall;
    this.rbMember = rbMember;
    this.rbMy = rbMy;
    this.rbShoppCart = rbShoppCart;
    this.rgBottomTab = rgBottomTab;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false), so the root is left without a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the root, and the parent only supplies layout
    // params. Attaching happens through addView when attachToParent asks for it, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each step stores its id before the lookup, so a break leaves id holding
    // exactly the id whose lookup returned null.
    missingId: {
      id = R.id.iv_menu;
      ImageView ivMenu = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivMenu == null) {
        break missingId;
      }

      id = R.id.mainContent;
      FrameLayout mainContent = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (mainContent == null) {
        break missingId;
      }

      id = R.id.rb_classify;
      // Five RadioButton lookups follow in a row. If a view under any of these ids has the wrong
      // type, the cast throws ClassCastException rather than reaching the missing-id path.
      RadioButton rbClassify = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rbClassify == null) {
        break missingId;
      }

      id = R.id.rb_mall;
      RadioButton rbMall = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rbMall == null) {
        break missingId;
      }

      id = R.id.rb_member;
      RadioButton rbMember = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rbMember == null) {
        break missingId;
      }

      id = R.id.rb_my;
      RadioButton rbMy = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rbMy == null) {
        break missingId;
      }

      id = R.id.rb_shopp_cart;
      RadioButton rbShoppCart = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rbShoppCart == null) {
        break missingId;
      }

      id = R.id.rg_bottom_tab;
      RadioGroup rgBottomTab = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
      if (rgBottomTab == null) {
        break missingId;
      }

      id = R.id.view_line;
      // No cast is needed because the field is a plain View, so only an absent view can fail here.
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new ActivityMainBinding((ConstraintLayout) rootView, ivMenu, mainContent, rbClassify,
          rbMall, rbMember, rbMy, rbShoppCart, rgBottomTab, viewLine);
    }
    // getResourceName turns the failed int id into a readable name. If only view_line is missing,
    // the message ends with a name of the form package:id/view_line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
