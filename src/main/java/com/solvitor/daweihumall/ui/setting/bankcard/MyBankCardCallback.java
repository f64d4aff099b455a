package com.solvitor.daweihumall.ui.setting.bankcard;

import android.view.View;

import androidx.lifecycle.Observer;

import com.solvitor.daweihumall.models.ResultTop;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

/**
 * The type selects the LiveData role: 0 observes errors and any other value observes the bank card
 * list. The onItemClick method handles adapter item clicks whatever the type.
 */
public final class MyBankCardCallback implements Observer, OnItemClickListener {
    public final int type;
    public final MyBankCardActivity activity;

    public MyBankCardCallback(MyBankCardActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (type) {
            case 0:
                MyBankCardActivity$viewModel$2.onThrowable(this.activity, (Throwable) obj);
                return;
            // The default branch covers every non-zero type, so the observer must be registered on
            // the matching LiveData, or the cast fails.
            default:
                MyBankCardActivity$viewModel$2.onBankCardsResult(this.activity, (ResultTop) obj);
                return;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        this.activity.getAdapter().getOnItemClickListener().onItemClick(adapter, view, position);
    }
}
