/*
 * Both outcomes of the home index request end here. Each path first stops the pull-to-refresh
 * spinner and the loading dialog. The error path then reports the throwable through ExceptionUtil,
 * and the result path either builds the index or hands the code to TokenExpiredUtil.
 */
package com.solvitor.daweihumall.ui.mall;

import com.solvitor.daweihumall.models.Index;
import com.solvitor.daweihumall.models.ResultTop;
import com.solvitor.daweihumall.ui.MainActivity;
import com.solvitor.daweihumall.utils.ExceptionUtil;
import com.solvitor.daweihumall.utils.TokenExpiredUtil;

/**
 * Observer bodies of NewHomeFragment's viewModel initializer, reached from
 * NewHomeFragmentListener: errors and the home index.
 */
public final class NewHomeFragment$viewModel$2 {
    private NewHomeFragment$viewModel$2() {
    }

    public static void handleIndexError(NewHomeFragment fragment, Throwable throwable) {
        fragment.getViewBinding().swipeRefreshLayout.setRefreshing(false);
        fragment.dismissLoading();
        ExceptionUtil.onError(fragment.requireContext(), throwable);
    }

    public static void handleIndexResult(NewHomeFragment fragment, ResultTop top) {
        fragment.getViewBinding().swipeRefreshLayout.setRefreshing(false);
        fragment.dismissLoading();
        // The code is compared with the string "200". Any other value, including null, goes to
        // TokenExpiredUtil.
        if ("200".equals(top.getCode())) {
            // getData is cast to Index without a null check, so a 200 result with no data reaches
            // initIndex as null.
            fragment.initIndex((Index) top.getData());
        } else {
            // The host activity is cast to MainActivity, so hosting this fragment in another
            // activity throws ClassCastException on a non-200 code.
            TokenExpiredUtil.codeHandle((MainActivity) fragment.requireActivity(), top.getCode(), top.getMessage());
        }
    }
}
