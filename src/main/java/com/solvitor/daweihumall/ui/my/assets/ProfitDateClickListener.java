/*
 * Serves both picker buttons of ProfitDateActivity with one class. Kind 0 confirms and any other
 * value cancels. Each branch forwards the clicked view to a static handler that also takes the
 * activity.
 */
package com.solvitor.daweihumall.ui.my.assets;

import android.view.View;

// Обработчик нажатий кнопок выбора даты в ProfitDateActivity; kind выбирает вызываемый метод.
public final class ProfitDateClickListener implements View.OnClickListener {
    public final int kind;
    public final ProfitDateActivity activity;

    public ProfitDateClickListener(ProfitDateActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: ProfitDateActivity.onPickerConfirmClicked(activity, view); break;
            default: ProfitDateActivity.onPickerCancelClicked(activity, view); break;
        }
    }
}
