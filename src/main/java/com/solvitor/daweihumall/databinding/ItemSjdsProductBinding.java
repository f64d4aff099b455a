/*
 * Binds the item_sjds_product layout: a ConstraintLayout root with a rounded logo image and a name
 * text view. inflate builds the tree and passes it to bind, which finds both children by id and
 * wraps them together with the root.
 */
package com.solvitor.daweihumall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.solvitor.daweihumall.R;
import com.solvitor.daweihumall.widget.RoundAngleImageView;

import androidx.viewbinding.ViewBinding;

public final class ItemSjdsProductBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RoundAngleImageView rivLogo;

    @NonNull
    public final TextView tvName;

    private ItemSjdsProductBinding(@NonNull ConstraintLayout rootView,
            @NonNull RoundAngleImageView rivLogo, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.rivLogo = rivLogo;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSjdsProductBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSjdsProductBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here. With attachToParent false the caller gets a
        // detached view and is responsible for adding it; with true, the parent must be non-null.
        View root = inflater.inflate(R.layout.item_sjds_product, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSjdsProductBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // riv_logo is checked before tv_name, so when both are absent the exception names
            // riv_logo.
            id = R.id.riv_logo;
            RoundAngleImageView rivLogo = (RoundAngleImageView) ViewBindings.findChildViewById(rootView, id);
            if (rivLogo == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            return new ItemSjdsProductBinding((ConstraintLayout) rootView, rivLogo, tvName);
        }
        // getResourceName turns the numeric id back into its package:type/entry form for the
        // message. It is only reached after a failed lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
