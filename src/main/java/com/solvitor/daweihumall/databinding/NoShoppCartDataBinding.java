/*
 * Wraps the no_shopp_cart_data layout, a ConstraintLayout root holding a logo ImageView and two
 * TextViews, tv_go_home and tv_tip. inflate inflates it, attaches it to a parent on request and
 * passes the root to bind. bind resolves iv_logo, tv_go_home and tv_tip in order and builds the
 * binding only when all three exist, so no field of a built instance is null; the first child not
 * found ends bind with a NullPointerException naming its resource.
 */
package com.solvitor.daweihumall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.solvitor.daweihumall.R;

import androidx.viewbinding.ViewBinding;

public final class NoShoppCartDataBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvGoHome;

  @NonNull
  public final TextView tvTip;

  private NoShoppCartDataBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivLogo,
      @NonNull TextView tvGoHome, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.tvGoHome = tvGoHome;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoShoppCartDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoShoppCartDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent affects only the root's layout parameters; attachToParent true makes addView below
    // add the root and needs parent non-null.
    View root = inflater.inflate(R.layout.no_shopp_cart_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoShoppCartDataBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error below.
    int id;
    // Lookups stop at the first absent child: with tv_go_home and tv_tip both missing, only
    // tv_go_home is reported.
    missingId: {
      id = R.id.iv_logo;
      ImageView ivLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tv_go_home;
      // A view with this id that is not a TextView fails the cast with ClassCastException.
      TextView tvGoHome = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGoHome == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // The cast needs the root to be a ConstraintLayout.
      return new NoShoppCartDataBinding((ConstraintLayout) rootView, ivLogo, tvGoHome, tvTip);
    }
    // getResourceName turns the failing id into a name such as
    // com.solvitor.daweihumall:id/tv_go_home.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
