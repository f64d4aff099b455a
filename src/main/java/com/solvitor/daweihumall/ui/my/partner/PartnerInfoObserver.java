/*
 * Bridges LiveData updates, picker layout inflation and activity results to a PartnerInfoActivity.
 * The selector chosen at construction decides where onChanged goes: 0 handles a Throwable, 1 an
 * upload result, 2 the province list and anything else the apply result.
 */
package com.solvitor.daweihumall.ui.my.partner;

import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.Observer;

import com.solvitor.daweihumall.models.ResultTop;

import com.bigkoo.pickerview.listener.CustomListener;

public final class PartnerInfoObserver implements Observer, ActivityResultCallback, CustomListener {

    public final int selector;
    public final PartnerInfoActivity activity;

    public PartnerInfoObserver(PartnerInfoActivity partnerInfoActivity, int selector) {
        this.selector = selector;
        this.activity = partnerInfoActivity;
    }

    // The selector picks which observed value this instance forwards.
    @Override
    public void onChanged(Object t) {
        // Each instance must observe the LiveData matching its selector, because the value is cast
        // to that branch's type and a mismatch throws ClassCastException.
        switch (selector) {
            case 0:
                PartnerInfoActivity$viewModel$2.onViewModelError(activity, (Throwable) t);
                break;
            case 1:
                PartnerInfoActivity$viewModel$2.onUploadResult(activity, (ResultTop) t);
                break;
            case 2:
                PartnerInfoActivity$viewModel$2.onProvinceListResult(activity, (ResultTop) t);
                break;
            default:
                PartnerInfoActivity$viewModel$2.onApplyResult(activity, (ResultTop) t);
                break;
        }
    }

    /**
     * Hands the custom picker layout to the activity so it can bind its own views; the selector is
     * not consulted here.
     */
    @Override
    public void customLayout(View view) {
        activity.bindProvincePickerView(view);
    }

    @Override
    public void onActivityResult(Object o) {
        PartnerInfoActivity.onTipActivityResult(activity, (ActivityResult) o);
    }
}
