/*
 * Shows a one-button notice as a translucent activity that pops in with a scale-up animation.
 * Acknowledging the notice closes this dialog and also the LimitedSpikeActivity instance, when one
 * is held. The back key is consumed, so the button is the only way out.
 */
package com.solvitor.daweihumall.ui.dialogActivity;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import com.solvitor.daweihumall.R;
import com.solvitor.daweihumall.base.BaseActivity;
import com.solvitor.daweihumall.databinding.ActivitySpikeEndBinding;
import com.solvitor.daweihumall.ui.mall.spike.LimitedSpikeActivity;
import com.solvitor.daweihumall.utils.StatusBarUtils;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SpikeEndTipActivity extends BaseActivity<ActivitySpikeEndBinding> {
    @Override
    public void onClick(View v) {
        if (v != null) {
            switch (v.getId()) {
                // Finishes itself first, then the LimitedSpikeActivity instance from its
                // companion. That lookup can return null when none is held, hence the check.
                case R.id.tv_know:
                    finish();
                    Activity activity = LimitedSpikeActivity.Companion.getInstance();
                    if (activity != null) {
                        activity.finish();
                    }
                    break;
            }
        }
    }

    @Override
    public void setStatusBar() {
        StatusBarUtils.Companion.setTranslucent(SpikeEndTipActivity.this);
    }

    @Override
    public boolean onKeyDown(int keyCode, @NotNull KeyEvent event) {
        // Back is ignored, so the user has to acknowledge the notice.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onViewDidLoad(@Nullable Bundle savedInstanceState) {
        // On API 23 and up, lets content draw under the status bar with dark status bar icons.
        if (Build.VERSION.SDK_INT >= 23) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        getBaseViewBinding().rlActionbar.rlView.setVisibility(View.GONE);
        getBaseViewBinding().viewContent.setBackgroundColor(getResources().getColor(R.color.transparent));
        regOnClick(getViewBinding().tvKnow);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // One-time entrance: the frame scales from 80% to full size over 100 ms. The background,
        // held at alpha 0 until then, fades from 0.8 to 1 afterwards.
        if (hasFocus && getViewBinding().llFrame.getVisibility() == View.GONE) {
            getViewBinding().llFrame.setVisibility(View.VISIBLE);
            getViewBinding().viewBg.setVisibility(View.VISIBLE);
            getViewBinding().viewBg.setAlpha(0);

            ObjectAnimator oa1 = ObjectAnimator.ofFloat(getViewBinding().llFrame, "scaleX", 0.8f, 1f);
            oa1.setDuration(100);
            ObjectAnimator oa2 = ObjectAnimator.ofFloat(getViewBinding().llFrame, "scaleY", 0.8f, 1f);
            oa2.setDuration(100);
            ObjectAnimator oa3 = ObjectAnimator.ofFloat(getViewBinding().viewBg, "alpha", 0.8f, 1f);
            AnimatorSet anim = AnimatorSetHelper.createAnimatorSet(oa3, 300);
            anim.play(oa1).with(oa2).before(oa3);
            anim.start();
        }
    }
}
