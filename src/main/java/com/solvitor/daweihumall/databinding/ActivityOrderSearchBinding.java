/*
 * Gives typed access to the views of the order-search layout, whose root is a ConstraintLayout.
 * inflate loads R.layout.activity_order_search and passes the root to bind. bind resolves six
 * required views in order: an EditText, an ImageView, three layouts and a TextView. It throws on
 * the first view it cannot find, so a returned binding always holds all six.
 */
package com.solvitor.daweihumall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.solvitor.daweihumall.R;

import androidx.viewbinding.ViewBinding;

/**
 * Immutable: the private constructor is reached only from bind, and only after every lookup has
 * succeeded.
 */
public final class ActivityOrderSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout llTop;

  /**
   * Exposed as a FrameLayout; bind's cast rejects any other class under orderContent.
   */
  @NonNull
  public final FrameLayout orderContent;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final TextView tvCancel;

  private ActivityOrderSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etSearch, @NonNull ImageView ivSearch, @NonNull LinearLayout llTop,
      @NonNull FrameLayout orderContent, @NonNull RelativeLayout rlSearch,
      @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivSearch = ivSearch;
    this.llTop = llTop;
    this.orderContent = orderContent;
    this.rlSearch = rlSearch;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used by the inflater for LayoutParams only; attaching is done afterwards by addView,
   * which requires parent to be non-null when attachToParent is true.
   */
  @NonNull
  public static ActivityOrderSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_order_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderSearchBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported below.
    int id;
    // id is reassigned before each lookup so that, after a break, it names the view that was not
    // found.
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

      // Unlike the other ids here this one is camelCase, and the lookup uses R.id.orderContent
      // exactly, so renaming it in the layout needs the same rename here.
      id = R.id.orderContent;
      FrameLayout orderContent = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (orderContent == null) {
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

      // Reached after six successful lookups; the root must be a ConstraintLayout for the cast to
      // pass.
      return new ActivityOrderSearchBinding((ConstraintLayout) rootView, etSearch, ivSearch, llTop,
          orderContent, rlSearch, tvCancel);
    }
    // Example: if rl_search is missing, four lookups succeed, id holds R.id.rl_search, and its
    // full resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
