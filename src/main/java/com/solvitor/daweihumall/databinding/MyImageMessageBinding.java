/*
 * Wraps the my_image_message layout, whose root is a single ImageView, and exposes that same view
 * both through getRoot and as the myImage field.
 */
package com.solvitor.daweihumall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solvitor.daweihumall.R;

import androidx.viewbinding.ViewBinding;

public final class MyImageMessageBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  /**
   * Always the same ImageView object as rootView, since bind passes one view for both.
   */
  @NonNull
  public final ImageView myImage;

  private MyImageMessageBinding(@NonNull ImageView rootView, @NonNull ImageView myImage) {
    this.rootView = rootView;
    this.myImage = myImage;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static MyImageMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyImageMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the root takes layout parameters from parent without being added to
    // it; addView below adds it only on request.
    View root = inflater.inflate(R.layout.my_image_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyImageMessageBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There are no children to look up: the root ImageView is itself the myImage view, so bind
    // casts it once and passes it as both constructor arguments.
    ImageView view = (ImageView) rootView;
    return new MyImageMessageBinding(view, view);
  }
}
