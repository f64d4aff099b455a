/*
 * Shows a pager of four MakerChildFragment pages, each given one order status to list.
 * onViewDidLoad reads the "action" argument, adds a new child per tab, attaches MyAdapter, then
 * shows and binds one of two tab strips depending on CommonUtils.Companion.isDaweihumall.
 * MyAdapter maps position i to the entries at index i of fragments, orderStatus and tabTitles, so
 * the three lists must stay the same length.
 */
package com.solvitor.daweihumall.ui.my.order;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.solvitor.daweihumall.base.BaseFragment;
import com.solvitor.daweihumall.databinding.FragmentOrderBinding;
import com.solvitor.daweihumall.utils.CommonUtils;

import java.util.ArrayList;
import java.util.Arrays;

public final class OrderMakerFragment extends BaseFragment<FragmentOrderBinding> {
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private MyAdapter adapter;
    private ArrayList<String> tabTitles = new ArrayList<>(Arrays.asList("全部", "待支付", "已支付", "已完成"));
    /**
     * The codes pair by index with the titles: position 2 sends "6" and position 3 sends "3".
     */
    private ArrayList<String> orderStatus = new ArrayList<>(Arrays.asList("-1", "0", "6", "3"));

    public final ArrayList<Fragment> getFragments() {
        return fragments;
    }

    public final MyAdapter getAdapter() {
        return adapter;
    }

    public final ArrayList<String> getTabTitles() {
        return tabTitles;
    }

    public final ArrayList<String> getOrderStatus() {
        return orderStatus;
    }

    public final void setFragments(ArrayList<Fragment> fragments) {
        this.fragments = fragments;
    }

    public final void setAdapter(MyAdapter adapter) {
        this.adapter = adapter;
    }

    public final void setTabTitles(ArrayList<String> tabTitles) {
        this.tabTitles = tabTitles;
    }

    public final void setOrderStatus(ArrayList<String> orderStatus) {
        this.orderStatus = orderStatus;
    }

    private String action = "";

    public final String getAction() {
        return action;
    }

    public final void setAction(String action) {
        this.action = action;
    }

    @Override
    public void onViewDidLoad() {
        Bundle bundle = getArguments();
        // A missing bundle or key gives the text "null" through String.valueOf, not a Java null.
        this.action = (String.valueOf(bundle == null ? null : bundle.getString("action")));

        // One child per title and code, four in all. getCount returns fragments.size(), so this
        // list sets how many tabs the pager has.
        fragments.add(new MakerChildFragment());
        fragments.add(new MakerChildFragment());
        fragments.add(new MakerChildFragment());
        fragments.add(new MakerChildFragment());

        adapter = new MyAdapter(getChildFragmentManager());
        getViewBinding().viewPager.setAdapter(adapter);
        // Keeps one neighbouring page on each side alive beside the visible one.
        getViewBinding().viewPager.setOffscreenPageLimit(1);
        adapter.notifyDataSetChanged();

        // Both branches set visibility explicitly, so only the strip that gets bound is shown.
        if(CommonUtils.Companion.isDaweihumall(requireContext())){
            getViewBinding().smartTabLayoutHu.setVisibility(View.GONE);
            getViewBinding().smartTabLayout.setVisibility(View.VISIBLE);
            getViewBinding().smartTabLayout.setViewPager(getViewBinding().viewPager);
        }else {
            getViewBinding().smartTabLayout.setVisibility(View.GONE);
            getViewBinding().smartTabLayoutHu.setVisibility(View.VISIBLE);
            getViewBinding().smartTabLayoutHu.setViewPager(getViewBinding().viewPager);
        }


    }

    public final class MyAdapter extends FragmentPagerAdapter {

        public MyAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int i) {
            // Called by FragmentPagerAdapter only when no fragment for this position is already in
            // the child fragment manager. The cast requires a MakerChildFragment at index i.
            MakerChildFragment fragment = (MakerChildFragment) fragments.get(i);
            Bundle bundle = new Bundle();
            // Hands the child its status as the "status" argument, e.g. position 1 gets "0".
            bundle.putString("status", orderStatus.get(i));
            fragment.setArguments(bundle);
            return fragments.get(i);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitles.get(position);
        }
    }
}
