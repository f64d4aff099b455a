/*
 * Binds the item_sub_list layout, a LinearLayout root with one image view and one content text
 * view. inflate builds the tree and passes it to bind, which finds both children by id and wraps
 * them together with the root.
 */
package com.solvitor.daweihumall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;

import com.solvitor.daweihumall.R;

import androidx.viewbinding.ViewBinding;

public final class ItemSubListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivImage;

    @NonNull
    public final TextView tvContent;

    private ItemSubListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivImage,
            @NonNull TextView tvContent) {
        this.rootView = rootView;
        this.ivImage = ivImage;
        this.tvContent = tvContent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSubListBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent means no container layout params for the root and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSubListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only provides layout params. The root is added separately when attachToParent
        // is true, which needs a non-null parent.
        View root = inflater.inflate(R.layout.item_sub_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSubListBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // iv_image is looked up first, so if both children are missing the exception names
            // iv_image, not tv_content.
            id = R.id.iv_image;
            ImageView ivImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivImage == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            // A root that is not a LinearLayout fails on this cast even though both children were
            // found.
            return new ItemSubListBinding((LinearLayout) rootView, ivImage, tvContent);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
