/*
 * Shows one withdrawal review record per row: account, name, request time and formatted amount as
 * labelled text, plus an optional remark and a status word mapped from getReviewState. A pending
 * record turns the status view into a styled cancel-withdrawal button. For that reason the status
 * view is reset to plain text on every bind before the pending check runs.
 */
package com.solvitor.daweihumall.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;

import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solvitor.daweihumall.R;
import com.solvitor.daweihumall.models.ExamineRecord;
import com.solvitor.daweihumall.utils.CommonUtils;
import com.solvitor.daweihumall.utils.PlatformUtils;

public final class ExamineRecordAdapter extends BaseQuickAdapter<ExamineRecord, BaseViewHolder> {

    public ExamineRecordAdapter() {
        super(R.layout.item_examine_record);
    }

    @Override
    public void convert(BaseViewHolder holder, ExamineRecord item) {
        holder.setText(R.id.tv_account, "提现账号：" + item.getAlipayAccount());
        holder.setText(R.id.tv_name, "提现姓名：" + item.getAlipayName());
        holder.setText(R.id.tv_time, "申请时间：" + item.getCreateTime());
        holder.setText(R.id.tv_money, "提现金额：" + CommonUtils.Companion.priceTransform(item.getReviewMoney()));

        // Appending "" turns a null remark into the text null, but the next line hides the view
        // for a null or empty remark, so that text is never visible.
        holder.setText(R.id.tv_remarks, item.getReviewDescribe() + "");
        holder.setGone(R.id.tv_remarks, item.getReviewDescribe() == null || item.getReviewDescribe().length() == 0);

        // Any review state not matched below keeps the closed label. A null state would throw at
        // the switch.
        String state = "已关闭";
        switch (item.getReviewState()) {
            case "0":
                state = "待审核";
                break;
            case "1":
                state = "审核通过";
                break;
            case "2":
                state = "审核不通过";
                break;
            case "-1":
                state = "已失效";
                break;
            case "4":
                state = "已取消";
                break;
        }
        holder.setText(R.id.tv_state, state);

        // A recycled row may still carry the button styling from a pending record, so text colour,
        // padding and background are cleared here first.
        TextView tvState = holder.getView(R.id.tv_state);
        tvState.setTextColor(getContext().getResources().getColor(R.color.color_fd3e78));
        tvState.setPadding(0, 0, 0, 0);
        tvState.setBackground(null);
        if (Intrinsics.areEqual(item.getReviewState(), "0")) {
            tvState.setBackground(PlatformUtils.Companion.background_33(getContext()));
            tvState.setText("取消提现");
            tvState.setTextColor(getContext().getResources().getColor(R.color.white));
            tvState.setPadding(CommonUtils.Companion.dimenPixel(getContext(), R.dimen.dp_8), CommonUtils.Companion.dimenPixel(getContext(), R.dimen.dp_10),
                    CommonUtils.Companion.dimenPixel(getContext(), R.dimen.dp_8), CommonUtils.Companion.dimenPixel(getContext(), R.dimen.dp_10));
        }
    }
}
