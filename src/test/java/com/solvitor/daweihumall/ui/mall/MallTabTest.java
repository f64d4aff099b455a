/*
 * Three tests on the mall tab, each waiting for 黑金花大理石 on screen as the sign that the tab has
 * loaded. The first checks what SJDSMallFragment holds, then searches twice, once with matches and
 * once without. The second restarts the backend on an enlarged seed to test paging. The third
 * opens two entries shown to an ordinary user.
 */
package com.solvitor.daweihumall.ui.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.solvitor.daweihumall.R;
import com.solvitor.daweihumall.SignedIn;
import com.solvitor.daweihumall.ui.MainActivity;
import com.solvitor.daweihumall.ui.member.MemberInterests2Activity;
import com.solvitor.daweihumall.ui.message.MessageNotifyActivity;
import com.solvitor.daweihumall.ui.search.SearchActivity;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import mallserver.MallServer;

import org.junit.Test;

/** The mall tab: banner, stone goods, search; its entries to messages and member interests. */
public class MallTabTest extends SignedIn {

    @Test
    public void theMallTabShowsBannerAndStonesAndSearchFindsGoodsOrNone() {
        openMain("13800000001");
        waitFor(() -> phone.shows("黑金花大理石"));
        SJDSMallFragment mall = (SJDSMallFragment) ((MainActivity) phone.current()).getMallFragment();
        assertEquals("two home banners, shown twice round", 4, mall.getStrUrl().size());
        assertEquals(4, mall.getGoods().size());
        assertFalse("marbles are not stone goods", phone.shows("卡拉拉白荒料"));
        assertFalse("an advanced user has no member interests entry", phone.current().findViewById(R.id.cl_members).isShown());

        phone.tap("rl_search");
        phone.type("et_search", "花岗岩");
        phone.key("ENTER");
        waitFor(() -> phone.shows("芝麻灰花岗岩"));
        assertTrue(phone.shows("中国黑花岗岩"));
        assertEquals(2, ((SearchActivity) phone.current()).getGoods().size());

        phone.type("et_search", "汉白玉");
        phone.key("ENTER");
        // Waiting for the old result to vanish confirms that the second search's answer has
        // replaced the list.
        waitFor(() -> !phone.shows("芝麻灰花岗岩"));
        assertTrue("no goods match", ((SearchActivity) phone.current()).getGoods().isEmpty());
    }

    @Test
    public void theStoneListLoadsItsNextPageWhenFlungToItsEnd() throws Exception {
        // The seed data with 21 more stone goods, so that they come in two pages (20, then 5).
        Path seeds = Files.createTempDirectory("seed");
        Path given = Paths.get(MallServer.SEED_PATH);
        // Every file beside the seed is copied into the new directory so the new server finds them
        // next to its seed; the directory is fresh, so Files.copy meets no existing name.
        try (java.util.stream.Stream<Path> beside = Files.list(given.getParent())) {
            for (Path f : (Iterable<Path>) beside::iterator) {
                Files.copy(f, seeds.resolve(f.getFileName()));
            }
        }
        JsonObject seed = JsonParser.parseString(Files.readString(given)).getAsJsonObject();
        JsonArray products = seed.getAsJsonArray("products");
        for (int i = 1; i <= 21; i++) {
            // Each copy of the first product keeps its other fields but gets ids 901 to 921 and
            // names 板材1 to 板材21. The first test's 4 stone goods plus these 21 give 25.
            JsonObject stone = products.get(0).getAsJsonObject().deepCopy();
            stone.addProperty("productId", String.valueOf(900 + i));
            stone.addProperty("productName", "板材" + i);
            products.add(stone);
        }
        // The edited seed is written as seed.json, replacing any copied file of that name.
        Files.writeString(seeds.resolve("seed.json"), seed.toString());
        // The shared server is stopped and the field reassigned, so the rest of the test talks to
        // the new one.
        server.stop();
        server = new MallServer(seeds.resolve("seed.json"));
        server.start();
        server.applySettings();

        openMain("13800000001");
        waitFor(() -> phone.shows("黑金花大理石"));
        SJDSMallFragment mall = (SJDSMallFragment) ((MainActivity) phone.current()).getMallFragment();
        assertEquals(20, mall.getGoods().size());
        // At most 12 flings, one second apart, stopping as soon as the second page has arrived.
        for (int i = 0; i < 12 && mall.getGoods().size() < 25; i++) {
            phone.flick("recycler_view").waitMs(1000);
        }
        assertEquals(25, mall.getGoods().size());
        // 板材21 at index 24 shows that the second page is appended after the first, in seed order.
        assertEquals("板材21", mall.getGoods().get(24).getProductName());
    }

    @Test
    public void anOrdinaryUserOpensMessagesAndMemberInterests() {
        openMain("13800000014");
        waitFor(() -> phone.shows("黑金花大理石"));
        phone.tap("iv_message");
        assertTrue(phone.current() instanceof MessageNotifyActivity);
        phone.back();
        phone.tap("cl_members");
        assertTrue(phone.current() instanceof MemberInterests2Activity);
    }
}
