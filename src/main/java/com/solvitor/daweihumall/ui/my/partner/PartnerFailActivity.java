/*
 * Shows a supplier application page whose submit button starts ApplyPartnerActivity and then
 * finishes this screen.
 */
package com.solvitor.daweihumall.ui.my.partner;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.solvitor.daweihumall.base.BaseActivity;
import com.solvitor.daweihumall.databinding.ActivityPartnerFailBinding;

public final class PartnerFailActivity extends BaseActivity<ActivityPartnerFailBinding> {
    @Override
    public void onClick(View view) {
        if (view != null && view.getId() == com.solvitor.daweihumall.R.id.tv_submit) {
            startActivity(new Intent(this, ApplyPartnerActivity.class));
            // Calling finish removes this page from the back stack, so pressing back from the new
            // application form doesn't return here.
            finish();
        }
    }

    @Override
    public void onViewDidLoad(Bundle bundle) {
        getBaseViewBinding().rlActionbar.tvTitle.setText("供应商申请");
        View[] viewArr = new View[1];
        TextView textView = getViewBinding().tvSubmit;
        viewArr[0] = textView;
        regOnClick(viewArr);
    }
}
