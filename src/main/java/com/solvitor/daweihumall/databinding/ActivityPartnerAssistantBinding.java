/*
 * Binds the partner-assistant layout, whose root is a NestedScrollView, to typed fields. inflate
 * loads R.layout.activity_partner_assistant and passes its root to bind. bind looks up ten
 * required views, a ConstraintLayout, a RecyclerView and eight TextViews, in field order. It
 * builds an instance only if all ten are found, and otherwise throws naming the first missing id.
 */
package com.solvitor.daweihumall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import com.solvitor.daweihumall.R;

import androidx.viewbinding.ViewBinding;

/**
 * All fields are final and set once by the private constructor, which bind calls only after every
 * view is found.
 */
public final class ActivityPartnerAssistantBinding implements ViewBinding {
  /**
   * getRoot exposes this field as NestedScrollView, so callers get the scrolling container's type
   * without their own cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ConstraintLayout clTop;

  /**
   * deal and tvDeal are separate views under the ids deal and tv_deal, as are total and the other
   * tv-prefixed fields; matching texts are not shared between them.
   */
  @NonNull
  public final TextView deal;

  /**
   * bind only finds this RecyclerView; it attaches no adapter or layout manager.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView total;

  @NonNull
  public final TextView tvDeal;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvStock;

  @NonNull
  public final TextView tvVoucher;

  @NonNull
  public final TextView tvWriteOffRecord;

  @NonNull
  public final TextView tvWriteOffScan;

  private ActivityPartnerAssistantBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout clTop, @NonNull TextView deal, @NonNull RecyclerView recyclerView,
      @NonNull TextView total, @NonNull TextView tvDeal, @NonNull TextView tvMore,
      @NonNull TextView tvStock, @NonNull TextView tvVoucher, @NonNull TextView tvWriteOffRecord,
      @NonNull TextView tvWriteOffScan) {
    this.rootView = rootView;
    this.clTop = clTop;
    this.deal = deal;
    this.recyclerView = recyclerView;
    this.total = total;
    this.tvDeal = tvDeal;
    this.tvMore = tvMore;
    this.tvStock = tvStock;
    this.tvVoucher = tvVoucher;
    this.tvWriteOffRecord = tvWriteOffRecord;
    this.tvWriteOffScan = tvWriteOffScan;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPartnerAssistantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets parent only to build LayoutParams and never attaches; addView does that when
   * attachToParent is true, and parent must then be non-null.
   */
  @NonNull
  public static ActivityPartnerAssistantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_partner_assistant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A lookup that returns null breaks out of the block with id still set to that lookup's id,
   * which the code after the block turns into a resource name.
   */
  @NonNull
  public static ActivityPartnerAssistantBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported below.
    int id;
    missingId: {
      id = R.id.cl_top;
      ConstraintLayout clTop = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.deal;
      TextView deal = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (deal == null) {
        break missingId;
      }

      // The id is recycler_view while the field is recyclerView, so a search for one name will not
      // find the other.
      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.total;
      TextView total = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }

      id = R.id.tv_deal;
      TextView tvDeal = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDeal == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_stock;
      TextView tvStock = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStock == null) {
        break missingId;
      }

      id = R.id.tv_voucher;
      TextView tvVoucher = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvVoucher == null) {
        break missingId;
      }

      id = R.id.tv_write_off_record;
      TextView tvWriteOffRecord = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWriteOffRecord == null) {
        break missingId;
      }

      id = R.id.tv_write_off_scan;
      TextView tvWriteOffScan = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWriteOffScan == null) {
        break missingId;
      }

      // Reached only when all ten views were found; the root must be a NestedScrollView or this
      // cast throws ClassCastException.
      return new ActivityPartnerAssistantBinding((NestedScrollView) rootView, clTop, deal,
          recyclerView, total, tvDeal, tvMore, tvStock, tvVoucher, tvWriteOffRecord,
          tvWriteOffScan);
    }
    // Example: if tv_voucher is missing, seven lookups pass, id holds R.id.tv_voucher at the
    // break, and the message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
