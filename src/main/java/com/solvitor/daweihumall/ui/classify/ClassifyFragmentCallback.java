/*
 * Connects ClassifyFragment to LiveData results and adapter item clicks. The kind picks which
 * adapter, or which result handler in ClassifyFragment$viewModel$2, receives the call.
 */
package com.solvitor.daweihumall.ui.classify;

import android.view.View;

import androidx.lifecycle.Observer;

import com.solvitor.daweihumall.models.ResultTop;

import com.chad.library.adapter.base.listener.OnItemClickListener;

public final class ClassifyFragmentCallback implements Observer, OnItemClickListener {
    public final int kind;
    public final ClassifyFragment fragment;

    public ClassifyFragmentCallback(ClassifyFragment classifyFragment, int kind) {
        this.kind = kind;
        if (kind != 1) {
            fragment = classifyFragment;
        } else {
            fragment = classifyFragment;
        }
    }

    @Override
    public void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter baseQuickAdapter, View view, int i) {
        // Re-dispatches the click to the listener already set on the sort adapter for kind 2, or
        // on the sub adapter for any other kind, so the click logic stays in those listeners.
        if (kind != 2) {
            fragment.getSubAdapter().getOnItemClickListener().onItemClick(baseQuickAdapter, view, i);
        } else {
            fragment.getSortAdapter().getOnItemClickListener().onItemClick(baseQuickAdapter, view, i);
        }
    }

    @Override
    public void onChanged(Object obj) {
        // Kind 0 observes the error stream; any other kind expects a ResultTop.
        if (kind != 0) {
            ClassifyFragment$viewModel$2.onTopResult(fragment, (ResultTop) obj);
        } else {
            ClassifyFragment$viewModel$2.onTopError(fragment, (Throwable) obj);
        }
    }
}
