/*
 * Holds ten typed child views of the item_seckill_notice layout under a ConstraintLayout root:
 * three ImageViews, six TextViews and a plain View. The inflate overloads create the tree and call
 * bind. bind searches the IDs in a fixed order and stops at the first absent one, so a binding
 * object exists only when all ten were found. Callers fill the fields and add getRoot() to a
 * container.
 */
package com.solvitor.daweihumall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.solvitor.daweihumall.R;

import androidx.viewbinding.ViewBinding;

public final class ItemSeckillNoticeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivNickLogo;

  @NonNull
  public final ImageView ivPublisherLogo;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView symbol;

  @NonNull
  public final TextView tvNick;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPublisher;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as View rather than a subclass, so its lookup in bind needs no cast and any view type
   * carrying the view_line ID is accepted.
   */
  @NonNull
  public final View viewLine;

  private ItemSeckillNoticeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivLogo,
      @NonNull ImageView ivNickLogo, @NonNull ImageView ivPublisherLogo, @NonNull TextView price,
      @NonNull TextView symbol, @NonNull TextView tvNick, @NonNull TextView tvPrice,
      @NonNull TextView tvPublisher, @NonNull TextView tvTitle, @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.ivNickLogo = ivNickLogo;
    this.ivPublisherLogo = ivPublisherLogo;
    this.price = price;
    this.symbol = symbol;
    this.tvNick = tvNick;
    this.tvPrice = tvPrice;
    this.tvPublisher = tvPublisher;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSeckillNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, leaving the attachment of getRoot() to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSeckillNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so parent only gives layout parameters and the addView below
    // does the attaching; parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_seckill_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSeckillNoticeBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.iv_logo;
      ImageView ivLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_nick_logo;
      ImageView ivNickLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivNickLogo == null) {
        break missingId;
      }

      id = R.id.iv_publisher_logo;
      ImageView ivPublisherLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPublisherLogo == null) {
        break missingId;
      }

      // price and symbol are looked up separately from tv_price, so all three IDs must exist in
      // the layout.
      id = R.id.price;
      TextView price = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.symbol;
      TextView symbol = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (symbol == null) {
        break missingId;
      }

      id = R.id.tv_nick;
      TextView tvNick = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNick == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_publisher;
      TextView tvPublisher = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPublisher == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after every lookup
      // has succeeded.
      return new ItemSeckillNoticeBinding((ConstraintLayout) rootView, ivLogo, ivNickLogo,
          ivPublisherLogo, price, symbol, tvNick, tvPrice, tvPublisher, tvTitle, viewLine);
    }
    // id is the first ID that came back null; e.g. if the three ImageViews and price are found but
    // symbol is not, the message names symbol and the five later lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
