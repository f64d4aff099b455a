/*
 * Binds the address-list screen. A RecyclerView and an add-address text view are found by id under
 * a ConstraintLayout root; inflate builds the tree, and bind checks both views before constructing
 * the binding.
 */
package com.solvitor.daweihumall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import com.solvitor.daweihumall.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityAddressListBinding implements ViewBinding {

    private final ConstraintLayout rootView;
    public final RecyclerView recyclerView;

    public final TextView tvAddAddress;

    private ActivityAddressListBinding(ConstraintLayout rootView1, RecyclerView recyclerView, TextView tvAddAddress) {
        rootView = rootView1;
        this.recyclerView = recyclerView;
        this.tvAddAddress = tvAddAddress;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivityAddressListBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    public static ActivityAddressListBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The root is attached only by the explicit addView below, which requires a non-null
        // parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_address_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityAddressListBinding bind(View rootView) {
        int id;
        // id always holds the lookup being tried, so a break reports that view.
        missingId:
        {
            id = R.id.recycler_view;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // Checked after the list, so if both views are missing, the error names recycler_view.
            id = R.id.tv_add_address;
            TextView tvAddAddress = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvAddAddress == null) {
                break missingId;
            }

            return new ActivityAddressListBinding((ConstraintLayout) rootView, recyclerView,
                    tvAddAddress);
        }
        // Reached only by a break; the id is turned into its resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
