/*
 * Routes clicks on a PartnerTradeListActivity's picker buttons to static handlers, passing the
 * activity explicitly. Selector 0 reaches onPickerConfirm and every other value reaches
 * onPickerCancel, so each button needs its own instance.
 */
package com.solvitor.daweihumall.ui.my.partner;

import android.view.View;

public final class PartnerTradeListClickListener implements View.OnClickListener {
    public final int selector;
    public final PartnerTradeListActivity activity;

    public PartnerTradeListClickListener(PartnerTradeListActivity partnerTradeListActivity, int selector) {
        this.selector = selector;
        this.activity = partnerTradeListActivity;
    }

    @Override
    public final void onClick(View it) {
        switch (selector) {
            case 0:
                PartnerTradeListActivity.onPickerConfirm(activity, it);
                return;
            default:
                PartnerTradeListActivity.onPickerCancel(activity, it);
                return;
        }
    }
}
