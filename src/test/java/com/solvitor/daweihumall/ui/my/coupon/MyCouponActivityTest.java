/*
 * Opens My coupons from the My tab and checks its three tabs. It checks the text shown, the pager
 * page each tab label selects, and that each tab's list adapter holds no data.
 */
package com.solvitor.daweihumall.ui.my.coupon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.viewpager.widget.ViewPager;

import com.solvitor.daweihumall.R;
import com.solvitor.daweihumall.ui.my.assets.AssetsScreens;

import org.junit.Test;

/** My coupons from the My tab: three tabs, each list as the code builds it (empty). */
public class MyCouponActivityTest extends AssetsScreens {

    @Test
    public void threeTabsOfEmptyLists() {
        openMain(USER);
        phone.tap("rb_my");
        phone.waitMs(500);
        phone.tap("ll_my_coupon");
        MyCouponActivity coupons = (MyCouponActivity) phone.current();
        // The text runs: back, the title, the three tab labels, then one 暂无数据 for the open tab.
        assertTrue(screen().startsWith("返回\n我的优惠券\n未使用\n已使用\n已失效\n暂无数据\n"));
        ViewPager pager = coupons.findViewById(R.id.view_pager);
        phone.tap("已失效");
        // Tab labels select pager pages by position: 已失效 is page 2 and 已使用 is page 1.
        assertEquals(2, pager.getCurrentItem());
        phone.tap("已使用");
        assertEquals(1, pager.getCurrentItem());
        // getFragments holds the fragments in tab order, so each cast matches its page.
        assertEquals(0, ((NotUsedCouponFragment) coupons.getFragments().get(0)).getAdapter().getData().size());
        assertEquals(0, ((UsedCouponFragment) coupons.getFragments().get(1)).getAdapter().getData().size());
        assertEquals(0, ((InvalidCouponFragment) coupons.getFragments().get(2)).getAdapter().getData().size());
    }
}
