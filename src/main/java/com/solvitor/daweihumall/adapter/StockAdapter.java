/*
 * Shows each Stock item as a row with its product number, image, name, a starting price, and its
 * stock and sales counts, with the price colored by PlatformUtils.
 */
package com.solvitor.daweihumall.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solvitor.daweihumall.R;
import com.solvitor.daweihumall.models.Stock;
import com.solvitor.daweihumall.utils.CommonUtils;
import com.solvitor.daweihumall.utils.GlideUtils;
import com.solvitor.daweihumall.utils.PlatformUtils;

/**
 * 库存商品列表
 */
public final class StockAdapter extends BaseQuickAdapter<Stock, BaseViewHolder> {
    public StockAdapter() {
        super(R.layout.item_stock, null);
    }

    @Override
    public void convert(BaseViewHolder holder, Stock item) {
        holder.setText(R.id.tv_proid, "商品编号：" + item.getProductId());
        GlideUtils.Companion.getInstance().loadImage(
                getContext(),
                CommonUtils.Companion.imageUrlPrefix(getContext()) + item.getPic(),
                holder.getView(R.id.iv_logo)
        );
        holder.setText(R.id.tv_title, item.getProductName());
        // The price reads as the currency sign, the transformed price, then 起, so a transformed
        // value of 12.5 shows as ¥12.5起.
        holder.setText(R.id.tv_price, "¥" + CommonUtils.Companion.priceTransform(item.getPrice()) + "起");
        // Stock and sales share one line: 30 in stock and 7 sold gives 库存30 已售7.
        holder.setText(R.id.tv_stock, "库存" + item.getStock() + " 已售" + item.getSale());
        PlatformUtils.Companion.textColor(holder.getView(R.id.tv_price));
    }
}
