/*
 * Wraps the activity_partner_info layout in a typed holder. inflate builds the view tree and
 * passes it to bind. bind looks up each required child by its resource ID and stops at the first
 * one it cannot find; otherwise it hands every found view to the private constructor. The result
 * exposes each child as a public final field and the root ConstraintLayout through getRoot. No
 * other state is kept, so each call yields an independent holder tied to the views it was given.
 */
package com.solvitor.daweihumall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

public final class ActivityPartnerInfoBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; bind casts the given root to ConstraintLayout, so
   * a layout with another root type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field is final and set once by the constructor to a view that bind found, so
   * it is never null on a holder that bind returned.
   */
  @NonNull
  public final TextView address;

  @NonNull
  public final TextView city;

  @NonNull
  public final ConstraintLayout clInfo;

  /**
   * The holder stores references to the live widgets, so text read from or written to these
   * EditText fields goes straight to the views on screen.
   */
  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etCorporateName;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etIdCard;

  @NonNull
  public final EditText etJob;

  @NonNull
  public final EditText etLicense;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivPositive;

  @NonNull
  public final ImageView ivSide;

  @NonNull
  public final LinearLayout llIdCard;

  @NonNull
  public final LinearLayout llPicture;

  @NonNull
  public final RelativeLayout rlPositive;

  @NonNull
  public final RelativeLayout rlSide;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvCorporateName;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvIdCard;

  @NonNull
  public final TextView tvJob;

  @NonNull
  public final TextView tvLicense;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPositiveTip;

  @NonNull
  public final TextView tvSideTip;

  @NonNull
  public final TextView tvSubmit;

  /**
   * These fields are typed only as View, so a caller that needs a more specific class must cast
   * the field itself.
   */
  @NonNull
  public final View viewAddressLine;

  @NonNull
  public final View viewCityLine;

  @NonNull
  public final View viewCorporateName;

  @NonNull
  public final View viewJob;

  @NonNull
  public final View viewLicense;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewPhone;

  /**
   * Reachable only through bind, which checks every argument for null first; the body only stores
   * the references.
   */
  private ActivityPartnerInfoBinding(@NonNull ConstraintLayout rootView, @NonNull TextView address,
      @NonNull TextView city, @NonNull ConstraintLayout clInfo, @NonNull EditText etAddress,
      @NonNull EditText etCorporateName, @NonNull EditText etEmail, @NonNull EditText etIdCard,
      @NonNull EditText etJob, @NonNull EditText etLicense, @NonNull EditText etName,
      @NonNull EditText etPhone, @NonNull ImageView ivPositive, @NonNull ImageView ivSide,
      @NonNull LinearLayout llIdCard, @NonNull LinearLayout llPicture,
      @NonNull RelativeLayout rlPositive, @NonNull RelativeLayout rlSide,
      @NonNull TextView tvCity, @NonNull TextView tvCorporateName, @NonNull TextView tvEmail,
      @NonNull TextView tvIdCard, @NonNull TextView tvJob, @NonNull TextView tvLicense,
      @NonNull TextView tvName, @NonNull TextView tvPhone, @NonNull TextView tvPositiveTip,
      @NonNull TextView tvSideTip, @NonNull TextView tvSubmit, @NonNull View viewAddressLine,
      @NonNull View viewCityLine, @NonNull View viewCorporateName, @NonNull View viewJob,
      @NonNull View viewLicense, @NonNull View viewLine, @NonNull View viewPhone) {
    this.rootView = rootView;
    this.address = address;
    this.city = city;
    this.clInfo = clInfo;
    this.etAddress = etAddress;
    this.etCorporateName = etCorporateName;
    this.etEmail = etEmail;
    this.etIdCard = etIdCard;
    this.etJob = etJob;
    this.etLicense = etLicense;
    this.etName = etName;
    this.etPhone = etPhone;
    this.ivPositive = ivPositive;
    this.ivSide = ivSide;
    this.llIdCard = llIdCard;
    this.llPicture = llPicture;
    this.rlPositive = rlPositive;
    this.rlSide = rlSide;
    this.tvCity = tvCity;
    this.tvCorporateName = tvCorporateName;
    this.tvEmail = tvEmail;
    this.tvIdCard = tvIdCard;
    this.tvJob = tvJob;
    this.tvLicense = tvLicense;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvPositiveTip = tvPositiveTip;
    this.tvSideTip = tvSideTip;
    this.tvSubmit = tvSubmit;
    this.viewAddressLine = viewAddressLine;
    this.viewCityLine = viewCityLine;
    this.viewCorporateName = viewCorporateName;
    this.viewJob = viewJob;
    this.viewLicense = viewLicense;
    this.viewLine = viewLine;
    this.viewPhone = viewPhone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attaching, so the returned root is left
   * detached and the caller decides where to place it.
   */
  @NonNull
  public static ActivityPartnerInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates activity_partner_info and binds it in one step; when attachToParent is true, parent
   * must be non-null, because it is dereferenced to add the root.
   */
  @NonNull
  public static ActivityPartnerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout parameters suited to
    // parent while leaving the root unattached. Inflating with attachToRoot true would return
    // parent instead of the layout's own root, and bind would then cast and search the wrong view.
    View root = inflater.inflate(R.layout.activity_partner_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attaching, so a missing ID throws after the root has already been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityPartnerInfoBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up; after an early break it still names the view that
    // was not found, and the error path below reads it.
    int id;
    // The labeled block gives one exit for every failed lookup: each null check breaks past the
    // constructor call to the shared throw, and control reaches the return only when all 35
    // lookups succeed.
    missingId: {
      // findChildViewById searches below rootView rather than matching rootView itself. Lookups
      // run in a fixed order and stop at the first miss, so views later in the list are not
      // searched once one is absent.
      id = R.id.address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.city;
      TextView city = ViewBindings.findChildViewById(rootView, id);
      if (city == null) {
        break missingId;
      }

      id = R.id.cl_info;
      ConstraintLayout clInfo = ViewBindings.findChildViewById(rootView, id);
      if (clInfo == null) {
        break missingId;
      }

      id = R.id.et_address;
      EditText etAddress = ViewBindings.findChildViewById(rootView, id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.et_corporate_name;
      EditText etCorporateName = ViewBindings.findChildViewById(rootView, id);
      if (etCorporateName == null) {
        break missingId;
      }

      id = R.id.et_email;
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.et_id_card;
      EditText etIdCard = ViewBindings.findChildViewById(rootView, id);
      if (etIdCard == null) {
        break missingId;
      }

      id = R.id.et_job;
      EditText etJob = ViewBindings.findChildViewById(rootView, id);
      if (etJob == null) {
        break missingId;
      }

      id = R.id.et_license;
      EditText etLicense = ViewBindings.findChildViewById(rootView, id);
      if (etLicense == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.iv_positive;
      ImageView ivPositive = ViewBindings.findChildViewById(rootView, id);
      if (ivPositive == null) {
        break missingId;
      }

      id = R.id.iv_side;
      ImageView ivSide = ViewBindings.findChildViewById(rootView, id);
      if (ivSide == null) {
        break missingId;
      }

      // Layout containers such as this LinearLayout are required just like the inputs. Removing
      // any of these IDs from the layout, or giving one an incompatible view class, makes binding
      // fail even if no caller uses that field.
      id = R.id.ll_id_card;
      LinearLayout llIdCard = ViewBindings.findChildViewById(rootView, id);
      if (llIdCard == null) {
        break missingId;
      }

      id = R.id.ll_picture;
      LinearLayout llPicture = ViewBindings.findChildViewById(rootView, id);
      if (llPicture == null) {
        break missingId;
      }

      id = R.id.rl_positive;
      RelativeLayout rlPositive = ViewBindings.findChildViewById(rootView, id);
      if (rlPositive == null) {
        break missingId;
      }

      id = R.id.rl_side;
      RelativeLayout rlSide = ViewBindings.findChildViewById(rootView, id);
      if (rlSide == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_corporate_name;
      TextView tvCorporateName = ViewBindings.findChildViewById(rootView, id);
      if (tvCorporateName == null) {
        break missingId;
      }

      id = R.id.tv_email;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_id_card;
      TextView tvIdCard = ViewBindings.findChildViewById(rootView, id);
      if (tvIdCard == null) {
        break missingId;
      }

      id = R.id.tv_job;
      TextView tvJob = ViewBindings.findChildViewById(rootView, id);
      if (tvJob == null) {
        break missingId;
      }

      id = R.id.tv_license;
      TextView tvLicense = ViewBindings.findChildViewById(rootView, id);
      if (tvLicense == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_positive_tip;
      TextView tvPositiveTip = ViewBindings.findChildViewById(rootView, id);
      if (tvPositiveTip == null) {
        break missingId;
      }

      id = R.id.tv_side_tip;
      TextView tvSideTip = ViewBindings.findChildViewById(rootView, id);
      if (tvSideTip == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.view_address_line;
      View viewAddressLine = ViewBindings.findChildViewById(rootView, id);
      if (viewAddressLine == null) {
        break missingId;
      }

      id = R.id.view_city_line;
      View viewCityLine = ViewBindings.findChildViewById(rootView, id);
      if (viewCityLine == null) {
        break missingId;
      }

      id = R.id.view_corporate_name;
      View viewCorporateName = ViewBindings.findChildViewById(rootView, id);
      if (viewCorporateName == null) {
        break missingId;
      }

      id = R.id.view_job;
      View viewJob = ViewBindings.findChildViewById(rootView, id);
      if (viewJob == null) {
        break missingId;
      }

      id = R.id.view_license;
      View viewLicense = ViewBindings.findChildViewById(rootView, id);
      if (viewLicense == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_phone;
      View viewPhone = ViewBindings.findChildViewById(rootView, id);
      if (viewPhone == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view; the cast assumes the layout's root
      // is a ConstraintLayout, which matches getRoot's return type.
      return new ActivityPartnerInfoBinding((ConstraintLayout) rootView, address, city, clInfo,
          etAddress, etCorporateName, etEmail, etIdCard, etJob, etLicense, etName, etPhone,
          ivPositive, ivSide, llIdCard, llPicture, rlPositive, rlSide, tvCity, tvCorporateName,
          tvEmail, tvIdCard, tvJob, tvLicense, tvName, tvPhone, tvPositiveTip, tvSideTip, tvSubmit,
          viewAddressLine, viewCityLine, viewCorporateName, viewJob, viewLicense, viewLine,
          viewPhone);
    }
    // Turns the last looked-up ID into its full resource name for the message. For example, if
    // address is found but city is not, id still equals R.id.city here, and the text names that
    // entry in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so every holder handed out has all fields set; a layout
    // mismatch surfaces at bind time rather than at a field's first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
