/*
 * Binds the item_sjds_classify layout, a ConstraintLayout root holding one CircularPictureView, so
 * callers reach the logo view without looking it up themselves. Callers either inflate the layout
 * through one of the inflate methods, which end in bind, or pass an already inflated root straight
 * to bind.
 */
package com.solvitor.daweihumall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.solvitor.daweihumall.R;
import com.solvitor.daweihumall.widget.CircularPictureView;

import androidx.viewbinding.ViewBinding;

/**
 * 商机大赏分类item
 */
public final class ItemSjdsClassifyBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CircularPictureView cpvLogo;

    private ItemSjdsClassifyBinding(@NonNull ConstraintLayout rootView,
            @NonNull CircularPictureView cpvLogo) {
        this.rootView = rootView;
        this.cpvLogo = cpvLogo;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSjdsClassifyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSjdsClassifyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build the root's layout params. Attaching
        // is done by hand afterwards so that inflate returns the item root rather than the parent.
        // A true attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.item_sjds_classify, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSjdsClassifyBinding bind(@NonNull View rootView) {
        int id;
        // id keeps the last resource looked up, so when the block is left the exception reports
        // exactly the view that was not found.
        missingId: {
            id = R.id.cpv_logo;
            CircularPictureView cpvLogo = (CircularPictureView) ViewBindings.findChildViewById(rootView, id);
            if (cpvLogo == null) {
                break missingId;
            }

            // The root cast assumes a ConstraintLayout at the top of the layout; any other root
            // type throws ClassCastException here.
            return new ItemSjdsClassifyBinding((ConstraintLayout) rootView, cpvLogo);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
