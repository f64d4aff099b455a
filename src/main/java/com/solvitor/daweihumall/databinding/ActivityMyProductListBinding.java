/*
 * Binds the activity_my_product_list layout: a ConstraintLayout root holding a RecyclerView and a
 * SmartRefreshLayout. inflate builds the tree, optionally adds it to a parent, and then calls
 * bind. bind looks up recycler_view and then smartRefreshLayout, and builds the binding only when
 * both are found; otherwise it throws with the missing id's resource name.
 */
package com.solvitor.daweihumall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.solvitor.daweihumall.R;

import androidx.viewbinding.ViewBinding;

/**
 * Only three references are held, all final, and each is non-null once the binding exists.
 */
public final class ActivityMyProductListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private ActivityMyProductListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyProductListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only so the inflater can give the root fitting layout params; attaching
    // happens below when asked, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_my_product_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyProductListBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view leaves the block with that id.
    int id;
    missingId: {
      // recycler_view is checked first, so when both views are missing the message names
      // recycler_view.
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

      return new ActivityMyProductListBinding((ConstraintLayout) rootView, recyclerView,
          smartRefreshLayout);
    }
    // id still holds the lookup that failed, because this line is reached only through a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
