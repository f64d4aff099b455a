/*
 * Draws a category list where each LinkageSort shows its name, styled by whether it is selected.
 */
package com.solvitor.daweihumall.adapter;

import android.graphics.Typeface;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solvitor.daweihumall.R;
import com.solvitor.daweihumall.models.LinkageSort;
import com.solvitor.daweihumall.utils.PlatformUtils;

/**
 * 分类
 */
public final class SortAdapter extends BaseQuickAdapter<LinkageSort, BaseViewHolder> {
    public SortAdapter() {
        super(R.layout.item_sort, null);
    }

    @Override
    public void convert(BaseViewHolder holder, LinkageSort item) {
        holder.setText(R.id.tv_name, item.getName());
        TextView tvName = holder.getView(R.id.tv_name);
        Typeface typeface;
        // Both branches set the background, text color and typeface, because rows are recycled and
        // would otherwise keep an old style. A selected row gets the platform background, white
        // bold text. An unselected row has its background removed and uses color_404040 in the
        // sans-serif face.
        if (item.isSelect()) {
            tvName.setBackground(PlatformUtils.Companion.background_16(getContext()));
            tvName.setTextColor(getContext().getResources().getColor(R.color.white));
            typeface = Typeface.DEFAULT_BOLD;
        } else {
            tvName.setBackground(null);
            tvName.setTextColor(getContext().getResources().getColor(R.color.color_404040));
            typeface = Typeface.SANS_SERIF;
        }
        tvName.setTypeface(typeface);
    }
}
