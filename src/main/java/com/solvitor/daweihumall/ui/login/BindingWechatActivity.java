/*
 * Binds a phone number after WeChat sign-in. Once the view loads, the phone and code fields feed
 * one RxJava stream that turns the login button on or off. Taps go through the base class's click
 * registration into onClick, which closes the screen or toggles the agreement checkbox. The static
 * updateLoginButton and isInputComplete wrappers let BindingWechatForwarder and the method
 * reference reach the private stream handlers.
 */
package com.solvitor.daweihumall.ui.login;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import io.reactivex.functions.BiFunction;

import com.solvitor.daweihumall.R;
import com.solvitor.daweihumall.base.BaseActivity;
import com.solvitor.daweihumall.databinding.ActivityBindingWechatBinding;
import com.solvitor.daweihumall.ui.account.TextChangesKt;
import com.solvitor.daweihumall.utils.StatusBarUtils;

import io.reactivex.internal.functions.Functions;
import io.reactivex.Observable;

/**
 * 描述：绑定微信手机号
 */
public final class BindingWechatActivity extends BaseActivity<ActivityBindingWechatBinding> {
    @Override
    public void onViewDidLoad(Bundle savedInstanceState) {
        // The light-status-bar flag only exists from API 23, so older devices keep the default
        // dark status-bar icons.
        if (Build.VERSION.SDK_INT >= 23){
            View decor = this.getWindow().getDecorView();
            decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
        // Hides the base layout's shared action bar, because this screen shows its own close
        // button instead.
        getBaseViewBinding().rlActionbar.rlView.setVisibility(View.GONE);
        EditText etPhone = getViewBinding().etPhone;
        EditText etCode = getViewBinding().etCode;
        // combineLatest emits nothing until each field's stream has emitted at least once. After
        // that, every edit re-runs isInputComplete on both current texts, and the forwarder passes
        // the Boolean to updateLoginButton.
        Observable.combineLatest(TextChangesKt.textChanges(etPhone, "viewBinding.etPhone", etPhone, "$this$textChanges", etPhone), TextChangesKt.textChanges(etCode, "viewBinding.etCode", etCode, "$this$textChanges", etCode), (BiFunction<CharSequence, CharSequence, Boolean>) BindingWechatActivity::isInputComplete).subscribe(new BindingWechatForwarder(this), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer());
        regOnClick(getViewBinding().ivClose, getViewBinding().tvCode, getViewBinding().tvLogin, getViewBinding().llAgreement);
    }

    public static void updateLoginButton(BindingWechatActivity activity, Boolean b) {
        onViewDidLoad$lambda_1(activity, b);
    }

    public static Boolean isInputComplete(CharSequence sequence, CharSequence sequence1) {
        return onViewDidLoad$lambda_0(sequence, sequence1);
    }

    // Input is complete once the phone number has 11 characters and the code has 6.
    private static final Boolean onViewDidLoad$lambda_0(CharSequence charSequence, CharSequence charSequence2) {
        // Example: an 11-character phone with a 5-character code gives false, so the button stays
        // disabled.
        return charSequence.length() == 11 && charSequence2.length() == 6;
    }

    private static final void onViewDidLoad$lambda_1(BindingWechatActivity this$0, Boolean b) {
        TextView tvLogin = this$0.getViewBinding().tvLogin;
        // A half-transparent button shows it is disabled; setEnabled below is what actually blocks
        // taps.
        tvLogin.setAlpha(b.booleanValue() ? 1.0F : 0.5F);
        this$0.getViewBinding().tvLogin.setEnabled(b);
    }

    @Override
    public void onClick(View v) {
        if (v == null) {
            return;
        }
        switch (v.getId()) {
            case R.id.iv_close:
                finish();
                break;
            case R.id.ll_agreement:
                // The selected state of ivAgreement is the agreement flag, so each tap flips it.
                getViewBinding().ivAgreement.setSelected(!getViewBinding().ivAgreement.isSelected());
                break;
        }
    }

    @Override
    public void setStatusBar() {
        super.setStatusBar();
        // Runs after super so the translucent status bar is applied on top of the base class's
        // setup.
        StatusBarUtils.Companion.setTranslucent(this);
    }
}
