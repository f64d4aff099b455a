/*
 * Shows a three-page guide when the app is first started. onViewDidLoad hides the action bar row,
 * registers this activity as the static instance, fills the fragment list with three page
 * fragments and hands the ViewPager an adapter over that list. The adapter reads the list through
 * getFragments on every call, so its page count and pages follow whichever list is currently set.
 * The static instance is set in onViewDidLoad and cleared in onDestroy, but only while it still
 * points to this activity.
 */
package com.solvitor.daweihumall.ui;

import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.solvitor.daweihumall.base.BaseActivity;
import com.solvitor.daweihumall.databinding.ActivityFirstStartBinding;
import com.solvitor.daweihumall.ui.start.OneFragment;
import com.solvitor.daweihumall.ui.start.ThreeFragment;
import com.solvitor.daweihumall.ui.start.TwoFragment;
import com.solvitor.daweihumall.utils.StatusBarUtils;

import java.util.ArrayList;

/**
 * 第一次启动app，显示导航页面
 */
public final class FirstStartActivity extends BaseActivity<ActivityFirstStartBinding> {

    /**
     * Holds the latest created instance so other screens can reach the guide through
     * Companion.getInstance(); it is cleared when that activity is destroyed.
     */
    private static FirstStartActivity instance;
    public static final Companion Companion = new Companion();
    private ArrayList<Fragment> fragments = new ArrayList();

    @Override
    public void onViewDidLoad(Bundle bundle) {
        // The light status bar flag needs API 23, hence the check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // LAYOUT_FULLSCREEN lets the layout extend under the status bar, and the light flag
            // draws dark status icons over it.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
        getBaseViewBinding().rlActionbar.rlView.setVisibility(View.GONE);
        // Set before the pages are built, so the instance can be reached once the pager starts
        // creating fragments.
        Companion.setInstance(this);

        this.fragments.add(new OneFragment());//第一个显示
        this.fragments.add(new TwoFragment());//第二个显示
        this.fragments.add(new ThreeFragment()); //第三个显示

        ViewPager viewPager = getViewBinding().viewPager;
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        viewPager.setAdapter(new viewPageAdapter(supportFragmentManager));
        // A limit of 2 with three pages keeps every page alive from any position: from page 0,
        // pages 1 and 2 are both within two steps.
        getViewBinding().viewPager.setOffscreenPageLimit(2);
    }

    @Override
    public void setStatusBar() {
        StatusBarUtils.Companion.setTranslucent(this);
    }

    @Override
    public void onClick(View view) {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Another guide activity may have replaced the instance since this one was created, and
        // its reference must not be cleared here.
        if (instance == this) {
            Companion.setInstance(null);
        }
    }


    public final ArrayList<Fragment> getFragments() {
        return this.fragments;
    }

    /**
     * The adapter reads through getFragments, so a list set here is what getCount and getItem see
     * on their next call.
     */
    public final void setFragments(ArrayList<Fragment> arrayList) {
        this.fragments = arrayList;
    }


    /**
     * Pager adapter that reads pages from the enclosing activity's fragment list, so it is only
     * usable while that list holds them.
     */
    public final class viewPageAdapter extends FragmentPagerAdapter {

        public viewPageAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        @Override
        public int getCount() {
            return FirstStartActivity.this.getFragments().size();
        }


        @Override
        public Fragment getItem(int i) {
            // The pager asks only for indexes below getCount, so get(i) stays within the list.
            Object obj = FirstStartActivity.this.getFragments().get(i);
            return (Fragment) obj;
        }
    }


    /**
     * Static accessors for the shared guide instance; its constructor is private, and the single
     * Companion field is the only object of this type.
     */
    public static final class Companion {

        private Companion() {
        }

        public final FirstStartActivity getInstance() {
            return FirstStartActivity.instance;
        }

        public final void setInstance(FirstStartActivity firstStartActivityJava) {
            FirstStartActivity.instance = firstStartActivityJava;
        }
    }
}
