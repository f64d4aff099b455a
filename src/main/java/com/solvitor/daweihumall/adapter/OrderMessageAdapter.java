/*
 * Lists OrderMessage items in item_order_message rows, and LoadMoreModule lets the library add
 * further pages. convert only checks its arguments and sets no views, so each row shows the layout
 * as it was inflated.
 */
package com.solvitor.daweihumall.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;

import kotlin.jvm.internal.Intrinsics;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solvitor.daweihumall.R;
import com.solvitor.daweihumall.models.OrderMessage;

import com.chad.library.adapter.base.module.LoadMoreModule;

public final class OrderMessageAdapter extends BaseQuickAdapter<OrderMessage, BaseViewHolder> implements LoadMoreModule {

        public OrderMessageAdapter() {
            super(R.layout.item_order_message);
        }

        @Override // com.chad.library.adapter.base.BaseQuickAdapter
        public void convert(BaseViewHolder holder, OrderMessage item) {
            Intrinsics.checkNotNullParameter(holder, "holder");
            Intrinsics.checkNotNullParameter(item, "item");
        }

    }
