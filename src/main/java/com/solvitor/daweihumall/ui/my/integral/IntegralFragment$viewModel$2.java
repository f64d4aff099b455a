/*
 * Handles the points-stream list in IntegralFragment. Pages gather in getAssets(), and the isclear
 * flag decides whether a page replaces the list. Only a page of exactly 20 keeps load-more open.
 * Errors close both spinners and report through ExceptionUtil with the fragment's context. Other
 * codes go to TokenExpiredUtil via the host activity.
 */
package com.solvitor.daweihumall.ui.my.integral;

import com.solvitor.daweihumall.models.Assets;
import com.solvitor.daweihumall.models.ResultTop;
import com.solvitor.daweihumall.utils.ExceptionUtil;
import com.solvitor.daweihumall.utils.TokenExpiredUtil;

import java.util.ArrayList;

/**
 * Observer bodies of IntegralFragment's viewModel initializer, reached from
 * IntegralFragmentCallback: errors and the points stream.
 */
public final class IntegralFragment$viewModel$2 {
    private IntegralFragment$viewModel$2() {
    }

    public static void handleError(IntegralFragment fragment, Throwable e) {
        // Load-more is closed as failed so the user can pull again. Refresh is closed as finished.
        fragment.getViewBinding().smartRefreshLayout.finishLoadMore(false);
        fragment.getViewBinding().smartRefreshLayout.finishRefresh(true);
        fragment.dismissLoading();
        ExceptionUtil.onError(fragment.requireContext(), e);
    }

    @SuppressWarnings("unchecked")
    public static void handleStreamResult(IntegralFragment fragment, ResultTop top) {
        fragment.getViewBinding().smartRefreshLayout.finishRefresh(true);
        fragment.dismissLoading();
        if ("200".equals(top.getCode())) {
            ArrayList<Assets> dataList = (ArrayList<Assets>) top.getData();
            if (dataList != null) {
                // The clear happens before the empty check, so an empty first page after a refresh
                // still wipes the old entries.
                if (fragment.getIsclear()) {
                    fragment.setIsclear(false);
                    fragment.getAssets().clear();
                }
                if (!dataList.isEmpty()) {
                    // a full page means more entries may follow
                    if (dataList.size() == 20) {
                        // The no-more-data state is set before the page is added to the list and
                        // shown. A page of 20 keeps paging open, while a page of 15 ends it.
                        fragment.getViewBinding().smartRefreshLayout.setNoMoreData(false);
                        fragment.getViewBinding().smartRefreshLayout.finishLoadMore(true);
                    } else {
                        fragment.getViewBinding().smartRefreshLayout.finishLoadMoreWithNoMoreData();
                    }
                    fragment.getAssets().addAll(dataList);
                    fragment.getAdapter().setList(fragment.getAssets());
                } else {
                    // An empty page ends paging and still refreshes the adapter, which matters
                    // when isclear has just emptied the list.
                    fragment.getViewBinding().smartRefreshLayout.finishLoadMoreWithNoMoreData();
                    fragment.getAdapter().setList(fragment.getAssets());
                }
            }
        } else {
            // The host is cast to IntegralDetailedActivity, so this fragment must sit in that
            // activity when a non-200 code arrives.
            TokenExpiredUtil.Companion.codeHandle((IntegralDetailedActivity) fragment.requireActivity(), top.getCode(), top.getMessage());
        }
    }
}
