/*
 * Gives typed, final access to the children of the activity_classify_search layout: an EditText,
 * an ImageView, a LinearLayout, a RelativeLayout and a TextView under a ConstraintLayout root.
 * Both inflate overloads end in bind, and bind can also take a root that was inflated elsewhere.
 * bind resolves every child before it calls the constructor, so an instance never holds a null
 * view.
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

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.solvitor.daweihumall.R;

public final class ActivityClassifySearchBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final EditText etSearch;

  public final ImageView ivSearch;

  public final LinearLayout llTop;

  public final RelativeLayout rlSearch;

  public final TextView tvCancel;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null.
   */
  private ActivityClassifySearchBinding(ConstraintLayout rootView,
      EditText etSearch, ImageView ivSearch, LinearLayout llTop,
      RelativeLayout rlSearch, TextView tvCancel) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivSearch = ivSearch;
    this.llTop = llTop;
    this.rlSearch = rlSearch;
    this.tvCancel = tvCancel;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityClassifySearchBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityClassifySearchBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the new root instead of parent,
    // while parent still lets the inflater build the root's layout params; the root is then added
    // by hand, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_classify_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityClassifySearchBinding bind(View rootView) {
    // Looks up each required child; on the first one missing, id holds its ID for the error.
    int id;
    // Lookups run in alphabetical order of the ID names, so if ll_top and tv_cancel are both
    // absent, the break happens at ll_top and only that name is reported.
    missingId: {
      id = R.id.et_search;
      EditText etSearch = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.rl_search;
      RelativeLayout rlSearch = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlSearch == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // The root is cast only after all five children are found; a root that is not a
      // ConstraintLayout fails here with ClassCastException.
      return new ActivityClassifySearchBinding((ConstraintLayout) rootView, etSearch, ivSearch,
          llTop, rlSearch, tvCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
