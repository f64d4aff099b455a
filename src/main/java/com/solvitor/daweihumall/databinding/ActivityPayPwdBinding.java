/*
 * Binds the views of the activity_pay_pwd layout to typed final fields, so callers reach each one
 * without their own id lookups. Callers can inflate the layout through either inflate method, both
 * of which end in bind, or pass an already inflated root straight to bind. bind looks up all
 * twenty-four child views by id in a fixed order. It builds the object only when every lookup
 * succeeds, and otherwise throws with the name of the first missing id.
 */
package com.solvitor.daweihumall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.solvitor.daweihumall.R;

import androidx.viewbinding.ViewBinding;

/**
 * Holds one reference per bound view plus the layout root. Instances come only from bind, because
 * the constructor is private, so every public field is set exactly once.
 */
public final class ActivityPayPwdBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. This is the same view that bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llDelete;

  @NonNull
  public final LinearLayout llFrame;

  @NonNull
  public final LinearLayout llPwdFrame;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvEight;

  @NonNull
  public final TextView tvFive;

  @NonNull
  public final TextView tvFour;

  @NonNull
  public final TextView tvNine;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvPwdFive;

  @NonNull
  public final TextView tvPwdFour;

  @NonNull
  public final TextView tvPwdOne;

  @NonNull
  public final TextView tvPwdSix;

  @NonNull
  public final TextView tvPwdThree;

  @NonNull
  public final TextView tvPwdTwo;

  @NonNull
  public final TextView tvSeven;

  @NonNull
  public final TextView tvSix;

  @NonNull
  public final TextView tvThree;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTwo;

  @NonNull
  public final TextView tvZero;

  /**
   * Declared as a plain View, so bind applies no cast to it: any view class carrying this id
   * satisfies the lookup.
   */
  @NonNull
  public final View viewBg;

  /**
   * Stores each reference as given, with no checks of its own; bind has already confirmed that
   * none of them is null before calling this.
   */
  private ActivityPayPwdBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llDelete, @NonNull LinearLayout llFrame,
      @NonNull LinearLayout llPwdFrame, @NonNull TextView tvContent, @NonNull TextView tvEight,
      @NonNull TextView tvFive, @NonNull TextView tvFour, @NonNull TextView tvNine,
      @NonNull TextView tvOne, @NonNull TextView tvPwdFive, @NonNull TextView tvPwdFour,
      @NonNull TextView tvPwdOne, @NonNull TextView tvPwdSix, @NonNull TextView tvPwdThree,
      @NonNull TextView tvPwdTwo, @NonNull TextView tvSeven, @NonNull TextView tvSix,
      @NonNull TextView tvThree, @NonNull TextView tvTitle, @NonNull TextView tvTwo,
      @NonNull TextView tvZero, @NonNull View viewBg) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.llBottom = llBottom;
    this.llDelete = llDelete;
    this.llFrame = llFrame;
    this.llPwdFrame = llPwdFrame;
    this.tvContent = tvContent;
    this.tvEight = tvEight;
    this.tvFive = tvFive;
    this.tvFour = tvFour;
    this.tvNine = tvNine;
    this.tvOne = tvOne;
    this.tvPwdFive = tvPwdFive;
    this.tvPwdFour = tvPwdFour;
    this.tvPwdOne = tvPwdOne;
    this.tvPwdSix = tvPwdSix;
    this.tvPwdThree = tvPwdThree;
    this.tvPwdTwo = tvPwdTwo;
    this.tvSeven = tvSeven;
    this.tvSix = tvSix;
    this.tvThree = tvThree;
    this.tvTitle = tvTitle;
    this.tvTwo = tvTwo;
    this.tvZero = tvZero;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view that was handed to bind, which is the freshly inflated layout root when the
    // object came from inflate.
    return rootView;
  }

  @NonNull
  public static ActivityPayPwdBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false leave the root detached, without layout params built from a parent;
    // the caller is responsible for attaching it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attachToParent is true, so LayoutInflater returns
    // the layout's own root rather than the parent. Passing the parent still lets it build
    // matching layout params.
    View root = inflater.inflate(R.layout.activity_pay_pwd, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayPwdBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name below.
    int id;
    // Every failed lookup breaks out of this labeled block while id still holds the failing id.
    // Only when all lookups pass does the return inside the block run, so the code after the block
    // is reached only on failure.
    missingId: {
      id = R.id.iv_close;
      // The cast expects the view with this id to be an ImageView; a view of another class here
      // raises ClassCastException instead of the missing-view error.
      ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_delete;
      LinearLayout llDelete = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llDelete == null) {
        break missingId;
      }

      id = R.id.ll_frame;
      LinearLayout llFrame = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llFrame == null) {
        break missingId;
      }

      id = R.id.ll_pwd_frame;
      LinearLayout llPwdFrame = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llPwdFrame == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_eight;
      TextView tvEight = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEight == null) {
        break missingId;
      }

      id = R.id.tv_five;
      TextView tvFive = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFive == null) {
        break missingId;
      }

      id = R.id.tv_four;
      TextView tvFour = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFour == null) {
        break missingId;
      }

      id = R.id.tv_nine;
      TextView tvNine = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNine == null) {
        break missingId;
      }

      id = R.id.tv_one;
      TextView tvOne = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOne == null) {
        break missingId;
      }

      id = R.id.tv_pwd_five;
      TextView tvPwdFive = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPwdFive == null) {
        break missingId;
      }

      id = R.id.tv_pwd_four;
      TextView tvPwdFour = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPwdFour == null) {
        break missingId;
      }

      id = R.id.tv_pwd_one;
      TextView tvPwdOne = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPwdOne == null) {
        break missingId;
      }

      id = R.id.tv_pwd_six;
      TextView tvPwdSix = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPwdSix == null) {
        break missingId;
      }

      id = R.id.tv_pwd_three;
      TextView tvPwdThree = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPwdThree == null) {
        break missingId;
      }

      id = R.id.tv_pwd_two;
      TextView tvPwdTwo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPwdTwo == null) {
        break missingId;
      }

      id = R.id.tv_seven;
      TextView tvSeven = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSeven == null) {
        break missingId;
      }

      id = R.id.tv_six;
      TextView tvSix = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSix == null) {
        break missingId;
      }

      id = R.id.tv_three;
      TextView tvThree = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvThree == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_two;
      TextView tvTwo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTwo == null) {
        break missingId;
      }

      id = R.id.tv_zero;
      TextView tvZero = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvZero == null) {
        break missingId;
      }

      id = R.id.view_bg;
      // No cast is applied, because the field type is View.
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // Casting rootView requires the layout root to be a ConstraintLayout, and this is checked
      // only after all the child lookups have passed.
      return new ActivityPayPwdBinding((ConstraintLayout) rootView, ivClose, llBottom, llDelete,
          llFrame, llPwdFrame, tvContent, tvEight, tvFive, tvFour, tvNine, tvOne, tvPwdFive,
          tvPwdFour, tvPwdOne, tvPwdSix, tvPwdThree, tvPwdTwo, tvSeven, tvSix, tvThree, tvTitle,
          tvTwo, tvZero, viewBg);
    }
    // Example: if iv_close and ll_bottom are found but ll_delete is not, id still holds
    // R.id.ll_delete on leaving the block, so that full resource name is reported and the later
    // views are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers never receive a partly bound object. When several views are
    // missing, the lookup order decides which id the message names.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
