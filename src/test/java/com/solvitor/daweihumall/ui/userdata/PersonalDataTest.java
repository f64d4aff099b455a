/*
 * Two tests on the personal data screen. The first writes a seeded random PNG, puts it in the
 * phone's gallery, picks it through the picture selector and crop screen, then checks that the
 * backend stores an uploaded file path and the Realm user holds the same value. The second checks
 * that an empty nickname keeps the edit screen open, while a typed one reaches the backend and the
 * personal data screen.
 */
package com.solvitor.daweihumall.ui.userdata;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.solvitor.daweihumall.R;
import com.solvitor.daweihumall.SignedIn;
import com.solvitor.daweihumall.models.UserInfo;

import io.realm.Realm;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.util.Random;

/** The personal data screen (settings, personal data): the avatar from the phone's gallery, and the nickname. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PersonalDataTest extends SignedIn {

    /**
     * Opens and closes its own Realm instance on each call, so it can be polled from waitFor;
     * get(0) throws if no user is stored.
     */
    private static String storedPortrait() {
        Realm realm = Realm.getDefaultInstance();
        String head = realm.where(UserInfo.class).findAll().get(0).getHeadPortrait();
        realm.close();
        return head;
    }

    @Test
    public void avatarPickedFromTheGalleryIsUploadedAndKept() throws Exception {
        openMain("13800000020");
        File picture = new File(app.getCacheDir(), "IMG_0001.png");
        java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(200, 150, java.awt.image.BufferedImage.TYPE_INT_RGB);
        // Seed 1 gives the same pixels on every run.
        Random random = new Random(1);
        for (int x = 0; x < 200; x++) {
            for (int y = 0; y < 150; y++) {
                img.setRGB(x, y, random.nextInt());
            }
        }
        javax.imageio.ImageIO.write(img, "png", picture);
        phone.gallery(picture);

        phone.tap("rb_my").tap("iv_setting").tap("rl_personal_data").tap("cpv_head");
        // Waits until the picture grid has more than one cell, so the gallery picture is listed.
        waitFor(() -> phone.current().findViewById(R.id.picture_recycler) != null
                && ((androidx.recyclerview.widget.RecyclerView) phone.current().findViewById(R.id.picture_recycler)).getChildCount() > 1);
        // The picture opens in the preview, where the user checks it and confirms; then crops it.
        // PictureSelector takes a second tap within 800 ms (of the real clock) as a double tap and drops it.
        phone.tap("tvCheck").tap("btnCheck");
        // Measured on the real clock, a wait past 1000 ms clears the 800 ms double-tap window
        // before the next tap.
        long checked = System.currentTimeMillis();
        waitFor(() -> System.currentTimeMillis() - checked > 1000);
        phone.tap("picture_tv_ok");
        waitFor(() -> phone.current() instanceof com.yalantis.ucrop.UCropActivity);
        phone.tap("menu_crop");
        waitFor(() -> phone.current() instanceof PersonalDataActivity);
        // The portrait stays empty at the backend until the upload finishes.
        waitFor(() -> !server.userByPhone("13800000020").get("headPortrait").getAsString().isEmpty());
        String head = server.userByPhone("13800000020").get("headPortrait").getAsString();
        assertTrue("the backend keeps an uploaded file as the portrait: " + head, head.startsWith("files/"));
        String kept = head;
        // The Realm copy updates after the backend, so it is polled until the two match.
        waitFor(() -> kept.equals(storedPortrait()));
        assertEquals(kept, storedPortrait());
    }

    @Test
    public void nicknameIsChangedAndAnEmptyOneIsNotSent() {
        openMain("13800000020");
        phone.tap("rb_my").tap("iv_setting").tap("rl_personal_data").tap("tv_nick");
        assertTrue(phone.current() instanceof ModifyNickNameActivity);
        // With the field left empty, the submit tap must not leave the edit screen.
        phone.tap("tv_submit");
        assertTrue("an empty name is not sent", phone.current() instanceof ModifyNickNameActivity);
        phone.type("et_nickname", "林小姐").tap("tv_submit");
        waitFor(() -> phone.current() instanceof PersonalDataActivity);
        assertEquals("林小姐", server.userByPhone("13800000020").get("nickname").getAsString());
        // The label updates after the backend answers, so it is polled.
        waitFor(() -> "林小姐".equals(((TextView) phone.current().findViewById(R.id.tv_nick)).getText().toString()));
        assertEquals("林小姐", ((TextView) phone.current().findViewById(R.id.tv_nick)).getText().toString());
    }
}
