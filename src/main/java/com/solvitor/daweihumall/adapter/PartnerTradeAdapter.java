/*
 * Binds PartnerTrade records into item_partenr_trade rows with the product image, the product
 * name, the amount with a plus sign in front, and the creation time.
 */
package com.solvitor.daweihumall.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;

import android.widget.ImageView;

import kotlin.jvm.internal.Intrinsics;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solvitor.daweihumall.R;
import com.solvitor.daweihumall.models.PartnerTrade;
import com.solvitor.daweihumall.utils.CommonUtils;
import com.solvitor.daweihumall.utils.GlideUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

public final class PartnerTradeAdapter extends BaseQuickAdapter<PartnerTrade, BaseViewHolder> {

        public PartnerTradeAdapter() {
            super(R.layout.item_partenr_trade);
        }

        @Override // com.chad.library.adapter.base.BaseQuickAdapter
        public void convert(BaseViewHolder holder, PartnerTrade item) {
            Intrinsics.checkNotNullParameter(holder, "holder");
            Intrinsics.checkNotNullParameter(item, "item");

            //设置图片
            GlideUtils.Companion.getInstance().loadImage(getContext(),
                Intrinsics.stringPlus(CommonUtils.Companion.imageUrlPrefix(getContext()), item.getProductPic()),
                (ImageView) holder.getView(R.id.cpv_head));
            // The name is shown as given. The image above is imageUrlPrefix with the productPic
            // path appended.
            holder.setText(R.id.tv_title, item.getProductName());
            // The amount goes through priceTransform and gets "+ " in front.
            holder.setText(R.id.tv_price, Intrinsics.stringPlus("+ ", CommonUtils.Companion.priceTransform(item.getProductPrice())));
            // createTime is read as epoch milliseconds and formatted as yyyy-MM-dd HH:mm:ss, which
            // is a different pattern from the invite lists. Null or non-numeric text throws a
            // NumberFormatException.
            holder.setText(R.id.tv_time, new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(Long.parseLong(item.getCreateTime()))).toString());
        }

    }
