/*
 * Renders an order record as a row showing the order id, product image and name, total amount,
 * creation time and a status label. The creation time is a millisecond timestamp string formatted
 * as month/day hour:minute. The order status code is mapped to a Chinese label after the status
 * and price views are colored.
 */
package com.solvitor.daweihumall.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solvitor.daweihumall.R;
import com.solvitor.daweihumall.models.Voucher;
import com.solvitor.daweihumall.utils.CommonUtils;
import com.solvitor.daweihumall.utils.GlideUtils;
import com.solvitor.daweihumall.utils.PlatformUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 核销记录
 */
public final class VoucherAdapter extends BaseQuickAdapter<Voucher, BaseViewHolder> {
    public VoucherAdapter() {
        super(R.layout.item_vouch, null);
    }

    @Override
    public void convert(BaseViewHolder holder, Voucher item) {
        holder.setText(R.id.tv_proid, "订单编号：" + item.getOrderId());
        GlideUtils.Companion.getInstance().loadImage(
                getContext(),
                CommonUtils.Companion.imageUrlPrefix(getContext()) + item.getProductPic(),
                holder.getView(R.id.iv_logo)
        );
        holder.setText(R.id.tv_title, item.getProductName());
        holder.setText(R.id.tv_price, "¥" + CommonUtils.Companion.priceTransform(item.getTotalAmount()) + "起");
        // The pattern uses the device's default locale and time zone, so a timestamp of 0 shows as
        // 01/01 00:00 only when that zone is UTC.
        SimpleDateFormat df = new SimpleDateFormat("MM/dd HH:mm");
        holder.setText(
                R.id.tv_create_time,
                df.format(new Date(Long.parseLong(item.getCreateTime())))
        );
        PlatformUtils.Companion.textColor(holder.getView(R.id.tv_state), holder.getView(R.id.tv_price));
        String state;
        // Statuses 5 and 6 are not handled here. An unknown status clears the text of tv_state.
        switch (item.getOrderStatus()) {
            case "0":
                state = "待支付";
                break;
            case "1":
                state = "待发货";
                break;
            case "2":
                state = "待收货";
                break;
            case "3":
                state = "已完成";
                break;
            case "4":
                state = "交易关闭";
                break;
            case "7":
                state = "待评价";
                break;
            default:
                state = "";
                break;
        }
        // The label is written on every bind, even when empty, so a recycled row never keeps the
        // previous order's status.
        holder.setText(R.id.tv_state, state);
    }
}
