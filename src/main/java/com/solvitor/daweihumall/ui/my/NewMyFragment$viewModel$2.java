/*
 * Reacts to NewMyFragment's view model results for errors, the user info and the census counters.
 * Errors and the user-info result take down the loading indicator, but the census result does not.
 * A "200" user-info response is written into the fragment's Realm. A "200" census response fills
 * the collect, footprint and coupon count views. Any other code goes to TokenExpiredUtil through
 * the host, which is cast to MainActivity.
 */
package com.solvitor.daweihumall.ui.my;

import com.solvitor.daweihumall.models.Census;
import com.solvitor.daweihumall.models.ResultTop;
import com.solvitor.daweihumall.models.UserInfo;
import com.solvitor.daweihumall.ui.MainActivity;
import com.solvitor.daweihumall.utils.ExceptionUtil;
import com.solvitor.daweihumall.utils.TokenExpiredUtil;

/**
 * Observer bodies of NewMyFragment's viewModel initializer, reached from NewMyFragmentObserver:
 * errors, the user info and the census counters.
 */
public final class NewMyFragment$viewModel$2 {
    private NewMyFragment$viewModel$2() {
    }

    public static void onError(NewMyFragment fragment, Throwable e) {
        fragment.dismissLoading();
        ExceptionUtil.onError(fragment.requireContext(), e);
    }

    public static void onUserInfoResult(NewMyFragment fragment, ResultTop top) {
        fragment.dismissLoading();
        if ("200".equals(top.getCode())) {
            // The payload is cast to UserInfo, so a "200" response on this observer must carry
            // that type.
            final UserInfo userInfo = (UserInfo) top.getData();
            if (userInfo != null) {
                // Persist the fetched user info locally
                fragment.getRealm().executeTransaction(r -> r.copyToRealmOrUpdate(userInfo));
            }
        } else {
            TokenExpiredUtil.Companion.codeHandle((MainActivity) fragment.requireActivity(), top.getCode(), top.getMessage());
        }
    }

    /**
     * This handler leaves the loading indicator alone, so it depends on the user-info or error
     * handler to dismiss it.
     */
    public static void onCensusResult(NewMyFragment fragment, ResultTop top) {
        if ("200".equals(top.getCode())) {
            Census census = (Census) top.getData();
            // A null census leaves the three counters showing whatever they showed before.
            if (census != null) {
                fragment.getViewBinding().tvCollectNum.setText(census.getProductCollectCount());
                fragment.getViewBinding().tvFootprintNum.setText(census.getProductLogCount());
                fragment.getViewBinding().tvCouponNum.setText(census.getSmsCouponCount());
            }
        } else {
            TokenExpiredUtil.Companion.codeHandle((MainActivity) fragment.requireActivity(), top.getCode(), top.getMessage());
        }
    }
}
