/*
 * Binds the activity_partner_trade_list layout, whose ConstraintLayout root must contain a
 * RecyclerView, a SmartRefreshLayout and a TextView under fixed IDs. inflate creates the tree and
 * defers to bind, which fails at the first ID it cannot find and otherwise stores all three views
 * with the root.
 */
package com.solvitor.daweihumall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.solvitor.daweihumall.R;

public final class ActivityPartnerTradeListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvTime;

  private ActivityPartnerTradeListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPartnerTradeListBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the inflated root detached, with no parent, for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPartnerTradeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the root gets matching layout parameters; with attachToRoot
    // false the inflater returns the layout's own root, which bind then casts to ConstraintLayout.
    View root = inflater.inflate(R.layout.activity_partner_trade_list, parent, false);
    // A true flag with a null parent fails here, after inflation but before any binding.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPartnerTradeListBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order recycler_view, smartRefreshLayout, tv_time; if both the list and
    // the time view were absent, only recycler_view would be reported, since the first miss ends
    // the block.
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new ActivityPartnerTradeListBinding((ConstraintLayout) rootView, recyclerView,
          smartRefreshLayout, tvTime);
    }
    // id still holds the ID whose lookup failed, so the message names exactly that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
