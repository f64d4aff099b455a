/*
 * Binds the fragment_code layout: a ConstraintLayout root with four required children, namely a
 * LinearLayout, a RecyclerView, a SmartRefreshLayout and a plain View. Both inflate overloads hand
 * the inflated root to bind, which checks the four ids in order. It throws a NullPointerException
 * naming the first missing one, or returns a binding with all four set.
 */
package com.solvitor.daweihumall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.solvitor.daweihumall.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Declared as a plain View, so bind applies no cast to it and any view type under view_line is
   * accepted.
   */
  @NonNull
  public final View viewLine;

  private FragmentCodeBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout llTop,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.llTop = llTop;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return this layout's root, not the parent, so bind gets the right
    // view; attaching is done below.
    View root = inflater.inflate(R.layout.fragment_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCodeBinding bind(@NonNull View rootView) {
    int id;
    // A break from this block skips the constructor call and reaches the throw with id naming the
    // lookup that returned null.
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

      // The cast requires the view with id smartRefreshLayout to be a SmartRefreshLayout; a
      // different type throws a ClassCastException rather than the missing-id error.
      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout =
          (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new FragmentCodeBinding((ConstraintLayout) rootView, llTop, recyclerView,
          smartRefreshLayout, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
