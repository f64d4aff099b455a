package com.solvitor.daweihumall.ui.my.assets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import com.solvitor.daweihumall.R;
import com.solvitor.daweihumall.models.Assets;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.Test;

/**
 * My assets from the My tab: the income summary and the income stream (all months, then the month
 * picked), a record's bill, and the profit screens that ProfitDetailedActivity opens.
 */
public class MyAssetsActivityTest extends AssetsScreens {

    @Test
    public void summaryStreamByMonthBillAndProfitScreens() {
        // The amounts come from the seeded account of USER, so every expected figure below depends
        // on that seed.
        MyAssetsActivity assets = openMyAssets(USER);
        // Waiting on the total income means the summary request has answered before the other
        // figures are read.
        waitFor(() -> text(R.id.tv_all_income).equals("750."));
        // Each amount is split across two views, the whole part with its point and then the two
        // decimals: 5000.00 shows as "5000." and "00".
        assertEquals("5000.", text(R.id.tv_balance));
        assertEquals("00", text(R.id.tv_balance_dot));
        assertEquals("50", text(R.id.tv_all_income_dot));
        assertEquals("快购收益（元）：¥430.50", text(R.id.tv_integral));
        assertEquals("会员收益（元）：¥120.00", text(R.id.tv_service));
        // All seven records, newest first, each with the balance after it.
        assertEquals(7, assets.getAssetsStreams().size());
        // The stream is newest first, so index 0 is the latest record and index 6 the oldest.
        Assets newest = assets.getAssetsStreams().get(0);
        assertEquals("提现到支付宝（审核中）", newest.getDetailSource());
        // The stream row shows a space after the sign ("- 50.00"), while the bill's tv_amount
        // shows "-50.00".
        assertTrue(screen().contains("- 50.00\n"));
        assertTrue(screen().contains("余额 5000.00\n"));
        assertEquals("4659.50", assets.getAssetsStreams().get(6).getBalance());

        // The month picker (this month): this month's two records.
        phone.tap("tvTime").tap("tv_finish");
        waitFor(() -> assets.getAssetsStreams().size() == 2);
        assertEquals(new SimpleDateFormat("yyyy年MM月").format(new Date()), text(R.id.tvTime));
        assertEquals(2, assets.getAssetsStreams().size());

        // A record's bill.
        phone.tap("提现到支付宝（审核中）");
        // A withdrawal that is still under review shows its money as 冻结资金 on the bill.
        waitFor(() -> phone.current() instanceof AssetsDetailsActivity && text(R.id.tv_state).equals("冻结资金"));
        assertEquals("-50.00", text(R.id.tv_amount));
        assertEquals(newest.getIncomeId(), text(R.id.tv_order_no));
        phone.back();

        // 详情: the profit summary, its history by months and by day.
        phone.tap("tv_detail");
        assertEquals(ProfitDetailedActivity.class, phone.current().getClass());
        phone.tap("tv_month_more");
        // The same rows container is counted before and after tv_six, so that tap must refill this
        // view in place rather than open a new screen.
        ViewGroup rows = phone.current().findViewById(R.id.ll_item_profit);
        assertEquals(1, rows.getChildCount());
        phone.tap("tv_six");
        assertEquals(6, rows.getChildCount());
        phone.back();
        phone.tap("tv_more");
        assertEquals(ProfitDateActivity.class, phone.current().getClass());
        phone.tap("iv_date").tap("tv_finish");
        assertEquals(new SimpleDateFormat("yyyy.MM.dd").format(new Date()) + " 日收益", text(R.id.tv_date));
    }
}
