/*
 * Shows the user-agreement and privacy-guideline prompt as a dialog over a transparent window and
 * reports the user's choice to the caller. onViewDidLoad builds the linked HTML text and registers
 * both buttons. The first window focus plays the entrance animation. A button tap plays an exit
 * fade, and only when the fade ends does the screen set RESULT_OK for confirm or RESULT_CANCELED
 * for cancel and finish. The back key is consumed, so the two buttons are the only way out.
 */
package com.solvitor.daweihumall.ui.dialogActivity;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solvitor.daweihumall.R;
import com.solvitor.daweihumall.base.BaseActivity;
import com.solvitor.daweihumall.databinding.ActivityAgreementTipBinding;
import com.solvitor.daweihumall.utils.PlatformUtils;
import com.solvitor.daweihumall.utils.StatusBarUtils;
import com.solvitor.daweihumall.utils.TextViewUtils;

import org.jetbrains.annotations.NotNull;

/**
 * 描述：用户隐私政策
 */
public final class AgreementTipActivity extends BaseActivity<ActivityAgreementTipBinding> {
    
    @Override
    public void onClick(@Nullable View view) {
        // A null view has no id, so it is ignored. Both buttons share one exit path and differ
        // only in the result chosen once the fade ends.
        if (view != null) {
            switch (view.getId()) {
                case R.id.tv_frame_cancel:
                case R.id.tv_frame_sure: {
                    ObjectAnimator objectAnimatorFrame = ObjectAnimator.ofFloat(getViewBinding().llFrame, "alpha", 1, 0);
                    objectAnimatorFrame.setDuration(300);
                    
                    ObjectAnimator objectAnimatorBg = ObjectAnimator.ofFloat(getViewBinding().viewBg, "alpha", 1, 0);
                    // Frame and background both fade from alpha 1 to 0. The frame's 300 ms is set
                    // directly, while the background animator is handed to the helper together
                    // with 300.
                    AnimatorSet animatorSet = AnimatorSetHelper.createAnimatorSet(objectAnimatorBg, 300);
                    animatorSet.playTogether(objectAnimatorFrame, objectAnimatorBg);
                    animatorSet.start();
                    // The result and finish() wait for onAnimationEnd so the fade stays visible.
                    // The captured view decides the result inside the listener.
                    animatorSet.addListener(new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationStart(@NonNull Animator animation) {

                        }

                        @Override
                        public void onAnimationEnd(@NonNull Animator animation) {
                            if (view.getId() == R.id.tv_frame_sure) {
                                setResult(RESULT_OK, new Intent());
                            } else {
                                setResult(RESULT_CANCELED, new Intent());
                            }
                            finish();
                        }

                        @Override
                        public void onAnimationCancel(@NonNull Animator animation) {

                        }

                        @Override
                        public void onAnimationRepeat(@NonNull Animator animation) {

                        }
                    });
                    break;
                }
            }
        }
    }
    
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        if (hasFocus) {
            // The frame's GONE state works as a run-once flag: once it is made VISIBLE here, later
            // focus gains, such as coming back after following a link, skip the entrance.
            if (getViewBinding().llFrame.getVisibility() == View.GONE) {
                getViewBinding().llFrame.setVisibility(View.VISIBLE);
                getViewBinding().viewBg.setVisibility(View.VISIBLE);
                // The background is held fully transparent until the set starts animating it.
                getViewBinding().viewBg.setAlpha(0f);
                
                ObjectAnimator objectAnimatorScaleX = ObjectAnimator.ofFloat(getViewBinding().llFrame, "scaleX", 0.8f, 1f).setDuration(100);
                ObjectAnimator objectAnimatorScaleY = ObjectAnimator.ofFloat(getViewBinding().llFrame, "scaleY", 0.8f, 1f).setDuration(100);
                ObjectAnimator objectAnimatorBg = ObjectAnimator.ofFloat(getViewBinding().viewBg, "alpha", 0.8f, 1f);
                AnimatorSet animatorSet = AnimatorSetHelper.createAnimatorSet(objectAnimatorBg, 300);
                // Order: scaleX and scaleY grow the frame together from 0.8 to 1 over 100 ms, and
                // only after that does the background alpha go from 0.8 to 1.
                animatorSet.play(objectAnimatorScaleX).with(objectAnimatorScaleY).before(objectAnimatorBg);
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
        // Returns true for KEYCODE_BACK without calling super, so back never closes the prompt.
        // Every other key falls to the default handling.
        return event.getKeyCode() == KeyEvent.KEYCODE_BACK || super.onKeyDown(keyCode, event);
    }
    
    @Override
    public void onViewDidLoad(@Nullable Bundle savedInstanceState) {
        // LightStatusBar
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Lets the layout extend under the status bar and requests dark status-bar icons. Both
            // flags need API 23, hence the version check.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        
        // Hides the base action bar and clears the content background, so the screen underneath
        // shows through around the frame and dimmed background.
        getBaseViewBinding().rlActionbar.rlView.setVisibility(View.GONE);
        getBaseViewBinding().viewContent.setBackgroundColor(getResources().getColor(R.color.transparent));
        
        PlatformUtils.Companion.textColor(getViewBinding().tvFrameSure);
        
        PlatformUtils.Companion companion = PlatformUtils.Companion;
        // Each link title sits in a font tag whose color is the string returned by mainColor, so
        // both links take the app's main color.
        String format = String.format("请先阅读并同意<font color=\"" + companion.mainColor(this) + "" + "\"><a href=\"http://pages.example/cluase/user.html\">《用户协议》</a></font>与<font color=\""
            + companion.mainColor(this) + "" + "\"><a href=\"http://pages.example/cluase/privacy.html\"'>《个人信息保护指引》</a></font>");
        // Html.fromHtml turns the markup into styled text with anchor spans. The TextView is then
        // passed with this activity to interceptHyperLink.
        getViewBinding().tvContent.setText(Html.fromHtml(format));
        TextViewUtils.Companion.getInstance().interceptHyperLink(this, getViewBinding().tvContent);
        
        // Registers confirm and cancel for clicks. onClick reacts only to these two ids.
        regOnClick(getViewBinding().tvFrameSure, getViewBinding().tvFrameCancel);
    }
    
}
