/*
 * Binds the sub-items of a LinkageSort category, each row showing the sub-item's name and an
 * image.
 */
package com.solvitor.daweihumall.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solvitor.daweihumall.R;
import com.solvitor.daweihumall.models.LinkageSort;
import com.solvitor.daweihumall.utils.CommonUtils;
import com.solvitor.daweihumall.utils.GlideUtils;

/**
 * 分类--子列表
 */
public final class SubAdapter extends BaseQuickAdapter<LinkageSort.SubList, BaseViewHolder> {
    public SubAdapter() {
        super(R.layout.item_sub_list, null);
    }

    @Override
    public void convert(BaseViewHolder holder, LinkageSort.SubList item) {
        holder.setText(R.id.tv_content, item.getName());
        // The address is plain concatenation of the shared image prefix and the item's picture
        // path, so the path has to be relative to that prefix.
        GlideUtils.Companion.getInstance().loadImage(
                getContext(),
                CommonUtils.Companion.imageUrlPrefix(getContext()) + item.getPic(),
                holder.getView(R.id.iv_image)
        );
    }
}
