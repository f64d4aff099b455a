/*
 * Binds the item_goods_evaluate layout, which combines an edit box, a FlowLayout for camera or
 * photo items, an image, a RatingBar, three text views and a plain separator view. inflate
 * produces the tree and calls bind, which finds all eight children by id and passes them with the
 * root to the private constructor. Fields keep each view's own type, so callers reach the editor
 * text, rating and flow layout without casting.
 */
package com.solvitor.daweihumall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.solvitor.daweihumall.R;
import com.solvitor.daweihumall.widget.FlowLayout;

import androidx.viewbinding.ViewBinding;

public final class ItemGoodsEvaluateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etEvaluate;

  @NonNull
  public final FlowLayout flCamera;

  @NonNull
  public final ImageView ivWrite;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextView tvAnonymous;

  @NonNull
  public final TextView tvEvaluate;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as plain View because it is found by id without a cast and only needs to exist in the
   * layout.
   */
  @NonNull
  public final View viewLine;

  private ItemGoodsEvaluateBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etEvaluate, @NonNull FlowLayout flCamera, @NonNull ImageView ivWrite,
      @NonNull RatingBar ratingBar, @NonNull TextView tvAnonymous, @NonNull TextView tvEvaluate,
      @NonNull TextView tvTitle, @NonNull View viewLine) {
    this.rootView = rootView;
    this.etEvaluate = etEvaluate;
    this.flCamera = flCamera;
    this.ivWrite = ivWrite;
    this.ratingBar = ratingBar;
    this.tvAnonymous = tvAnonymous;
    this.tvEvaluate = tvEvaluate;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not sized by any container's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params while inflating; attaching is a separate addView step
    // taken when attachToParent is true.
    View root = inflater.inflate(R.layout.item_goods_evaluate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsEvaluateBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported by name.
    int id;
    // A lookup that returns null breaks to the throw below with its id still in id; with eight
    // views in a fixed order, a layout lacking ratingBar fails on the fourth lookup and reports
    // R.id.ratingBar.
    missingId: {
      id = R.id.et_evaluate;
      EditText etEvaluate = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etEvaluate == null) {
        break missingId;
      }

      id = R.id.fl_camera;
      // FlowLayout is the app's own widget; the cast fails if the layout declares a different
      // class for fl_camera.
      FlowLayout flCamera = (FlowLayout) ViewBindings.findChildViewById(rootView, id);
      if (flCamera == null) {
        break missingId;
      }

      id = R.id.iv_write;
      ImageView ivWrite = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivWrite == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      RatingBar ratingBar = (RatingBar) ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.tv_anonymous;
      TextView tvAnonymous = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAnonymous == null) {
        break missingId;
      }

      id = R.id.tv_evaluate;
      TextView tvEvaluate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEvaluate == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_line;
      // No cast here, since any view type satisfies a View field.
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Runs only once every lookup has succeeded; the root must be a ConstraintLayout.
      return new ItemGoodsEvaluateBinding((ConstraintLayout) rootView, etEvaluate, flCamera,
          ivWrite, ratingBar, tvAnonymous, tvEvaluate, tvTitle, viewLine);
    }
    // The resource name of the missing id becomes part of the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
