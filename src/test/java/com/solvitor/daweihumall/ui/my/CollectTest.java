/*
 * Two tests on the My tab's collections and footprints lists for one account. Each deletes two
 * checked items, then checks the screen against the backend's own answer. In edit mode, a tap on
 * an item's name checks it instead of opening it. titles reads the rows on screen and footprints
 * reads the backend's product ids; both return comma-terminated strings, so prefix and suffix
 * checks pick out the first or last entry.
 */
package com.solvitor.daweihumall.ui.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.solvitor.daweihumall.R;
import com.solvitor.daweihumall.SignedIn;
import com.solvitor.daweihumall.ui.WebViewActivity;

import android.webkit.WebView;

import org.junit.Test;
import org.robolectric.Shadows;

/** My collections and footprints (my tab): the list, a goods page, deleting the checked ones. */
public class CollectTest extends SignedIn {

    private int shown() {
        RecyclerView list = phone.current().findViewById(R.id.recycler_view);
        // Uses the adapter's count rather than the rows on screen, so items scrolled out of view
        // are included.
        return list.getAdapter().getItemCount();
    }

    @Test
    public void collectionsAreListedOpenedAndTheCheckedOnesDeleted() throws Exception {
        openMain("13800000020");
        phone.tap("rb_my").tap("ll_my_collect");
        assertTrue(phone.current() instanceof MyCollectActivity);
        waitFor(() -> shown() == 10);
        assertEquals(10, shown());
        phone.tap("石材防护剂");
        assertTrue(phone.current() instanceof WebViewActivity);
        phone.back();
        phone.tap("tv_edit").tap("石材防护剂").tap("石材云石胶").tap("tv_delete");
        waitFor(() -> shown() == 8);
        assertEquals(8, shown());
        String answer = ask("product/getAllCollect/0", token, null);
        // The number of split pieces minus one counts the occurrences of pdtCollectId. This holds
        // only because the answer does not end with the key, since split would drop that trailing
        // empty piece.
        assertEquals("the backend keeps eight", 8, answer.split("pdtCollectId").length - 1);
        // 402 is also the product id that the footprint test removes with 石材防护剂.
        assertTrue(!answer.contains("\"402\"") && !answer.contains("\"401\""));
    }

    /** The titles shown, top first. */
    private String titles() {
        RecyclerView list = phone.current().findViewById(R.id.recycler_view);
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++) {
            android.widget.TextView title = list.getChildAt(i).findViewById(R.id.tv_title);
            // A row without tv_title adds an empty entry, which keeps the commas in step with the
            // rows.
            b.append(title == null ? "" : title.getText()).append(',');
        }
        return b.toString();
    }

    /** The productIds of the user's footprints that the backend answers, newest first. */
    private String footprints() throws Exception {
        StringBuilder b = new StringBuilder();
        for (com.google.gson.JsonElement e : data("product/log/getAll/0").getAsJsonArray()) {
            b.append(e.getAsJsonObject().getAsJsonObject("product").get("productId").getAsString()).append(',');
        }
        return b.toString();
    }

    /** Ten footprints, one of each product, newest first; the oldest, visited again, comes first; two checked ones deleted. */
    @Test
    public void footprintsAreListedVisitedAgainAndTheCheckedOnesDeleted() throws Exception {
        openMain("13800000020");
        phone.tap("rb_my").tap("ll_my_footprint");
        assertTrue(phone.current() instanceof MyFootprintActivity);
        waitFor(() -> shown() == 10);
        // Pulled past its end, the list asks for the page after its last footprint: there is none.
        RecyclerView list = phone.current().findViewById(R.id.recycler_view);
        // A pull counts only when the list can no longer scroll down before the swipe; the loop
        // ends after two such pulls or 15 swipes.
        for (int i = 0, pulls = 0; i < 15 && pulls < 2; i++) {
            pulls += list.canScrollVertically(1) ? 0 : 1;
            phone.swipe("recycler_view", true).waitMs(300);
        }
        waitFor(() -> titles().endsWith("中国黑花岗岩,"));
        assertEquals(10, shown());

        phone.tap("中国黑花岗岩");
        assertTrue(phone.current() instanceof WebViewActivity);
        String url = Shadows.shadowOf((WebView) phone.current().findViewById(R.id.webview)).getLastLoadedUrl();
        assertTrue(url, url.contains("productId=104&token=" + token));
        assertTrue(phone.page().contains("中国黑花岗岩"));
        assertTrue("the visit is the newest footprint", footprints().startsWith("104,"));
        // Two backs leave the web page and the list, so reopening the list loads it again from the
        // backend.
        phone.back().back().tap("ll_my_footprint");
        waitFor(() -> titles().startsWith("中国黑花岗岩,"));
        assertTrue(titles(), titles().startsWith("中国黑花岗岩,"));

        phone.tap("tv_edit").tap("中国黑花岗岩").tap("石材防护剂").tap("tv_delete");
        waitFor(() -> shown() == 8);
        assertEquals(8, shown());
        // split drops the trailing empty piece, so eight ids, each followed by a comma, give 8
        // pieces, not 9.
        assertEquals("the backend keeps eight", 8, footprints().split(",").length);
        assertTrue(!footprints().contains("104,") && !footprints().contains("402,"));
    }
}
