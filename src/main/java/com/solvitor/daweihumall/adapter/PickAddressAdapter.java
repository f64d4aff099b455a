/*
 * Lists pickup points in item_pick_address rows with the name, address, phone and hours. A
 * selection icon on each row shows that PickInfo's select flag.
 */
package com.solvitor.daweihumall.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;

import android.widget.ImageView;

import kotlin.jvm.internal.Intrinsics;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solvitor.daweihumall.R;
import com.solvitor.daweihumall.models.PickInfo;
import com.solvitor.daweihumall.utils.PlatformUtils;

/**
 * 自提列表
 *
 */
public final class PickAddressAdapter extends BaseQuickAdapter<PickInfo, BaseViewHolder> {


    public PickAddressAdapter() {
        super(R.layout.item_pick_address);
    }

    @Override
    public void convert(BaseViewHolder holder, PickInfo item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        ((ImageView) holder.getView(R.id.iv_select)).setImageDrawable(PlatformUtils.Companion.selectDrawable(getContext()));

        // The four text views map one-to-one onto the item's ex* getters.
        holder.setText(R.id.tv_name,item.getExName());
        holder.setText(R.id.tv_address,item.getExAddress());
        holder.setText(R.id.tv_phone,item.getExPhone());
        // The selected state is read from the item on every bind, after the platform drawable has
        // been set. Because holders are reused, skipping this would carry another row's selection
        // over.
        holder.setText(R.id.tv_time,item.getExHours());
        ((ImageView) holder.getView(R.id.iv_select)).setSelected(item.isSelect());

    }

}
