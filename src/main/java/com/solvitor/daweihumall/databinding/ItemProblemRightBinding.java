/*
 * Binds the item_problem_right layout, a RelativeLayout root holding one text view with id
 * tv_content. The inflate overloads create the root and pass it to bind, which finds tv_content,
 * throws if it is missing, and then casts the root before storing both in final fields.
 */
package com.solvitor.daweihumall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;

import com.solvitor.daweihumall.R;

import androidx.viewbinding.ViewBinding;

public final class ItemProblemRightBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvContent;

  private ItemProblemRightBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProblemRightBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProblemRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The returned view is the RelativeLayout root, not parent, so bind can cast it; parent must
    // be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.item_problem_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProblemRightBinding bind(@NonNull View rootView) {
    int id;
    // Only one lookup, so after a break id is always R.id.tv_content.
    missingId: {
      id = R.id.tv_content;
      TextView tvContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // Uses the same child id as the left-hand item but casts the root to RelativeLayout, so a
      // root inflated from item_problem_left gets through the lookup and then fails here with
      // ClassCastException.
      return new ItemProblemRightBinding((RelativeLayout) rootView, tvContent);
    }
    // Turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
