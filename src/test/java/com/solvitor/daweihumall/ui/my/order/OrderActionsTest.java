/*
 * Drives the My orders screen as a signed-in user and checks two sides of each action: the rows on
 * screen, read through ShownOrders, and the order records on the test server, read through
 * Orders.order. Each test starts with openMallTab, which opens the mall orders on one status tab
 * and pins the seed orders it must list, so later assertions start from a known list. Actions that
 * ask for confirmation go through sure, which waits for the TipsActivity dialog to open and then
 * to leave before the test reads the screen again.
 */
package com.solvitor.daweihumall.ui.my.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.solvitor.daweihumall.R;
import com.solvitor.daweihumall.SignedIn;
import com.solvitor.daweihumall.ui.dialogActivity.TipsActivity;
import com.solvitor.daweihumall.ui.my.address.AddressListActivity;

import java.util.Arrays;
import java.util.Collections;

import mallserver.Orders;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** What the user does to a mall order from its row in My orders; the lists show the new state. */
public class OrderActionsTest extends SignedIn {

    /** My orders, mall orders, on the status tab with this title, which lists these orders. */
    private void openMallTab(String tab, String... orderSns) {
        openMain("13800000001");
        phone.tap("rb_my").tap("rl_all_order");
        waitFor(() -> phone.current() instanceof OrderActivity);
        phone.tap("rb_order").tap(tab);
        // The list fills from the server after the tab is chosen, so the wait holds until the
        // shown order numbers match. The assertEquals that follows makes a mismatch fail with both
        // lists in its message.
        waitFor(() -> ShownOrders.orderSns(phone.current()).equals(Arrays.asList(orderSns)));
        assertEquals(Arrays.asList(orderSns), ShownOrders.orderSns(phone.current()));
    }

    /** Answers the confirmation dialog with its sure button; it closes after its fade. */
    private void sure() {
        waitFor(() -> phone.current() instanceof TipsActivity);
        phone.tap("tv_frame_sure");
        // Waiting for the dialog to leave means the next phone.current() is the order screen
        // rather than the dialog.
        waitFor(() -> !(phone.current() instanceof TipsActivity));
    }

    /**
     * Reads orderStatus from the server's record as a string, so tests compare it with codes such
     * as "4" and "7" directly.
     */
    private String status(String orderSn) {
        JsonObject order = Orders.order(server, orderSn);
        return order.get("orderStatus").getAsString();
    }

    @Test
    public void anUnpaidOrderIsCancelledAndThenDeleted() {
        // The 待支付 (awaiting payment) tab holds two orders; the tap below hits the first row's
        // cancel button, as the row left afterwards, DW2024050321, shows.
        openMallTab("待支付", "DW2024050622", "DW2024050321");

        phone.tap("tv_pay_cancel");
        sure();
        // The cancelled order leaves the unpaid tab, so one row remains.
        waitFor(() -> ShownOrders.orders(phone.current()).size() == 1);
        assertEquals(Collections.singletonList("DW2024050321"), ShownOrders.orderSns(phone.current()));
        assertEquals("4", status("DW2024050622"));

        // The cancelled order is closed; from the list of all orders it is deleted.
        phone.tap("全部");
        // The all-orders tab lists many rows, so the wait is for the 交易关闭 (trade closed) label
        // rather than for a row count.
        waitFor(() -> ShownOrders.texts(phone.current(), R.id.tv_state).contains("交易关闭"));
        assertEquals("DW2024050622", ShownOrders.orderSns(phone.current()).get(0));
        phone.tap("tv_close_delete");
        sure();
        waitFor(() -> !ShownOrders.orderSns(phone.current()).contains("DW2024050622"));
        assertFalse(ShownOrders.orderSns(phone.current()).contains("DW2024050622"));
        // Deleting keeps the server record: Orders.order still returns it, and it now carries a
        // "deleted" field.
        assertTrue(Orders.order(server, "DW2024050622").has("deleted"));
    }

    @Test
    public void receiptIsConfirmedForAParcelAndAtAPickUpPointForAPickUpOrder() {
        openMallTab("待收货", "DW2024042219", "DW2024041818");

        // The first row is the parcel order DW2024042219. Its confirmation sets its status to "7".
        phone.tap("tv_receiving");
        sure();
        waitFor(() -> ShownOrders.orders(phone.current()).size() == 1);
        assertEquals("7", status("DW2024042219"));

        // The pick-up order: its button is 自提, which asks where it is picked up.
        assertEquals(Collections.singletonList("自提"), ShownOrders.texts(phone.current(), R.id.tv_receiving));
        // The same id, now on the pick-up order, opens PickAddressActivity instead of a dialog.
        phone.tap("tv_receiving");
        // Waiting for tv_name to exist ensures the pick-up points have loaded before one is tapped
        // by its text.
        waitFor(() -> phone.current() instanceof PickAddressActivity && phone.current().findViewById(R.id.tv_name) != null);
        phone.tap("思明自提点").tap("确定");
        waitFor(() -> phone.current() instanceof OrderActivity && ShownOrders.orders(phone.current()).isEmpty());
        assertTrue(ShownOrders.orders(phone.current()).isEmpty());
        assertEquals("7", status("DW2024041818"));
        // exName holds the name of the pick-up point that was chosen.
        assertEquals("思明自提点", Orders.order(server, "DW2024041818").get("exName").getAsString());

        phone.tap("待评价");
        // On the 待评价 (to review) tab, both confirmed orders join the two already there, four in
        // all, in the order asserted below.
        waitFor(() -> ShownOrders.orders(phone.current()).size() == 4);
        assertEquals(Arrays.asList("DW2024042219", "DW2024041818", "DW2024041017", "DW2024040616"),
                ShownOrders.orderSns(phone.current()));
    }

    @Test
    public void theAddressOfAnUnshippedOrderChangesAndThatOfAShippedOneDoesNot() {
        openMallTab("待收货", "DW2024042219", "DW2024041818");
        // texts only collects shown TextViews, so an empty result means no shipped order shows its
        // modify-address button.
        assertEquals(Collections.emptyList(), ShownOrders.texts(phone.current(), R.id.tv_modify_address));

        phone.tap("待发货");
        // The 待发货 (awaiting shipment) tab lists the unshipped orders; the first row, DW2024042820,
        // is the one changed.
        waitFor(() -> ShownOrders.orderSns(phone.current()).equals(Arrays.asList("DW2024042820", "DW2024040115")));
        assertEquals("DW2024042820", ShownOrders.orderSns(phone.current()).get(0));
        phone.tap("tv_modify_address");
        waitFor(() -> phone.current() instanceof AddressListActivity && phone.current().findViewById(R.id.tv_address) != null);
        // Tapping an address in AddressListActivity picks it for the order. The toast 修改收货地址成功
        // confirms the change.
        phone.tap("tv_address");
        waitFor(() -> "修改收货地址成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("修改收货地址成功", ShadowToast.getTextOfLatestToast());
        JsonObject order = Orders.order(server, "DW2024042820");
        // The server record now carries the picked address's region and street.
        assertEquals("思明区", order.get("receiverRegion").getAsString());
        assertEquals("湖滨南路1号", order.get("receiverAddress").getAsString());
    }
}
