/*
 * Lets InviteActivity observe two LiveData streams through one class. The kind chosen at
 * construction decides whether an incoming value is handled as an error or as the QR code result.
 */
package com.solvitor.daweihumall.ui.invite;

import androidx.lifecycle.Observer;

import com.solvitor.daweihumall.models.ResultTop;

// Forwards an error (kind 0) or a result (other kinds) to the activity.
public final class InviteActivityObserver implements Observer {
    public final int kind;
    public final InviteActivity activity;

    public InviteActivityObserver(InviteActivity inviteActivity, int kind) {
        this.kind = kind;
        this.activity = inviteActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // The cast depends on kind, so an instance must only observe the LiveData whose value type
        // matches: Throwable for 0, ResultTop otherwise.
        switch (this.kind) {
            case 0:
                InviteActivity$viewModel$2.handleError(this.activity, (Throwable) obj);
                return;
            default:
                InviteActivity$viewModel$2.handleQrCode(this.activity, (ResultTop) obj);
                return;
        }
    }
}
