/*
 * Fills PartnerAssistantActivity with the partner's performance total and recent trades. The
 * performance handler writes a price-formatted amount into tvDeal and never touches the loading
 * indicator. The error and trades handlers dismiss it. The trades handler replaces the activity's
 * trade list with the returned one and rebinds the adapter.
 */
package com.solvitor.daweihumall.ui.my.partner;

import com.solvitor.daweihumall.models.PartnerTrade;
import com.solvitor.daweihumall.models.Performance;
import com.solvitor.daweihumall.models.ResultTop;
import com.solvitor.daweihumall.utils.CommonUtils;
import com.solvitor.daweihumall.utils.ExceptionUtil;
import com.solvitor.daweihumall.utils.TokenExpiredUtil;

import java.util.ArrayList;

/**
 * Observer bodies of PartnerAssistantActivity's viewModel initializer, reached from
 * AssistantActivityObserver: errors, the performance figure and the recent trades.
 */
public final class PartnerAssistantActivity$viewModel$2 {
    private PartnerAssistantActivity$viewModel$2() {
    }

    /**
     * Dismisses loading, then reports the throwable through ExceptionUtil with the activity as
     * context.
     */
    public static void onThrowableResult(PartnerAssistantActivity activity, Throwable throwable) {
        activity.dismissLoading();
        ExceptionUtil.onError(activity, throwable);
    }

    public static void onPerformanceResult(PartnerAssistantActivity activity, ResultTop top) {
        if ("200".equals(top.getCode())) {
            // A null performance payload leaves tvDeal as it was.
            Performance data = (Performance) top.getData();
            if (data != null) {
                // priceTransform formats the total, and the literal "+" is prefixed to show it as
                // a gain.
                activity.getViewBinding().tvDeal.setText("+" + CommonUtils.Companion.priceTransform(data.getTotalAmount()));
            }
        } else {
            TokenExpiredUtil.Companion.codeHandle(activity, top.getCode(), top.getMessage());
        }
    }

    @SuppressWarnings("unchecked")
    public static void onPartnerTradesResult(PartnerAssistantActivity activity, ResultTop top) {
        activity.dismissLoading();
        // This query also accepts code "0" as success.
        if ("200".equals(top.getCode()) || "0".equals(top.getCode())) {
            ArrayList<PartnerTrade> data = (ArrayList<PartnerTrade>) top.getData();
            if (data != null) {
                // Clearing before adding makes each successful load replace the list, so repeated
                // loads do not duplicate trades.
                activity.getPartnerTrades().clear();
                activity.getPartnerTrades().addAll(data);
                activity.getAdapter().setList(activity.getPartnerTrades());
            }
        } else {
            // A code other than "200" or "0" is handed to TokenExpiredUtil.
            TokenExpiredUtil.Companion.codeHandle(activity, top.getCode(), top.getMessage());
        }
    }
}
