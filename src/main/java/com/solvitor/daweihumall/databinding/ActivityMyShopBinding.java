/*
 * Binds the views of the activity_my_shop layout to typed final fields, so callers reach them
 * without repeated lookups. A caller either uses an inflate overload, which builds the layout and
 * passes its root to bind, or calls bind on a root inflated elsewhere. bind checks the twenty-five
 * required ids one at a time in a fixed order. It builds the object only when every one is found,
 * and otherwise throws with the name of the first missing id. After construction nothing looks
 * views up again, so each field keeps the view found during bind.
 */
package com.solvitor.daweihumall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import com.solvitor.daweihumall.R;
import com.solvitor.daweihumall.widget.CircularPictureView;
import com.solvitor.daweihumall.widget.RoundAngleImageView;
import com.solvitor.daweihumall.widget.StatusBarView;

import androidx.viewbinding.ViewBinding;

public final class ActivityMyShopBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind fills it by casting the view it was given, so it is the same
     * object the caller passed in or that inflate created.
     */
    private final ConstraintLayout rootView;

    public final StatusBarView StatusBar;

    public final StatusBarView StatusBar2;

    public final ConstraintLayout clSeckillMessage;

    public final ConstraintLayout clTop;

    public final CircularPictureView cpvHead;

    public final ImageView ivActivity;

    public final ImageView ivBack;

    public final ImageView ivBack2;

    public final ImageView ivCrown;

    public final ImageView ivCrown2;

    /**
     * Typed as RoundAngleImageView, so the view behind R.id.iv_logo must be that class or a
     * subclass for bind to succeed.
     */
    public final RoundAngleImageView ivLogo;

    public final ImageView ivNickLogo;

    public final ImageView ivPublisherLogo;

    public final TextView price;

    public final RecyclerView recyclerView;

    public final TextView symbol;

    /**
     * Filled from R.id.tv_; the field name drops the id's trailing underscore.
     */
    public final TextView tv;

    public final TextView tvMoreProduct;

    public final TextView tvName;

    public final TextView tvNick;

    public final TextView tvPrice;

    public final TextView tvPublisher;

    public final TextView tvSeckillNotice;

    public final TextView tvTitle;

    /**
     * Declared as a plain View, so bind accepts a view of any class under R.id.view_line.
     */
    public final View viewLine;

    /**
     * Only bind calls this constructor, after every lookup has returned non-null, so no field is
     * ever null. The arguments come in the same order as the id checks.
     */
    private ActivityMyShopBinding(ConstraintLayout rootView, StatusBarView StatusBar,
                                  StatusBarView StatusBar2, ConstraintLayout clSeckillMessage,
                                  ConstraintLayout clTop, CircularPictureView cpvHead, ImageView ivActivity,
                                  ImageView ivBack, ImageView ivBack2, ImageView ivCrown, ImageView ivCrown2,
                                  RoundAngleImageView ivLogo, ImageView ivNickLogo, ImageView ivPublisherLogo,
                                  TextView price, RecyclerView recyclerView, TextView symbol, TextView tv,
                                  TextView tvMoreProduct, TextView tvName, TextView tvNick, TextView tvPrice,
                                  TextView tvPublisher, TextView tvSeckillNotice, TextView tvTitle,
                                  View viewLine) {
        this.rootView = rootView;
        this.StatusBar = StatusBar;
        this.StatusBar2 = StatusBar2;
        this.clSeckillMessage = clSeckillMessage;
        this.clTop = clTop;
        this.cpvHead = cpvHead;
        this.ivActivity = ivActivity;
        this.ivBack = ivBack;
        this.ivBack2 = ivBack2;
        this.ivCrown = ivCrown;
        this.ivCrown2 = ivCrown2;
        this.ivLogo = ivLogo;
        this.ivNickLogo = ivNickLogo;
        this.ivPublisherLogo = ivPublisherLogo;
        this.price = price;
        this.recyclerView = recyclerView;
        this.symbol = symbol;
        this.tv = tv;
        this.tvMoreProduct = tvMoreProduct;
        this.tvName = tvName;
        this.tvNick = tvNick;
        this.tvPrice = tvPrice;
        this.tvPublisher = tvPublisher;
        this.tvSeckillNotice = tvSeckillNotice;
        this.tvTitle = tvTitle;
        this.viewLine = viewLine;
    }

    /**
     * Returns the ConstraintLayout that bind received, the top of the bound hierarchy.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is not
     * attached anywhere.
     */
    public static ActivityMyShopBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * If attachToParent is true, parent must be non-null, because addView is then called on it.
     * With false, parent may be null.
     */
    public static ActivityMyShopBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                boolean attachToParent) {
        // Passing parent with attachToRoot false lets LayoutInflater build the root's layout
        // params from parent. The actual attach is left to the step below.
        View root = inflater.inflate(R.layout.activity_my_shop, parent, false);
        if (attachToParent) {
            // The root is added before bind runs, so if an id is missing, bind still throws even
            // though the view is already inside parent.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws NullPointerException if any required id is absent under rootView. Throws
     * ClassCastException if rootView is not a ConstraintLayout or if a found view is not its
     * field's declared type.
     */
    public static ActivityMyShopBinding bind(View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Each step stores the id before its lookup, so when a break leaves the block, id holds
        // exactly the id that failed. Example: if only iv_back2 is missing, the first seven
        // lookups succeed and the block is left with id equal to R.id.iv_back2.
        missingId: {
            id = R.id.StatusBar;
            // findChildViewById returns a generic type. A view under this id that is not a
            // StatusBarView therefore fails with ClassCastException at this assignment rather than
            // coming back as null.
            StatusBarView StatusBar = ViewBindings.findChildViewById(rootView, id);
            if (StatusBar == null) {
                break missingId;
            }

            id = R.id.StatusBar2;
            StatusBarView StatusBar2 = ViewBindings.findChildViewById(rootView, id);
            if (StatusBar2 == null) {
                break missingId;
            }

            id = R.id.cl_seckill_message;
            ConstraintLayout clSeckillMessage = ViewBindings.findChildViewById(rootView, id);
            if (clSeckillMessage == null) {
                break missingId;
            }

            id = R.id.cl_top;
            ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
            if (clTop == null) {
                break missingId;
            }

            id = R.id.cpv_head;
            CircularPictureView cpvHead = ViewBindings.findChildViewById(rootView, id);
            if (cpvHead == null) {
                break missingId;
            }

            id = R.id.iv_activity;
            ImageView ivActivity = ViewBindings.findChildViewById(rootView, id);
            if (ivActivity == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_back2;
            ImageView ivBack2 = ViewBindings.findChildViewById(rootView, id);
            if (ivBack2 == null) {
                break missingId;
            }

            id = R.id.iv_crown;
            ImageView ivCrown = ViewBindings.findChildViewById(rootView, id);
            if (ivCrown == null) {
                break missingId;
            }

            id = R.id.iv_crown2;
            ImageView ivCrown2 = ViewBindings.findChildViewById(rootView, id);
            if (ivCrown2 == null) {
                break missingId;
            }

            id = R.id.iv_logo;
            RoundAngleImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivLogo == null) {
                break missingId;
            }

            id = R.id.iv_nick_logo;
            ImageView ivNickLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivNickLogo == null) {
                break missingId;
            }

            id = R.id.iv_publisher_logo;
            ImageView ivPublisherLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivPublisherLogo == null) {
                break missingId;
            }

            id = R.id.price;
            TextView price = ViewBindings.findChildViewById(rootView, id);
            if (price == null) {
                break missingId;
            }

            // Reordering these checks changes which id is reported when several are missing, but
            // not whether bind succeeds.
            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.symbol;
            TextView symbol = ViewBindings.findChildViewById(rootView, id);
            if (symbol == null) {
                break missingId;
            }

            id = R.id.tv_;
            TextView tv = ViewBindings.findChildViewById(rootView, id);
            if (tv == null) {
                break missingId;
            }

            id = R.id.tv_more_product;
            TextView tvMoreProduct = ViewBindings.findChildViewById(rootView, id);
            if (tvMoreProduct == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_nick;
            TextView tvNick = ViewBindings.findChildViewById(rootView, id);
            if (tvNick == null) {
                break missingId;
            }

            id = R.id.tv_price;
            TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tv_publisher;
            TextView tvPublisher = ViewBindings.findChildViewById(rootView, id);
            if (tvPublisher == null) {
                break missingId;
            }

            id = R.id.tv_seckill_notice;
            TextView tvSeckillNotice = ViewBindings.findChildViewById(rootView, id);
            if (tvSeckillNotice == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.view_line;
            View viewLine = ViewBindings.findChildViewById(rootView, id);
            if (viewLine == null) {
                break missingId;
            }

            // Reached only when all lookups passed. The cast to ConstraintLayout comes last, so a
            // wrong root type surfaces only when every child id is present.
            return new ActivityMyShopBinding((ConstraintLayout) rootView, StatusBar, StatusBar2,
                clSeckillMessage, clTop, cpvHead, ivActivity, ivBack, ivBack2, ivCrown, ivCrown2,
                ivLogo, ivNickLogo, ivPublisherLogo, price, recyclerView, symbol, tv, tvMoreProduct,
                tvName, tvNick, tvPrice, tvPublisher, tvSeckillNotice, tvTitle, viewLine);
        }
        // Turns the failing numeric id into its resource name, for example one ending in
        // id/iv_back2, so the message names the view rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        // Only one missing id is ever reported, even when several are absent, because the block is
        // left at the first null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
