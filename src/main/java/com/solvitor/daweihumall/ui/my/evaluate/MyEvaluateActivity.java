/*
 * Shows two review lists in a ViewPager under two tab labels, and keeps the labels and the page in
 * step in both directions. onViewDidLoad builds two list fragments, sets the adapter, adds a page
 * listener that selects the label for the shown page, and registers the label clicks. onClick
 * selects a label and moves the pager to match. The adapter gives each fragment a "status"
 * argument equal to its position as text, so page 0 gets "0" and page 1 gets "1".
 */
package com.solvitor.daweihumall.ui.my.evaluate;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.solvitor.daweihumall.R;
import com.solvitor.daweihumall.base.BaseActivity;
import com.solvitor.daweihumall.databinding.ActivityMyEvaluateBinding;

import java.util.ArrayList;

/**
 * 我的评价
 */
public final class MyEvaluateActivity extends BaseActivity<ActivityMyEvaluateBinding> {
    /**
     * The position of a fragment in this list is both its page index and its status value; the
     * adapter reads the list through getFragments on every call.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();

    public final ArrayList<Fragment> getFragments() {
        return this.fragments;
    }

    @Override
    public void onClick(View view) {
        if (view != null) {
            // Each label click selects itself, clears the other, and moves the pager; the page
            // listener then applies the same selection again, which has no further effect.
            switch (view.getId()) {
                case R.id.tv_wait:
                    getViewBinding().tvWait.setSelected(true);
                    getViewBinding().tvAlready.setSelected(false);
                    getViewBinding().viewPager.setCurrentItem(0);
                    return;
                case R.id.tv_already:
                    getViewBinding().tvWait.setSelected(false);
                    getViewBinding().tvAlready.setSelected(true);
                    getViewBinding().viewPager.setCurrentItem(1);
                    return;
                default:
                    return;
            }
        }
    }

    @Override
    public void onViewDidLoad(Bundle bundle) {
        getBaseViewBinding().rlActionbar.tvTitle.setText("我的评价");
        // The first label is selected before the adapter is set, matching page 0, which the pager
        // shows first.
        getViewBinding().tvWait.setSelected(true);
        // Both pages use the same fragment class and differ only in the status argument that
        // getItem gives them.
        this.fragments.add(new MyEvaluateListFragment());
        this.fragments.add(new MyEvaluateListFragment());
        getViewBinding().viewPager.setAdapter(new MyAdapter(getSupportFragmentManager()));
        getViewBinding().viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int i) {
            }

            @Override
            public void onPageScrolled(int i, float f, int i2) {
            }

            @Override
            public void onPageSelected(int index) {
                // An index other than 0 or 1 would clear both labels.
                MyEvaluateActivity.this.getViewBinding().tvWait.setSelected(index == 0);
                MyEvaluateActivity.this.getViewBinding().tvAlready.setSelected(index == 1);
            }
        });
        regOnClick(getViewBinding().tvWait, getViewBinding().tvAlready);
    }

    /**
     * Replacing the list changes what the adapter reports, since getCount and getItem both read it
     * through getFragments.
     */
    public final void setFragments(ArrayList<Fragment> arrayList) {
        this.fragments = arrayList;
    }

    /**
     * 适配器
     */
    public final class MyAdapter extends androidx.fragment.app.FragmentPagerAdapter {
        public MyAdapter(FragmentManager supportFragmentManager) {
            super(supportFragmentManager);
        }

        @Override
        public int getCount() {
            return MyEvaluateActivity.this.getFragments().size();
        }

        @Override
        public Fragment getItem(int position) {
            // Every element must be a MyEvaluateListFragment, or the cast throws
            // ClassCastException.
            Fragment fragment = MyEvaluateActivity.this.getFragments().get(position);
            MyEvaluateListFragment fragment2 = (MyEvaluateListFragment) fragment;
            Bundle bundle = new Bundle();
            // The status is the position as text: position 1 stores "1".
            bundle.putString("status", String.valueOf(position));
            fragment2.setArguments(bundle);
            return fragment2;
        }
    }
}
