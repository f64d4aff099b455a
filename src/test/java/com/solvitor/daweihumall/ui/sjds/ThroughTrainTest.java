/*
 * Signs in and waits for the mall tab's goods, then opens three entries in turn, returning to the
 * mall with back() after each. The through train shows its own banners, its marble goods and a
 * finished-goods category, and the accessories entry lists its goods. The makers showcase ends on
 * a maker's page whose bottom bar dials a number.
 */
package com.solvitor.daweihumall.ui.sjds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.solvitor.daweihumall.SignedIn;
import com.solvitor.daweihumall.ui.classify.GoodsListActivity;
import com.solvitor.daweihumall.ui.mall.AccessoriesActivity;

import org.junit.Test;

import java.util.List;

/** The mall tab's entries: the through train, accessories and the makers showcase. */
public class ThroughTrainTest extends SignedIn {

    @Test
    public void throughTrainAccessoriesAndMakersShowTheirGoods() {
        openMain("13800000001");
        waitFor(() -> phone.shows("黑金花大理石"));

        phone.tap("cl_through_train");
        // Waiting on both a good and the category label ensures the goods and the category entries
        // have loaded.
        waitFor(() -> phone.shows("雪花白荒料") && phone.shows("成品"));
        ThroughTrainActivity train = (ThroughTrainActivity) phone.current();
        assertEquals("the through train's own banners", 3, train.getStrUrl().size());
        assertTrue("marble goods", phone.shows("卡拉拉白荒料"));
        // A granite good missing from this list shows that only the through train's goods are
        // listed.
        assertFalse(phone.shows("中国黑花岗岩"));
        phone.tap("成品");
        waitFor(() -> phone.shows("天然石茶盘"));
        assertTrue(phone.current() instanceof GoodsListActivity);
        assertTrue("the finished category's goods", phone.shows("岩板厨房台面"));
        // Two backs: one leaves the goods list, one leaves the through train, landing on the mall
        // tab.
        phone.back();
        phone.back();

        phone.tap("ll_excipients");
        waitFor(() -> phone.shows("石材防护剂"));
        assertTrue(phone.current() instanceof AccessoriesActivity);
        assertTrue(phone.shows("石材云石胶"));
        phone.back();

        phone.tap("ll_maker");
        waitFor(() -> phone.shows("匠心台面定制"));
        assertTrue(phone.shows("闽南石雕工作室"));
        // The showcase lists only some of the makers, so this one must stay hidden.
        assertFalse("a maker not shown in the showcase", phone.shows("石艺坊"));
        phone.tap("闽南石雕工作室");
        assertTrue(phone.current() instanceof SJDSMakerExplainActivity);
        assertTrue(phone.shows("闽南石雕工作室"));
        phone.tap("ll_bottom");
        List<Intent> asked = phone.outside();
        // The last outside intent is the one the bottom bar sent.
        Intent dial = asked.get(asked.size() - 1);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:400-000-0000", dial.getDataString());
    }
}
