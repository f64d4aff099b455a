/*
 * Shows the refund request screen: it sets the title and registers the confirm button. A confirm
 * click opens RefundExamineActivity with no extras; a click on any other view, or a null view,
 * does nothing.
 */
package com.solvitor.daweihumall.ui.my.order;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.solvitor.daweihumall.R;
import com.solvitor.daweihumall.base.BaseActivity;
import com.solvitor.daweihumall.databinding.ActivityApplyRefundBinding;

/**
 * 申请退款
 */
public final class ApplyRefundActivity extends BaseActivity<ActivityApplyRefundBinding> {
    @Override
    public void onClick(View view) {
        if (view != null && view.getId() == R.id.tv_confirm) {
            startActivity(new Intent(this, RefundExamineActivity.class));
        }
    }

    @Override
    public void onViewDidLoad(Bundle bundle) {
        getBaseViewBinding().rlActionbar.tvTitle.setText("申请退款");
        regOnClick(((ActivityApplyRefundBinding) getViewBinding()).tvConfirm);
    }
}
