/*
 * Shows each WriteOffRecord as a row with its order id, product image and name, product price
 * after the ¥ sign, and creation time as month/day hour:minute; only the price view is colored by
 * PlatformUtils.
 */
package com.solvitor.daweihumall.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solvitor.daweihumall.R;
import com.solvitor.daweihumall.models.WriteOffRecord;
import com.solvitor.daweihumall.utils.CommonUtils;
import com.solvitor.daweihumall.utils.GlideUtils;
import com.solvitor.daweihumall.utils.PlatformUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 核销记录
 */
public final class WriteOffRecordAdapter extends BaseQuickAdapter<WriteOffRecord, BaseViewHolder> {
    public WriteOffRecordAdapter() {
        super(R.layout.item_write_off_record, null);
    }

    @Override
    public void convert(BaseViewHolder holder, WriteOffRecord item) {
        holder.setText(R.id.tv_proid, "订单编号：" + item.getOrderId());
        GlideUtils.Companion.getInstance().loadImage(
                getContext(),
                CommonUtils.Companion.imageUrlPrefix(getContext()) + item.getProductPic(),
                holder.getView(R.id.iv_logo)
        );
        holder.setText(R.id.tv_title, item.getProductName());
        holder.setText(R.id.tv_price, "¥" + CommonUtils.Companion.priceTransform(item.getProductPrice()));
        SimpleDateFormat df = new SimpleDateFormat("MM/dd HH:mm");
        holder.setText(
                R.id.tv_create_time,
                df.format(new Date(Long.parseLong(item.getCreateTime())))
        );
        PlatformUtils.Companion.textColor(holder.getView(R.id.tv_price));
    }
}
