/*
 * Wraps the activity_history_profit layout so callers reach its ConstraintLayout root and five
 * named child views through typed, final fields. Both inflate overloads build the view tree and
 * pass it to bind, and bind can also be called directly on a tree that already exists. bind finds
 * every required view before it constructs the binding, so an instance never holds a null field.
 * If any id is absent, bind throws a NullPointerException that names that id.
 */
package com.solvitor.daweihumall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.solvitor.daweihumall.R;
import com.solvitor.daweihumall.widget.BoldTextView;

import androidx.viewbinding.ViewBinding;

public final class ActivityHistoryProfitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llItemProfit;

  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final BoldTextView tvOne;

  @NonNull
  public final BoldTextView tvSix;

  @NonNull
  public final BoldTextView tvThree;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private ActivityHistoryProfitBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llItemProfit, @NonNull LinearLayout llTab,
      @NonNull BoldTextView tvOne, @NonNull BoldTextView tvSix, @NonNull BoldTextView tvThree) {
    this.rootView = rootView;
    this.llItemProfit = llItemProfit;
    this.llTab = llTab;
    this.tvOne = tvOne;
    this.tvSix = tvSix;
    this.tvThree = tvThree;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHistoryProfitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHistoryProfitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated detached, and parent only supplies layout params. When
    // attachToParent is true the root is added afterwards, so parent must then be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.activity_history_profit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHistoryProfitBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Each lookup sets id first, so a break leaves id on the view that was missing. For example,
    // with ll_tab absent, tvOne and the later views are never searched and the error names ll_tab.
    missingId: {
      id = R.id.ll_item_profit;
      LinearLayout llItemProfit = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llItemProfit == null) {
        break missingId;
      }

      id = R.id.ll_tab;
      LinearLayout llTab = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llTab == null) {
        break missingId;
      }

      id = R.id.tv_one;
      BoldTextView tvOne = (BoldTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOne == null) {
        break missingId;
      }

      id = R.id.tv_six;
      BoldTextView tvSix = (BoldTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSix == null) {
        break missingId;
      }

      id = R.id.tv_three;
      BoldTextView tvThree = (BoldTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvThree == null) {
        break missingId;
      }

      return new ActivityHistoryProfitBinding((ConstraintLayout) rootView, llItemProfit, llTab,
          tvOne, tvSix, tvThree);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
