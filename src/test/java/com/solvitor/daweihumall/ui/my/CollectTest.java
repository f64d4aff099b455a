package com.solvitor.daweihumall.ui.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.solvitor.daweihumall.R;
import com.solvitor.daweihumall.SignedIn;
import com.solvitor.daweihumall.ui.WebViewActivity;

import org.junit.Test;

/** My collections and footprints (my tab): the list, a goods page, deleting the checked ones. */
public class CollectTest extends SignedIn {

    private int shown() {
        RecyclerView list = phone.current().findViewById(R.id.recycler_view);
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
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(server.baseUrl() + "product/getAllCollect/0").openConnection();
        c.setRequestProperty("Authorization", token);
        try (java.io.InputStream in = c.getInputStream()) {
            String answer = new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
            assertEquals("the backend keeps eight", 8, answer.split("pdtCollectId").length - 1);
            assertTrue(!answer.contains("\"402\"") && !answer.contains("\"401\""));
        }
    }
}
