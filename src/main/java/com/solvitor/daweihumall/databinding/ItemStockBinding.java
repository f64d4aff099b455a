/*
 * Binds the item_stock layout: a ConstraintLayout root with a logo image, text views for price,
 * proid, stock and title, and a divider view. Callers inflate through either inflate method or
 * pass an existing root to bind. bind finds the six children by id in a fixed order and wraps
 * them. A layout lacking any of them makes bind throw rather than return a partly filled binding.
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

public final class ItemStockBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivLogo;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvProid;

    @NonNull
    public final TextView tvStock;

    @NonNull
    public final TextView tvTitle;

    /**
     * A plain View; bind takes whatever widget carries view_line, without a cast.
     */
    @NonNull
    public final View viewLine;

    private ItemStockBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivLogo,
            @NonNull TextView tvPrice, @NonNull TextView tvProid, @NonNull TextView tvStock,
            @NonNull TextView tvTitle, @NonNull View viewLine) {
        this.rootView = rootView;
        this.ivLogo = ivLogo;
        this.tvPrice = tvPrice;
        this.tvProid = tvProid;
        this.tvStock = tvStock;
        this.tvTitle = tvTitle;
        this.viewLine = viewLine;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemStockBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form with no parent: the item root gets no layout params from a container
        // and is left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemStockBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching by hand after inflating keeps the return value the item root; attachToParent
        // true requires a non-null parent.
        View root = inflater.inflate(R.layout.item_stock, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemStockBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The search order is iv_logo, tv_price, tv_proid, tv_stock, tv_title, view_line; the
            // first one absent is the one reported.
            id = R.id.iv_logo;
            ImageView ivLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivLogo == null) {
                break missingId;
            }

            id = R.id.tv_price;
            TextView tvPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tv_proid;
            TextView tvProid = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvProid == null) {
                break missingId;
            }

            id = R.id.tv_stock;
            TextView tvStock = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvStock == null) {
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

            // The root cast assumes a ConstraintLayout at the top of item_stock. Any other root
            // type throws ClassCastException here, after all child lookups have passed.
            return new ItemStockBinding((ConstraintLayout) rootView, ivLogo, tvPrice, tvProid,
                    tvStock, tvTitle, viewLine);
        }
        // For example, a layout without tv_stock leaves id at R.id.tv_stock, so the message ends
        // in id/tv_stock.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
