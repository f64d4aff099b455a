package com.solvitor.daweihumall.ui.callback;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.JsonObject;
import com.solvitor.daweihumall.R;
import com.solvitor.daweihumall.SignedIn;
import com.solvitor.daweihumall.ui.dialogActivity.PayPwdActivity;
import com.solvitor.daweihumall.utils.SharedPrefUtil;

import mallserver.Checkout;

import org.junit.Test;

/**
 * The flash-sale checkout: the flash ids as the flash list stores them, the screen opened as the
 * flash product page's spikePurchase opens it; the preview at the flash price, a flash-sale order,
 * paid from the balance, the success page.
 */
public class SeckillOrderConfirmActivityTest extends SignedIn {

    private static final String USER = "13800000015";

    private String text(int id) {
        return Checkouts.shownText(phone, id);
    }

    @Test
    public void flashSaleCheckoutAtTheFlashPricePaidFromTheBalance() {
        openMain(USER);
        // What LimitedSpikeFragment stores for the item, then what WebViewActivity does for the page's
        // spikePurchase({"productId":"302","skuStockId":"302-1","number":"1"}).
        Activity main = phone.current();
        // These three values must be in shared preferences before the screen starts, as the flash
        // list leaves them; the intent carries only the product, the SKU and the quantity.
        SharedPrefUtil.Companion.putStringValue(main, "flashPromotionId", "fs1");
        SharedPrefUtil.Companion.putStringValue(main, "flashPromotionPdtId", "fsp1");
        // The price is in hundredths: 29900 shows as a total of 299 and is the amount the order
        // records.
        SharedPrefUtil.Companion.putStringValue(main, "flashPromotionPrice", "29900");
        main.startActivity(new Intent(main, SeckillOrderConfirmActivity.class)
                .putExtra("productId", "302").putExtra("skuStockId", "302-1").putExtra("quantity", "1"));
        // The title matches only once the preview has filled the screen, so the asserts below
        // don't read an empty layout.
        waitFor(() -> phone.current() instanceof SeckillOrderConfirmActivity && text(R.id.tv_title).equals("天然石茶盘"));
        assertEquals("299", text(R.id.tv_total));
        assertEquals("李女士", text(R.id.tv_name));

        phone.tap("tv_submit");
        waitFor(() -> phone.current() instanceof PayPwdActivity);
        Checkouts.typePayPassword(phone, "123456");
        waitFor(() -> phone.current() instanceof PaySuccessActivity);
        assertEquals(PaySuccessActivity.class, phone.current().getClass());

        JsonObject order = Checkout.ordersOf(server, USER).get(0);
        // orderType 1 is the flash-sale order the class comment describes.
        assertEquals("1", order.get("orderType").getAsString());
        assertEquals("2", order.get("orderStatus").getAsString());
        assertEquals("29900", order.get("totalAmount").getAsString());
        assertEquals("1", order.get("orderSelect").getAsString());
        // The balance drops by exactly the order total: 100000 − 29900 = 70100.
        assertEquals("70100", server.userByPhone(USER).get("balance").getAsString());
    }
}
