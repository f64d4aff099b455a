package com.solvitor.daweihumall.ui.my.order;

import androidx.appcompat.app.AppCompatActivity;

import com.solvitor.daweihumall.models.Order;
import com.solvitor.daweihumall.models.ResultTop;
import com.solvitor.daweihumall.utils.ExceptionUtil;
import com.solvitor.daweihumall.utils.TokenExpiredUtil;
import com.solvitor.daweihumall.utils.UIUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;

/**
 * Observer bodies of OrderChildFragment's viewModel initializer, reached from
 * OrderChildFragmentListener in the order the observers are registered: errors, the order list,
 * the delete result, the update (address or cancel) result and the confirm/pick result.
 */
public final class OrderChildFragment$viewModel$2 {
    private OrderChildFragment$viewModel$2() {
    }

    public static void handleOrderListError(OrderChildFragment fragment, Throwable e) {
        fragment.getViewBinding().smartRefreshLayout.finishLoadMore(false);
        fragment.getViewBinding().smartRefreshLayout.finishRefresh(true);
        fragment.dismissLoading();
        ExceptionUtil.onError(fragment.requireContext(), e);
    }

    @SuppressWarnings("unchecked")
    public static void handleOrderListResult(OrderChildFragment fragment, ResultTop top) {
        // The refresh is finished before the code check, so its spinner stops on error codes too.
        fragment.getViewBinding().smartRefreshLayout.finishRefresh(true);
        fragment.dismissLoading();
        if ("200".equals(top.getCode())) {
            ArrayList<Order> data = (ArrayList<Order>) top.getData();
            if (data != null) {
                // isclear marks a refresh: the first page after it replaces the orders, and later
                // pages append.
                if (fragment.getIsclear()) {
                    fragment.setIsclear(false);
                    fragment.getOrders().clear();
                }
                fragment.getOrders().addAll(data);
                fragment.getAdapter().setList(fragment.getOrders());
                // A page with fewer than 10 orders is the last page.
                if (data.isEmpty() || data.size() < 10) {
                    fragment.getViewBinding().smartRefreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    fragment.getViewBinding().smartRefreshLayout.setNoMoreData(false);
                    fragment.getViewBinding().smartRefreshLayout.finishLoadMore(true);
                }
            }
        } else {
            codeHandle(fragment, top);
        }
    }

    // The delete result: on success every live tab is told to reload.
    public static void handleOrderEventResult(OrderChildFragment fragment, ResultTop top) {
        fragment.dismissLoading();
        if ("200".equals(top.getCode())) {
            postOrderEvent(fragment.getOperateSign());
        } else {
            codeHandle(fragment, top);
        }
    }

    // The update result, shared by the address change and the cancel.
    public static void handleAddressUpdateResult(OrderChildFragment fragment, ResultTop top) {
        fragment.dismissLoading();
        if ("200".equals(top.getCode())) {
            // Operate sign "2" is the address change, which only shows a toast. Any other sign,
            // such as a cancel, tells the tabs to reload.
            if ("2".equals(fragment.getOperateSign())) {
                UIUtils.Companion.toastText(fragment.requireContext(), "修改收货地址成功");
            } else {
                postOrderEvent(fragment.getOperateSign());
            }
        } else {
            codeHandle(fragment, top);
        }
    }

    // The confirm-receipt / pick result.
    public static void handleOrderCancelResult(OrderChildFragment fragment, ResultTop top) {
        fragment.dismissLoading();
        if ("200".equals(top.getCode())) {
            postOrderEvent(fragment.getOperateSign());
        } else {
            codeHandle(fragment, top);
        }
    }

    /**
     * A bare Order serves as the event, carrying eventOrderType "1" and the operate sign. It goes
     * on the default EventBus to every registered subscriber.
     */
    private static void postOrderEvent(String operateType) {
        Order order = new Order();
        order.setEventOrderType("1");
        order.setOperateType(operateType);
        EventBus.getDefault().post(order);
    }

    // A non-empty search means the host is OrderSearchActivity, otherwise OrderActivity.
    private static void codeHandle(OrderChildFragment fragment, ResultTop top) {
        // "".equals(null) is false, so a null search also takes the OrderSearchActivity cast. A
        // host of any other type throws ClassCastException.
        AppCompatActivity activity = !"".equals(fragment.getSearch())
                ? (OrderSearchActivity) fragment.requireActivity()
                : (OrderActivity) fragment.requireActivity();
        TokenExpiredUtil.Companion.codeHandle(activity, top.getCode(), top.getMessage());
    }
}
