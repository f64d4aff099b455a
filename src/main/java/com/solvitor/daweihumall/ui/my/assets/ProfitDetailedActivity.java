/*
 * Profit details screen that hides the base action bar and lays out under a translucent status
 * bar, with its own back button and two links that open the history profit and the date-based
 * profit screens.
 */
package com.solvitor.daweihumall.ui.my.assets;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import com.solvitor.daweihumall.R;
import com.solvitor.daweihumall.base.BaseActivity;
import com.solvitor.daweihumall.databinding.ActivityProfitDetailedBinding;
import com.solvitor.daweihumall.utils.StatusBarUtils;

public final class ProfitDetailedActivity extends BaseActivity<ActivityProfitDetailedBinding> {
    @Override
    public void onClick(View view) {
        if (view != null) {
            Intent intent;
            // iv_back finishes the activity, tv_month_more opens HistoryProfitActivity, tv_more
            // opens ProfitDateActivity, and any other id does nothing.
            switch (view.getId()) {
                case R.id.iv_back:
                    finish();
                    return;
                case R.id.tv_month_more:
                    intent = new Intent(this, HistoryProfitActivity.class);
                    break;
                case R.id.tv_more:
                    intent = new Intent(this, ProfitDateActivity.class);
                    break;
                default:
                    return;
            }
            startActivity(intent);
        }
    }

    @Override
    public void onViewDidLoad(Bundle bundle) {
        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR exists only from API 23, so older devices keep the
        // default flags.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Full-screen layout with dark status bar icons.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
        // Hides the base layout's action bar row; on-screen back navigation goes through ivBack
        // instead.
        getBaseViewBinding().rlActionbar.rlView.setVisibility(View.GONE);
        regOnClick(new View[]{getViewBinding().ivBack, getViewBinding().tvMore, getViewBinding().tvMonthMore});
    }

    @Override
    public void setStatusBar() {
        StatusBarUtils.Companion.setTranslucent(this);
    }
}
