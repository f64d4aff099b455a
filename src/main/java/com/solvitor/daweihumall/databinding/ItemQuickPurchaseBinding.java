/*
 * Binds the item_quick_purchase layout, a ConstraintLayout root with nine children: a
 * LinearLayout, a RoundAngleImageView and seven text views. Either inflate overload creates the
 * root and passes it to bind, which resolves each child by id in a fixed order and throws on the
 * first one missing. Only after every lookup succeeds does bind cast the root and call the private
 * constructor, which stores the views in final fields that never change afterwards.
 */
package com.solvitor.daweihumall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.solvitor.daweihumall.R;
import com.solvitor.daweihumall.widget.RoundAngleImageView;

import androidx.viewbinding.ViewBinding;

public final class ItemQuickPurchaseBinding implements ViewBinding {
  /**
   * Top of the inflated layout, returned by getRoot as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as LinearLayout, so the view with id ll_state must be a LinearLayout or a subclass, or
   * the cast in bind fails.
   */
  @NonNull
  public final LinearLayout llState;

  /**
   * Typed as the app's own RoundAngleImageView, so the view with id riv_logo must be of that class
   * or a subclass.
   */
  @NonNull
  public final RoundAngleImageView rivLogo;

  @NonNull
  public final TextView tvAssurance;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvSymbol;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind; the argument order matches the call at the end of
   * bind.
   */
  private ItemQuickPurchaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llState, @NonNull RoundAngleImageView rivLogo,
      @NonNull TextView tvAssurance, @NonNull TextView tvDistance,
      @NonNull TextView tvOriginalPrice, @NonNull TextView tvPrice, @NonNull TextView tvState,
      @NonNull TextView tvSymbol, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llState = llState;
    this.rivLogo = rivLogo;
    this.tvAssurance = tvAssurance;
    this.tvDistance = tvDistance;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvPrice = tvPrice;
    this.tvState = tvState;
    this.tvSymbol = tvSymbol;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuickPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuickPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false builds layout params from the parent and returns the item
    // root, which bind needs, rather than the parent.
    View root = inflater.inflate(R.layout.item_quick_purchase, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuickPurchaseBinding bind(@NonNull View rootView) {
    // Always holds the id of the lookup in progress, so a break leaves it naming the view that was
    // not found.
    int id;
    // Lookups run from ll_state to tv_title and any miss breaks to the error path below. Example:
    // if tv_distance is absent, ll_state, riv_logo and tv_assurance resolve, id is left at
    // R.id.tv_distance, and the later views are not looked up.
    missingId: {
      id = R.id.ll_state;
      LinearLayout llState = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llState == null) {
        break missingId;
      }

      id = R.id.riv_logo;
      // Throws ClassCastException if a view with id riv_logo exists but is not a
      // RoundAngleImageView.
      RoundAngleImageView rivLogo = (RoundAngleImageView) ViewBindings.findChildViewById(rootView, id);
      if (rivLogo == null) {
        break missingId;
      }

      id = R.id.tv_assurance;
      TextView tvAssurance = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAssurance == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_original_price;
      TextView tvOriginalPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_symbol;
      TextView tvSymbol = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSymbol == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Requires the layout root to be a ConstraintLayout, otherwise ClassCastException is thrown
      // here after all nine lookups have succeeded.
      return new ItemQuickPurchaseBinding((ConstraintLayout) rootView, llState, rivLogo, tvAssurance,
          tvDistance, tvOriginalPrice, tvPrice, tvState, tvSymbol, tvTitle);
    }
    // Reached only through a break; converts the numeric id into its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
