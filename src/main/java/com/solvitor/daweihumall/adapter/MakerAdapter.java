/*
 * Binds Maker entries into item_sjds_maker rows with a logo scaled to fit the view width, the
 * name, the subtitle and a price. When there is no usable price, the row falls back to the 面议
 * text.
 */
package com.solvitor.daweihumall.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;

import android.widget.ImageView;

import kotlin.jvm.internal.Intrinsics;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solvitor.daweihumall.R;
import com.solvitor.daweihumall.models.Maker;
import com.solvitor.daweihumall.utils.CommonUtils;
import com.solvitor.daweihumall.utils.GlideUtils;

public final class MakerAdapter extends BaseQuickAdapter<Maker, BaseViewHolder> {

        public MakerAdapter() {
            super(R.layout.item_sjds_maker);
        }

        @Override // com.chad.library.adapter.base.BaseQuickAdapter
        public void convert(BaseViewHolder holder, Maker item) {
            Intrinsics.checkNotNullParameter(holder, "holder");
            Intrinsics.checkNotNullParameter(item, "item");

            // The image URL is the result of imageUrlPrefix with the item's pic path appended.
            GlideUtils.Companion.getInstance().loadIntoUseFitWidth(getContext(),
                Intrinsics.stringPlus(CommonUtils.Companion.imageUrlPrefix(getContext()), item.getPic()),
                (ImageView) holder.getView(R.id.riv_logo));

            holder.setText(R.id.tv_name, item.getMemberName());
            holder.setText(R.id.tv_content, item.getSubTitle());

            // When priceTransform returns the literal text "null", the row shows 面议. Otherwise the
            // same transform is run again and gets a ¥ prefix.
            holder.setText(R.id.tv_price,
                Intrinsics.areEqual(CommonUtils.Companion.priceTransform(item.getMemberPrice()), "null") ?
            "面议" :
            Intrinsics.stringPlus("¥", CommonUtils.Companion.priceTransform(item.getMemberPrice())));

        }

    }
