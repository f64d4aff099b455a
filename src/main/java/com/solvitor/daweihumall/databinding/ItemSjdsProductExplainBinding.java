/*
 * Binds the item_sjds_product_explain layout, whose LinearLayout root has no child views bound by
 * id, so the binding carries only the root. Both inflate methods end in bind, which just checks
 * and casts the root.
 */
package com.solvitor.daweihumall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solvitor.daweihumall.R;

import androidx.viewbinding.ViewBinding;

public final class ItemSjdsProductExplainBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private ItemSjdsProductExplainBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSjdsProductExplainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSjdsProductExplainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_sjds_product_explain, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSjdsProductExplainBinding bind(@NonNull View rootView) {
        // This is the only check bind makes. A non-null root that is not a LinearLayout instead
        // fails on the cast below with ClassCastException.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ItemSjdsProductExplainBinding((LinearLayout) rootView);
    }
}
