/*
 * Binds each Assets record to a balance-history row: the source as title, the creation time as
 * given, a signed change amount and the resulting balance. The sign comes only from getIncomeType,
 * never from the amount itself.
 */
package com.solvitor.daweihumall.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solvitor.daweihumall.R;
import com.solvitor.daweihumall.models.Assets;
import com.solvitor.daweihumall.utils.PlatformUtils;

import java.text.SimpleDateFormat;

public final class AssetsStreamAdapter extends BaseQuickAdapter<Assets, BaseViewHolder> {

    public AssetsStreamAdapter() {
        super(R.layout.item_assets_detailed);
    }

    @Override
    public void convert(BaseViewHolder holder, Assets item) {
        holder.setText(R.id.tv_title, item.getDetailSource());
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        holder.setText(R.id.tv_time, item.getCreateTime());
        PlatformUtils.Companion.textColor(holder.getView(R.id.tv_change));
        // Listed income types put "+ " before the amount, and every other type gets "- ". For
        // income 5, type "16" shows "+ 5" and type "2" shows "- 5". A null type would throw at
        // this switch.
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
            case "16":
                holder.setText(R.id.tv_change, "+ " + item.getIncome());
                break;
            default:
                holder.setText(R.id.tv_change, "- " + item.getIncome());
                break;
        }
        holder.setText(R.id.tv_balance, "余额 " + item.getBalance());
    }
}
