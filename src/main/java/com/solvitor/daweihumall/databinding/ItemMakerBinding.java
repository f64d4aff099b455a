/*
 * Gives typed access to the item_maker layout's LinearLayout root, its RoundAngleImageView and
 * three TextViews. Both inflate overloads share one path into bind. bind finds the four children
 * by id in a set order and passes them to the private constructor. A missing child ends the lookup
 * early, and the method throws a NullPointerException that names it.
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
import com.solvitor.daweihumall.widget.RoundAngleImageView;

import androidx.viewbinding.ViewBinding;

public final class ItemMakerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundAngleImageView rivLogo;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  private ItemMakerBinding(@NonNull LinearLayout rootView, @NonNull RoundAngleImageView rivLogo,
      @NonNull TextView tvContent, @NonNull TextView tvName, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.rivLogo = rivLogo;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMakerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMakerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachment off lets the root take layout parameters from
    // parent, while the returned view stays the layout's own root.
    View root = inflater.inflate(R.layout.item_maker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMakerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Example: if tv_name is absent, riv_logo and tv_content are found, the break leaves id at
    // tv_name, and that name goes into the exception.
    missingId: {
      id = R.id.riv_logo;
      RoundAngleImageView rivLogo = (RoundAngleImageView) ViewBindings.findChildViewById(rootView, id);
      if (rivLogo == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      return new ItemMakerBinding((LinearLayout) rootView, rivLogo, tvContent, tvName, tvPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
