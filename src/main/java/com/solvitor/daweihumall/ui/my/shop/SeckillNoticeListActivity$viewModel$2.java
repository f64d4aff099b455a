package com.solvitor.daweihumall.ui.my.shop;

import com.solvitor.daweihumall.models.ResultTop;

/**
 * Observer bodies of SeckillNoticeListActivity's viewModel initializer, reached from its callback class; each forwards to
 * the activity's handler.
 */
public final class SeckillNoticeListActivity$viewModel$2 {
    private SeckillNoticeListActivity$viewModel$2() {
    }

    /**
     * Both entry points forward unchanged to the activity's methods of the same name.
     */
    public static void onThrowableResult(SeckillNoticeListActivity activity, Throwable throwable) {
        activity.onThrowableResult(throwable);
    }

    public static void onSeckillLoaded(SeckillNoticeListActivity activity, ResultTop top) {
        activity.onSeckillLoaded(top);
    }
}
