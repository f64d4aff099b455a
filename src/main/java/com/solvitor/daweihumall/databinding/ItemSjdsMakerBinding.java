/*
 * Binds the item_sjds_maker layout, whose LinearLayout root holds a rounded logo image and three
 * text views for name, content and price. The inflate methods build the view tree and hand it to
 * bind. bind looks up each child by id in a fixed order. It either returns a binding holding all
 * of them or throws an exception naming the first one missing.
 */
package com.solvitor.daweihumall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;

import com.solvitor.daweihumall.R;
import com.solvitor.daweihumall.widget.RoundAngleImageView;

import androidx.viewbinding.ViewBinding;

/**
 * 商机大赏商家
 */
public final class ItemSjdsMakerBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Same object as rootView: bind casts the root itself into this field, so the item's outer
     * layout can be reached under both names.
     */
    @NonNull
    public final LinearLayout llItem;

    @NonNull
    public final RoundAngleImageView rivLogo;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvPrice;

    private ItemSjdsMakerBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llItem,
            @NonNull RoundAngleImageView rivLogo, @NonNull TextView tvContent,
            @NonNull TextView tvName, @NonNull TextView tvPrice) {
        this.rootView = rootView;
        this.llItem = llItem;
        this.rivLogo = rivLogo;
        this.tvContent = tvContent;
        this.tvName = tvName;
        this.tvPrice = tvPrice;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSjdsMakerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSjdsMakerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false and adding afterwards keeps the returned view the item root.
        // Passing attachToParent true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.item_sjds_maker, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSjdsMakerBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // No lookup is needed because the root is this view. A root that is not a LinearLayout
            // throws ClassCastException before any child is searched.
            LinearLayout llItem = (LinearLayout) rootView;

            // Lookups run riv_logo, tv_content, tv_name, tv_price. If tv_name is absent, id still
            // holds R.id.tv_name when the block is left, so the message ends in id/tv_name even if
            // tv_price is missing too.
            id = R.id.riv_logo;
            RoundAngleImageView rivLogo = (RoundAngleImageView) ViewBindings.findChildViewById(rootView, id);
            if (rivLogo == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_price;
            TextView tvPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            return new ItemSjdsMakerBinding((LinearLayout) rootView, llItem, rivLogo, tvContent,
                    tvName, tvPrice);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
