/*
 * Binds the views of the activity_new_maker layout to final fields, checking ten required ids in a
 * fixed order. The inflate overloads build the layout and pass its root to bind; bind may also be
 * called on a root inflated elsewhere. The view under R.id.cl_maker_bottom is not stored directly.
 * It is wrapped in its own ItemMakerBottomBinding, so the bottom section's views are reached
 * through that nested object. A missing id makes bind throw NullPointerException naming the first
 * one absent.
 */
package com.solvitor.daweihumall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.solvitor.daweihumall.R;
import com.solvitor.daweihumall.widget.StatusBarView;

import androidx.viewbinding.ViewBinding;

public final class ActivityNewMakerBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final StatusBarView StatusBar;

    /**
     * Holds the nested binding, not the view itself. It is built inside bind as soon as
     * R.id.cl_maker_bottom is found.
     */
    public final ItemMakerBottomBinding clMakerBottom;

    public final ImageView ivBack;

    public final ImageView ivInterestsFour;

    public final ImageView ivInterestsOne;

    public final ImageView ivInterestsThree;

    public final ImageView ivInterestsTwo;

    public final ImageView ivTopOneBg;

    public final ImageView ivTopTwoBg;

    public final RelativeLayout rlTop;

    private ActivityNewMakerBinding(ConstraintLayout rootView, StatusBarView StatusBar,
                                    ItemMakerBottomBinding clMakerBottom, ImageView ivBack,
                                    ImageView ivInterestsFour, ImageView ivInterestsOne,
                                    ImageView ivInterestsThree, ImageView ivInterestsTwo,
                                    ImageView ivTopOneBg, ImageView ivTopTwoBg, RelativeLayout rlTop) {
        // Every argument here was checked non-null in bind, so none of these fields can be null.
        this.rootView = rootView;
        this.StatusBar = StatusBar;
        this.clMakerBottom = clMakerBottom;
        this.ivBack = ivBack;
        this.ivInterestsFour = ivInterestsFour;
        this.ivInterestsOne = ivInterestsOne;
        this.ivInterestsThree = ivInterestsThree;
        this.ivInterestsTwo = ivInterestsTwo;
        this.ivTopOneBg = ivTopOneBg;
        this.ivTopTwoBg = ivTopTwoBg;
        this.rlTop = rlTop;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root receives no container layout params and stays
     * unattached.
     */
    public static ActivityNewMakerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null when attachToParent is true, because addView is called on it. It is
     * also used during inflation to supply the root's layout params.
     */
    public static ActivityNewMakerBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                  boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_new_maker, parent, false);
        if (attachToParent) {
            // If bind throws afterward, the root stays added to parent.
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityNewMakerBinding bind(View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.StatusBar;
            StatusBarView StatusBar = ViewBindings.findChildViewById(rootView, id);
            if (StatusBar == null) {
                break missingId;
            }

            id = R.id.cl_maker_bottom;
            // Looked up as a plain View because it is only handed on to the nested binding below.
            View clMakerBottom = ViewBindings.findChildViewById(rootView, id);
            if (clMakerBottom == null) {
                break missingId;
            }
            // The nested bind runs before iv_back and the later ids are checked, and anything it
            // throws propagates out of this method. A fault in the bottom section therefore
            // surfaces ahead of a missing id further down this list.
            ItemMakerBottomBinding binding_clMakerBottom = ItemMakerBottomBinding.bind(clMakerBottom);

            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_interests_four;
            ImageView ivInterestsFour = ViewBindings.findChildViewById(rootView, id);
            if (ivInterestsFour == null) {
                break missingId;
            }

            id = R.id.iv_interests_one;
            ImageView ivInterestsOne = ViewBindings.findChildViewById(rootView, id);
            if (ivInterestsOne == null) {
                break missingId;
            }

            id = R.id.iv_interests_three;
            ImageView ivInterestsThree = ViewBindings.findChildViewById(rootView, id);
            if (ivInterestsThree == null) {
                break missingId;
            }

            id = R.id.iv_interests_two;
            ImageView ivInterestsTwo = ViewBindings.findChildViewById(rootView, id);
            if (ivInterestsTwo == null) {
                break missingId;
            }

            id = R.id.iv_top_one_bg;
            ImageView ivTopOneBg = ViewBindings.findChildViewById(rootView, id);
            if (ivTopOneBg == null) {
                break missingId;
            }

            id = R.id.iv_top_two_bg;
            ImageView ivTopTwoBg = ViewBindings.findChildViewById(rootView, id);
            if (ivTopTwoBg == null) {
                break missingId;
            }

            id = R.id.rl_top;
            RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
            if (rlTop == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only after all ten checks pass.
            return new ActivityNewMakerBinding((ConstraintLayout) rootView, StatusBar,
                binding_clMakerBottom, ivBack, ivInterestsFour, ivInterestsOne, ivInterestsThree,
                ivInterestsTwo, ivTopOneBg, ivTopTwoBg, rlTop);
        }
        // Example: if only rl_top is missing, the nine earlier checks pass and id ends as
        // R.id.rl_top, so the message names that id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
