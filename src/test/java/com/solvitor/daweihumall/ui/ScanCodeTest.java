package com.solvitor.daweihumall.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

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
 * of the album (decoded for real); the code of a user's invite poster (its link's "?uid=") upgrades the user who scans it.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScanCodeTest extends SignedIn {

    /** The invite poster's code that the backend draws for the user with this phone, saved as the picture it serves. */
    private String posterOf(String phoneNumber) throws Exception {
        // The code is asked for with the owner's own login, so it carries that owner's link; data
        // is a path under the backend's base URL.
        String path = com.google.gson.JsonParser.parseString(ask("ums-user-invite/getUserInviteQrCode", server.login(phoneNumber), "type=0"))
                .getAsJsonObject().get("data").getAsString();
        File file = File.createTempFile("poster", ".png");
        file.deleteOnExit();
        // The served picture is saved to a temp file, so the album pick reads it as a local file.
        try (java.io.InputStream in = new java.net.URL(server.baseUrl() + path).openStream()) {
            java.nio.file.Files.write(file.toPath(), in.readAllBytes());
        }
        return file.getPath();
    }

    private void scanFromAlbum(String picture) {
        phone.tap("iv_qr_code");
        // Answers the permission request that opening the scanner raises; the album tap raises
        // another one.
        phone.allow();
        assertTrue(phone.current() instanceof IMCaptureActivity);
        phone.tap("iv_album");
        phone.allow();
        phone.pick(picture);
    }

    @Test
    public void anInvitationCodeUpgradesTheUserWhoThenLogsInAgain() throws Exception {
        openMain("13800000014");
        // The scanner is 13800000014, and the poster belongs to another user, 13800000020.
        scanFromAlbum(posterOf("13800000020"));
        waitFor(() -> phone.current() instanceof LoginActivity);
        assertEquals("升级会员成功，请重新登录", ShadowToast.getTextOfLatestToast());
        // The scanning user's role goes from 0 to 1, and its parent is the uid the scanned link
        // carries.
        assertEquals(1, server.userByPhone("13800000014").get("roleId").getAsInt());
        assertEquals("9100", server.userByPhone("13800000014").get("parentId").getAsString());
    }

    @Test
    public void theUsersOwnCodeIsRefusedAndTheRoleStays() throws Exception {
        openMain("13800000014");
        scanFromAlbum(posterOf("13800000014"));
        waitFor(() -> "不能使用自己的邀请码".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("不能使用自己的邀请码", ShadowToast.getTextOfLatestToast());
        assertTrue(phone.current() instanceof MainActivity);
        // A refused code leaves the role at 0.
        assertEquals(0, server.userByPhone("13800000014").get("roleId").getAsInt());
    }

    @Test
    public void aPictureWithoutACodeIsNotRecognisedAndTheScannerStaysOpen() throws Exception {
        openMain("13800000014");
        File blank = File.createTempFile("album", ".png");
        blank.deleteOnExit();
        // A new TYPE_INT_RGB image is all black, so it holds no code; the scanner stays open for
        // another pick.
        ImageIO.write(new BufferedImage(240, 240, BufferedImage.TYPE_INT_RGB), "png", blank);
        scanFromAlbum(blank.getPath());
        assertEquals("未识别到二维码", ShadowToast.getTextOfLatestToast());
        assertTrue(phone.current() instanceof IMCaptureActivity);
    }
}
