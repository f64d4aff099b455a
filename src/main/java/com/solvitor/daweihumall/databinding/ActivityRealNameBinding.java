/*
 * Binds the activity_real_name layout, whose root must be a NestedScrollView, to typed fields: two
 * EditTexts, two ImageViews, nested layouts, TextViews and one plain View, seventeen children in
 * all. The inflate overloads inflate the layout and pass the root to bind. bind looks up each
 * child by ID in the order the fields are declared and, if all are found, creates the binding
 * through the private constructor. A missing ID ends the lookups with a NullPointerException
 * naming that ID, so no binding with null fields is ever returned.
 */
package com.solvitor.daweihumall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import androidx.viewbinding.ViewBindings;

import com.solvitor.daweihumall.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityRealNameBinding implements ViewBinding {
    /**
     * Stored as a NestedScrollView so getRoot returns the scroll container with its own type; bind
     * casts the incoming root to it.
     */
    @NonNull
    private final NestedScrollView rootView;

    /**
     * An inner ConstraintLayout found by its ID below the root, distinct from the root view
     * itself.
     */
    @NonNull
    public final ConstraintLayout clInfo;

    /**
     * EditText fields give callers the editable input views directly, with no cast at the call
     * site.
     */
    @NonNull
    public final EditText etIdCard;

    @NonNull
    public final EditText etName;

    @NonNull
    public final ImageView ivPositive;

    @NonNull
    public final ImageView ivSide;

    @NonNull
    public final LinearLayout llIdCard;

    @NonNull
    public final LinearLayout llPicture;

    @NonNull
    public final RelativeLayout rlPositive;

    @NonNull
    public final RelativeLayout rlSide;

    @NonNull
    public final TextView tvIdCard;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvPositiveTip;

    @NonNull
    public final TextView tvSideTip;

    @NonNull
    public final TextView tvSubmit;

    @NonNull
    public final TextView tvTip;

    @NonNull
    public final TextView tvTipContent;

    /**
     * A plain View field, so bind stores it without a type check beyond the null test.
     */
    @NonNull
    public final View viewLine;

    /**
     * Private, so bind's null checks guard every instance; the constructor itself only stores the
     * seventeen views and the root.
     */
    private ActivityRealNameBinding(@NonNull NestedScrollView rootView,
            @NonNull ConstraintLayout clInfo, @NonNull EditText etIdCard, @NonNull EditText etName,
            @NonNull ImageView ivPositive, @NonNull ImageView ivSide,
            @NonNull LinearLayout llIdCard, @NonNull LinearLayout llPicture,
            @NonNull RelativeLayout rlPositive, @NonNull RelativeLayout rlSide,
            @NonNull TextView tvIdCard, @NonNull TextView tvName,
            @NonNull TextView tvPositiveTip, @NonNull TextView tvSideTip,
            @NonNull TextView tvSubmit, @NonNull TextView tvTip, @NonNull TextView tvTipContent,
            @NonNull View viewLine) {
        this.rootView = rootView;
        this.clInfo = clInfo;
        this.etIdCard = etIdCard;
        this.etName = etName;
        this.ivPositive = ivPositive;
        this.ivSide = ivSide;
        this.llIdCard = llIdCard;
        this.llPicture = llPicture;
        this.rlPositive = rlPositive;
        this.rlSide = rlSide;
        this.tvIdCard = tvIdCard;
        this.tvName = tvName;
        this.tvPositiveTip = tvPositiveTip;
        this.tvSideTip = tvSideTip;
        this.tvSubmit = tvSubmit;
        this.tvTip = tvTip;
        this.tvTipContent = tvTipContent;
        this.viewLine = viewLine;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        // Returns the stored root narrowed to NestedScrollView instead of the View that
        // ViewBinding declares.
        return rootView;
    }

    @NonNull
    public static ActivityRealNameBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to a null parent with no attach; the root comes back detached and without
        // parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRealNameBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflater returns the layout's root; the parent only informs
        // the layout params.
        View root = inflater.inflate(R.layout.activity_real_name, parent, false);
        if (attachToParent) {
            // Attaching is done by hand, so parent must be non-null when attachToParent is true or
            // addView fails.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRealNameBinding bind(@NonNull View rootView) {
        // Declared before the labeled block so the code after it can still read the ID of the
        // failed lookup.
        int id;
        // Breaking out of this block is the only way to reach the throw; a complete run of lookups
        // ends at the return inside it.
        missingId: {
            id = R.id.cl_info;
            // The cast throws ClassCastException if the view with this ID exists but is not a
            // ConstraintLayout.
            ConstraintLayout clInfo = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (clInfo == null) {
                break missingId;
            }

            id = R.id.et_id_card;
            // The view with this ID must be an EditText or the cast fails; a plain TextView under
            // this ID would not pass.
            EditText etIdCard = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (etIdCard == null) {
                break missingId;
            }

            id = R.id.et_name;
            EditText etName = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (etName == null) {
                break missingId;
            }

            id = R.id.iv_positive;
            ImageView ivPositive = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivPositive == null) {
                break missingId;
            }

            id = R.id.iv_side;
            ImageView ivSide = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivSide == null) {
                break missingId;
            }

            id = R.id.ll_id_card;
            LinearLayout llIdCard = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llIdCard == null) {
                break missingId;
            }

            id = R.id.ll_picture;
            LinearLayout llPicture = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llPicture == null) {
                break missingId;
            }

            id = R.id.rl_positive;
            RelativeLayout rlPositive = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (rlPositive == null) {
                break missingId;
            }

            id = R.id.rl_side;
            RelativeLayout rlSide = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (rlSide == null) {
                break missingId;
            }

            id = R.id.tv_id_card;
            TextView tvIdCard = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvIdCard == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_positive_tip;
            TextView tvPositiveTip = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvPositiveTip == null) {
                break missingId;
            }

            id = R.id.tv_side_tip;
            TextView tvSideTip = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSideTip == null) {
                break missingId;
            }

            id = R.id.tv_submit;
            TextView tvSubmit = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSubmit == null) {
                break missingId;
            }

            id = R.id.tv_tip;
            TextView tvTip = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTip == null) {
                break missingId;
            }

            id = R.id.tv_tip_content;
            TextView tvTipContent = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTipContent == null) {
                break missingId;
            }

            id = R.id.view_line;
            // Untyped lookup; only a null result stops the binding here.
            View viewLine = ViewBindings.findChildViewById(rootView, id);
            if (viewLine == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if bind was given a view that is not a
            // NestedScrollView, even after every child was found.
            return new ActivityRealNameBinding((NestedScrollView) rootView, clInfo, etIdCard, etName,
                    ivPositive, ivSide, llIdCard, llPicture, rlPositive, rlSide, tvIdCard, tvName,
                    tvPositiveTip, tvSideTip, tvSubmit, tvTip, tvTipContent, viewLine);
        }
        // For example, if et_name is the first ID not found, id still holds it, and the exception
        // message ends with its full resource name, of the form package:id/et_name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
