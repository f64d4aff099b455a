/*
 * Binds the views of the smart_refresh_recycler_view layout: a RecyclerView, a SmartRefreshLayout,
 * and a bottom area with check-all, delete and get-now texts plus a get-now container. inflate
 * creates the layout and passes its root to bind, which looks up seven children by id and throws,
 * naming the first one absent, if any is missing. The clItem field is not looked up: it is the
 * root ConstraintLayout itself, so clItem and getRoot return the same view.
 */
package com.solvitor.daweihumall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.solvitor.daweihumall.R;

import androidx.viewbinding.ViewBinding;

public final class SmartRefreshRecyclerViewBinding implements ViewBinding {
  /**
   * The root passed to bind, also stored as clItem.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as the root, assigned in bind without a lookup.
   */
  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final LinearLayout llGetNow;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlBottom;

  /**
   * This SmartRefreshLayout comes from com.scwang.smart.refresh.layout, a different class from the
   * one in RcConversationFragmentBinding; the view with this id must be this class or the cast
   * fails.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvCheckAll;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvGetNow;

  private SmartRefreshRecyclerViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItem, @NonNull LinearLayout llGetNow,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlBottom,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TextView tvCheckAll,
      @NonNull TextView tvDelete, @NonNull TextView tvGetNow) {
    this.rootView = rootView;
    this.clItem = clItem;
    this.llGetNow = llGetNow;
    this.recyclerView = recyclerView;
    this.rlBottom = rlBottom;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvCheckAll = tvCheckAll;
    this.tvDelete = tvDelete;
    this.tvGetNow = tvGetNow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SmartRefreshRecyclerViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmartRefreshRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so parent only supplies layout params; the attach below
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.smart_refresh_recycler_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmartRefreshRecyclerViewBinding bind(@NonNull View rootView) {
    // The root view itself is the cl_item layout
    ConstraintLayout clItem = (ConstraintLayout) rootView;

    // The clItem cast runs before any lookup, so a root that is not a ConstraintLayout throws
    // ClassCastException before any child is checked.
    int id;
    // Lookups go in field order from ll_get_now to tv_get_now, and each one sets id first so a
    // break leaves it naming the absent view. If recycler_view and tv_delete are both absent,
    // recycler_view is reported. A found view of another class throws ClassCastException at its
    // cast.
    missingId: {
      id = R.id.ll_get_now;
      LinearLayout llGetNow = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llGetNow == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_check_all;
      TextView tvCheckAll = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCheckAll == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_get_now;
      TextView tvGetNow = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGetNow == null) {
        break missingId;
      }

      // rootView appears twice, as the root and as clItem, so both fields hold the same view.
      return new SmartRefreshRecyclerViewBinding((ConstraintLayout) rootView, clItem, llGetNow,
          recyclerView, rlBottom, smartRefreshLayout, tvCheckAll, tvDelete, tvGetNow);
    }
    // Reached only after a break; the missing id's resource name becomes part of the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
