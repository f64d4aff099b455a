/*
 * Gives typed access to the search screen, activity_search, whose ConstraintLayout root holds
 * seven required children, including the input field, a refresh container and a list. The inflate
 * overloads build the layout and pass its root to bind. bind resolves each child in a fixed order
 * and stores them through the private constructor. The first ID that cannot be found aborts
 * binding with an exception.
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
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.solvitor.daweihumall.R;

import androidx.viewbinding.ViewBinding;

public final class ActivitySearchBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the root to that class; a layout with another
   * root class throws ClassCastException.
   */
  private final ConstraintLayout rootView;

  public final EditText etSearch;

  public final ImageView ivSearch;

  public final LinearLayout llTop;

  public final RecyclerView recyclerView;

  public final RelativeLayout rlSearch;

  /**
   * Its SmartRefreshLayout type comes from the cast in bind, so the layout must use that class
   * under this ID.
   */
  public final SmartRefreshLayout smartRefreshLayout;

  public final TextView tvCancel;

  /**
   * Private, so each instance comes from bind, where all seven children have passed their null
   * checks.
   */
  private ActivitySearchBinding(ConstraintLayout rootView, EditText etSearch,
      ImageView ivSearch, LinearLayout llTop, RecyclerView recyclerView,
      RelativeLayout rlSearch, SmartRefreshLayout smartRefreshLayout,
      TextView tvCancel) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivSearch = ivSearch;
    this.llTop = llTop;
    this.recyclerView = recyclerView;
    this.rlSearch = rlSearch;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvCancel = tvCancel;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivitySearchBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivitySearchBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so it returns the layout root that bind expects.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      // Throws if parent is null while attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Every child is cast to its field's class, so a view with a matching ID but another class fails
   * with ClassCastException, not the missing-view message.
   */
  public static ActivitySearchBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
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

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_search;
      RelativeLayout rlSearch = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlSearch == null) {
        break missingId;
      }

      // This lookup uses the ID smartRefreshLayout as written, unlike the underscore names around
      // it; the layout must declare exactly that ID.
      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the root cast happens last.
      return new ActivitySearchBinding((ConstraintLayout) rootView, etSearch, ivSearch, llTop,
          recyclerView, rlSearch, smartRefreshLayout, tvCancel);
    }
    // id is the failed lookup, e.g. com.solvitor.daweihumall:id/rl_search if that is the first
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
