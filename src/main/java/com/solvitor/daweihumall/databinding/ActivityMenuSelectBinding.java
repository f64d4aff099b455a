/*
 * Binds the activity_menu_select layout, a ConstraintLayout root holding five ImageViews and one
 * plain View. inflate creates the tree and delegates to bind, which resolves all six children by
 * id before calling the private constructor. It throws a NullPointerException naming the first id
 * it cannot find.
 */
package com.solvitor.daweihumall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.solvitor.daweihumall.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityMenuSelectBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView ivClassify;

  public final ImageView ivHome;

  public final ImageView ivMenu;

  public final ImageView ivMy;

  public final ImageView ivShopping;

  /**
   * Typed as plain View, so whatever view class carries the view_bg id is accepted.
   */
  public final View viewBg;

  /**
   * Private, so every instance comes from bind with all six children already found.
   */
  private ActivityMenuSelectBinding(ConstraintLayout rootView,
      ImageView ivClassify, ImageView ivHome, ImageView ivMenu,
      ImageView ivMy, ImageView ivShopping, View viewBg) {
    this.rootView = rootView;
    this.ivClassify = ivClassify;
    this.ivHome = ivHome;
    this.ivMenu = ivMenu;
    this.ivMy = ivMy;
    this.ivShopping = ivShopping;
    this.viewBg = viewBg;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityMenuSelectBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityMenuSelectBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attachToRoot stays false, and attaching is done
    // below when requested.
    View root = inflater.inflate(R.layout.activity_menu_select, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityMenuSelectBinding bind(View rootView) {
    int id;
    // The lookups run in the order shown, and the first null leaves the block with id still set to
    // that view's id.
    missingId: {
      id = R.id.iv_classify;
      ImageView ivClassify = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClassify == null) {
        break missingId;
      }

      id = R.id.iv_home;
      ImageView ivHome = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivHome == null) {
        break missingId;
      }

      id = R.id.iv_menu;
      ImageView ivMenu = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivMenu == null) {
        break missingId;
      }

      id = R.id.iv_my;
      ImageView ivMy = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivMy == null) {
        break missingId;
      }

      id = R.id.iv_shopping;
      ImageView ivShopping = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivShopping == null) {
        break missingId;
      }

      id = R.id.view_bg;
      // No cast here, unlike the ImageView lookups, so only the presence of view_bg is checked,
      // not its type.
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // Reached only when all six children exist. The root cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new ActivityMenuSelectBinding((ConstraintLayout) rootView, ivClassify, ivHome, ivMenu,
          ivMy, ivShopping, viewBg);
    }
    // Resolves the id of the failed lookup to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
