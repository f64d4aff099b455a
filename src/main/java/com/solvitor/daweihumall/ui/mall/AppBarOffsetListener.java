/*
 * Forwards AppBarLayout offset changes to the screen that created the listener. Each constructor
 * takes one fragment or activity type and records a fixed kind from 0 to 8 alongside it.
 * onOffsetChanged switches on that kind, casts target back to the matching type and calls that
 * screen's static handler with the layout and the offset. Because kind and target are set together
 * in the same constructor, the cast in each branch matches the stored object.
 */
package com.solvitor.daweihumall.ui.mall;

import com.google.android.material.appbar.AppBarLayout;
import com.solvitor.daweihumall.ui.member.MemberTabFragment;
import com.solvitor.daweihumall.ui.sjds.SJDSClassifyActivity;
import com.solvitor.daweihumall.ui.sjds.SJDSProductOneActivity;
import com.solvitor.daweihumall.ui.sjds.SJDSProductTwoActivity;
import com.solvitor.daweihumall.ui.sjds.ThroughTrainActivity;

// One offset listener for several screens; kind records which constructor was used.
public final class AppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {

    /**
     * Fixed by the constructor used: 0 for HomeFragment through 8 for ThroughTrainActivity, in the
     * order the constructors appear.
     */
    public final int kind;
    /**
     * Declared as Object so one field can hold all nine screen types; the listener keeps this
     * screen reachable for as long as the AppBarLayout holds the listener.
     */
    public final Object target;

    public AppBarOffsetListener(HomeFragment homeFragment) {
        kind = 0;
        target = homeFragment;
    }

    public AppBarOffsetListener(NewHomeFragment newHomeFragment) {
        kind = 1;
        target = newHomeFragment;
    }

    public AppBarOffsetListener(NewMallFragment newMallFragment) {
        kind = 2;
        target = newMallFragment;
    }

    public AppBarOffsetListener(SJDSMallFragment sJDSMallFragment) {
        kind = 3;
        target = sJDSMallFragment;
    }

    public AppBarOffsetListener(MemberTabFragment memberTabFragment) {
        kind = 4;
        target = memberTabFragment;
    }

    public AppBarOffsetListener(SJDSClassifyActivity sJDSClassifyActivity) {
        kind = 5;
        target = sJDSClassifyActivity;
    }

    public AppBarOffsetListener(SJDSProductOneActivity sJDSProductOneActivity) {
        kind = 6;
        target = sJDSProductOneActivity;
    }

    public AppBarOffsetListener(SJDSProductTwoActivity sJDSProductTwoActivity) {
        kind = 7;
        target = sJDSProductTwoActivity;
    }

    public AppBarOffsetListener(ThroughTrainActivity throughTrainActivity) {
        kind = 8;
        target = throughTrainActivity;
    }

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int i) {
        // i is the vertical offset AppBarLayout reports: 0 when fully expanded, growing more
        // negative as it collapses. Each screen's handler decides what to do with it; for example,
        // kind 7 passes it to toggleSwipeRefresh.
        switch (kind) {
            case 0:
                HomeFragment.onBarOffsetChanged((HomeFragment) target, appBarLayout, i);
                return;
            case 1:
                NewHomeFragment.onBarLayoutOffsetChanged((NewHomeFragment) target, appBarLayout, i);
                return;
            case 2:
                NewMallFragment.onAppBarOffsetChanged((NewMallFragment) target, appBarLayout, i);
                return;
            case 3:
                SJDSMallFragment.onAppBarOffsetChanged((SJDSMallFragment)target, appBarLayout, i);
                return;
            case 4:
                MemberTabFragment.handleBarOffset((MemberTabFragment) target, appBarLayout, i);
                return;
            case 5:
                SJDSClassifyActivity.onOffsetChanged((SJDSClassifyActivity) target, appBarLayout, i);
                return;
            case 6:
                SJDSProductOneActivity.onOffsetChanged((SJDSProductOneActivity) target, appBarLayout, i);
                return;
            case 7:
                SJDSProductTwoActivity.toggleSwipeRefresh((SJDSProductTwoActivity) target, appBarLayout, i);
                return;
            // Only kind 8 reaches this branch, since no constructor sets a value above 8.
            default:
                ThroughTrainActivity.onAppBarOffsetChanged((ThroughTrainActivity) target, appBarLayout, i);
                return;
        }
    }


}
