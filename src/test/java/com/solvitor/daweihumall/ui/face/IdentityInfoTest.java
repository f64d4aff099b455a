/*
 * Opens the identity screen through the My tab, then feeds it three bad inputs and one failing
 * face check. An empty name or a 16-character ID number keeps tv_next_step disabled. An
 * 18-character number that differs from the good one only in its last character enables the
 * button, but the tap is refused with a toast. The face failure is set through a static SDK call
 * and cleared in @After so it cannot reach other tests.
 */
package com.solvitor.daweihumall.ui.face;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.solvitor.daweihumall.R;
import com.solvitor.daweihumall.SignedIn;
import com.solvitor.daweihumall.ui.dialogActivity.TipsActivity;
import com.tencent.cloud.huiyansdkface.facelight.api.WbCloudFaceVerifySdk;
import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceError;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/**
 * The identity step of the privilege chain: its own checks of the name and ID number, and a face
 * check that fails stops the chain there with the app's message.
 */
public class IdentityInfoTest extends SignedIn {

    @After
    public void resetFaceCheck() {
        WbCloudFaceVerifySdk.setStandInFailure(null);
    }

    @Test
    public void badFieldsAreRefusedAndAFailedFaceCheckStopsTheChain() {
        openMain("13900190001");
        phone.grant("CAMERA");
        phone.tap("rb_my").tap("iv_open_vip");
        waitFor(() -> phone.current() instanceof TipsActivity);
        phone.tap("tv_frame_sure");
        waitFor(() -> phone.current() instanceof IdentityInfoActivity);

        phone.type("et_name", "").type("et_id_card", "33010619900101123X");
        assertFalse(phone.current().findViewById(R.id.tv_next_step).isEnabled());
        phone.type("et_name", "张三").type("et_id_card", "3301061990010112");
        assertFalse(phone.current().findViewById(R.id.tv_next_step).isEnabled());
        phone.type("et_id_card", "330106199001011234").tap("tv_next_step");
        assertEquals("身份证格式不正确，请检验", ShadowToast.getTextOfLatestToast());

        // Set before the good number is retyped, so the next tap passes the field checks and the
        // face check answers with this error; the toast shows its third field after the app's
        // prefix.
        WbCloudFaceVerifySdk.setStandInFailure(new WbFaceError("WBFaceErrorDomainCompareServer", "66660011", "比对失败", "not the same person"));
        phone.waitMs(2100).type("et_id_card", "33010619900101123X").tap("tv_next_step");
        waitFor(() -> "刷脸失败：比对失败".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(phone.current() instanceof IdentityInfoActivity);
        // The field stays editable and paymentType stays "0", so a failed check neither locks the
        // form nor grants the privilege.
        assertTrue(phone.current().findViewById(R.id.et_id_card).isEnabled());
        assertEquals("0", server.userByPhone("13900190001").get("paymentType").getAsString());
    }
}
