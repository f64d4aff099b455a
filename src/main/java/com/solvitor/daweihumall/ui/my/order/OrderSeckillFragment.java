/*
 * Shows a pager of five SeckillChildFragment pages, each given one order status, and can open on a
 * tab chosen by the caller. onViewDidLoad reads the "action" argument, reuses or creates the
 * children, attaches MyAdapter and binds one of two tab strips based on
 * CommonUtils.Companion.isDaweihumall. It then moves the pager to the page that action names.
 * MyAdapter ties position i to the entries at index i of fragments, orderStatus and tabTitles.
 * refreshChildFragment empties one tab's order list and sets its first-state flag.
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

public final class OrderSeckillFragment extends BaseFragment<FragmentOrderBinding> {
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private MyAdapter adapter;
    private ArrayList<String> tabTitles = new ArrayList<>(Arrays.asList("全部", "待支付", "待收货", "已核销","已完成"));
    /**
     * Index 0's "-1" pairs with the first title, position 3 sends "8" and position 4 sends "3".
     */
    private ArrayList<String> orderStatus = new ArrayList<>(Arrays.asList("-1", "0", "2","8", "3"));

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
        // Without a bundle or key, action becomes the text "null", which the switch below sends to
        // its default case. A Java null would make the string switch throw NullPointerException.
        this.action = (String.valueOf(bundle == null ? null : bundle.getString("action")));

        // Five children, matching the five titles and status codes; a child restored by the pager
        // is reused, as the pager shows it instead of a new one.
        for (int i = 0; i < 5; i++) {
            // Uses the tag FragmentPagerAdapter assigns to the fragments it adds: the pager's view
            // id plus the position.
            Fragment restored = getChildFragmentManager().findFragmentByTag("android:switcher:" + getViewBinding().viewPager.getId() + ":" + i);
            fragments.add(restored != null ? restored : new SeckillChildFragment());
        }

        adapter = new MyAdapter(getChildFragmentManager());
        getViewBinding().viewPager.setAdapter(adapter);
        // Keeps one page on each side of the visible one alive.
        getViewBinding().viewPager.setOffscreenPageLimit(1);
        adapter.notifyDataSetChanged();


        if(CommonUtils.Companion.isDaweihumall(requireContext())){
            getViewBinding().smartTabLayoutHu.setVisibility(View.GONE);
            getViewBinding().smartTabLayout.setVisibility(View.VISIBLE);
            getViewBinding().smartTabLayout.setViewPager(getViewBinding().viewPager);
        }else {
            getViewBinding().smartTabLayout.setVisibility(View.GONE);
            getViewBinding().smartTabLayoutHu.setVisibility(View.VISIBLE);
            getViewBinding().smartTabLayoutHu.setViewPager(getViewBinding().viewPager);
        }

        // Runs after setAdapter because ViewPager ignores setCurrentItem while it has no adapter
        // or no pages.
        switch (action){
            case "pay":
                // "pay" opens index 1, whose status is "0". "receiving" opens index 2 (status "2")
                // and "evaluate" opens index 3 (status "8").
                getViewBinding().viewPager.setCurrentItem(1);
                break;
            case "receiving":
                getViewBinding().viewPager.setCurrentItem(2);
                break;
            case "evaluate":
                getViewBinding().viewPager.setCurrentItem(3);
                break;
            // Any other action, including "null", leaves the pager on index 0.
            default:
                break;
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
            // Called by FragmentPagerAdapter only for a position with no fragment under its tag
            // yet. The cast requires a SeckillChildFragment at index i.
            SeckillChildFragment fragment = (SeckillChildFragment) fragments.get(i);
            Bundle bundle = new Bundle();
            // Replaces the child's arguments with just its status, e.g. position 3 gets "8".
            bundle.putString("status", orderStatus.get(i));
            fragment.setArguments(bundle);
            return fragments.get(i);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitles.get(position);
        }
    }

    /**
     * type is a tab index from 0 to 4, e.g. 1 for the tab with status "0", and anything else
     * throws IndexOutOfBoundsException. The child's order list is emptied in place, then
     * setStateFirst(true) is called on it.
     */
    public final void refreshChildFragment(int type) {
        ((SeckillChildFragment) fragments.get(type)).getOrders().clear();
        ((SeckillChildFragment) fragments.get(type)).setStateFirst(true);
    }
}
