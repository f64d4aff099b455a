/*
 * Handles IntegralDetailedActivity's view model results: errors go to ExceptionUtil, and a "200"
 * assets response writes the balance into tvBalance. Both paths dismiss loading first, and other
 * codes are handed to TokenExpiredUtil.
 */
package com.solvitor.daweihumall.ui.my.integral;

import com.solvitor.daweihumall.models.Assets;
import com.solvitor.daweihumall.models.ResultTop;
import com.solvitor.daweihumall.utils.ExceptionUtil;
import com.solvitor.daweihumall.utils.TokenExpiredUtil;

/**
 * Observer bodies of IntegralDetailedActivity's viewModel initializer, reached from
 * IntegralDetailedCallback: errors and the balance.
 */
public final class IntegralDetailedActivity$viewModel$2 {
    private IntegralDetailedActivity$viewModel$2() {
    }

    public static void handleError(IntegralDetailedActivity activity, Throwable e) {
        activity.dismissLoading();
        ExceptionUtil.onError(activity, e);
    }

    public static void handleAssetsResult(IntegralDetailedActivity activity, ResultTop top) {
        activity.dismissLoading();
        if ("200".equals(top.getCode())) {
            Assets data = (Assets) top.getData();
            if (data != null) {
                // A null payload leaves the balance text unchanged, and so does any failure path.
                activity.getViewBinding().tvBalance.setText(data.getBalance());
            }
        } else {
            TokenExpiredUtil.Companion.codeHandle(activity, top.getCode(), top.getMessage());
        }
    }
}
