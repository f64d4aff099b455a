/*
 * Shows a resale-agreement confirmation as a translucent activity on top of the caller.
 * onViewDidLoad hides the base action bar, clears the background and registers the clicks.
 * onWindowFocusChanged pops the dialog in the first time the window gains focus. onClick either
 * opens the agreement page or fades the dialog out. The caller learns the choice only through the
 * activity result, which is set inside the fade-out's end callback just before finish.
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

import com.solvitor.daweihumall.R;
import com.solvitor.daweihumall.base.BaseActivity;
import com.solvitor.daweihumall.databinding.ActivityResaleTipBinding;
import com.solvitor.daweihumall.ui.WebViewActivity;
import com.solvitor.daweihumall.utils.StatusBarUtils;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ResaleTipActivity extends BaseActivity<ActivityResaleTipBinding> {
    @Override
    public void onClick(View v) {
        if (v != null) {
            switch (v.getId()) {
                // Both buttons share one 300 ms fade of the frame and the dim background. Which
                // button was pressed is checked only in the end callback, so no result is set
                // until the dialog has fully faded.
                case R.id.tv_frame_cancel:
                case R.id.tv_frame_sure:
                    ObjectAnimator oa1 = ObjectAnimator.ofFloat(getViewBinding().llFrame, "alpha", 1f, 0f);
                    oa1.setDuration(300);
                    ObjectAnimator oa2 = ObjectAnimator.ofFloat(getViewBinding().viewBg, "alpha", 1f, 0f);
                    AnimatorSet anim = AnimatorSetHelper.createAnimatorSet(oa2, 300);
                    anim.playTogether(oa1, oa2);
                    anim.start();
                    anim.addListener(new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationStart(@NotNull Animator animation) {
                        }

                        @Override
                        public void onAnimationEnd(@NotNull Animator animation) {
                            if (v.getId() == R.id.tv_frame_sure) {
                                // Only the sure button gives RESULT_OK; cancel gives
                                // RESULT_CANCELED. Both pass an empty Intent.
                                setResult(RESULT_OK, new Intent());
                            } else {
                                setResult(RESULT_CANCELED, new Intent());
                            }
                            finish();
                        }

                        @Override
                        public void onAnimationCancel(@NotNull Animator animation) {
                        }

                        @Override
                        public void onAnimationRepeat(@NotNull Animator animation) {
                        }
                    });
                    break;
                case R.id.ll_content:
                    // Opens the agreement text in WebViewActivity through the "url" extra, leaving
                    // this dialog open underneath.
                    startActivity(new Intent(this, WebViewActivity.class).
                            putExtra("url", "http://pages.mall.example/cluase/resell.html?platformTyp=0"));
                    break;
            }
        }
    }

    @Override
    public void setStatusBar() {
        StatusBarUtils.Companion.setTranslucent(ResaleTipActivity.this);
    }

    @Override
    public boolean onKeyDown(int keyCode, @NotNull KeyEvent event) {
        // Consumes the back key, so the dialog closes only through its buttons and the result they
        // set.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onViewDidLoad(@Nullable Bundle savedInstanceState) {
        // On API 23 and up, lets content draw under the status bar and switches the status bar
        // icons to the dark style.
        if (Build.VERSION.SDK_INT >= 23) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        getBaseViewBinding().rlActionbar.rlView.setVisibility(View.GONE);
        getBaseViewBinding().viewContent.setBackgroundColor(getResources().getColor(R.color.transparent));
        // The agreement label is set in code rather than taken from the layout.
        getViewBinding().tvContent.setText("<<转售协议>>");
        regOnClick(getViewBinding().llContent, getViewBinding().tvFrameSure, getViewBinding().tvFrameCancel);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // The GONE check makes the entrance run once: the frame is made VISIBLE here, so later
        // focus regains skip this block.
        if (hasFocus && getViewBinding().llFrame.getVisibility() == View.GONE) {
            getViewBinding().llFrame.setVisibility(View.VISIBLE);
            getViewBinding().viewBg.setVisibility(View.VISIBLE);
            // The background starts at alpha 0 and stays invisible during the 100 ms scale-up from
            // 80% to full size. oa3 then starts it at 0.8 and fades it to 1, because it is
            // sequenced after the scale animators.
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
