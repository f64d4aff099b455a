/*
 * Shows a two-button tip dialog as a translucent activity, filling its message and button labels
 * from the intent extras "content", "cancel" and "sure". The first time the window gains focus,
 * the frame scales in and then the background fades in. A click on either button fades both out.
 * Only after the fade does the activity set RESULT_OK for the confirm button or RESULT_CANCELED
 * otherwise, then finish. The back key is swallowed, so a button is the only way to leave.
 */
package com.solvitor.daweihumall.ui.dialogActivity;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solvitor.daweihumall.R;
import com.solvitor.daweihumall.base.BaseActivity;
import com.solvitor.daweihumall.databinding.ActivityTipBinding;
import com.solvitor.daweihumall.utils.StatusBarUtils;

public final class TipsActivity extends BaseActivity<ActivityTipBinding> {
    @Override
    public void setStatusBar() {
        // Makes the status bar translucent so the dialog can draw behind it.
        StatusBarUtils.Companion.setTranslucent(this);
    }

    @Override
    public void onViewDidLoad(@Nullable Bundle bundle) {
        // From API 23 onward, dark status bar icons are requested and the layout extends under the
        // status bar.
        if (Build.VERSION.SDK_INT >= 23)
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR |
                            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        // Hides the base action bar and clears the content background so the screen beneath shows
        // around the dialog.
        getBaseViewBinding().rlActionbar.rlView.setVisibility(View.GONE);
        getBaseViewBinding().viewContent.setBackgroundColor(getResources().getColor(R.color.transparent));
        // getStringExtra returns null for a missing extra.
        getViewBinding().tvContent.setText(getIntent().getStringExtra("content"));
        getViewBinding().tvFrameCancel.setText(getIntent().getStringExtra("cancel"));
        getViewBinding().tvFrameSure.setText(getIntent().getStringExtra("sure"));
        // Both buttons share onClick, which tells them apart by view id.
        regOnClick(getViewBinding().tvFrameSure, getViewBinding().tvFrameCancel);
    }

    @Override
    public void onClick(@Nullable View view) {
        if (view != null) {
            final ObjectAnimator alpha = ObjectAnimator.ofFloat(getViewBinding().llFrame, "alpha", 1.f, 0.f);
            alpha.setDuration(300L);
            ObjectAnimator alpha1 = ObjectAnimator.ofFloat(getViewBinding().viewBg, "alpha", 1.f, 0.f);
            // The helper sets alpha1 to 300 ms and returns an empty set, so both animators still
            // have to be added.
            final AnimatorSet animatorSet = AnimatorSetHelper.createAnimatorSet(alpha1, 300L);
            animatorSet.playTogether(alpha, alpha1);
            animatorSet.start();
            // The listener is added after start(), but the 300 ms fade has not ended yet, so
            // onAnimationEnd still fires.
            animatorSet.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(@NonNull Animator animator) {

                }

                @Override
                public void onAnimationEnd(@NonNull Animator animator) {
                    // The confirm button gives RESULT_OK and any other view gives RESULT_CANCELED,
                    // each with an empty Intent.
                    setResult(view.getId() == R.id.tv_frame_sure ? RESULT_OK : RESULT_CANCELED, new Intent());
                    finish();
                }

                @Override
                public void onAnimationCancel(@NonNull Animator animator) {

                }

                @Override
                public void onAnimationRepeat(@NonNull Animator animator) {

                }
            });
        }

    }

    @Override
    public boolean onKeyDown(int i, @NonNull KeyEvent event) {
        // The back key returns true without reaching super, so it is consumed; other keys follow
        // the default handling.
        return event.getKeyCode() == KeyEvent.KEYCODE_BACK || super.onKeyDown(i, event);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // The frame is made VISIBLE inside this block, so the GONE check stops later focus changes
        // from replaying the entrance.
        if (hasFocus)
            if (getViewBinding().llFrame.getVisibility() == View.GONE) {
                getViewBinding().llFrame.setVisibility(View.VISIBLE);
                getViewBinding().viewBg.setVisibility(View.VISIBLE);
                // The background starts fully transparent until its own animator runs.
                getViewBinding().viewBg.setAlpha(0.f);
                ObjectAnimator alphaX = ObjectAnimator.ofFloat(getViewBinding().llFrame, "scaleX", 0.8f, 1.f);
                alphaX.setDuration(100L);
                ObjectAnimator alphaY = ObjectAnimator.ofFloat(getViewBinding().llFrame, "scaleY", 0.8f, 1.f);
                alphaY.setDuration(100L);
                ObjectAnimator alphaBg = ObjectAnimator.ofFloat(getViewBinding().viewBg, "alpha", 0.8f, 1.f);
                final AnimatorSet animatorSet = AnimatorSetHelper.createAnimatorSet(alphaBg, 300L);
                // scaleX and scaleY run together for 100 ms from 0.8 to 1, then the background
                // alpha goes from 0.8 to 1 over 300 ms, about 400 ms in total.
                animatorSet.play(alphaX).with(alphaY).before(alphaBg);
                animatorSet.start();
            }
    }
}
