/*
 * Binds the activity_prompt_version layout, whose root must be a RelativeLayout, to typed fields
 * for thirteen child views, among them a ProgressBar and several TextViews. Either inflate
 * overload inflates the layout and calls bind. bind looks up each child in a fixed order and
 * builds the object through the private constructor. The first missing ID aborts the lookups with
 * a NullPointerException, so a returned binding never has an unset field.
 */
package com.solvitor.daweihumall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;

import com.solvitor.daweihumall.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityPromptVersionBinding implements ViewBinding {
    /**
     * Kept as a RelativeLayout, unlike the other bindings here, so getRoot's return type matches
     * this layout's root.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Every public field is final and is filled only after all thirteen lookups in bind have
     * succeeded.
     */
    @NonNull
    public final ImageView ivLogo;

    @NonNull
    public final LinearLayout llFrame;

    @NonNull
    public final LinearLayout llLaterUpdate;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RelativeLayout rlSpeed;

    @NonNull
    public final TextView tvLater;

    @NonNull
    public final TextView tvPercentage;

    @NonNull
    public final TextView tvProgress;

    @NonNull
    public final TextView tvTotal;

    @NonNull
    public final TextView tvUpdate;

    @NonNull
    public final TextView tvVersionCode;

    @NonNull
    public final TextView tvVersionContent;

    /**
     * Typed as a plain View, so bind assigns it without a cast.
     */
    @NonNull
    public final View viewBg;

    /**
     * Private, so instances come only from bind; the field assignments below do nothing beyond
     * storing the views they are given.
     */
    private ActivityPromptVersionBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView ivLogo, @NonNull LinearLayout llFrame,
            @NonNull LinearLayout llLaterUpdate, @NonNull ProgressBar progressBar,
            @NonNull RelativeLayout rlSpeed, @NonNull TextView tvLater,
            @NonNull TextView tvPercentage, @NonNull TextView tvProgress,
            @NonNull TextView tvTotal, @NonNull TextView tvUpdate,
            @NonNull TextView tvVersionCode, @NonNull TextView tvVersionContent,
            @NonNull View viewBg) {
        this.rootView = rootView;
        this.ivLogo = ivLogo;
        this.llFrame = llFrame;
        this.llLaterUpdate = llLaterUpdate;
        this.progressBar = progressBar;
        this.rlSpeed = rlSpeed;
        this.tvLater = tvLater;
        this.tvPercentage = tvPercentage;
        this.tvProgress = tvProgress;
        this.tvTotal = tvTotal;
        this.tvUpdate = tvUpdate;
        this.tvVersionCode = tvVersionCode;
        this.tvVersionContent = tvVersionContent;
        this.viewBg = viewBg;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the root captured at construction, typed as RelativeLayout through a covariant
        // override of ViewBinding.getRoot.
        return rootView;
    }

    @NonNull
    public static ActivityPromptVersionBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and false, giving a detached root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPromptVersionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that the layout's own root comes back; the parent only supplies
        // layout params.
        View root = inflater.inflate(R.layout.activity_prompt_version, parent, false);
        if (attachToParent) {
            // Adds the root to the parent only on request; a null parent with attachToParent true
            // fails at this call.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPromptVersionBinding bind(@NonNull View rootView) {
        // Kept outside the labeled block so the failure path after it can name the last ID tried.
        int id;
        // Every break jumps past the return to the throw; the lookups run in a fixed order, which
        // decides which ID is reported when several are missing.
        missingId: {
            id = R.id.iv_logo;
            // Besides the null check, the cast throws ClassCastException if the view with this ID
            // is not an ImageView.
            ImageView ivLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivLogo == null) {
                break missingId;
            }

            id = R.id.ll_frame;
            LinearLayout llFrame = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llFrame == null) {
                break missingId;
            }

            id = R.id.ll_later_update;
            LinearLayout llLaterUpdate = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llLaterUpdate == null) {
                break missingId;
            }

            id = R.id.progressBar;
            // Same lookup pattern; the ID constant is progressBar, and the view must be a
            // ProgressBar or the cast fails.
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.rl_speed;
            RelativeLayout rlSpeed = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (rlSpeed == null) {
                break missingId;
            }

            id = R.id.tv_later;
            TextView tvLater = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvLater == null) {
                break missingId;
            }

            id = R.id.tv_percentage;
            TextView tvPercentage = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvPercentage == null) {
                break missingId;
            }

            id = R.id.tv_progress;
            TextView tvProgress = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvProgress == null) {
                break missingId;
            }

            id = R.id.tv_total;
            TextView tvTotal = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTotal == null) {
                break missingId;
            }

            id = R.id.tv_update;
            TextView tvUpdate = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvUpdate == null) {
                break missingId;
            }

            id = R.id.tv_versionCode;
            TextView tvVersionCode = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvVersionCode == null) {
                break missingId;
            }

            id = R.id.tv_versionContent;
            TextView tvVersionContent = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvVersionContent == null) {
                break missingId;
            }

            id = R.id.view_bg;
            // No cast is needed, since the field accepts any View.
            View viewBg = ViewBindings.findChildViewById(rootView, id);
            if (viewBg == null) {
                break missingId;
            }

            // The root cast throws ClassCastException when bind receives a view other than a
            // RelativeLayout.
            return new ActivityPromptVersionBinding((RelativeLayout) rootView, ivLogo, llFrame,
                    llLaterUpdate, progressBar, rlSpeed, tvLater, tvPercentage, tvProgress,
                    tvTotal, tvUpdate, tvVersionCode, tvVersionContent, viewBg);
        }
        // For example, if tv_total is absent but every earlier lookup succeeded, id holds tv_total
        // and the message ends with its full name from getResourceName.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
