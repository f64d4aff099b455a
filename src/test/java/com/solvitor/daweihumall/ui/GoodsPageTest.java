/*
 * Drives a signed-in session into the goods page shown in WebViewActivity and presses its page
 * buttons, checking the screen, intent, preference or server record each one leaves behind. Every
 * test starts with openGoods. lastOutside reads the newest intent sent outside the app, so it is
 * checked right after the press that caused it. cart reads the stored cart back from the server,
 * so the add-to-cart check covers more than the toast.
 */
package com.solvitor.daweihumall.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Environment;
import android.webkit.WebView;

import com.solvitor.daweihumall.R;
import com.solvitor.daweihumall.SignedIn;
import com.solvitor.daweihumall.ui.callback.PinOrderConfirmActivity;
import com.solvitor.daweihumall.ui.case_.CaseActivity;
import com.solvitor.daweihumall.ui.dialogActivity.TipsActivity;
import com.solvitor.daweihumall.ui.mall.maker.MakerOrderConfirmActivity;
import com.solvitor.daweihumall.ui.message.MyCustomerActivity;
import com.solvitor.daweihumall.utils.SharedPrefUtil;

import com.google.gson.JsonArray;

import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.List;

/** The goods page (the stand-in's H5 page in WebViewActivity) and its buttons through the Android bridge. */
public class GoodsPageTest extends SignedIn {

    private void openGoods() {
        // The product tile is tapped only after waitFor sees its title, because the home list
        // fills asynchronously.
        openMain("13800000001");
        waitFor(() -> phone.shows("爵士白大理石板材"));
        phone.tap("爵士白大理石板材");
        assertTrue(phone.current() instanceof WebViewActivity);
    }

    private Intent lastOutside() {
        List<Intent> asked = phone.outside();
        // Takes the newest recorded outside intent; an empty list throws
        // IndexOutOfBoundsException, so it is only called after a press that sends one.
        return asked.get(asked.size() - 1);
    }

    /** The user's cart as the stand-in holds it (cart/item/list with the user's token). */
    private JsonArray cart() throws Exception {
        return data("cart/item/list").getAsJsonArray();
    }

    @Test
    public void theCartButtonOpensTheCartTabAndAddToCartPutsTheSkuInTheCart() throws Exception {
        openGoods();
        phone.press("购物车");
        assertTrue("the main screen comes back", phone.current() instanceof MainActivity);
        MainActivity main = (MainActivity) phone.current();
        // Index 3 is the cart tab, and the fragment must also be visible, not just selected.
        assertEquals(3, main.getCurrent_INDEX());
        assertTrue(main.getShoppCartFragment().isVisible());

        phone.tap("rb_mall");
        phone.tap("爵士白大理石板材");
        phone.press("3cm 加入购物车");
        // The toast comes after the server call, so the test waits for it before reading the cart,
        // which could otherwise still be empty.
        waitFor(() -> "添加购物车成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("添加购物车成功", ShadowToast.getTextOfLatestToast());
        JsonArray cart = cart();
        // One line with quantity 1 shows that one press adds one unit. The 3cm SKU is stored as
        // 101-2, while the 2cm one used below is 101-1.
        assertEquals(1, cart.size());
        assertEquals("101-2", cart.get(0).getAsJsonObject().get("productSkuId").getAsString());
        assertEquals(1, cart.get(0).getAsJsonObject().get("quantity").getAsInt());
    }

    @Test
    public void buyNowAndTheMakerProductsPages() {
        openGoods();
        phone.press("2cm 立即购买");
        assertTrue(phone.current() instanceof PinOrderConfirmActivity);
        assertEquals("101-1", phone.current().getIntent().getStringExtra("skuStockId"));
        phone.close();

        openGoods();
        phone.press("爵士白石雕摆件 定制");
        // Pressing the maker product stores its id under partnerPdtId before the case, contact and
        // order buttons are used.
        assertEquals("mp1", SharedPrefUtil.Companion.getStringValue(app, "partnerPdtId", ""));
        phone.press("定制案例");
        assertTrue(phone.current() instanceof CaseActivity);
        assertEquals(2, ((CaseActivity) phone.current()).getImages().size());
        android.view.ViewGroup dots = phone.current().findViewById(com.solvitor.daweihumall.R.id.fl_dot);
        // 4500 ms is longer than one turn of the gallery timer, so the second dot must be selected
        // by then.
        phone.waitMs(4500);
        assertTrue("the gallery's timer turned it to its second picture", dots.getChildAt(1).isSelected());
        phone.back();
        phone.press("联系创客");
        assertEquals("tel:13900000021", lastOutside().getDataString());
        phone.press("选用石材");
        // The stone button loads the purchase page for product 101 with more query parameters
        // after it, hence contains rather than equals.
        assertTrue("the stone's goods page", phone.current().getIntent().getStringExtra("url").contains("purchaseProduct.html?productId=101&"));
        phone.back();
        phone.press("立即定制");
        assertTrue(phone.current() instanceof MakerOrderConfirmActivity);
    }

    @Test
    public void aLinkToTheAppsOwnPagesStaysInTheScreenAndOneToAnotherSiteOpensInTheBrowser() {
        openGoods();
        WebView web = phone.current().findViewById(R.id.webview);
        ShadowWebView shadow = Shadows.shadowOf(web);
        // Makes a URL on the app's own page for another product by swapping the productId in the
        // URL just loaded.
        String own = shadow.getLastLoadedUrl().replace("productId=101", "productId=102");
        assertTrue(shadow.getWebViewClient().shouldOverrideUrlLoading(web, own));
        assertEquals(own, shadow.getLastLoadedUrl());

        assertTrue(shadow.getWebViewClient().shouldOverrideUrlLoading(web, "https://outside.example/offer.html"));
        // Gives any deferred load time to run, so the unchanged URL afterwards shows the other
        // site was not loaded in this WebView.
        phone.waitMs(100);
        assertEquals("the page with the Android bridge stays", own, shadow.getLastLoadedUrl());
        assertEquals(Intent.ACTION_VIEW, lastOutside().getAction());
        assertEquals("https://outside.example/offer.html", lastOutside().getDataString());
    }

    @Test
    public void serviceCallAndSavingThePicture() throws Exception {
        openGoods();
        phone.press("客服");
        assertTrue(phone.current() instanceof MyCustomerActivity);
        phone.back();
        phone.press("电话");
        assertEquals(Intent.ACTION_DIAL, lastOutside().getAction());
        assertEquals("tel:400-000-0000", lastOutside().getDataString());

        phone.hold("爵士白大理石板材");
        assertTrue(phone.current() instanceof TipsActivity);
        phone.tap("确定");
        File saved = new File(Environment.getExternalStorageDirectory(), "shijiangdashi/101.jpg");
        // Both conditions are awaited because the toast and the written file may come in either
        // order.
        waitFor(() -> saved.exists() && ShadowToast.getTextOfLatestToast().startsWith("保存成功"));
        byte[] served;
        // Fetches the same image again so the check compares bytes, not just whether the file
        // exists.
        try (InputStream in = new URL("http://files.example.com/images/101.jpg").openStream()) {
            served = in.readAllBytes();
        }
        assertArrayEquals("the picture the page shows is saved", served, Files.readAllBytes(saved.toPath()));
    }
}
