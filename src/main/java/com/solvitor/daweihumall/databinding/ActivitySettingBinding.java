/*
 * Maps the activity_setting layout, rooted in a LinearLayout, to thirteen final view fields: a
 * CircularPictureView, an ImageView, three RelativeLayouts and eight TextViews. The inflate
 * overloads build the tree and pass its root to bind; bind can also be called directly with a root
 * inflated elsewhere. bind checks the ids one at a time and returns a binding only if none is
 * missing. Otherwise it throws NullPointerException with the first missing id's resource name.
 */
package com.solvitor.daweihumall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.solvitor.daweihumall.R;
import com.solvitor.daweihumall.widget.CircularPictureView;

import androidx.viewbinding.ViewBinding;

public final class ActivitySettingBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final CircularPictureView cpvHead;

  /**
   * Bound from the id iv_; the field name drops the trailing underscore.
   */
  public final ImageView iv;

  public final RelativeLayout rlCheckNewVersion;

  public final RelativeLayout rlClear;

  public final RelativeLayout rlPersonalData;

  public final TextView tvAboutUs;

  public final TextView tvAccount;

  public final TextView tvAddress;

  public final TextView tvCache;

  public final TextView tvLogout;

  public final TextView tvMyBankCard;

  public final TextView tvPrivacy;

  /**
   * Bound from tv_versionCode; the camel-case part of the id is kept, giving tvVersionCode.
   */
  public final TextView tvVersionCode;

  /**
   * Only bind calls this, once all thirteen views are non-null. The parameter order must match
   * bind's argument list because the eight TextViews can be swapped without a compile error.
   */
  private ActivitySettingBinding(LinearLayout rootView,
      CircularPictureView cpvHead, ImageView iv,
      RelativeLayout rlCheckNewVersion, RelativeLayout rlClear,
      RelativeLayout rlPersonalData, TextView tvAboutUs,
      TextView tvAccount, TextView tvAddress, TextView tvCache,
      TextView tvLogout, TextView tvMyBankCard, TextView tvPrivacy,
      TextView tvVersionCode) {
    this.rootView = rootView;
    this.cpvHead = cpvHead;
    this.iv = iv;
    this.rlCheckNewVersion = rlCheckNewVersion;
    this.rlClear = rlClear;
    this.rlPersonalData = rlPersonalData;
    this.tvAboutUs = tvAboutUs;
    this.tvAccount = tvAccount;
    this.tvAddress = tvAddress;
    this.tvCache = tvCache;
    this.tvLogout = tvLogout;
    this.tvMyBankCard = tvMyBankCard;
    this.tvPrivacy = tvPrivacy;
    this.tvVersionCode = tvVersionCode;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivitySettingBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since addView dereferences it. Inflating
   * with attachToRoot false keeps root as the LinearLayout that bind casts.
   */
  public static ActivitySettingBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivitySettingBinding bind(View rootView) {
    int id;
    // The first failed lookup breaks out here with id naming it. When cpv_head is absent, for
    // example, no other id is tried and the message names cpv_head.
    missingId: {
      id = R.id.cpv_head;
      // The cast to CircularPictureView throws ClassCastException if the layout puts a different
      // view type under cpv_head.
      CircularPictureView cpvHead = (CircularPictureView) ViewBindings.findChildViewById(rootView, id);
      if (cpvHead == null) {
        break missingId;
      }

      id = R.id.iv_;
      ImageView iv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.rl_check_new_version;
      RelativeLayout rlCheckNewVersion = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlCheckNewVersion == null) {
        break missingId;
      }

      id = R.id.rl_clear;
      RelativeLayout rlClear = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlClear == null) {
        break missingId;
      }

      id = R.id.rl_personal_data;
      RelativeLayout rlPersonalData = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlPersonalData == null) {
        break missingId;
      }

      id = R.id.tv_about_us;
      TextView tvAboutUs = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAboutUs == null) {
        break missingId;
      }

      id = R.id.tv_account;
      TextView tvAccount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_cache;
      TextView tvCache = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCache == null) {
        break missingId;
      }

      id = R.id.tv_logout;
      TextView tvLogout = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLogout == null) {
        break missingId;
      }

      id = R.id.tv_my_bank_card;
      TextView tvMyBankCard = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMyBankCard == null) {
        break missingId;
      }

      id = R.id.tv_privacy;
      TextView tvPrivacy = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacy == null) {
        break missingId;
      }

      id = R.id.tv_versionCode;
      TextView tvVersionCode = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvVersionCode == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout, so passing a root of another type fails here even though
      // every child was found.
      return new ActivitySettingBinding((LinearLayout) rootView, cpvHead, iv, rlCheckNewVersion,
          rlClear, rlPersonalData, tvAboutUs, tvAccount, tvAddress, tvCache, tvLogout, tvMyBankCard,
          tvPrivacy, tvVersionCode);
    }
    // Converts the numeric id to a readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
