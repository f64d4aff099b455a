/*
 * Reacts to AddressEditActivity's view model results: errors, saving an address, deleting it, and
 * loading the province tree for the picker. A successful save or delete ends the screen with
 * RESULT_OK and an empty Intent. A failure passes the code and message to TokenExpiredUtil. The
 * province list is added to the activity's provinces before the picker is built from it.
 */
package com.solvitor.daweihumall.ui.my.address;

import android.app.Activity;
import android.content.Intent;

import com.solvitor.daweihumall.models.Province;
import com.solvitor.daweihumall.models.ResultTop;
import com.solvitor.daweihumall.utils.ExceptionUtil;
import com.solvitor.daweihumall.utils.TokenExpiredUtil;

import java.util.ArrayList;

/**
 * Observer bodies of AddressEditActivity's viewModel initializer, reached from AddressEditObserver:
 * errors, the delete result, the save result and the province tree.
 */
public final class AddressEditActivity$viewModel$2 {
    private AddressEditActivity$viewModel$2() {
    }

    public static void handleError(AddressEditActivity activity, Throwable e) {
        activity.dismissLoading();
        ExceptionUtil.onError(activity, e);
    }

    /**
     * The result Intent carries no extras, so the caller learns only that the save succeeded.
     */
    public static void handleCreateOrEditResult(AddressEditActivity activity, ResultTop top) {
        activity.dismissLoading();
        if ("200".equals(top.getCode())) {
            activity.setResult(Activity.RESULT_OK, new Intent());
            activity.finish();
        } else {
            TokenExpiredUtil.Companion.codeHandle(activity, top.getCode(), top.getMessage());
        }
    }

    // A successful delete leaves the loading indicator up, because the screen finishes right away.
    public static void handleDeleteResult(AddressEditActivity activity, ResultTop top) {
        if ("200".equals(top.getCode())) {
            activity.setResult(Activity.RESULT_OK, new Intent());
            activity.finish();
        } else {
            // Only the failure branch dismisses loading, and it does so before the code is
            // handled.
            activity.dismissLoading();
            TokenExpiredUtil.Companion.codeHandle(activity, top.getCode(), top.getMessage());
        }
    }

    @SuppressWarnings("unchecked")
    public static void handleProvinceList(AddressEditActivity activity, ResultTop top) {
        activity.dismissLoading();
        if ("200".equals(top.getCode())) {
            ArrayList<Province> data = (ArrayList<Province>) top.getData();
            if (data != null) {
                // addAll appends to the provinces already held and does not clear them.
                // initProvincePicker is called only after the list holds the new data.
                activity.getProvinces().addAll(data);
                activity.initProvincePicker();
            }
        } else {
            // When the code is not "200", or the data is null, the picker is never built.
            TokenExpiredUtil.Companion.codeHandle(activity, top.getCode(), top.getMessage());
        }
    }
}
