/*
 * Binds the views of the activity_new_my_invite layout to final fields, so code can reach its text
 * views, list and containers directly. inflate builds the layout and passes the root to bind. bind
 * checks twelve ids in a fixed order and constructs the object only when every one is found. The
 * root itself must be a ConstraintLayout, since bind casts it after the checks. The first absent
 * id ends the checks and is named in a NullPointerException.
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
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import com.solvitor.daweihumall.R;
import com.solvitor.daweihumall.widget.StatusBarView;

import androidx.viewbinding.ViewBinding;

public final class ActivityNewMyInviteBinding implements ViewBinding {
    /**
     * Returned by getRoot. It is the same view bind was given, after the cast.
     */
    private final ConstraintLayout rootView;

    public final StatusBarView StatusBar;

    public final ImageView ivBack;

    public final ImageView ivBg;

    public final LinearLayout llDown;

    public final LinearLayout llTop;

    public final RecyclerView recyclerView;

    public final RelativeLayout rlTop;

    public final TextView tvConsumeNum;

    public final TextView tvConsumeTotal;

    public final TextView tvGoInvite;

    public final TextView tvTeamNum;

    public final TextView tvTitle;

    /**
     * Only bind calls this, with every argument already checked as non-null.
     */
    private ActivityNewMyInviteBinding(ConstraintLayout rootView, StatusBarView StatusBar,
                                       ImageView ivBack, ImageView ivBg, LinearLayout llDown,
                                       LinearLayout llTop, RecyclerView recyclerView,
                                       RelativeLayout rlTop, TextView tvConsumeNum, TextView tvConsumeTotal,
                                       TextView tvGoInvite, TextView tvTeamNum, TextView tvTitle) {
        this.rootView = rootView;
        this.StatusBar = StatusBar;
        this.ivBack = ivBack;
        this.ivBg = ivBg;
        this.llDown = llDown;
        this.llTop = llTop;
        this.recyclerView = recyclerView;
        this.rlTop = rlTop;
        this.tvConsumeNum = tvConsumeNum;
        this.tvConsumeTotal = tvConsumeTotal;
        this.tvGoInvite = tvGoInvite;
        this.tvTeamNum = tvTeamNum;
        this.tvTitle = tvTitle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root gets no layout params from a container and is left unattached.
     */
    public static ActivityNewMyInviteBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true requires a non-null parent, since addView is called on it. Either way,
     * parent is passed to inflate only for layout params.
     */
    public static ActivityNewMyInviteBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                     boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_new_my_invite, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityNewMyInviteBinding bind(View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // Storing each id before its lookup is what lets the code after the block report the
            // one that failed.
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

            id = R.id.iv_bg;
            ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
            if (ivBg == null) {
                break missingId;
            }

            id = R.id.ll_down;
            // The result is cast to LinearLayout on assignment, so a view of another class under
            // R.id.ll_down throws ClassCastException here instead of breaking out.
            LinearLayout llDown = ViewBindings.findChildViewById(rootView, id);
            if (llDown == null) {
                break missingId;
            }

            id = R.id.ll_top;
            LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
            if (llTop == null) {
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

            id = R.id.tv_consume_num;
            TextView tvConsumeNum = ViewBindings.findChildViewById(rootView, id);
            if (tvConsumeNum == null) {
                break missingId;
            }

            id = R.id.tv_consume_total;
            TextView tvConsumeTotal = ViewBindings.findChildViewById(rootView, id);
            if (tvConsumeTotal == null) {
                break missingId;
            }

            id = R.id.tv_go_invite;
            TextView tvGoInvite = ViewBindings.findChildViewById(rootView, id);
            if (tvGoInvite == null) {
                break missingId;
            }

            id = R.id.tv_team_num;
            TextView tvTeamNum = ViewBindings.findChildViewById(rootView, id);
            if (tvTeamNum == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only when all twelve lookups returned a view; the root cast comes after
            // them.
            return new ActivityNewMyInviteBinding((ConstraintLayout) rootView, StatusBar, ivBack,
                ivBg, llDown, llTop, recyclerView, rlTop, tvConsumeNum, tvConsumeTotal, tvGoInvite,
                tvTeamNum, tvTitle);
        }
        // Example: if tv_go_invite and tv_title are both missing, the checks stop at tv_go_invite,
        // so only that name appears in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
