/*
 * Binds the item_unsteady_message layout, a LinearLayout root holding one rounded logo image view.
 * Callers inflate it, optionally into a parent, or hand an existing root to bind, which looks the
 * image up by id.
 */
package com.solvitor.daweihumall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;

import com.solvitor.daweihumall.R;
import com.solvitor.daweihumall.widget.RoundAngleImageView;

import androidx.viewbinding.ViewBinding;

/**
 * 动态消息
 */
public final class ItemUnsteadyMessageBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RoundAngleImageView rivLogo;

    private ItemUnsteadyMessageBinding(@NonNull LinearLayout rootView,
            @NonNull RoundAngleImageView rivLogo) {
        this.rootView = rootView;
        this.rivLogo = rivLogo;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemUnsteadyMessageBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent means no container layout params for the root and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemUnsteadyMessageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params; attachToParent true adds the root by hand and
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.item_unsteady_message, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemUnsteadyMessageBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.riv_logo;
            // findChildViewById searches the views below rootView. If riv_logo is absent, the
            // block is left and the message ends in id/riv_logo.
            RoundAngleImageView rivLogo = (RoundAngleImageView) ViewBindings.findChildViewById(rootView, id);
            if (rivLogo == null) {
                break missingId;
            }

            // The root cast assumes a LinearLayout; other root types throw ClassCastException.
            return new ItemUnsteadyMessageBinding((LinearLayout) rootView, rivLogo);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
