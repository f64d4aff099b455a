package com.solvitor.daweihumall.ui.classify;

import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.Observer;

import layout.RefreshLayout;

import listener.OnRefreshListener;

import refresh.OnItemChildClickListener;
import refresh.RefreshLayoutListener;

import com.solvitor.daweihumall.models.ResultTop;

/**
 * One class serves several listener types. kind only matters for onChanged and onActivityResult;
 * the refresh and click methods ignore it.
 */
public final class GoodsListCallback implements Observer, RefreshLayoutListener, OnItemChildClickListener, OnRefreshListener, ActivityResultCallback {
    public final GoodsListActivity activity;
    public final int kind;

    public GoodsListCallback(GoodsListActivity goodsListActivity, int i) {
        kind = i;
        activity = goodsListActivity;
    }

    @Override
    public void onFilterSelected(RefreshLayout refreshLayout) {
        GoodsListActivity.onLoadMore(activity, refreshLayout);
    }

    @Override
    public void onSortSelected(RefreshLayout refreshLayout) {
        GoodsListActivity.onRefresh(activity, refreshLayout);
    }

    @Override
    public void onActivityResult(Object obj) {
        // Kinds 6 to 8 pick a specific result handler; every other kind ends in the face-verify
        // handler.
        switch (kind) {
            case 6: {
                GoodsListActivity.onClassifySearchResult(activity, (ActivityResult) obj);
                return;
            }
            case 7: {
                GoodsListActivity.onPrivilegeTipResult(activity, (ActivityResult) obj);
                return;
            }
            case 8: {
                GoodsListActivity.onFaceTipResult(activity, (ActivityResult) obj);
                return;
            }
            default:
        }
        GoodsListActivity.onFaceVerifyResult(activity, (ActivityResult) obj);
    }

    @Override
    public void onItemClick(adapter.BaseQuickAdapter baseQuickAdapter, View view, int i) {
        GoodsListActivity.onItemClick(activity, baseQuickAdapter, view, i);
    }

    @Override
    public void onChanged(Object obj) {
        // Kind 0 carries a Throwable and kind 1 a category ResultTop. Any other kind is handled as
        // the privilege result.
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
