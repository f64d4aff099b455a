/*
 * Exercises the quick-buy screen opened from the main screen's ll_seckill entry by a signed-in
 * user with location permission. firstList reaches into the first session tab's fragment for its
 * RecyclerView, which is null until that fragment has a view, so the waits check it before any
 * assertion. text reads one TextView from a list row. The tests cover a location known at launch,
 * a missing fix that starts GPS updates, and a sale whose sessions have all ended.
 */
package com.solvitor.daweihumall.ui.mall.spike;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.location.LocationManager;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solvitor.daweihumall.R;
import com.solvitor.daweihumall.SignedIn;
import com.solvitor.daweihumall.driver.Phone;
import com.solvitor.daweihumall.ui.MainActivity;
import com.solvitor.daweihumall.ui.WebViewActivity;
import com.solvitor.daweihumall.ui.callback.SeckillOrderConfirmActivity;
import com.solvitor.daweihumall.ui.dialogActivity.SpikeEndTipActivity;
import com.solvitor.daweihumall.utils.SharedPrefUtil;

import mallserver.Flash;

import org.junit.Test;
import org.robolectric.Shadows;

/**
 * 快购 for a user with the privilege: the quick-buy page with the phone's location, its session tabs,
 * the running session's products nearest first, paged, and a product's flash page; a sale whose
 * sessions have all ended shows the ended notice.
 */
public class LimitedSpikeTest extends SignedIn {

    private RecyclerView firstList() {
        // The cast is unchecked, so this must only run while LimitedSpikeActivity is on top.
        LimitedSpikeFragment first = (LimitedSpikeFragment) ((LimitedSpikeActivity) phone.current()).getFragments().get(0);
        return first.getView().findViewById(R.id.recycler_view);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void quickBuyListsTheRunningSessionNearestFirstAndOpensAProductsFlashPage() {
        signIn("13800000001");
        // A new Phone gets the permissions and a location before launch, so the screen has a fix
        // at once instead of waiting on GPS.
        phone = new Phone(System.out)
                .grant("ACCESS_FINE_LOCATION", "ACCESS_COARSE_LOCATION").location(30.2741, 120.1551);
        // The 3100 ms wait lets the launch screen pass before the main screen is awaited.
        phone.launch().waitMs(3100);
        waitFor(() -> phone.current() instanceof MainActivity);
        phone.tap("ll_seckill");
        waitFor(() -> phone.current() instanceof LimitedSpikeActivity && firstList() != null && firstList().getChildCount() > 0);
        LimitedSpikeActivity spike = (LimitedSpikeActivity) phone.current();
        // The fix is kept as a latitude string preference, read back here to prove it was stored.
        assertEquals("30.2741", SharedPrefUtil.Companion.getStringValue(app, "latitude", ""));
        assertEquals(2, spike.getTabBottomTitles().size());
        assertEquals("疯抢中", spike.getTabBottomTitles().get(0));
        assertEquals("即将开始", spike.getTabBottomTitles().get(1));
        View row = firstList().getChildAt(0);
        assertEquals("爵士白大理石板材", text(row, R.id.tv_title));
        // The first row is the nearest store, with its distance in kilometres to two decimals.
        assertEquals("2.50km", text(row, R.id.tv_location));
        assertEquals("立即快购", text(row, R.id.tv_spike));
        // The first page holds ten products, and the next page adds two.
        assertEquals(10, firstList().getAdapter().getItemCount());

        phone.tap("爵士白大理石板材");
        waitFor(() -> phone.current() instanceof WebViewActivity);
        String url = Shadows.shadowOf((WebView) phone.current().findViewById(R.id.webview)).getLastLoadedUrl();
        // The flash page URL carries the product id, flash price and promotion id, and the
        // promotion and its product entry ids are also saved to preferences.
        assertTrue(url, url.contains("h5/partnerProduct.html?productId=101&flashPromotionPrice=58000&flashPromotionId=fs1"));
        assertEquals("fs1", SharedPrefUtil.Companion.getStringValue(app, "flashPromotionId", ""));
        assertEquals("fsp3", SharedPrefUtil.Companion.getStringValue(app, "flashPromotionPdtId", ""));
        phone.press("2cm 立即抢购");
        waitFor(() -> phone.current() instanceof SeckillOrderConfirmActivity);
        phone.back();
        waitFor(() -> phone.current() instanceof LimitedSpikeActivity);

        // The next page comes when the list is pulled past its end: the platform's own products,
        // which have no store and so no distance; one is sold out and opens nothing.
        for (int i = 0; i < 25 && firstList().getAdapter().getItemCount() < 12; i++) {
            phone.swipe("recycler_view", true).waitMs(300);
        }
        assertEquals(12, firstList().getAdapter().getItemCount());
        // Scrolls to the real end, so the last laid-out child is the final product.
        for (int i = 0; i < 5 && firstList().canScrollVertically(1); i++) {
            phone.swipe("recycler_view", true).waitMs(300);
        }
        View last = firstList().getChildAt(firstList().getChildCount() - 1);
        assertEquals("石材云石胶", text(last, R.id.tv_title));
        assertEquals("未知", text(last, R.id.tv_location));
        assertEquals("已秒完", text(last, R.id.tv_spike));
        phone.tap("石材云石胶");
        // A sold-out product opens nothing, so the quick-buy screen stays on top.
        assertTrue(phone.current() instanceof LimitedSpikeActivity);
    }

    @Test
    public void withoutAFixQuickBuyAsksTheGpsForOneAndStopsWhenItComes() {
        openMain("13800000001");
        phone.grant("ACCESS_FINE_LOCATION", "ACCESS_COARSE_LOCATION");
        phone.tap("ll_seckill");
        waitFor(() -> phone.current() instanceof LimitedSpikeActivity);
        LocationManager manager = app.getSystemService(LocationManager.class);
        // With no fix yet, the screen registers exactly one GPS listener.
        assertEquals(1, Shadows.shadowOf(manager).getLocationUpdateListeners(LocationManager.GPS_PROVIDER).size());
        phone.location(30.2741, 120.1551);
        assertEquals("the GPS is released once the fix has come",
                0, Shadows.shadowOf(manager).getLocationUpdateListeners(LocationManager.GPS_PROVIDER).size());
    }

    @Test
    public void whenEverySessionHasEndedQuickBuyShowsTheEndedNotice() {
        // Ends every session on the server before launch, so the screen shows the ended notice
        // instead of the list.
        server.area(Flash.class).endSessions();
        openMain("13800000001");
        phone.grant("ACCESS_FINE_LOCATION", "ACCESS_COARSE_LOCATION");
        phone.tap("ll_seckill");
        waitFor(() -> phone.current() instanceof SpikeEndTipActivity);
        phone.tap("tv_know");
        waitFor(() -> phone.current() instanceof MainActivity);
        // Compares the exact class, so a subclass of MainActivity would not pass.
        assertEquals(MainActivity.class, phone.current().getClass());
    }
}
