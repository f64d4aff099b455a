/*
 * Gives the Alipay withdrawal fragment one object it can register as a Realm transaction, a
 * LiveData observer, an activity-result callback or an RxJava consumer. Each interface method
 * casts its argument to the type it expects and forwards it to a static handler on
 * AlipayWithdrawalFragment or AlipayWithdrawalFragment$viewModel$2. Only onActivityResult and
 * onChanged read the index fixed at construction; accept and execute ignore it, so each instance
 * must be attached to a source whose values match the cast its index selects.
 */
package com.solvitor.daweihumall.ui.my.assets;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.Observer;

import com.solvitor.daweihumall.models.ResultTop;

import io.realm.Realm;
import io.reactivex.functions.Consumer;

// Routes the fragment's callbacks by index to the matching handler.
public final class AlipayWithdrawalHandler implements Realm.Transaction, Observer, ActivityResultCallback, Consumer {
    public final int index;
    public final AlipayWithdrawalFragment fragment;

    /**
     * Every branch stores the same fragment, so the object built never depends on index.
     */
    public AlipayWithdrawalHandler(AlipayWithdrawalFragment alipayWithdrawalFragment,int index) {
        this.index = index;
        switch (index) {
            case 1:
                this.fragment = alipayWithdrawalFragment;
                break;
            case 2:
                this.fragment = alipayWithdrawalFragment;
                break;
            case 3:
                this.fragment = alipayWithdrawalFragment;
                break;

            case 4:
                this.fragment = alipayWithdrawalFragment;
                break;
            case 5:
                this.fragment = alipayWithdrawalFragment;
                break;
            case 6:
                this.fragment = alipayWithdrawalFragment;
                break;

            case 7:
                this.fragment = alipayWithdrawalFragment;
                break;
            default:
                this.fragment = alipayWithdrawalFragment;

                break;
        }
    }

    @Override
    public void accept(Object obj) {
        // Whatever the index, the value is cast to CharSequence and handled as the amount text, so
        // only a text stream may feed this method.
        fragment.onAmountTextChanged((CharSequence) obj);
    }

    @Override
    public void onActivityResult(Object obj) {
        // Indices 4 and 5 pick the two Alipay binding results; any other index, such as 6 or 7,
        // goes to the pay-password handler.
        switch (this.index) {
            case 4:
                AlipayWithdrawalFragment.onBindingAlipayResult(fragment,(ActivityResult) obj);
                return;
            case 5:
                AlipayWithdrawalFragment.onBindAlipayTipResult(fragment,(ActivityResult) obj);
                return;

                default:
                AlipayWithdrawalFragment.onPayPasswordResult(fragment,(ActivityResult) obj);
                return;
        }
    }

    @Override
    public void execute(Realm realm) {
        // Runs inside the transaction with the Realm it was given, and index is not consulted.
        AlipayWithdrawalFragment$viewModel$2.dispatchRealmCallback(fragment,realm);
    }

    @Override
    public void onChanged(Object obj) {
        // Index 1 casts to Throwable and index 2 sends a ResultTop to the other-result handler;
        // every remaining index casts to ResultTop, so an index of 3 on a Throwable stream throws
        // ClassCastException.
        switch (index) {
            case 1:
                AlipayWithdrawalFragment$viewModel$2.dispatchThrowable(fragment,(Throwable) obj);
                return;
            case 2:
                AlipayWithdrawalFragment$viewModel$2.dispatchOtherResult(fragment,(ResultTop) obj);
                return;

            default:
                AlipayWithdrawalFragment$viewModel$2.dispatchResult(fragment,(ResultTop) obj);
                return;
        }
    }
}
