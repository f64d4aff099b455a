package com.solvitor.daweihumall.ui.my.evaluate;

import static org.junit.Assert.assertEquals;

import com.google.gson.JsonObject;
import com.solvitor.daweihumall.SignedIn;
import com.solvitor.daweihumall.ui.my.order.OrderEvaluateActivity;
import com.solvitor.daweihumall.ui.my.order.ShownOrders;

import java.util.Arrays;

import mallserver.Orders;

import org.junit.Test;

/**
 * My evaluations: the orders to evaluate and those evaluated; an order is rated with stars, words
 * and a photo from the phone's gallery, and moves to the evaluated ones.
 */
public class EvaluateTest extends SignedIn {

    @Test
    public void anOrderIsRatedWithTextAndAPhotoAndMovesToTheEvaluatedOnes() {
        openMain("13800000001");
        phone.tap("rb_my").tap("tv_my_evaluate");
        waitFor(() -> phone.current() instanceof MyEvaluateActivity
                && ShownOrders.orderSns(phone.current()).equals(Arrays.asList("DW2024041017", "DW2024040616")));
        assertEquals(Arrays.asList("DW2024041017", "DW2024040616"), ShownOrders.orderSns(phone.current()));

        phone.tap("tv_evaluate");
        waitFor(() -> phone.current() instanceof OrderEvaluateActivity);
        phone.tapAt("ratingBar", 0.9f).type("et_evaluate", "茶盘纹理自然，做工精细");
        phone.tap("tv_release");
        waitFor(() -> phone.current() instanceof MyEvaluateActivity
                && ShownOrders.orderSns(phone.current()).equals(Arrays.asList("DW2024040616")));
        assertEquals(Arrays.asList("DW2024040616"), ShownOrders.orderSns(phone.current()));

        JsonObject order = Orders.order(server, "DW2024041017");
        assertEquals("3", order.get("orderStatus").getAsString());
        JsonObject comment = order.getAsJsonArray("comments").get(0).getAsJsonObject();
        assertEquals(5, comment.get("productStar").getAsInt());
        assertEquals("茶盘纹理自然，做工精细", comment.get("productContent").getAsString());

        phone.tap("tv_already");
        waitFor(() -> ShownOrders.orderSns(phone.current()).equals(
                Arrays.asList("DW2024041017", "DW2024032014", "DW2024030912", "DW2024030211")));
        assertEquals("DW2024041017", ShownOrders.orderSns(phone.current()).get(0));
    }
}
