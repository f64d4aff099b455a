/*
 * Two tests on My evaluations for the same seed user. The first writes a PNG into the app's cache
 * and hands it to the phone's gallery. It then rates the first order to evaluate with stars, words
 * and that photo, and checks both lists on screen and the order, comment and stored photo path on
 * the backend. The second expires the session on the backend and checks that the next request ends
 * on the login screen with the token cleared.
 */
package com.solvitor.daweihumall.ui.my.evaluate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.solvitor.daweihumall.R;
import com.solvitor.daweihumall.SignedIn;
import com.solvitor.daweihumall.ui.login.LoginActivity;
import com.solvitor.daweihumall.ui.my.order.OrderEvaluateActivity;
import com.solvitor.daweihumall.ui.my.order.ShownOrders;
import com.solvitor.daweihumall.utils.SharedPrefUtil;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.Arrays;

import javax.imageio.ImageIO;

import mallserver.Orders;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

/**
 * My evaluations: the orders to evaluate and those evaluated; an order is rated with stars, words
 * and a photo from the phone's gallery, and moves to the evaluated ones.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EvaluateTest extends SignedIn {

    @Test
    public void anOrderIsRatedWithTextAndAPhotoAndMovesToTheEvaluatedOnes() throws Exception {
        openMain("13800000001");
        File picture = new File(app.getCacheDir(), "IMG_0002.png");
        // Each pixel's colour comes from its position as (x*7+y*13)<<8, so the picture is not one
        // flat colour; for example, pixel (1,1) gets 20<<8.
        BufferedImage image = new BufferedImage(160, 120, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 160; x++) {
            for (int y = 0; y < 120; y++) {
                image.setRGB(x, y, (x * 7 + y * 13) << 8);
            }
        }
        ImageIO.write(image, "png", picture);
        // The file becomes a picture in the phone's gallery, which the picker opened from the
        // evaluation form lists.
        phone.gallery(picture);
        phone.tap("rb_my").tap("tv_my_evaluate");
        // Both orders to evaluate, newest first.
        waitFor(() -> phone.current() instanceof MyEvaluateActivity
                && ShownOrders.orderSns(phone.current()).equals(Arrays.asList("DW2024041017", "DW2024040616")));
        assertEquals(Arrays.asList("DW2024041017", "DW2024040616"), ShownOrders.orderSns(phone.current()));

        // This taps the first order's evaluate button; DW2024041017 is the order that later leaves
        // the list.
        phone.tap("tv_evaluate");
        waitFor(() -> phone.current() instanceof OrderEvaluateActivity);
        // A tap at 90% of the rating bar's width, which the backend records as 5 stars.
        phone.tapAt("ratingBar", 0.9f).type("et_evaluate", "茶盘纹理自然，做工精细");
        // The photo: the gallery picker shows the phone's pictures; one is opened, checked and
        // confirmed (PictureSelector drops a second tap within 800 ms of the real clock as a double tap).
        phone.tap("iv_add");
        // The wait holds until the picture grid has laid out more than one item view.
        waitFor(() -> phone.current().findViewById(R.id.picture_recycler) != null
                && ((RecyclerView) phone.current().findViewById(R.id.picture_recycler)).getChildCount() > 1);
        phone.tap("tvCheck").tap("btnCheck");
        long checked = System.currentTimeMillis();
        // A full second of the real clock clears the 800 ms window before the confirm tap.
        waitFor(() -> System.currentTimeMillis() - checked > 1000);
        phone.tap("picture_tv_ok");
        // Back on the evaluation form, the photo row shows the chosen picture.
        waitFor(() -> phone.current() instanceof OrderEvaluateActivity && phone.current().findViewById(R.id.iv_photo) != null
                && phone.current().findViewById(R.id.iv_photo).isShown());
        phone.tap("tv_release");
        waitFor(() -> phone.current() instanceof MyEvaluateActivity
                && ShownOrders.orderSns(phone.current()).equals(Arrays.asList("DW2024040616")));
        assertEquals(Arrays.asList("DW2024040616"), ShownOrders.orderSns(phone.current()));

        JsonObject order = Orders.order(server, "DW2024041017");
        // The backend moves the order to status "3" and keeps the comment with its stars, words
        // and photo.
        assertEquals("3", order.get("orderStatus").getAsString());
        JsonObject comment = order.getAsJsonArray("comments").get(0).getAsJsonObject();
        assertEquals(5, comment.get("productStar").getAsInt());
        assertEquals("茶盘纹理自然，做工精细", comment.get("productContent").getAsString());
        String pic = comment.get("pics").getAsString();
        // One path under files/4/ with no comma means exactly one picture was stored.
        assertTrue("the photo is a file the backend keeps: " + pic, pic.startsWith("files/4/") && !pic.contains(","));

        // The evaluated tab lists four orders, with the one just rated first.
        phone.tap("tv_already");
        waitFor(() -> ShownOrders.orderSns(phone.current()).equals(
                Arrays.asList("DW2024041017", "DW2024032014", "DW2024030912", "DW2024030211")));
        assertEquals("DW2024041017", ShownOrders.orderSns(phone.current()).get(0));
    }

    @Test
    public void anExpiredSessionOnMyEvaluationsLeadsToLogin() {
        openMain("13800000001");
        phone.tap("rb_my");
        // Waiting for the role text makes sure the My tab loaded while the session was still
        // valid.
        waitFor(() -> "创客合伙人".equals(((TextView) phone.current().findViewById(R.id.tv_role)).getText().toString()));
        server.expire(token);
        phone.tap("tv_my_evaluate");
        waitFor(() -> phone.current() instanceof LoginActivity);
        assertEquals(LoginActivity.class, phone.current().getClass());
        // The default "x" separates a stored empty token from a missing key, so this passes only
        // when the app has written "" over the token.
        assertEquals("", SharedPrefUtil.Companion.getStringValue(app, "token", "x"));
    }
}
