/*
 * Shows an overlay menu of four icons that lets the user pick a main section and returns the
 * choice to the caller. On load the icons and backdrop are disabled. The first focus gain slides
 * each icon in from a different side while the backdrop fades, and the views are enabled only when
 * that animation ends, so early taps are ignored. Tapping an icon returns RESULT_OK with
 * current_INDEX 1 to 4, tapping the backdrop returns RESULT_CANCELED, and the screen then
 * finishes. Back is swallowed, so the menu closes only through those taps.
 */
package com.solvitor.daweihumall.ui.dialogActivity;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import com.solvitor.daweihumall.R;
import com.solvitor.daweihumall.base.BaseActivity;
import com.solvitor.daweihumall.databinding.ActivityMenuSelectBinding;
import com.solvitor.daweihumall.utils.CommonUtils;
import com.solvitor.daweihumall.utils.StatusBarUtils;

public final class MenuSelectActivity extends BaseActivity<ActivityMenuSelectBinding> {

    /**
     * Milliseconds for the entry animations. A change affects only animators built afterwards, and
     * because the entry animation runs once, a change made after the first focus gain has no
     * visible effect.
     */
    private long duration = 300L;

    @Override
    public void setStatusBar() {
        StatusBarUtils.Companion.setTranslucent(this);
    }

    @Override
    public void onViewDidLoad(Bundle savedInstanceState) {
        // Hides the base status bar and actionbar and clears the content background so only the
        // menu views draw.
        getBaseViewBinding().StatusBar.setVisibility(View.GONE);
        getBaseViewBinding().rlActionbar.rlView.setVisibility(View.GONE);
        getBaseViewBinding().viewContent.setBackgroundColor(getResources().getColor(android.R.color.transparent));
        // The disabled backdrop doubles as the flag onWindowFocusChanged reads to know the entry
        // animation has not finished yet.
        setEnabled(false);
        regOnClick(getViewBinding().ivHome, getViewBinding().ivClassify, getViewBinding().ivShopping, getViewBinding().ivMy, getViewBinding().viewBg);
    }

    @Override
    public void onClick(View v) {
        if (v != null) {
            Intent intent = new Intent();
            switch (v.getId()) {
                case R.id.iv_home:
                    // Indices run home 1, classify 2, shopping 3, my 4; the caller reads them from
                    // the current_INDEX extra.
                    setResult(Activity.RESULT_OK, intent.putExtra("current_INDEX", 1));
                    break;
                case R.id.iv_classify:
                    setResult(Activity.RESULT_OK, intent.putExtra("current_INDEX", 2));
                    break;
                case R.id.iv_shopping:
                    setResult(Activity.RESULT_OK, intent.putExtra("current_INDEX", 3));
                    break;
                case R.id.iv_my:
                    setResult(Activity.RESULT_OK, intent.putExtra("current_INDEX", 4));
                    break;
                case R.id.view_bg:
                    setResult(Activity.RESULT_CANCELED, new Intent());
                    break;
            }
            // Runs for any clicked view, including an id not matched above, in which case no
            // result is set in this call.
            finish();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Swallowing back keeps the menu open until an icon or the backdrop is tapped.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // The backdrop stays disabled until the animation ends, so once the animation has
        // finished, later focus gains skip this block.
        if (hasFocus && !getViewBinding().viewBg.isEnabled()) {
            getViewBinding().ivHome.setVisibility(View.VISIBLE);
            getViewBinding().ivClassify.setVisibility(View.VISIBLE);
            getViewBinding().ivShopping.setVisibility(View.VISIBLE);
            getViewBinding().ivMy.setVisibility(View.VISIBLE);
            getViewBinding().viewBg.setAlpha(0);
            ObjectAnimator animatorAlpha = ObjectAnimator.ofFloat(getViewBinding().viewBg, "alpha", 0.8f, 1.0f);
            animatorAlpha.setDuration(duration);
            // Each icon starts offset by the dp_41 dimension in pixels and moves back to its
            // layout position: home from below, classify from the right, shopping from above, my
            // from the left.
            ObjectAnimator animatorH = ObjectAnimator.ofFloat(getViewBinding().ivHome, "translationY", CommonUtils.Companion.dimenPixel(this, R.dimen.dp_41), 0);
            animatorH.setDuration(duration);
            ObjectAnimator animatorR = ObjectAnimator.ofFloat(getViewBinding().ivClassify, "translationX", CommonUtils.Companion.dimenPixel(this, R.dimen.dp_41), 0);
            animatorR.setDuration(duration);
            ObjectAnimator animatorT = ObjectAnimator.ofFloat(getViewBinding().ivShopping, "translationY", -CommonUtils.Companion.dimenPixel(this, R.dimen.dp_41), 0);
            animatorT.setDuration(duration);
            ObjectAnimator animatorL = ObjectAnimator.ofFloat(getViewBinding().ivMy, "translationX", -CommonUtils.Companion.dimenPixel(this, R.dimen.dp_41), 0);
            //动画集合
            AnimatorSet animatorSet = AnimatorSetHelper.createAnimatorSet(animatorR, duration);
            // playTogether starts the backdrop fade and all four slides at the same moment.
            animatorSet.playTogether(animatorAlpha, animatorH, animatorR, animatorT, animatorL);
            animatorSet.start();
            animatorSet.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    // Enabling here lets the icons and backdrop respond to taps only after they
                    // reach their final positions.
                    setEnabled(true);
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                }


                @Override
                public void onAnimationRepeat(Animator animation) {
                }
            });
        }
    }

    public final long getDuration() {
        return duration;
    }

    public final void setDuration(long duration) {
        this.duration = duration;
    }

    /**
     * Toggles all five clickable views together; the backdrop's state is also what
     * onWindowFocusChanged checks.
     */
    public final void setEnabled(boolean enabled) {
        getViewBinding().viewBg.setEnabled(enabled);
        getViewBinding().ivHome.setEnabled(enabled);
        getViewBinding().ivClassify.setEnabled(enabled);
        getViewBinding().ivShopping.setEnabled(enabled);
        getViewBinding().ivMy.setEnabled(enabled);
    }
}
