/*
 * Connects InviteUserDetailsActivity to its data and to pull-to-refresh. As an observer, kind 0
 * handles errors and any other kind handles loaded details. As a refresh listener, it sets the
 * activity's isclear flag and requests invite details for the target user again. The request's
 * Disposable goes into the activity's composite.
 */
package com.solvitor.daweihumall.ui.invite;

import androidx.lifecycle.Observer;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.solvitor.daweihumall.models.ResultTop;

// Serves as both data observer and pull-to-refresh listener; kind selects the observer handler.
public final class InviteUserDetailsCallback implements Observer, SwipeRefreshLayout.OnRefreshListener {
    public final int kind;
    public final InviteUserDetailsActivity activity;

    /**
     * Both branches store the same activity; kind only matters later in onChanged.
     */
    public InviteUserDetailsCallback(InviteUserDetailsActivity inviteUserDetailsActivity, int kind) {
        this.kind = kind;
        if (kind != 1) {
            this.activity = inviteUserDetailsActivity;
        } else {
            this.activity = inviteUserDetailsActivity;
        }
    }

    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
    public void onRefresh() {
        // The flag is set before the request is made, so it is already in place when the response
        // is handled.
        this.activity.setIsclear(true);
        java.util.HashMap<String, String> map = new java.util.HashMap<>();
        map.put("userId", this.activity.getTargetUserId());
        // Only userId and a page size of 20 are sent; no page index is added.
        map.put("pageSize", "20");
        // Adding the subscription to the activity's CompositeDisposable lets it be disposed
        // together with the activity's other requests.
        this.activity.getCompositeDisposable().add(InviteUserDetailsActivity$viewModel$2.viewModel(this.activity).getInviteDetails(map));
    }

    @Override // androidx.lifecycle.Observer
    public void onChanged(Object obj) {
        // Kind 0 expects a Throwable and any other kind a ResultTop; the wrong pairing fails the
        // cast.
        switch (this.kind) {
            case 0:
                InviteUserDetailsActivity$viewModel$2.onDetailsFailed(this.activity, (Throwable) obj);
                return;
            default:
                InviteUserDetailsActivity$viewModel$2.onDetailsLoaded(this.activity, (ResultTop) obj);
                return;
        }
    }
}
