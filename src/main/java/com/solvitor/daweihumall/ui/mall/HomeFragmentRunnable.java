/*
 * Packages one of three HomeFragment actions as a Runnable: kind 0 runs saveBarLayoutOffset, kind
 * 1 runs restoreBarLayoutOffset, and any other value runs installAppBarDragCallback.
 */
package com.solvitor.daweihumall.ui.mall;

public final class HomeFragmentRunnable implements Runnable{

    public final int kind;

    public final HomeFragment fragment;

    public HomeFragmentRunnable(HomeFragment homeFragment, int kind) {
        this.kind = kind;
        this.fragment = homeFragment;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:

                HomeFragment.saveBarLayoutOffset(this.fragment);
                return;
            case 1:
                HomeFragment.restoreBarLayoutOffset(this.fragment);
                return;
            default:
                HomeFragment.installAppBarDragCallback(this.fragment);
                return;
        }
    }
}
