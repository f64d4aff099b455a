package com.solvitor.daweihumall.ui.my.order;

import static org.junit.Assert.assertEquals;

import com.solvitor.daweihumall.SignedIn;
import com.solvitor.daweihumall.ui.dialogActivity.ResaleTipActivity;
import com.solvitor.daweihumall.ui.my.shop.NotShelfProductActivity;

import java.util.Arrays;
import java.util.Collections;

import mallserver.Orders;

import org.junit.Test;

/** A 快购 order to receive: its receipt, after the resale terms are agreed; a partner's order's row. */
public class QuickOrderTest extends SignedIn {

    @Test
    public void receiptAfterTheResaleTermsAndAPartnerOrderOpensItsPickUpPage() {
        openMain("13800000001");
        phone.tap("rb_my").tap("rl_receiving");
        waitFor(() -> phone.current() instanceof OrderActivity && ShownOrders.orders(phone.current()).size() == 2);
        assertEquals(Arrays.asList("DW2024050235", "DW2024042534"), ShownOrders.orderSns(phone.current()));

        // Receipt of a 快购 order needs the resale terms agreed first.
        phone.tap("tv_receiving");
        waitFor(() -> phone.current() instanceof ResaleTipActivity);
        phone.tap("tv_frame_sure");
        waitFor(() -> phone.current() instanceof OrderActivity && ShownOrders.orders(phone.current()).size() == 1);
        assertEquals(Collections.singletonList("DW2024042534"), ShownOrders.orderSns(phone.current()));
        // The received 快购 order moves on to server status "3", as an evaluated mall order does.
        assertEquals("3", Orders.order(server, "DW2024050235").get("orderStatus").getAsString());

        // The order left is picked up at a partner's store: its row opens the pick-up page.
        phone.tap("石材云石胶");
        waitFor(() -> phone.current() instanceof NotShelfProductActivity);
        assertEquals(NotShelfProductActivity.class, phone.current().getClass());
        // The pick-up page is opened with the order's id, not with its order number.
        assertEquals("34", phone.current().getIntent().getStringExtra("orderId"));
    }
}
