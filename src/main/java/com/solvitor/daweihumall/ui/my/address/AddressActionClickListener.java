/*
 * Routes view clicks by a mode fixed at construction, sending the clicked view to a static handler
 * on AddressEditActivity or PartnerInfoActivity; the two shared instances carry modes 0 and 1.
 */
package com.solvitor.daweihumall.ui.my.address;

import android.view.View;

import com.solvitor.daweihumall.ui.my.partner.PartnerInfoActivity;

public final class AddressActionClickListener implements View.OnClickListener {

    public final static AddressActionClickListener addressEditListener = new AddressActionClickListener(0);

    public final static AddressActionClickListener partnerInfoListener = new AddressActionClickListener(1);

    public final int mode;

    public AddressActionClickListener(int mode) {
        this.mode = mode;
    }

    @Override
    public final void onClick(View view) {
        // Only mode 0 reaches the address edit handler; every other value, not just 1, goes to the
        // partner handler.
        switch (this.mode) {
        case 0:
            AddressEditActivity.consumeClick(view);
            break;
        
        default:
            PartnerInfoActivity.ignorePickerClick(view);
            break;
        }
    }

}
