package com.solvitor.daweihumall.ui.callback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;


import com.alipay.sdk.app.PayTask;
import com.google.gson.JsonObject;
import com.solvitor.daweihumall.R;
import com.solvitor.daweihumall.SignedIn;
import com.solvitor.daweihumall.ui.my.address.AddressListActivity;

import java.util.List;

import mallserver.Checkout;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/**
 * The cart checkout: the checked lines, an address chosen from the address book, Alipay as the pay
 * mode; the order is created unpaid and the lines leave the cart. Alipay answers unpaid (the user
 * cancelled), so the order stays unpaid; once the Alipay stand-in answers paid, its notify marks
 * the order paid and the success page follows.
 */
public class MoreOrderConfirmActivityTest extends SignedIn {

    private static final String USER = "13800000015";

    @After
    public void alipayAnswersUnpaidAgain() {
        PayTask.setStandInResultStatus(null);
    }

    private String text(int id) {
        return Checkouts.shownText(phone, id);
    }

    @Test
    public void cartCheckoutCreatesAnUnpaidOrderThenAlipayPaysIt() {
        openMain(USER);
        phone.tap("rb_shopp_cart");
        waitFor(() -> Checkouts.listItems(phone).size() == 2);
        phone.tap("tv_check_all").tap("tv_submit");
        waitFor(() -> phone.current() instanceof MoreOrderConfirmActivity);
        assertEquals("合计：¥408", text(R.id.tv_amount));

        phone.tap("ll_add_address");
        waitFor(() -> phone.current() instanceof AddressListActivity && Checkouts.listItems(phone).size() == 2);
        phone.swipe().tap("李先生");
        waitFor(() -> phone.current() instanceof MoreOrderConfirmActivity);
        assertEquals("李先生", text(R.id.tv_name));
        assertEquals("福建省厦门市湖里区石材城8号", text(R.id.tv_address));

        phone.tap("tv_pay_type").tap("tv_alipay");
        assertEquals("支付宝支付", text(R.id.tv_pay_type));

        phone.tap("tv_submit");
        waitFor(() -> "取消支付".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("取消支付", ShadowToast.getTextOfLatestToast());
        List<JsonObject> orders = Checkout.ordersOf(server, USER);
        assertEquals(1, orders.size());
        JsonObject order = orders.get(0);
        assertEquals("0", order.get("orderStatus").getAsString());
        assertEquals("0", order.get("orderType").getAsString());
        assertEquals("408.00", order.get("totalAmount").getAsString());
        assertEquals("李先生", order.get("receiverName").getAsString());
        assertEquals(2, order.getAsJsonArray("omsOrderItem").size());
        assertTrue("the ordered lines left the cart", Checkout.cartOf(server, USER).isEmpty());

        PayTask.setStandInResultStatus("9000");
        phone.tap("tv_submit");
        waitFor(() -> phone.current() instanceof PinPaySuccessActivity);
        assertEquals(PinPaySuccessActivity.class, phone.current().getClass());
        order = Checkout.ordersOf(server, USER).get(0);
        assertEquals("1", order.get("orderStatus").getAsString());
        assertEquals("2", order.get("payType").getAsString());
    }
}
