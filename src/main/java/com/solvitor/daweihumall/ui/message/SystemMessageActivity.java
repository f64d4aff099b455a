/*
 * Shows the system message list. onViewDidLoad builds the adapter, attaches it to the RecyclerView
 * with 16dp padding above and beside each item and an empty-state layout, then passes in the
 * systemMessages list. It also turns on load-more. Nothing here fetches messages, so the list
 * shows only what systemMessages holds when onViewDidLoad runs; if that is empty, the no_data view
 * appears. A scroll listener ends load-more once scrolling settles at the bottom of the list.
 */
package com.solvitor.daweihumall.ui.message;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solvitor.daweihumall.R;
import com.solvitor.daweihumall.adapter.SystemMessageAdapter;
import com.solvitor.daweihumall.base.BaseActivity;
import com.solvitor.daweihumall.databinding.ItemRecyclerViewBinding;
import com.solvitor.daweihumall.models.SystemMessage;
import com.solvitor.daweihumall.utils.CommonUtils;
import com.solvitor.daweihumall.widget.DetectedLinearLayoutManager;

import java.util.ArrayList;

import kotlin.UninitializedPropertyAccessException;

/**
 * 系统消息
 */
public final class SystemMessageActivity extends BaseActivity<ItemRecyclerViewBinding> {

    // 适配器
    public SystemMessageAdapter adapter;
    /**
     * Fails with the Kotlin uninitialized-property exception naming "adapter" rather than
     * returning null, so calls made before setAdapter surface immediately.
     */
    public final SystemMessageAdapter getAdapter() {
        if(adapter == null) throw new UninitializedPropertyAccessException("adapter");
        return adapter;
    }
    public final void setAdapter(SystemMessageAdapter adapter) {
        this.adapter = adapter;
    }

    // 适配器的List
    private ArrayList<SystemMessage> systemMessages = new ArrayList<>();
    public final ArrayList<SystemMessage> getSystemMessages() {
        return systemMessages;
    }
    public final void setSystemMessages(final ArrayList<SystemMessage> systemMessages) {
        this.systemMessages = systemMessages;
    }

    // =============================================================================================

    @Override
    public void onViewDidLoad(Bundle savedInstanceState){

        getBaseViewBinding().rlActionbar.tvTitle.setText("系统消息");

        // Has to come before any getAdapter call, since the getter throws while the field is null.
        setAdapter(new SystemMessageAdapter());

        getViewBinding().recyclerView.setLayoutManager(new DetectedLinearLayoutManager(this));

        getViewBinding().recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Top, left and right each get dp_16, while bottom stays at the value left by
                // super. Items are therefore inset from both sides and separated only by the top
                // gap.
                outRect.top = CommonUtils.Companion.dimenPixel(SystemMessageActivity.this, R.dimen.dp_16);
                outRect.left = CommonUtils.Companion.dimenPixel(SystemMessageActivity.this, R.dimen.dp_16);
                outRect.right = CommonUtils.Companion.dimenPixel(SystemMessageActivity.this, R.dimen.dp_16);
            }
        });

        getViewBinding().recyclerView.setAdapter(getAdapter());

        getAdapter().setEmptyView(R.layout.no_data);

        // Uses the list held at this moment. When it has no items, the no_data layout registered
        // above is what the user sees.
        getAdapter().setList(getSystemMessages());

        // 设置适配器上拉加载（回调为空实现）
        final com.chad.library.adapter.base.module.BaseLoadMoreModule loadMoreModule = getAdapter().getLoadMoreModule();
        // With an empty callback, reaching the end never loads anything. The footer state is
        // driven only by the scroll listener below.
        loadMoreModule.setOnLoadMoreListener(() -> { });
        loadMoreModule.setEnableLoadMore(true);

        getViewBinding().recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // 0 is SCROLL_STATE_IDLE, and canScrollVertically(1) returning false means nothing
                // is left below. The check fires when the user stops at the bottom. The enabled
                // check keeps loadMoreEnd from being called once load-more is turned off.
                if(newState == 0 && recyclerView.canScrollVertically(1) == false)
                    if(getAdapter().getLoadMoreModule().isEnableLoadMore())
                        getAdapter().getLoadMoreModule().loadMoreEnd(false);
            }
        });
    }

    /**
     * No views are registered for clicks in this screen, so the handler is intentionally empty.
     */
    @Override
    public void onClick(View v){
        // 系统消息 不会涉及到UI点击回调
    }
}
