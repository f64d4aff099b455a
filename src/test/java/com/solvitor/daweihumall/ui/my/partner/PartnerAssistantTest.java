/*
 * Exercises the merchant assistant as the seed partner. openAssistant waits until the my tab shows
 * the assistant entry, then until the assistant has its ten trade rows and a "+" figure for today.
 * rows() returns -1 while no list or adapter exists, so waits on row counts cannot pass early.
 * Write-off tests build a real QR picture with ZXing, write it to a temp PNG, and feed it to the
 * album picker through scan. They then read today's figure, the trade list, the records and the
 * stock. The class runs with Robolectric's native graphics, so bitmaps hold real pixels.
 */
package com.solvitor.daweihumall.ui.my.partner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.solvitor.daweihumall.R;
import com.solvitor.daweihumall.SignedIn;
import com.solvitor.daweihumall.ui.MainActivity;
import com.solvitor.daweihumall.ui.scancode.IMCaptureActivity;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.math.BigDecimal;

import javax.imageio.ImageIO;

/**
 * The merchant assistant of the seed partner (13818000001), opened from the my tab: today's
 * results, the recent trades, the trade list by month with paging, the store's stock and its
 * pick-up orders; the write-off of a buyer's pick-up code scanned from a picture in the album.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PartnerAssistantTest extends SignedIn {

    private TextView text(int id) {
        return phone.current().findViewById(id);
    }

    /** The view with this id in the list's first row. */
    private TextView firstRow(int id) {
        // The search is limited to the recycler_view subtree, so the first match in traversal
        // order comes from its first row.
        return phone.current().findViewById(R.id.recycler_view).findViewById(id);
    }

    private int rows() {
        RecyclerView list = phone.current().findViewById(R.id.recycler_view);
        // -1 marks that there is no list or adapter yet, which keeps it apart from an empty list.
        return list == null || list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    /** A picture of the pick-up QR code that the buyer's order screen shows for this code. */
    private static String qrPicture(String code) throws Exception {
        // Encodes the pick-up text for this code into a 300 by 300 module matrix. The loops below
        // copy it pixel for pixel.
        BitMatrix m = new QRCodeWriter().encode("hulatu?partner_code=" + code, BarcodeFormat.QR_CODE, 300, 300);
        BufferedImage img = new BufferedImage(300, 300, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 300; x++) {
            for (int y = 0; y < 300; y++) {
                // Set modules become black and the others white, giving a plain two-tone image for
                // the scanner.
                img.setRGB(x, y, m.get(x, y) ? 0x000000 : 0xFFFFFF);
            }
        }
        // The file name carries the code, so that phone.pick can choose the picture by name.
        File file = File.createTempFile("code-" + code, ".png");
        ImageIO.write(img, "png", file);
        return file.getPath();
    }

    private void openAssistant(String phoneNumber) {
        openMain(phoneNumber);
        phone.tap("rb_my");
        // For this user the supplier state shows the assistant entry and hides the partner entry.
        // The wait lasts until both hold.
        waitFor(() -> text(R.id.tv_assistant).getVisibility() == View.VISIBLE
                && text(R.id.tv_partner).getVisibility() == View.GONE);
        assertEquals("the supplier state shows the partner's entry", View.VISIBLE, text(R.id.tv_assistant).getVisibility());
        phone.tap("tv_assistant");
        // Both ten rows and a leading "+" are required, so the trades and today's results have
        // both loaded.
        waitFor(() -> phone.current() instanceof PartnerAssistantActivity && rows() == 10
                && text(R.id.tv_deal).getText().toString().startsWith("+"));
    }

    /**
     * Scans a picture from the album on the scanner that this screen's entry opens; the first time
     * the user allows the camera and the photos.
     */
    private void scan(String entry, String picture, boolean first) {
        phone.tap(entry);
        // Only the first scan meets the permission prompts: camera when the scanner opens, then
        // photos when the album opens.
        if (first) {
            phone.allow();
        }
        phone.tap("iv_album");
        if (first) {
            phone.allow();
        }
        phone.pick(picture);
    }

    @Test
    public void theAssistantShowsTodaysResultsTradesStockAndPickUpOrders() {
        openAssistant("13818000001");
        // Requires a plus sign, then a number with no leading zero and optional decimals.
        // "+1299.5" matches; "+0.5" and "+0" do not.
        assertTrue(text(R.id.tv_deal).getText().toString().matches("\\+[1-9]\\d*(\\.\\d+)?"));
        assertEquals("the ten latest trades of this month", 10, rows());

        phone.tap("tv_more");
        waitFor(() -> phone.current() instanceof PartnerTradeListActivity && rows() == 20);
        assertEquals("the first page of this month's trades", 20, rows());
        // Swipes up to 30 times, stopping as soon as the count leaves 20. The wait below then
        // expects 25, i.e. five rows on the next page.
        for (int i = 0; i < 30 && rows() == 20; i++) {
            phone.swipe("recycler_view", true).waitMs(200);
        }
        waitFor(() -> rows() == 25);
        assertEquals("the next page follows the first", 25, rows());

        phone.back().tap("tv_stock");
        waitFor(() -> phone.current() instanceof StockActivity && rows() == 4);
        assertEquals("库存10 已售25", firstRow(R.id.tv_stock).getText().toString());

        phone.back().tap("tv_voucher");
        waitFor(() -> phone.current() instanceof VoucherActivity && rows() == 4);
        assertEquals("订单编号：o1803", firstRow(R.id.tv_proid).getText().toString());
        assertEquals("待发货", firstRow(R.id.tv_state).getText().toString());
    }

    @Test
    public void aScannedPickUpCodeIsWrittenOffOnceAndItsRecordAppears() throws Exception {
        String picture = qrPicture("HX180201");
        openAssistant("13818000001");
        // substring(1) drops the "+" so that BigDecimal can parse the figure.
        BigDecimal before = new BigDecimal(text(R.id.tv_deal).getText().toString().substring(1));

        scan("tv_write_off_scan", picture, true);
        // The write-off adds 299. For example, "+1200.50" becomes "+1499.50". toPlainString keeps
        // the result free of exponent notation.
        String after = "+" + before.add(new BigDecimal("299")).toPlainString();
        waitFor(() -> phone.current() instanceof PartnerAssistantActivity && after.equals(text(R.id.tv_deal).getText().toString())
                && "天然石茶盘".equals(firstRow(R.id.tv_title).getText().toString()));
        assertEquals("the sale is in today's results", after, text(R.id.tv_deal).getText().toString());
        assertEquals("the latest trade", "天然石茶盘", firstRow(R.id.tv_title).getText().toString());

        // The same picture again, now without permission prompts. The server refuses it with the
        // toast 该核销码已使用 (code already used).
        scan("tv_write_off_scan", picture, false);
        waitFor(() -> phone.current() instanceof PartnerAssistantActivity && "该核销码已使用".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("a code is written off once", "该核销码已使用", ShadowToast.getTextOfLatestToast());

        phone.tap("tv_write_off_record");
        waitFor(() -> phone.current() instanceof WriteOffRecordActivity && rows() == 2);
        assertEquals("订单编号：o1802", firstRow(R.id.tv_proid).getText().toString());

        phone.back().tap("tv_stock");
        waitFor(() -> phone.current() instanceof StockActivity && rows() == 4);
        // After the write-off, stock drops from 10 to 9 and the sold count rises from 25 to 26.
        assertEquals("the goods left the store", "库存9 已售26", firstRow(R.id.tv_stock).getText().toString());
    }

    @Test
    public void theMyTabsWriteOffRefusesAnExpiredCode() throws Exception {
        openMain("13818000001");
        phone.tap("rb_my");
        // This scan uses the my tab's own write-off entry. The screen stays on MainActivity and
        // shows the expired-code toast.
        scan("tv_write_off", qrPicture("HX180504"), true);
        waitFor(() -> phone.current() instanceof MainActivity && "该核销码已过期".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("该核销码已过期", ShadowToast.getTextOfLatestToast());
    }
}
