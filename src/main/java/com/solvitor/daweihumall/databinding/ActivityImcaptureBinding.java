/*
 * Binds the activity_imcapture layout, whose FrameLayout root holds three ImageViews, a
 * SurfaceView, a TextView and a ViewfinderView from the com.king.zxing library. inflate builds the
 * tree and hands it to bind, which looks up all six ids in field order. bind constructs the
 * binding only after each view is found. If any lookup returns null, bind throws a
 * NullPointerException whose message carries the resource name of that id.
 */
package com.solvitor.daweihumall.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;

import com.king.zxing.ViewfinderView;
import com.solvitor.daweihumall.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityImcaptureBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView icBack;

  @NonNull
  public final ImageView ivAlbum;

  @NonNull
  public final ImageView ivTorch;

  @NonNull
  public final SurfaceView surfaceView;

  @NonNull
  public final TextView tvDesc;

  /**
   * Cast from the lookup result, so the view with this id must be this library class or a
   * subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final ViewfinderView viewfinderView;

  private ActivityImcaptureBinding(@NonNull FrameLayout rootView, @NonNull ImageView icBack,
      @NonNull ImageView ivAlbum, @NonNull ImageView ivTorch, @NonNull SurfaceView surfaceView,
      @NonNull TextView tvDesc, @NonNull ViewfinderView viewfinderView) {
    this.rootView = rootView;
    this.icBack = icBack;
    this.ivAlbum = ivAlbum;
    this.ivTorch = ivTorch;
    this.surfaceView = surfaceView;
    this.tvDesc = tvDesc;
    this.viewfinderView = viewfinderView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImcaptureBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a standalone tree: no parent for layout params and nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImcaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind always receives the layout's own FrameLayout root.
    // Attachment, if asked for, happens through addView and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_imcapture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImcaptureBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ic_back;
      ImageView icBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icBack == null) {
        break missingId;
      }

      id = R.id.iv_album;
      ImageView ivAlbum = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAlbum == null) {
        break missingId;
      }

      // Ids here mix camelCase (ivTorch, surfaceView, viewfinderView) and snake_case; renaming one
      // in the layout means changing its R.id reference here too.
      id = R.id.ivTorch;
      ImageView ivTorch = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTorch == null) {
        break missingId;
      }

      id = R.id.surfaceView;
      SurfaceView surfaceView = (SurfaceView) ViewBindings.findChildViewById(rootView, id);
      if (surfaceView == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.viewfinderView;
      ViewfinderView viewfinderView = (ViewfinderView) ViewBindings.findChildViewById(rootView, id);
      if (viewfinderView == null) {
        break missingId;
      }

      // rootView must be a FrameLayout, matching the type getRoot returns.
      return new ActivityImcaptureBinding((FrameLayout) rootView, icBack, ivAlbum, ivTorch,
          surfaceView, tvDesc, viewfinderView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
