/*
 * Dispatches clicks for one AddressEditActivity to one of its static handlers, picked by a mode
 * fixed at construction, passing the activity along with the clicked view.
 */
package com.solvitor.daweihumall.ui.my.address;

import android.view.View;

public final class AddressEditClickListener implements View.OnClickListener  {

    public final int mode;
    public final AddressEditActivity activity;

    public AddressEditClickListener(AddressEditActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Mode 0 opens the delete confirmation, mode 1 confirms the picker, and any other value
        // cancels it.
        switch (this.mode) {
        case 0:
            AddressEditActivity.showDeleteConfirm(this.activity, view);
            break;
        
        case 1:
            AddressEditActivity.onPickerConfirm(this.activity, view);
            break;

        default:
            AddressEditActivity.onPickerCancel(this.activity, view);
            break;
        }
    }

}
