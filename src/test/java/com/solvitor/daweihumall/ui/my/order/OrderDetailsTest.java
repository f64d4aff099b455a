/*
 * Opens a to-receive mall order from its row and checks the details screen's fields against the
 * seed order, then opens its logistics screen and reads the trace rows through ShownOrders.texts.
 */
package com.solvitor.daweihumall.ui.my.order;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.solvitor.daweihumall.R;
import com.solvitor.daweihumall.SignedIn;

import java.util.Arrays;

import org.junit.Test;

/** A mall order's row opens its details; a parcel on its way shows its traces, the latest first. */
public class OrderDetailsTest extends SignedIn {

    /**
     * The cast throws if the view with this id is missing or is not a TextView.
     */
    private String text(int id) {
        return ((TextView) phone.current().findViewById(id)).getText().toString();
    }

    @Test
    public void anOrderToReceiveShowsItsDetailsAndItsParcelsTraces() {
        openMain("13800000001");
        phone.tap("rb_my").tap("rl_all_order");
        waitFor(() -> phone.current() instanceof OrderActivity);
        phone.tap("rb_order").tap("待收货");
        waitFor(() -> ShownOrders.orderSns(phone.current()).equals(Arrays.asList("DW2024042219", "DW2024041818")));

        // Tapping the product name opens the details of the first row's order.
        phone.tap("黑金花大理石");
        // The fields fill after loading, so the wait is for the order number to match.
        waitFor(() -> phone.current() instanceof OrderDetailsActivity && "DW2024042219".equals(text(R.id.tv_order_no)));
        assertEquals("订单待收货", text(R.id.tv_title));
        assertEquals("王先生", text(R.id.tv_name));
        assertEquals("福建省厦门市思明区湖滨南路1号", text(R.id.tv_address));
        assertEquals("普通购买订单", text(R.id.tv_type));
        assertEquals("支付宝支付", text(R.id.tv_mode));
        assertEquals("¥ 1040", text(R.id.tv_total));
        assertEquals("顺丰速运", text(R.id.tv_express_type));

        phone.tap("tv_logistics");
        waitFor(() -> phone.current() instanceof LogisticsActivity && !ShownOrders.texts(phone.current(), R.id.tv_content).isEmpty());
        // Row 0 of the traces is the latest; its time sits in the same row's tv_time.
        assertEquals("【厦门市】快件交给派送员，正在派送途中", ShownOrders.texts(phone.current(), R.id.tv_content).get(0));
        assertEquals("2024-04-24 09:30:00", ShownOrders.texts(phone.current(), R.id.tv_time).get(0));
    }
}
