/*
 * Routes Rx and LiveData callbacks to static handlers for one SettingPayPwdActivity. accept passes
 * a Boolean to updateSubmitState, and onChanged chooses between the error handler and the
 * settings-result handler by kind.
 */
package com.solvitor.daweihumall.ui.account;

import androidx.lifecycle.Observer;

import com.solvitor.daweihumall.models.ResultTop;

import io.reactivex.functions.Consumer;

import io.realm.Realm;

/**
 * Also serves as a Realm transaction callback through execute, which marks the pay password as set on
 * the activity.
 */
public final class SettingPayPwdObserver implements Realm.Transaction, Observer, Consumer {
    // Selects which handler of the target receives an observed value
    public final int kind;
    public final SettingPayPwdActivity target;

    public SettingPayPwdObserver(SettingPayPwdActivity activity, int kind) {
        this.kind = kind;
        // All branches store the activity; kind matters only in onChanged.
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

    @Override
    public void accept(Object response) {
        SettingPayPwdActivity.updateSubmitState(this.target, (Boolean)response);
    }

    @Override
    public void execute(Realm realm) {
        // When passed to Realm's executeTransaction, this runs inside a write transaction, so its
        // changes commit together or not at all.
        SettingPayPwdActivity$viewModel$2.markPayPasswordSet(this.target, realm);
    }

    @Override
    public void onChanged(Object response) {
        // Here kind 1 is the error path, and every other kind, 0 included, is the result path. The
        // other account observers use 0 for errors.
        switch (this.kind) {
            case 1: {
                SettingPayPwdActivity$viewModel$2.handleError(this.target, (Throwable)response);
                break;
            }
            default: {
                SettingPayPwdActivity$viewModel$2.handleSettingResult(this.target, (ResultTop)response);
                break;
            }
        }
    }
}
