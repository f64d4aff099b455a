/*
 * Follows one buy-now order for a seeded user from the goods page to its details page, checking
 * the screen texts and the server's order record at each stage. The order already exists, unpaid,
 * when the pay pad opens. Only the typed pay password turns it paid and takes its amount from the
 * balance.
 */
package com.solvitor.daweihumall.ui.callback;

import static org.junit.Assert.assertEquals;


import com.google.gson.JsonObject;
import com.solvitor.daweihumall.R;
import com.solvitor.daweihumall.SignedIn;
import com.solvitor.daweihumall.ui.dialogActivity.PayPwdActivity;
import com.solvitor.daweihumall.ui.my.address.AddressListActivity;
import com.solvitor.daweihumall.ui.my.order.OrderDetailsActivity;

import mallserver.Checkout;

import org.junit.Test;

/**
 * "Buy now" on the goods page: the preview from the backend with the default address, self-pickup
 * chosen, another address, the order created; paid from the balance with the pay password, then the
 * success page and the order's details.
 */
public class PinOrderConfirmActivityTest extends SignedIn {

    private static final String USER = "13800000015";

    private String text(int id) {
        return Checkouts.shownText(phone, id);
    }

    @Test
    public void buyNowForPickupToAnotherAddressPaidFromTheBalance() {
        openMain(USER);
        Checkouts.openGoodsPage(phone, "302");
        phone.press("60cm 立即购买");
        waitFor(() -> phone.current() instanceof PinOrderConfirmActivity && text(R.id.tv_title).equals("天然石茶盘"));
        assertEquals("合计：¥ 399", text(R.id.tv_amount));
        assertEquals("规格：60cm", text(R.id.tv_specs));
        // Before any choice, the preview shows the receiver of the user's default address.
        assertEquals("李女士", text(R.id.tv_name));

        // Choosing rb_deliver shows 自提 on the screen, and the backend stores it as orderSelect 0.
        phone.tap("tv_pattern").tap("rb_deliver").tap("tv_complete");
        assertEquals("自提", text(R.id.tv_pattern));
        phone.tap("cl_address");
        waitFor(() -> phone.current() instanceof AddressListActivity && Checkouts.listItems(phone).size() == 2);
        phone.swipe("recycler_view", true).tap("李先生");
        assertEquals("李先生", text(R.id.tv_name));

        phone.tap("tv_submit");
        waitFor(() -> phone.current() instanceof PayPwdActivity);
        // The order is read as soon as the pad opens, because tapping submit already created it,
        // still unpaid.
        JsonObject order = Checkout.ordersOf(server, USER).get(0);
        assertEquals("0", order.get("orderStatus").getAsString());
        assertEquals("0", order.get("orderSelect").getAsString());
        assertEquals("李先生", order.get("receiverName").getAsString());
        // Amounts are in cents: 39900 matches the ¥ 399 shown in the preview.
        assertEquals("39900", order.get("totalAmount").getAsString());

        Checkouts.typePayPassword(phone, "123456");
        waitFor(() -> phone.current() instanceof PinPaySuccessActivity);
        assertEquals(PinPaySuccessActivity.class, phone.current().getClass());
        order = Checkout.ordersOf(server, USER).get(0);
        assertEquals("1", order.get("orderStatus").getAsString());
        assertEquals("3", order.get("payType").getAsString());
        // 60100 is what is left after taking 39900, so the balance was 100000 before paying.
        assertEquals("60100", server.userByPhone(USER).get("balance").getAsString());

        phone.tap("tv_see_order");
        waitFor(() -> phone.current() instanceof OrderDetailsActivity);
        // The details page gets the paid order's orderSn as an intent extra.
        assertEquals(order.get("orderSn").getAsString(), phone.current().getIntent().getStringExtra("orderSn"));
    }
}
