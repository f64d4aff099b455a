package com.solvitor.daweihumall.ui.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.solvitor.daweihumall.R;
import com.solvitor.daweihumall.SignedIn;
import com.solvitor.daweihumall.ui.dialogActivity.GraphicCodeActivity;
import com.solvitor.daweihumall.ui.login.LoginActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Account security (settings): the pay password through the SMS check, and cancelling the account. */
public class AccountSecurityTest extends SignedIn {

    private static final String PHONE = "13800000020";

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
        waitFor(() -> server.lastCode(PHONE) != null && phone.current() instanceof PhoneVerificationActivity);
        phone.type("et_code", server.lastCode(PHONE)).tap("tv_submit");
        waitFor(() -> phone.current() instanceof SettingPayPwdActivity);
        assertTrue(phone.current() instanceof SettingPayPwdActivity);

        phone.type("et_pwd", "135790").type("et_pwd_confirm", "135791").tap("tv_submit");
        waitFor(() -> "两次输入的密码不一致".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast());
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
        assertNull("the backend has no such user", server.userByPhone(PHONE));
    }
}
