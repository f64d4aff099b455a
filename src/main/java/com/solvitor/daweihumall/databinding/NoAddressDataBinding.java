/*
 * Wraps the no_address_data layout, a ConstraintLayout root with one required ImageView child,
 * iv_logo. inflate builds the root, attaches it on request and passes it to bind. bind looks up
 * the child and builds the binding only if it exists; otherwise it throws with the missing id's
 * resource name.
 */
package com.solvitor.daweihumall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.solvitor.daweihumall.R;

import androidx.viewbinding.ViewBinding;

public final class NoAddressDataBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLogo;

  private NoAddressDataBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivLogo) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoAddressDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoAddressDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies only layout parameters here; attachToParent true also needs parent to be
    // non-null for addView.
    View root = inflater.inflate(R.layout.no_address_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoAddressDataBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error below.
    int id;
    // The block ends in a return, so control leaves it without returning only via break, and the
    // throw after it runs only when iv_logo is absent.
    missingId: {
      id = R.id.iv_logo;
      ImageView ivLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so the layout's top element must be one.
      return new NoAddressDataBinding((ConstraintLayout) rootView, ivLogo);
    }
    // id still holds R.id.iv_logo here, and a name such as com.solvitor.daweihumall:id/iv_logo
    // ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
