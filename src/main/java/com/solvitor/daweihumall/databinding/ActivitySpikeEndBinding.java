/*
 * Gives typed access to the views of the activity_spike_end layout. inflate builds the view tree,
 * and bind then looks up each required child by id and keeps it in a final field, so callers never
 * need findViewById. bind checks the ids in a fixed order and stops at the first one it cannot
 * find, throwing an exception that names that id. A returned instance therefore always has all
 * three fields set.
 */
package com.solvitor.daweihumall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;

import com.solvitor.daweihumall.R;

import androidx.viewbinding.ViewBinding;

public final class ActivitySpikeEndBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout llFrame;

  @NonNull
  public final TextView tvKnow;

  @NonNull
  public final View viewBg;

  private ActivitySpikeEndBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout llFrame, @NonNull TextView tvKnow, @NonNull View viewBg) {
    this.rootView = rootView;
    this.llFrame = llFrame;
    this.tvKnow = tvKnow;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySpikeEndBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the layout's root gets no layout params from a container, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpikeEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so it returns the layout's own root and
    // parent only supplies layout params. An attach, when asked for, is done by addView below, and
    // a true attachToParent then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_spike_end, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpikeEndBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Any failed lookup jumps straight to the error path with id still holding the failed id.
    // Reaching the return means every lookup succeeded.
    missingId: {
      id = R.id.ll_frame;
      RelativeLayout llFrame = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (llFrame == null) {
        break missingId;
      }

      id = R.id.tv_know;
      TextView tvKnow = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvKnow == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout. Any other root type throws
      // ClassCastException here.
      return new ActivitySpikeEndBinding((RelativeLayout) rootView, llFrame, tvKnow, viewBg);
    }
    // For example, if tv_know is absent, id still holds R.id.tv_know and the message ends in its
    // full resource name, such as "<package>:id/tv_know".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
