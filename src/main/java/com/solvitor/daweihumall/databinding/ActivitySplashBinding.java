/*
 * Binds the activity_splash layout. Inflation yields a RelativeLayout-rooted tree, and bind
 * resolves the StatusBar view, the cl_splash4 container and the title image by id into final
 * public fields. The lookups run in declared order, and the first id not found aborts with an
 * exception naming it, so an instance exists only when all three views were found. The private
 * constructor is reached only through bind.
 */
package com.solvitor.daweihumall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.solvitor.daweihumall.R;
import com.solvitor.daweihumall.widget.StatusBarView;

import androidx.viewbinding.ViewBinding;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final StatusBarView StatusBar;

  @NonNull
  public final ConstraintLayout clSplash4;

  @NonNull
  public final ImageView ivTitle;

  private ActivitySplashBinding(@NonNull RelativeLayout rootView, @NonNull StatusBarView StatusBar,
      @NonNull ConstraintLayout clSplash4, @NonNull ImageView ivTitle) {
    this.rootView = rootView;
    this.StatusBar = StatusBar;
    this.clSplash4 = clSplash4;
    this.ivTitle = ivTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    // The view is added after inflating with attach off. That way bind receives the layout's own
    // root rather than the parent, which is what an attaching inflate would return.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The labelled block records in id the lookup currently being tried, so a break leaves the
    // failing id behind for the message.
    missingId: {
      id = R.id.StatusBar;
      StatusBarView StatusBar = (StatusBarView) ViewBindings.findChildViewById(rootView, id);
      if (StatusBar == null) {
        break missingId;
      }

      id = R.id.cl_splash4;
      ConstraintLayout clSplash4 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clSplash4 == null) {
        break missingId;
      }

      id = R.id.iv_title;
      ImageView ivTitle = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      // Every lookup passed, so each argument is non-null. The root must be a RelativeLayout or
      // the cast fails.
      return new ActivitySplashBinding((RelativeLayout) rootView, StatusBar, clSplash4, ivTitle);
    }
    // getResourceName turns the numeric id into a readable name for the message, such as
    // "<package>:id/cl_splash4" when cl_splash4 is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
