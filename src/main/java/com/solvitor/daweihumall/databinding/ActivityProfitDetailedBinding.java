/*
 * Binds the activity_profit_detailed layout, whose root must be a ConstraintLayout, to typed
 * fields, including a nested ItemProfitDetailedBinding for the yesterday_profit view. The inflate
 * overloads inflate the layout and always end in bind. bind checks five IDs in declaration order,
 * wraps the included view, and calls the private constructor. A missing ID stops the lookups and
 * produces a NullPointerException that carries the resource name of that ID.
 */
package com.solvitor.daweihumall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.solvitor.daweihumall.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityProfitDetailedBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final LinearLayout llTop;

    @NonNull
    public final TextView tvMonthMore;

    @NonNull
    public final TextView tvMore;

    /**
     * Holds the included item's own binding, so its inner views are read as yesterdayProfit's
     * fields rather than looked up again.
     */
    @NonNull
    public final ItemProfitDetailedBinding yesterdayProfit;

    /**
     * Only bind calls this, so every field is known to be non-null once an instance exists.
     */
    private ActivityProfitDetailedBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivBack, @NonNull LinearLayout llTop, @NonNull TextView tvMonthMore,
            @NonNull TextView tvMore, @NonNull ItemProfitDetailedBinding yesterdayProfit) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.llTop = llTop;
        this.tvMonthMore = tvMonthMore;
        this.tvMore = tvMore;
        this.yesterdayProfit = yesterdayProfit;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityProfitDetailedBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as passing a null parent and false; the returned root is detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityProfitDetailedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout's root itself; the parent, if any,
        // only shapes the layout params.
        View root = inflater.inflate(R.layout.activity_profit_detailed, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityProfitDetailedBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.iv_back;
            ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.ll_top;
            LinearLayout llTop = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llTop == null) {
                break missingId;
            }

            id = R.id.tv_month_more;
            TextView tvMonthMore = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvMonthMore == null) {
                break missingId;
            }

            id = R.id.tv_more;
            TextView tvMore = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvMore == null) {
                break missingId;
            }

            id = R.id.yesterday_profit;
            // Fetched untyped so it can be checked for null and then handed to the nested binding.
            View yesterdayProfit = ViewBindings.findChildViewById(rootView, id);
            if (yesterdayProfit == null) {
                break missingId;
            }
            // Wrapping happens only after the null check, so ItemProfitDetailedBinding.bind never
            // receives a null view from here.
            ItemProfitDetailedBinding binding_yesterdayProfit = ItemProfitDetailedBinding.bind(yesterdayProfit);

            // The root cast throws ClassCastException if the view passed to bind is not a
            // ConstraintLayout.
            return new ActivityProfitDetailedBinding((ConstraintLayout) rootView, ivBack, llTop,
                    tvMonthMore, tvMore, binding_yesterdayProfit);
        }
        // If, say, tv_more is the first ID not found, id still holds it here and the message ends
        // with its full resource name, such as package:id/tv_more.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
