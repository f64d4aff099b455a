package com.solvitor.daweihumall.ui.mall.maker;

import com.solvitor.daweihumall.models.ResultTop;
import com.solvitor.daweihumall.utils.ExceptionUtil;

/**
 * Observer bodies of NewMakerActivity's viewModel initializer, reached from
 * NewMakerActivityObserver: errors and the makers list.
 */
public final class NewMakerActivity$viewModel$2 {
    private NewMakerActivity$viewModel$2() {
    }

    public static void onLoadError(NewMakerActivity activity, Throwable e) {
        // The loading view is dismissed before the error is reported, so a failed load never
        // leaves it showing.
        activity.dismissLoading();
        ExceptionUtil.onError(activity, e);
    }

    public static void onMakersLoaded(NewMakerActivity activity, ResultTop top) {
        activity.onMakersLoaded(top);
    }
}
