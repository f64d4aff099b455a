/*
 * Wraps the fragment_new_my layout, whose top view is a LinearLayout, and exposes twenty-four of
 * its descendants as typed fields. inflate builds the tree and calls bind. bind looks up each view
 * by id in a fixed order, one after another, and constructs the binding only after the last one
 * succeeds. On the first lookup that returns nothing, bind throws an exception carrying that
 * view's resource name. So the constructor, and therefore every field, only ever sees non-null
 * views.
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

import androidx.viewbinding.ViewBindings;

import com.solvitor.daweihumall.R;
import com.solvitor.daweihumall.widget.CircularPictureView;

import androidx.viewbinding.ViewBinding;

public final class FragmentNewMyBinding implements ViewBinding {
  /**
   * Kept as a LinearLayout rather than a general View, so getRoot returns it with that type. A
   * tree whose top view is not a LinearLayout fails the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * cpvHead and all fields below are final and set only by the constructor, so a binding always
   * refers to the views of the one tree it was bound to.
   */
  @NonNull
  public final CircularPictureView cpvHead;

  @NonNull
  public final ImageView ivMessage;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final LinearLayout llFrame;

  @NonNull
  public final LinearLayout llHead;

  @NonNull
  public final LinearLayout llMyCollect;

  @NonNull
  public final LinearLayout llMyCoupon;

  @NonNull
  public final LinearLayout llMyFootprint;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAllOrder;

  @NonNull
  public final TextView tvCollectNum;

  @NonNull
  public final TextView tvCompleted;

  @NonNull
  public final TextView tvCouponNum;

  @NonNull
  public final TextView tvCustomer;

  @NonNull
  public final TextView tvEvaluate;

  @NonNull
  public final TextView tvFootprintNum;

  @NonNull
  public final TextView tvIntegral;

  @NonNull
  public final TextView tvInvite;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPendingPayment;

  @NonNull
  public final TextView tvPendingReceipt;

  @NonNull
  public final TextView tvRole;

  @NonNull
  public final TextView tvToShipped;

  /**
   * Fifteen consecutive parameters are TextViews, so an argument out of place in bind would
   * compile and silently bind one text field to another view. The order here must match the
   * argument list in bind.
   */
  private FragmentNewMyBinding(@NonNull LinearLayout rootView,
      @NonNull CircularPictureView cpvHead, @NonNull ImageView ivMessage,
      @NonNull ImageView ivQrCode, @NonNull ImageView ivSetting, @NonNull LinearLayout llFrame,
      @NonNull LinearLayout llHead, @NonNull LinearLayout llMyCollect,
      @NonNull LinearLayout llMyCoupon, @NonNull LinearLayout llMyFootprint,
      @NonNull TextView tvAddress, @NonNull TextView tvAllOrder, @NonNull TextView tvCollectNum,
      @NonNull TextView tvCompleted, @NonNull TextView tvCouponNum, @NonNull TextView tvCustomer,
      @NonNull TextView tvEvaluate, @NonNull TextView tvFootprintNum, @NonNull TextView tvIntegral,
      @NonNull TextView tvInvite, @NonNull TextView tvName, @NonNull TextView tvPendingPayment,
      @NonNull TextView tvPendingReceipt, @NonNull TextView tvRole, @NonNull TextView tvToShipped) {
    this.rootView = rootView;
    this.cpvHead = cpvHead;
    this.ivMessage = ivMessage;
    this.ivQrCode = ivQrCode;
    this.ivSetting = ivSetting;
    this.llFrame = llFrame;
    this.llHead = llHead;
    this.llMyCollect = llMyCollect;
    this.llMyCoupon = llMyCoupon;
    this.llMyFootprint = llMyFootprint;
    this.tvAddress = tvAddress;
    this.tvAllOrder = tvAllOrder;
    this.tvCollectNum = tvCollectNum;
    this.tvCompleted = tvCompleted;
    this.tvCouponNum = tvCouponNum;
    this.tvCustomer = tvCustomer;
    this.tvEvaluate = tvEvaluate;
    this.tvFootprintNum = tvFootprintNum;
    this.tvIntegral = tvIntegral;
    this.tvInvite = tvInvite;
    this.tvName = tvName;
    this.tvPendingPayment = tvPendingPayment;
    this.tvPendingReceipt = tvPendingReceipt;
    this.tvRole = tvRole;
    this.tvToShipped = tvToShipped;
  }

  /**
   * Returns the LinearLayout passed to bind, with its concrete type, for callers that need it.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewMyBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is created without a parent, so it is not attached and its layout attributes are
    // not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that attaching can happen below under the caller's control. The
    // parent is passed only to supply fitting layout parameters.
    View root = inflater.inflate(R.layout.fragment_new_my, parent, false);
    if (attachToParent) {
      // This requires parent to be non-null. With attachToParent true and a null parent, this line
      // throws a NullPointerException.
      parent.addView(root);
    }
    // A missing view makes bind throw after the root may already have been attached to the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentNewMyBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Each miss breaks out of this block, and id then still names the failed lookup for the error
    // path after the block.
    missingId: {
      id = R.id.cpv_head;
      // A view under this id that is not a CircularPictureView fails this cast with a
      // ClassCastException, which is reported differently from a missing view.
      CircularPictureView cpvHead = (CircularPictureView) ViewBindings.findChildViewById(rootView, id);
      if (cpvHead == null) {
        // Lookups are sequential and stop at the first miss. If tv_completed is absent, the twelve
        // lookups before it succeed, the thirteenth fails, and the exception names tv_completed
        // even if later views are also missing.
        break missingId;
      }

      id = R.id.iv_message;
      ImageView ivMessage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivMessage == null) {
        break missingId;
      }

      id = R.id.iv_qr_code;
      ImageView ivQrCode = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      ImageView ivSetting = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.ll_frame;
      LinearLayout llFrame = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llFrame == null) {
        break missingId;
      }

      id = R.id.ll_head;
      LinearLayout llHead = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llHead == null) {
        break missingId;
      }

      id = R.id.ll_my_collect;
      LinearLayout llMyCollect = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llMyCollect == null) {
        break missingId;
      }

      id = R.id.ll_my_coupon;
      LinearLayout llMyCoupon = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llMyCoupon == null) {
        break missingId;
      }

      id = R.id.ll_my_footprint;
      LinearLayout llMyFootprint = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llMyFootprint == null) {
        break missingId;
      }

      id = R.id.tv_address;
      // A TextView lookup also succeeds for any subclass of TextView, since the cast accepts
      // subclasses.
      TextView tvAddress = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_all_order;
      TextView tvAllOrder = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAllOrder == null) {
        break missingId;
      }

      id = R.id.tv_collect_num;
      TextView tvCollectNum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCollectNum == null) {
        break missingId;
      }

      id = R.id.tv_completed;
      TextView tvCompleted = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCompleted == null) {
        break missingId;
      }

      id = R.id.tv_coupon_num;
      TextView tvCouponNum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCouponNum == null) {
        break missingId;
      }

      id = R.id.tv_customer;
      TextView tvCustomer = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCustomer == null) {
        break missingId;
      }

      id = R.id.tv_evaluate;
      TextView tvEvaluate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEvaluate == null) {
        break missingId;
      }

      id = R.id.tv_footprint_num;
      TextView tvFootprintNum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFootprintNum == null) {
        break missingId;
      }

      id = R.id.tv_integral;
      TextView tvIntegral = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvIntegral == null) {
        break missingId;
      }

      id = R.id.tv_invite;
      TextView tvInvite = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvInvite == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_pending_payment;
      TextView tvPendingPayment = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPendingPayment == null) {
        break missingId;
      }

      id = R.id.tv_pending_receipt;
      TextView tvPendingReceipt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPendingReceipt == null) {
        break missingId;
      }

      id = R.id.tv_role;
      TextView tvRole = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRole == null) {
        break missingId;
      }

      id = R.id.tv_to_shipped;
      TextView tvToShipped = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvToShipped == null) {
        break missingId;
      }

      // Reached only after all twenty-four lookups succeeded. The root is cast here, not earlier,
      // so a wrong root type shows up only once every child was found.
      return new FragmentNewMyBinding((LinearLayout) rootView, cpvHead, ivMessage, ivQrCode,
          ivSetting, llFrame, llHead, llMyCollect, llMyCoupon, llMyFootprint, tvAddress, tvAllOrder,
          tvCollectNum, tvCompleted, tvCouponNum, tvCustomer, tvEvaluate, tvFootprintNum,
          tvIntegral, tvInvite, tvName, tvPendingPayment, tvPendingReceipt, tvRole, tvToShipped);
    }
    // The integer id is converted to its full resource name so the message points at the entry in
    // the layout file.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps the no-null guarantee of the fields: bind either returns a complete binding
    // or none.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
