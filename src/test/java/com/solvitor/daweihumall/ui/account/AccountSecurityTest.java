/*
 * Signs in one seeded user and walks the account security screens from the My tab, checking each
 * result against the backend. It covers the real-name form with two ID photos picked through
 * PictureSelector, the pay password reached after an image code and an SMS code, and cancelling
 * the account. The helpers wait out real time between PictureSelector taps, drive the picker until
 * the upload hides a slot's tip, and read the real-name record back from the server.
 */
package com.solvitor.daweihumall.ui.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.solvitor.daweihumall.R;
import com.solvitor.daweihumall.SignedIn;
import com.solvitor.daweihumall.ui.dialogActivity.GraphicCodeActivity;
import com.solvitor.daweihumall.ui.login.LoginActivity;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.File;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** Account security (settings): the real name, the pay password through the SMS check, and cancelling the account. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AccountSecurityTest extends SignedIn {

    /**
     * All three tests act on this user, and the cancellation test deletes it from the backend.
     */
    private static final String PHONE = "13800000020";

    /** Lets a second of the real clock pass: PictureSelector drops a tap within 800 ms of the last as a double tap. */
    private void pause() {
        // Uses the wall clock, not the test clock: waitFor returns once more than 1000 ms have
        // really passed, which is past the 800 ms double-tap window.
        long from = System.currentTimeMillis();
        waitFor(() -> System.currentTimeMillis() - from > 1000);
    }

    /** Taps the photo slot, picks the gallery's picture in PictureSelector's preview, and waits for its upload to replace the slot's tip. */
    private void pickPhoto(String slot, int tip) {
        phone.tap(slot);
        // Waits until the picker's list exists and holds more than one child, so that the gallery
        // picture is listed and can be checked.
        waitFor(() -> phone.current().findViewById(R.id.picture_recycler) != null
                && ((androidx.recyclerview.widget.RecyclerView) phone.current().findViewById(R.id.picture_recycler)).getChildCount() > 1);
        pause();
        // tvCheck and then btnCheck select the picture in the preview; picture_tv_ok only confirms
        // after a further pause, or it would count as a double tap.
        phone.tap("tvCheck").tap("btnCheck");
        pause();
        phone.tap("picture_tv_ok");
        // Both conditions are needed: the picker may still be on top, and the tip hides only once
        // the upload has answered.
        waitFor(() -> phone.current() instanceof RealNameActivity
                && phone.current().findViewById(tip).getVisibility() == android.view.View.GONE);
        assertEquals(android.view.View.GONE, phone.current().findViewById(tip).getVisibility());
    }

    /** The user's real-name record as the backend answers it (null for none). */
    private JsonObject realName() throws Exception {
        JsonElement data = data("ums-real-name/getUmsRealName");
        // A missing data element and a JSON null both mean no record, so the method returns null
        // before the first accepted submit.
        return data == null || data.isJsonNull() ? null : data.getAsJsonObject();
    }

    /** Name, ID number and both ID photos from the gallery; a number failing its check digit is refused; then updated. */
    @Test
    public void realNameIsAddedWithIdPhotosFromTheGalleryAndUpdated() throws Exception {
        openMain(PHONE);
        // The picture goes into the app's cache dir, and phone.gallery then offers it to the
        // picker.
        File picture = new File(app.getCacheDir(), "IMG_0002.png");
        // A photo's noise: PictureSelector lists no picture file under 1 KB.
        java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(160, 100, java.awt.image.BufferedImage.TYPE_INT_RGB);
        // The fixed seed gives the same pixels on each run, and 160 × 100 random RGB pixels
        // compress poorly, so the PNG stays above 1 KB.
        java.util.Random random = new java.util.Random(2);
        for (int x = 0; x < 160; x++) {
            for (int y = 0; y < 100; y++) {
                img.setRGB(x, y, random.nextInt());
            }
        }
        javax.imageio.ImageIO.write(img, "png", picture);
        phone.gallery(picture);
        phone.tap("rb_my").tap("iv_setting").tap("tv_account");
        phone.tap("tv_real_name");
        assertTrue(phone.current() instanceof RealNameActivity);
        assertEquals("", ((TextView) phone.current().findViewById(R.id.et_name)).getText().toString());
        pickPhoto("rl_positive", R.id.tv_positive_tip);
        pickPhoto("rl_side", R.id.tv_side_tip);
        // This number differs from the accepted one only in its last digit (4 against 3), so the
        // refusal comes from the check digit alone.
        phone.type("et_name", "林晓").type("et_id_card", "110101199003071234").tap("tv_submit");
        waitFor(() -> "身份证号码不正确".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertEquals("身份证号码不正确", ShadowToast.getTextOfLatestToast());
        // The refused submit leaves no record on the backend.
        assertNull(realName());

        phone.type("et_id_card", "110101199003071233").tap("tv_submit");
        waitFor(() -> phone.current() instanceof AccountSecurityActivity);
        assertEquals("实名认证信息提交成功", ShadowToast.getTextOfLatestToast());
        JsonObject added = realName();
        assertEquals("林晓", added.get("realName").getAsString());
        // Both photos must have been uploaded under files/5/, which the wait in pickPhoto for each
        // slot made sure of before submitting.
        assertTrue(added.get("cardPositiveImg").getAsString().startsWith("files/5/"));
        assertTrue(added.get("cardBackImg").getAsString().startsWith("files/5/"));

        // Waits until the security screen has loaded the record, so the form opens filled with the
        // stored name and number.
        waitFor(() -> ((AccountSecurityActivity) phone.current()).getRealName() != null);
        phone.tap("tv_real_name");
        assertEquals("林晓", ((TextView) phone.current().findViewById(R.id.et_name)).getText().toString());
        assertEquals("110101199003071233", ((TextView) phone.current().findViewById(R.id.et_id_card)).getText().toString());
        phone.type("et_name", "林晓雨").tap("tv_submit");
        waitFor(() -> phone.current() instanceof AccountSecurityActivity);
        assertEquals("实名认证信息修改成功", ShadowToast.getTextOfLatestToast());
        JsonObject updated = realName();
        assertEquals("林晓雨", updated.get("realName").getAsString());
        // The same realNameId and back photo show that the edit updated the record in place rather
        // than adding a second one.
        assertEquals(added.get("realNameId"), updated.get("realNameId"));
        assertEquals(added.get("cardBackImg"), updated.get("cardBackImg"));
    }

    @Test
    public void payPasswordIsSetAfterTheSmsCheckAndTwoEntriesMustMatch() {
        openMain(PHONE);
        phone.tap("rb_my").tap("iv_setting").tap("tv_account");
        assertEquals("未设置", ((TextView) phone.current().findViewById(R.id.tv_pay_pwd)).getText().toString());
        phone.tap("rl_pay_pwd");
        assertTrue(phone.current() instanceof PhoneVerificationActivity);
        phone.tap("tv_code");
        waitFor(() -> phone.current() instanceof GraphicCodeActivity && server.lastImageCode() != null);
        long issued = System.currentTimeMillis();
        waitFor(() -> System.currentTimeMillis() - issued > 1000);
        phone.type("et_content", server.lastImageCode()).tap("tv_frame_sure");
        // The SMS code exists on the server only after the image code is accepted, and the app
        // must be back on the verification screen before it can be typed.
        waitFor(() -> server.lastCode(PHONE) != null && phone.current() instanceof PhoneVerificationActivity);
        phone.type("et_code", server.lastCode(PHONE)).tap("tv_submit");
        waitFor(() -> phone.current() instanceof SettingPayPwdActivity);
        assertTrue(phone.current() instanceof SettingPayPwdActivity);

        phone.type("et_pwd", "135790").type("et_pwd_confirm", "135791").tap("tv_submit");
        waitFor(() -> "两次输入的密码不一致".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast());
        // payPassword reads "0" while none is set and "1" once one is set, so the mismatched entry
        // stored nothing.
        assertEquals("0", server.userByPhone(PHONE).get("payPassword").getAsString());

        phone.type("et_pwd_confirm", "135790").tap("tv_submit");
        waitFor(() -> phone.current() instanceof AccountSecurityActivity);
        assertEquals("1", server.userByPhone(PHONE).get("payPassword").getAsString());
        assertEquals("已设置", ((TextView) phone.current().findViewById(R.id.tv_pay_pwd)).getText().toString());
    }

    @Test
    public void cancelledAccountIsGoneAndTheAppReturnsToLogin() {
        openMain(PHONE);
        phone.tap("rb_my").tap("iv_setting").tap("tv_account").tap("tv_cancellation");
        phone.tap("tv_frame_sure");
        waitFor(() -> phone.current() instanceof LoginActivity);
        assertTrue(phone.current() instanceof LoginActivity);
        // Cancelling removes the user from the backend, not only from the app's session.
        assertNull("the backend has no such user", server.userByPhone(PHONE));
    }
}
