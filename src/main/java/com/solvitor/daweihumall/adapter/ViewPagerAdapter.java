/*
 * Serves a list of fragments to a ViewPager, with optional tab titles matched by position. Each
 * fragment handed out gets a Bundle whose action entry is its position as a string. The page count
 * follows the fragment list alone.
 */
package com.solvitor.daweihumall.adapter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

/**
 * viewpager适配器
 */
public final class ViewPagerAdapter extends FragmentPagerAdapter {
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private ArrayList<String> tabTitles = new ArrayList<>();

    public final ArrayList<Fragment> getFragments() {
        return fragments;
    }

    /**
     * Only swaps the list reference; the pager sees the new count only after notifyDataSetChanged
     * is called on this adapter.
     */
    public final void setFragments(ArrayList<Fragment> fragments) {
        this.fragments = fragments;
    }

    public final ArrayList<String> getTabTitles() {
        return tabTitles;
    }

    public final void setTabTitles(ArrayList<String> tabTitles) {
        this.tabTitles = tabTitles;
    }

    /**
     * With this constructor tabTitles stays empty, so every page title is an empty string.
     */
    public ViewPagerAdapter(FragmentManager fm, ArrayList<Fragment> fragment) {
        super(fm);
        this.fragments = fragment;
    }

    public ViewPagerAdapter(FragmentManager fm, ArrayList<Fragment> fragment, ArrayList<String> tabTitle) {
        super(fm);
        this.fragments = fragment;
        this.tabTitles = tabTitle;
    }

    @Override
    public Fragment getItem(int position) {
        Bundle bundle = new Bundle();
        bundle.putString("action", String.valueOf(position));
        // This replaces any arguments the fragment already had; the fragment at position 2, for
        // example, receives action set to "2".
        fragments.get(position).setArguments(bundle);
        return fragments.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // A title list shorter than the fragment list falls back to an empty string: with 3
        // fragments and 2 titles, position 2 gets "".
        return tabTitles.size() > position ? tabTitles.get(position) : "";
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
