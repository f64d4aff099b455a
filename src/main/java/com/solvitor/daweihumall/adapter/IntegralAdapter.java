/*
 * Binds each Assets record to a points row showing the source, the creation time and the change
 * amount.
 */
package com.solvitor.daweihumall.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solvitor.daweihumall.R;
import com.solvitor.daweihumall.models.Assets;

public final class IntegralAdapter extends BaseQuickAdapter<Assets, BaseViewHolder> {

    public IntegralAdapter() {
        super(R.layout.item_integral);
    }

    @Override
    public void convert(BaseViewHolder holder, Assets item) {
        holder.setText(R.id.tv_title, item.getDetailSource());
        holder.setText(R.id.tv_create_time, item.getCreateTime());
        // Listed types get "+ " before the amount. Any other type, including "16", which
        // AssetsStreamAdapter counts as income, shows the amount with no sign added.
        switch (item.getIncomeType()) {
            case "0":
            case "1":
            case "3":
            case "5":
            case "6":
            case "7":
            case "8":
            case "-2":
            case "11":
            case "13":
            case "14":
            case "15":
                holder.setText(R.id.tv_change, "+ " + item.getIncome());
                break;
            default:
                holder.setText(R.id.tv_change, String.valueOf(item.getIncome()));
                break;
        }
    }
}
