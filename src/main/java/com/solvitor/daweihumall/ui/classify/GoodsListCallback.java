/*
 * Serves GoodsListActivity as its listener for pull-to-refresh, load-more, item clicks, results
 * from launched screens and LiveData changes, with the kind choosing the handler where an
 * interface has more than one. Refresh and load-more both finish by calling gainData after setting
 * the page number the activity keeps.
 */
package com.solvitor.daweihumall.ui.classify;

import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.Observer;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import com.solvitor.daweihumall.models.ResultTop;

public final class GoodsListCallback implements Observer, OnRefreshLoadMoreListener, OnItemClickListener, OnRefreshListener, ActivityResultCallback {
    public final GoodsListActivity activity;
    public final int kind;

    public GoodsListCallback(GoodsListActivity goodsListActivity, int kind) {
        this.kind = kind;
        activity = goodsListActivity;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The page number is the count of loaded items divided by 20 with integer division: 40
        // items give "2", and 45 items also give "2".
        activity.setPageNum(String.valueOf(activity.getRecommend().size() / 20));
        activity.gainData();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        activity.setIsclear(true);
        activity.setPageNum("0");
        activity.gainData();
    }

    @Override
    public void onActivityResult(Object obj) {
        // Kinds 6 to 8 have their own handlers; any other kind reaches the face-verification
        // result handler.
        switch (kind) {
            case 6: {
                activity.onClassifySearchResult((ActivityResult) obj);
                return;
            }
            case 7: {
                activity.onPrivilegeTipResult((ActivityResult) obj);
                return;
            }
            case 8: {
                activity.onFaceTipResult((ActivityResult) obj);
                return;
            }
            default:
        }
        activity.onFaceVerifyResult((ActivityResult) obj);
    }

    @Override
    public void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter baseQuickAdapter, View view, int i) {
        // Forwards to the listener already set on the activity's adapter, whatever the kind.
        activity.getAdapter().getOnItemClickListener().onItemClick(baseQuickAdapter, view, i);
    }

    @Override
    public void onChanged(Object obj) {
        // Kind 0 expects a Throwable; kind 2 and any other kind above 1 go to the privilege
        // handler.
        switch (kind) {
            case 0: {
                GoodsListActivity$viewModel$2.onError(activity, (Throwable) obj);
                return;
            }
            case 1: {
                GoodsListActivity$viewModel$2.onCategoryLoaded(activity, (ResultTop) obj);
                return;
            }
            default:
        }
        GoodsListActivity$viewModel$2.onPrivilegeLoaded(activity, (ResultTop) obj);
    }
}
