/*
 * Shows the withdrawal rule text passed in the "rule" intent extra under a fixed title; clicks are
 * not handled.
 */
package com.solvitor.daweihumall.ui.my.assets;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.solvitor.daweihumall.base.BaseActivity;
import com.solvitor.daweihumall.databinding.ActivityWithdrawalRuleBinding;

public final class WithdrawalRuleActivity extends BaseActivity<ActivityWithdrawalRuleBinding> {
    @Override
    public void onClick(View view) {
    }

    @Override
    public void onViewDidLoad(Bundle bundle) {
        getBaseViewBinding().rlActionbar.tvTitle.setText("提现规则");
        TextView textView = getViewBinding().tvRule;
        Intent intent = getIntent();
        // String.valueOf turns a missing extra into the text "null" instead of throwing.
        textView.setText(String.valueOf(intent.getStringExtra("rule")));
    }
}
