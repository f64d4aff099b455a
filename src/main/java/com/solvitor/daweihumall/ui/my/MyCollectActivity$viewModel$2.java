/*
 * Drives MyCollectActivity's paged list of collected products from its view model's results. The
 * list is held by the activity's getCollects(), and the adapter is handed that same list after
 * every change. A load result either starts the list over or appends a page, depending on the
 * activity's isclear flag, and it sets the refresh layout's no-more-data state from the page size.
 * A delete result drops every selected entry locally instead of reloading. Errors close both the
 * refresh and load-more spinners.
 */
package com.solvitor.daweihumall.ui.my;

import android.view.View;

import com.solvitor.daweihumall.models.Footprint;
import com.solvitor.daweihumall.models.ResultTop;
import com.solvitor.daweihumall.utils.ExceptionUtil;
import com.solvitor.daweihumall.utils.TokenExpiredUtil;

import java.util.ArrayList;

/**
 * Observer bodies of MyCollectActivity's viewModel initializer, reached from MyCollectCallback by
 * kind: errors, the delete result and the collect list.
 */
public final class MyCollectActivity$viewModel$2 {
    private MyCollectActivity$viewModel$2() {
    }

    /**
     * Load-more is closed as failed and refresh as finished, so neither spinner is left running
     * after an error.
     */
    public static void handleError(MyCollectActivity activity, Throwable e) {
        activity.getViewBinding().smartRefreshLayout.finishLoadMore(false);
        activity.getViewBinding().smartRefreshLayout.finishRefresh(true);
        activity.dismissLoading();
        ExceptionUtil.onError(activity, e);
    }

    public static void handleDelCollectResult(MyCollectActivity activity, ResultTop top) {
        activity.dismissLoading();
        if ("200".equals(top.getCode())) {
            ArrayList<Footprint> collects = activity.getCollects();
            // remove the deleted (selected) entries, walking backwards
            for (int x = collects.size() - 1; x >= 0; x--) {
                if (collects.get(x).isSelect()) {
                    collects.remove(x);
                }
            }
            // Once nothing is left, the adapter is told to go into its gone state and the bottom
            // bar rlBottom is hidden.
            if (collects.size() == 0) {
                activity.getAdapter().setGone(true);
                activity.getViewBinding().rlBottom.setVisibility(View.GONE);
            }
            activity.getAdapter().setList(collects);
        } else {
            TokenExpiredUtil.Companion.codeHandle(activity, top.getCode(), top.getMessage());
        }
    }

    @SuppressWarnings("unchecked")
    public static void handleCollectResult(MyCollectActivity activity, ResultTop top) {
        activity.dismissLoading();
        activity.getViewBinding().smartRefreshLayout.finishRefresh(true);
        if ("200".equals(top.getCode())) {
            ArrayList<Footprint> list = (ArrayList<Footprint>) top.getData();
            if (list != null) {
                // When isclear is set, this page replaces the old entries and the flag is reset,
                // so the pages that follow append.
                if (activity.getIsclear()) {
                    activity.setIsclear(false);
                    activity.getCollects().clear();
                }
                activity.getCollects().addAll(list);
                activity.getAdapter().setList(activity.getCollects());
                // A page of fewer than 10 entries is the last one.
                if (list.size() < 10) {
                    activity.getViewBinding().smartRefreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    activity.getViewBinding().smartRefreshLayout.setNoMoreData(false);
                    activity.getViewBinding().smartRefreshLayout.finishLoadMore(true);
                }
            }
        } else {
            TokenExpiredUtil.Companion.codeHandle(activity, top.getCode(), top.getMessage());
        }
    }
}
