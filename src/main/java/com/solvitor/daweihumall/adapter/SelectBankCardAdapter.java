/*
 * Adapts a list of BankCard items to rows inflated from item_select_bankcard, starting from an
 * empty list.
 */
package com.solvitor.daweihumall.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solvitor.daweihumall.R;
import com.solvitor.daweihumall.models.BankCard;

/**
 * 提现--选择银行卡
 */
public final class SelectBankCardAdapter extends BaseQuickAdapter<BankCard, BaseViewHolder> {
    public SelectBankCardAdapter() {
        super(R.layout.item_select_bankcard, null);
    }

    @Override
    public void convert(BaseViewHolder holder, BankCard item) {

    }
}
