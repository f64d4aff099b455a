/*
 * Binds the activity_sjds_maker_explain layout to eight typed view fields plus its root. inflate
 * creates the tree and hands the root to bind. bind looks up each id in turn and throws with the
 * resource name of the first id it cannot find; otherwise it builds the binding through the
 * private constructor, so a returned instance never has a null field.
 */
package com.solvitor.daweihumall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import androidx.viewbinding.ViewBindings;

import com.solvitor.daweihumall.R;
import com.solvitor.daweihumall.widget.StatusBarView;

import androidx.viewbinding.ViewBinding;

public final class ActivitySjdsMakerExplainBinding implements ViewBinding {
    /**
     * Root view of the layout, exposed through getRoot and cast to ConstraintLayout only after
     * every lookup in bind succeeds.
     */
    private final ConstraintLayout rootView;
    /**
     * Named exactly like the R.id.StatusBar id, so it starts with a capital letter, unlike the
     * other fields.
     */
    public final StatusBarView StatusBar;
    public final ConstraintLayout clTop;
    public final ImageView ivBack;
    public final LinearLayout llBottom;
    public final NestedScrollView nsv;
    public final RelativeLayout rlTop;
    public final TextView tvContent;
    public final TextView tvTitle;

    /**
     * Only bind calls this constructor, and only after all eight views are found.
     */
    private ActivitySjdsMakerExplainBinding(ConstraintLayout rootView, StatusBarView StatusBar, ConstraintLayout clTop,
            ImageView ivBack, LinearLayout llBottom, NestedScrollView nsv, RelativeLayout rlTop, TextView tvContent,
            TextView tvTitle) {
        this.rootView = rootView;
        this.StatusBar = StatusBar;
        this.clTop = clTop;
        this.ivBack = ivBack;
        this.llBottom = llBottom;
        this.nsv = nsv;
        this.rlTop = rlTop;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, leaving the root detached and without parent-derived layout
     * params.
     */
    public static ActivitySjdsMakerExplainBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing parent with attachToRoot false lets the root take its layout params from the parent
     * while inflate still returns the root itself, which bind needs; the addView below does the
     * attaching, and it requires a non-null parent when attachToParent is true.
     */
    public static ActivitySjdsMakerExplainBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_sjds_maker_explain, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in the order StatusBar, cl_top, iv_back, ll_bottom, nsv, rl_top, tv_content,
     * tv_title. Only the first missing view is reported, so a layout lacking both iv_back and
     * tv_title fails naming iv_back.
     */
    public static ActivitySjdsMakerExplainBinding bind(View rootView) {
        int id;
        missingId: {
            // id always holds the id of the lookup in progress, which is what the message after
            // the block relies on.
            id = R.id.StatusBar;
            // A view under this id that is not a StatusBarView throws ClassCastException here
            // instead of reaching the missing-view path.
            StatusBarView StatusBar = (StatusBarView) ViewBindings.findChildViewById(rootView, id);
            if (StatusBar != null) {
                id = R.id.cl_top;
                ConstraintLayout clTop = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                if (clTop != null) {
                    id = R.id.iv_back;
                    ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
                    if (ivBack != null) {
                        id = R.id.ll_bottom;
                        LinearLayout llBottom = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                        if (llBottom != null) {
                            id = R.id.nsv;
                            NestedScrollView nsv = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
                            if (nsv != null) {
                                id = R.id.rl_top;
                                RelativeLayout rlTop = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                                if (rlTop != null) {
                                    id = R.id.tv_content;
                                    TextView tvContent = (TextView) ViewBindings.findChildViewById(rootView, id);
                                    if (tvContent != null) {
                                        id = R.id.tv_title;
                                        TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                                        if (tvTitle != null) {
                                            // rootView is cast to ConstraintLayout only at this
                                            // point, after all eight children have been found.
                                            return new ActivitySjdsMakerExplainBinding((ConstraintLayout) rootView, StatusBar, clTop,
                                                    ivBack, llBottom, nsv, rlTop, tvContent, tvTitle);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            break missingId;
        }
        // Reached only when the block exits without returning, with id naming the first view that
        // was not found.
        String missingIdName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }
}
