/*
 * Gives typed access to the activity_seckill_notice_list layout, whose ConstraintLayout root must
 * contain a list view and the refresh container around it. The inflate overloads build the layout
 * and pass its root to bind. bind returns both children in one object or throws, naming whichever
 * ID it could not find first.
 */
package com.solvitor.daweihumall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.solvitor.daweihumall.R;

import androidx.viewbinding.ViewBinding;

public final class ActivitySeckillNoticeListBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the root to that class.
   */
  private final ConstraintLayout rootView;

  public final RecyclerView recyclerView;

  public final SmartRefreshLayout smartRefreshLayout;

  private ActivitySeckillNoticeListBinding(ConstraintLayout rootView,
      RecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivitySeckillNoticeListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivitySeckillNoticeListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The layout is never attached here, so the inflater returns its root and not the parent.
    View root = inflater.inflate(R.layout.activity_seckill_notice_list, parent, false);
    if (attachToParent) {
      // Throws when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Both children are cast to their field classes, so a wrong class under either ID throws
   * ClassCastException.
   */
  public static ActivitySeckillNoticeListBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Checked second, so if both IDs are absent the message names recycler_view and this lookup
      // never runs.
      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the root cast happens after them.
      return new ActivitySeckillNoticeListBinding((ConstraintLayout) rootView, recyclerView,
          smartRefreshLayout);
    }
    // Turns the failed ID into its full resource name, e.g.
    // com.solvitor.daweihumall:id/smartRefreshLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
