/*
 * Dispatches Handler messages for twelve screens through one Handler.Callback type. Each
 * constructor takes one screen type and fixes kind at 0 to 11, so the runtime type of target
 * always matches the cast made for that kind in handleMessage. Most branches do their UI work
 * directly and ignore the message. Kinds 1, 3 and 11 pass the message on to a static helper of the
 * owner and return its answer.
 */
package com.solvitor.daweihumall.ui;

import android.os.Handler;
import android.os.Message;

import com.solvitor.daweihumall.ui.classify.ClassifyFragment;
import com.solvitor.daweihumall.ui.invite.InviteActivity;
import com.solvitor.daweihumall.ui.mall.GoodsFragment;
import com.solvitor.daweihumall.ui.member.NewMemberFragment;
import com.solvitor.daweihumall.utils.CommonUtils;
import com.solvitor.daweihumall.utils.StatusBarUtils;
import com.solvitor.daweihumall.ui.mall.HomeFragment;
import com.solvitor.daweihumall.ui.mall.MallFragment;
import com.solvitor.daweihumall.ui.mall.NewHomeFragment;
import com.solvitor.daweihumall.ui.mall.NewMallFragment;
import com.solvitor.daweihumall.ui.mall.spike.LimitedSpikeFragment;
import com.solvitor.daweihumall.ui.member.MemberTabFragment;
import com.solvitor.daweihumall.ui.member.NewMemberTabFragment;
import com.solvitor.daweihumall.ui.my.MyFragment;
import com.solvitor.daweihumall.ui.sjds.SJDSClassifyActivity;
import com.solvitor.daweihumall.ui.sjds.SJDSProductOneActivity;

// Forwards Handler messages to the static callback of the owner, chosen by kind.
public final class MessageRouter implements Handler.Callback {
    /**
     * Set only by the constructors; it selects both the branch in handleMessage and the cast
     * applied to target.
     */
    public final int kind;
    /**
     * Typed as Object because all twelve owner types share this field; only the pairing with kind
     * makes the casts below valid.
     */
    public final Object target;

    public MessageRouter(MainActivity target) {
        kind = 0;
        this.target = target;
    }

    public MessageRouter(InviteActivity target) {
        kind = 1;
        this.target = target;
    }

    public MessageRouter(HomeFragment target) {
        kind = 2;
        this.target = target;
    }

    public MessageRouter(MallFragment target) {
        kind = 3;
        this.target = target;
    }

    public MessageRouter(NewHomeFragment target) {
        kind = 4;
        this.target = target;
    }

    public MessageRouter(NewMallFragment target) {
        kind = 5;
        this.target = target;
    }

    public MessageRouter(LimitedSpikeFragment target) {
        kind = 6;
        this.target = target;
    }

    public MessageRouter(MemberTabFragment target) {
        kind = 7;
        this.target = target;
    }

    public MessageRouter(NewMemberTabFragment target) {
        kind = 8;
        this.target = target;
    }

    public MessageRouter(MyFragment target) {
        kind = 9;
        this.target = target;
    }

    public MessageRouter(SJDSClassifyActivity target) {
        kind = 10;
        this.target = target;
    }

    public MessageRouter(SJDSProductOneActivity target) {
        kind = 11;
        this.target = target;
    }

    @Override
    public final boolean handleMessage(Message message) {
        // Returning false tells the Handler that the message was not consumed, so the Handler's
        // own handleMessage still runs afterwards.
        switch (this.kind) {
            case 0:
                // the delayed refresh of the classify tab that setTab(INDEX_TWO) posts
                ((ClassifyFragment) ((MainActivity) this.target).getClassifyFragment()).initData();
                return false;
            case 1:
                return InviteActivity.Companion.handlePreserveImage((InviteActivity) this.target, message);
            // Requires the HomeFragment's fragment list to hold a GoodsFragment at index 0.
            case 2:
                ((GoodsFragment) ((HomeFragment) this.target).getFragments().get(0)).initFirst();
                return false;
            case 3:
                return MallFragment.handleViewDidLoadMessage((MallFragment) this.target, message);
            case 4:
                ((NewHomeFragment) this.target).checkPermission();
                return false;
            case 5:
                // An empty list gets a fresh GoodsFragment first, so index 0 exists before
                // initFirst is called.
                if (((NewMallFragment) this.target).getFragments().size() == 0) {
                    ((NewMallFragment) this.target).getFragments().add(new GoodsFragment());
                }
                ((GoodsFragment) ((NewMallFragment) this.target).getFragments().get(0)).initFirst();
                return false;
            case 6:
                // A list of fewer than 10 items is treated as the last page, and the footer shows
                // the no-more-data state. With 10 or more, the flag is reset and the load ends as
                // successful, so another load-more can follow. For example, 7 items stop paging
                // and 10 keep it open.
                if (((LimitedSpikeFragment) this.target).getLimitedSpikes().size() < 10) {
                    ((LimitedSpikeFragment) this.target).getViewBinding().smartRefreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    ((LimitedSpikeFragment) this.target).getViewBinding().smartRefreshLayout.setNoMoreData(false);
                    ((LimitedSpikeFragment) this.target).getViewBinding().smartRefreshLayout.finishLoadMore(true);
                }
                return false;
            case 7:
                // Any NullPointerException from these calls is caught and ignored, so the refresh
                // is skipped instead of crashing; the first fragment is cast to NewMemberFragment.
                try {
                    if (((MemberTabFragment) this.target).getFragments().size() > 0) {
                        ((NewMemberFragment) ((MemberTabFragment) this.target).getFragments().get(0)).initFirst();
                    }
                } catch (NullPointerException ignored) {
                }
                return false;
            case 8:
                // Same handling as the MemberTabFragment case, applied to NewMemberTabFragment.
                try {
                    if (((NewMemberTabFragment) this.target).getFragments().size() > 0) {
                        ((NewMemberFragment) ((NewMemberTabFragment) this.target).getFragments().get(0)).initFirst();
                    }
                } catch (NullPointerException ignored) {
                }
                return false;
            case 9:
                try {
                    MyFragment myFragment = (MyFragment) this.target;
                    // Only on Android TV is the background image resized and repainted; on other
                    // devices this case does nothing.
                    if (CommonUtils.Companion.isAndroidTv(myFragment.requireContext())) {
                        int[] location = new int[2];
                        myFragment.getViewBinding().llOrderRegion.getLocationOnScreen(location);
                        // The height reaches the vertical middle of the order region, measured
                        // from the top of the screen, minus the status bar. For example, a region
                        // top at 600 px, a height of 200 and a 50 px status bar give 600 + 100 -
                        // 50 = 650.
                        myFragment.getViewBinding().ivBg.getLayoutParams().height = (location[1] + myFragment.getViewBinding().llOrderRegion.getHeight() / 2) - StatusBarUtils.Companion.getStatusBarHeight(myFragment.requireContext());
                        myFragment.getViewBinding().ivBg.setBackground(myFragment.requireContext().getResources().getDrawable(com.solvitor.daweihumall.R.drawable.c40100_fe637d));
                    }
                } catch (NullPointerException ignored) {
                }
                return false;
            case 10:
                ((SJDSClassifyActivity) this.target).getViewBinding().smartRefreshLayout.finishLoadMoreWithNoMoreData();
                return false;
            default:
                // Only kind 11 reaches this branch, because the constructors never set a kind
                // above 11.
                return SJDSProductOneActivity.handleLoadMoreMessage((SJDSProductOneActivity) this.target, message);
        }
    }
}
