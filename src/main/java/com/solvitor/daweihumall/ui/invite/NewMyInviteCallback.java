/*
 * Links NewMyInviteActivity to its data and list clicks. As an observer, kind 0 handles a load
 * failure and any other kind handles the loaded result. As an item-child click listener, it hands
 * the event on unchanged to the listener currently set on the activity's adapter.
 */
package com.solvitor.daweihumall.ui.invite;

import android.view.View;

import androidx.lifecycle.Observer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.solvitor.daweihumall.models.ResultTop;

// Serves as both data observer and list item click listener; kind selects the observer handler.
public final class NewMyInviteCallback implements Observer, OnItemChildClickListener {
    public final int kind;
    public final NewMyInviteActivity activity;

    /**
     * Both branches store the same activity; kind only changes onChanged.
     */
    public NewMyInviteCallback(NewMyInviteActivity newMyInviteActivity, int kind) {
        this.kind = kind;
        if (kind != 1) {
            this.activity = newMyInviteActivity;
        } else {
            this.activity = newMyInviteActivity;
        }
    }

    @Override // com.chad.library.adapter.base.listener.OnItemChildClickListener
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Passes adapter, view and position straight through, so click handling lives in whichever
        // listener the adapter holds.
        this.activity.getAdapter().getOnItemChildClickListener().onItemChildClick(adapter, view, position);
    }

    @Override // androidx.lifecycle.Observer
    public void onChanged(Object obj) {
        // Kind 0 casts to Throwable and every other kind to ResultTop, so each instance must
        // observe LiveData of the matching type.
        switch (this.kind) {
            case 0:
                NewMyInviteActivity$viewModel$2.onMyInviteFailed(this.activity, (Throwable) obj);
                return;
            default:
                NewMyInviteActivity$viewModel$2.onMyInviteLoaded(this.activity, (ResultTop) obj);
                return;
        }
    }
}
