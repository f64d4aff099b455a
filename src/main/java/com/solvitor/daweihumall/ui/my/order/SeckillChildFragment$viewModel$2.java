/*
 * Applies the flash-sale order list and receipt-confirmation responses to SeckillChildFragment.
 * The list handler clears the fragment's orders only while its isclear flag is set, then appends,
 * so later load-more pages accumulate. A successful confirmation does not touch the list here; it
 * posts an Order event on the default EventBus instead. Failure codes from both handlers go
 * through codeHandle, which picks the host activity type.
 */
package com.solvitor.daweihumall.ui.my.order;

import androidx.appcompat.app.AppCompatActivity;

import com.solvitor.daweihumall.models.Order;
import com.solvitor.daweihumall.models.ResultTop;
import com.solvitor.daweihumall.utils.ExceptionUtil;
import com.solvitor.daweihumall.utils.TokenExpiredUtil;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;

/**
 * Observer bodies of SeckillChildFragment's viewModel initializer, reached from
 * SeckillChildListener: errors, a page of flash-sale orders and the receipt confirmation.
 */
public final class SeckillChildFragment$viewModel$2 {
    private SeckillChildFragment$viewModel$2() {
    }

    public static void onSeckillError(SeckillChildFragment fragment, Throwable throwable) {
        // On error, load-more is finished as unsuccessful and the refresh header is closed, so
        // neither animation stays running.
        fragment.getViewBinding().smartRefreshLayout.finishLoadMore(false);
        fragment.getViewBinding().smartRefreshLayout.finishRefresh(true);
        fragment.dismissLoading();
        ExceptionUtil.onError(fragment.requireContext(), throwable);
    }

    @SuppressWarnings("unchecked")
    public static void onSeckillListResult(SeckillChildFragment fragment, ResultTop result) {
        // The refresh is ended before the code check, so a failure code also stops the header.
        fragment.getViewBinding().smartRefreshLayout.finishRefresh(true);
        fragment.dismissLoading();
        if ("200".equals(result.getCode())) {
            ArrayList<Order> data = (ArrayList<Order>) result.getData();
            if (data != null) {
                // A set isclear flag empties the old orders once; resetting it first makes the
                // following pages append instead of replacing.
                if (fragment.getIsclear()) {
                    fragment.setIsclear(false);
                    fragment.getOrders().clear();
                }
                fragment.getOrders().addAll(data);
                fragment.getAdapter().setList(fragment.getOrders());
                // A page shorter than 10 items ends paging.
                if (data.isEmpty() || data.size() < 10) {
                    fragment.getViewBinding().smartRefreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    // setNoMoreData(false) undoes a no-more-data state left by an earlier short
                    // page, for example after a refresh brings back a full page.
                    fragment.getViewBinding().smartRefreshLayout.setNoMoreData(false);
                    fragment.getViewBinding().smartRefreshLayout.finishLoadMore(true);
                }
            }
        } else {
            codeHandle(fragment, result);
        }
    }

    public static void onSeckillConfirmResult(SeckillChildFragment fragment, ResultTop result) {
        fragment.dismissLoading();
        if ("200".equals(result.getCode())) {
            // A successful confirm is broadcast so every registered list reloads.
            Order order = new Order();
            // Only these two type fields are set on the new Order; no other order data travels
            // with the event.
            order.setEventOrderType("0");
            order.setOperateType("3");
            EventBus.getDefault().post(order);
        } else {
            codeHandle(fragment, result);
        }
    }

    // With a search keyword the host is OrderSearchActivity, otherwise OrderActivity.
    private static void codeHandle(SeckillChildFragment fragment, ResultTop result) {
        // The cast must match the actual host: a fragment with a keyword in any other activity
        // throws ClassCastException here.
        AppCompatActivity activity = !"".equals(fragment.getSearch())
                ? (OrderSearchActivity) fragment.requireActivity()
                : (OrderActivity) fragment.requireActivity();
        // The response code and message are passed on unchanged to the chosen activity.
        TokenExpiredUtil.Companion.codeHandle(activity, result.getCode(), result.getMessage());
    }
}
