/*
 * Forwards UI events to either an AssetsDetailsActivity or a BankWithdrawalFragment, kept as an
 * untyped target. accept always casts the target to BankWithdrawalFragment and onChanged always
 * casts it to AssetsDetailsActivity, so each instance works only through the interface that
 * matches its constructor.
 */
package com.solvitor.daweihumall.ui.my.assets;

import androidx.lifecycle.Observer;

import com.solvitor.daweihumall.models.ResultTop;

import io.reactivex.functions.Consumer;

public final class AssetsEventHandler implements Observer, Consumer {
    public final int index;
    public final Object target;

    public AssetsEventHandler(AssetsDetailsActivity assetsDetailsActivity, int index) {
        this.index = index;
        this.target = assetsDetailsActivity;
    }

    /**
     * Sets index 2, which accept never reads.
     */
    public AssetsEventHandler(BankWithdrawalFragment bankWithdrawalFragment) {
        this.index = 2;
        this.target = bankWithdrawalFragment;
    }

    @Override
    public void accept(Object obj) {
        BankWithdrawalFragment.dispatchWithdrawalTextChanged((BankWithdrawalFragment) target,(CharSequence) obj);

    }

    @Override
    public void onChanged(Object obj) {
        // Index 0 expects a Throwable; any other index, such as 1, expects a ResultTop.
        switch (this.index) {
            case 0:
                AssetsDetailsActivity$viewModel$2.dispatchThrowable(
                         (AssetsDetailsActivity) target,(Throwable) obj);
                return;

            default:
                AssetsDetailsActivity$viewModel$2.dispatchResult(
                        (AssetsDetailsActivity) target,(ResultTop) obj);
                return;
        }
    }
}
