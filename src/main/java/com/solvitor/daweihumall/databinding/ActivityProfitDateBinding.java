/*
 * Binds the activity_profit_date layout, whose root must be a ConstraintLayout, to typed fields,
 * one of which is itself a nested ItemProfitDetailedBinding. Either inflate overload inflates the
 * root and passes it to bind. bind looks up five child views in a fixed order, wraps the one with
 * ID profit in its own binding, and passes everything to the private constructor. If any ID is
 * missing, bind throws a NullPointerException naming it instead of returning a partly filled
 * object.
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

public final class ActivityProfitDateBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivDate;

    @NonNull
    public final LinearLayout llProfit;

    /**
     * A child binding rather than a raw view, so callers reach the included item's views through
     * profit's own fields.
     */
    @NonNull
    public final ItemProfitDetailedBinding profit;

    @NonNull
    public final RelativeLayout rlDate;

    @NonNull
    public final TextView tvDate;

    private ActivityProfitDateBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivDate,
            @NonNull LinearLayout llProfit, @NonNull ItemProfitDetailedBinding profit,
            @NonNull RelativeLayout rlDate, @NonNull TextView tvDate) {
        this.rootView = rootView;
        this.ivDate = ivDate;
        this.llProfit = llProfit;
        this.profit = profit;
        this.rlDate = rlDate;
        this.tvDate = tvDate;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityProfitDateBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached and without parent layout params; the caller is left to place the
        // root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityProfitDateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the root is what gets returned; parent, when given, only
        // supplies layout params.
        View root = inflater.inflate(R.layout.activity_profit_date, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, since addView is called on
            // it unchecked.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityProfitDateBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.iv_date;
            ImageView ivDate = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivDate == null) {
                break missingId;
            }

            id = R.id.ll_profit;
            LinearLayout llProfit = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llProfit == null) {
                break missingId;
            }

            id = R.id.profit;
            // Found as a plain View first, so the null check and ID reporting behave the same as
            // for the other lookups.
            View profit = ViewBindings.findChildViewById(rootView, id);
            if (profit == null) {
                break missingId;
            }
            // Delegates to ItemProfitDetailedBinding.bind, which does its own child lookups; any
            // failure there surfaces from that call instead of from the throw below.
            ItemProfitDetailedBinding binding_profit = ItemProfitDetailedBinding.bind(profit);

            id = R.id.rl_date;
            RelativeLayout rlDate = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (rlDate == null) {
                break missingId;
            }

            id = R.id.tv_date;
            TextView tvDate = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            // Casting the root throws ClassCastException if bind was handed a view that is not a
            // ConstraintLayout.
            return new ActivityProfitDateBinding((ConstraintLayout) rootView, ivDate, llProfit,
                    binding_profit, rlDate, tvDate);
        }
        // id still holds the first ID not found, such as rl_date when it alone is absent, and
        // getResourceName turns it into the full resource name used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
