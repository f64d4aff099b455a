/*
 * Binds the address-edit form inside a NestedScrollView root. bind finds fifteen children by id
 * and hands them to the private constructor: a ConstraintLayout content container, three EditText
 * inputs, tvSetDefault, tvSubmit, four divider views and several text views. A missing child
 * throws a NullPointerException naming the first id absent, checked in field order. inflate only
 * builds the tree and then delegates to bind.
 */
package com.solvitor.daweihumall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import androidx.viewbinding.ViewBindings;

import com.solvitor.daweihumall.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityAddressEditBinding implements ViewBinding {

    /**
     * Root of the tree, distinct from clContent, which is a child found by id.
     */
    private final NestedScrollView rootView;
    public final TextView address;

    public final TextView city;

    /**
     * Unlike rlView in the action-bar binding, this container is a looked-up child, so it must
     * carry the cl_content id.
     */
    public final ConstraintLayout clContent;

    public final EditText etAddress;

    public final EditText etName;

    public final EditText etPhone;

    public final TextView name;

    public final TextView phone;

    /**
     * tvCity is a TextView rather than an EditText, unlike the name, phone and address inputs.
     */
    public final TextView tvCity;

    public final TextView tvSetDefault;

    public final TextView tvSubmit;

    public final View viewAddressLine;

    public final View viewCityLine;

    public final View viewNameLine;

    public final View viewPhoneLine;

    private ActivityAddressEditBinding(NestedScrollView rootView1, TextView address, TextView city, ConstraintLayout clContent, EditText etAddress, EditText etName, EditText etPhone, TextView name, TextView phone, TextView tvCity, TextView tvSetDefault, TextView tvSubmit, View viewAddressLine, View viewCityLine, View viewNameLine, View viewPhoneLine) {
        rootView = rootView1;
        this.address = address;
        this.city = city;
        this.clContent = clContent;
        this.etAddress = etAddress;
        this.etName = etName;
        this.etPhone = etPhone;
        this.name = name;
        this.phone = phone;
        this.tvCity = tvCity;
        this.tvSetDefault = tvSetDefault;
        this.tvSubmit = tvSubmit;
        this.viewAddressLine = viewAddressLine;
        this.viewCityLine = viewCityLine;
        this.viewNameLine = viewNameLine;
        this.viewPhoneLine = viewPhoneLine;
    }

    @Override
    public NestedScrollView getRoot() {
        return rootView;
    }

    /**
     * Detached inflation with no parent.
     */
    public static ActivityAddressEditBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityAddressEditBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // attachToParent is never forwarded to the inflater. The root is added by hand below, so
        // parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_address_edit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityAddressEditBinding bind(View rootView) {
        int id;
        // Every lookup first stores its id, so a break leaves id naming the view that was not
        // found.
        missingId:
        {
            id = R.id.address;
            TextView address = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (address == null) {
                break missingId;
            }

            id = R.id.city;
            TextView city = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (city == null) {
                break missingId;
            }

            // The content container is cast to ConstraintLayout; a different layout type under
            // cl_content throws ClassCastException.
            id = R.id.cl_content;
            ConstraintLayout clContent = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (clContent == null) {
                break missingId;
            }

            // The inputs are cast to EditText; a plain TextView here fails the cast instead of
            // reaching the missing-view error.
            id = R.id.et_address;
            EditText etAddress = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (etAddress == null) {
                break missingId;
            }

            id = R.id.et_name;
            EditText etName = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (etName == null) {
                break missingId;
            }

            id = R.id.et_phone;
            EditText etPhone = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (etPhone == null) {
                break missingId;
            }

            id = R.id.name;
            TextView name = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            id = R.id.phone;
            TextView phone = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (phone == null) {
                break missingId;
            }

            id = R.id.tv_city;
            TextView tvCity = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvCity == null) {
                break missingId;
            }

            id = R.id.tv_set_default;
            TextView tvSetDefault = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSetDefault == null) {
                break missingId;
            }

            id = R.id.tv_submit;
            TextView tvSubmit = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSubmit == null) {
                break missingId;
            }

            id = R.id.view_address_line;
            // Dividers stay untyped View, so only their presence is checked.
            View viewAddressLine = ViewBindings.findChildViewById(rootView, id);
            if (viewAddressLine == null) {
                break missingId;
            }

            id = R.id.view_city_line;
            View viewCityLine = ViewBindings.findChildViewById(rootView, id);
            if (viewCityLine == null) {
                break missingId;
            }

            id = R.id.view_name_line;
            View viewNameLine = ViewBindings.findChildViewById(rootView, id);
            if (viewNameLine == null) {
                break missingId;
            }

            id = R.id.view_phone_line;
            View viewPhoneLine = ViewBindings.findChildViewById(rootView, id);
            if (viewPhoneLine == null) {
                break missingId;
            }

            // Reached only when all fifteen lookups returned views; the root cast requires a
            // NestedScrollView root.
            return new ActivityAddressEditBinding((NestedScrollView) rootView, address, city,
                    clContent, etAddress, etName, etPhone, name, phone, tvCity, tvSetDefault, tvSubmit,
                    viewAddressLine, viewCityLine, viewNameLine, viewPhoneLine);
        }
        // Example: if view_city_line is absent after the first twelve lookups succeed, id equals
        // R.id.view_city_line and its resource name ends the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
