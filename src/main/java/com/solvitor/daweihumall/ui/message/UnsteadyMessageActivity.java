/*
 * Shows the activity notification list. onViewDidLoad creates the adapter, wires it to the
 * RecyclerView with a dp_16 top gap per item and a no_data empty view, then passes it
 * unsteadyMessages. It also enables load-more. No request fills the list here, so the screen
 * reflects the list held when onViewDidLoad runs. When scrolling stops at the bottom, a scroll
 * listener marks load-more as ended.
 */
package com.solvitor.daweihumall.ui.message;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solvitor.daweihumall.R;
import com.solvitor.daweihumall.adapter.UnsteadyMessageAdapter;
import com.solvitor.daweihumall.base.BaseActivity;
import com.solvitor.daweihumall.databinding.ItemRecyclerViewBinding;
import com.solvitor.daweihumall.models.UnsteadyMessage;
import com.solvitor.daweihumall.utils.CommonUtils;
import com.solvitor.daweihumall.widget.DetectedLinearLayoutManager;

import java.util.ArrayList;

import kotlin.UninitializedPropertyAccessException;

/**
 * 活动通知
 */
public final class UnsteadyMessageActivity extends BaseActivity<ItemRecyclerViewBinding> {

    // 适配器
    public UnsteadyMessageAdapter adapter;
    /**
     * Throws instead of returning null so that a call before setAdapter fails at once and names
     * the field.
     */
    public final UnsteadyMessageAdapter getAdapter() {
        if(adapter == null) throw new UninitializedPropertyAccessException("adapter");
        return adapter;
    }
    public final void setAdapter(UnsteadyMessageAdapter adapter) {
        this.adapter = adapter;
    }

    // 适配器的List
    private ArrayList<UnsteadyMessage> unsteadyMessages = new ArrayList<>();
    public final ArrayList<UnsteadyMessage> getUnsteadyMessages() {
        return unsteadyMessages;
    }
    public final void setUnsteadyMessages(final ArrayList<UnsteadyMessage> unsteadyMessages) {
        this.unsteadyMessages = unsteadyMessages;
    }

    @Override
    public void onViewDidLoad(Bundle savedInstanceState){

        getBaseViewBinding().rlActionbar.tvTitle.setText("活动通知");

        // Sets the field before the getAdapter calls that follow; reordering these steps would
        // throw.
        setAdapter(new UnsteadyMessageAdapter());

        getViewBinding().recyclerView.setLayoutManager(new DetectedLinearLayoutManager(this));

        getViewBinding().recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Sets only the top offset, so items are spaced 16dp apart vertically and touch
                // the sides of the list.
                outRect.top = CommonUtils.Companion.dimenPixel(UnsteadyMessageActivity.this, R.dimen.dp_16);
            }
        });

        getViewBinding().recyclerView.setAdapter(getAdapter());

        getAdapter().setEmptyView(R.layout.no_data);

        // Shows the list as it is now. An empty list leaves the no_data layout visible.
        getAdapter().setList(getUnsteadyMessages());

        // 设置适配器上拉加载（回调为空实现）
        final com.chad.library.adapter.base.module.BaseLoadMoreModule loadMoreModule = getAdapter().getLoadMoreModule();
        // Since this callback adds no items, load-more only ever reaches its end state through the
        // scroll listener below.
        loadMoreModule.setOnLoadMoreListener(() -> { });
        loadMoreModule.setEnableLoadMore(true);

        getViewBinding().recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // 0 is SCROLL_STATE_IDLE, and canScrollVertically(1) false means the view cannot
                // scroll further down. loadMoreEnd(false) then finishes load-more without hiding
                // its footer.
                if(newState == 0 && recyclerView.canScrollVertically(1) == false)
                    if(getAdapter().getLoadMoreModule().isEnableLoadMore())
                        getAdapter().getLoadMoreModule().loadMoreEnd(false);
            }
        });
    }

    /**
     * Nothing is registered for clicks in this screen, so the handler stays empty.
     */
    @Override
    public void onClick(View v){
        // 活动通知 不会涉及到UI点击回调
    }
}
