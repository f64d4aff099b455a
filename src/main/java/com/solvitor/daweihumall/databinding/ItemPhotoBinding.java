/*
 * Binds the item_photo layout, rooted in a RelativeLayout, to three ImageViews (ivAdd, ivPhoto,
 * ivRemove) and a nested RelativeLayout, rlPicture. inflate creates the tree and passes it to
 * bind. bind looks up the four ids in order and throws a NullPointerException naming the first one
 * missing.
 */
package com.solvitor.daweihumall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;

import com.solvitor.daweihumall.R;

import androidx.viewbinding.ViewBinding;

public final class ItemPhotoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final ImageView ivRemove;

  /**
   * Typed RelativeLayout like the root, but found by its own id, rl_picture.
   */
  @NonNull
  public final RelativeLayout rlPicture;

  private ItemPhotoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivAdd,
      @NonNull ImageView ivPhoto, @NonNull ImageView ivRemove,
      @NonNull RelativeLayout rlPicture) {
    this.rootView = rootView;
    this.ivAdd = ivAdd;
    this.ivPhoto = ivPhoto;
    this.ivRemove = ivRemove;
    this.rlPicture = rlPicture;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation. A true attachToParent adds the root afterwards and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhotoBinding bind(@NonNull View rootView) {
    // Records the current id so that, on a break, the error names the view whose lookup returned
    // null.
    int id;
    missingId: {
      id = R.id.iv_add;
      ImageView ivAdd = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      ImageView ivPhoto = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.iv_remove;
      ImageView ivRemove = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivRemove == null) {
        break missingId;
      }

      id = R.id.rl_picture;
      RelativeLayout rlPicture = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlPicture == null) {
        break missingId;
      }

      // The root cast to RelativeLayout throws if the layout's top view is of another class.
      return new ItemPhotoBinding((RelativeLayout) rootView, ivAdd, ivPhoto, ivRemove, rlPicture);
    }
    // Example: if iv_add and iv_photo exist but iv_remove does not, id is R.id.iv_remove here, and
    // its resource name is put in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
