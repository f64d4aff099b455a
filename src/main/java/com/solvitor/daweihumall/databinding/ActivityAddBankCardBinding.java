/*
 * Binds the add-bank-card form, whose root is a ScrollView. Six labels, three EditText inputs, a
 * code text view and six divider views are found by id and passed to the private constructor in
 * field order. inflate creates the tree and delegates to bind. bind fails fast with a
 * NullPointerException naming the first id it could not find, so a binding never holds a null
 * view.
 */
package com.solvitor.daweihumall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.solvitor.daweihumall.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityAddBankCardBinding implements ViewBinding {

    /**
     * The ScrollView root; getRoot returns it with that narrower type.
     */
    private final ScrollView rootView;
    public final TextView address;

    public final TextView bank;

    public final TextView cardNumber;

    public final TextView code;

    public final TextView deposit;

    /**
     * Only these three fields are typed EditText; a plain TextView under one of these ids fails
     * the cast in bind.
     */
    public final EditText etBank;

    public final EditText etCardNumber;

    public final EditText etName;

    public final TextView name;

    public final TextView phone;

    public final TextView tvCode;

    /**
     * Divider views are kept as plain View, so any widget type under these ids is accepted.
     */
    public final View viewLineAddress;

    public final View viewLineBank;

    public final View viewLineCardNumber;

    public final View viewLineDeposit;

    public final View viewLineName;

    public final View viewLinePhone;

    /**
     * Argument order must match the call in bind. Many neighbouring parameters share a type, so
     * swapping them would still compile.
     */
    private ActivityAddBankCardBinding(ScrollView rootView1, TextView address, TextView bank, TextView cardNumber, TextView code, TextView deposit, EditText etBank, EditText etCardNumber, EditText etName, TextView name, TextView phone, TextView tvCode, View viewLineAddress, View viewLineBank, View viewLineCardNumber, View viewLineDeposit, View viewLineName, View viewLinePhone) {
        rootView = rootView1;
        this.address = address;
        this.bank = bank;
        this.cardNumber = cardNumber;
        this.code = code;
        this.deposit = deposit;
        this.etBank = etBank;
        this.etCardNumber = etCardNumber;
        this.etName = etName;
        this.name = name;
        this.phone = phone;
        this.tvCode = tvCode;
        this.viewLineAddress = viewLineAddress;
        this.viewLineBank = viewLineBank;
        this.viewLineCardNumber = viewLineCardNumber;
        this.viewLineDeposit = viewLineDeposit;
        this.viewLineName = viewLineName;
        this.viewLinePhone = viewLinePhone;
    }

    @Override
    public ScrollView getRoot() {
        return rootView;
    }

    public static ActivityAddBankCardBinding inflate(LayoutInflater inflater) {
        // No parent is given, so the inflated root is neither attached nor given parent layout
        // params.
        return inflate(inflater, null, false);
    }

    public static ActivityAddBankCardBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflated with attach set to false; when attachToParent is true the root is added below,
        // which needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_add_bank_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityAddBankCardBinding bind(View rootView) {
        int id;
        // The label missingId marks the block that every failed lookup leaves; id always holds the
        // id of the last lookup tried.
        missingId:
        {
            // Lookups follow field order, starting with the labels, and the first null ends the
            // search.
            id = R.id.address;
            TextView address = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (address == null) {
                break missingId;
            }

            id = R.id.bank;
            TextView bank = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (bank == null) {
                break missingId;
            }

            id = R.id.card_number;
            TextView cardNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (cardNumber == null) {
                break missingId;
            }

            id = R.id.code;
            TextView code = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (code == null) {
                break missingId;
            }

            id = R.id.deposit;
            TextView deposit = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (deposit == null) {
                break missingId;
            }

            // The three inputs are cast to EditText; a different widget type here throws
            // ClassCastException rather than the missing-view error.
            id = R.id.et_bank;
            EditText etBank = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (etBank == null) {
                break missingId;
            }

            id = R.id.et_card_number;
            EditText etCardNumber = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (etCardNumber == null) {
                break missingId;
            }

            id = R.id.et_name;
            EditText etName = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (etName == null) {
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

            id = R.id.tv_code;
            TextView tvCode = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvCode == null) {
                break missingId;
            }

            id = R.id.view_line_address;
            // No cast is needed for the dividers, because findChildViewById already returns a
            // View.
            View viewLineAddress = ViewBindings.findChildViewById(rootView, id);
            if (viewLineAddress == null) {
                break missingId;
            }

            id = R.id.view_line_bank;
            View viewLineBank = ViewBindings.findChildViewById(rootView, id);
            if (viewLineBank == null) {
                break missingId;
            }

            id = R.id.view_line_card_number;
            View viewLineCardNumber = ViewBindings.findChildViewById(rootView, id);
            if (viewLineCardNumber == null) {
                break missingId;
            }

            id = R.id.view_line_deposit;
            View viewLineDeposit = ViewBindings.findChildViewById(rootView, id);
            if (viewLineDeposit == null) {
                break missingId;
            }

            id = R.id.view_line_name;
            View viewLineName = ViewBindings.findChildViewById(rootView, id);
            if (viewLineName == null) {
                break missingId;
            }

            id = R.id.view_line_phone;
            View viewLinePhone = ViewBindings.findChildViewById(rootView, id);
            if (viewLinePhone == null) {
                break missingId;
            }

            // All seventeen children were found; casting the root to ScrollView throws if the
            // layout's root is another type.
            return new ActivityAddBankCardBinding((ScrollView) rootView, address, bank, cardNumber,
                    code, deposit, etBank, etCardNumber, etName, name, phone, tvCode, viewLineAddress,
                    viewLineBank, viewLineCardNumber, viewLineDeposit, viewLineName, viewLinePhone);
        }
        // Example: a layout without view_line_phone passes sixteen checks, leaves id at
        // R.id.view_line_phone, and throws with that id's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
