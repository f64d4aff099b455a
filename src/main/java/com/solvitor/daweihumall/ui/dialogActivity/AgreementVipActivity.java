/*
 * Asks the user to agree to the membership service terms in a dialog-style screen over a
 * transparent window and returns the answer as the activity result. It reuses the agreement-tip
 * layout binding. Setup fills a single linked line of HTML, the first focus animates the frame in,
 * and either button fades everything out before finishing with RESULT_OK for confirm or
 * RESULT_CANCELED for cancel. Back presses are swallowed, so the buttons decide the outcome.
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
import com.solvitor.daweihumall.utils.StatusBarUtils;
import com.solvitor.daweihumall.utils.TextViewUtils;

import org.jetbrains.annotations.NotNull;

/**
 * 描述：会员服务条款
 */
public final class AgreementVipActivity extends BaseActivity<ActivityAgreementTipBinding> {
    
    @Override
    public void onClick(@Nullable View view) {
        // Null views are skipped. Confirm and cancel run the same fade and differ only in the
        // result set afterwards.
        if (view != null) {
            switch (view.getId()) {
                case R.id.tv_frame_cancel:
                case R.id.tv_frame_sure: {
                    ObjectAnimator objectAnimatorFrame = ObjectAnimator.ofFloat(getViewBinding().llFrame, "alpha", 1, 0);
                    objectAnimatorFrame.setDuration(300);
                    
                    ObjectAnimator objectAnimatorBg = ObjectAnimator.ofFloat(getViewBinding().viewBg, "alpha", 1, 0);
                    // The frame fades 1 to 0 over its own 300 ms, and the background fade is given
                    // to the helper with 300. playTogether runs both at once.
                    AnimatorSet animatorSet = AnimatorSetHelper.createAnimatorSet(objectAnimatorBg, 300);
                    animatorSet.playTogether(objectAnimatorFrame, objectAnimatorBg);
                    animatorSet.start();
                    // setResult and finish() run only after the fade completes, so the dialog
                    // disappears smoothly. The tapped view's id picks OK or CANCELED.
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
            // The entrance runs only while the frame is still GONE. Making it VISIBLE here stops
            // later focus gains from replaying it.
            if (getViewBinding().llFrame.getVisibility() == View.GONE) {
                getViewBinding().llFrame.setVisibility(View.VISIBLE);
                getViewBinding().viewBg.setVisibility(View.VISIBLE);
                getViewBinding().viewBg.setAlpha(0f);
                
                ObjectAnimator objectAnimatorScaleX = ObjectAnimator.ofFloat(getViewBinding().llFrame, "scaleX", 0.8f, 1f).setDuration(100);
                ObjectAnimator objectAnimatorScaleY = ObjectAnimator.ofFloat(getViewBinding().llFrame, "scaleY", 0.8f, 1f).setDuration(100);
                ObjectAnimator objectAnimatorBg = ObjectAnimator.ofFloat(getViewBinding().viewBg, "alpha", 0.8f, 1f);
                AnimatorSet animatorSet = AnimatorSetHelper.createAnimatorSet(objectAnimatorBg, 300);
                // The frame scales from 0.8 to 1 on both axes in 100 ms, then the background alpha
                // goes from 0.8 to 1. Before the set starts, the background stays at the alpha of
                // 0 set just above.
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
        // KEYCODE_BACK short-circuits to true and super is never called for it. Any other key, for
        // example volume, gets the default behavior.
        return event.getKeyCode() == KeyEvent.KEYCODE_BACK || super.onKeyDown(keyCode, event);
    }
    
    @Override
    public void onViewDidLoad(@Nullable Bundle savedInstanceState) {
        // LightStatusBar
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Draws the layout behind the status bar with dark icons. These flags exist only from
            // API 23.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        
        // Hides the inherited action bar and makes the content background transparent so the
        // previous screen stays visible behind the dialog.
        getBaseViewBinding().rlActionbar.rlView.setVisibility(View.GONE);
        getBaseViewBinding().viewContent.setBackgroundColor(getResources().getColor(R.color.transparent));
        
        // Unlike the privacy prompt, the link color is fixed in the markup instead of coming from
        // the app's main color, and there is only one link.
        String format = String.format("请先阅读并同意<font color='#6997ff'><a href='http://pages.example/cluase/member.html'>《会员服务协议》</a></font>");
        getViewBinding().tvContent.setText(Html.fromHtml(format));
        // After fromHtml builds the anchor spans, the TextView and this activity go to
        // interceptHyperLink.
        TextViewUtils.Companion.getInstance().interceptHyperLink(this, getViewBinding().tvContent);

        // Registers the confirm and cancel views for clicks, matching the two ids handled in
        // onClick.
        regOnClick(getViewBinding().tvFrameSure, getViewBinding().tvFrameCancel);
    }
    
}
