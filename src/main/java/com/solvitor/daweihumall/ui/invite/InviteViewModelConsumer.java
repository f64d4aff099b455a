/*
 * Backs every subscription in InviteViewModel. Each request builds two instances, and kind pairs
 * them: 0/1 for invite details, 2/3 for invite, and 4/5 for the QR code. In each pair the even
 * kind handles the result and the odd kind handles the error.
 */
package com.solvitor.daweihumall.ui.invite;

import com.solvitor.daweihumall.models.ResultTop;

import io.reactivex.functions.Consumer;

// Routes each request's result or error to the view model handler chosen by kind.
public final class InviteViewModelConsumer implements Consumer {
    public final int kind;
    public final InviteViewModel viewModel;

    public InviteViewModelConsumer(InviteViewModel inviteViewModel, int kind) {
        this.kind = kind;
        this.viewModel = inviteViewModel;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        // For example, kind 3 casts the value to Throwable and calls onInviteError.
        switch (this.kind) {
            case 0:
                this.viewModel.onInviteDetailsSuccess((ResultTop) obj);
                return;
            case 1:
                this.viewModel.onInviteDetailsError((Throwable) obj);
                return;
            case 2:
                this.viewModel.onInviteSuccess((ResultTop) obj);
                return;
            case 3:
                this.viewModel.onInviteError((Throwable) obj);
                return;
            case 4:
                this.viewModel.onQrCodeSuccess((ResultTop) obj);
                return;
            // Covers kind 5 and also any unlisted value, negatives included, so an unknown kind is
            // treated as a QR code error.
            default:
                this.viewModel.onQrCodeError((Throwable) obj);
                return;
        }
    }
}
