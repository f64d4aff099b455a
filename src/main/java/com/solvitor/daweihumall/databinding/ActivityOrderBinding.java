/*
 * Binds the views of the activity_order layout, rooted at a RelativeLayout, into final fields: two
 * ImageViews, a TextView title, a RadioGroup, three RadioButtons, a FrameLayout and a nested
 * RelativeLayout. Both inflate methods end in bind, which looks up each child by id in a fixed
 * order and throws on the first one missing. Otherwise bind builds the binding through the private
 * constructor.
 */
package com.solvitor.daweihumall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.solvitor.daweihumall.R;

public final class ActivityOrderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSearch;

  /**
   * Its id is the camel-case R.id.mainContent, unlike the snake_case ids of the other views, so
   * the layout must keep exactly that spelling for bind to find it.
   */
  @NonNull
  public final FrameLayout mainContent;

  /**
   * The three RadioButtons and rgTab are bound as separate fields; bind checks each one by itself
   * and does not verify that the buttons sit inside rgTab.
   */
  @NonNull
  public final RadioButton rbOrder;

  @NonNull
  public final RadioButton rbPin;

  @NonNull
  public final RadioButton rbSeckill;

  @NonNull
  public final RadioGroup rgTab;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView tvTitle;

  private ActivityOrderBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivSearch, @NonNull FrameLayout mainContent,
      @NonNull RadioButton rbOrder, @NonNull RadioButton rbPin, @NonNull RadioButton rbSeckill,
      @NonNull RadioGroup rgTab, @NonNull RelativeLayout rlTop, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivSearch = ivSearch;
    this.mainContent = mainContent;
    this.rbOrder = rbOrder;
    this.rbPin = rbPin;
    this.rbSeckill = rbSeckill;
    this.rgTab = rgTab;
    this.rlTop = rlTop;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root, a RelativeLayout, rather
    // than the parent; the parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_order, parent, false);
    // parent must be non-null here, because addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks to the exception code below; a successful pass cannot fall through,
    // because the block ends in a return.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.mainContent;
      FrameLayout mainContent = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (mainContent == null) {
        break missingId;
      }

      id = R.id.rb_order;
      RadioButton rbOrder = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rbOrder == null) {
        break missingId;
      }

      id = R.id.rb_pin;
      RadioButton rbPin = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rbPin == null) {
        break missingId;
      }

      id = R.id.rb_seckill;
      RadioButton rbSeckill = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rbSeckill == null) {
        break missingId;
      }

      id = R.id.rg_tab;
      RadioGroup rgTab = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
      if (rgTab == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView must itself be a RelativeLayout; otherwise this cast throws ClassCastException
      // after all nine child lookups succeeded.
      return new ActivityOrderBinding((RelativeLayout) rootView, ivBack, ivSearch, mainContent,
          rbOrder, rbPin, rbSeckill, rgTab, rlTop, tvTitle);
    }
    // id holds the failed lookup's id. For example, it is R.id.rb_pin when iv_back through
    // rb_order were found and rb_pin was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
