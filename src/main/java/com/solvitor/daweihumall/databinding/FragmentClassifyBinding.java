/*
 * Binds the fragment_classify layout: a ConstraintLayout root with eight required children, namely
 * a StatusBarView, two ImageViews, a LinearLayout, two RecyclerViews, a RelativeLayout and a
 * TextView. Both inflate overloads inflate without attaching, optionally add the root to the
 * parent, and pass it to bind. bind resolves the ids in a fixed order. It either returns a binding
 * holding all eight views or throws a NullPointerException naming the first id it could not find.
 */
package com.solvitor.daweihumall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import com.solvitor.daweihumall.R;
import com.solvitor.daweihumall.widget.StatusBarView;

import androidx.viewbinding.ViewBinding;

public final class FragmentClassifyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The field name keeps the capital S of the id StatusBar as written in the layout.
   */
  @NonNull
  public final StatusBarView StatusBar;

  @NonNull
  public final ImageView ivMessage;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout llTop;

  /**
   * recyclerViewSort and recyclerViewSub share the RecyclerView type, and bind tells them apart
   * only by id, so those two layout ids must stay distinct.
   */
  @NonNull
  public final RecyclerView recyclerViewSort;

  @NonNull
  public final RecyclerView recyclerViewSub;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final TextView tvSearch;

  private FragmentClassifyBinding(@NonNull ConstraintLayout rootView,
      @NonNull StatusBarView StatusBar, @NonNull ImageView ivMessage, @NonNull ImageView ivSearch,
      @NonNull LinearLayout llTop, @NonNull RecyclerView recyclerViewSort,
      @NonNull RecyclerView recyclerViewSub, @NonNull RelativeLayout rlSearch,
      @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.StatusBar = StatusBar;
    this.ivMessage = ivMessage;
    this.ivSearch = ivSearch;
    this.llTop = llTop;
    this.recyclerViewSort = recyclerViewSort;
    this.recyclerViewSub = recyclerViewSub;
    this.rlSearch = rlSearch;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClassifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's root rather than the parent;
    // the parent, if any, only provides layout parameters.
    View root = inflater.inflate(R.layout.fragment_classify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClassifyBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup, so a break leaves it at the missing view. For example, if
    // iv_search is absent after StatusBar and iv_message are found, the message names iv_search
    // and ll_top onward are skipped.
    missingId: {
      id = R.id.StatusBar;
      StatusBarView StatusBar = (StatusBarView) ViewBindings.findChildViewById(rootView, id);
      if (StatusBar == null) {
        break missingId;
      }

      id = R.id.iv_message;
      ImageView ivMessage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivMessage == null) {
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

      id = R.id.recyclerViewSort;
      RecyclerView recyclerViewSort = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSort == null) {
        break missingId;
      }

      id = R.id.recyclerViewSub;
      RecyclerView recyclerViewSub = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSub == null) {
        break missingId;
      }

      id = R.id.rl_search;
      RelativeLayout rlSearch = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlSearch == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded. The root cast requires a ConstraintLayout
      // root, or it fails with a ClassCastException.
      return new FragmentClassifyBinding((ConstraintLayout) rootView, StatusBar, ivMessage, ivSearch,
          llTop, recyclerViewSort, recyclerViewSub, rlSearch, tvSearch);
    }
    // getResourceName gives the package:type/entry form of the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
