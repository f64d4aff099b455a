/*
 * Holds direct references to the views of the fragment_my layout so callers can use them without
 * looking each one up by ID. Either inflate overload builds the layout and hands its root to bind.
 * bind finds every required child, wraps the two included sections in their own binding objects,
 * and passes everything to the private constructor. Because bind is the only caller of that
 * constructor, every field of a returned object has already passed a null check. getRoot gives
 * back the top-level ConstraintLayout for the caller to attach or return as the screen's view.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvitor.daweihumall.R;
import com.solvitor.daweihumall.widget.CircularPictureView;
import com.solvitor.daweihumall.widget.StatusBarView;

public final class FragmentMyBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; bind fills it by casting the view it was given, so
   * the layout's root must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final StatusBarView StatusBar;

  @NonNull
  public final CircularPictureView civHead;

  @NonNull
  public final ConstraintLayout clHead;

  @NonNull
  public final ImageView ivAllLogo;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivCrown;

  @NonNull
  public final ImageView ivCrown2;

  @NonNull
  public final ImageView ivDeliverLogo;

  @NonNull
  public final ImageView ivEvaluationLogo;

  @NonNull
  public final ImageView ivMessage;

  @NonNull
  public final ImageView ivOpenVip;

  @NonNull
  public final ImageView ivPayLogo;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final ImageView ivReceivingLogo;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final LinearLayout llFrame;

  /**
   * Held as a binding object for an included section, not as a plain view, so the section's inner
   * views are reached through that object's own fields.
   */
  @NonNull
  public final ItemMyMoreServicesBinding llMoreServices;

  /**
   * Same shape as llMoreServices, for the second included section found under the ID
   * ll_more_services_1.
   */
  @NonNull
  public final ItemMyMoreServices1Binding llMoreServices1;

  @NonNull
  public final LinearLayout llMyCollect;

  @NonNull
  public final LinearLayout llMyCoupon;

  @NonNull
  public final LinearLayout llMyFootprint;

  @NonNull
  public final LinearLayout llOrderRegion;

  @NonNull
  public final RelativeLayout rlAllOrder;

  @NonNull
  public final RelativeLayout rlDeliver;

  @NonNull
  public final RelativeLayout rlEvaluation;

  @NonNull
  public final RelativeLayout rlPay;

  @NonNull
  public final RelativeLayout rlReceiving;

  @NonNull
  public final TextView tvCollectNum;

  @NonNull
  public final TextView tvCouponNum;

  @NonNull
  public final TextView tvDeliverCount;

  @NonNull
  public final TextView tvFootprintNum;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPayCount;

  @NonNull
  public final TextView tvReceivingCount;

  @NonNull
  public final TextView tvRole;

  /**
   * Private so that instances come only from bind, after each argument has been found and checked;
   * it stores the references and does no lookups or checks of its own.
   */
  private FragmentMyBinding(@NonNull ConstraintLayout rootView, @NonNull StatusBarView StatusBar,
      @NonNull CircularPictureView civHead, @NonNull ConstraintLayout clHead,
      @NonNull ImageView ivAllLogo, @NonNull ImageView ivBg, @NonNull ImageView ivCrown,
      @NonNull ImageView ivCrown2, @NonNull ImageView ivDeliverLogo,
      @NonNull ImageView ivEvaluationLogo, @NonNull ImageView ivMessage,
      @NonNull ImageView ivOpenVip, @NonNull ImageView ivPayLogo, @NonNull ImageView ivQrCode,
      @NonNull ImageView ivReceivingLogo, @NonNull ImageView ivSetting,
      @NonNull LinearLayout llFrame, @NonNull ItemMyMoreServicesBinding llMoreServices,
      @NonNull ItemMyMoreServices1Binding llMoreServices1, @NonNull LinearLayout llMyCollect,
      @NonNull LinearLayout llMyCoupon, @NonNull LinearLayout llMyFootprint,
      @NonNull LinearLayout llOrderRegion, @NonNull RelativeLayout rlAllOrder,
      @NonNull RelativeLayout rlDeliver, @NonNull RelativeLayout rlEvaluation,
      @NonNull RelativeLayout rlPay, @NonNull RelativeLayout rlReceiving,
      @NonNull TextView tvCollectNum, @NonNull TextView tvCouponNum,
      @NonNull TextView tvDeliverCount, @NonNull TextView tvFootprintNum, @NonNull TextView tvName,
      @NonNull TextView tvPayCount, @NonNull TextView tvReceivingCount, @NonNull TextView tvRole) {
    this.rootView = rootView;
    this.StatusBar = StatusBar;
    this.civHead = civHead;
    this.clHead = clHead;
    this.ivAllLogo = ivAllLogo;
    this.ivBg = ivBg;
    this.ivCrown = ivCrown;
    this.ivCrown2 = ivCrown2;
    this.ivDeliverLogo = ivDeliverLogo;
    this.ivEvaluationLogo = ivEvaluationLogo;
    this.ivMessage = ivMessage;
    this.ivOpenVip = ivOpenVip;
    this.ivPayLogo = ivPayLogo;
    this.ivQrCode = ivQrCode;
    this.ivReceivingLogo = ivReceivingLogo;
    this.ivSetting = ivSetting;
    this.llFrame = llFrame;
    this.llMoreServices = llMoreServices;
    this.llMoreServices1 = llMoreServices1;
    this.llMyCollect = llMyCollect;
    this.llMyCoupon = llMyCoupon;
    this.llMyFootprint = llMyFootprint;
    this.llOrderRegion = llOrderRegion;
    this.rlAllOrder = rlAllOrder;
    this.rlDeliver = rlDeliver;
    this.rlEvaluation = rlEvaluation;
    this.rlPay = rlPay;
    this.rlReceiving = rlReceiving;
    this.tvCollectNum = tvCollectNum;
    this.tvCouponNum = tvCouponNum;
    this.tvDeliverCount = tvDeliverCount;
    this.tvFootprintNum = tvFootprintNum;
    this.tvName = tvName;
    this.tvPayCount = tvPayCount;
    this.tvReceivingCount = tvReceivingCount;
    this.tvRole = tvRole;
  }

  /**
   * Returns the same ConstraintLayout that was passed to bind, so it is the top of the tree that
   * every other field lives in.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the returned root stays detached until the
   * caller adds it to a view hierarchy.
   */
  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for it, and false keeps
    // the inflater from attaching; attaching is done by hand below so the root still goes through
    // bind either way.
    View root = inflater.inflate(R.layout.fragment_my, parent, false);
    // With attachToParent true the parent must be non-null, or addView throws
    // NullPointerException; with false a null parent is fine.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already-inflated view whose tree holds every required ID, not only one made by
   * inflate; the view itself must be a ConstraintLayout because of the cast before the constructor
   * call.
   */
  @NonNull
  public static FragmentMyBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Each step writes the ID into id before its lookup, so when a check breaks out of this block
    // id still names the view that was not found; success returns from inside the block and never
    // reaches the throw. Example: if both iv_bg and tv_role are absent, the break happens at
    // iv_bg, and only iv_bg is reported.
    missingId: {
      id = R.id.StatusBar;
      // The generic return is cast to the declared local type, so a view with the right ID but a
      // different class fails with ClassCastException rather than with the missing-view message.
      StatusBarView StatusBar = ViewBindings.findChildViewById(rootView, id);
      if (StatusBar == null) {
        break missingId;
      }

      id = R.id.civ_head;
      CircularPictureView civHead = ViewBindings.findChildViewById(rootView, id);
      if (civHead == null) {
        break missingId;
      }

      id = R.id.cl_head;
      ConstraintLayout clHead = ViewBindings.findChildViewById(rootView, id);
      if (clHead == null) {
        break missingId;
      }

      id = R.id.iv_all_logo;
      ImageView ivAllLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivAllLogo == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_crown;
      ImageView ivCrown = ViewBindings.findChildViewById(rootView, id);
      if (ivCrown == null) {
        break missingId;
      }

      id = R.id.iv_crown2;
      ImageView ivCrown2 = ViewBindings.findChildViewById(rootView, id);
      if (ivCrown2 == null) {
        break missingId;
      }

      id = R.id.iv_deliver_logo;
      ImageView ivDeliverLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivDeliverLogo == null) {
        break missingId;
      }

      id = R.id.iv_evaluation_logo;
      ImageView ivEvaluationLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivEvaluationLogo == null) {
        break missingId;
      }

      id = R.id.iv_message;
      ImageView ivMessage = ViewBindings.findChildViewById(rootView, id);
      if (ivMessage == null) {
        break missingId;
      }

      id = R.id.iv_open_vip;
      ImageView ivOpenVip = ViewBindings.findChildViewById(rootView, id);
      if (ivOpenVip == null) {
        break missingId;
      }

      id = R.id.iv_pay_logo;
      ImageView ivPayLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivPayLogo == null) {
        break missingId;
      }

      id = R.id.iv_qr_code;
      ImageView ivQrCode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.iv_receiving_logo;
      ImageView ivReceivingLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivReceivingLogo == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      ImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.ll_frame;
      LinearLayout llFrame = ViewBindings.findChildViewById(rootView, id);
      if (llFrame == null) {
        break missingId;
      }

      id = R.id.ll_more_services;
      // Looked up as a plain View because the nested binding, not this class, decides what type
      // and children the included section must have.
      View llMoreServices = ViewBindings.findChildViewById(rootView, id);
      if (llMoreServices == null) {
        break missingId;
      }
      // The nested binding is created as soon as its view is found, before the remaining lookups,
      // and the constructor receives this wrapper rather than the raw view.
      ItemMyMoreServicesBinding binding_llMoreServices = ItemMyMoreServicesBinding.bind(llMoreServices);

      id = R.id.ll_more_services_1;
      View llMoreServices1 = ViewBindings.findChildViewById(rootView, id);
      if (llMoreServices1 == null) {
        break missingId;
      }
      // Same pattern as the section above, applied to ll_more_services_1.
      ItemMyMoreServices1Binding binding_llMoreServices1 = ItemMyMoreServices1Binding.bind(llMoreServices1);

      id = R.id.ll_my_collect;
      LinearLayout llMyCollect = ViewBindings.findChildViewById(rootView, id);
      if (llMyCollect == null) {
        break missingId;
      }

      id = R.id.ll_my_coupon;
      LinearLayout llMyCoupon = ViewBindings.findChildViewById(rootView, id);
      if (llMyCoupon == null) {
        break missingId;
      }

      id = R.id.ll_my_footprint;
      LinearLayout llMyFootprint = ViewBindings.findChildViewById(rootView, id);
      if (llMyFootprint == null) {
        break missingId;
      }

      id = R.id.ll_order_region;
      LinearLayout llOrderRegion = ViewBindings.findChildViewById(rootView, id);
      if (llOrderRegion == null) {
        break missingId;
      }

      id = R.id.rl_all_order;
      RelativeLayout rlAllOrder = ViewBindings.findChildViewById(rootView, id);
      if (rlAllOrder == null) {
        break missingId;
      }

      id = R.id.rl_deliver;
      RelativeLayout rlDeliver = ViewBindings.findChildViewById(rootView, id);
      if (rlDeliver == null) {
        break missingId;
      }

      id = R.id.rl_evaluation;
      RelativeLayout rlEvaluation = ViewBindings.findChildViewById(rootView, id);
      if (rlEvaluation == null) {
        break missingId;
      }

      id = R.id.rl_pay;
      RelativeLayout rlPay = ViewBindings.findChildViewById(rootView, id);
      if (rlPay == null) {
        break missingId;
      }

      id = R.id.rl_receiving;
      RelativeLayout rlReceiving = ViewBindings.findChildViewById(rootView, id);
      if (rlReceiving == null) {
        break missingId;
      }

      id = R.id.tv_collect_num;
      TextView tvCollectNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectNum == null) {
        break missingId;
      }

      id = R.id.tv_coupon_num;
      TextView tvCouponNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponNum == null) {
        break missingId;
      }

      id = R.id.tv_deliver_count;
      TextView tvDeliverCount = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliverCount == null) {
        break missingId;
      }

      id = R.id.tv_footprint_num;
      TextView tvFootprintNum = ViewBindings.findChildViewById(rootView, id);
      if (tvFootprintNum == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_pay_count;
      TextView tvPayCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPayCount == null) {
        break missingId;
      }

      id = R.id.tv_receiving_count;
      TextView tvReceivingCount = ViewBindings.findChildViewById(rootView, id);
      if (tvReceivingCount == null) {
        break missingId;
      }

      id = R.id.tv_role;
      TextView tvRole = ViewBindings.findChildViewById(rootView, id);
      if (tvRole == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view. Arguments must stay in constructor
      // order: long runs share a type, such as the ImageViews and TextViews, so a swap would still
      // compile and quietly bind the wrong view to a field.
      return new FragmentMyBinding((ConstraintLayout) rootView, StatusBar, civHead, clHead,
          ivAllLogo, ivBg, ivCrown, ivCrown2, ivDeliverLogo, ivEvaluationLogo, ivMessage, ivOpenVip,
          ivPayLogo, ivQrCode, ivReceivingLogo, ivSetting, llFrame, binding_llMoreServices,
          binding_llMoreServices1, llMyCollect, llMyCoupon, llMyFootprint, llOrderRegion,
          rlAllOrder, rlDeliver, rlEvaluation, rlPay, rlReceiving, tvCollectNum, tvCouponNum,
          tvDeliverCount, tvFootprintNum, tvName, tvPayCount, tvReceivingCount, tvRole);
    }
    // Turns the int ID into its full package:type/entry resource name so the message names the
    // layout ID rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix joined with that name; a missing iv_bg, for example, gives
    // text ending in id/iv_bg.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
