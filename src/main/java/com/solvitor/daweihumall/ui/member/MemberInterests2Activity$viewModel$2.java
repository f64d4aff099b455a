package com.solvitor.daweihumall.ui.member;

import android.content.Intent;

import com.solvitor.daweihumall.models.Privilege;
import com.solvitor.daweihumall.models.ResultTop;
import com.solvitor.daweihumall.ui.dialogActivity.BuyPrivilegeActivity;
import com.solvitor.daweihumall.utils.ExceptionUtil;
import com.solvitor.daweihumall.utils.TokenExpiredUtil;

/**
 * Observer bodies of MemberInterests2Activity's viewModel initializer, reached from
 * MemberInterests2Callback and MemberActivityObserver: errors, the face check and the privilege
 * price.
 */
public final class MemberInterests2Activity$viewModel$2 {
    private MemberInterests2Activity$viewModel$2() {
    }

    /**
     * The loading view is dismissed first, so an error from either request never leaves it
     * showing.
     */
    public static void onThrowableResult(MemberInterests2Activity activity, Throwable throwable) {
        activity.dismissLoading();
        ExceptionUtil.onError(activity, throwable);
    }

    // A successful face check goes straight on to the privilege price request.
    public static void onVerifyFaceResult(MemberInterests2Activity activity, MemberViewModel viewModel, ResultTop result) {
        // This ends the face-check loading in both branches. On success a new one is shown for the
        // privilege request, and the privilege or error handler ends it.
        activity.dismissLoading();
        // With the literal on the left, a null code goes to codeHandle instead of throwing.
        if ("200".equals(result.getCode())) {
            activity.showLoading();
            // Uses the MemberViewModel passed in, so the privilege result reaches only observers
            // of that instance.
            viewModel.postPrivilege();
        } else {
            TokenExpiredUtil.codeHandle(activity, result.getCode(), result.getMessage());
        }
    }

    public static void onPrivilegeResult(MemberInterests2Activity activity, ResultTop result) {
        activity.dismissLoading();
        if ("200".equals(result.getCode())) {
            // A missing price falls back to "0.00" so the next screen always receives a string.
            Privilege privilege = (Privilege) result.getData();
            // A non-Privilege data value fails the cast; null data passes the cast and takes the
            // fallback.
            String price = privilege == null ? null : privilege.getPrice();
            activity.setPrivilegePrice(price == null ? "0.00" : price);
            // The price extra is read back through getPrivilegePrice, so setPrivilegePrice must
            // stay before this call.
            activity.startActivity(new Intent(activity, BuyPrivilegeActivity.class)
                    .putExtra("privilegePrice", activity.getPrivilegePrice())
                    .putExtra("userImageStr", activity.getUserImageStr()));
        } else {
            TokenExpiredUtil.codeHandle(activity, result.getCode(), result.getMessage());
        }
    }
}
