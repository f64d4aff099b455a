package com.solvitor.daweihumall.ui.sjds;

import com.solvitor.daweihumall.models.Maker;
import com.solvitor.daweihumall.models.ResultTop;
import com.solvitor.daweihumall.utils.ExceptionUtil;
import com.solvitor.daweihumall.utils.TokenExpiredUtil;

import java.util.ArrayList;

/**
 * Observer bodies of NewSJDSMakerActivity's viewModel initializer, reached from
 * NewSJDSMakerObserver: errors and the makers list.
 */
public final class NewSJDSMakerActivity$viewModel$2 {
    private NewSJDSMakerActivity$viewModel$2() {
    }

    public static void onMakersError(NewSJDSMakerActivity activity, Throwable e) {
        // Refresh is ended before the error is reported, so the pull-to-refresh indicator also
        // stops on failure.
        activity.getViewBinding().smartRefreshLayout.finishRefresh(true);
        activity.dismissLoading();
        ExceptionUtil.onError(activity, e);
    }

    @SuppressWarnings("unchecked")
    public static void onMakersLoaded(NewSJDSMakerActivity activity, ResultTop top) {
        // Refresh and loading end before the code check, so error codes stop them too.
        activity.getViewBinding().smartRefreshLayout.finishRefresh(true);
        activity.dismissLoading();
        if ("200".equals(top.getCode())) {
            // A null list keeps the previous makers on screen; otherwise the list is replaced.
            ArrayList<Maker> list = (ArrayList<Maker>) top.getData();
            if (list != null) {
                activity.getMakers().clear();
                activity.getMakers().addAll(list);
                activity.getAdapter().setList(activity.getMakers());
            }
        } else {
            // Every code other than "200" goes to TokenExpiredUtil with its message, and the
            // makers list stays unchanged.
            TokenExpiredUtil.codeHandle(activity, top.getCode(), top.getMessage());
        }
    }
}
