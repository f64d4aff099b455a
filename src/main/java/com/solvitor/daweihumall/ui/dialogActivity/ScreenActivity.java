/*
 * Presents a side panel as a translucent activity that slides in from the right over a dim
 * background and slides back out before finishing. The panel's natural width, measured with
 * unconstrained specs, sets the slide distance both ways. The reset and sure buttons both just run
 * the close animation, and no result is returned to the caller.
 */
package com.solvitor.daweihumall.ui.dialogActivity;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import com.solvitor.daweihumall.R;
import com.solvitor.daweihumall.base.BaseActivity;
import com.solvitor.daweihumall.databinding.ActivityScreenBinding;
import com.solvitor.daweihumall.utils.StatusBarUtils;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ScreenActivity extends BaseActivity<ActivityScreenBinding> {
    /**
     * Measures llFrame with UNSPECIFIED specs so getMeasuredWidth is its natural content width.
     * For example, a 600 px panel moves from translationX 0 to 600, leaving to the right, while
     * the background fades from 1 to 0.
     */
    private final void CloseAnim() {
        int w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        getViewBinding().llFrame.measure(w, h);
        ObjectAnimator oa1 = ObjectAnimator.ofFloat(getViewBinding().llFrame, "translationX", 0, getViewBinding().llFrame.getMeasuredWidth());
        oa1.setDuration(300);
        ObjectAnimator oa2 = ObjectAnimator.ofFloat(getViewBinding().viewBg, "alpha", 1f, 0f);
        AnimatorSet oa = AnimatorSetHelper.createAnimatorSet(oa2, 300);
        oa.playTogether(oa1, oa2);
        oa.start();
        oa.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(@NotNull Animator animation) {
            }

            @Override
            public void onAnimationEnd(@NotNull Animator animation) {
                // Finishing here rather than in onClick lets the slide-out be seen; calling finish
                // first would cut the animation short.
                finish();
            }

            @Override
            public void onAnimationCancel(@NotNull Animator animation) {
            }

            @Override
            public void onAnimationRepeat(@NotNull Animator animation) {
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v != null) {
            switch (v.getId()) {
                // Reset and sure close the panel the same way and change no state shown here.
                case R.id.tv_reset:
                case R.id.tv_sure:
                    CloseAnim();
                    break;
            }
        }
    }

    @Override
    public void setStatusBar() {
        StatusBarUtils.Companion.setTranslucent(ScreenActivity.this);
    }

    @Override
    public boolean onKeyDown(int keyCode, @NotNull KeyEvent event) {
        // Back is swallowed, so the panel closes only through its buttons and the slide-out.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onViewDidLoad(@Nullable Bundle savedInstanceState) {
        if (Build.VERSION.SDK_INT >= 23) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        getBaseViewBinding().rlActionbar.rlView.setVisibility(View.GONE);
        getBaseViewBinding().viewContent.setBackgroundColor(getResources().getColor(R.color.transparent));
        regOnClick(getViewBinding().tvReset, getViewBinding().tvSure);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // Runs the entrance once, on the first focus gain while the frame is still GONE.
        if (hasFocus && getViewBinding().llFrame.getVisibility() == View.GONE) {
            getViewBinding().llFrame.setVisibility(View.VISIBLE);
            getViewBinding().viewBg.setVisibility(View.VISIBLE);
            getViewBinding().viewBg.setAlpha(0);

            int w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            int h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            ObjectAnimator oa1 = ObjectAnimator.ofFloat(getViewBinding().viewBg, "alpha", 0.8f, 1f);
            oa1.setDuration(300);
            // measure runs before the width is read, so the value is the content width even before
            // the first layout pass.
            getViewBinding().llFrame.measure(w, h);
            // Mirrors CloseAnim: the frame starts shifted right by its own width and slides to 0
            // while the background fades from 0.8 to 1.
            ObjectAnimator oa2 = ObjectAnimator.ofFloat(getViewBinding().llFrame, "translationX", getViewBinding().llFrame.getMeasuredWidth(), 0);
            AnimatorSet anim = AnimatorSetHelper.createAnimatorSet(oa2, 300);
            anim.playTogether(oa1, oa2);
            anim.start();
        }
    }
}
