/*
 * Shows a supplier application page with a single action: the go-home button. It switches the
 * existing MainActivity, if there is one, to tab 1, then starts MainActivity.
 */
package com.solvitor.daweihumall.ui.my.partner;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.solvitor.daweihumall.base.BaseActivity;
import com.solvitor.daweihumall.databinding.ActivityPartnerExamineBinding;
import com.solvitor.daweihumall.ui.MainActivity;

public final class PartnerExamineActivity extends BaseActivity<ActivityPartnerExamineBinding> {
    @Override
    public void onClick(View view) {
        if (view != null) {
            if (view.getId() == com.solvitor.daweihumall.R.id.tv_go_home) {
                // getInstance may return null. In that case the tab change is skipped, but
                // startActivity still runs, so the tap always leads to MainActivity.
                MainActivity instance = MainActivity.Companion.getInstance();
                if (instance != null) {
                    instance.setTab(1);
                }
                startActivity(new Intent(this, MainActivity.class));
            }
        }
    }

    @Override
    public void onViewDidLoad(Bundle bundle) {
        getBaseViewBinding().rlActionbar.tvTitle.setText("供应商申请");
        View[] viewArr = new View[1];
        TextView textView = getViewBinding().tvGoHome;
        viewArr[0] = textView;
        regOnClick(viewArr);
    }
}
