/*
 * Shows the payment-failure screen, whose single button returns to the main screen. When a
 * MainActivity instance is available, it is switched to tab 1 before MainActivity is started.
 * Unlike PaySuccessActivity, this activity does not finish itself after navigating.
 */
package com.solvitor.daweihumall.ui.callback;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.solvitor.daweihumall.R;
import com.solvitor.daweihumall.base.BaseActivity;
import com.solvitor.daweihumall.databinding.ActivityPinPayFailBinding;
import com.solvitor.daweihumall.ui.MainActivity;
import com.solvitor.daweihumall.utils.PlatformUtils;

public final class PinPayFailActivity extends BaseActivity<ActivityPinPayFailBinding> {

    @Override
    public void onClick(View view) {
        if (view != null) {
            if (view.getId() == R.id.tv_go_home) {
                MainActivity instance = MainActivity.Companion.getInstance();
                // getInstance may return null; the tab switch is then skipped, and only the start
                // of MainActivity runs.
                if (instance != null) {
                    instance.setTab(1);
                }
                startActivity(new Intent(this, MainActivity.class));
            }
        }
    }

    @Override
    public void onViewDidLoad(Bundle bundle) {
        getBaseViewBinding().rlActionbar.tvTitle.setText("支付失败");
        getViewBinding().tvGoHome.setBackground(PlatformUtils.Companion.background_33(this));
        regOnClick(new View[]{
             getViewBinding().tvGoHome});
    }

}
