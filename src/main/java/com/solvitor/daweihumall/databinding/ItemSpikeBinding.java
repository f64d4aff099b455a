/*
 * Binds the item_spike layout: a ConstraintLayout root holding three image views, a price
 * LinearLayout, a price-background RelativeLayout, seven text views and a plain divider view. The
 * inflate methods build the tree and hand it to bind, which looks up all thirteen children by id
 * one after another. Each found view is kept in a final field, so a binding keeps the same views
 * for its lifetime. The first id that cannot be found ends the search and becomes the subject of
 * the thrown exception.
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

import androidx.viewbinding.ViewBindings;

import com.solvitor.daweihumall.R;

import androidx.viewbinding.ViewBinding;

/**
 * 秒杀
 */
public final class ItemSpikeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivBg;

    @NonNull
    public final ImageView ivLogo;

    @NonNull
    public final ImageView ivReductPrice;

    @NonNull
    public final LinearLayout llPrice;

    @NonNull
    public final RelativeLayout rlPriceBg;

    @NonNull
    public final TextView tvFavourable;

    @NonNull
    public final TextView tvLocation;

    @NonNull
    public final TextView tvNumber;

    @NonNull
    public final TextView tvOriginalPrice;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvSpike;

    @NonNull
    public final TextView tvTitle;

    /**
     * Typed as plain View because bind casts nothing for it; any widget carrying the view_line id
     * satisfies the lookup.
     */
    @NonNull
    public final View viewLine;

    /**
     * Private, so instances come only from bind, which has already checked that every argument is
     * non-null.
     */
    private ItemSpikeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBg,
            @NonNull ImageView ivLogo, @NonNull ImageView ivReductPrice,
            @NonNull LinearLayout llPrice, @NonNull RelativeLayout rlPriceBg,
            @NonNull TextView tvFavourable, @NonNull TextView tvLocation,
            @NonNull TextView tvNumber, @NonNull TextView tvOriginalPrice,
            @NonNull TextView tvPrice, @NonNull TextView tvSpike, @NonNull TextView tvTitle,
            @NonNull View viewLine) {
        this.rootView = rootView;
        this.ivBg = ivBg;
        this.ivLogo = ivLogo;
        this.ivReductPrice = ivReductPrice;
        this.llPrice = llPrice;
        this.rlPriceBg = rlPriceBg;
        this.tvFavourable = tvFavourable;
        this.tvLocation = tvLocation;
        this.tvNumber = tvNumber;
        this.tvOriginalPrice = tvOriginalPrice;
        this.tvPrice = tvPrice;
        this.tvSpike = tvSpike;
        this.tvTitle = tvTitle;
        this.viewLine = viewLine;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSpikeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSpikeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false here even when attachToParent is true. Adding the root separately keeps
        // the returned view the item root and still lets the parent supply layout params.
        // attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.item_spike, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSpikeBinding bind(@NonNull View rootView) {
        // id is rewritten before each lookup, so at the break it holds the view that failed. The
        // block order decides which id is reported when several are missing.
        int id;
        missingId: {
            id = R.id.iv_bg;
            ImageView ivBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivBg == null) {
                break missingId;
            }

            id = R.id.iv_logo;
            ImageView ivLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivLogo == null) {
                break missingId;
            }

            id = R.id.iv_reduct_price;
            ImageView ivReductPrice = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivReductPrice == null) {
                break missingId;
            }

            id = R.id.ll_price;
            // The casts assume the layout's element types. A view with the ll_price id that is not
            // a LinearLayout fails with ClassCastException instead of the missing-view message.
            LinearLayout llPrice = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llPrice == null) {
                break missingId;
            }

            id = R.id.rl_price_bg;
            RelativeLayout rlPriceBg = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (rlPriceBg == null) {
                break missingId;
            }

            id = R.id.tv_favourable;
            TextView tvFavourable = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvFavourable == null) {
                break missingId;
            }

            id = R.id.tv_location;
            TextView tvLocation = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvLocation == null) {
                break missingId;
            }

            id = R.id.tv_number;
            TextView tvNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvNumber == null) {
                break missingId;
            }

            id = R.id.tv_original_price;
            TextView tvOriginalPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvOriginalPrice == null) {
                break missingId;
            }

            id = R.id.tv_price;
            TextView tvPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tv_spike;
            TextView tvSpike = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSpike == null) {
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

            // Reached only after all thirteen lookups succeed. The root cast assumes the layout's
            // top element is a ConstraintLayout.
            return new ItemSpikeBinding((ConstraintLayout) rootView, ivBg, ivLogo, ivReductPrice,
                    llPrice, rlPriceBg, tvFavourable, tvLocation, tvNumber, tvOriginalPrice,
                    tvPrice, tvSpike, tvTitle, viewLine);
        }
        // Example: if iv_bg and iv_logo are found but iv_reduct_price is not, id holds
        // R.id.iv_reduct_price here and the message ends in id/iv_reduct_price.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
