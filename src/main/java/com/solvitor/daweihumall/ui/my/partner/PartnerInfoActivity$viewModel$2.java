/*
 * Handles the partner application form's responses: the ID photo upload, the region list for the
 * province picker, and the submission. The upload handler sends the returned path to one of two
 * photo tiles, chosen by the activity's sign field. A successful submission opens
 * PartnerExamineActivity and finishes this screen. Every handler dismisses loading first and
 * passes non-"200" codes to TokenExpiredUtil.
 */
package com.solvitor.daweihumall.ui.my.partner;

import android.content.Intent;
import android.view.View;

import com.solvitor.daweihumall.models.Province;
import com.solvitor.daweihumall.models.ResultTop;
import com.solvitor.daweihumall.utils.CommonUtils;
import com.solvitor.daweihumall.utils.ExceptionUtil;
import com.solvitor.daweihumall.utils.GlideUtils;
import com.solvitor.daweihumall.utils.TokenExpiredUtil;

import java.util.ArrayList;

/**
 * Observer bodies of PartnerInfoActivity's viewModel initializer, reached from PartnerInfoObserver:
 * errors, the ID photo upload, the region tree and the application result.
 */
public final class PartnerInfoActivity$viewModel$2 {
    private PartnerInfoActivity$viewModel$2() {
    }

    /**
     * Dismisses loading, then reports the throwable through ExceptionUtil.
     */
    public static void onViewModelError(PartnerInfoActivity activity, Throwable throwable) {
        activity.dismissLoading();
        ExceptionUtil.onError(activity, throwable);
    }

    // The uploaded path goes to the tile that was tapped before the picker opened.
    public static void onUploadResult(PartnerInfoActivity activity, ResultTop top) {
        activity.dismissLoading();
        if ("200".equals(top.getCode())) {
            // Only "positive" and "side" are handled; any other sign value drops the uploaded path
            // without changing the form.
            if ("positive".equals(activity.getSign())) {
                // The stored value is the path as returned; the image URL prefix is added only
                // when building the display URL below.
                activity.setPositiveUrl(String.valueOf(top.getData()));
                // The placeholder tip is hidden and the image view is shown before loading, so the
                // tile switches to the photo.
                activity.getViewBinding().tvPositiveTip.setVisibility(View.GONE);
                activity.getViewBinding().ivPositive.setVisibility(View.VISIBLE);
                GlideUtils.Companion.getInstance().loadImage(activity, CommonUtils.Companion.imageUrlPrefix(activity) + activity.getPositiveUrl(), activity.getViewBinding().ivPositive);
            } else if ("side".equals(activity.getSign())) {
                // This mirrors the positive branch, using the side URL, tip and image view.
                activity.setSideUrl(String.valueOf(top.getData()));
                activity.getViewBinding().tvSideTip.setVisibility(View.GONE);
                activity.getViewBinding().ivSide.setVisibility(View.VISIBLE);
                GlideUtils.Companion.getInstance().loadImage(activity, CommonUtils.Companion.imageUrlPrefix(activity) + activity.getSideUrl(), activity.getViewBinding().ivSide);
            }
        } else {
            TokenExpiredUtil.Companion.codeHandle(activity, top.getCode(), top.getMessage());
        }
    }

    @SuppressWarnings("unchecked")
    public static void onProvinceListResult(PartnerInfoActivity activity, ResultTop top) {
        activity.dismissLoading();
        if ("200".equals(top.getCode())) {
            ArrayList<Province> data = (ArrayList<Province>) top.getData();
            if (data != null) {
                // Returned regions are appended to the activity's province list, and
                // initProvincePicker is called only after data has arrived.
                activity.getProvinces().addAll(data);
                activity.initProvincePicker();
            }
        } else {
            TokenExpiredUtil.Companion.codeHandle(activity, top.getCode(), top.getMessage());
        }
    }

    public static void onApplyResult(PartnerInfoActivity activity, ResultTop top) {
        activity.dismissLoading();
        if ("200".equals(top.getCode())) {
            // Finishing after the start removes the completed form from the back stack.
            activity.startActivity(new Intent(activity, PartnerExamineActivity.class));
            activity.finish();
        } else {
            TokenExpiredUtil.Companion.codeHandle(activity, top.getCode(), top.getMessage());
        }
    }
}
