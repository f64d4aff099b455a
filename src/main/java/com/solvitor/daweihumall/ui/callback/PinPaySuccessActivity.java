/*
 * Shows the success screen for a pin-order payment, with buttons to view the order or go home.
 * onViewDidLoad reads orderSn from the intent and styles both buttons through PlatformUtils.
 * onClick either opens OrderDetailsActivity with orderSn, or sets tab 1 on an existing
 * MainActivity and starts it. Unlike PaySuccessActivity, it forwards no action extra and does not
 * finish after navigating.
 */
package com.solvitor.daweihumall.ui.callback;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.solvitor.daweihumall.R;
import com.solvitor.daweihumall.base.BaseActivity;
import com.solvitor.daweihumall.databinding.ActivityPinPaySuccessBinding;
import com.solvitor.daweihumall.ui.MainActivity;
import com.solvitor.daweihumall.ui.my.order.OrderDetailsActivity;
import com.solvitor.daweihumall.utils.PlatformUtils;

public final class PinPaySuccessActivity extends BaseActivity<ActivityPinPaySuccessBinding> {

    private String orderSn = "";

    public final String getOrderSn() {
        return orderSn;
    }

    public final void setOrderSn(String str) {
        orderSn = str;
    }

    @Override
    public void onClick(View view) {
        if (view != null) {
            Intent intent;
            int id = view.getId();
            if (id != R.id.tv_back_home) {
                if (id == R.id.tv_see_order) {
                    // putExtra returns the same intent, so the chained call yields it with orderSn
                    // as its only extra.
                    intent = new Intent(this, OrderDetailsActivity.class).putExtra("orderSn", getOrderSn());
                } else {
                    // Clicks on views other than the two registered buttons start nothing.
                    return;
                }
            } else {
                MainActivity instance = MainActivity.Companion.getInstance();
                // When no MainActivity instance is available, the tab switch is skipped and only
                // the new start runs.
                if (instance != null) {
                    instance.setTab(1);
                }
                intent = new Intent(this, MainActivity.class);
            }
            startActivity(intent);
        }
    }

    @Override
    public void onViewDidLoad(Bundle bundle) {
        getBaseViewBinding().rlActionbar.tvTitle.setText("支付成功");
        // String.valueOf turns a missing extra into the text "null", so orderSn is never null
        // here.
        this.orderSn = String.valueOf(getIntent().getStringExtra("orderSn"));
        getViewBinding().tvBackHome.setBackground(PlatformUtils.Companion.background_33(this));
        getViewBinding().tvSeeOrder.setBackground(PlatformUtils.Companion.mainColorFrame_33(this));
        // Only the see-order button is passed to textColor; the home button gets only a
        // background.
        PlatformUtils.Companion.textColor(new TextView[]{getViewBinding().tvSeeOrder});
        regOnClick(new View[]{getViewBinding().tvSeeOrder, getViewBinding().tvBackHome});
    }

}
