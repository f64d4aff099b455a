/*
 * Covers the My tab's two invite screens with one account. The QR test saves the poster, takes its
 * file path from the success toast, decodes the picture with ZXing and looks it up in MediaStore.
 * It then checks the intent that the share button fires. NATIVE graphics mode makes Robolectric
 * draw real pixels, which the decoder needs. The invitee test reads the team summary, then one
 * invitee's order page.
 */
package com.solvitor.daweihumall.ui.invite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.ImageView;
import android.widget.TextView;

import com.solvitor.daweihumall.R;
import com.solvitor.daweihumall.SignedIn;

import java.io.File;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** The invite QR (my tab), saved and shared; the user's invitees (我的邀请) and one invitee's paid orders. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class InviteTest extends SignedIn {

    /** The QR code's text in a picture file, as a scanning phone reads it. */
    private static String scan(File picture) throws Exception {
        // ImageIO reads the saved file into packed ARGB ints, which RGBLuminanceSource turns into
        // grey levels for the HybridBinarizer. QRCodeReader throws if it finds no code, which
        // fails the test.
        java.awt.image.BufferedImage img = javax.imageio.ImageIO.read(picture);
        int[] pixels = img.getRGB(0, 0, img.getWidth(), img.getHeight(), null, 0, img.getWidth());
        com.google.zxing.BinaryBitmap bitmap = new com.google.zxing.BinaryBitmap(new com.google.zxing.common.HybridBinarizer(
                new com.google.zxing.RGBLuminanceSource(img.getWidth(), img.getHeight(), pixels)));
        return new com.google.zxing.qrcode.QRCodeReader().decode(bitmap).getText();
    }

    /** The backend draws the user's invite link as a QR; the poster goes into the gallery, then to the share sheet. */
    @Test
    public void inviteQrIsSavedToTheGalleryAndShared() throws Exception {
        openMain("13800000020");
        phone.grant("MANAGE_EXTERNAL_STORAGE");
        phone.tap("rb_my").tap("iv_qr_code");
        assertTrue(phone.current() instanceof InviteActivity);
        assertEquals("小林", text(R.id.tv_name));
        waitFor(() -> ((ImageView) phone.current().findViewById(R.id.iv_qr_code)).getDrawable() != null);
        // The toast is read after a 1.1 s pause; the text after its 保存成功： prefix is the saved
        // file's path.
        phone.tap("ll_save").waitMs(1100);
        String toast = String.valueOf(ShadowToast.getTextOfLatestToast());
        assertTrue(toast, toast.startsWith("保存成功："));
        File poster = new File(toast.substring("保存成功：".length()));
        assertEquals(server.baseUrl() + "h5/register.html?uid=9100", scan(poster));
        // Matches the row whose DATA column is the poster's path; try-with-resources closes the
        // cursor.
        try (Cursor c = app.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null,
                MediaStore.MediaColumns.DATA + "=?", new String[]{poster.getPath()}, null)) {
            assertEquals("the gallery lists the poster", 1, c.getCount());
        }

        phone.tap("ll_share");
        // The share sheet is read back as the last intent that nothing on the phone handled.
        Intent chooser = phone.lastUnhandled();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/*", send.getType());
        Uri shared = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The stream is a content URI under the app's provider authority, not a file path, yet it
        // still names the same poster file.
        assertEquals("com.solvitor.daweihumall.provider", shared.getAuthority());
        assertTrue(shared.getPath(), shared.getPath().endsWith(poster.getName()));
    }

    private String text(int id) {
        return ((TextView) phone.current().findViewById(id)).getText().toString();
    }

    @Test
    public void inviteesAndTheirPaidOrdersAreListed() {
        openMain("13800000020");
        phone.tap("rb_my").tap("tv_my_invite");
        assertTrue(phone.current() instanceof NewMyInviteActivity);
        // tv_details exists only once an invitee row is bound, so waiting for it waits for the
        // list to load.
        waitFor(() -> phone.current().findViewById(R.id.tv_details) != null);
        // Two invitees; the first has two paid orders (258 + 42 yuan), the second none.
        assertEquals("2", text(R.id.tv_team_num));
        assertEquals("300", text(R.id.tv_consume_total));
        assertEquals("138****0021", text(R.id.tv_phone));
        phone.tap("tv_details");
        assertTrue(phone.current() instanceof InviteUserDetailsActivity);
        waitFor(() -> phone.current().findViewById(R.id.tv_content) != null);
        assertEquals("爵士白大理石板材", text(R.id.tv_content));
        assertEquals("¥ 258", text(R.id.tv_price));
    }
}
