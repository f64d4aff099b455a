package com.solvitor.daweihumall.ui.shopping;

import static org.junit.Assert.assertEquals;


import com.google.gson.JsonObject;
import com.solvitor.daweihumall.R;
import com.solvitor.daweihumall.SignedIn;
import com.solvitor.daweihumall.models.ShoppCart;
import com.solvitor.daweihumall.ui.callback.Checkouts;
import com.solvitor.daweihumall.ui.callback.MoreOrderConfirmActivity;

import java.util.List;

import mallserver.Checkout;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** The cart tab: its lines from the backend, a quantity change, deleting the checked lines, checking out; a pull reloads it. */
public class ShoppCartFragmentTest extends SignedIn {

    private static final String USER = "13800000015";

    private int rows() {
        return Checkouts.listItems(phone).size();
    }

    private String text(int id) {
        return Checkouts.shownText(phone, id);
    }

    @Test
    public void listChangeQuantityDeleteCheckedLinesAndCheckOut() {
        openMain(USER);
        phone.tap("rb_shopp_cart");
        waitFor(() -> rows() == 2);
        assertEquals(2, rows());
        assertEquals("芝麻灰花岗岩", text(R.id.tv_name));
        assertEquals("¥160", text(R.id.tv_price));
        assertEquals("规格：3cm", text(R.id.tv_specs));

        // + on the first line: the backend keeps the new quantity, the line shows it.
        phone.tap("tv_plus");
        waitFor(() -> text(R.id.tv_number).equals("3"));
        assertEquals("3", text(R.id.tv_number));
        // The backend's quantity is checked as well as the line, so a change shown only on screen
        // fails.
        assertEquals(3, Checkout.cartOf(server, USER).get(0).get("quantity").getAsInt());

        // Edit, check the second line, delete: it is gone from the backend and from the list.
        phone.tap("tv_edit").swipe("recycler_view", true).tap("石材防护剂").tap("tv_delete");
        waitFor(() -> rows() == 1);
        List<JsonObject> cart = Checkout.cartOf(server, USER);
        assertEquals(1, cart.size());
        // Only 103-1 is left, the line that was not checked.
        assertEquals("103-1", cart.get(0).get("productSkuId").getAsString());

        // Done, check the line that is left, check out: the order confirmation lists it.
        phone.tap("tv_edit").tap("芝麻灰花岗岩");
        // 3 × ¥160 = ¥480.00. The tab shows two decimals; the confirmation below shows none.
        assertEquals("合计：¥480.00", text(R.id.tv_total));
        phone.tap("tv_submit");
        waitFor(() -> phone.current() instanceof MoreOrderConfirmActivity);
        assertEquals(MoreOrderConfirmActivity.class, phone.current().getClass());
        assertEquals("x 3", text(R.id.tv_number));
        assertEquals("合计：¥480", text(R.id.tv_amount));
    }

    @Test
    public void aLineAddedOnAGoodsPageShowsAfterAPullDownOnTheCart() {
        openMain(USER);
        phone.tap("rb_shopp_cart");
        waitFor(() -> rows() == 2);
        phone.tap("rb_mall");
        waitFor(() -> phone.shows("爵士白大理石板材"));
        phone.tap("爵士白大理石板材").press("3cm 加入购物车");
        waitFor(() -> "添加购物车成功".equals(ShadowToast.getTextOfLatestToast()));
        phone.back();
        phone.tap("rb_shopp_cart");
        // The tab does not reload when it is shown again, so the new line is missing until the
        // pull.
        assertEquals("the tab made before shows its old lines", 2, rows());

        phone.swipe("swipe_refresh_layout", false);
        waitFor(() -> rows() == 3);
        assertEquals(3, rows());
        // The added line comes last, at index 2.
        assertEquals("爵士白大理石板材", ((ShoppCart) Checkouts.listItems(phone).get(2)).getProductName());
    }
}
