/*
 * Binds InviteDetails records into item_invite_details rows with a fixed title, the pay amount,
 * the product name and the creation time. LoadMoreModule lets the library add further pages as the
 * list scrolls.
 */
package com.solvitor.daweihumall.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;

import android.widget.ImageView;

import kotlin.jvm.internal.Intrinsics;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solvitor.daweihumall.R;
import com.solvitor.daweihumall.models.InviteDetails;
import com.solvitor.daweihumall.utils.CommonUtils;
import com.solvitor.daweihumall.utils.GlideUtils;
import com.solvitor.daweihumall.utils.PlatformUtils;

import com.chad.library.adapter.base.module.LoadMoreModule;

import java.text.SimpleDateFormat;
import java.util.Date;

public final class InviteDetailsAdapter extends BaseQuickAdapter<InviteDetails, BaseViewHolder> implements LoadMoreModule {

        public InviteDetailsAdapter() {
            super(R.layout.item_invite_details);
        }

        @Override // com.chad.library.adapter.base.BaseQuickAdapter
        public void convert(BaseViewHolder holder, InviteDetails item) {
            Intrinsics.checkNotNullParameter(holder, "holder");
            Intrinsics.checkNotNullParameter(item, "item");

            //设置图片
            GlideUtils.Companion.getInstance().loadImage(getContext(),
                "",
                PlatformUtils.Companion.isLogoImageId(getContext()),
                (ImageView) holder.getView(R.id.cpv_head));

            // The head image above is requested with an empty URL and the platform image id, so it
            // does not change from item to item. The title here is fixed text as well.
            holder.setText(R.id.tv_title, "平台自营商城");
            // The pay amount goes through priceTransform and gets a ¥ sign and a space in front.
            holder.setText(R.id.tv_price, Intrinsics.stringPlus("¥ ", CommonUtils.Companion.priceTransform(item.getPayAmount())));
            holder.setText(R.id.tv_content, item.getProductName());
            // createTime is read as epoch milliseconds and formatted as yyyy.MM.dd HH:mm in the
            // device time zone. Null or non-numeric text throws a NumberFormatException.
            holder.setText(R.id.tv_time, new SimpleDateFormat("yyyy.MM.dd HH:mm").format(new Date(Long.parseLong(item.getCreateTime()))).toString());
        }

    }
