/*
 * Wraps the no_exchange_data layout, a LinearLayout root with one required TextView child, tv_go.
 * inflate inflates the layout, attaches it to a parent on request and passes the root to bind.
 * bind looks up tv_go and builds the binding only if it is there; otherwise it throws a
 * NullPointerException naming the id.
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

public final class NoExchangeDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvGo;

  private NoExchangeDataBinding(@NonNull LinearLayout rootView, @NonNull TextView tvGo) {
    this.rootView = rootView;
    this.tvGo = tvGo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoExchangeDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoExchangeDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the root's layout parameters only; adding it to the parent happens below
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.no_exchange_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoExchangeDataBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error below.
    int id;
    // Only the break reaches the code after this block, because the block otherwise ends by
    // returning.
    missingId: {
      id = R.id.tv_go;
      TextView tvGo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGo == null) {
        break missingId;
      }

      // Unlike most of these layouts, the root here must be a LinearLayout for the cast to
      // succeed.
      return new NoExchangeDataBinding((LinearLayout) rootView, tvGo);
    }
    // id is R.id.tv_go at this point, so the message ends with a name such as
    // com.solvitor.daweihumall:id/tv_go.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
