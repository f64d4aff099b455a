package com.solvitor.daweihumall.ui.login;

import androidx.lifecycle.ViewModelProvider;

import com.solvitor.daweihumall.models.ResultTop;
import com.solvitor.daweihumall.models.UserInfo;

import io.realm.Realm;

import kotlin.jvm.internal.Ref;

/**
 * The viewModel delegate of LoginActivity: its LoginViewModel, the same instance the screen's
 * getViewModel keeps in the activity's ViewModelStore. The entry points of the screen's observer
 * classes hand a value to the LiveData that LoginActivity observes, so the screen's own observer
 * handles it; saveUserInfo is the body of the transaction that stores the logged-in user.
 */
public final class LoginActivity$viewModel$2 {
    /**
     * Static-only holder; never instantiated.
     */
    private LoginActivity$viewModel$2() {
    }

    /**
     * Creates the LoginViewModel on the first call and returns that same instance while the
     * activity's ViewModelStore lives.
     */
    public static LoginViewModel viewModel(LoginActivity activity) {
        return new ViewModelProvider(activity).get(LoginViewModel.class);
    }

    public static void onErrorThrown(LoginActivity activity, Throwable value) {
        viewModel(activity).getThrowableLiveData().setValue(value);
    }

    @SuppressWarnings("unchecked")
    public static void onTokenResult(LoginActivity activity, LoginViewModel viewModel, ResultTop value) {
        viewModel.getTokenLiveData().setValue(value);
    }

    @SuppressWarnings("unchecked")
    public static void onUserInfoResult(LoginActivity activity, ResultTop value) {
        viewModel(activity).getUserInfoLiveData().setValue(value);
    }

    /**
     * Must run inside a Realm write transaction. The element is read when the body runs, and a
     * non-UserInfo value fails the cast.
     */
    public static void saveUserInfo(LoginActivity activity, Ref.ObjectRef userInfo, Realm realm) {
        realm.insertOrUpdate((UserInfo) userInfo.element);
    }
}
