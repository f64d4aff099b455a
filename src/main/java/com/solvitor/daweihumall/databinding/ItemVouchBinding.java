/*
 * Binds the item_vouch layout: a ConstraintLayout root with a logo image, text views for create
 * time, price, proid, state and title, and a divider view. The inflate methods build the tree and
 * pass it to bind, which resolves the seven children by id one at a time and stores them in final
 * fields. If any lookup fails, bind throws an exception naming the first missing id instead of
 * returning a binding.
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

public final class ItemVouchBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivLogo;

    @NonNull
    public final TextView tvCreateTime;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvProid;

    @NonNull
    public final TextView tvState;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final View viewLine;

    /**
     * Private, so a binding only exists after bind has found every view it takes.
     */
    private ItemVouchBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivLogo,
            @NonNull TextView tvCreateTime, @NonNull TextView tvPrice, @NonNull TextView tvProid,
            @NonNull TextView tvState, @NonNull TextView tvTitle, @NonNull View viewLine) {
        this.rootView = rootView;
        this.ivLogo = ivLogo;
        this.tvCreateTime = tvCreateTime;
        this.tvPrice = tvPrice;
        this.tvProid = tvProid;
        this.tvState = tvState;
        this.tvTitle = tvTitle;
        this.viewLine = viewLine;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemVouchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemVouchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays false in this call; the root is added by hand afterwards so that bind
        // receives the item root, not the parent. attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.item_vouch, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemVouchBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before each lookup and read after the block, so it always names the last
        // view searched for.
        missingId: {
            id = R.id.iv_logo;
            ImageView ivLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivLogo == null) {
                break missingId;
            }

            id = R.id.tv_create_time;
            TextView tvCreateTime = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvCreateTime == null) {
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

            id = R.id.tv_state;
            TextView tvState = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvState == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.view_line;
            // Looked up without a cast to match the plain View field; any widget type with the
            // view_line id passes.
            View viewLine = ViewBindings.findChildViewById(rootView, id);
            if (viewLine == null) {
                break missingId;
            }

            return new ItemVouchBinding((ConstraintLayout) rootView, ivLogo, tvCreateTime, tvPrice,
                    tvProid, tvState, tvTitle, viewLine);
        }
        // For example, with iv_logo and tv_create_time found but tv_price missing, id is
        // R.id.tv_price and the message ends in id/tv_price.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
