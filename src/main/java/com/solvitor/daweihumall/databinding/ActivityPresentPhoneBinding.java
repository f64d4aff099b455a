/*
 * Binds the activity_present_phone layout's ConstraintLayout root and its three TextViews,
 * tv_phone, tv_title and tv_update_phone, to final fields. Callers inflate it through either
 * inflate method or pass an existing root to bind, which checks the three IDs in that order and
 * throws on the first one that is absent.
 */
package com.solvitor.daweihumall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.solvitor.daweihumall.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityPresentPhoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUpdatePhone;

  /**
   * Reached only from bind, after all three views have been found non-null.
   */
  private ActivityPresentPhoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvPhone, @NonNull TextView tvTitle, @NonNull TextView tvUpdatePhone) {
    this.rootView = rootView;
    this.tvPhone = tvPhone;
    this.tvTitle = tvTitle;
    this.tvUpdatePhone = tvUpdatePhone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPresentPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPresentPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps root pointing at this layout; adding it to parent
    // afterwards needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_present_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPresentPhoneBinding bind(@NonNull View rootView) {
    int id;
    // If only tv_update_phone is missing, the first two lookups pass, id ends as
    // R.id.tv_update_phone, and the thrown message carries that resource's name.
    missingId: {
      id = R.id.tv_phone;
      TextView tvPhone = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_update_phone;
      TextView tvUpdatePhone = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUpdatePhone == null) {
        break missingId;
      }

      return new ActivityPresentPhoneBinding((ConstraintLayout) rootView, tvPhone, tvTitle,
          tvUpdatePhone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
