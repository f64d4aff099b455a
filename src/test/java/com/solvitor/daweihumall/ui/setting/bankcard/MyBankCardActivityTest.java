/*
 * Walks from the My tab through settings to the bank card list and checks both cards' masked
 * numbers. It then opens one card's unbind page, whose unbind button raises the pay-password
 * dialog, closes that dialog, and goes back to open the add-card form.
 */
package com.solvitor.daweihumall.ui.setting.bankcard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.solvitor.daweihumall.R;
import com.solvitor.daweihumall.ui.dialogActivity.PayPwdActivity;
import com.solvitor.daweihumall.ui.my.assets.AssetsScreens;

import org.junit.Test;

/** My bank cards from the settings: the user's cards, a card's unbind form, the new card form. */
public class MyBankCardActivityTest extends AssetsScreens {

    @Test
    public void listsTheCardsAndOpensUnbindAndAdd() {
        openMain(USER);
        phone.tap("rb_my");
        phone.waitMs(500);
        phone.tap("iv_setting").tap("tv_my_bank_card");
        // screen() puts each text on its own line, so a bank name followed by a newline matches
        // that card's title only.
        waitFor(() -> phone.current() instanceof MyBankCardActivity && screen().contains("招商银行\n"));
        String shown = screen();
        assertTrue(shown.contains("中国工商银行\n····　····　····　···3445\n"));
        assertTrue(shown.contains("招商银行\n····　····　····　5678\n"));

        phone.tap("招商银行");
        assertEquals(UnboundBankCardActivity.class, phone.current().getClass());
        phone.tap("tv_unbound");
        assertEquals(PayPwdActivity.class, phone.current().getClass());
        // The dialog's title shows it was opened for unbinding.
        assertEquals("解绑银行卡", text(R.id.tv_title));
        phone.tap("iv_close");
        waitFor(() -> phone.current() instanceof UnboundBankCardActivity);
        // Leaves the unbind page so the list's add entry can be tapped.
        phone.back();

        phone.tap("添加银行卡");
        assertEquals(AddBankCardActivity.class, phone.current().getClass());
    }
}
