/*
 * Hosts a pager of order-list child fragments, one per tab, each given the order status it should
 * list. onViewDidLoad reads the "action" argument, fills the fragments list, attaches MyAdapter
 * and binds one of two tab strips depending on CommonUtils.Companion.isDaweihumall. MyAdapter
 * pairs position i with the entries at index i of fragments, orderStatus and tabTitles, so the
 * three lists must keep the same length and order. refreshChildFragment lets a caller empty one
 * tab's orders and set its first-state flag.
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

public final class OrderFragment extends BaseFragment<FragmentOrderBinding> {
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private MyAdapter adapter;
    private ArrayList<String> tabTitles = new ArrayList<>(Arrays.asList("全部", "待支付", "待发货", "待收货", "待评价"));
    /**
     * Status code handed to the child at the same index; "-1" goes with the first tab, so position
     * 3 receives "2".
     */
    private ArrayList<String> orderStatus = new ArrayList<>(Arrays.asList("-1", "0", "1", "2", "7"));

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
        // String.valueOf turns a missing bundle or key into the text "null", so action is never a
        // Java null after this line.
        this.action = (String.valueOf(bundle == null ? null : bundle.getString("action")));

        // One child per tab title; adding or removing one here without changing tabTitles and
        // orderStatus breaks getItem and getPageTitle by index. A child restored by the pager is
        // reused, as the pager shows it instead of a new one.
        for (int i = 0; i < 5; i++) {
            // This tag matches the one FragmentPagerAdapter gives the fragments it adds, built
            // from the pager's view id and the position.
            Fragment restored = getChildFragmentManager().findFragmentByTag("android:switcher:" + getViewBinding().viewPager.getId() + ":" + i);
            fragments.add(restored != null ? restored : new OrderChildFragment());
        }

        adapter = new MyAdapter(getChildFragmentManager());
        getViewBinding().viewPager.setAdapter(adapter);
        // Keeps one page on each side of the visible one alive.
        getViewBinding().viewPager.setOffscreenPageLimit(1);
        adapter.notifyDataSetChanged();

        if(CommonUtils.Companion.isDaweihumall(requireContext())){
            // Only the default strip is bound in this branch; its visibility is left as the layout
            // sets it.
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
            // FragmentPagerAdapter calls getItem only for a position that has no fragment under
            // its tag in the child fragment manager. The cast requires an OrderChildFragment at
            // index i.
            OrderChildFragment fragment = (OrderChildFragment) fragments.get(i);
            Bundle bundle = new Bundle();
            // Replaces the child's arguments with just its status, e.g. position 2 gets "1".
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
     * type is a tab index from 0 to 4, and anything else throws IndexOutOfBoundsException. The
     * child's order list is emptied in place. The empty list is pushed to the child's adapter only
     * when the child currently has a view. The child is then flagged with setStateFirst(true).
     */
    public final void refreshChildFragment(int type) {
        ((OrderChildFragment) fragments.get(type)).getOrders().clear();
        if (fragments.get(type).getView() != null) ((OrderChildFragment) fragments.get(type)).getAdapter().setList(((OrderChildFragment) fragments.get(type)).getOrders());
        ((OrderChildFragment) fragments.get(type)).setStateFirst(true);
    }
}
