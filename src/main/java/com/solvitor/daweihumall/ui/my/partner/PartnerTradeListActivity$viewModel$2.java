/*
 * Pages partner trades into PartnerTradeListActivity. A set isclear flag clears the list once, and
 * later pages append. Paging ends when a page holds fewer than 20 trades. Every exit path of the
 * result handler closes the load-more footer, marking it unsuccessful when the data is null or the
 * code fails.
 */
package com.solvitor.daweihumall.ui.my.partner;

import com.solvitor.daweihumall.models.PartnerTrade;
import com.solvitor.daweihumall.models.ResultTop;
import com.solvitor.daweihumall.utils.ExceptionUtil;
import com.solvitor.daweihumall.utils.TokenExpiredUtil;

import java.util.ArrayList;

/**
 * Observer bodies of PartnerTradeListActivity's viewModel initializer, reached from
 * PartnerTradeListObserver: errors and a page of trades.
 */
public final class PartnerTradeListActivity$viewModel$2 {
    private PartnerTradeListActivity$viewModel$2() {
    }

    public static void onViewModelError(PartnerTradeListActivity activity, Throwable throwable) {
        // Both animations are stopped on error; load-more is marked unsuccessful.
        activity.getViewBinding().smartRefreshLayout.finishLoadMore(false);
        activity.getViewBinding().smartRefreshLayout.finishRefresh(true);
        activity.dismissLoading();
        ExceptionUtil.onError(activity, throwable);
    }

    @SuppressWarnings("unchecked")
    public static void onViewModelResult(PartnerTradeListActivity activity, ResultTop top) {
        // The refresh is closed before the code check, so every outcome stops the header.
        activity.getViewBinding().smartRefreshLayout.finishRefresh(true);
        activity.dismissLoading();
        // Both "200" and "0" count as success.
        if ("200".equals(top.getCode()) || "0".equals(top.getCode())) {
            ArrayList<PartnerTrade> partners = (ArrayList<PartnerTrade>) top.getData();
            if (partners != null) {
                // The flag is reset before clearing, so only the first page after it is set
                // replaces the list.
                if (activity.getIsclear()) {
                    activity.setIsclear(false);
                    activity.getPartnerTrades().clear();
                }
                activity.getPartnerTrades().addAll(partners);
                activity.getAdapter().setList(activity.getPartnerTrades());
                // a short page means there is nothing more to load
                if (partners.size() < 20) {
                    activity.getViewBinding().smartRefreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    activity.getViewBinding().smartRefreshLayout.setNoMoreData(false);
                    activity.getViewBinding().smartRefreshLayout.finishLoadMore(true);
                }
            } else {
                // A success code with null data leaves the list unchanged and marks load-more
                // unsuccessful.
                activity.getViewBinding().smartRefreshLayout.finishLoadMore(false);
            }
        } else {
            // The footer is closed before the code is handled, so it does not stay loading on
            // failure.
            activity.getViewBinding().smartRefreshLayout.finishLoadMore(false);
            TokenExpiredUtil.Companion.codeHandle(activity, top.getCode(), top.getMessage());
        }
    }
}
