/*
 * Three tests on the Alipay tab of the withdrawal screen, each reached from My assets after
 * sign-in. One test rebinds the Alipay account through the picture code and the SMS code, then
 * checks the change on screen, on the backend and in the local Realm copy of the user. One sets
 * the missing pay password on the way and then withdraws; the last is refused twice and the
 * balance stays the same. Backend balances are in hundredths of a yuan.
 */
package com.solvitor.daweihumall.ui.my.assets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.solvitor.daweihumall.R;
import com.solvitor.daweihumall.models.ExamineRecord;
import com.solvitor.daweihumall.models.UserInfo;
import com.solvitor.daweihumall.ui.account.AccountSecurityActivity;
import com.solvitor.daweihumall.ui.account.PhoneVerificationActivity;
import com.solvitor.daweihumall.ui.account.SettingPayPwdActivity;
import com.solvitor.daweihumall.ui.dialogActivity.BindAlipayTipActivity;
import com.solvitor.daweihumall.ui.dialogActivity.BindingAlipayActivity;
import com.solvitor.daweihumall.ui.dialogActivity.PayPwdActivity;

import io.realm.Realm;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/**
 * Withdrawal to Alipay from My assets: the rules, binding another account with the SMS code, a
 * withdrawal once the pay password is set (through phone verification), and the amounts and
 * passwords that are refused.
 */
public class WithdrawalActivityTest extends AssetsScreens {

    @Test
    public void rulesAndBindingAnotherAccount() {
        openWithdrawal(USER);
        assertEquals("可用余额：5000.00", text(R.id.tv_balance));
        phone.tap("iv_exclamatory");
        // The exclamation icon opens the rules view, and back closes it before the account row is
        // tapped.
        assertTrue(text(R.id.tv_rule).startsWith("提现金额不能超过可用余额。\n"));
        phone.back();

        phone.tap("tv_name_number");
        assertEquals(BindAlipayTipActivity.class, phone.current().getClass());
        assertEquals("支付宝账号：wang.shicai@example.com", text(R.id.tv_account));
        phone.tap("tv_switch_account");
        assertEquals(BindingAlipayActivity.class, phone.current().getClass());
        phone.type("et_name", "王石材").type("et_number", "wang.new@example.com");
        // smsCode goes through the picture code first; the test then types the code the backend
        // sent and submits the binding. The wait holds until the withdrawal screen shows the new
        // account.
        String code = smsCode(USER);
        phone.type("et_code", code).tap("tv_binding");
        waitFor(() -> text(R.id.tv_name_number).equals("支付宝账号：wang.new@example.com"));

        assertEquals("支付宝账号：wang.new@example.com", text(R.id.tv_name_number));
        assertEquals("wang.new@example.com", server.userByPhone(USER).get("alipayAccount").getAsString());
        // The signed-in user is also stored in Realm, and the first UserInfo there must carry the
        // new account. The instance is closed once it has been read.
        Realm realm = Realm.getDefaultInstance();
        assertEquals("wang.new@example.com", realm.where(UserInfo.class).findAll().get(0).getAlipayAccount());
        realm.close();
    }

    @Test
    public void withdrawsOnceThePayPasswordIsSet() {
        openWithdrawal(USER);
        phone.type("et_withdrawal_money", "100");
        // For 100, the screen estimates a fee of 0.6 before anything is sent.
        assertEquals("预估手续费：0.6", text(R.id.tv_fee));
        phone.tap("tv_withdrawal");
        // No pay password yet: phone verification, then setting it (the account-security chain).
        assertEquals("请先设置支付密码", ShadowToast.getTextOfLatestToast());
        assertEquals(PhoneVerificationActivity.class, phone.current().getClass());
        phone.type("et_code", smsCode(USER)).tap("tv_submit");
        waitFor(() -> phone.current() instanceof SettingPayPwdActivity);
        phone.type("et_pwd", "135790").type("et_pwd_confirm", "135790").tap("tv_submit");
        waitFor(() -> phone.current() instanceof AccountSecurityActivity);
        // Back, past the verification screens, to the withdrawal screen.
        for (int i = 0; i < 5 && !(phone.current() instanceof WithdrawalActivity); i++) {
            phone.back();
        }
        assertEquals(WithdrawalActivity.class, phone.current().getClass());

        phone.tap("tv_withdrawal");
        assertEquals(PayPwdActivity.class, phone.current().getClass());
        assertEquals("提现到支付宝", text(R.id.tv_title));
        payPassword("135790");
        waitFor(() -> "提现成功".equals(ShadowToast.getTextOfLatestToast()));
        // 5000 minus 100 gives 4900 on screen, shown here without decimals, and 490000 on the
        // backend.
        assertEquals("可用余额：4900", text(R.id.tv_balance));
        assertEquals("490000", server.userByPhone(USER).get("balance").getAsString());

        // The request waits for review.
        phone.tap("tv_examine_record");
        waitFor(() -> phone.current() instanceof ExamineRecordActivity && screen().contains("提现金额：100\n"));
        ExamineRecord newest = ((ExamineRecordActivity) phone.current()).getExamineRecords().get(0);
        // The new record is first, with its amount in hundredths (100 yuan is 10000). It is
        // pending with state "0" and is paid to the account bound before.
        assertEquals("10000", newest.getReviewMoney());
        assertEquals("0", newest.getReviewState());
        assertEquals("wang.shicai@example.com", newest.getAlipayAccount());
    }

    @Test
    public void refusesAnAmountOverTheBalanceAndAWrongPayPassword() {
        // This seed user has 300.00 yuan, so 300.01 is one hundredth over the balance.
        String user = "13800000017";
        openWithdrawal(user);
        assertEquals("可用余额：300.00", text(R.id.tv_balance));
        phone.type("et_withdrawal_money", "300.01").tap("tv_withdrawal");
        // The amount is refused with a toast; the screen stays open and no pad appears.
        assertEquals("提现金额超出可用余额", ShadowToast.getTextOfLatestToast());
        assertEquals(WithdrawalActivity.class, phone.current().getClass());

        phone.type("et_withdrawal_money", "100").tap("tv_withdrawal");
        payPassword("654321");
        waitFor(() -> "支付密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("支付密码错误", ShadowToast.getTextOfLatestToast());
        // After the wrong password, neither the screen nor the backend (30000 hundredths) has lost
        // anything.
        assertEquals("可用余额：300.00", text(R.id.tv_balance));
        assertEquals("30000", server.userByPhone(user).get("balance").getAsString());
    }
}
