/*
 * Binds the fragment_sjds_mall layout to typed fields so callers can reach its views without
 * searching by id. Either inflate overload builds the view tree and hands its root to bind, and
 * bind looks up each of the 21 child ids in the fixed order of the fields. Only when every lookup
 * returns a view does bind call the private constructor. The first missing id ends the search with
 * an exception that names the id. The binding keeps the references and nothing else, so it stays
 * tied to the one view tree it was built from.
 */
package com.solvitor.daweihumall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.viewbinding.ViewBindings;

import com.solvitor.daweihumall.R;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.solvitor.daweihumall.widget.RoundAngleImageView;
import com.solvitor.daweihumall.widget.RoundMyAdGallery;

import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of the fragment_sjds_mall layout: the search bar, the collapsing banner and
 * entry cards above the goods list, and its two refresh layouts.
 */
public final class FragmentSjdsMallBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot; bind casts the view it is given to LinearLayout
   * before storing it here.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundMyAdGallery adBanner;

  @NonNull
  public final AppBarLayout barLayout;

  @NonNull
  public final ConstraintLayout clMembers;

  @NonNull
  public final ConstraintLayout clThroughTrain;

  @NonNull
  public final ConstraintLayout clThroughTrainTv;

  @NonNull
  public final ImageView ivMessage;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final ImageView ivSearchTv;

  @NonNull
  public final LinearLayout llExcipients;

  @NonNull
  public final LinearLayout llMaker;

  @NonNull
  public final LinearLayout llMiddle;

  @NonNull
  public final LinearLayout llSearchTv;

  @NonNull
  public final LinearLayout llSeckill;

  @NonNull
  public final LinearLayout ovalLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RoundAngleImageView rivThroughTrain;

  @NonNull
  public final RoundAngleImageView rivThroughTrainTv;

  @NonNull
  public final RelativeLayout rlBanner;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Private, so bind is the only caller, and it calls this only after all 21 lookups have returned
   * a view; each public field is therefore non-null for the life of the binding.
   */
  private FragmentSjdsMallBinding(@NonNull LinearLayout rootView,
      @NonNull RoundMyAdGallery adBanner, @NonNull AppBarLayout barLayout,
      @NonNull ConstraintLayout clMembers, @NonNull ConstraintLayout clThroughTrain,
      @NonNull ConstraintLayout clThroughTrainTv, @NonNull ImageView ivMessage,
      @NonNull ImageView ivQrCode, @NonNull ImageView ivSearchTv,
      @NonNull LinearLayout llExcipients, @NonNull LinearLayout llMaker,
      @NonNull LinearLayout llMiddle, @NonNull LinearLayout llSearchTv,
      @NonNull LinearLayout llSeckill, @NonNull LinearLayout ovalLayout,
      @NonNull RecyclerView recyclerView, @NonNull RoundAngleImageView rivThroughTrain,
      @NonNull RoundAngleImageView rivThroughTrainTv, @NonNull RelativeLayout rlBanner,
      @NonNull RelativeLayout rlSearch, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.adBanner = adBanner;
    this.barLayout = barLayout;
    this.clMembers = clMembers;
    this.clThroughTrain = clThroughTrain;
    this.clThroughTrainTv = clThroughTrainTv;
    this.ivMessage = ivMessage;
    this.ivQrCode = ivQrCode;
    this.ivSearchTv = ivSearchTv;
    this.llExcipients = llExcipients;
    this.llMaker = llMaker;
    this.llMiddle = llMiddle;
    this.llSearchTv = llSearchTv;
    this.llSeckill = llSeckill;
    this.ovalLayout = ovalLayout;
    this.recyclerView = recyclerView;
    this.rivThroughTrain = rivThroughTrain;
    this.rivThroughTrainTv = rivThroughTrainTv;
    this.rlBanner = rlBanner;
    this.rlSearch = rlSearch;
    this.smartRefreshLayout = smartRefreshLayout;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSjdsMallBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the inflater has no parent to create layout params
    // for the root from its layout attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSjdsMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attaching turned off: the parent, when given, still supplies layout
    // params for the root, and the view is added by hand on the next lines.
    View root = inflater.inflate(R.layout.fragment_sjds_mall, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must not be null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    // Binding runs after the root has been added, so a missing view throws with the root already
    // inside the parent.
    return bind(root);
  }

  /**
   * Throws for the first view that is missing, in field order. rootView must be a LinearLayout.
   */
  @NonNull
  public static FragmentSjdsMallBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Labelled block: each break jumps past the return straight to the code after the block, where
    // id still holds the last id tried.
    missingId: {
      id = R.id.ad_banner;
      // The cast is unchecked: if the id exists but belongs to a view of another type, this throws
      // ClassCastException instead of the missing-view error.
      RoundMyAdGallery adBanner = (RoundMyAdGallery) ViewBindings.findChildViewById(rootView, id);
      if (adBanner == null) {
        break missingId;
      }

      id = R.id.barLayout;
      AppBarLayout barLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (barLayout == null) {
        break missingId;
      }

      id = R.id.cl_members;
      ConstraintLayout clMembers = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clMembers == null) {
        break missingId;
      }

      id = R.id.cl_through_train;
      ConstraintLayout clThroughTrain = (ConstraintLayout)
          ViewBindings.findChildViewById(rootView, id);
      if (clThroughTrain == null) {
        break missingId;
      }

      id = R.id.cl_through_train_tv;
      ConstraintLayout clThroughTrainTv = (ConstraintLayout)
          ViewBindings.findChildViewById(rootView, id);
      if (clThroughTrainTv == null) {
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

      id = R.id.iv_search_tv;
      ImageView ivSearchTv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSearchTv == null) {
        break missingId;
      }

      id = R.id.ll_excipients;
      LinearLayout llExcipients = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llExcipients == null) {
        break missingId;
      }

      id = R.id.ll_maker;
      LinearLayout llMaker = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llMaker == null) {
        break missingId;
      }

      id = R.id.ll_middle;
      LinearLayout llMiddle = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llMiddle == null) {
        break missingId;
      }

      id = R.id.ll_search_tv;
      LinearLayout llSearchTv = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llSearchTv == null) {
        break missingId;
      }

      id = R.id.ll_seckill;
      LinearLayout llSeckill = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llSeckill == null) {
        break missingId;
      }

      id = R.id.ovalLayout;
      LinearLayout ovalLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (ovalLayout == null) {
        break missingId;
      }

      // The goods list sits between the two refresh layouts in this order; moving a lookup changes
      // which id is reported first when several are missing, but not the result when all are
      // present.
      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.riv_through_train;
      RoundAngleImageView rivThroughTrain = (RoundAngleImageView)
          ViewBindings.findChildViewById(rootView, id);
      if (rivThroughTrain == null) {
        break missingId;
      }

      id = R.id.riv_through_train_tv;
      RoundAngleImageView rivThroughTrainTv = (RoundAngleImageView)
          ViewBindings.findChildViewById(rootView, id);
      if (rivThroughTrainTv == null) {
        break missingId;
      }

      id = R.id.rl_banner;
      RelativeLayout rlBanner = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlBanner == null) {
        break missingId;
      }

      id = R.id.rl_search;
      RelativeLayout rlSearch = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlSearch == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout)
          ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // Last lookup; if it succeeds, control falls through to the return and the code after the
      // block is never reached.
      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout)
          ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Many neighbours share a type
      // (five LinearLayouts in a row), so swapping two of them would still compile but bind the
      // wrong views.
      return new FragmentSjdsMallBinding((LinearLayout) rootView, adBanner, barLayout, clMembers,
          clThroughTrain, clThroughTrainTv, ivMessage, ivQrCode, ivSearchTv, llExcipients, llMaker,
          llMiddle, llSearchTv, llSeckill, ovalLayout, recyclerView, rivThroughTrain,
          rivThroughTrainTv, rlBanner, rlSearch, smartRefreshLayout, swipeRefreshLayout);
    }
    // Turns the numeric id into its full resource name of the form package:type/entry, so a
    // missing ad_banner is reported as com.solvitor.daweihumall:id/ad_banner.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix joined with that name, for example "Missing required view
    // with ID: com.solvitor.daweihumall:id/barLayout"; it is an unchecked exception, so callers
    // are not forced to catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
