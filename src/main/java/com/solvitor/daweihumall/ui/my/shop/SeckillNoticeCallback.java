/*
 * Forwards LiveData values and load-more events of a refresh layout to one
 * SeckillNoticeListActivity. Kind 0 makes the instance handle errors and any other kind handles
 * loaded seckill results, while load-more ignores kind.
 */
package com.solvitor.daweihumall.ui.my.shop;

import androidx.lifecycle.Observer;

import com.solvitor.daweihumall.models.ResultTop;

/**
 * 观察 LiveData 回调
 */
public final class SeckillNoticeCallback implements Observer, com.scwang.smart.refresh.layout.listener.OnLoadMoreListener {

    // 决定转发到哪个回调
    public final int kind;

    public final SeckillNoticeListActivity activity;

    public SeckillNoticeCallback(SeckillNoticeListActivity activity, int kind) {
        this.kind = kind;
        if (kind != 1) {
            this.activity = activity;
        } else {
            this.activity = activity;
        }
    }

    @Override
    public void onChanged(Object object) {
        // Kind 0 casts the value to Throwable and other kinds cast it to ResultTop, so an instance
        // must observe only the matching LiveData.
        int id = kind;
        switch (id) {
            case 0:
                SeckillNoticeListActivity$viewModel$2.onThrowableResult(
                        this.activity, (Throwable) object);
                break;
            default:
                SeckillNoticeListActivity$viewModel$2.onSeckillLoaded(
                        this.activity, (ResultTop) object);
        }
    }

    @Override
    public void onLoadMore(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        SeckillNoticeListActivity.onLoadMore(this.activity, refreshLayout);
    }

}
