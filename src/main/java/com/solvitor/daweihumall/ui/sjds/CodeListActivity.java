/*
 * Hosts four CodeFragment pages in a ViewPager with a SmartTabLayout strip above them, and uses
 * its own action bar whose back button closes the screen. onViewDidLoad builds the fragments and
 * passes them with tabTitles to ViewPagerAdapter; both lists hold four entries in matching order.
 */
package com.solvitor.daweihumall.ui.sjds;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.solvitor.daweihumall.R;
import com.solvitor.daweihumall.adapter.ViewPagerAdapter;
import com.solvitor.daweihumall.base.BaseActivity;
import com.solvitor.daweihumall.databinding.ActivityCodeListBinding;
import com.solvitor.daweihumall.utils.CommonUtils;
import com.solvitor.daweihumall.utils.StatusBarUtils;

import java.util.ArrayList;

public final class CodeListActivity extends BaseActivity<ActivityCodeListBinding> {

    private ArrayList<Fragment> fragments = new ArrayList<>();

    /**
     * Four titles, one for each fragment added in onViewDidLoad, in the same order.
     */
    private ArrayList<String> tabTitles = kotlin.collections.CollectionsKt.arrayListOf(new String[]{"第一扎", "第二扎", "第三扎", "第四扎"});

    public final ArrayList<Fragment> getFragments() {
        return this.fragments;
    }

    public final ArrayList<String> getTabTitles() {
        return this.tabTitles;
    }

    @Override
    public void onClick(View view) {
        boolean isBack = false;
        // A null view or any id other than the back icon is ignored.
        if (view != null && view.getId() == R.id.iv_back) {
            isBack = true;
        }
        if (isBack) {
            finish();
        }
    }

    @Override
    public void onViewDidLoad(Bundle bundle) {
        // The base action bar is hidden and this layout's own bar is used instead.
        getBaseViewBinding().rlActionbar.rlView.setVisibility(View.GONE);
        CommonUtils.Companion companion = CommonUtils.Companion;
        // On Android TV the status bar spacer is set to a fixed dp_28 height.
        if (companion.isAndroidTv(this)) {
            ((ActivityCodeListBinding) getViewBinding()).llActionbar.clStatusBar.getLayoutParams().height = companion.dimenPixel(this, R.dimen.dp_28);
        }
        ((ActivityCodeListBinding) getViewBinding()).llActionbar.tvTitle.setText("码单信息");
        this.fragments.add(new CodeFragment());
        this.fragments.add(new CodeFragment());
        this.fragments.add(new CodeFragment());
        this.fragments.add(new CodeFragment());
        ((ActivityCodeListBinding) getViewBinding()).viewpager.setAdapter(new ViewPagerAdapter(getSupportFragmentManager(), this.fragments, this.tabTitles));
        ((ActivityCodeListBinding) getViewBinding()).viewpager.setOffscreenPageLimit(1);
        ((ActivityCodeListBinding) getViewBinding()).smartTabLayout.setViewPager(((ActivityCodeListBinding) getViewBinding()).viewpager);
        regOnClick(((ActivityCodeListBinding) getViewBinding()).llActionbar.ivBack);
    }

    /**
     * onViewDidLoad reads fragments and tabTitles when it builds the pager, so replace them before
     * it runs for the change to reach the tabs.
     */
    public final void setFragments(ArrayList<Fragment> fragments) {
        this.fragments = fragments;
    }

    @Override
    public void setStatusBar() {
        StatusBarUtils.Companion.setTranslucent(this);
    }

    public final void setTabTitles(ArrayList<String> tabTitles) {
        this.tabTitles = tabTitles;
    }

}
