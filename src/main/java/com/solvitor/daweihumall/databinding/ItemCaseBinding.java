/*
 * Binds the item_case layout, whose ConstraintLayout root holds a single RoundAngleImageView
 * exposed as rivLogo. inflate builds the layout and hands the root to bind, which finds that one
 * child or throws naming riv_logo.
 */
package com.solvitor.daweihumall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.solvitor.daweihumall.R;
import com.solvitor.daweihumall.widget.RoundAngleImageView;

import androidx.viewbinding.ViewBinding;

public final class ItemCaseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundAngleImageView rivLogo;

  private ItemCaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundAngleImageView rivLogo) {
    this.rootView = rootView;
    this.rivLogo = rivLogo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, leaving the root without LayoutParams until added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept detached so bind receives the item root; attaching, if asked for, happens next and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_case, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCaseBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // With one child only, a failure here always reports riv_logo; a view of another class under
      // that id throws ClassCastException instead.
      id = R.id.riv_logo;
      RoundAngleImageView rivLogo =
          (RoundAngleImageView) ViewBindings.findChildViewById(rootView, id);
      if (rivLogo == null) {
        break missingId;
      }

      return new ItemCaseBinding((ConstraintLayout) rootView, rivLogo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
