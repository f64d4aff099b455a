package com.solvitor.daweihumall.ui.my;

import android.view.View;

import androidx.lifecycle.Observer;

import com.solvitor.daweihumall.models.ResultTop;

/**
 * Same pattern as the collect callback, for the footprint screen. Only onChanged depends on kind.
 */
public final class MyFootprintCallback implements Observer, b8.f_2, b8.e_2, f4.d_2 {
    public final int kind;
    public final MyFootprintActivity activity;

    public MyFootprintCallback(MyFootprintActivity activity, int kind) {
        this.kind = kind;
        // Every branch stores the same activity, so kind does not change construction.
        switch (kind) {
            case 1: {
                this.activity = activity;
                return;
            }
            case 2: {
                this.activity = activity;
                return;
            }
            case 3: {
                this.activity = activity;
                return;
            }
            case 4: {
                this.activity = activity;
                return;
            }
            default: {
                this.activity = activity;
                return;
            }
        }
    }

    @Override
    public void a(y7.f_2 refreshLayout) {
        MyFootprintActivity.onLoadMore(activity, refreshLayout);
    }

    @Override
    public void b(y7.f_2 refreshLayout) {
        MyFootprintActivity.onRefresh(activity, refreshLayout);
    }

    @Override
    public void e(a4.b_2 adapter, View view, int position) {
        MyFootprintActivity.onItemClick(activity, adapter, view, position);
    }

    /**
     * Kind 0 must observe the error stream, kind 1 the delete result, and any other kind the
     * footprint list; a mismatch throws ClassCastException on the cast.
     */
    @Override // androidx.lifecycle.Observer
    public void onChanged(Object obj) {
        switch (kind) {
            case 0: {
                MyFootprintActivity$viewModel$2.onError(activity, (Throwable) obj);
                return;
            }
            case 1: {
                MyFootprintActivity$viewModel$2.onDeleteResult(activity, (ResultTop) obj);
                return;
            }
            default: {
                MyFootprintActivity$viewModel$2.onFootprintsLoaded(activity, (ResultTop) obj);
                return;
            }
        }
    }
}
