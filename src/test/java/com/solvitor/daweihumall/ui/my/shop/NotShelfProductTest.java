/*
 * Drives the pick-up order screen end to end as the seed buyer. It signs in, starts
 * NotShelfProductActivity with the order id extra and waits until the backend's answer fills the
 * code field. It then checks the store and order fields and reads the QR image back. Finally it
 * walks the copy, dial and map-navigation actions in order. Every view lookup goes through the
 * current activity, so each helper reads whichever screen is on top at that moment.
 */
package com.solvitor.daweihumall.ui.my.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.solvitor.daweihumall.R;
import com.solvitor.daweihumall.SignedIn;
import com.solvitor.daweihumall.ui.map.MapSelectActivity;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/**
 * The seed buyer's pick-up order at the partner's store (13818000002, order o1802). It opens as
 * SeckillChildFragment opens a partner order row of the 快购 order list (the intent with the
 * orderId).
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class NotShelfProductTest extends SignedIn {

    /**
     * Searches inside view_content of whichever activity is current, so a call made after
     * navigating away looks at the new screen, not the order page.
     */
    private <T extends View> T view(int id) {
        return phone.current().findViewById(R.id.view_content).findViewById(id);
    }

    private String text(int id) {
        return this.<TextView>view(id).getText().toString();
    }

    /**
     * Rebuilds the QR payload from the image view. It casts the drawable to BitmapDrawable, copies
     * the ARGB pixels row by row with a stride of the bitmap's width, and hands them to ZXing's QR
     * reader through a hybrid binarizer. A non-bitmap drawable or an unreadable code ends the test
     * with an exception.
     */
    private static String decode(ImageView view) throws Exception {
        Bitmap bitmap = ((BitmapDrawable) view.getDrawable()).getBitmap();
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        RGBLuminanceSource source = new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels);
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(source))).getText();
    }

    @Test
    public void thePickUpOrderShowsItsCodeCopiesDialsAndNavigates() throws Exception {
        openMain("13818000002");
        phone.current().startActivity(new Intent(phone.current(), NotShelfProductActivity.class).putExtra("orderId", "o1802"));
        // The code text is the sign that the order has loaded; checking the activity type first
        // keeps text() from reading views on another screen.
        waitFor(() -> phone.current() instanceof NotShelfProductActivity && "HX180201".equals(text(R.id.tv_code)));
        assertEquals("鑫源石材自提点", text(R.id.tv_store_name));
        assertEquals("福建省厦门市思明区莲前西路18号", text(R.id.tv_store_address));
        assertEquals("规格：60cm", text(R.id.tv_specs));
        assertEquals("¥ 299", text(R.id.tv_total));
        assertEquals("the code is unused", View.GONE, view(R.id.iv_code_state).getVisibility());
        assertEquals("the partner's scanner reads this code", "hulatu?partner_code=HX180201",
                decode(view(R.id.iv_qr_code)));

        // The clipboard receives the order number, not the pick-up code shown above, so the two
        // checks cover different values.
        phone.tap("tv_copy");
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("SN18020001", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        phone.tap("tv_store_phone");
        // outside() lists the intents sent out of the app; only the last is checked, so earlier
        // ones do not matter.
        List<Intent> sent = phone.outside();
        assertEquals(Intent.ACTION_DIAL, sent.get(sent.size() - 1).getAction());
        assertEquals("tel:05925551800", sent.get(sent.size() - 1).getDataString());

        // With the map package installed, the address tap opens MapSelectActivity; tapping tv_gd
        // there sends the navigation intent and returns to the order page.
        phone.install("com.autonavi.minimap").tap("tv_store_address");
        assertTrue(phone.current() instanceof MapSelectActivity);
        phone.tap("tv_gd");
        // Waits for exactly one intent beyond the count after the dial; index sent.size() is then
        // the first entry past those counted before.
        waitFor(() -> phone.current() instanceof NotShelfProductActivity && phone.outside().size() == sent.size() + 1);
        String navigation = phone.outside().get(sent.size()).getDataString();
        // The URI must use the navi scheme and carry the store's coordinates as lat and lon
        // parameters; the failure message prints the URI.
        assertTrue(navigation, navigation.startsWith("androidamap://navi?") && navigation.contains("&lat=24.4798&lon=118.1392&"));
    }
}
