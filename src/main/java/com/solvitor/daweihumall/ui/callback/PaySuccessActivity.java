/*
 * Shows the payment-success screen and lets the user either open the paid order's details or
 * return to the main screen. In both cases the activity finishes itself. onViewDidLoad reads
 * orderSn and action from the launching intent. onClick later forwards them to
 * OrderDetailsActivity, adding action only when it is non-null.
 */
package com.solvitor.daweihumall.ui.callback;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.solvitor.daweihumall.R;
import com.solvitor.daweihumall.base.BaseActivity;
import com.solvitor.daweihumall.databinding.ActivityPaySuccessBinding;
import com.solvitor.daweihumall.ui.MainActivity;
import com.solvitor.daweihumall.ui.my.order.OrderDetailsActivity;

public final class PaySuccessActivity extends BaseActivity<ActivityPaySuccessBinding> {

    /**
     * Starts empty and is replaced in onViewDidLoad.
     */
    private String orderSn = "";
    private String action;

    public final String getOrderSn() {
        return orderSn;
    }

    public final void setOrderSn(String str) {
        orderSn = str;
    }

    public final String getAction() {
        return action;
    }

    public final void setAction(String str) {
        action = str;
    }

    @Override
    public void onClick(View view) {
        if (view != null) {
            Intent intent;
            int id = view.getId();
            if (id != R.id.tv_back_home) {
                if (id == R.id.tv_see_order) {
                    intent = new Intent(this, OrderDetailsActivity.class);
                    intent.putExtra("orderSn", getOrderSn());
                    // action stays null when the launching intent had none, so the extra is
                    // forwarded only when the launcher supplied it.
                    if (getAction() != null) {
                        intent.putExtra("action", getAction());
                    }
                } else {
                    // Clicks on any other view are ignored, and the screen stays open.
                    return;
                }
            } else {
                intent = new Intent(this, MainActivity.class);
            }
            startActivity(intent);
            // Finishing after either navigation removes this screen from the back stack, so
            // pressing back does not return to it.
            finish();
        }
    }

    @Override
    public void onViewDidLoad(Bundle bundle) {
        getBaseViewBinding().rlActionbar.tvTitle.setText("支付成功");
        String stringExtra = getIntent().getStringExtra("orderSn");
        // String.valueOf turns a missing extra into the text "null" rather than null, so orderSn
        // is never null afterwards.
        orderSn = String.valueOf(stringExtra);
        action = getIntent().getStringExtra("action");
        regOnClick(new View[]{
             getViewBinding().tvSeeOrder,
             getViewBinding().tvBackHome});
    }

}
