/*
 * Bridges BuyPrivilegeActivity to LiveData and Realm. As an observer it casts each value to a
 * Throwable or a ResultTop and hands it to a helper. As a Realm transaction it stores the payment
 * type.
 */
package com.solvitor.daweihumall.ui.dialogActivity;

import androidx.lifecycle.Observer;

import com.solvitor.daweihumall.models.ResultTop;

import io.realm.Realm;

public final class BuyPrivilegeObserver implements Observer, Realm.Transaction {
    public BuyPrivilegeObserver(BuyPrivilegeActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    // 0: error observer, otherwise result observer
    public final int kind;
    public final BuyPrivilegeActivity activity;

    @Override
    public void onChanged(Object o) {
        switch (kind) {
            case 0:
                // Kind 0 expects a Throwable; any other kind expects a ResultTop.
                BuyPrivilegeActivity$viewModel$2.handleError(activity, (Throwable) o);
                return;
            default:
                BuyPrivilegeActivity$viewModel$2.onResult(activity, (ResultTop) o);
                return;
        }
    }

    @Override
    public void execute(Realm realm) {
        // Runs inside the transaction Realm opens for it, with that transaction's realm instance.
        BuyPrivilegeActivity.Companion.savePaymentType(activity, realm);
    }
}
