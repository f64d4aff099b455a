/*
 * Screen for unbinding a bank card. On load it sets the title, sizes the card item to the screen
 * width and registers the unbind button. Tapping the button launches PayPwdActivity to ask for a
 * pay password, and the result returns through the launcher to onPayPwdResult.
 */
package com.solvitor.daweihumall.ui.setting.bankcard;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.solvitor.daweihumall.R;
import com.solvitor.daweihumall.base.BaseActivity;
import com.solvitor.daweihumall.base.BaseApplication;
import com.solvitor.daweihumall.databinding.ActivityUnboundBankCardBinding;
import com.solvitor.daweihumall.ui.dialogActivity.PayPwdActivity;
import com.solvitor.daweihumall.utils.CommonUtils;

/**
 * 解绑银行卡
 *
 */
public final class UnboundBankCardActivity extends BaseActivity<ActivityUnboundBankCardBinding> {

    /**
     * Registered in a field initializer so the launcher exists before the activity starts, which
     * the activity result API requires before launch can be called.
     */
    private final ActivityResultLauncher<Intent> startPayPwdActivity =
        registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
              UnboundBankCardActivity::onPayPwdResult);

    private static void onPayPwdResult(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {

        }
    }

    @Override
    public void onViewDidLoad(Bundle saveInstanceState) {
        getBaseViewBinding().rlActionbar.tvTitle.setText("银行卡解绑");
        // Width is the screen width less dp_32 in pixels, and the height keeps a 128:343 ratio to
        // that width using integer division. For example, a 1080 px screen and a 96 px margin give
        // 984 by 367.
        getViewBinding().clItem.getLayoutParams().width = BaseApplication.Companion.getWidth()
                - CommonUtils.Companion.dimenPixel(this, R.dimen.dp_32);
        getViewBinding().clItem.getLayoutParams().height = (BaseApplication.Companion.getWidth()
                - CommonUtils.Companion.dimenPixel(this, R.dimen.dp_32)) * 128 / 343;
        regOnClick(getViewBinding().tvUnbound);
    }

    @Override
    public void onClick(View view) {
        if (view == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_unbound:
                startPayPwdActivity.launch(new Intent(this, PayPwdActivity.class)
                        .putExtra("title", "解绑银行卡")
                        .putExtra("content", "请输入支付密码，以验明身份"), null);
                break;
        }
    }

}
