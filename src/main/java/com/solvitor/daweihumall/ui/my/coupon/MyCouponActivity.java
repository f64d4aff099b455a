/*
 * Hosts three coupon fragments in a ViewPager with a tab strip, setting the screen title and
 * building everything in onViewDidLoad. The fragments are created once and kept in a list. The
 * inner adapter hands out those same instances by position and reads each tab label from tabTitles
 * at the same index. The two lists must therefore stay aligned in order, and tabTitles must hold
 * at least as many entries as fragments.
 */
package com.solvitor.daweihumall.ui.my.coupon;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.solvitor.daweihumall.base.BaseActivity;
import com.solvitor.daweihumall.databinding.ActivityMyCouponBinding;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

public final class MyCouponActivity extends BaseActivity<ActivityMyCouponBinding> {
    private ArrayList<Fragment> fragments = new ArrayList<>();

    /**
     * Entries 0, 1 and 2 label the NotUsed, Used and Invalid fragments, which onViewDidLoad adds
     * in that same order.
     */
    private ArrayList<String> tabTitles = CollectionsKt.arrayListOf(new String[] {
            "未使用", "已使用", "已失效",
    });

    public final ArrayList<Fragment> getFragments() {
        return this.fragments;
    }

    public final ArrayList<String> getTabTitles() {
        return this.tabTitles;
    }

    @Override
    public void onClick(View view) {}

    @Override
    public void onViewDidLoad(Bundle bundle) {
        getBaseViewBinding().rlActionbar.tvTitle.setText("我的优惠券");
        this.fragments.add(new NotUsedCouponFragment());
        this.fragments.add(new UsedCouponFragment());
        this.fragments.add(new InvalidCouponFragment());
        ViewPager viewPager = ((ActivityMyCouponBinding) getViewBinding()).viewPager;
        FragmentManager fm = getSupportFragmentManager();
        // Fragments are added before the adapter because getCount reads the list size. The
        // offscreen limit of 2 that follows keeps, with three pages, every page alive from any
        // position. The tab strip is bound last because it takes its tabs from the pager's
        // adapter.
        viewPager.setAdapter(new MyAdapter(fm));
        ((ActivityMyCouponBinding) getViewBinding()).viewPager.setOffscreenPageLimit(2);
        ((ActivityMyCouponBinding) getViewBinding()).smartTabLayout
                .setViewPager(((ActivityMyCouponBinding) getViewBinding()).viewPager);
    }

    public final void setFragments(ArrayList<Fragment> fragments) {
        this.fragments = fragments;
    }

    public final void setTabTitles(ArrayList<String> tabTitles) {
        this.tabTitles = tabTitles;
    }

    /**
     * getCount and getPageTitle read the outer lists live, so replacing them via the setters
     * changes what the adapter reports.
     */
    public final class MyAdapter extends FragmentPagerAdapter {
        public MyAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return getFragments().size();
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the stored instance rather than a new one, so each position maps to the
            // fragment object created in onViewDidLoad.
            Fragment fragment = getFragments().get(position);
            return fragment;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Throws IndexOutOfBoundsException if fragments outnumber titles.
            return MyCouponActivity.this.getTabTitles().get(position);
        }
    }
}
