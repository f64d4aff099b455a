/*
 * Presents a payment-method panel and reports the pick to the calling activity. onViewDidLoad
 * hides the base action bar, makes the content transparent, decorates the two option rows with
 * icons and registers clicks. onWindowFocusChanged slides the panel up from below on first focus.
 * onClick turns a tap into a result: RESULT_CANCELED for the close button, or RESULT_OK with a
 * "type" string extra for either option.
 */
package com.solvitor.daweihumall.ui.dialogActivity;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import com.solvitor.daweihumall.R;
import com.solvitor.daweihumall.base.BaseActivity;
import com.solvitor.daweihumall.databinding.ActivityPayModeBinding;
import com.solvitor.daweihumall.utils.CommonUtils;
import com.solvitor.daweihumall.utils.PlatformUtils;
import com.solvitor.daweihumall.utils.StatusBarUtils;

public final class PayModeActivity extends BaseActivity<ActivityPayModeBinding> {
    @Override
    public void onClick(View v) {
        if (v != null) {
            int id = v.getId();
            if (id == R.id.iv_close) {
                // Close still passes an empty Intent, so the caller gets a data Intent that has no
                // "type" extra.
                setResult(RESULT_CANCELED, new Intent());
            } else if (id == R.id.tv_alipay) {
                // Each option maps to a fixed "type" value, and the caller must compare against
                // these exact strings.
                setResult(RESULT_OK, new Intent().putExtra("type", "alipay"));
            } else if (id == R.id.tv_balance) {
                setResult(RESULT_OK, new Intent().putExtra("type", "balance"));
            } else {
                // Any other view id returns here without reaching finish, so the panel stays open.
                return;
            }
            finish();
        }
    }

    @Override
    public void onViewDidLoad(Bundle savedInstanceState) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //SYSTEM_UI_FLAG_LIGHT_STATUS_BAR顶部状态栏字体颜色为黑色
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        getBaseViewBinding().rlActionbar.rlView.setVisibility(View.GONE);
        getBaseViewBinding().viewContent.setBackgroundColor(getResources().getColor(R.color.transparent));

        // Each option row gets a square dp_31 icon on its left and a dp_5 by dp_9 arrow on its
        // right. The top and bottom slots stay empty.
        getViewBinding().tvAlipay.setCompoundDrawables(
                PlatformUtils.Companion.textViewDrawable(this, R.mipmap.ic_alipay, CommonUtils.Companion.dimenPixel(this, R.dimen.dp_31), CommonUtils.Companion.dimenPixel(this, R.dimen.dp_31)),
                null,
                PlatformUtils.Companion.textViewDrawable(this, R.mipmap.ic_more, CommonUtils.Companion.dimenPixel(this, R.dimen.dp_5), CommonUtils.Companion.dimenPixel(this, R.dimen.dp_9)),
                null
        );
        getViewBinding().tvBalance.setCompoundDrawables(
                PlatformUtils.Companion.textViewDrawable(this, R.mipmap.ic_balance, CommonUtils.Companion.dimenPixel(this, R.dimen.dp_31), CommonUtils.Companion.dimenPixel(this, R.dimen.dp_31)),
                null,
                PlatformUtils.Companion.textViewDrawable(this, R.mipmap.ic_more, CommonUtils.Companion.dimenPixel(this, R.dimen.dp_5), CommonUtils.Companion.dimenPixel(this, R.dimen.dp_9)),
                null
        );

        // The registered views match the three ids onClick handles.
        regOnClick(getViewBinding().ivClose, getViewBinding().tvAlipay, getViewBinding().tvBalance);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        if (hasFocus) {
            // The GONE check makes the entrance run once, because the panel is VISIBLE afterwards.
            if (getViewBinding().llFrame.getVisibility() == View.GONE) {
                getViewBinding().llFrame.setVisibility(View.VISIBLE);
                // 进行测量
                int width = View.MeasureSpec.makeMeasureSpec(0,
                        View.MeasureSpec.UNSPECIFIED);
                int height = View.MeasureSpec.makeMeasureSpec(0,
                        View.MeasureSpec.UNSPECIFIED);
                // Measuring before layout is what gives getMeasuredHeight a non-zero value for the
                // animator's start position.
                getViewBinding().llFrame.measure(width, height);

                getViewBinding().viewBg.setVisibility(View.VISIBLE);
                getViewBinding().viewBg.setAlpha(0);
                // 进行了测量之后，孩子才能获取自己的高
                ObjectAnimator transAnimator = ObjectAnimator.ofFloat(getViewBinding().llFrame,
                        "translationY",
                        getViewBinding().llFrame.getMeasuredHeight(),
                        0);
                transAnimator.setDuration(300L);
                // 透明的起点到终点
                ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(getViewBinding().viewBg,
                        "alpha",
                        0.8f,
                        1);
                AnimatorSet bgAnimatorSet = AnimatorSetHelper.createAnimatorSet(alphaAnimator, 300L);
                // The 300 ms translation and the background alpha change start together.
                bgAnimatorSet.playTogether(transAnimator, alphaAnimator);
                bgAnimatorSet.start();
            }
        }
    }

    @Override
    public void setStatusBar() {
        StatusBarUtils.Companion.setTranslucent(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            // Consuming back means a result is only set through onClick.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
