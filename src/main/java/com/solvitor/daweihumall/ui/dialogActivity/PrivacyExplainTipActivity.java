/*
 * Shows a privacy-consent dialog over a fullscreen immersive window and returns RESULT_OK for
 * agree or RESULT_CANCELED for disagree. onCreate fills two HTML-formatted text views, tinting
 * highlighted spans with the app's main color, and wires the two buttons through static wrappers
 * to CloseAnim. onWindowFocusChanged pops the frame in on first focus. CloseAnim fades the frame
 * and background out before setting the result and finishing. Both animations use the shared
 * ll_frame and view_bg fields, and the back key is consumed, so a button press is the only way
 * out.
 */
package com.solvitor.daweihumall.ui.dialogActivity;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.method.ScrollingMovementMethod;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solvitor.daweihumall.R;
import com.solvitor.daweihumall.utils.PlatformUtils;
import com.solvitor.daweihumall.utils.TextViewUtils;

import androidx.appcompat.app.AppCompatActivity;

public final class PrivacyExplainTipActivity extends AppCompatActivity {

    /**
     * Dim background behind the dialog; it is faded in on show and out on close.
     */
    private View view_bg;
    /**
     * The dialog box itself. While it is GONE, the entrance animation has not yet run.
     */
    private LinearLayout ll_frame;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_explanin);

        View decorView = getWindow().getDecorView();
        // Fullscreen with hidden navigation and sticky immersive mode, so edge swipes show the
        // system bars only for a moment.
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);

        ll_frame = findViewById(R.id.ll_frame);
        view_bg = findViewById(R.id.view_bg);

        // The agree button's text color is set through PlatformUtils.
        PlatformUtils.Companion.textColor(findViewById(R.id.tv_frame_sure));

        TextView tv_content = findViewById(R.id.tv_content);

        // The app name and main color are spliced into the HTML. Html.fromHtml then renders the
        // black and main-color font tags that mark the key sentences.
        String format = String.format("感谢您的信任并使用" + getString(R.string.app_name) + "!<br/>" +
                "我们深知个人信息对您的重要性，我们将按照法律法规要求，采取相应安全保护措施，尽力保护您的个人信息安全。为此，<font color='#000000'>我们对《用户协议》和《个人信息保护指引》进行了更新。</font><br/>" +
                "<font color=\""+PlatformUtils.Companion.mainColor(this)+"\">当您使用" + getString(R.string.app_name) + "前，请您仔细阅读并理解：</font><br/>" +
                "<font color='#000000'>我们会根据您使用服务的具体功能需要，收集必要的用户信息，</font>您可通过阅读《用户协议》和《个人信息保护指引》了解我们收集、使用、存储、分享个人信息的情况。以及对您个人信息的安全保存措施。" +
                "<br/>" +
                "为了更好保障您的个人权益，<font color='#000000'>请您认真阅读下方更新后的《用户协议》和《个人信息保护指引》，</font>" +
                "如您理解并接受以上指引的内容，请点击\"同意\"开始接受我们的服务。");

        tv_content.setText(Html.fromHtml(format));
        // ScrollingMovementMethod lets the long text scroll inside the TextView when it exceeds
        // the view's bounds.
        tv_content.setMovementMethod(ScrollingMovementMethod.getInstance());

        TextView tv_link = findViewById(R.id.tv_link);
        // The link text holds four anchors wrapped in one main-color font tag, followed by a line
        // naming the app.
        String format2 = String.format("点击同意即表示已阅读<br/>" +
                "<font color=\""+PlatformUtils.Companion.mainColor(this)+"\"><a href=\"http://pages.example/cluase/user.html\">《用户协议》</a>、<a href=\"http://pages.example/cluase/privacy.html\">《个人信息保护指引》</a>、<a href='https://system.permission'>《系统权限调用与使用清单》</a>、<a href=\"http://pages.example/cluase/useSDK.html\">《第三方SDK调用与使用清单》</a></font><br/>" +
                "若点击不同意," + getString(R.string.app_name) +"将不能为您提供服务");

        tv_link.setText(Html.fromHtml(format2));

        // interceptHyperLink receives the same tv_link view, after its text has been set.
        TextViewUtils.Companion.getInstance().interceptHyperLink(this, findViewById(R.id.tv_link));

        // Both buttons go through static wrappers that end in CloseAnim: false for cancel and true
        // for agree.
        findViewById(R.id.tv_frame_cancel).setOnClickListener(view -> onFrameCancelClick(this, view));
        findViewById(R.id.tv_frame_sure).setOnClickListener(view -> onFrameSureClick(this, view));
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // Everything is skipped if ll_frame was not found.
        if (ll_frame != null) {
            if (hasFocus) {
                if (ll_frame.getVisibility() == View.GONE) {
                    ll_frame.setVisibility(View.VISIBLE);
                    if (getView_bg() != null) {
                        getView_bg().setVisibility(View.VISIBLE);
                    }
                    if (getView_bg() != null) {
                        getView_bg().setAlpha(0);
                    }
                    // Both scale animators last 100 ms, so the frame grows from 80% to full size
                    // on both axes together.
                    ObjectAnimator animator = ObjectAnimator.ofFloat(ll_frame, "scaleX", 0.8f, 1f);
                    animator.setDuration(100);
                    ObjectAnimator animator2 = ObjectAnimator.ofFloat(ll_frame, "scaleY", 0.8f, 1f);
                    animator2.setDuration(100);
                    // 透明的起点到终点
                    ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(getView_bg(), "alpha",
                            0.8f,
                            1.0f);
                    AnimatorSet bgAnimatorSet = AnimatorSetHelper.createAnimatorSet(alphaAnimator, 300L);
                    // play().with().before() runs the two scales together first, then starts the
                    // background alpha change only after they finish.
                    bgAnimatorSet.play(animator).with(animator2).before(alphaAnimator);
                    bgAnimatorSet.start();
                }
            }
        }

    }

    /**
     * z selects the result code, and the dialog fades out completely before that result is set.
     */
    private final void CloseAnim(final boolean z) {
        // 设置一个属性变化的动画
        ObjectAnimator translateAnimator = ObjectAnimator.ofFloat(ll_frame, "alpha",
                1.0f,
                0.0f);
        translateAnimator.setDuration(300L);
        // 透明的终点到起点
        ObjectAnimator bgTransAnimator = ObjectAnimator.ofFloat(view_bg,
                "alpha",
                1,
                0.0f);
        AnimatorSet bgAnimatorSet = AnimatorSetHelper.createAnimatorSet(bgTransAnimator, 300L);
        // The frame and background fade from opaque to transparent in parallel; the frame's fade
        // lasts 300 ms.
        bgAnimatorSet.playTogether(translateAnimator, bgTransAnimator);
        bgAnimatorSet.start();
        bgAnimatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationEnd(Animator animator) {
                // The result and finish happen only in onAnimationEnd, so the activity closes
                // after the fade. True gives RESULT_OK and false gives RESULT_CANCELED.
                setResult(z ? Activity.RESULT_OK : Activity.RESULT_CANCELED, new Intent());
                finish();
            }

            @Override
            public void onAnimationCancel(Animator animator) {
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
            }

            @Override
            public void onAnimationStart(Animator animator) {
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            // Back is consumed, so neither result code is set by a back press.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Static entry point called by the lambda on tv_frame_cancel.
     */
    public static void onFrameCancelClick(PrivacyExplainTipActivity activity, View view) {
        lambdaCancelClick(activity, view);
    }

    /**
     * Static entry point called by the lambda on tv_frame_sure.
     */
    public static void onFrameSureClick(PrivacyExplainTipActivity activity, View view) {
        lambdaSureClick(activity, view);
    }

    private static final void lambdaCancelClick(PrivacyExplainTipActivity activity, View v) {
        activity.CloseAnim(false);
    }

    private static final void lambdaSureClick(PrivacyExplainTipActivity activity, View v) {
        activity.CloseAnim(true);
    }

    public final LinearLayout getLl_frame() {
        return ll_frame;
    }

    /**
     * Replacing the frame changes which view the show and close animations target.
     */
    public final void setLl_frame(LinearLayout ll_frame) {
        this.ll_frame = ll_frame;
    }

    public final View getView_bg() {
        return view_bg;
    }

    /**
     * Replacing the background changes which view both fades act on.
     */
    public final void setView_bg(View view_bg) {
        this.view_bg = view_bg;
    }

}
