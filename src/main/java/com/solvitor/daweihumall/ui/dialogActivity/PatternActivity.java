/*
 * Shows a bottom panel with two radio choices and returns the choice to the caller as a boolean
 * result. onViewDidLoad hides the base chrome and wires the clicks, onWindowFocusChanged slides
 * the panel in once, and onClick ends the activity with RESULT_OK when the complete button is
 * pressed. The back key is swallowed, so the complete button is the only exit this class offers.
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
import com.solvitor.daweihumall.databinding.ActivityPatternBinding;
import com.solvitor.daweihumall.utils.StatusBarUtils;

public final class PatternActivity extends BaseActivity<ActivityPatternBinding> {
    @Override
    public void onClick(View v) {
        // Null views are ignored. The rb_deliver and rb_release ids force their own button
        // checked, and any other id falls through with no effect.
        if (v != null) {
            int id = v.getId();
            if (id == R.id.rb_deliver) {
                getViewBinding().rbDeliver.setChecked(true);
            } else if (id == R.id.rb_release) {
                getViewBinding().rbRelease.setChecked(true);
            } else if (id == R.id.tv_complete) {
                Intent i = new Intent();
                // isDeliver is true only if rbDeliver is checked; with release checked, or with
                // neither checked, the caller receives false.
                i.putExtra("isDeliver",getViewBinding().rbDeliver.isChecked());
                setResult(RESULT_OK,i);
                finish();
            }
        }
    }

    @Override
    public void onViewDidLoad(Bundle savedInstanceState) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //SYSTEM_UI_FLAG_LIGHT_STATUS_BAR顶部状态栏字体颜色为黑色
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        // Hiding the base action bar and clearing the content background leaves only this layout's
        // panel and dim background over the previous screen.
        getBaseViewBinding().rlActionbar.rlView.setVisibility(View.GONE);
        getBaseViewBinding().viewContent.setBackgroundColor(getResources().getColor(R.color.transparent));
        // These three views are the ones whose ids onClick handles.
        regOnClick(getViewBinding().rbRelease, getViewBinding().rbDeliver, getViewBinding().tvComplete);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        if (hasFocus) {
            // The show animation runs only while llFrame is GONE. It is made VISIBLE here, so
            // later focus regains skip it.
            if (getViewBinding().llFrame.getVisibility() == View.GONE) {
                getViewBinding().llFrame.setVisibility(View.VISIBLE);
                // 进行测量
                int width = View.MeasureSpec.makeMeasureSpec(0,
                        View.MeasureSpec.UNSPECIFIED);
                int height = View.MeasureSpec.makeMeasureSpec(0,
                        View.MeasureSpec.UNSPECIFIED);
                // Measuring with UNSPECIFIED specs gives the panel's natural height before layout.
                // For example, a 400 px panel starts 400 px down and slides to translationY 0.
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
                // The slide and the background alpha change run together in one set.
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
            // Returning true consumes back, so the panel cannot be dismissed without pressing
            // complete.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
