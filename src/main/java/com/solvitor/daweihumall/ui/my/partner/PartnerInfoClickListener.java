/*
 * Turns view clicks into province-picker actions on a PartnerInfoActivity. Selector 0 confirms the
 * picker and every other value dismisses it, so a confirm button and a cancel button each need
 * their own instance.
 */
package com.solvitor.daweihumall.ui.my.partner;

import android.view.View;

public final class PartnerInfoClickListener implements View.OnClickListener {
    public final int selector;
    public final PartnerInfoActivity activity;

    public PartnerInfoClickListener(PartnerInfoActivity partnerInfoActivity, int selector) {
        this.selector = selector;
        this.activity = partnerInfoActivity;
    }

    @Override
    public final void onClick(View it) {
        switch (selector) {
            case 0:
                activity.confirmProvincePicker(it);
                return;
            default:
                activity.dismissProvincePicker(it);
                return;
        }
    }
}
