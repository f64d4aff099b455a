/*
 * Binds the action-bar menu layout to typed fields. inflate builds the tree from
 * R.layout.actionbar_menu and hands it to bind, which looks up each required child by id in a
 * fixed order. bind then either builds the binding or throws, naming the first id it did not find.
 * The root doubles as rlView, so callers can reach the container through getRoot or that field.
 */
package com.solvitor.daweihumall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.solvitor.daweihumall.R;

import androidx.viewbinding.ViewBinding;

public final class ActionbarMenuBinding implements ViewBinding {

    /**
     * Root of the inflated tree; rlView refers to this same object.
     */
    private final ConstraintLayout rootView;
    public final ImageView ivBack;

    public final ImageView ivExclamatory;

    public final ImageView ivSearch;

    public final ConstraintLayout rlView;

    public final TextView tvEdit;

    public final TextView tvTitle;

    public final TextView tvWithdrawal;

    private ActionbarMenuBinding(ConstraintLayout rootView1, ImageView ivBack, ImageView ivExclamatory, ImageView ivSearch, ConstraintLayout rlView, TextView tvEdit, TextView tvTitle, TextView tvWithdrawal) {
        rootView = rootView1;
        this.ivBack = ivBack;
        this.ivExclamatory = ivExclamatory;
        this.ivSearch = ivSearch;
        this.rlView = rlView;
        this.tvEdit = tvEdit;
        this.tvTitle = tvTitle;
        this.tvWithdrawal = tvWithdrawal;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActionbarMenuBinding inflate(LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no parent layout params and is not attached.
        return inflate(inflater, null, false);
    }

    public static ActionbarMenuBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, and the root is added afterwards when asked.
        // A null parent therefore works only when attachToParent is false; passing true with a
        // null parent throws at addView.
        View root = inflater.inflate(R.layout.actionbar_menu, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActionbarMenuBinding bind(View rootView) {
        int id;
        // Each id is stored before its lookup, so breaking out of this block leaves id holding the
        // id of the first missing view.
        missingId:
        {
            id = R.id.iv_back;
            ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_exclamatory;
            ImageView ivExclamatory = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivExclamatory == null) {
                break missingId;
            }

            id = R.id.iv_search;
            ImageView ivSearch = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivSearch == null) {
                break missingId;
            }

            // rlView is the root itself, cast rather than looked up; a root that is not a
            // ConstraintLayout throws ClassCastException here.
            ConstraintLayout rlView = (ConstraintLayout) rootView;

            id = R.id.tv_edit;
            TextView tvEdit = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvEdit == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_withdrawal;
            TextView tvWithdrawal = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvWithdrawal == null) {
                break missingId;
            }

            return new ActionbarMenuBinding((ConstraintLayout) rootView, ivBack, ivExclamatory, ivSearch,
                    rlView, tvEdit, tvTitle, tvWithdrawal);
        }
        // Example: with no tv_title child, id is R.id.tv_title, and the message ends with that
        // id's full resource name in package:id/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
