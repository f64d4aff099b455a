/*
 * Handles ExamineRecordActivity's view model results for errors, cancelling, and the paged record
 * list. Records gather in getExamineRecords(), and the adapter is handed that list after each
 * page. The isclear flag decides whether a page replaces or extends the list. A page shorter than
 * 20 ends paging. A successful cancel opens MainActivity, and other codes go to TokenExpiredUtil.
 */
package com.solvitor.daweihumall.ui.my.assets;

import android.content.Intent;

import com.solvitor.daweihumall.models.ExamineRecord;
import com.solvitor.daweihumall.models.ResultTop;
import com.solvitor.daweihumall.ui.MainActivity;
import com.solvitor.daweihumall.utils.ExceptionUtil;
import com.solvitor.daweihumall.utils.TokenExpiredUtil;

import java.util.ArrayList;

/**
 * Observer bodies of ExamineRecordActivity's viewModel initializer, reached from
 * ExamineRecordCallback: errors, the cancel result and the loaded records.
 */
public final class ExamineRecordActivity$viewModel$2 {
    private ExamineRecordActivity$viewModel$2() {
    }

    /**
     * Both spinners are stopped, with load-more marked failed, so that a failed page can be
     * retried.
     */
    public static void onLoadError(ExamineRecordActivity activity, Throwable e) {
        activity.getViewBinding().smartRefreshLayout.finishLoadMore(false);
        activity.getViewBinding().smartRefreshLayout.finishRefresh(true);
        activity.dismissLoading();
        ExceptionUtil.onError(activity, e);
    }

    public static void onCancelResult(ExamineRecordActivity activity, ResultTop top) {
        activity.dismissLoading();
        if ("200".equals(top.getCode())) {
            // MainActivity is started with a plain Intent and no flags, and this activity is not
            // finished here.
            activity.startActivity(new Intent(activity, MainActivity.class));
        } else {
            TokenExpiredUtil.Companion.codeHandle(activity, top.getCode(), top.getMessage());
        }
    }

    @SuppressWarnings("unchecked")
    public static void onExamineRecordsLoaded(ExamineRecordActivity activity, ResultTop top) {
        // The refresh spinner is stopped before the code is checked, so it ends even on a non-200
        // response.
        activity.getViewBinding().smartRefreshLayout.finishRefresh(true);
        activity.dismissLoading();
        if ("200".equals(top.getCode())) {
            ArrayList<ExamineRecord> list = (ArrayList<ExamineRecord>) top.getData();
            if (list != null) {
                // If isclear is set, this page replaces the old records and the flag is reset so
                // later pages append.
                if (activity.getIsclear()) {
                    activity.setIsclear(false);
                    activity.getExamineRecords().clear();
                }
                activity.getExamineRecords().addAll(list);
                activity.getAdapter().setList(activity.getExamineRecords());
                // A page shorter than twenty is the last one.
                if (list.size() < 20) {
                    activity.getViewBinding().smartRefreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    // A full page of 20 clears the no-more-data state, so another load-more can
                    // run. A page of 19 ends paging.
                    activity.getViewBinding().smartRefreshLayout.setNoMoreData(false);
                    activity.getViewBinding().smartRefreshLayout.finishLoadMore(true);
                }
            }
        } else {
            TokenExpiredUtil.Companion.codeHandle(activity, top.getCode(), top.getMessage());
        }
    }
}
