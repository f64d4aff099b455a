package com.solvitor.daweihumall.ui.member;

import com.solvitor.daweihumall.models.ResultTop;

/**
 * Observer bodies of MemberScreenActivity's viewModel initializer, reached from
 * MemberScreenCallback and MemberActivityObserver; each forwards to the activity's handler of that
 * LiveData.
 */
public final class MemberScreenActivity$viewModel$2 {
    /**
     * Holds only static forwarders, so it is never instantiated.
     */
    private MemberScreenActivity$viewModel$2() {
    }

    public static void onThrowable(MemberScreenActivity activity, Throwable throwable) {
        activity.onThrowable(throwable);
    }

    public static void onGoodsResult(MemberScreenActivity activity, ResultTop top) {
        activity.onGoodsResult(top);
    }

    public static void onPrivilegeResult(MemberScreenActivity activity, ResultTop top) {
        activity.onPrivilegeResult(top);
    }

    /**
     * The caller's MemberViewModel is passed through, so the handler acts on that same instance
     * rather than one looked up again.
     */
    public static void onVerifyFaceLive(MemberScreenActivity activity, MemberViewModel viewModel, ResultTop top) {
        activity.onVerifyFaceLive(viewModel, top);
    }
}
