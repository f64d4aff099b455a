/*
 * Holds typed references to the views of the activity_not_shelf_product layout, whose root is a
 * NestedScrollView, so callers reach them without doing their own id lookups. Both static inflate
 * methods end in bind, and bind can also be called on a view that is already inflated. bind finds
 * every required child by id and only then calls the private constructor. A binding is therefore
 * either fully populated or never created, because any missing view makes bind throw. The fields
 * are final and set once in the constructor, and getRoot hands back the root view.
 */
package com.solvitor.daweihumall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.solvitor.daweihumall.R;
import com.solvitor.daweihumall.widget.CircularPictureView;

/**
 * As a ViewBinding, getRoot must return the top-level view of the inflated layout; here that is
 * the view passed to bind, narrowed to NestedScrollView.
 */
public final class ActivityNotShelfProductBinding implements ViewBinding {
  /**
   * Kept private and reachable only through getRoot, unlike the child views, which are public
   * final fields.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * CircularPictureView is the app's own widget class, so bind casts the looked-up view straight
   * to it; a layout that gives cpv_head any other class fails that cast.
   */
  @NonNull
  public final CircularPictureView cpvHead;

  @NonNull
  public final ImageView ivCodeState;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivQrCode;

  /**
   * Each of the five star images is its own field bound to its own id (iv_stars_one to
   * iv_stars_five), not an element of a collection, so each must be present in the layout.
   */
  @NonNull
  public final ImageView ivStarsFive;

  @NonNull
  public final ImageView ivStarsFour;

  @NonNull
  public final ImageView ivStarsOne;

  @NonNull
  public final ImageView ivStarsThree;

  @NonNull
  public final ImageView ivStarsTwo;

  @NonNull
  public final LinearLayout llInformation;

  /**
   * These unprefixed TextViews (mode, name, orderNo, phone, time) are bound to ids of their own,
   * such as R.id.mode, which are distinct from tv_mode and the other tv_ ids. The tvMode and mode
   * fields are therefore two different views, and both must exist.
   */
  @NonNull
  public final TextView mode;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView orderNo;

  @NonNull
  public final TextView phone;

  @NonNull
  public final RelativeLayout rlCode;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvCustomer;

  @NonNull
  public final TextView tvExpireTime;

  @NonNull
  public final TextView tvMode;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOrderId;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSpecs;

  @NonNull
  public final TextView tvStoreAddress;

  @NonNull
  public final TextView tvStoreName;

  @NonNull
  public final TextView tvStorePhone;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotal;

  /**
   * The four separator fields are typed as plain View, so bind stores the lookup result without a
   * cast and accepts any view class under these ids.
   */
  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLine2;

  @NonNull
  public final View viewPhoneLine;

  @NonNull
  public final View viewStoreLine;

  /**
   * Private, so instances come only from bind, which passes each argument only after null-checking
   * it; the constructor itself checks nothing and just stores the references.
   */
  private ActivityNotShelfProductBinding(@NonNull NestedScrollView rootView,
      @NonNull CircularPictureView cpvHead, @NonNull ImageView ivCodeState,
      @NonNull ImageView ivLogo, @NonNull ImageView ivQrCode, @NonNull ImageView ivStarsFive,
      @NonNull ImageView ivStarsFour, @NonNull ImageView ivStarsOne,
      @NonNull ImageView ivStarsThree, @NonNull ImageView ivStarsTwo,
      @NonNull LinearLayout llInformation, @NonNull TextView mode, @NonNull TextView name,
      @NonNull TextView orderNo, @NonNull TextView phone, @NonNull RelativeLayout rlCode,
      @NonNull TextView time, @NonNull TextView tvCode, @NonNull TextView tvCopy,
      @NonNull TextView tvCustomer, @NonNull TextView tvExpireTime, @NonNull TextView tvMode,
      @NonNull TextView tvName, @NonNull TextView tvOrderId, @NonNull TextView tvOrderNo,
      @NonNull TextView tvPhone, @NonNull TextView tvPrice, @NonNull TextView tvSpecs,
      @NonNull TextView tvStoreAddress, @NonNull TextView tvStoreName,
      @NonNull TextView tvStorePhone, @NonNull TextView tvTime, @NonNull TextView tvTitle,
      @NonNull TextView tvTotal, @NonNull View viewLine, @NonNull View viewLine2,
      @NonNull View viewPhoneLine, @NonNull View viewStoreLine) {
    this.rootView = rootView;
    this.cpvHead = cpvHead;
    this.ivCodeState = ivCodeState;
    this.ivLogo = ivLogo;
    this.ivQrCode = ivQrCode;
    this.ivStarsFive = ivStarsFive;
    this.ivStarsFour = ivStarsFour;
    this.ivStarsOne = ivStarsOne;
    this.ivStarsThree = ivStarsThree;
    this.ivStarsTwo = ivStarsTwo;
    this.llInformation = llInformation;
    this.mode = mode;
    this.name = name;
    this.orderNo = orderNo;
    this.phone = phone;
    this.rlCode = rlCode;
    this.time = time;
    this.tvCode = tvCode;
    this.tvCopy = tvCopy;
    this.tvCustomer = tvCustomer;
    this.tvExpireTime = tvExpireTime;
    this.tvMode = tvMode;
    this.tvName = tvName;
    this.tvOrderId = tvOrderId;
    this.tvOrderNo = tvOrderNo;
    this.tvPhone = tvPhone;
    this.tvPrice = tvPrice;
    this.tvSpecs = tvSpecs;
    this.tvStoreAddress = tvStoreAddress;
    this.tvStoreName = tvStoreName;
    this.tvStorePhone = tvStorePhone;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvTotal = tvTotal;
    this.viewLine = viewLine;
    this.viewLine2 = viewLine2;
    this.viewPhoneLine = viewPhoneLine;
    this.viewStoreLine = viewStoreLine;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is attached nowhere and its layout_ attributes get no
   * container to build layout params from; the caller must place getRoot() itself.
   */
  @NonNull
  public static ActivityNotShelfProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotShelfProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout params from it.
    // attachToRoot is always false here and attaching is done by hand below, so inflate returns
    // the layout's own root, not the parent, and bind's cast to NestedScrollView still holds.
    View root = inflater.inflate(R.layout.activity_not_shelf_product, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotShelfProductBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // The labeled block is a shared failure exit: each failed lookup breaks to the code after the
    // block, and only the path that finds every view reaches the return inside it.
    missingId: {
      // Lookups run in this fixed order and stop at the first miss, so only one id is ever
      // reported. For example, if iv_code_state and tv_price were both absent, id would hold
      // R.id.iv_code_state when the break happens.
      id = R.id.cpv_head;
      // The cast assumes the layout declares this id with this class; a view found under the id
      // but of another class raises ClassCastException here instead of the missing-view exception.
      CircularPictureView cpvHead = (CircularPictureView) ViewBindings.findChildViewById(rootView, id);
      if (cpvHead == null) {
        break missingId;
      }

      id = R.id.iv_code_state;
      ImageView ivCodeState = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCodeState == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_qr_code;
      ImageView ivQrCode = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.iv_stars_five;
      ImageView ivStarsFive = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivStarsFive == null) {
        break missingId;
      }

      id = R.id.iv_stars_four;
      ImageView ivStarsFour = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivStarsFour == null) {
        break missingId;
      }

      id = R.id.iv_stars_one;
      ImageView ivStarsOne = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivStarsOne == null) {
        break missingId;
      }

      id = R.id.iv_stars_three;
      ImageView ivStarsThree = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivStarsThree == null) {
        break missingId;
      }

      id = R.id.iv_stars_two;
      ImageView ivStarsTwo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivStarsTwo == null) {
        break missingId;
      }

      id = R.id.ll_information;
      LinearLayout llInformation = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llInformation == null) {
        break missingId;
      }

      // R.id.mode, R.id.name, R.id.phone and R.id.time are separate from tv_mode, tv_name,
      // tv_phone and tv_time, so a layout that drops either half of a pair fails bind.
      id = R.id.mode;
      TextView mode = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (mode == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.order_no;
      TextView orderNo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (orderNo == null) {
        break missingId;
      }

      id = R.id.phone;
      TextView phone = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.rl_code;
      RelativeLayout rlCode = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlCode == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      TextView tvCopy = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_customer;
      TextView tvCustomer = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCustomer == null) {
        break missingId;
      }

      id = R.id.tv_expire_time;
      TextView tvExpireTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvExpireTime == null) {
        break missingId;
      }

      id = R.id.tv_mode;
      TextView tvMode = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMode == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_order_id;
      TextView tvOrderId = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOrderId == null) {
        break missingId;
      }

      id = R.id.tv_order_no;
      TextView tvOrderNo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNo == null) {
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

      id = R.id.tv_specs;
      TextView tvSpecs = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSpecs == null) {
        break missingId;
      }

      id = R.id.tv_store_address;
      TextView tvStoreAddress = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStoreAddress == null) {
        break missingId;
      }

      id = R.id.tv_store_name;
      TextView tvStoreName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStoreName == null) {
        break missingId;
      }

      id = R.id.tv_store_phone;
      TextView tvStorePhone = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStorePhone == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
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

      // No cast is needed from here on, because these four fields are plain View.
      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_line2;
      View viewLine2 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine2 == null) {
        break missingId;
      }

      id = R.id.view_phone_line;
      View viewPhoneLine = ViewBindings.findChildViewById(rootView, id);
      if (viewPhoneLine == null) {
        break missingId;
      }

      id = R.id.view_store_line;
      View viewStoreLine = ViewBindings.findChildViewById(rootView, id);
      if (viewStoreLine == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. rootView is cast to NestedScrollView, so
      // calling bind on a view of another class throws ClassCastException even when all children
      // were found.
      return new ActivityNotShelfProductBinding((NestedScrollView) rootView, cpvHead, ivCodeState,
          ivLogo, ivQrCode, ivStarsFive, ivStarsFour, ivStarsOne, ivStarsThree, ivStarsTwo,
          llInformation, mode, name, orderNo, phone, rlCode, time, tvCode, tvCopy, tvCustomer,
          tvExpireTime, tvMode, tvName, tvOrderId, tvOrderNo, tvPhone, tvPrice, tvSpecs,
          tvStoreAddress, tvStoreName, tvStorePhone, tvTime, tvTitle, tvTotal, viewLine, viewLine2,
          viewPhoneLine, viewStoreLine);
    }
    // Runs only after a break. id still holds the last value assigned, which is the id whose
    // lookup failed. getResourceName gives the full package:type/entry form, so a missing
    // iv_qr_code yields a name ending in id/iv_qr_code.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException naming the view is thrown instead of returning null, so callers never
    // receive a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
