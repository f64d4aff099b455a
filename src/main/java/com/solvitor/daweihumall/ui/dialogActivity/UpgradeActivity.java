/*
 * Shows an in-app upgrade dialog driven by the Bugly Beta upgrade API. It displays the new-feature
 * text and labels the main button from the current download task's status. It keeps that label in
 * step through a registered download listener, which also shows progress as a percentage. For
 * upgrade type 2, the cancel button is hidden and the back key does nothing, so the dialog can't
 * be dismissed. Otherwise cancel or back stops the download and fades out. The listener is
 * unregistered in onDestroy.
 */
package com.solvitor.daweihumall.ui.dialogActivity;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.bugly.beta.Beta;
import com.tencent.bugly.beta.download.DownloadListener;
import com.tencent.bugly.beta.download.DownloadTask;
import com.solvitor.daweihumall.R;
import com.solvitor.daweihumall.base.BaseActivity;
import com.solvitor.daweihumall.databinding.ActivityUpgradeBinding;
import com.solvitor.daweihumall.utils.StatusBarUtils;

public final class UpgradeActivity extends BaseActivity<ActivityUpgradeBinding> {
    @Override
    public void setStatusBar() {
        StatusBarUtils.Companion.setTranslucent(this);
    }

    @Override
    public void onViewDidLoad(@Nullable Bundle bundle) {
        if (Build.VERSION.SDK_INT >= 23)
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR |
                            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        getBaseViewBinding().rlActionbar.rlView.setVisibility(View.GONE);
        getBaseViewBinding().viewContent.setBackgroundColor(getResources().getColor(R.color.transparent));
        // Labels the button from the task Beta already holds, before any listener callback
        // arrives.
        DownloadTask task = Beta.getStrategyTask();
        updateBtn(task);
        getViewBinding().tvInfo.setText(Beta.getUpgradeInfo().newFeature);
        // Type 2 hides cancel; onKeyDown also blocks back for this type.
        if (Beta.getUpgradeInfo().upgradeType == 2) getViewBinding().tvCancel.setVisibility(View.GONE);
        else getViewBinding().tvCancel.setVisibility(View.VISIBLE);
        Beta.registerDownloadListener(new DownloadListener() {
            @Override
            public void onReceive(DownloadTask downloadTask) {
                // Multiplying before the whole-number division keeps small progress from showing
                // as 0: 512 of 2048 bytes gives 51200 / 2048 = 25%.
                getViewBinding().tvUpgrade.setText(downloadTask.getSavedLength() * 100 / Beta.getUpgradeInfo().fileSize + "%");
            }

            @Override
            public void onCompleted(DownloadTask downloadTask) {
                // The label is taken from the task status, then set to the install text whatever
                // that status was.
                updateBtn(downloadTask);
                getViewBinding().tvUpgrade.setText("安装");
            }

            @Override
            public void onFailed(DownloadTask downloadTask, int i, String s) {
                // A failed task has status FAILED, which restores the update-now label.
                updateBtn(downloadTask);
            }
        });
        regOnClick(getViewBinding().tvCancel, getViewBinding().tvUpgrade);
    }

    /**
     * Maps the task status to the main button's label; a status not listed leaves the current text
     * unchanged.
     */
    private void updateBtn(@NonNull DownloadTask task) {
        switch (task.getStatus()) {
            case DownloadTask.PAUSED:
                getViewBinding().tvUpgrade.setText("继续下载");
                break;
            case DownloadTask.COMPLETE:
                getViewBinding().tvUpgrade.setText("安装");
                break;
            case DownloadTask.DOWNLOADING:
                getViewBinding().tvUpgrade.setText("暂停");
                break;
            case DownloadTask.DELETED:
            case DownloadTask.FAILED:
            case DownloadTask.INIT:
                // Deleted, failed and initial tasks all offer a fresh download.
                getViewBinding().tvUpgrade.setText("立即更新");
                break;

        }
    }

    @Override
    public void onClick(@Nullable View view) {
        if (view != null)
            switch (view.getId()) {
                case R.id.tv_cancel:
                    animFinish();
                    break;
                case R.id.tv_upgrade:
                    // The same button starts, pauses, resumes or installs; the label is recomputed
                    // from the task that Beta.startDownload returns.
                    updateBtn(Beta.startDownload());
                    break;
            }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops download callbacks from writing to this activity's views once it is destroyed.
        Beta.unregisterDownloadListener();
    }

    private void animFinish() {
        // Cancels the download before the fade so nothing keeps running after the dialog closes.
        Beta.cancelDownload();
        final ObjectAnimator alpha = ObjectAnimator.ofFloat(getViewBinding().llFrame, "alpha", 1.f, 0.f);
        alpha.setDuration(300L);
        ObjectAnimator alpha1 = ObjectAnimator.ofFloat(getViewBinding().viewBg, "alpha", 1.f, 0.f);
        // The helper sets alpha1 to 300 ms and returns an empty set, so both animators are added
        // next.
        final AnimatorSet animatorSet = AnimatorSetHelper.createAnimatorSet(alpha1, 300L);
        animatorSet.playTogether(alpha, alpha1);
        animatorSet.start();
        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(@NonNull android.animation.Animator animator) {

            }

            @Override
            public void onAnimationEnd(@NonNull android.animation.Animator animator) {
                // Closes once the fade ends, without setting a result.
                finish();
            }

            @Override
            public void onAnimationCancel(@NonNull android.animation.Animator animator) {

            }

            @Override
            public void onAnimationRepeat(@NonNull android.animation.Animator animator) {

            }
        });
    }

    @Override
    public boolean onKeyDown(int i, @NonNull KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            // For type 2, back is swallowed and nothing else happens; any other type cancels the
            // download and fades out.
            if (Beta.getUpgradeInfo().upgradeType != 2) {
                Beta.cancelDownload();
                animFinish();
            }
            return true;
        } else {
            return super.onKeyDown(i, event);
        }

    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // Runs only while the frame is GONE; it becomes VISIBLE here, so the entrance plays only
        // once.
        if (hasFocus)
            if (getViewBinding().llFrame.getVisibility() == View.GONE) {
                getViewBinding().llFrame.setVisibility(View.VISIBLE);
                getViewBinding().viewBg.setVisibility(View.VISIBLE);
                getViewBinding().viewBg.setAlpha(0.f);
                ObjectAnimator alphaX = ObjectAnimator.ofFloat(getViewBinding().llFrame, "scaleX", 0.8f, 1.f);
                alphaX.setDuration(100L);
                ObjectAnimator alphaY = ObjectAnimator.ofFloat(getViewBinding().llFrame, "scaleY", 0.8f, 1.f);
                alphaY.setDuration(100L);
                ObjectAnimator alphaBg = ObjectAnimator.ofFloat(getViewBinding().viewBg, "alpha", 0.8f, 1.f);
                final AnimatorSet animatorSet = AnimatorSetHelper.createAnimatorSet(alphaBg, 300L);
                // The frame scales from 0.8 to 1 for 100 ms, then the background alpha runs from
                // 0.8 to 1 over 300 ms.
                animatorSet.play(alphaX).with(alphaY).before(alphaBg);
                animatorSet.start();
            }
    }
}
