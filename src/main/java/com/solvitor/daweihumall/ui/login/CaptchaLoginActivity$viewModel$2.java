package com.solvitor.daweihumall.ui.login;

import androidx.lifecycle.ViewModelProvider;

import com.solvitor.daweihumall.models.ResultTop;
import com.solvitor.daweihumall.models.UserInfo;

import io.realm.Realm;

import kotlin.jvm.internal.Ref;

/**
 * The viewModel delegate of CaptchaLoginActivity: its LoginViewModel, the same instance the
 * screen's getViewModel keeps in the activity's ViewModelStore. The entry points of the screen's
 * observer classes hand a value to the LiveData that CaptchaLoginActivity observes, so the
 * screen's own observer handles it; saveUserInfo is the body of the transaction that stores the
 * logged-in user.
 */
public final class CaptchaLoginActivity$viewModel$2 {
    /**
     * Static-only holder; never instantiated.
     */
    private CaptchaLoginActivity$viewModel$2() {
    }

    /**
     * Creates the LoginViewModel on the first call and returns that same instance while the
     * activity's ViewModelStore lives.
     */
    public static LoginViewModel viewModel(CaptchaLoginActivity activity) {
        return new ViewModelProvider(activity).get(LoginViewModel.class);
    }

    public static void handleError(CaptchaLoginActivity activity, Throwable value) {
        viewModel(activity).getThrowableLiveData().setValue(value);
    }

    @SuppressWarnings("unchecked")
    public static void handleTokenResult(CaptchaLoginActivity activity, LoginViewModel viewModel, ResultTop value) {
        viewModel.getTokenLiveData().setValue(value);
    }

    @SuppressWarnings("unchecked")
    public static void handleLoginSuccess(CaptchaLoginActivity activity, ResultTop value) {
        viewModel(activity).getUserInfoLiveData().setValue(value);
    }

    @SuppressWarnings("unchecked")
    public static void startCountdownOnSuccess(CaptchaLoginActivity activity, ResultTop value) {
        viewModel(activity).getCodeLiveData().setValue(value);
    }

    /**
     * Realm allows writes only inside a write transaction, so this must run as a transaction body.
     * The element is read when the body runs, and a non-UserInfo value fails the cast.
     */
    public static void saveUserInfo(Ref.ObjectRef userInfo, Realm realm) {
        realm.insertOrUpdate((UserInfo) userInfo.element);
    }
}
