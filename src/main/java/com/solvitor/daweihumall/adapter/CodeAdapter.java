/*
 * Binds Code items to the item_code row layout; convert changes nothing, so each row shows only
 * the layout's own content.
 */
package com.solvitor.daweihumall.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solvitor.daweihumall.R;
import com.solvitor.daweihumall.models.Code;

public final class CodeAdapter extends BaseQuickAdapter<Code, BaseViewHolder> {

    public CodeAdapter() {
        super(R.layout.item_code);
    }

    @Override
    public void convert(BaseViewHolder holder, Code item) {
    }
}
