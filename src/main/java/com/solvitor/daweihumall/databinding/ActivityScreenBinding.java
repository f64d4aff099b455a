/*
 * Gives typed access to the screen/filter panel layout, activity_screen, with a RelativeLayout
 * root and four required children. The inflate overloads build the layout and pass its root to
 * bind. bind returns a fully filled object or throws, naming the first missing ID.
 */
package com.solvitor.daweihumall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.solvitor.daweihumall.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityScreenBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final LinearLayout llFrame;

  public final TextView tvReset;

  public final TextView tvSure;

  /**
   * Stored as plain View, so bind accepts any view class under view_bg.
   */
  public final View viewBg;

  private ActivityScreenBinding(RelativeLayout rootView, LinearLayout llFrame,
      TextView tvReset, TextView tvSure, View viewBg) {
    this.rootView = rootView;
    this.llFrame = llFrame;
    this.tvReset = tvReset;
    this.tvSure = tvSure;
    this.viewBg = viewBg;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ActivityScreenBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityScreenBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attaching is done below rather than by the inflater, so the returned view is always the
    // layout root.
    View root = inflater.inflate(R.layout.activity_screen, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Needs a RelativeLayout root and the four IDs with matching classes; a wrong class throws
   * ClassCastException.
   */
  public static ActivityScreenBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.ll_frame;
      LinearLayout llFrame = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llFrame == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      TextView tvReset = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.view_bg;
      // Only presence is tested for this view; there is no class check.
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed.
      return new ActivityScreenBinding((RelativeLayout) rootView, llFrame, tvReset, tvSure,
          viewBg);
    }
    // If, say, tv_reset and tv_sure are both absent, id is still R.id.tv_reset here, so only that
    // ID is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
