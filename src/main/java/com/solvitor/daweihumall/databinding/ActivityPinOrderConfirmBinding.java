/*
 * Binds the views of the activity_pin_order_confirm layout to typed, final fields so callers reach
 * them without repeated lookups. A caller can inflate the layout through either inflate method,
 * both of which end in bind, or hand bind a root that was already inflated. bind looks up
 * twenty-six child IDs in a fixed order, stops at the first one that is absent and throws, so a
 * binding it returns has every field set. getRoot then gives back the ConstraintLayout that was
 * inflated or passed in.
 */
package com.solvitor.daweihumall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
 * The constructor is private, so bind creates every instance, and all references are final, so a
 * binding points at the same view objects for its whole life.
 */
public final class ActivityPinOrderConfirmBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the root it is given; a root of any other class
   * fails at that cast with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAddress;

  /**
   * deduct and tvDeduct, like freight and tvFreight or total and tvTotal, are separate views with
   * separate IDs, so changing one never touches the other.
   */
  @NonNull
  public final TextView deduct;

  /**
   * The only EditText in this binding; every other field is a TextView, ImageView or layout.
   */
  @NonNull
  public final EditText etRemarks;

  @NonNull
  public final TextView freight;

  @NonNull
  public final ImageView ivAddress;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final LinearLayout llAddAddress;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView mode;

  @NonNull
  public final TextView total;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvDeduct;

  @NonNull
  public final TextView tvFreight;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvPattern;

  @NonNull
  public final TextView tvPayType;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvSpecs;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotal;

  /**
   * Takes the views in the same order bind found them, and since only bind calls it, every
   * instance has passed bind's null checks.
   */
  private ActivityPinOrderConfirmBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAddress, @NonNull TextView deduct, @NonNull EditText etRemarks,
      @NonNull TextView freight, @NonNull ImageView ivAddress, @NonNull ImageView ivLogo,
      @NonNull LinearLayout llAddAddress, @NonNull LinearLayout llBottom, @NonNull TextView message,
      @NonNull TextView mode, @NonNull TextView total, @NonNull TextView tvAddress,
      @NonNull TextView tvAmount, @NonNull TextView tvDeduct, @NonNull TextView tvFreight,
      @NonNull TextView tvName, @NonNull TextView tvNumber, @NonNull TextView tvPattern,
      @NonNull TextView tvPayType, @NonNull TextView tvPhone, @NonNull TextView tvPrice,
      @NonNull TextView tvShopName, @NonNull TextView tvSpecs, @NonNull TextView tvSubmit,
      @NonNull TextView tvTitle, @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.clAddress = clAddress;
    this.deduct = deduct;
    this.etRemarks = etRemarks;
    this.freight = freight;
    this.ivAddress = ivAddress;
    this.ivLogo = ivLogo;
    this.llAddAddress = llAddAddress;
    this.llBottom = llBottom;
    this.message = message;
    this.mode = mode;
    this.total = total;
    this.tvAddress = tvAddress;
    this.tvAmount = tvAmount;
    this.tvDeduct = tvDeduct;
    this.tvFreight = tvFreight;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvPattern = tvPattern;
    this.tvPayType = tvPayType;
    this.tvPhone = tvPhone;
    this.tvPrice = tvPrice;
    this.tvShopName = tvShopName;
    this.tvSpecs = tvSpecs;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
    this.tvTotal = tvTotal;
  }

  /**
   * Narrows the ViewBinding return type from View to ConstraintLayout, so callers can use layout
   * methods on the root without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and is not attached
   * to anything.
   */
  @NonNull
  public static ActivityPinOrderConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPinOrderConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the inflater uses parent only to build layout params, and the
    // call returns the new layout's root rather than parent; bind needs that root.
    View root = inflater.inflate(R.layout.activity_pin_order_confirm, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Inflates nothing; it works on any view whose tree holds these IDs, including one inflated
   * elsewhere.
   */
  @NonNull
  public static ActivityPinOrderConfirmBinding bind(@NonNull View rootView) {
    // id always holds the ID looked up most recently, so after a break it names the view that was
    // missing.
    int id;
    // Each lookup runs in field order and breaks out of this labeled block on the first null, so
    // only reaching the return means all twenty-six views were found. For example, if both
    // tv_deduct and tv_total are absent, the search stops at tv_deduct and the error names only
    // that ID.
    missingId: {
      id = R.id.cl_address;
      // If a view exists under this ID but is of another class, the cast throws ClassCastException
      // instead of the view being reported as missing.
      ConstraintLayout clAddress = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clAddress == null) {
        break missingId;
      }

      id = R.id.deduct;
      TextView deduct = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (deduct == null) {
        break missingId;
      }

      id = R.id.et_remarks;
      EditText etRemarks = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etRemarks == null) {
        break missingId;
      }

      id = R.id.freight;
      TextView freight = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (freight == null) {
        break missingId;
      }

      id = R.id.iv_address;
      ImageView ivAddress = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAddress == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ll_add_address;
      LinearLayout llAddAddress = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llAddAddress == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.mode;
      TextView mode = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (mode == null) {
        break missingId;
      }

      id = R.id.total;
      TextView total = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_deduct;
      TextView tvDeduct = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDeduct == null) {
        break missingId;
      }

      id = R.id.tv_freight;
      TextView tvFreight = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFreight == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_pattern;
      TextView tvPattern = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPattern == null) {
        break missingId;
      }

      id = R.id.tv_pay_type;
      TextView tvPayType = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPayType == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_shop_name;
      TextView tvShopName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvShopName == null) {
        break missingId;
      }

      id = R.id.tv_specs;
      TextView tvSpecs = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSpecs == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      // The root is cast only here, after all the lookups have succeeded.
      return new ActivityPinOrderConfirmBinding((ConstraintLayout) rootView, clAddress, deduct,
          etRemarks, freight, ivAddress, ivLogo, llAddAddress, llBottom, message, mode, total,
          tvAddress, tvAmount, tvDeduct, tvFreight, tvName, tvNumber, tvPattern, tvPayType, tvPhone,
          tvPrice, tvShopName, tvSpecs, tvSubmit, tvTitle, tvTotal);
    }
    // getResourceName turns the numeric ID into its resource name for the message; it throws
    // Resources.NotFoundException if the ID has no name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
