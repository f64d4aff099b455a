/*
 * Applies the pickup-point query results to PickAddressActivity. Both handlers first dismiss the
 * loading indicator. A "200" result appends the returned page to the activity's accumulated pickup
 * list and rebinds the adapter to that whole list. Any other code goes to TokenExpiredUtil.
 */
package com.solvitor.daweihumall.ui.my.order;

import com.solvitor.daweihumall.models.PickInfo;
import com.solvitor.daweihumall.models.ResultTop;
import com.solvitor.daweihumall.utils.ExceptionUtil;
import com.solvitor.daweihumall.utils.TokenExpiredUtil;

import java.util.ArrayList;

/**
 * Observer bodies of PickAddressActivity's viewModel initializer, reached from
 * PickAddressListener: errors and a page of pickup points.
 */
public final class PickAddressActivity$viewModel$2 {
    private PickAddressActivity$viewModel$2() {
    }

    /**
     * The loading indicator is dismissed before the error is reported, so a failed request does
     * not leave it showing.
     */
    public static void onPickInfoError(PickAddressActivity activity, Throwable throwable) {
        activity.dismissLoading();
        ExceptionUtil.onError(activity, throwable);
    }

    @SuppressWarnings("unchecked")
    public static void onPickInfoResult(PickAddressActivity activity, ResultTop top) {
        activity.dismissLoading();
        if ("200".equals(top.getCode())) {
            // getData is untyped, so this cast is unchecked and is trusted to match the
            // pickup-point query.
            ArrayList<PickInfo> page = (ArrayList<PickInfo>) top.getData();
            // A null page leaves both the list and the load-more state untouched.
            if (page != null) {
                // Each new page is appended; fewer than 10 items is the last page.
                activity.getPickInfos().addAll(page);
                activity.getAdapter().setList(activity.getPickInfos());
                // For example, a page of 7 ends paging, while a page of 10 calls
                // setNoMoreData(false) to clear any earlier no-more-data state so the footer can
                // load again.
                if (page.isEmpty() || page.size() < 10) {
                    activity.getViewBinding().smartRefreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    activity.getViewBinding().smartRefreshLayout.setNoMoreData(false);
                    activity.getViewBinding().smartRefreshLayout.finishLoadMore(true);
                }
            }
        } else {
            // The response code and message are passed on unchanged.
            TokenExpiredUtil.Companion.codeHandle(activity, top.getCode(), top.getMessage());
        }
    }
}
