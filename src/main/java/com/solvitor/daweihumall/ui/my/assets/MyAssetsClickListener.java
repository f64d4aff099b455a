/*
 * Lets MyAssetsActivity use one listener class for three buttons. Kind 0 triggers the withdrawal
 * action, 1 finishes the date picker, and any other value cancels it.
 */
package com.solvitor.daweihumall.ui.my.assets;

import android.view.View;

// Обработчик нажатий для MyAssetsActivity; kind выбирает вызываемый метод.
public final class MyAssetsClickListener implements View.OnClickListener {
    public final int kind;
    public final MyAssetsActivity activity;

    public MyAssetsClickListener(MyAssetsActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // The clicked view is never consulted; the kind alone decides.
        switch (kind) {
            case 0: activity.onWithdrawalClick(); break;
            case 1: activity.onPickerFinishClick(); break;
            default: activity.onPickerCancelClick(); break;
        }
    }
}
