/*
 * Shows a bottom panel of map-app choices over a background view, slides it in on the first focus
 * gain, and returns the user's pick to the caller. Each app button first checks that the matching
 * package is installed; if it is missing, a toast appears and the screen stays open. A valid pick
 * or cancel runs CloseAnim, whose listener sets the result and finishes once the slide-out ends.
 * Back is swallowed, so the result only ever comes from those buttons.
 */
package com.solvitor.daweihumall.ui.map;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

import com.solvitor.daweihumall.R;
import com.solvitor.daweihumall.base.BaseActivity;
import com.solvitor.daweihumall.databinding.ActivityMapSelectBinding;
import com.solvitor.daweihumall.ui.dialogActivity.AnimatorSetHelper;
import com.solvitor.daweihumall.utils.CommonUtils;
import com.solvitor.daweihumall.utils.StatusBarUtils;
import com.solvitor.daweihumall.utils.UIUtils;

/**
 * 选择地图
 */
public final class MapSelectActivity extends BaseActivity<ActivityMapSelectBinding> {

    /**
     * Slides the panel down by its own height while fading the background, then returns mapSign as the
     * result once the animation ends.
     */
    private final void CloseAnim(final String mapSign) {
        // The panel moves down from its resting place by its full laid-out height.
        ObjectAnimator slideAnimator = ObjectAnimator.ofFloat(getViewBinding().llFrame, "translationY", 0.0f, getViewBinding().llFrame.getHeight());
        slideAnimator.setDuration(300L);
        ObjectAnimator fadeAnimator = ObjectAnimator.ofFloat(getViewBinding().viewBg, "alpha", 1.0f, 0.0f);
        AnimatorSet animatorSet = AnimatorSetHelper.createAnimatorSet(fadeAnimator, 300L);
        animatorSet.playTogether(slideAnimator, fadeAnimator);
        animatorSet.start();
        // The listener is attached after start(), which still works because the end callback fires
        // only after the 300 ms run.
        animatorSet.addListener(new MapSelectActivity$CloseAnim$1(mapSign, this));
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // Runs only on the first focus gain while the panel is still hidden, so the
        // entrance plays once.
        if (hasFocus && getViewBinding().llFrame.getVisibility() == View.GONE) {
            getViewBinding().llFrame.setVisibility(View.VISIBLE);
            // The panel was GONE and so has no laid-out size yet; measuring with UNSPECIFIED specs
            // gives its natural height for the start offset below.
            int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            getViewBinding().llFrame.measure(widthMeasureSpec, heightMeasureSpec);
            getViewBinding().viewBg.setVisibility(View.VISIBLE);
            getViewBinding().viewBg.setAlpha(0.0f);
            // Starting at the measured height puts the panel that far below its resting place, and
            // it slides up to 0.
            ObjectAnimator slideAnimator = ObjectAnimator.ofFloat(getViewBinding().llFrame, "translationY", getViewBinding().llFrame.getMeasuredHeight(), 0.0f);
            slideAnimator.setDuration(300L);
            ObjectAnimator fadeAnimator = ObjectAnimator.ofFloat(getViewBinding().viewBg, "alpha", 0.8f, 1.0f);
            AnimatorSet animatorSet = AnimatorSetHelper.createAnimatorSet(fadeAnimator, 300L);
            animatorSet.playTogether(slideAnimator, fadeAnimator);
            animatorSet.start();
        }
    }

    @Override
    public void setStatusBar() {
        StatusBarUtils.Companion.setTranslucent(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        // Back is consumed, so Back does not close the screen, only the buttons
        // do.
        return event.getKeyCode() == KeyEvent.KEYCODE_BACK || super.onKeyDown(keyCode, event);
    }

    @Override
    public void onClick(View v) {
        // Holds the sign passed to CloseAnim: "bd", "gd", "tx", or empty for cancel.
        String str;
        // A null view, or an id not in the switch, returns without closing.
        if (v == null) {
            return;
        }
        switch (v.getId()) {
            case R.id.tv_bd:
                // If the package is missing, the toast is shown and the method returns, so no
                // result is set and the panel stays open.
                if (!CommonUtils.Companion.checkApkExist(this, "com.baidu.BaiduMap")) {
                    UIUtils.Companion.toastText(this, "您的设备没有安装百度地图app!!!");
                    return;
                }
                str = "bd";
                break;
            case R.id.tv_cancel:
                // The empty string is the cancel marker that the close listener maps to
                // RESULT_CANCELED.
                str = "";
                break;
            case R.id.tv_gd:
                if (!CommonUtils.Companion.checkApkExist(this, "com.autonavi.minimap")) {
                    UIUtils.Companion.toastText(this, "您的设备没有安装高德地图app!!!");
                    return;
                }
                str = "gd";
                break;
            case R.id.tv_tx:
                if (!CommonUtils.Companion.checkApkExist(this, "com.tencent.map")) {
                    UIUtils.Companion.toastText(this, "您的设备没有安装腾讯地图app!!!");
                    return;
                }
                str = "tx";
                break;
            default:
                return;
        }
        CloseAnim(str);
    }

    @Override
    public void onViewDidLoad(Bundle savedInstanceState) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // This combines the light-status-bar and layout-fullscreen flags, which need API 23.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
        // Hides the base layout's action bar and makes its content background transparent.
        getBaseViewBinding().rlActionbar.rlView.setVisibility(View.GONE);
        getBaseViewBinding().viewContent.setBackgroundColor(getResources().getColor(R.color.transparent));
        TextView tvTx = getViewBinding().tvTx;
        Intrinsics.checkNotNullExpressionValue(tvTx, "viewBinding.tvTx");
        TextView tvBd = getViewBinding().tvBd;
        Intrinsics.checkNotNullExpressionValue(tvBd, "viewBinding.tvBd");
        TextView tvGd = getViewBinding().tvGd;
        Intrinsics.checkNotNullExpressionValue(tvGd, "viewBinding.tvGd");
        TextView tvCancel = getViewBinding().tvCancel;
        Intrinsics.checkNotNullExpressionValue(tvCancel, "viewBinding.tvCancel");
        // All four buttons route to onClick, which switches on their ids.
        regOnClick(tvTx, tvBd, tvGd, tvCancel);
    }
}
