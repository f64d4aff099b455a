/*
 * Binds each Seckill record to one row of the flash-sale notice list: the product image, name and
 * price, the publisher's name and avatar, and the name and avatar of the user who got it. Every
 * image address is the item's path appended to the prefix from CommonUtils. The class implements
 * LoadMoreModule so the list library can page in further rows.
 */
package com.solvitor.daweihumall.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solvitor.daweihumall.R;
import com.solvitor.daweihumall.models.Seckill;
import com.solvitor.daweihumall.utils.CommonUtils;
import com.solvitor.daweihumall.utils.GlideUtils;
import com.solvitor.daweihumall.utils.PlatformUtils;

import com.chad.library.adapter.base.module.LoadMoreModule;

/**
 * 抢购提醒
 */
public final class SeckillNoticeAdapter extends BaseQuickAdapter<Seckill, BaseViewHolder> implements LoadMoreModule {
    public SeckillNoticeAdapter() {
        // Passing null as the data starts the adapter with an empty list, so rows only appear once
        // the library is given data.
        super(R.layout.item_seckill_notice, null);
    }

    @Override
    public void convert(BaseViewHolder holder, Seckill item) {
        GlideUtils.Companion.getInstance().loadImage(
                getContext(),
                CommonUtils.Companion.imageUrlPrefix(getContext()) + item.getProductPic(),
                holder.getView(R.id.iv_logo)
        );
        holder.setText(R.id.tv_title, item.getProductName());
        holder.setText(R.id.tv_price, CommonUtils.Companion.priceTransform(item.getProductIdPrice()));
        // Colors the currency symbol and the price together with the platform color, after the
        // price text has been set.
        PlatformUtils.Companion.textColor(holder.getView(R.id.symbol), holder.getView(R.id.tv_price));
        // The two suffixes label the people on the row: the publisher line ends in 发布 and the
        // buyer line below ends in 抢到.
        holder.setText(R.id.tv_publisher, item.getNickName() + "发布");
        GlideUtils.Companion.getInstance().loadImage(
                getContext(),
                CommonUtils.Companion.imageUrlPrefix(getContext()) + item.getUserPic(),
                holder.getView(R.id.iv_publisher_logo)
        );
        holder.setText(R.id.tv_nick, item.getNewNickname() + "抢到");
        GlideUtils.Companion.getInstance().loadImage(
                getContext(),
                CommonUtils.Companion.imageUrlPrefix(getContext()) + item.getNewUserPic(),
                holder.getView(R.id.iv_nick_logo)
        );
    }
}
