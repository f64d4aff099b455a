/*
 * Opens the app: it goes full screen, then checks a stored flag that records whether the user has
 * agreed to the privacy terms. Without it, the privacy explanation activity is launched for a
 * result. An OK result stores the flag, initialises the third-party code and continues, and any
 * other result closes the splash. Continuing with isAgreePrivacy waits three seconds and then
 * opens login, clearing the first-start flag on the first run, or finishes at once if a main
 * activity instance already exists.
 */
package com.solvitor.daweihumall.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;

import com.solvitor.daweihumall.R;
import com.solvitor.daweihumall.base.BaseApplication;
import com.solvitor.daweihumall.ui.dialogActivity.PrivacyExplainTipActivity;
import com.solvitor.daweihumall.ui.login.LoginActivity;
import com.solvitor.daweihumall.utils.SharedPrefUtil;

import androidx.appcompat.app.AppCompatActivity;

import androidx.activity.result.contract.ActivityResultContracts;

public final class SplashActivity extends AppCompatActivity {

    /**
     * Registered in the constructor because result launchers have to be registered before the
     * activity reaches the started state.
     */
    private final ActivityResultLauncher<Intent> startPrivacyExplainTipActivity;

    static final void handlePrivacyResult(SplashActivity activity, ActivityResult result) {
        // -1 is Activity.RESULT_OK. Back presses and other outcomes fall into the else branch.
        if (result.getResultCode() == -1) {
            // 同意了隐私政策，需要初始化第三方
            SharedPrefUtil.Companion.putBooleanValue(BaseApplication.Companion.getContext(), "isAgreePrivacy", true);
            BaseApplication.Companion.getInstance().initParty();
            activity.isAgreePrivacy();
        } else {
            // 不同意隐私说明政策，关闭退出app
            activity.finish();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_splash);
        View decorView = getWindow().getDecorView();
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        // The default of false means a missing key counts as not yet agreed.
        if (!SharedPrefUtil.Companion.getBooleanValue(BaseApplication.Companion.getContext(), "isAgreePrivacy", false)) {
            Intent _intent = new Intent(this, PrivacyExplainTipActivity.class);
            this.startPrivacyExplainTipActivity.launch(_intent, null);
        } else {
            isAgreePrivacy();
        }
    }

    public SplashActivity() {
        ActivityResultLauncher<Intent> registerForActivityResult = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> handlePrivacyResult(this, result));
        this.startPrivacyExplainTipActivity = registerForActivityResult;
    }

    static final void goToLoginAndClearFirstStart(SplashActivity activity) {
        Intent _intent = new Intent(activity, LoginActivity.class);
        activity.startActivity(_intent);
        // The first-start flag is written false only after login has been started, so every later
        // launch takes the shorter path.
        SharedPrefUtil.Companion.putBooleanValue(activity, "isFirstStart", false);
        activity.finish();
    }

    static final void goToLogin(SplashActivity activity) {
        Intent _intent = new Intent(activity, LoginActivity.class);
        activity.startActivity(_intent);
        activity.finish();
    }

    public final void isAgreePrivacy() {
        Handler handler;
        Runnable runnable;
        // The default of true makes a missing key count as the first start.
        if (SharedPrefUtil.Companion.getBooleanValue(this, "isFirstStart", true)) {
            handler = new Handler();
            runnable = () -> goToLoginAndClearFirstStart(this);
        } else {
            // If a main activity instance already exists, the splash closes at once instead of
            // opening login.
            if (MainActivity.Companion.getInstance() != null) {
                finish();
                return;
            }
            handler = new Handler();
            runnable = () -> goToLogin(this);
        }
        // Both branches wait 3000 ms. The no-argument Handler uses the current thread's looper,
        // which is the main thread here.
        handler.postDelayed(runnable, 3000);
    }
}
