/*
 * Binds the activity_pattern layout, whose RelativeLayout root must hold a LinearLayout, two
 * RadioButtons, a TextView and a plain View under fixed IDs. inflate builds the tree and calls
 * bind, which looks up each ID in turn, throws on the first absent one, and otherwise returns a
 * holder with every view set.
 */
package com.solvitor.daweihumall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvitor.daweihumall.R;

public final class ActivityPatternBinding implements ViewBinding {
  /**
   * The root is a RelativeLayout here, not a ConstraintLayout, so bind's cast requires the
   * layout's root element to be that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llFrame;

  @NonNull
  public final RadioButton rbDeliver;

  @NonNull
  public final RadioButton rbRelease;

  @NonNull
  public final TextView tvComplete;

  @NonNull
  public final View viewBg;

  /**
   * Called only from bind after all five lookups succeeded, so no field is ever null.
   */
  private ActivityPatternBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llFrame,
      @NonNull RadioButton rbDeliver, @NonNull RadioButton rbRelease, @NonNull TextView tvComplete,
      @NonNull View viewBg) {
    this.rootView = rootView;
    this.llFrame = llFrame;
    this.rbDeliver = rbDeliver;
    this.rbRelease = rbRelease;
    this.tvComplete = tvComplete;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPatternBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPatternBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root suitable layout parameters while
    // keeping the returned view the layout's own root, not parent.
    View root = inflater.inflate(R.layout.activity_pattern, parent, false);
    // attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPatternBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set to the missing view's ID,
    // skipping the return below.
    missingId: {
      id = R.id.ll_frame;
      LinearLayout llFrame = ViewBindings.findChildViewById(rootView, id);
      if (llFrame == null) {
        break missingId;
      }

      // The two RadioButtons are looked up separately as rb_deliver and rb_release; no grouping
      // between them is set up here.
      id = R.id.rb_deliver;
      RadioButton rbDeliver = ViewBindings.findChildViewById(rootView, id);
      if (rbDeliver == null) {
        break missingId;
      }

      id = R.id.rb_release;
      RadioButton rbRelease = ViewBindings.findChildViewById(rootView, id);
      if (rbRelease == null) {
        break missingId;
      }

      id = R.id.tv_complete;
      TextView tvComplete = ViewBindings.findChildViewById(rootView, id);
      if (tvComplete == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view.
      return new ActivityPatternBinding((RelativeLayout) rootView, llFrame, rbDeliver, rbRelease,
          tvComplete, viewBg);
    }
    // For example, if ll_frame and rb_deliver exist but rb_release does not, id equals
    // R.id.rb_release here and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
