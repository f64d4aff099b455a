/*
 * Searches My orders once for each order type and checks which order numbers each keyword finds.
 * search opens the search screen from the current type, submits the keyword with ENTER, and
 * cancels back to OrderActivity so that the next type tab can be tapped.
 */
package com.solvitor.daweihumall.ui.my.order;

import static org.junit.Assert.assertEquals;

import com.solvitor.daweihumall.SignedIn;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/** The search of My orders finds the orders of the type shown whose products match the keyword. */
public class OrderSearchTest extends SignedIn {

    private void search(String keyword, List<String> found) {
        phone.tap("iv_search");
        waitFor(() -> phone.current() instanceof OrderSearchActivity);
        phone.type("et_search", keyword).key("ENTER");
        waitFor(() -> ShownOrders.orderSns(phone.current()).equals(found));
        assertEquals(found, ShownOrders.orderSns(phone.current()));
        phone.tap("tv_cancel");
        // Returning to OrderActivity is required before the next type tab is tapped.
        waitFor(() -> phone.current() instanceof OrderActivity);
    }

    @Test
    public void eachOrderTypeIsSearchedByKeyword() {
        openMain("13800000001");
        phone.tap("rb_my").tap("rl_all_order");
        waitFor(() -> phone.current() instanceof OrderActivity);
        // No type tab has been tapped yet, so this search covers the type the screen opens on.
        search("黑金花", Arrays.asList("DW2024050235"));
        phone.tap("rb_order");
        // Under the mall type, 茶盘 matches three orders.
        search("茶盘", Arrays.asList("DW2024050321", "DW2024041017", "DW2024032014"));
        phone.tap("rb_pin");
        search("荒料", Arrays.asList("DW2024042042", "DW2024031841"));
    }
}
