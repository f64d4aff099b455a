/*
 * Drives the bank-card tab of the withdrawal screen for the seed user: the card picker with its
 * one card, the add-card form reached from it, and the pay-password pad that an amount opens. Each
 * step asserts the class of the current screen, so a tap that lands on the wrong screen fails at
 * that step.
 */
package com.solvitor.daweihumall.ui.my.assets;

import static org.junit.Assert.assertEquals;

import com.solvitor.daweihumall.R;
import com.solvitor.daweihumall.ui.dialogActivity.PayPwdActivity;
import com.solvitor.daweihumall.ui.dialogActivity.SelectBankCardActivity;
import com.solvitor.daweihumall.ui.setting.bankcard.AddBankCardActivity;

import org.junit.Test;

/** The withdrawal screen's bank-card tab: the card picker, adding a card, the pay-password pad. */
public class BankWithdrawalFragmentTest extends AssetsScreens {

    @Test
    public void bankTabOpensThePickerTheNewCardFormAndThePad() {
        openWithdrawal(USER);
        phone.tap("提现到银行卡");
        phone.tap("tv_name_number");
        assertEquals(SelectBankCardActivity.class, phone.current().getClass());
        assertEquals(1, ((SelectBankCardActivity) phone.current()).getBankcards().size());
        phone.tap("添加银行卡");
        // The picker's add entry opens the form; back returns to the picker, and its close icon
        // then returns to the withdrawal screen.
        assertEquals(AddBankCardActivity.class, phone.current().getClass());
        assertEquals("添加银行卡", text(R.id.tv_title));
        phone.back();
        phone.tap("iv_close");
        assertEquals(WithdrawalActivity.class, phone.current().getClass());

        phone.tap("tv_withdrawal");
        // With no amount typed, the withdrawal button stays on the same screen; with 10 typed, it
        // opens the pad.
        assertEquals(WithdrawalActivity.class, phone.current().getClass());
        phone.type("et_withdrawal_money", "10").tap("tv_withdrawal");
        assertEquals(PayPwdActivity.class, phone.current().getClass());
        assertEquals("请输入支付密码", text(R.id.tv_title));
    }
}
