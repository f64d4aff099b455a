/*
 * Shows the currently bound Alipay account with notes on switching it, and tells the caller
 * whether the user chose to switch. On first focus the frame slides up from below by its own
 * measured height while the background fades in. Switch sets RESULT_OK and finishes. Close
 * finishes without setting a result, which Android reports to the caller as RESULT_CANCELED. The
 * back key is consumed, leaving those two buttons as the only exits.
 */
package com.solvitor.daweihumall.ui.dialogActivity;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.Nullable;

import com.solvitor.daweihumall.R;
import com.solvitor.daweihumall.base.BaseActivity;
import com.solvitor.daweihumall.databinding.ActivityBindAlipayBinding;
import com.solvitor.daweihumall.models.UserInfo;
import com.solvitor.daweihumall.utils.StatusBarUtils;

import org.jetbrains.annotations.NotNull;

/**
 * 描述：支付宝账号绑定提示框
 */
public final class BindAlipayTipActivity extends BaseActivity<ActivityBindAlipayBinding> {
    
    @Override
    public void onClick(@Nullable View view) {
        if (view != null) {
            switch (view.getId()) {
                case R.id.tv_switch_account: {
                    // Only the switch path sets a result. There is no break here, so execution
                    // continues into the close case.
                    setResult(RESULT_OK, new Intent());
                    // falls through to finish()
                }
                case R.id.iv_close: {
                    finish();
                    break;
                }
            }
        }
    }
    
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        if (hasFocus) {
            // GONE marks the first focus. After the frame is shown here, later focus gains do not
            // replay the slide.
            if (getViewBinding().llFrame.getVisibility() == View.GONE) {
                getViewBinding().llFrame.setVisibility(View.VISIBLE);
                int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
                int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
                // Measuring with UNSPECIFIED specs gives the frame's natural height before layout,
                // so the slide distance is known.
                getViewBinding().llFrame.measure(widthMeasureSpec, heightMeasureSpec);
                getViewBinding().viewBg.setVisibility(View.VISIBLE);
                getViewBinding().viewBg.setAlpha(0f);

                // The frame starts below its place by its full measured height, for example 600
                // px, and moves to 0 over 300 ms.
                ObjectAnimator objectAnimatorTranY = ObjectAnimator.ofFloat(getViewBinding().llFrame, "translationY", getViewBinding().llFrame.getMeasuredHeight(), 0);
                objectAnimatorTranY.setDuration(300);

                ObjectAnimator objectAnimatorBg = ObjectAnimator.ofFloat(getViewBinding().viewBg, "alpha", 0.8f, 1f);
                AnimatorSet animatorSet = AnimatorSetHelper.createAnimatorSet(objectAnimatorBg, 300);
                // The slide and the background alpha change from 0.8 to 1 run at the same time.
                animatorSet.playTogether(objectAnimatorTranY, objectAnimatorBg);
                animatorSet.start();
            }
        }
    }
    
    @Override
    public void setStatusBar() {
        StatusBarUtils.Companion.setTranslucent(this);
    }
    
    @Override
    public boolean onKeyDown(int keyCode, @NotNull KeyEvent event) {
        // Returning true for KEYCODE_BACK keeps back from closing the prompt. Other keys go to
        // super.
        return event.getKeyCode() == KeyEvent.KEYCODE_BACK || super.onKeyDown(keyCode, event);
    }
    
    @Override
    public void onViewDidLoad(@Nullable Bundle savedInstanceState) {
        // LightStatusBar
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        
        getBaseViewBinding().rlActionbar.rlView.setVisibility(View.GONE);
        // Hides the base action bar and makes the content transparent so only the frame and
        // background overlay show.
        getBaseViewBinding().viewContent.setBackgroundColor(getResources().getColor(R.color.transparent));
        
        UserInfo info = getUserInfo().get(0);
        // When the first user info is null, string concatenation shows the word null after the
        // label.
        getViewBinding().tvAccount.setText("支付宝账号：" + (info == null ? null : info.getAlipayAccount()));
        getViewBinding().tvTipContent.setText("温馨提示:\n" + "1.选择绑定新的支付宝账号后，旧支付宝账号的绑定关系自动解除\n" + "2.在旧支付宝账号上已经发起提现的金额，依然会提现至旧支付宝账号；提现失败的话，奖励会自动退回至" + getString(R.string.app_name) + "余额中");
        
        // Registers close and switch for clicks. These are the two ids onClick handles.
        regOnClick(getViewBinding().ivClose, getViewBinding().tvSwitchAccount);
    }
}
