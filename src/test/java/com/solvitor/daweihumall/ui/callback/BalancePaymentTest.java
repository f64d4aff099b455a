/*
 * Checks the pay-password and balance rules of the buy-now checkout against the backend's order
 * and user records. buyNow opens a goods page and waits until the confirm screen shows the
 * product's title. newestOrder takes the last order the server lists for a user. The first test
 * goes through the SMS check and the pay password screen and expects to come back to the very same
 * checkout activity. The second is refused twice and then pays with Alipay, whose answer the
 * @After method resets.
 */
package com.solvitor.daweihumall.ui.callback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Activity;

import com.alipay.sdk.app.PayTask;
import com.google.gson.JsonObject;
import com.solvitor.daweihumall.R;
import com.solvitor.daweihumall.SignedIn;
import com.solvitor.daweihumall.ui.account.PhoneVerificationActivity;
import com.solvitor.daweihumall.ui.account.SettingPayPwdActivity;
import com.solvitor.daweihumall.ui.dialogActivity.GraphicCodeActivity;
import com.solvitor.daweihumall.ui.dialogActivity.PayPwdActivity;

import java.util.List;

import mallserver.Checkout;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Payment rules: no pay password yet, a wrong one, a short balance; Alipay paying once it answers paid. */
public class BalancePaymentTest extends SignedIn {

    @After
    public void alipayAnswersUnpaidAgain() {
        // Runs after every test, a failing one included, so the paid answer set in the second test
        // cannot reach later tests.
        PayTask.setStandInResultStatus(null);
    }

    private String text(int id) {
        return Checkouts.shownText(phone, id);
    }

    private void buyNow(String productId, String button, String title) {
        Checkouts.openGoodsPage(phone, productId);
        phone.press(button);
        // The title check waits for the backend's preview to fill the screen, not only for the
        // activity to open.
        waitFor(() -> phone.current() instanceof PinOrderConfirmActivity && text(R.id.tv_title).equals(title));
    }

    private JsonObject newestOrder(String user) {
        List<JsonObject> orders = Checkout.ordersOf(server, user);
        // The last entry is taken as the order just made; with no orders, get(-1) throws.
        return orders.get(orders.size() - 1);
    }

    /** With no pay password the app has one set first (SMS check), then returns to the same checkout. */
    @Test
    public void withoutAPayPasswordTheUserSetsOneAndPaysOnTheSameCheckout() {
        String user = "13800000001";
        openMain(user);
        buyNow("302", "60cm 立即购买", "天然石茶盘");
        // Kept so that assertSame can prove the password flow returns to this instance rather than
        // to a new checkout.
        Activity checkout = phone.current();

        phone.tap("tv_submit");
        waitFor(() -> phone.current() instanceof PhoneVerificationActivity);
        assertEquals("请先设置支付密码", ShadowToast.getTextOfLatestToast());
        phone.tap("tv_code");
        waitFor(() -> phone.current() instanceof GraphicCodeActivity && server.lastImageCode() != null);
        long issued = System.currentTimeMillis();
        waitFor(() -> System.currentTimeMillis() - issued > 1000);
        phone.type("et_content", server.lastImageCode()).tap("tv_frame_sure");
        waitFor(() -> server.lastCode(user) != null && phone.current() instanceof PhoneVerificationActivity);
        phone.type("et_code", server.lastCode(user)).tap("tv_submit");
        waitFor(() -> phone.current() instanceof SettingPayPwdActivity);
        phone.type("et_pwd", "654321").type("et_pwd_confirm", "654321").tap("tv_submit");
        waitFor(() -> phone.current() instanceof PinOrderConfirmActivity);
        assertSame("back on the checkout the order was made on", checkout, phone.current());
        assertEquals("1", server.userByPhone(user).get("payPassword").getAsString());

        phone.tap("tv_submit");
        waitFor(() -> phone.current() instanceof PayPwdActivity);
        Checkouts.typePayPassword(phone, "654321");
        waitFor(() -> phone.current() instanceof PinPaySuccessActivity);
        assertEquals("1", newestOrder(user).get("orderStatus").getAsString());
        // The ¥399 order is counted in cents (39900) and has been taken from the balance, which
        // leaves 460100.
        assertEquals("460100", server.userByPhone(user).get("balance").getAsString());
    }

    /** A short balance and a wrong password are refused with the backend's message, and the order stays unpaid until Alipay pays it. */
    @Test
    public void refusedPaymentsLeaveTheOrderUnpaidUntilAlipayPaysIt() {
        String user = "13800000015";
        openMain(user);
        buyNow("201", "1m³ 立即购买", "卡拉拉白荒料");
        phone.tap("tv_submit");
        waitFor(() -> phone.current() instanceof PayPwdActivity);
        // 123456 is this user's pay password (PinOrderConfirmActivityTest pays with it), so this
        // refusal comes from the balance alone.
        Checkouts.typePayPassword(phone, "123456");
        waitFor(() -> "余额不足".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("余额不足", ShadowToast.getTextOfLatestToast());

        phone.tap("tv_submit");
        waitFor(() -> phone.current() instanceof PayPwdActivity);
        Checkouts.typePayPassword(phone, "111111");
        waitFor(() -> "支付密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("支付密码错误", ShadowToast.getTextOfLatestToast());
        // After each refusal the app is back on the confirm screen, which is why tv_submit could
        // be tapped again.
        assertEquals(PinOrderConfirmActivity.class, phone.current().getClass());
        assertEquals("0", newestOrder(user).get("orderStatus").getAsString());
        // The balance is still 100000 and the status still 0, so neither refusal took money or
        // changed the order.
        assertEquals("100000", server.userByPhone(user).get("balance").getAsString());

        // Once the Alipay stand-in answers paid, its notify marks the order paid: the success page.
        PayTask.setStandInResultStatus("9000");
        phone.tap("tv_pay_type").tap("tv_alipay").tap("tv_submit");
        waitFor(() -> phone.current() instanceof PinPaySuccessActivity);
        assertEquals(PinPaySuccessActivity.class, phone.current().getClass());
        assertEquals("1", newestOrder(user).get("orderStatus").getAsString());
        // payType 2 marks this Alipay payment, against 3 for the balance payment in
        // PinOrderConfirmActivityTest.
        assertEquals("2", newestOrder(user).get("payType").getAsString());
    }
}
