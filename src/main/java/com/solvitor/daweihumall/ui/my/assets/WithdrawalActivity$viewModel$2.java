/*
 * Handles WithdrawalActivity's view model results for errors and the withdrawal settings. A "200"
 * response shows the action-bar exclamation icon, appends the rule texts to the activity's rules
 * string, stores the procedures when present, and always selects tab 1. Any other code goes to
 * TokenExpiredUtil.
 */
package com.solvitor.daweihumall.ui.my.assets;

import android.view.View;

import com.solvitor.daweihumall.models.ResultTop;
import com.solvitor.daweihumall.models.WithdrawalFit;
import com.solvitor.daweihumall.utils.ExceptionUtil;
import com.solvitor.daweihumall.utils.TokenExpiredUtil;

/**
 * Observer bodies of WithdrawalActivity's viewModel initializer, reached from WithdrawalObserver:
 * errors and the withdrawal rules.
 */
public final class WithdrawalActivity$viewModel$2 {
    private WithdrawalActivity$viewModel$2() {
    }

    public static void handleLoadError(WithdrawalActivity activity, Throwable e) {
        activity.dismissLoading();
        ExceptionUtil.onError(activity, e);
    }

    public static void handleWithdrawalFit(WithdrawalActivity activity, ResultTop top) {
        activity.dismissLoading();
        if ("200".equals(top.getCode())) {
            // The icon is shown on any "200" response, even when the settings payload is null.
            activity.getBaseViewBinding().rlActionbar.ivExclamatory.setVisibility(View.VISIBLE);
            WithdrawalFit fit = (WithdrawalFit) top.getData();
            if (fit != null && fit.getThree() != null) {
                // Rules are joined one per line, each ending with a full stop.
                for (String rule : fit.getThree()) {
                    // Each rule is appended to the current rules string. Starting from "" with
                    // rules A and B, the string becomes "A。", then "A。\nB。". If the string is not
                    // empty to begin with, the first rule goes after a newline.
                    activity.setRules("".equals(activity.getRules()) ? rule + "。" : activity.getRules() + "\n" + rule + "。");
                }
            }
            if (fit != null && fit.getEighteen() != null) {
                // Procedures are replaced only when the list is non-null, so a missing list keeps
                // the previous value.
                activity.setProcedures(fit.getEighteen());
            }
            // Tab 1 is selected on every "200" response, whether or not any data arrived.
            activity.setTab(1);
        } else {
            TokenExpiredUtil.Companion.codeHandle(activity, top.getCode(), top.getMessage());
        }
    }
}
