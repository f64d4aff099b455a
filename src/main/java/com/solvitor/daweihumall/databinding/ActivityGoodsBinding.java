/*
 * Binds the activity_goods layout: a ConstraintLayout root with a LinearLayout, a RecyclerView, a
 * SmartRefreshLayout and four TextViews as required children. Both inflate overloads funnel into
 * bind, which checks all seven before building the object, so code using these fields can skip
 * null checks. getRoot returns the root already typed as ConstraintLayout.
 */
package com.solvitor.daweihumall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.solvitor.daweihumall.R;

public final class ActivityGoodsBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final LinearLayout llTop;

  public final RecyclerView recyclerView;

  public final SmartRefreshLayout smartRefreshLayout;

  public final TextView tvNew;

  public final TextView tvPrice;

  public final TextView tvSale;

  public final TextView tvSynthesize;

  /**
   * The four TextViews arrive as adjacent same-typed arguments, so their order, which matches the
   * alphabetical order bind uses, is the only thing keeping tvNew, tvPrice, tvSale and
   * tvSynthesize on the right views.
   */
  private ActivityGoodsBinding(ConstraintLayout rootView, LinearLayout llTop,
      RecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout,
      TextView tvNew, TextView tvPrice, TextView tvSale,
      TextView tvSynthesize) {
    this.rootView = rootView;
    this.llTop = llTop;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvNew = tvNew;
    this.tvPrice = tvPrice;
    this.tvSale = tvSale;
    this.tvSynthesize = tvSynthesize;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityGoodsBinding inflate(LayoutInflater inflater) {
    // A null parent with false skips the addView branch, so the root comes back detached for the
    // caller to place.
    return inflate(inflater, null, false);
  }

  public static ActivityGoodsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Returns the inflated root rather than parent because attachToRoot is false; the root is
    // attached only afterwards, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityGoodsBinding bind(View rootView) {
    // Looks up each required child; on the first one missing, id holds its ID for the error.
    int id;
    // IDs are tried alphabetically; if recycler_view and tv_sale were both absent, only
    // recycler_view would be named in the exception.
    missingId: {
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

      id = R.id.smartRefreshLayout;
      // A view with this ID that is not a SmartRefreshLayout throws ClassCastException here rather
      // than the missing-view exception.
      SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_new;
      TextView tvNew = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNew == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_sale;
      TextView tvSale = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSale == null) {
        break missingId;
      }

      id = R.id.tv_synthesize;
      TextView tvSynthesize = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSynthesize == null) {
        break missingId;
      }

      return new ActivityGoodsBinding((ConstraintLayout) rootView, llTop, recyclerView,
          smartRefreshLayout, tvNew, tvPrice, tvSale, tvSynthesize);
    }
    // Only reached on a break, so id is whichever ID failed; for example, R.id.tv_price if the
    // first four lookups succeeded and the fifth returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
