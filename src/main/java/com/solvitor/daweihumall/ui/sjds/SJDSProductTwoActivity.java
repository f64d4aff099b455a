package com.solvitor.daweihumall.ui.sjds;

import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.appbar.AppBarLayout;
import com.solvitor.daweihumall.R;
import com.solvitor.daweihumall.adapter.CodeAdapter;
import com.solvitor.daweihumall.base.BaseActivity;
import com.solvitor.daweihumall.base.BaseApplication;
import com.solvitor.daweihumall.databinding.ActivitySjdsProductTwoBinding;
import com.solvitor.daweihumall.models.Code;
import com.solvitor.daweihumall.ui.mall.AppBarOffsetListener;
import com.solvitor.daweihumall.ui.my.order.OrderItemClickListener;
import com.solvitor.daweihumall.utils.AppBarLayoutUtil;
import com.solvitor.daweihumall.utils.CommonUtils;
import com.solvitor.daweihumall.utils.StatusBarUtils;
import com.solvitor.daweihumall.utils.SwipeUtils;
import com.solvitor.daweihumall.widget.DetectedLinearLayoutManager;

import java.util.ArrayList;

/**
 * Second product screen, opened from SJDSProductOneActivity without extras: a banner carousel, the
 * product's code list split into pages by the buttons in fl_page, and swipe refresh; the data is
 * placeholder content built locally, like the first product screen.
 */
public final class SJDSProductTwoActivity extends BaseActivity<ActivitySjdsProductTwoBinding> {

    private ArrayList<String> strUrl = new ArrayList<>();
    private ArrayList<Code> codes = new ArrayList<>();
    // Page titles of the code list, the same pages CodeListActivity shows as tabs.
    private ArrayList<String> pageTitles = kotlin.collections.CollectionsKt.arrayListOf(new String[]{"第一扎", "第二扎", "第三扎", "第四扎"});
    public CodeAdapter adapter;

    @Override
    public void onViewDidLoad(Bundle savedInstanceState) {
        // Hides the base activity's shared action bar; this layout draws its own llActionbar.
        getBaseViewBinding().rlActionbar.rlView.setVisibility(View.GONE);

        // On a TV the status-bar spacer is set to dp_28 instead of its layout height.
        if (CommonUtils.Companion.isAndroidTv(this)) {
            getViewBinding().llActionbar.clStatusBar.getLayoutParams().height =
                    CommonUtils.Companion.dimenPixel(this, R.dimen.dp_28);
        }

        // Banner width is the screen width less dp_32. If that comes to 1000 px, the height below
        // is 1000 * 160 / 343 = 466, because integer division truncates.
        int width = BaseApplication.Companion.getWidth() - CommonUtils.Companion.dimenPixel(this, R.dimen.dp_32);
        // Banner keeps a 343:160 aspect ratio, as on the first product screen.
        int height = width * 160 / 343;

        // Cleared first so that running this again does not add five more URLs after the earlier
        // ones.
        strUrl.clear();
        // Fills the banner with five copies of one image URL.
        for (int i = 0; i < 5; i++) {
            strUrl.add("https://p1.ssl.qhimgs1.com/t0172ea1224c43c2387.jpg");
        }
        // Rotates every 4000 ms; on a TV both width and height are halved.
        getViewBinding().adBanner.start(this, strUrl, 4 * 1000, getViewBinding().ovalLayout,
                CommonUtils.Companion.isDaweihumall(this) ? R.drawable.dot_focused : R.drawable.dot_hu_focused,
                CommonUtils.Companion.isDaweihumall(this) ? R.drawable.dot_normal : R.drawable.dot_hu_normal,
                0, CommonUtils.Companion.isAndroidTv(this) ? width / 2 : width,
                CommonUtils.Companion.isAndroidTv(this) ? height / 2 : height,
                CommonUtils.Companion.dimenPixel(this, R.dimen.dp_7));

        SwipeUtils.Companion.Configure(this, getViewBinding().swipeRefreshLayout);
        // The spinner starts hidden.
        getViewBinding().swipeRefreshLayout.setRefreshing(false);
        // Swipe refresh stays off unless the app bar is fully expanded, so the two scroll gestures
        // do not conflict.
        getViewBinding().barLayout.addOnOffsetChangedListener(new AppBarOffsetListener(this));
        getViewBinding().swipeRefreshLayout.setOnRefreshListener(new ProductTwoListener(this));

        // One button per code-list page; the first page starts selected.
        getViewBinding().flPage.removeAllViews();
        for (int i = 0; i < pageTitles.size(); i++) {
            TextView textView = new TextView(this);
            // getDimension already turns the sp resource into pixels, so the size is set in PX;
            // passing it as sp would scale it a second time.
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.sp_16));
            textView.setText(pageTitles.get(i));
            textView.setPadding(CommonUtils.Companion.dimenPixel(this, R.dimen.dp_3), 0, CommonUtils.Companion.dimenPixel(this, R.dimen.dp_3), 0);
            // Each button carries its own index i, so the listener knows which page was tapped.
            textView.setOnClickListener(new OrderItemClickListener(this, i));
            // -2 is WRAP_CONTENT for both width and height.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-2, -2);
            layoutParams.setMargins(0, 0, CommonUtils.Companion.dimenPixel(this, R.dimen.dp_6), CommonUtils.Companion.dimenPixel(this, R.dimen.dp_6));
            getViewBinding().flPage.addView(textView, layoutParams);
        }

        setAdapter(new CodeAdapter());
        getViewBinding().recyclerView.setLayoutManager(new DetectedLinearLayoutManager(this));
        getViewBinding().recyclerView.setAdapter(getAdapter());
        getAdapter().setEmptyView(R.layout.no_data);
        // Guarded for an empty pageTitles. The list stays empty, showing no_data, until a page is
        // selected here.
        if (getViewBinding().flPage.getChildCount() > 0) {
            selectPageButton(this, 0, getViewBinding().flPage.getChildAt(0));
        }

        // Taps on these two views are handled in onClick.
        regOnClick(getViewBinding().llActionbar.ivBack, getViewBinding().tvCodeInfo);

        AppBarLayoutUtil.Companion.getInstance().viewPost(getViewBinding().barLayout);
    }

    /**
     * Marks the tapped page button as the only selected one and shows that page's code rows; every
     * page holds the same placeholder rows.
     */
    public static void selectPageButton(SJDSProductTwoActivity activity, int position, View view) {
        // Every button is cleared before the tapped one is set, so at most one is ever selected.
        int count = activity.getViewBinding().flPage.getChildCount();
        for (int i = 0; i < count; i++) {
            activity.getViewBinding().flPage.getChildAt(i).setSelected(false);
        }
        view.setSelected(true);
        // Cleared before refilling, so switching pages never adds rows: each page always shows
        // exactly six.
        activity.codes.clear();
        for (int i = 0; i < 6; i++) {
            CodeListHelper.addCode(activity.codes);
        }
        activity.getAdapter().setList(activity.codes);
    }

    public static void stopRefresh(SJDSProductTwoActivity activity) {
        // Refresh reloads nothing; it only hides the spinner.
        activity.getViewBinding().swipeRefreshLayout.setRefreshing(false);
    }

    // Swipe-to-refresh is only enabled while the app bar is fully expanded
    public static void toggleSwipeRefresh(SJDSProductTwoActivity activity, AppBarLayout layout, int i) {
        // An offset of 0 means the app bar is fully expanded; any upward scroll gives a negative
        // offset.
        activity.getViewBinding().swipeRefreshLayout.setEnabled(i >= 0);
    }

    public final CodeAdapter getAdapter() {
        return adapter;
    }

    public final ArrayList<Code> getCodes() {
        return codes;
    }

    public final ArrayList<String> getStrUrl() {
        return strUrl;
    }

    public final void setAdapter(CodeAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void setStatusBar() {
        StatusBarUtils.Companion.setTranslucent(this);
    }

    @Override
    public void onClick(View v) {
        // A null view is ignored.
        if (v == null) return;

        if (v.getId() == R.id.iv_back) {
            finish();
        } else if (v.getId() == R.id.tv_code_info) {
            // The full code list, one tab per page.
            startActivity(new Intent(this, CodeListActivity.class));
        }
    }
}
