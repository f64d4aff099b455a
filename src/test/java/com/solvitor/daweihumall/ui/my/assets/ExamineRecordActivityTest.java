/*
 * Opens the withdrawal records from the withdrawal screen, cancels the pending record, and follows
 * the refund to the backend balance and to My assets. Backend balances are in hundredths of a
 * yuan: 5000.00 plus the returned 50 gives 505000.
 */
package com.solvitor.daweihumall.ui.my.assets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.solvitor.daweihumall.R;
import com.solvitor.daweihumall.models.ExamineRecord;
import com.solvitor.daweihumall.ui.MainActivity;
import com.solvitor.daweihumall.ui.dialogActivity.TipsActivity;

import java.util.List;

import org.junit.Test;

/**
 * The withdrawal records from the withdrawal screen, and a pending one cancelled: its amount goes
 * back to the balance.
 */
public class ExamineRecordActivityTest extends AssetsScreens {

    @Test
    public void cancellingAPendingWithdrawalReturnsItsAmount() {
        openWithdrawal(USER);
        phone.tap("tv_examine_record");
        waitFor(() -> phone.current() instanceof ExamineRecordActivity
                && ((ExamineRecordActivity) phone.current()).getExamineRecords().size() == 2);
        List<ExamineRecord> records = ((ExamineRecordActivity) phone.current()).getExamineRecords();
        // Records come in the backend's order, with state "0" first. The screen shows each amount
        // on its own line and shows 审核通过 for the reviewed record.
        assertEquals("0", records.get(0).getReviewState());
        assertEquals("1", records.get(1).getReviewState());
        String shown = screen();
        assertTrue(shown.contains("提现金额：50\n"));
        assertTrue(shown.contains("提现金额：100\n"));
        assertTrue(shown.contains("审核通过\n"));

        phone.tap("取消提现");
        assertEquals(TipsActivity.class, phone.current().getClass());
        assertEquals("确认取消该笔提现？", text(R.id.tv_content));
        phone.tap("tv_frame_sure");
        // Confirming ends on MainActivity, not back on the records, so the next steps reopen My
        // assets from the My tab.
        waitFor(() -> phone.current() instanceof MainActivity);
        assertEquals(MainActivity.class, phone.current().getClass());
        assertEquals("505000", server.userByPhone(USER).get("balance").getAsString());

        // My assets shows the amount back, and the record of its return.
        phone.tap("rb_my");
        phone.waitMs(500);
        phone.tap("tv_my_assets");
        // tv_balance holds only the whole part with its dot, "5050."; the cents sit in a separate
        // view, as with "5000." and "00" in MyAssetsActivityTest.
        waitFor(() -> text(R.id.tv_balance).equals("5050."));
        waitFor(() -> screen().contains("取消提现退回\n"));
        assertTrue(screen().contains("+ 50.00\n"));
    }
}
