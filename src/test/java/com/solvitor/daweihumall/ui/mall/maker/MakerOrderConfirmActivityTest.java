/*
 * Sets up a balance checkout for a maker product by storing partnerPdtId in shared preferences and
 * starting the confirm screen directly from MainActivity. Once the backend's title shows, the test
 * checks the three amounts and submits. It pays with the pay password, lands on
 * PaySuccessActivity, and checks the backend's record against the screen.
 */
package com.solvitor.daweihumall.ui.mall.maker;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.JsonObject;
import com.solvitor.daweihumall.R;
import com.solvitor.daweihumall.SignedIn;
import com.solvitor.daweihumall.ui.callback.Checkouts;
import com.solvitor.daweihumall.ui.callback.PaySuccessActivity;
import com.solvitor.daweihumall.ui.dialogActivity.PayPwdActivity;
import com.solvitor.daweihumall.utils.SharedPrefUtil;

import mallserver.Checkout;

import org.junit.Test;

/**
 * The maker checkout: the maker product as the maker page stores it (partnerPdtId), the screen
 * opened as the page's makerPurchase opens it; bond, fee and total from the backend, a maker order,
 * paid from the balance, the success page.
 */
public class MakerOrderConfirmActivityTest extends SignedIn {

    private static final String USER = "13800000015";

    private String text(int id) {
        return Checkouts.shownText(phone, id);
    }

    @Test
    public void makerCheckoutPaidFromTheBalance() {
        openMain(USER);
        Activity main = phone.current();
        SharedPrefUtil.Companion.putStringValue(main, "partnerPdtId", "mk1");
        main.startActivity(new Intent(main, MakerOrderConfirmActivity.class));
        // The title comes from the backend, so its arrival shows the screen has loaded the product
        // stored as mk1.
        waitFor(() -> phone.current() instanceof MakerOrderConfirmActivity && text(R.id.tv_title).equals("岩板台面合伙人套餐"));
        assertEquals("¥ 300", text(R.id.tv_bond));
        assertEquals("¥ 50", text(R.id.tv_service_fee));
        // The total 350 is the bond 300 plus the fee 50.
        assertEquals("¥ 350", text(R.id.tv_amount));

        phone.tap("tv_submit");
        waitFor(() -> phone.current() instanceof PayPwdActivity);
        Checkouts.typePayPassword(phone, "123456");
        waitFor(() -> phone.current() instanceof PaySuccessActivity);
        assertEquals(PaySuccessActivity.class, phone.current().getClass());

        JsonObject order = Checkout.ordersOf(server, USER).get(0);
        assertEquals("4", order.get("orderType").getAsString());
        assertEquals("6", order.get("orderStatus").getAsString());
        // The backend keeps amounts in hundredths: the shown ¥350 is stored as 35000, and the
        // balance left, 65000, is ¥650.
        assertEquals("35000", order.get("totalAmount").getAsString());
        assertEquals("65000", server.userByPhone(USER).get("balance").getAsString());
    }
}
