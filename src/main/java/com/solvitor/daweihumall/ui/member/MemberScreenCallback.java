/*
 * Lets MemberScreenActivity use one class for five callback roles: live data observer,
 * activity-result callback, list item clicks, pull-to-refresh and load-more. Refresh, load-more
 * and item-click calls ignore kind and always forward to the matching static handler on the
 * activity. The other two roles branch on kind, and their switches use separate numbering. So a
 * kind chosen for an activity result also decides what onChanged does if the same instance is
 * registered as an observer.
 */
package com.solvitor.daweihumall.ui.member;

import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.Observer;

import com.solvitor.daweihumall.models.ResultTop;

public final class MemberScreenCallback implements Observer, ActivityResultCallback, com.chad.library.adapter.base.listener.OnItemClickListener, com.scwang.smart.refresh.layout.listener.OnRefreshListener, com.scwang.smart.refresh.layout.listener.OnLoadMoreListener {
    // Selects which activity handler this instance forwards to.
    public final int kind;
    public final MemberScreenActivity activity;

    public MemberScreenCallback(MemberScreenActivity activity, int kind) {
        this.kind = kind;
        // Any int is accepted; all nine branches store the same activity, so only the dispatch
        // switches give kind meaning.
        switch (kind) {
            case 1:
                this.activity = activity;
                break;
            case 2:
                this.activity = activity;
                break;
            case 3:
                this.activity = activity;
                break;
            case 4:
                this.activity = activity;
                break;
            case 5:
                this.activity = activity;
                break;
            case 6:
                this.activity = activity;
                break;
            case 7:
                this.activity = activity;
                break;
            case 8:
                this.activity = activity;
                break;
            default:
                this.activity = activity;
                break;
        }
    }

    @Override
    public final void onLoadMore(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        MemberScreenActivity.onLoadMore(this.activity, refreshLayout);
    }

    @Override
    public final void onRefresh(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        MemberScreenActivity.onRefresh(this.activity, refreshLayout);
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        // Kind 3 picks the privilege-tip handler and kind 4 picks the face-tip handler; every
        // other kind, for example 0 or 7, falls to the face-verify handler.
        switch (this.kind) {
            case 3:
                MemberScreenActivity.onPrivilegeTipResult(this.activity, (ActivityResult) obj);
                break;
            case 4:
                MemberScreenActivity.onFaceTipResult(this.activity, (ActivityResult) obj);
                break;
            default:
                MemberScreenActivity.onFaceVerifyResult(this.activity, (ActivityResult) obj);
                break;
        }
    }

    @Override
    public final void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter<?, ?> adapter, View view, int i) {
        MemberScreenActivity.onItemClick(this.activity, adapter, view, i);
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // Kind 0 expects a Throwable, kind 1 a goods ResultTop and any other kind a privilege
        // ResultTop. For example, an instance built with kind 3 for an activity result treats
        // observed values as privilege data.
        switch (this.kind) {
            case 0:
                MemberScreenActivity$viewModel$2.onThrowable(this.activity, (Throwable) obj);
                break;
            case 1:
                MemberScreenActivity$viewModel$2.onGoodsResult(this.activity, (ResultTop) obj);
                break;
            default:
                MemberScreenActivity$viewModel$2.onPrivilegeResult(this.activity, (ResultTop) obj);
                break;
        }
    }
}
