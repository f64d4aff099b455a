/*
 * Binds the status bar, back button, top container, list and SmartRefreshLayout of the
 * activity_new_sjds_maker layout to final fields. inflate creates the layout and calls bind. bind
 * looks up the five ids in order and builds the object only when all are present; otherwise it
 * throws NullPointerException naming the first one missing.
 */
package com.solvitor.daweihumall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.solvitor.daweihumall.R;
import com.solvitor.daweihumall.widget.StatusBarView;

import androidx.viewbinding.ViewBinding;

public final class ActivityNewSjdsMakerBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final StatusBarView StatusBar;

    public final ImageView ivBack;

    public final RecyclerView recyclerView;

    public final RelativeLayout rlTop;

    /**
     * Typed as the refresh library's SmartRefreshLayout, so the view under R.id.smartRefreshLayout
     * must be that class or a subclass.
     */
    public final SmartRefreshLayout smartRefreshLayout;

    private ActivityNewSjdsMakerBinding(ConstraintLayout rootView, StatusBarView StatusBar,
                                        ImageView ivBack, RecyclerView recyclerView, RelativeLayout rlTop,
                                        SmartRefreshLayout smartRefreshLayout) {
        this.rootView = rootView;
        this.StatusBar = StatusBar;
        this.ivBack = ivBack;
        this.recyclerView = recyclerView;
        this.rlTop = rlTop;
        this.smartRefreshLayout = smartRefreshLayout;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root is unattached and gets no container layout params.
     */
    public static ActivityNewSjdsMakerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null when attachToParent is true, because addView is called on it before
     * bind.
     */
    public static ActivityNewSjdsMakerBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                      boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_new_sjds_maker, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityNewSjdsMakerBinding bind(View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Example: if recycler_view is missing, StatusBar and iv_back are found, then id is left
        // as R.id.recycler_view and the later checks never run.
        missingId: {
            id = R.id.StatusBar;
            StatusBarView StatusBar = ViewBindings.findChildViewById(rootView, id);
            if (StatusBar == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.rl_top;
            RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
            if (rlTop == null) {
                break missingId;
            }

            id = R.id.smartRefreshLayout;
            SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (smartRefreshLayout == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only here, after all five views were found.
            return new ActivityNewSjdsMakerBinding((ConstraintLayout) rootView, StatusBar, ivBack,
                recyclerView, rlTop, smartRefreshLayout);
        }
        // Converts the failing id to its resource name so the exception names the view rather than
        // a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
