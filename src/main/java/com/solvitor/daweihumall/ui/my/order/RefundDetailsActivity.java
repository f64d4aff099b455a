/*
 * Shows a refund details screen whose only setup is setting the action bar title to a fixed
 * Chinese title.
 */
package com.solvitor.daweihumall.ui.my.order;

import android.os.Bundle;
import android.view.View;

import com.solvitor.daweihumall.base.BaseActivity;
import com.solvitor.daweihumall.databinding.ActivityRefundDetailsBinding;

public final class RefundDetailsActivity extends BaseActivity<ActivityRefundDetailsBinding> {
    /**
     * Every click routed here is ignored.
     */
    @Override
    public void onClick(View view) {
    }

    @Override
    public void onViewDidLoad(Bundle bundle) {
        // The title is the only thing set when the view loads.
        getBaseViewBinding().rlActionbar.tvTitle.setText("退款详情");
    }
}
