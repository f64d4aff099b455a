package com.solvitor.daweihumall.ui.login;

import io.realm.Realm;

import kotlin.jvm.internal.Ref;

import io.reactivex.functions.Consumer;

/**
 * Serves both as the button-state consumer (built with the activity) and as a Realm transaction
 * (built with the Ref.ObjectRef that holds the user info to save).
 */
public final class BindingWechatForwarder implements Realm.Transaction, Consumer {
    public final Object activity;

    public BindingWechatForwarder(Object activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object obj) {
        BindingWechatActivity.updateLoginButton((BindingWechatActivity) this.activity, (Boolean) obj);
    }

    @Override
    public void execute(Realm realm) {
        CaptchaLoginActivity$viewModel$2.saveUserInfo((Ref.ObjectRef) this.activity, realm);
    }
}
