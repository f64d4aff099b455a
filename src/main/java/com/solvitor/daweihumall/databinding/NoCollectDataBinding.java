/*
 * Wraps the no_collect_data layout, a ConstraintLayout root with a logo ImageView and three
 * TextViews, tv_go, tv_shop_cart and tv_tip, each exposed as a public final field. inflate
 * inflates the layout, adds it to a parent on request and passes the root to bind. bind resolves
 * the four children in order and builds the binding only when all are present, so no field of a
 * built instance is null; the first child not found ends bind with a NullPointerException naming
 * its id.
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

public final class NoCollectDataBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvGo;

  @NonNull
  public final TextView tvShopCart;

  @NonNull
  public final TextView tvTip;

  private NoCollectDataBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivLogo,
      @NonNull TextView tvGo, @NonNull TextView tvShopCart, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.tvGo = tvGo;
    this.tvShopCart = tvShopCart;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoCollectDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoCollectDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root its layout parameters but is not attached to here; the addView
    // below does that only on request.
    View root = inflater.inflate(R.layout.no_collect_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoCollectDataBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error below.
    int id;
    // Order matters for the error: if tv_go and tv_tip are both missing, bind stops at tv_go and
    // names only that id.
    missingId: {
      id = R.id.iv_logo;
      ImageView ivLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tv_go;
      // A child with this id that is not a TextView fails the cast with ClassCastException rather
      // than the missing-view error.
      TextView tvGo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGo == null) {
        break missingId;
      }

      id = R.id.tv_shop_cart;
      TextView tvShopCart = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvShopCart == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast fails.
      return new NoCollectDataBinding((ConstraintLayout) rootView, ivLogo, tvGo, tvShopCart, tvTip);
    }
    // getResourceName turns the failing id into a name such as com.solvitor.daweihumall:id/tv_tip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
