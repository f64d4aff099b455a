/*
 * Gives typed access to the views of the activity_order_confirm layout, whose root is a
 * ConstraintLayout. The children are an EditText, two ImageViews, a nested ConstraintLayout, two
 * LinearLayouts and sixteen TextViews. A binding is created through inflate, then bind, then the
 * private constructor. bind resolves all twenty-two children by id and aborts with a
 * NullPointerException naming the first missing id, so an existing binding never holds null
 * fields.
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
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.solvitor.daweihumall.R;

public final class ActivityOrderConfirmBinding implements ViewBinding {
  /**
   * rootView and clAddress are both ConstraintLayout but are different views: clAddress comes from
   * the cl_address lookup, while rootView is whatever view bind was given.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAddress;

  /**
   * The only EditText in the binding; remarks is a separate TextView bound to R.id.remarks, not
   * the same view.
   */
  @NonNull
  public final EditText etRemarks;

  /**
   * fare, mode, pattern and remarks use unprefixed ids. pattern and tvPattern come from two
   * different ids, so the layout must contain both.
   */
  @NonNull
  public final TextView fare;

  @NonNull
  public final ImageView ivAddress;

  @NonNull
  public final ImageView ivLogo;

  /**
   * bind requires both llAddAddress and clAddress to exist in the layout; it does not look at
   * their visibility.
   */
  @NonNull
  public final LinearLayout llAddAddress;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final TextView mode;

  @NonNull
  public final TextView pattern;

  @NonNull
  public final TextView remarks;

  @NonNull
  public final TextView tvAddress;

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
   * Private, so only bind creates instances. The constructor stores its twenty-three references
   * without checking them, and relies on bind having rejected nulls.
   */
  private ActivityOrderConfirmBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAddress, @NonNull EditText etRemarks, @NonNull TextView fare,
      @NonNull ImageView ivAddress, @NonNull ImageView ivLogo, @NonNull LinearLayout llAddAddress,
      @NonNull LinearLayout llBottom, @NonNull TextView mode, @NonNull TextView pattern,
      @NonNull TextView remarks, @NonNull TextView tvAddress, @NonNull TextView tvName,
      @NonNull TextView tvNumber, @NonNull TextView tvPattern, @NonNull TextView tvPayType,
      @NonNull TextView tvPhone, @NonNull TextView tvPrice, @NonNull TextView tvShopName,
      @NonNull TextView tvSpecs, @NonNull TextView tvSubmit, @NonNull TextView tvTitle,
      @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.clAddress = clAddress;
    this.etRemarks = etRemarks;
    this.fare = fare;
    this.ivAddress = ivAddress;
    this.ivLogo = ivLogo;
    this.llAddAddress = llAddAddress;
    this.llBottom = llBottom;
    this.mode = mode;
    this.pattern = pattern;
    this.remarks = remarks;
    this.tvAddress = tvAddress;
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

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is attached nowhere and gets no layout params from a container; the
    // caller must add getRoot() to the view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the returned view the ConstraintLayout root, not the
    // parent, so the cast in bind holds; the parent only provides layout params.
    View root = inflater.inflate(R.layout.activity_order_confirm, parent, false);
    // Requires a non-null parent whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderConfirmBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Every lookup that returns null breaks out of this block, so the exception code after it runs
    // only on failure.
    missingId: {
      id = R.id.cl_address;
      // If cl_address exists but is not a ConstraintLayout, this cast throws ClassCastException
      // rather than the missing-view exception.
      ConstraintLayout clAddress = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clAddress == null) {
        break missingId;
      }

      id = R.id.et_remarks;
      EditText etRemarks = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etRemarks == null) {
        break missingId;
      }

      id = R.id.fare;
      TextView fare = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (fare == null) {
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

      id = R.id.mode;
      TextView mode = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (mode == null) {
        break missingId;
      }

      // R.id.pattern is looked up separately from R.id.tv_pattern below; a layout with only one of
      // them fails bind.
      id = R.id.pattern;
      TextView pattern = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (pattern == null) {
        break missingId;
      }

      id = R.id.remarks;
      TextView remarks = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (remarks == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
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

      // All twenty-two lookups succeeded. The cast requires rootView to be a ConstraintLayout, or
      // ClassCastException is thrown here.
      return new ActivityOrderConfirmBinding((ConstraintLayout) rootView, clAddress, etRemarks,
          fare, ivAddress, ivLogo, llAddAddress, llBottom, mode, pattern, remarks, tvAddress,
          tvName, tvNumber, tvPattern, tvPayType, tvPhone, tvPrice, tvShopName, tvSpecs, tvSubmit,
          tvTitle, tvTotal);
    }
    // id names the first failed lookup. For example, if only cl_address was found, id holds
    // R.id.et_remarks.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so a caller either gets a complete binding or an exception
    // naming the absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
