/*
 * Observes ResultTop values for either BuyPrivilegeActivity or GraphicCodeActivity. The
 * constructor overload fixes the kind, and each change passes the activity, the view model and the
 * result to that screen's helper.
 */
package com.solvitor.daweihumall.ui.dialogActivity;

import androidx.lifecycle.Observer;

import com.solvitor.daweihumall.models.ResultTop;

public final class DialogViewModelObserver implements Observer {
    public final DialogViewModel viewModel;

    /**
     * Choosing this overload makes the observer handle order creation.
     */
    public DialogViewModelObserver(BuyPrivilegeActivity activity, DialogViewModel viewModel) {
        this.kind = 0;
        this.activity = activity;
        this.viewModel = viewModel;
    }

    public final Object activity;

    /**
     * Choosing this overload makes the observer handle image-code verification.
     */
    public DialogViewModelObserver(GraphicCodeActivity activity, DialogViewModel viewModel) {
        this.kind = 1;
        this.activity = activity;
        this.viewModel = viewModel;
    }

    @Override
    public final void onChanged(Object o) {
        // The kind set by the constructor keeps each cast matched to the stored activity.
        switch (this.kind) {
            case 0:
                BuyPrivilegeActivity$viewModel$2.handleOrderCreated((BuyPrivilegeActivity) this.activity, this.viewModel, (ResultTop) o);
                return;
            default:
                GraphicCodeActivity$viewModel$2.onVerifyResult((GraphicCodeActivity) this.activity, this.viewModel, (ResultTop) o);
                return;
        }
    }

    // 0: BuyPrivilegeActivity, 1: GraphicCodeActivity
    public final int kind;
}
