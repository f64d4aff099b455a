package com.solvitor.daweihumall.ui.my.order;

import static org.junit.Assert.assertEquals;

import com.solvitor.daweihumall.R;
import com.solvitor.daweihumall.SignedIn;

import java.util.Arrays;

import org.junit.Test;

/**
 * My orders from the "my" tab: a status entry opens the 快购 orders on its tab; the mall and maker
 * orders' type tabs and status tabs list the user's orders of that type and state, ten a page.
 */
public class OrderListTest extends SignedIn {

    @Test
    public void typeAndStatusTabsListTheMatchingOrdersPageByPage() {
        openMain("13800000001");
        phone.tap("rb_my").tap("rl_receiving");
        waitFor(() -> phone.current() instanceof OrderActivity && !ShownOrders.orders(phone.current()).isEmpty());
        // 快购 orders to receive, newest first: the one delivered and the one at a partner's store.
        assertEquals(Arrays.asList("DW2024050235", "DW2024042534"), ShownOrders.orderSns(phone.current()));
        assertEquals("待收货", ShownOrders.texts(phone.current(), R.id.tv_state).get(0));

        // Mall orders, all of them: the first page holds ten, swiping on to the end loads the rest.
        phone.tap("rb_order");
        waitFor(() -> ShownOrders.orders(phone.current()).size() == 10);
        assertEquals(10, ShownOrders.orders(phone.current()).size());
        // Up to twelve flicks, one second apart, until the second page arrives; the loop stops as
        // soon as all twelve orders are loaded.
        for (int i = 0; i < 12 && ShownOrders.orders(phone.current()).size() < 12; i++) {
            phone.flick("recycler_view").waitMs(1000);
        }
        // Twelve orders in all: ten on the first page, then two on the next.
        waitFor(() -> ShownOrders.orders(phone.current()).size() == 12);
        assertEquals("DW2024050622", ShownOrders.orderSns(phone.current()).get(0));
        assertEquals("DW2024030211", ShownOrders.orderSns(phone.current()).get(11));

        phone.tap("待发货");
        waitFor(() -> ShownOrders.orders(phone.current()).size() == 2);
        assertEquals(Arrays.asList("DW2024042820", "DW2024040115"), ShownOrders.orderSns(phone.current()));

        // Maker orders paid for.
        phone.tap("rb_pin").tap("已支付");
        waitFor(() -> ShownOrders.orders(phone.current()).size() == 1);
        assertEquals(Arrays.asList("DW2024042042"), ShownOrders.orderSns(phone.current()));
        assertEquals("已付款", ShownOrders.texts(phone.current(), R.id.tv_state).get(0));
    }
}
