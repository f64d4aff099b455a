/*
 * Builds a product list screen: an auto-scrolling ad banner above a grid of products.
 * onViewDidLoad wires the views and registers SJDSProductOneListener instances, which call back
 * into the static handlers here. Pull-to-refresh only hides its spinner. Load-more posts a delayed
 * message through a Handler backed by MessageRouter, and handleLoadMoreMessage marks loading
 * finished with no more data. The grid is filled with eight empty Product objects, and the banner
 * with five copies of one image URL. Tapping any item opens SJDSProductTwoActivity.
 */
package com.solvitor.daweihumall.ui.sjds;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.solvitor.daweihumall.R;
import com.solvitor.daweihumall.adapter.SjdsProductAdapter;
import com.solvitor.daweihumall.base.BaseActivity;
import com.solvitor.daweihumall.base.BaseApplication;
import com.solvitor.daweihumall.databinding.ActivitySjdsProductOneBinding;
import com.solvitor.daweihumall.models.Product;
import com.solvitor.daweihumall.ui.MessageRouter;
import com.solvitor.daweihumall.ui.mall.AppBarOffsetListener;
import com.solvitor.daweihumall.utils.AppBarLayoutUtil;
import com.solvitor.daweihumall.utils.CommonUtils;
import com.solvitor.daweihumall.utils.StatusBarUtils;
import com.solvitor.daweihumall.utils.SwipeUtils;
import com.solvitor.daweihumall.widget.DetectedGridLayoutManager;

import java.util.ArrayList;

public final class SJDSProductOneActivity extends BaseActivity<ActivitySjdsProductOneBinding> {

    private ArrayList<String> strUrl = new ArrayList<>();
    private ArrayList<Product> products = new ArrayList<>();
    /**
     * Null until onViewDidLoad calls setAdapter, so the getters below must not be used before
     * then.
     */
    public SjdsProductAdapter adapter;

    @Override
    public void onViewDidLoad(Bundle savedInstanceState) {
        getBaseViewBinding().rlActionbar.rlView.setVisibility(View.GONE);

        // On Android TV, the custom status bar strip gets a fixed height from the dp_28 resource.
        if (CommonUtils.Companion.isAndroidTv(this)) {
            getViewBinding().llActionbar.clStatusBar.getLayoutParams().height =
                    CommonUtils.Companion.dimenPixel(this, R.dimen.dp_28);
        }

        // The banner spans the screen width minus the dp_32 resource, and its height keeps a
        // 343:160 ratio. For example, a width of 686 gives 686 * 160 / 343 = 320. Integer division
        // truncates any remainder.
        int width = BaseApplication.Companion.getWidth() - CommonUtils.Companion.dimenPixel(this, R.dimen.dp_32);
        int height = width * 160 / 343;

        // Cleared first so the list holds exactly five entries, even if this method runs again.
        strUrl.clear();
        for (int i = 0; i < 5; i++) {
            strUrl.add("https://p1.ssl.qhimgs1.com/t0172ea1224c43c2387.jpg");
        }
        // Slides change every 4000 ms. The dot drawables depend on the isDaweihumall check, and on
        // TV both banner dimensions are halved.
        getViewBinding().adBanner.start(this, strUrl, 4 * 1000, getViewBinding().ovalLayout,
                CommonUtils.Companion.isDaweihumall(this) ? R.drawable.dot_focused : R.drawable.dot_hu_focused,
                CommonUtils.Companion.isDaweihumall(this) ? R.drawable.dot_normal : R.drawable.dot_hu_normal,
                0, CommonUtils.Companion.isAndroidTv(this) ? width / 2 : width,
                CommonUtils.Companion.isAndroidTv(this) ? height / 2 : height,
                CommonUtils.Companion.dimenPixel(this, R.dimen.dp_7));

        SwipeUtils.Companion.Configure(this, getViewBinding().swipeRefreshLayout);
        // Makes sure the refresh spinner is not showing when the screen opens.
        getViewBinding().swipeRefreshLayout.setRefreshing(false);
        getViewBinding().barLayout.addOnOffsetChangedListener(new AppBarOffsetListener(this));
        getViewBinding().swipeRefreshLayout.setOnRefreshListener(new SJDSProductOneListener(this, 0));
        // With auto load-more off, load-more starts only when the user pulls up at the end of the
        // list, not as soon as the list reaches its end.
        getViewBinding().smartRefreshLayout.setEnableAutoLoadMore(false);
        getViewBinding().smartRefreshLayout.setOnLoadMoreListener(new SJDSProductOneListener(this, 1));

        setAdapter(new SjdsProductAdapter());
        // Uses five columns on TV and two on phones.
        getViewBinding().recyclerView.setLayoutManager(new DetectedGridLayoutManager(this, CommonUtils.Companion.isAndroidTv(this) ? 5 : 2));

        getViewBinding().recyclerView.setAdapter(getAdapter());
        // Every cell gets 4.5dp on each side, so two neighbouring cells end up 9dp apart. That
        // matches the 9dp gap below each cell.
        getViewBinding().recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.bottom = CommonUtils.Companion.dimenPixel(SJDSProductOneActivity.this, R.dimen.dp_9);
                outRect.left = CommonUtils.Companion.dimenPixel(SJDSProductOneActivity.this, R.dimen.dp_4_5);
                outRect.right = CommonUtils.Companion.dimenPixel(SJDSProductOneActivity.this, R.dimen.dp_4_5);
            }
        });
        getAdapter().setOnItemClickListener(new SJDSProductOneListener(this, 2));
        // Shown only when the list is empty. After setList below, it holds eight items.
        getAdapter().setEmptyView(R.layout.no_data);
        // Seven helper calls plus the direct add below give eight placeholder products.
        ProductListHelper.addProduct(products);
        ProductListHelper.addProduct(products);
        ProductListHelper.addProduct(products);
        ProductListHelper.addProduct(products);
        ProductListHelper.addProduct(products);
        ProductListHelper.addProduct(products);
        ProductListHelper.addProduct(products);
        products.add(new Product());
        getAdapter().setList(products);

        regOnClick(getViewBinding().llActionbar.ivBack);

        AppBarLayoutUtil.Companion.getInstance().viewPost(getViewBinding().barLayout);
    }

    /**
     * Ignores the message content. Returning false is the Handler.Callback value meaning the
     * Handler's own handleMessage may still run.
     */
    public static boolean handleLoadMoreMessage(SJDSProductOneActivity activity, Message message) {
        activity.getViewBinding().smartRefreshLayout.finishLoadMoreWithNoMoreData();
        return false;
    }

    /**
     * The clicked position is ignored, so every item opens the same screen.
     */
    public static void onItemClick(SJDSProductOneActivity activity, com.chad.library.adapter.base.BaseQuickAdapter<?, ?> adapter, View view, int i) {
        activity.startActivity(new Intent(activity, SJDSProductTwoActivity.class));
    }

    // Finishes loading after a 3 second delay
    public static void onLoadMore(SJDSProductOneActivity activity, com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        // The Handler binds to the calling thread's Looper. Its message carries what = 0 and no
        // data.
        new Handler(new MessageRouter(activity)).sendMessageDelayed(new Message(), 3000L);
    }

    public static void onRefresh(SJDSProductOneActivity activity) {
        // No data is reloaded: the spinner is hidden as soon as the gesture fires.
        activity.getViewBinding().swipeRefreshLayout.setRefreshing(false);
    }

    // Swipe-to-refresh is only enabled while the app bar is fully expanded
    public static void onOffsetChanged(SJDSProductOneActivity activity, AppBarLayout layout, int i) {
        // The offset is 0 when the bar is fully expanded and negative while it collapses. For
        // example, -40 gives false and disables refresh.
        activity.getViewBinding().swipeRefreshLayout.setEnabled(i >= 0);
    }

    public final SjdsProductAdapter getAdapter() {
        return adapter;
    }

    public final ArrayList<Product> getProducts() {
        return products;
    }

    public final ArrayList<String> getStrUrl() {
        return strUrl;
    }

    public final void setAdapter(SjdsProductAdapter adapter) {
        this.adapter = adapter;
    }

    public final void setProducts(ArrayList<Product> products) {
        // Only swaps the field. The adapter is not given the new list.
        this.products = products;
    }

    public final void setStrUrl(ArrayList<String> strUrl) {
        this.strUrl = strUrl;
    }

    @Override
    public void setStatusBar() {
        StatusBarUtils.Companion.setTranslucent(this);
    }

    @Override
    public void onClick(View v) {
        if (v == null) return;

        // Only the back button is registered, so every other view id is ignored.
        if (v.getId() == R.id.iv_back) {
            finish();
        }
    }
}
