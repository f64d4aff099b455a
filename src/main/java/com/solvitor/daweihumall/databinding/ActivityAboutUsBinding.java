/*
 * Binds the about-us layout. inflate builds the tree, and bind finds the logo image and two text
 * views by id. bind returns a binding over the ConstraintLayout root, or throws with the first id
 * it could not find.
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

public final class ActivityAboutUsBinding implements ViewBinding {

    private final ConstraintLayout rootView;
    public final ImageView ivLogo;

    public final TextView tvContent;

    public final TextView tvVersionCode;

    private ActivityAboutUsBinding(ConstraintLayout rootView1, ImageView ivLogo, TextView tvContent, TextView tvVersionCode) {
        rootView = rootView1;
        this.ivLogo = ivLogo;
        this.tvContent = tvContent;
        this.tvVersionCode = tvVersionCode;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for inflating with no parent and no attachment.
     */
    public static ActivityAboutUsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityAboutUsBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // attachToParent is applied by hand after inflating, so parent may be null only when it is
        // false.
        View root = inflater.inflate(R.layout.activity_about_us, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityAboutUsBinding bind(View rootView) {
        int id;
        // id tracks the lookup in progress, so after a break it names the view that was missing.
        missingId:
        {
            id = R.id.iv_logo;
            ImageView ivLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivLogo == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_versionCode;
            TextView tvVersionCode = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvVersionCode == null) {
                break missingId;
            }

            // All three lookups succeeded; the root cast throws ClassCastException if the layout's
            // root is not a ConstraintLayout.
            return new ActivityAboutUsBinding((ConstraintLayout) rootView, ivLogo, tvContent,
                    tvVersionCode);
        }
        // For example, a missing tv_versionCode produces the message with that id's full resource
        // name appended.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
