/*
 * Observes two LiveData streams of WithdrawalActivity with one class and delegates to static
 * handlers. The kind must match the observed stream: kind 0 casts each value to Throwable and
 * every other kind casts to ResultTop. A mismatch throws ClassCastException on the first update.
 */
package com.solvitor.daweihumall.ui.my.assets;

import androidx.lifecycle.Observer;

import com.solvitor.daweihumall.models.ResultTop;

// Наблюдатель для WithdrawalActivity: kind 0 — ошибка загрузки, иначе — результат.
public final class WithdrawalObserver implements Observer {
    public final int kind;
    public final WithdrawalActivity activity;

    public WithdrawalObserver(WithdrawalActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object value) {
        switch (kind) {
            case 0:
                WithdrawalActivity$viewModel$2.handleLoadError(activity, (Throwable) value);
                break;
            default:
                WithdrawalActivity$viewModel$2.handleWithdrawalFit(activity, (ResultTop) value);
                break;
        }
    }
}
