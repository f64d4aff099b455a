/*
 * Binds the item_problem_left layout, a LinearLayout root holding one text view with id
 * tv_content. The inflate overloads create the root and pass it to bind, which finds tv_content,
 * throws if it is missing, and then casts the root before building the binding.
 */
package com.solvitor.daweihumall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;

import com.solvitor.daweihumall.R;

import androidx.viewbinding.ViewBinding;

public final class ItemProblemLeftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvContent;

  private ItemProblemLeftBinding(@NonNull LinearLayout rootView, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProblemLeftBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root takes no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProblemLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The returned view is the LinearLayout root, not parent, which lets bind cast it; parent must
    // be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.item_problem_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProblemLeftBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup the label has one exit, and after a break id is always R.id.tv_content.
    missingId: {
      id = R.id.tv_content;
      TextView tvContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The root must be a LinearLayout. A root inflated from item_problem_right also has a
      // tv_content child, so it passes the lookup, but its RelativeLayout root fails this cast
      // with ClassCastException.
      return new ItemProblemLeftBinding((LinearLayout) rootView, tvContent);
    }
    // Turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
