/*
 * Reads the goods list straight from GoodsListActivity's getRecommend and compares the product
 * names in order. Each sort tab and the keyword search are therefore checked as the exact sequence
 * the screen holds, after the backend has answered.
 */
package com.solvitor.daweihumall.ui.classify;

import static org.junit.Assert.assertEquals;

import com.solvitor.daweihumall.SignedIn;
import com.solvitor.daweihumall.models.Recommend;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The classify tab: a child category opens its goods, which the sort tabs and a keyword change. */
public class ClassifyTabTest extends SignedIn {

    private List<String> shown() {
        List<String> names = new ArrayList<>();
        for (Recommend r : ((GoodsListActivity) phone.current()).getRecommend()) {
            names.add(r.getProductName());
        }
        return names;
    }

    private void expect(String... names) {
        // waitFor lets the backend's answer arrive first, and the assert then reports the actual
        // list if it never matched.
        waitFor(() -> shown().equals(Arrays.asList(names)));
        assertEquals(Arrays.asList(names), shown());
    }

    @Test
    public void aChildCategoryListsItsGoodsAndTheSortTabsAndKeywordChangeTheList() {
        openMain("13800000001");
        phone.tap("rb_classify");
        waitFor(() -> phone.shows("大理石"));
        phone.tap("大理石");
        expect("爵士白大理石板材", "黑金花大理石", "卡拉拉白荒料", "雪花白荒料");

        phone.tap("tv_price");
        expect("卡拉拉白荒料", "雪花白荒料", "爵士白大理石板材", "黑金花大理石");
        // A second tap on tv_price reverses the order that the first tap gave.
        phone.tap("tv_price");
        expect("黑金花大理石", "爵士白大理石板材", "雪花白荒料", "卡拉拉白荒料");
        phone.tap("tv_new");
        // tv_new filters the list down to two of the four goods as well as sorting it.
        expect("爵士白大理石板材", "雪花白荒料");
        phone.tap("tv_sale");
        expect("爵士白大理石板材", "黑金花大理石", "雪花白荒料", "卡拉拉白荒料");

        phone.tap("iv_search");
        phone.type("et_search", "荒料");
        phone.key("ENTER");
        // The keyword search keeps only the two goods whose names contain 荒料.
        expect("雪花白荒料", "卡拉拉白荒料");
    }
}
