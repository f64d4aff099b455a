package com.solvitor.daweihumall.ui.callback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.solvitor.daweihumall.R;
import com.solvitor.daweihumall.SignedIn;
import com.solvitor.daweihumall.ui.my.address.AddressListActivity;

import java.util.List;

import mallserver.Checkout;

import org.junit.Test;

/**
 * The cart checkout: the checked lines, an address chosen from the address book, Alipay as the pay
 * mode; the order is created unpaid and the lines leave the cart. The Alipay stand-in answers
 * unpaid, so the fail page shows and the order stays unpaid.
 */
public class MoreOrderConfirmActivityTest extends SignedIn {

    private static final String USER = "13800000015";

    private String text(int id) {
        return Checkouts.shownText(phone, id);
    }

    @Test
    public void cartCheckoutCreatesAnUnpaidOrderThatAlipayLeavesUnpaid() {
        openMain(USER);
        phone.tap("rb_shopp_cart");
        // This user's cart holds two lines, and check-all checks both.
        waitFor(() -> Checkouts.listItems(phone).size() == 2);
        phone.tap("tv_check_all").tap("tv_submit");
        waitFor(() -> phone.current() instanceof MoreOrderConfirmActivity);
        // The screen shows yuan and the order stores hundredths: ¥408 is a totalAmount of 40800.
        assertEquals("合计：¥408", text(R.id.tv_amount));

        phone.tap("ll_add_address");
        waitFor(() -> phone.current() instanceof AddressListActivity && Checkouts.listItems(phone).size() == 2);
        // 李先生 is the book's other address, not the default that the checkout shows first.
        phone.swipe("recycler_view", true).tap("李先生");
        waitFor(() -> phone.current() instanceof MoreOrderConfirmActivity);
        assertEquals("李先生", text(R.id.tv_name));
        assertEquals("福建省厦门市湖里区石材城8号", text(R.id.tv_address));

        phone.tap("tv_pay_type").tap("tv_alipay");
        assertEquals("支付宝支付", text(R.id.tv_pay_type));

        // The Alipay stand-in answers unpaid: the fail page, and the order stays unpaid.
        phone.tap("tv_submit");
        waitFor(() -> phone.current() instanceof PinPayFailActivity);
        assertEquals(PinPayFailActivity.class, phone.current().getClass());
        List<JsonObject> orders = Checkout.ordersOf(server, USER);
        // The two cart lines make a single order.
        assertEquals(1, orders.size());
        JsonObject order = orders.get(0);
        assertEquals("0", order.get("orderStatus").getAsString());
        assertEquals("0", order.get("orderType").getAsString());
        assertEquals("40800", order.get("totalAmount").getAsString());
        assertEquals("李先生", order.get("receiverName").getAsString());
        // Each checked cart line becomes one order item.
        assertEquals(2, order.getAsJsonArray("omsOrderItem").size());
        assertTrue("the ordered lines left the cart", Checkout.cartOf(server, USER).isEmpty());

    }
}
