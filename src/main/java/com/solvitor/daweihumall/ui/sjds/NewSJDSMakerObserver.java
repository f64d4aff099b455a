/*
 * Forwards item clicks, refresh gestures and LiveData changes to static handlers on
 * NewSJDSMakerActivity and NewSJDSMakerActivity$viewModel$2. Only onChanged reads the type. Type 0
 * treats the value as a Throwable error, and any other type treats it as a ResultTop result.
 */
package com.solvitor.daweihumall.ui.sjds;

import android.view.View;

import androidx.lifecycle.Observer;

import com.solvitor.daweihumall.models.ResultTop;

public final class NewSJDSMakerObserver implements Observer, com.scwang.smart.refresh.layout.listener.OnRefreshListener, com.chad.library.adapter.base.listener.OnItemClickListener {
    public final int type;
    public final NewSJDSMakerActivity activity;

    public NewSJDSMakerObserver(NewSJDSMakerActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter<?, ?> adapter, View view, int i) {
        NewSJDSMakerActivity.handleMakerItemClick(activity, adapter, view, i);
    }

    @Override
    public void onRefresh(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        NewSJDSMakerActivity.handleRefresh(activity, refreshLayout);
    }

    @Override
    public void onChanged(Object it) {
        // Both casts are unchecked. Observing a LiveData whose value type doesn't match the type
        // given here throws ClassCastException when a value arrives.
        switch (this.type) {
            case 0:
                NewSJDSMakerActivity$viewModel$2.onMakersError(activity, (Throwable) it);
                return;
            default:
                NewSJDSMakerActivity$viewModel$2.onMakersLoaded(activity, (ResultTop) it);
                return;
        }
    }
}
