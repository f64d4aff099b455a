/*
 * Gives typed access to the bank card chooser layout, activity_select_bank_card, with a
 * RelativeLayout root and five required children. The inflate overloads build the layout and
 * forward its root to bind. bind looks each child up in order, then passes them all to the private
 * constructor. If any child is absent, bind throws instead of returning an object.
 */
package com.solvitor.daweihumall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import com.solvitor.daweihumall.R;

import androidx.viewbinding.ViewBinding;

public final class ActivitySelectBankCardBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout because bind casts the root to that class; another root class throws
   * ClassCastException.
   */
  private final RelativeLayout rootView;

  public final ImageView ivClose;

  public final LinearLayout llAdd;

  public final LinearLayout llFrame;

  public final RecyclerView recyclerView;

  /**
   * Held as a plain View, so bind accepts any view class under view_bg.
   */
  public final View viewBg;

  private ActivitySelectBankCardBinding(RelativeLayout rootView,
      ImageView ivClose, LinearLayout llAdd, LinearLayout llFrame,
      RecyclerView recyclerView, View viewBg) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.llAdd = llAdd;
    this.llFrame = llFrame;
    this.recyclerView = recyclerView;
    this.viewBg = viewBg;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ActivitySelectBankCardBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivitySelectBankCardBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the next step, so the inflater returns the layout root itself.
    View root = inflater.inflate(R.layout.activity_select_bank_card, parent, false);
    if (attachToParent) {
      // A null parent here throws when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The four typed children must match their field classes, or the casts throw ClassCastException.
   */
  public static ActivitySelectBankCardBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_add;
      LinearLayout llAdd = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llAdd == null) {
        break missingId;
      }

      id = R.id.ll_frame;
      LinearLayout llFrame = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llFrame == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.view_bg;
      // The only lookup without a cast, so only presence is checked here.
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the root cast is done last.
      return new ActivitySelectBankCardBinding((RelativeLayout) rootView, ivClose, llAdd, llFrame,
          recyclerView, viewBg);
    }
    // id holds the lookup that failed; if ll_add and ll_frame are both absent, the message names
    // only ll_add.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
