/*
 * Wraps the views of the activity_product_details layout, whose root must be a ConstraintLayout,
 * in one object with a typed field per view. Control runs one way: either inflate overload
 * produces a root view and passes it to bind, which looks up thirteen child views by ID and hands
 * them, with the root, to the private constructor. bind fails fast with a NullPointerException
 * naming the first ID it cannot find, so a binding that exists always has every field set. The
 * fields are final and set only in the constructor, so callers can read them freely after binding.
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

public final class ActivityProductDetailsBinding implements ViewBinding {
    /**
     * The root is stored with its concrete ConstraintLayout type so getRoot can return it without
     * a cast; bind performs that cast once when building the object.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Every public view field is final and non-null, because bind returns a binding only after all
     * lookups have succeeded.
     */
    @NonNull
    public final TextView brokerage;

    @NonNull
    public final TextView commission;

    @NonNull
    public final ImageView ivLogo;

    @NonNull
    public final TextView lastPrice;

    @NonNull
    public final TextView price;

    @NonNull
    public final TextView tvBrokerage;

    @NonNull
    public final TextView tvCommission;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvSeckillPrice;

    @NonNull
    public final TextView tvShelf;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final View viewLine;

    /**
     * Private, so bind is the only way to build an instance, and its null checks are the only
     * guard on the non-null fields.
     */
    private ActivityProductDetailsBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView brokerage, @NonNull TextView commission, @NonNull ImageView ivLogo,
            @NonNull TextView lastPrice, @NonNull TextView price, @NonNull TextView tvBrokerage,
            @NonNull TextView tvCommission, @NonNull TextView tvPrice,
            @NonNull TextView tvSeckillPrice, @NonNull TextView tvShelf, @NonNull TextView tvTime,
            @NonNull TextView tvTitle, @NonNull View viewLine) {
        this.rootView = rootView;
        this.brokerage = brokerage;
        this.commission = commission;
        this.ivLogo = ivLogo;
        this.lastPrice = lastPrice;
        this.price = price;
        this.tvBrokerage = tvBrokerage;
        this.tvCommission = tvCommission;
        this.tvPrice = tvPrice;
        this.tvSeckillPrice = tvSeckillPrice;
        this.tvShelf = tvShelf;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
        this.viewLine = viewLine;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same root held since construction, with a narrower return type than the
        // ViewBinding interface declares.
        return rootView;
    }

    @NonNull
    public static ActivityProductDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no parent layout params and is not attached;
        // the caller must add it to a view tree, for example through setContentView.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityProductDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes attachToRoot as false even when attaching, so the parent only supplies layout
        // params here and the root itself is returned rather than the parent.
        View root = inflater.inflate(R.layout.activity_product_details, parent, false);
        if (attachToParent) {
            // The root is attached by hand after inflation; parent must not be null when
            // attachToParent is true, because addView is called on it directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityProductDetailsBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so the throw after the block can still read the ID
        // that was last tried.
        int id;
        // Any break out of this labeled block skips the return and falls through to the throw
        // below, so the only normal exit is the return.
        missingId: {
            // The ID is stored before each lookup so that, on failure, id names exactly the view
            // that was missing; the order of these steps sets which ID gets reported when several
            // are absent.
            id = R.id.brokerage;
            // ViewBindings.findChildViewById searches below rootView; the cast throws
            // ClassCastException if a view with this ID exists but is not a TextView.
            TextView brokerage = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (brokerage == null) {
                break missingId;
            }

            id = R.id.commission;
            TextView commission = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (commission == null) {
                break missingId;
            }

            id = R.id.iv_logo;
            ImageView ivLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivLogo == null) {
                break missingId;
            }

            id = R.id.last_price;
            TextView lastPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (lastPrice == null) {
                break missingId;
            }

            id = R.id.price;
            TextView price = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (price == null) {
                break missingId;
            }

            id = R.id.tv_brokerage;
            TextView tvBrokerage = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvBrokerage == null) {
                break missingId;
            }

            id = R.id.tv_commission;
            TextView tvCommission = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvCommission == null) {
                break missingId;
            }

            id = R.id.tv_price;
            TextView tvPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tv_seckill_price;
            TextView tvSeckillPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSeckillPrice == null) {
                break missingId;
            }

            id = R.id.tv_shelf;
            TextView tvShelf = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvShelf == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.view_line;
            // Needs no cast, since the field is typed as a plain View.
            View viewLine = ViewBindings.findChildViewById(rootView, id);
            if (viewLine == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if the view passed to bind is not a
            // ConstraintLayout.
            return new ActivityProductDetailsBinding((ConstraintLayout) rootView, brokerage,
                    commission, ivLogo, lastPrice, price, tvBrokerage, tvCommission, tvPrice,
                    tvSeckillPrice, tvShelf, tvTime, tvTitle, viewLine);
        }
        // getResourceName turns the numeric ID into its full resource name; for example, if
        // tv_time is the first view that is absent, the message ends with a name of the form
        // package:id/tv_time.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
