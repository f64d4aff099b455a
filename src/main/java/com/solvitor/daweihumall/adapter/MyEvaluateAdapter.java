/*
 * Binds Order items into item_my_evalute cards. The only view it sets is the selected state of the
 * evaluate icon.
 */
package com.solvitor.daweihumall.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;

import android.widget.ImageView;

import kotlin.jvm.internal.Intrinsics;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solvitor.daweihumall.R;
import com.solvitor.daweihumall.models.Order;

/**
 * 待我评论的card
 *
 */
public final class MyEvaluateAdapter extends BaseQuickAdapter<Order, BaseViewHolder> {



    public MyEvaluateAdapter() {
        super(R.layout.item_my_evalute);
    }

    @Override // com.chad.library.adapter.base.BaseQuickAdapter
    public void convert(BaseViewHolder holder, Order item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // The icon is selected only when orderStatus equals "1". areEqual accepts null, so a null
        // status leaves the icon unselected. The state is set on every bind because holders are
        // reused.
        Intrinsics.checkNotNullParameter(item, "item");
        ((ImageView) holder.getView(R.id.iv_evaluate)).setSelected(Intrinsics.areEqual(item.getOrderStatus(), "1"));
    }


}
