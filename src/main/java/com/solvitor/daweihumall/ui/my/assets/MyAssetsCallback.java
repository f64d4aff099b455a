/*
 * Routes MyAssetsActivity's refresh, date-picker, item-click and LiveData events through one
 * class. The kind given at construction chooses only which handler receives an observed value. A
 * refresh re-requests the asset streams. A picked date goes to the static onTimeSelected.
 * customLayout gives the activity the picker's inflated layout so it can wire its own buttons.
 */
package com.solvitor.daweihumall.ui.my.assets;

import android.view.View;

import androidx.lifecycle.Observer;

import com.solvitor.daweihumall.models.ResultTop;

import java.util.Date;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;

// Перенаправляет колбэки слушателей в MyAssetsActivity; kind выбирает ветку onChanged.
public final class MyAssetsCallback implements Observer,
        OnItemChildClickListener,
        OnRefreshListener,
        OnTimeSelectListener,
        CustomListener {
    public final int kind;
    public final MyAssetsActivity activity;

    public MyAssetsCallback(MyAssetsActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override public void onRefresh(RefreshLayout refreshLayout) {
        activity.refreshAssetsStreams();
    }
    @Override public void onTimeSelect(Date date, View view) {
        // The picker's view argument is dropped and null is passed in its place.
        MyAssetsActivity.onTimeSelected(activity, date, null);
    }
    @Override public void customLayout(View view) {
        activity.bindPickerViewButtons(view);
    }
    @Override public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Only the position reaches the activity; the adapter and the clicked view are ignored.
        activity.onAssetItemClick(position);
    }
    @Override public void onChanged(Object value) {
        switch (kind) {
            // Kind 0 expects a Throwable, 1 an assets ResultTop, and anything else an asset-stream
            // ResultTop. A wrong pairing throws ClassCastException on the cast.
            case 0: MyAssetsActivity$viewModel$2.handleThrowable(activity, (Throwable) value); break;
            case 1: MyAssetsActivity$viewModel$2.handleAssetsResult(activity, (ResultTop) value); break;
            default: MyAssetsActivity$viewModel$2.handleAssetsStreamResult(activity, (ResultTop) value); break;
        }
    }
}
