/*
 * Drives one buyer through the privilege purchase twice on the same screen. The first payment,
 * which Alipay answers unpaid, must leave paymentType "0" both on the backend and in Realm. The
 * second, made with result status 9000 set, must return to MainActivity with "1" in both places.
 * The Alipay status is set through a static call, so it outlives the test unless the @After method
 * clears it.
 */
package com.solvitor.daweihumall.ui.dialogActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.solvitor.daweihumall.R;
import com.solvitor.daweihumall.SignedIn;
import com.solvitor.daweihumall.models.UserInfo;
import com.solvitor.daweihumall.ui.MainActivity;
import com.solvitor.daweihumall.ui.face.IdentityInfoActivity;

import io.realm.Realm;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/**
 * The privilege purchase through MainActivity's chain, from the My tab's open-VIP banner: the tip,
 * name and ID number, the face check, user/verifyFace, the offer (PrivilegeTipActivity), the gift
 * order and its Alipay payment, which Alipay answers unpaid unless the test makes it answer paid.
 */
public class BuyPrivilegeTest extends SignedIn {

    private static final String BUYER = "13900190001";

    @After
    public void resetAlipay() {
        PayTask.setStandInResultStatus(null);
    }

    private String text(int id) {
        // Throws a ClassCastException or NullPointerException if the current screen has no
        // TextView with this id.
        return ((TextView) phone.current().findViewById(id)).getText().toString();
    }

    private static String realmPaymentType() {
        Realm realm = Realm.getDefaultInstance();
        // Reads the first UserInfo row, so it fails when Realm holds no user. The String is taken
        // out before close because a managed object cannot be read once its Realm is closed.
        String type = realm.where(UserInfo.class).findAll().get(0).getPaymentType();
        realm.close();
        return type;
    }

    @Test
    public void thePrivilegeIsBoughtOnceAlipayAnswersPaid() {
        openMain(BUYER);
        phone.grant("CAMERA");
        phone.tap("rb_my").tap("iv_open_vip");
        waitFor(() -> phone.current() instanceof TipsActivity);
        phone.tap("tv_frame_sure");
        waitFor(() -> phone.current() instanceof IdentityInfoActivity);
        phone.type("et_name", "张三").type("et_id_card", "33010619900101123X").tap("tv_next_step");
        waitFor(() -> phone.current() instanceof PrivilegeTipActivity);
        assertEquals("老王石材刚刚成为了高级会员", text(R.id.tv_name));
        phone.tap("tv_go_payment");
        waitFor(() -> phone.current() instanceof BuyPrivilegeActivity);
        assertEquals("¥199.00", text(R.id.tv_price));

        phone.tap("tv_payment");
        // The cancellation toast is the only sign that this attempt finished, so the test waits
        // for it before checking that nothing changed.
        waitFor(() -> "用户中途取消".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(phone.current() instanceof BuyPrivilegeActivity);
        assertEquals("0", server.userByPhone(BUYER).get("paymentType").getAsString());
        assertEquals("0", realmPaymentType());

        // From here on Alipay answers 9000, so the same tap on tv_payment completes the purchase.
        PayTask.setStandInResultStatus("9000");
        phone.tap("tv_payment");
        waitFor(() -> phone.current() instanceof MainActivity);
        assertEquals("购买高级会员特权成功", ShadowToast.getTextOfLatestToast());
        assertEquals("1", server.userByPhone(BUYER).get("paymentType").getAsString());
        assertEquals("1", realmPaymentType());
        // The My tab no longer offers the privilege.
        assertEquals(View.GONE, phone.current().findViewById(R.id.iv_open_vip).getVisibility());
    }
}
