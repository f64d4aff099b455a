/*
 * Supplies rows for the system message list from the item_system_message layout and supports the
 * library's load-more paging; convert sets no views, so rows show the layout as inflated.
 */
package com.solvitor.daweihumall.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solvitor.daweihumall.R;
import com.solvitor.daweihumall.models.SystemMessage;

import com.chad.library.adapter.base.module.LoadMoreModule;

/**
 * 系统消息
 */
public final class SystemMessageAdapter extends BaseQuickAdapter<SystemMessage, BaseViewHolder> implements LoadMoreModule {
    public SystemMessageAdapter() {
        super(R.layout.item_system_message, null);
    }

    @Override
    public void convert(BaseViewHolder holder, SystemMessage item) {

    }
}
