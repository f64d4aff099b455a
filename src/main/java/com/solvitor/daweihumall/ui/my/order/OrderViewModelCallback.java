/*
 * Acts as the RxJava Consumer for OrderViewModel's requests. Codes come in pairs per operation: an
 * even code passes a ResultTop to that operation's result handler, and the next odd code passes a
 * Throwable to its error handler. accept casts the emission and forwards it to a static handler on
 * OrderViewModel.
 */
package com.solvitor.daweihumall.ui.my.order;

import com.solvitor.daweihumall.models.ResultTop;

// Request callback for OrderViewModel; even types handle results, odd types handle errors.
public final class OrderViewModelCallback implements io.reactivex.functions.Consumer {

    /**
     * The valid codes run from 0 to 27. Code 27, anything above it, and any negative value all
     * land in the default branch, which treats the value as a cancel-order error.
     */
    public final int type;

    public final com.solvitor.daweihumall.ui.my.order.OrderViewModel viewModel;

    public OrderViewModelCallback(com.solvitor.daweihumall.ui.my.order.OrderViewModel orderViewModel, int i) {
        this.type = i;
        this.viewModel = orderViewModel;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.type;
        com.solvitor.daweihumall.ui.my.order.OrderViewModel orderViewModel = this.viewModel;
        // An even-coded instance may only receive success values and an odd-coded one only errors.
        // Otherwise the cast to ResultTop or Throwable fails with ClassCastException.
        switch (i) {
            case 0:
                OrderViewModel.onUpdateOrderResult(orderViewModel, (ResultTop) obj);
                return;
            case 1:
                OrderViewModel.onUpdateOrderError(orderViewModel, (Throwable) obj);
                return;
            case 2:
                OrderViewModel.onDeleteOrderResult(orderViewModel, (ResultTop) obj);
                return;
            case 3:
                OrderViewModel.onDeleteOrderError(orderViewModel, (Throwable) obj);
                return;
            // Codes 4 and 5 cover the order list and 6 and 7 the maker list. For example, a
            // Consumer built with 5 forwards a Throwable to onOrderListError.
            case 4:
                OrderViewModel.onOrderListResult(orderViewModel, (ResultTop) obj);
                return;
            case 5:
                OrderViewModel.onOrderListError(orderViewModel, (Throwable) obj);
                return;
            case 6:
                OrderViewModel.onMakerListResult(orderViewModel, (ResultTop) obj);
                return;
            case 7:
                OrderViewModel.onMakerListError(orderViewModel, (Throwable) obj);
                return;
            case 8:
                OrderViewModel.onSaveCommentResult(orderViewModel, (ResultTop) obj);
                return;
            case 9:
                OrderViewModel.onSaveCommentError(orderViewModel, (Throwable) obj);
                return;
            case 10:
                OrderViewModel.onPickInfoResult(orderViewModel, (ResultTop) obj);
                return;
            case 11:
                OrderViewModel.onPickInfoError(orderViewModel, (Throwable) obj);
                return;
            // Order confirmation (12 and 13) and seckill confirmation (24 and 25) are separate
            // pairs. A callback built with the wrong even code still casts successfully and
            // quietly updates the other flow.
            case 12:
                OrderViewModel.onOrderConfirmResult(orderViewModel, (ResultTop) obj);
                return;
            case 13:
                OrderViewModel.onOrderConfirmError(orderViewModel, (Throwable) obj);
                return;
            case 14:
                OrderViewModel.onUploadResult(orderViewModel, (ResultTop) obj);
                return;
            case 15:
                OrderViewModel.onUploadError(orderViewModel, (Throwable) obj);
                return;
            case 16:
                OrderViewModel.onSeckillListResult(orderViewModel, (ResultTop) obj);
                return;
            case 17:
                OrderViewModel.onSeckillListError(orderViewModel, (Throwable) obj);
                return;
            case 18:
                OrderViewModel.onLogisticsResult(orderViewModel, (ResultTop) obj);
                return;
            case 19:
                OrderViewModel.onLogisticsError(orderViewModel, (Throwable) obj);
                return;
            // Codes 20 and 21 handle the order-info request, and 22 and 23 handle the order pick.
            case 20:
                OrderViewModel.onOrderInfoResult(orderViewModel, (ResultTop) obj);
                return;
            case 21:
                OrderViewModel.onOrderInfoError(orderViewModel, (Throwable) obj);
                return;
            case 22:
                OrderViewModel.onOrderPickResult(orderViewModel, (ResultTop) obj);
                return;
            case 23:
                OrderViewModel.onOrderPickError(orderViewModel, (Throwable) obj);
                return;
            case 24:
                OrderViewModel.onSeckillConfirmResult(orderViewModel, (ResultTop) obj);
                return;
            case 25:
                OrderViewModel.onSeckillConfirmError(orderViewModel, (Throwable) obj);
                return;
            case 26:
                OrderViewModel.onOrderCancelResult(orderViewModel, (ResultTop) obj);
                return;
            // Code 27 is handled here rather than by its own case. As a result, any unlisted code
            // given a Throwable is silently treated as a failed cancel.
            default:
                OrderViewModel.onOrderCancelError(orderViewModel, (Throwable) obj);
                return;
        }
    }
}
