/*
 * Screen for adding a bank card: on load it only sets the action bar title, and its click handler
 * does nothing.
 */
package com.solvitor.daweihumall.ui.setting.bankcard;

import android.os.Bundle;
import android.view.View;

import com.solvitor.daweihumall.base.BaseActivity;
import com.solvitor.daweihumall.databinding.ActivityAddBankCardBinding;

/**
 * 添加银行卡
 *
 */
public final class AddBankCardActivity extends BaseActivity<ActivityAddBankCardBinding> {

    @Override
    public void onViewDidLoad(Bundle saveInstanceState) {
        getBaseViewBinding().rlActionbar.tvTitle.setText("添加银行卡");
    }

    @Override
    public void onClick(View view) {

    }

}
