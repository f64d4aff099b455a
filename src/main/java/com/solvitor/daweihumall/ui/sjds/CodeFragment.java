/*
 * Shows a list of Code rows in a RecyclerView inside a SmartRefreshLayout whose pull-to-refresh
 * and load-more gestures load nothing and just end after a delay. onViewDidLoad wires both
 * gestures, creates the adapter, fills codes through CodeListHelper and hands the list to the
 * adapter. The static methods give outside callers the same delayed-finish behaviour. getAdapter
 * must not be called before onViewDidLoad has set the adapter.
 */
package com.solvitor.daweihumall.ui.sjds;

import android.os.Handler;
import android.os.Message;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.solvitor.daweihumall.R;
import com.solvitor.daweihumall.adapter.CodeAdapter;
import com.solvitor.daweihumall.base.BaseFragment;
import com.solvitor.daweihumall.databinding.FragmentCodeBinding;
import com.solvitor.daweihumall.models.Code;
import com.solvitor.daweihumall.widget.DetectedLinearLayoutManager;

import java.util.ArrayList;

public final class CodeFragment extends BaseFragment<FragmentCodeBinding> {

    /**
     * Set in onViewDidLoad; read it through getAdapter, which fails fast while it is still null.
     */
    public CodeAdapter adapter;

    /**
     * Backing list for the adapter's rows; onViewDidLoad clears and refills it before passing it
     * to setList.
     */
    private ArrayList<Code> codes = new ArrayList<>();

    public final CodeAdapter getAdapter() {
        CodeAdapter codeAdapter = this.adapter;
        if (codeAdapter != null) {
            return codeAdapter;
        }
        // Kotlin's helper throws UninitializedPropertyAccessException here, so the null return
        // below is never reached; callers get either the adapter or an exception.
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("adapter");
        return null;
    }

    public final ArrayList<Code> getCodes() {
        return this.codes;
    }

    public final void setAdapter(CodeAdapter codeAdapter) {
        this.adapter = codeAdapter;
    }

    public final void setCodes(ArrayList<Code> codes) {
        this.codes = codes;
    }

    /**
     * Static entry points for ProductTwoListener and CodeFragmentMessageCallback. Each one does what
     * the matching listener set in onViewDidLoad does: a refresh or load-more ends 3 seconds later.
     */
    public static void onRefresh(CodeFragment fragment, RefreshLayout refreshLayout) {
        // The Handler binds to the calling thread's Looper, so this must run on a thread that has
        // one, such as the main thread; the empty Message only acts as a timer tick.
        new Handler(new CodeFragmentMessageCallback(fragment, 0)).sendMessageDelayed(new Message(), 3000L);
    }

    public static void onLoadMore(CodeFragment fragment, RefreshLayout refreshLayout) {
        new Handler(new CodeFragmentMessageCallback(fragment, 1)).sendMessageDelayed(new Message(), 3000L);
    }

    public static boolean handleRefreshMessage(CodeFragment fragment, Message message) {
        // Passing true ends the refresh as successful; returning false lets the Handler also run
        // its own handleMessage.
        fragment.getViewBinding().smartRefreshLayout.finishRefresh(true);
        return false;
    }

    public static boolean handleLoadMoreMessage(CodeFragment fragment, Message message) {
        // Ends the load-more and marks the list as having no more data, so the footer stops
        // triggering further loads.
        fragment.getViewBinding().smartRefreshLayout.finishLoadMoreWithNoMoreData();
        return false;
    }

    @Override
    public void onViewDidLoad() {
        // Both listeners end the running refresh / load-more after a 3 second delay
        getViewBinding().smartRefreshLayout.setOnRefreshListener(it -> new Handler(message -> {
            getViewBinding().smartRefreshLayout.finishRefresh(true);
            return false;
        }).sendMessageDelayed(new Message(), 3000L));
        getViewBinding().smartRefreshLayout.setOnLoadMoreListener(it -> new Handler(message -> {
            getViewBinding().smartRefreshLayout.finishLoadMoreWithNoMoreData();
            return false;
        }).sendMessageDelayed(new Message(), 3000L));
        setAdapter(new CodeAdapter());
        getViewBinding().recyclerView.setLayoutManager(new DetectedLinearLayoutManager(requireContext()));
        getViewBinding().recyclerView.setAdapter(getAdapter());
        // The no_data layout appears when the list given to setList is empty; here it never is,
        // because at least the blank Code is added.
        getAdapter().setEmptyView(R.layout.no_data);
        // Twenty-three helper calls plus one blank Code give the initial rows; the list is cleared
        // first, so calling onViewDidLoad again rebuilds the same rows instead of repeating them.
        this.codes.clear();
        CodeListHelper.addCode(this.codes);
        CodeListHelper.addCode(this.codes);
        CodeListHelper.addCode(this.codes);
        CodeListHelper.addCode(this.codes);
        CodeListHelper.addCode(this.codes);
        CodeListHelper.addCode(this.codes);
        CodeListHelper.addCode(this.codes);
        CodeListHelper.addCode(this.codes);
        CodeListHelper.addCode(this.codes);
        CodeListHelper.addCode(this.codes);
        CodeListHelper.addCode(this.codes);
        CodeListHelper.addCode(this.codes);
        CodeListHelper.addCode(this.codes);
        CodeListHelper.addCode(this.codes);
        CodeListHelper.addCode(this.codes);
        CodeListHelper.addCode(this.codes);
        CodeListHelper.addCode(this.codes);
        CodeListHelper.addCode(this.codes);
        CodeListHelper.addCode(this.codes);
        CodeListHelper.addCode(this.codes);
        CodeListHelper.addCode(this.codes);
        CodeListHelper.addCode(this.codes);
        CodeListHelper.addCode(this.codes);
        this.codes.add(new Code());
        getAdapter().setList(this.codes);
    }

}
