/*
 * Reacts to AddressListActivity's view model results for errors, set-default, delete and the
 * address list. A successful set-default or delete calls addressList() instead of editing the list
 * here, and it leaves the loading indicator up. Only the failure branches and onAddressListResult
 * take it down. The list result always rebuilds the activity's address list from scratch.
 */
package com.solvitor.daweihumall.ui.my.address;

import com.solvitor.daweihumall.models.Address;
import com.solvitor.daweihumall.models.ResultTop;
import com.solvitor.daweihumall.utils.ExceptionUtil;
import com.solvitor.daweihumall.utils.TokenExpiredUtil;

import java.util.ArrayList;

/**
 * Observer bodies of AddressListActivity's viewModel initializer, reached from AddressListObserver:
 * errors, the set-default and delete results (both reload the list) and the address list.
 */
public final class AddressListActivity$viewModel$2 {
    private AddressListActivity$viewModel$2() {
    }

    public static void onErrorResult(AddressListActivity activity, Throwable e) {
        activity.dismissLoading();
        ExceptionUtil.onError(activity, e);
    }

    public static void onDefaultResult(AddressListActivity activity, ResultTop top) {
        // On success loading stays visible, because the list result that follows dismisses it in
        // onAddressListResult.
        if ("200".equals(top.getCode())) {
            activity.addressList();
        } else {
            activity.dismissLoading();
            TokenExpiredUtil.Companion.codeHandle(activity, top.getCode(), top.getMessage());
        }
    }

    public static void onDeleteResult(AddressListActivity activity, ResultTop top) {
        if ("200".equals(top.getCode())) {
            activity.addressList();
        } else {
            activity.dismissLoading();
            TokenExpiredUtil.Companion.codeHandle(activity, top.getCode(), top.getMessage());
        }
    }

    @SuppressWarnings("unchecked")
    public static void onAddressListResult(AddressListActivity activity, ResultTop top) {
        activity.dismissLoading();
        if ("200".equals(top.getCode())) {
            // The list is cleared before the null check, so a "200" response with null data
            // empties the screen. For example, three shown addresses and null data leave the
            // adapter with an empty list.
            activity.getAddress().clear();
            ArrayList<Address> data = (ArrayList<Address>) top.getData();
            if (data != null) {
                activity.getAddress().addAll(data);
            }
            activity.getAdapter().setList(activity.getAddress());
        } else {
            TokenExpiredUtil.Companion.codeHandle(activity, top.getCode(), top.getMessage());
        }
    }
}
