package com.solvitor.daweihumall.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.solvitor.daweihumall.SignedIn;
import com.solvitor.daweihumall.ui.login.LoginActivity;
import com.solvitor.daweihumall.ui.scancode.IMCaptureActivity;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

/**
 * The QR scan from the mall tab: the camera stand-in never scans, so the code is read from a picture
 * of the album (decoded for real); an invitation code ("?uid=") upgrades the user.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScanCodeTest extends SignedIn {

    /** A picture (PNG) of a QR code holding this text. */
    private static String picture(String text) throws Exception {
        BufferedImage image = new BufferedImage(240, 240, BufferedImage.TYPE_INT_RGB);
        BitMatrix code = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 240, 240);
        for (int x = 0; x < 240; x++) {
            for (int y = 0; y < 240; y++) {
                image.setRGB(x, y, code.get(x, y) ? 0 : 0xFFFFFF);
            }
        }
        File file = File.createTempFile("album", ".png");
        file.deleteOnExit();
        ImageIO.write(image, "png", file);
        return file.getPath();
    }

    private void scanFromAlbum(String picture) {
        phone.tap("iv_qr_code");
        phone.allow();
        assertTrue(phone.current() instanceof IMCaptureActivity);
        phone.tap("iv_album");
        phone.allow();
        phone.pick(picture);
    }

    @Test
    public void anInvitationCodeUpgradesTheUserWhoThenLogsInAgain() throws Exception {
        openMain("13800000014");
        scanFromAlbum(picture("daweihu?uid=1&t=1"));
        waitFor(() -> phone.current() instanceof LoginActivity);
        assertEquals("升级会员成功，请重新登录", ShadowToast.getTextOfLatestToast());
        assertEquals(1, server.userByPhone("13800000014").get("roleId").getAsInt());
        assertEquals("1", server.userByPhone("13800000014").get("parentId").getAsString());
    }

    @Test
    public void theUsersOwnCodeIsRefusedAndTheRoleStays() throws Exception {
        openMain("13800000014");
        scanFromAlbum(picture("daweihu?uid=1401"));
        waitFor(() -> "不能使用自己的邀请码".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("不能使用自己的邀请码", ShadowToast.getTextOfLatestToast());
        assertTrue(phone.current() instanceof MainActivity);
        assertEquals(0, server.userByPhone("13800000014").get("roleId").getAsInt());
    }

    @Test
    public void aPictureWithoutACodeIsNotRecognisedAndTheScannerStaysOpen() throws Exception {
        openMain("13800000014");
        File blank = File.createTempFile("album", ".png");
        blank.deleteOnExit();
        ImageIO.write(new BufferedImage(240, 240, BufferedImage.TYPE_INT_RGB), "png", blank);
        scanFromAlbum(blank.getPath());
        assertEquals("未识别到二维码", ShadowToast.getTextOfLatestToast());
        assertTrue(phone.current() instanceof IMCaptureActivity);
    }
}
