/*
 * Adapts LiveData, Activity Result and RxJava callbacks into static handlers on two account
 * activities. One constructor stores an AccountSecurityActivity for onActivityResult and
 * onChanged. The other stores a BindNewPhoneActivity and fixes kind at 4 for accept. Each callback
 * casts target to the activity it expects, so an instance works only through the callbacks that
 * match the constructor that built it.
 */
package com.solvitor.daweihumall.ui.account;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.Observer;

import com.solvitor.daweihumall.models.ResultTop;

import io.reactivex.functions.Consumer;

public final class AccountObserver implements Observer, ActivityResultCallback, Consumer {
    // Selects which handler of the target receives an observed value
    public final int kind;
    public final Object target;

    public AccountObserver(AccountSecurityActivity activity, int kind) {
        this.kind = kind;
        // Every branch stores the same activity, so kind matters only later, in onChanged.
        switch (kind) {
            case 1: {
                this.target = activity;
                break;
            }
            case 2: {
                this.target = activity;
                break;
            }
            default: {
                this.target = activity;
                break;
            }
        }
    }

    public AccountObserver(BindNewPhoneActivity activity) {
        this.kind = 4;
        this.target = activity;
    }

    @Override
    public void accept(Object response) {
        BindNewPhoneActivity.updateSubmitState((BindNewPhoneActivity)this.target, (Boolean)response);
    }

    @Override
    public void onActivityResult(Object it) {
        AccountSecurityActivity.onStartTipResult((AccountSecurityActivity)this.target, (ActivityResult)it);
    }

    @Override
    public void onChanged(Object response) {
        // Kind 0 expects a Throwable. Kind 1 expects a ResultTop from the real-name query, and any
        // other kind a ResultTop for account deletion.
        switch (this.kind) {
            case 0: {
                AccountSecurityActivity.onErrorResult((AccountSecurityActivity)this.target, (Throwable)response);
                break;
            }
            case 1: {
                AccountSecurityActivity.onRealNameResult((AccountSecurityActivity)this.target, (ResultTop)response);
                break;
            }
            default: {
                AccountSecurityActivity.onDeleteAccountResult((AccountSecurityActivity)this.target, (ResultTop)response);
                break;
            }
        }
    }
}
