/*
 * Shows a product category screen with an image banner, two mutually exclusive filter tabs that
 * reveal a row of filter labels, and a grid of Product cards that opens SJDSProductOneActivity on
 * any tap. onViewDidLoad sizes and starts the banner and wires a SwipeRefreshLayout and a
 * SmartRefreshLayout whose refresh and load-more end without loading data. It then builds the grid
 * and fills products through ProductListHelper. onClick toggles the tabs and calls initScreen,
 * which rebuilds the filter labels from the current selection. The static methods repeat the
 * listener bodies for outside callers.
 */
package com.solvitor.daweihumall.ui.sjds;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.solvitor.daweihumall.R;
import com.solvitor.daweihumall.adapter.SjdsProductAdapter;
import com.solvitor.daweihumall.base.BaseActivity;
import com.solvitor.daweihumall.base.BaseApplication;
import com.solvitor.daweihumall.databinding.ActivitySjdsClassifyBinding;
import com.solvitor.daweihumall.models.Product;
import com.solvitor.daweihumall.utils.AppBarLayoutUtil;
import com.solvitor.daweihumall.utils.CommonUtils;
import com.solvitor.daweihumall.utils.PlatformUtils;
import com.solvitor.daweihumall.utils.StatusBarUtils;
import com.solvitor.daweihumall.utils.SwipeUtils;
import com.solvitor.daweihumall.widget.DetectedGridLayoutManager;

import java.util.ArrayList;

public final class SJDSClassifyActivity extends BaseActivity<ActivitySjdsClassifyBinding> {

    /**
     * Set in onViewDidLoad; getAdapter throws UninitializedPropertyAccessException until then.
     */
    public SjdsProductAdapter adapter;

    /**
     * Banner image URLs, refilled with five entries each time onViewDidLoad runs.
     */
    private ArrayList<String> strUrl = new ArrayList<>();

    private ArrayList<Product> products = new ArrayList<>();

    public final SjdsProductAdapter getAdapter() {
        SjdsProductAdapter sjdsProductAdapter = this.adapter;
        if (sjdsProductAdapter != null) {
            return sjdsProductAdapter;
        }
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("adapter");
        return null;
    }

    public final ArrayList<Product> getProducts() {
        return this.products;
    }

    public final ArrayList<String> getStrUrl() {
        return this.strUrl;
    }

    public final void initScreen() {
        // The label row is shown only while one of the two filter tabs is selected; otherwise it
        // is hidden and its old labels are left in place.
        if (getViewBinding().tvTexture.isSelected() || getViewBinding().tvColorSystem.isSelected()) {
            getViewBinding().flScreen.setVisibility(View.VISIBLE);
            // Cleared first so repeated calls replace the labels rather than stacking new ones
            // after them.
            getViewBinding().flScreen.removeAllViews();
            int i = 0;
            while (true) {
                int next = i + 1;
                TextView textView = new TextView(this);
                // getDimension already returns pixels, so the size is applied as PX; using SP here
                // would scale it a second time.
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.sp_16));
                textView.setText("筛选条件:" + i);
                CommonUtils.Companion companion = CommonUtils.Companion;
                textView.setPadding(companion.dimenPixel(this, R.dimen.dp_3), 0, companion.dimenPixel(this, R.dimen.dp_3), 0);
                // -2 is WRAP_CONTENT for both width and height; the right and bottom margins space
                // each label from its neighbours.
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-2, -2);
                layoutParams.setMargins(0, 0, companion.dimenPixel(this, R.dimen.dp_6), companion.dimenPixel(this, R.dimen.dp_6));
                getViewBinding().flScreen.addView(textView, layoutParams);
                // The loop adds labels 0 to 5: at i = 5, next becomes 6, the label for 5 is added
                // and the method returns, six labels in all.
                if (next <= 5) {
                    i = next;
                } else {
                    return;
                }
            }
        } else {
            getViewBinding().flScreen.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View view) {
        if (view != null) {
            int id = view.getId();
            // Tapping a tab flips its own selection and clears the other, so at most one is
            // selected; tapping the selected tab again deselects it and initScreen hides the label
            // row. Ids other than back and the two tabs return without calling initScreen.
            if (id != R.id.iv_back) {
                if (id != R.id.tv_color_system) {
                    if (id == R.id.tv_texture) {
                        getViewBinding().tvTexture.setSelected(!getViewBinding().tvTexture.isSelected());
                        getViewBinding().tvColorSystem.setSelected(false);
                    } else {
                        return;
                    }
                } else {
                    getViewBinding().tvColorSystem.setSelected(!getViewBinding().tvColorSystem.isSelected());
                    getViewBinding().tvTexture.setSelected(false);
                }
                initScreen();
                return;
            }
            finish();
        }
    }

    @Override
    public void onViewDidLoad(Bundle bundle) {
        getBaseViewBinding().rlActionbar.rlView.setVisibility(View.GONE);
        CommonUtils.Companion companion = CommonUtils.Companion;
        if (companion.isAndroidTv(this)) {
            getViewBinding().llActionbar.clStatusBar.getLayoutParams().height = companion.dimenPixel(this, R.dimen.dp_28);
        }
        // The banner keeps a 343:160 shape across the screen width minus dp_32. For example, a
        // width of 1080 px with dp_32 at 96 px gives 984 px wide and 984 * 160 / 343 = 459 px
        // high, with the integer division dropping the fraction. Multiplying before dividing keeps
        // that precision.
        int bannerWidth = BaseApplication.Companion.getWidth() - companion.dimenPixel(this, R.dimen.dp_32);
        int bannerHeight = (bannerWidth * 160) / 343;
        // Cleared first so a second call does not grow the list past five entries.
        this.strUrl.clear();
        int count = 0;
        do {
            count++;
            this.strUrl.add("https://p1.ssl.qhimgs1.com/t0172ea1224c43c2387.jpg");
        } while (count < 5);
        // On Android TV both banner dimensions are halved, so 984 x 459 becomes 492 x 229; the dot
        // drawables switch on isDaweihumall.
        getViewBinding().adBanner.start(this, this.strUrl, 4000, getViewBinding().ovalLayout, companion.isDaweihumall(this) ? R.drawable.dot_focused : R.drawable.dot_hu_focused, companion.isDaweihumall(this) ? R.drawable.dot_normal : R.drawable.dot_hu_normal, 0, companion.isAndroidTv(this) ? bannerWidth / 2 : bannerWidth, companion.isAndroidTv(this) ? bannerHeight / 2 : bannerHeight, companion.dimenPixel(this, R.dimen.dp_7));
        getViewBinding().tvTexture.setCompoundDrawables(null, null, PlatformUtils.Companion.selectArrowDrawable(this), null);
        getViewBinding().tvColorSystem.setCompoundDrawables(null, null, PlatformUtils.Companion.selectArrowDrawable(this), null);
        SwipeUtils.Companion companion2 = SwipeUtils.Companion;
        SwipeRefreshLayout swipeRefreshLayout = getViewBinding().swipeRefreshLayout;
        companion2.Configure(this, swipeRefreshLayout);
        // Starts idle, and its refresh listener below stops the spinner at once without reloading
        // anything.
        getViewBinding().swipeRefreshLayout.setRefreshing(false);
        // Pull-to-refresh is only enabled while the app bar is fully expanded
        getViewBinding().barLayout.addOnOffsetChangedListener((appBarLayout, verticalOffset) ->
                getViewBinding().swipeRefreshLayout.setEnabled(verticalOffset >= 0));
        getViewBinding().swipeRefreshLayout.setOnRefreshListener(() ->
                getViewBinding().swipeRefreshLayout.setRefreshing(false));
        // With auto load-more off, load-more starts only when the user pulls the footer, not on
        // merely reaching the end of the grid.
        getViewBinding().smartRefreshLayout.setEnableAutoLoadMore(false);
        // Load-more ends after a 3 second delay
        getViewBinding().smartRefreshLayout.setOnLoadMoreListener(it -> new Handler(message -> {
            getViewBinding().smartRefreshLayout.finishLoadMoreWithNoMoreData();
            return false;
        }).sendMessageDelayed(new Message(), 3000L));
        setAdapter(new SjdsProductAdapter());
        // Five columns on Android TV, two elsewhere.
        getViewBinding().recyclerView.setLayoutManager(new DetectedGridLayoutManager(this, companion.isAndroidTv(this) ? 5 : 2));
        getViewBinding().recyclerView.setAdapter(getAdapter());
        getViewBinding().recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                CommonUtils.Companion companion = CommonUtils.Companion;
                // Every item gets dp_4_5 on both sides, so adjacent cards are separated by two
                // dp_4_5 insets, and each item has dp_9 below it.
                outRect.bottom = companion.dimenPixel(SJDSClassifyActivity.this, R.dimen.dp_9);
                outRect.left = companion.dimenPixel(SJDSClassifyActivity.this, R.dimen.dp_4_5);
                outRect.right = companion.dimenPixel(SJDSClassifyActivity.this, R.dimen.dp_4_5);
            }
        });
        // The position is ignored, so every card opens the same product screen.
        getAdapter().setOnItemClickListener((itemAdapter, view, position) ->
                startActivity(new Intent(this, SJDSProductOneActivity.class)));
        getAdapter().setEmptyView(R.layout.no_data);
        // Seven helper calls plus one blank Product give the initial cards. Unlike strUrl,
        // products is not cleared first, so these are appended to whatever the list already holds.
        ProductListHelper.addProduct(this.products);
        ProductListHelper.addProduct(this.products);
        ProductListHelper.addProduct(this.products);
        ProductListHelper.addProduct(this.products);
        ProductListHelper.addProduct(this.products);
        ProductListHelper.addProduct(this.products);
        ProductListHelper.addProduct(this.products);
        this.products.add(new Product());
        getAdapter().setList(this.products);
        regOnClick(getViewBinding().llActionbar.ivBack, getViewBinding().tvTexture, getViewBinding().tvColorSystem);
        AppBarLayoutUtil.Companion.getInstance().viewPost(getViewBinding().barLayout);
    }

    /**
     * Static entry points for SJDSClassifyListener and AppBarOffsetListener; each does what the
     * matching listener set in onViewDidLoad does.
     */
    public static void stopRefreshing(SJDSClassifyActivity activity) {
        activity.getViewBinding().swipeRefreshLayout.setRefreshing(false);
    }

    // Load-more ends after a 3 second delay
    public static void onLoadMore(SJDSClassifyActivity activity, RefreshLayout refreshLayout) {
        new Handler(message -> {
            activity.getViewBinding().smartRefreshLayout.finishLoadMoreWithNoMoreData();
            return false;
        }).sendMessageDelayed(new Message(), 3000L);
    }

    public static void onItemClick(SJDSClassifyActivity activity, BaseQuickAdapter<?, ?> adapter, View view, int position) {
        activity.startActivity(new Intent(activity, SJDSProductOneActivity.class));
    }

    // Pull-to-refresh is only enabled while the app bar is fully expanded
    public static void onOffsetChanged(SJDSClassifyActivity activity, AppBarLayout appBarLayout, int verticalOffset) {
        activity.getViewBinding().swipeRefreshLayout.setEnabled(verticalOffset >= 0);
    }

    public final void setAdapter(SjdsProductAdapter sjdsProductAdapter) {
        this.adapter = sjdsProductAdapter;
    }

    public final void setProducts(ArrayList<Product> products) {
        this.products = products;
    }

    @Override
    public void setStatusBar() {
        StatusBarUtils.Companion.setTranslucent(this);
    }

    public final void setStrUrl(ArrayList<String> strUrl) {
        this.strUrl = strUrl;
    }

}
