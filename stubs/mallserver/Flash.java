/*
 * The backend stand-in's flash-sale area (see MallServer): the quick-buy (限时快购) sessions, their
 * products (the platform's own and those of partners' pick-up stores) and the stores with their
 * locations. Seed data: stubs/mallserver/seed-flash.json. A session's times are given in minutes
 * from the server's start (startMinutes, endMinutes), so the seed always holds a running and a
 * coming session. Flash products keep the app's LimitedSpike names (flashPromotionPdtId,
 * flashPromotionId, productId, flashPromotionPrice in fen, flashPromotionCount, partnerId); name,
 * picture and price come from the catalog product. Stores keep the names of the app's partner
 * store (NearLimitedSpike.StoreInfo) with latitude and longitude.
 *
 *  - flash/promotion/product/getAllNewestSecond (robBuyType, lat, lng): the sessions of that kind
 *    not yet ended, by start time (LimitedSpikeTab), each with the first page of its products
 *    (bos), nearest first from lat/lng; products without a store, or without a location given,
 *    have no distance and come after;
 *  - flash/promotion/product/getAllNewestSecondPage (flashPromotionId, flashPromotionPdtId, lat,
 *    lng): the next page of that session's products after the one named, in the same order.
 *    Prices are in fen, as the app reads them;
 *  - flash/promotion/product/getNearbyStore (flashPromotionId, lat, lng, partnerId): the stores
 *    within NEARBY_METRES that sell in that session (in the sessions running now when there is no
 *    such session), nearest first, as map points (geoList); the store named by partnerId, or else
 *    the nearest, with its products of that session (partnerInfo, productList);
 *  - h5/seckillProduct.html and h5/partnerProduct.html (productId, flashPromotionId): a flash
 *    product's page; while its session runs and items are left, a button per SKU calls the page's
 *    Android bridge spikePurchase({productId, skuStockId, number}); the partner page also calls the
 *    store (makeCall({telephoneNumber})); both have the service button (contactCustomer()).
 */
package mallserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class Flash implements MallServer.Area {
    private static final int PAGE_SIZE = 10;
    /** How far a pick-up store may be to count as nearby. */
    private static final double NEARBY_METRES = 50_000;

    private final MallServer server;
    private final List<JsonObject> sessions = new ArrayList<>();
    private final List<JsonObject> flashProducts = new ArrayList<>();
    private final Map<String, JsonObject> stores = new LinkedHashMap<>();

    Flash(MallServer server) {
        this.server = server;
        long start = System.currentTimeMillis();
        for (JsonElement e : MallServer.array(server.seed, "flashPromotions")) {
            JsonObject s = e.getAsJsonObject().deepCopy();
            s.addProperty("startTime", time(start + 60_000L * MallServer.intOf(MallServer.str(s, "startMinutes"))));
            s.addProperty("endTime", time(start + 60_000L * MallServer.intOf(MallServer.str(s, "endMinutes"))));
            sessions.add(s);
        }
        for (JsonElement e : MallServer.array(server.seed, "flashProducts")) flashProducts.add(e.getAsJsonObject());
        for (JsonElement e : MallServer.array(server.seed, "partners")) {
            stores.put(MallServer.str(e.getAsJsonObject(), "partnerId"), e.getAsJsonObject());
        }
    }

    /** Ends every session now, as when their end times pass (for tests that need the sale over). */
    public void endSessions() {
        synchronized (server) {
            for (JsonObject s : sessions) s.addProperty("endTime", time(System.currentTimeMillis() - 1000));
        }
    }

    @Override
    public JsonElement route(MallServer.Req r) throws MallServer.Fail {
        if (!r.method.equals("GET")) return null;
        switch (r.path) {
            case "flash/promotion/product/getAllNewestSecond": return tabs(r);
            case "flash/promotion/product/getAllNewestSecondPage": return nextPage(r);
            case "flash/promotion/product/getNearbyStore": return nearby(r);
            default: return null;
        }
    }

    // ---------------------------------------------------------------- sessions and their products

    private static String time(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date(millis));
    }

    private JsonObject session(String id) {
        for (JsonObject s : sessions) {
            if (MallServer.str(s, "flashPromotionId").equals(id)) return s;
        }
        return null;
    }

    /**
     * The flash product that the quick-buy checkout buys: of this session, while it runs, and this
     * product (at this price, where the product is sold at several stores).
     */
    JsonObject item(String flashPromotionId, String productId, String price) throws MallServer.Fail {
        JsonObject session = session(flashPromotionId);
        if (session != null && !running(session)) throw new MallServer.Fail("400", "活动已结束");
        JsonObject found = null;
        for (JsonObject fp : flashProducts) {
            if (session != null && flashPromotionId.equals(MallServer.str(fp, "flashPromotionId"))
                    && MallServer.str(fp, "productId").equals(productId)
                    && (found == null || MallServer.str(fp, "flashPromotionPrice").equals(price))) {
                found = fp;
            }
        }
        if (found == null) throw new MallServer.Fail("400", "该商品不在快购活动中");
        return found;
    }

    private static boolean running(JsonObject session) {
        long now = System.currentTimeMillis();
        return MallServer.millis(MallServer.str(session, "startTime")) <= now && now < MallServer.millis(MallServer.str(session, "endTime"));
    }

    /** The phone's position from lat and lng, or null when not given. */
    private static double[] position(MallServer.Req r) {
        String lat = r.get("lat", "").trim();
        String lng = r.get("lng", "").trim();
        if (lat.isEmpty() || lng.isEmpty()) return null;
        try {
            return new double[]{Double.parseDouble(lat), Double.parseDouble(lng)};
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** Great-circle distance in metres. */
    private static double metres(double[] from, double lat, double lng) {
        double p1 = Math.toRadians(from[0]);
        double p2 = Math.toRadians(lat);
        double dp = p2 - p1;
        double dl = Math.toRadians(lng - from[1]);
        double h = Math.sin(dp / 2) * Math.sin(dp / 2) + Math.cos(p1) * Math.cos(p2) * Math.sin(dl / 2) * Math.sin(dl / 2);
        return 2 * 6_371_000 * Math.asin(Math.sqrt(h));
    }

    /** The store's distance from the position, or null when either is unknown. */
    private Double distance(double[] from, String partnerId) {
        JsonObject store = partnerId == null ? null : stores.get(partnerId);
        if (from == null || store == null) return null;
        return metres(from, MallServer.num(MallServer.str(store, "latitude")), MallServer.num(MallServer.str(store, "longitude")));
    }

    /** The session's products, nearest store first, those without a distance after them. */
    private List<JsonObject> productsOf(String flashPromotionId, double[] from) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject fp : flashProducts) {
            if (flashPromotionId.equals(MallServer.str(fp, "flashPromotionId")) && server.product(MallServer.str(fp, "productId")) != null) {
                list.add(fp);
            }
        }
        list.sort((a, b) -> {
            Double da = distance(from, MallServer.str(a, "partnerId"));
            Double db = distance(from, MallServer.str(b, "partnerId"));
            if (da == null || db == null) return da == null ? (db == null ? 0 : 1) : -1;
            return Double.compare(da, db);
        });
        return list;
    }

    /** A flash product as LimitedSpike. */
    private JsonObject view(JsonObject fp, double[] from) {
        JsonObject p = server.product(MallServer.str(fp, "productId"));
        JsonObject v = new JsonObject();
        for (String f : new String[]{"flashPromotionId", "flashPromotionPdtId", "productId"}) v.addProperty(f, MallServer.str(fp, f));
        v.addProperty("productName", MallServer.str(p, "productName"));
        v.addProperty("pic", MallServer.str(p, "pic"));
        v.addProperty("price", MallServer.str(p, "price"));
        v.addProperty("flashPromotionPrice", MallServer.str(fp, "flashPromotionPrice"));
        v.addProperty("flashPromotionCount", MallServer.intOf(MallServer.str(fp, "flashPromotionCount")));
        v.addProperty("partnerId", MallServer.str(fp, "partnerId"));
        Double d = distance(from, MallServer.str(fp, "partnerId"));
        if (d == null) v.add("distance", JsonNull.INSTANCE);
        else v.addProperty("distance", String.valueOf(Math.round(d)));
        return v;
    }

    private JsonArray page(List<JsonObject> list, int from, double[] position) {
        JsonArray a = new JsonArray();
        for (int i = from; i < list.size() && i < from + PAGE_SIZE; i++) a.add(view(list.get(i), position));
        return a;
    }

    private JsonElement tabs(MallServer.Req r) {
        String kind = r.get("robBuyType", "0");
        double[] position = position(r);
        List<JsonObject> open = new ArrayList<>();
        for (JsonObject s : sessions) {
            if (kind.equals(MallServer.str(s, "robBuyType")) && MallServer.millis(MallServer.str(s, "endTime")) > System.currentTimeMillis()) open.add(s);
        }
        open.sort((a, b) -> Long.compare(MallServer.millis(MallServer.str(a, "startTime")), MallServer.millis(MallServer.str(b, "startTime"))));
        JsonArray a = new JsonArray();
        for (JsonObject s : open) {
            JsonObject tab = new JsonObject();
            String id = MallServer.str(s, "flashPromotionId");
            tab.addProperty("flashPromotionId", id);
            tab.addProperty("startTime", MallServer.str(s, "startTime"));
            tab.addProperty("endTime", MallServer.str(s, "endTime"));
            tab.add("bos", page(productsOf(id, position), 0, position));
            a.add(tab);
        }
        return a;
    }

    private JsonElement nextPage(MallServer.Req r) throws MallServer.Fail {
        String id = r.get("flashPromotionId", "");
        if (session(id) == null) throw new MallServer.Fail("400", "活动不存在");
        double[] position = position(r);
        List<JsonObject> list = productsOf(id, position);
        String after = r.get("flashPromotionPdtId", "");
        int from = list.size();
        for (int i = 0; i < list.size(); i++) {
            if (after.equals(MallServer.str(list.get(i), "flashPromotionPdtId"))) from = i + 1;
        }
        return page(list, from, position);
    }

    // ---------------------------------------------------------------- nearby pick-up stores

    private JsonElement nearby(MallServer.Req r) {
        double[] position = position(r);
        List<String> sessionIds = new ArrayList<>();
        JsonObject named = session(r.get("flashPromotionId", ""));
        if (named != null) {
            sessionIds.add(MallServer.str(named, "flashPromotionId"));
        } else {
            for (JsonObject s : sessions) if (running(s)) sessionIds.add(MallServer.str(s, "flashPromotionId"));
        }
        List<JsonObject> sold = new ArrayList<>();
        List<String> storeIds = new ArrayList<>();
        for (String id : sessionIds) {
            for (JsonObject fp : productsOf(id, position)) {
                String partnerId = MallServer.str(fp, "partnerId");
                if (partnerId == null || !stores.containsKey(partnerId)) continue;
                Double d = distance(position, partnerId);
                if (d != null && d > NEARBY_METRES) continue;
                sold.add(fp);
                if (!storeIds.contains(partnerId)) storeIds.add(partnerId);
            }
        }
        JsonArray geo = new JsonArray();
        for (String id : storeIds) {
            JsonObject store = stores.get(id);
            JsonObject g = new JsonObject();
            g.addProperty("id", id);
            g.addProperty("lat", MallServer.str(store, "latitude"));
            g.addProperty("lng", MallServer.str(store, "longitude"));
            Double d = distance(position, id);
            g.addProperty("distance", d == null ? "" : String.valueOf(Math.round(d)));
            geo.add(g);
        }
        String chosen = r.get("partnerId", "");
        if (!storeIds.contains(chosen)) chosen = storeIds.isEmpty() ? null : storeIds.get(0);
        JsonObject o = new JsonObject();
        o.add("geoList", geo);
        JsonArray products = new JsonArray();
        if (chosen == null) {
            o.add("partnerInfo", JsonNull.INSTANCE);
        } else {
            JsonObject store = stores.get(chosen);
            JsonObject info = new JsonObject();
            for (String f : new String[]{"partnerId", "corporateName", "headPortrait", "phone", "province", "city", "region", "address"}) {
                info.addProperty(f, MallServer.str(store, f));
            }
            Double d = distance(position, chosen);
            if (d == null) info.add("distance", JsonNull.INSTANCE);
            else info.addProperty("distance", String.valueOf(Math.round(d)));
            o.add("partnerInfo", info);
            for (JsonObject fp : sold) {
                if (chosen.equals(MallServer.str(fp, "partnerId"))) products.add(view(fp, position));
            }
        }
        o.add("productList", products);
        return o;
    }

    // ---------------------------------------------------------------- H5 pages

    @Override
    public String page(MallServer.Req r) {
        boolean partner = r.path.equals("h5/partnerProduct.html");
        if (!partner && !r.path.equals("h5/seckillProduct.html")) return null;
        String productId = r.get("productId", "");
        String sessionId = r.get("flashPromotionId", "");
        JsonObject fp = null;
        for (JsonObject f : flashProducts) {
            if (productId.equals(MallServer.str(f, "productId")) && sessionId.equals(MallServer.str(f, "flashPromotionId"))
                    && (MallServer.str(f, "partnerId") != null) == partner) {
                fp = f;
            }
        }
        JsonObject p = server.product(productId);
        JsonObject session = session(sessionId);
        if (fp == null || p == null || session == null) return "<html><body><p>商品不存在</p></body></html>";
        int left = MallServer.intOf(MallServer.str(fp, "flashPromotionCount"));
        StringBuilder b = new StringBuilder("<html><head><meta charset=\"utf-8\"><title>")
                .append(MallServer.esc(MallServer.str(p, "productName"))).append("</title></head><body>")
                .append("<h1>").append(MallServer.esc(MallServer.str(p, "productName"))).append("</h1>")
                .append("<p>快购价 ¥").append(MallServer.yuan(MallServer.str(fp, "flashPromotionPrice")))
                .append(" 原价 ¥").append(MallServer.yuan(MallServer.str(p, "price"))).append("</p>")
                .append("<p>").append(MallServer.esc(MallServer.str(session, "startTime"))).append(" - ")
                .append(MallServer.esc(MallServer.str(session, "endTime"))).append(" 剩余").append(left).append("件</p>");
        if (partner) {
            JsonObject store = stores.get(MallServer.str(fp, "partnerId"));
            JsonObject call = new JsonObject();
            call.addProperty("telephoneNumber", MallServer.str(store, "phone"));
            b.append("<p>自提点：").append(MallServer.esc(MallServer.str(store, "corporateName"))).append(" ")
                    .append(MallServer.esc(MallServer.str(store, "address"))).append("</p>")
                    .append("<button onclick='Android.makeCall(").append(MallServer.esc(new com.google.gson.Gson().toJson(call.toString())))
                    .append(")'>联系商家</button>");
        }
        if (!running(session)) {
            b.append("<p>").append(MallServer.millis(MallServer.str(session, "startTime")) > System.currentTimeMillis() ? "即将开始" : "已结束").append("</p>");
        } else if (left <= 0) {
            b.append("<p>已抢光</p>");
        } else {
            b.append("<ul>");
            for (JsonElement e : MallServer.array(p, "skus")) {
                JsonObject s = e.getAsJsonObject();
                JsonObject arg = new JsonObject();
                arg.addProperty("productId", productId);
                arg.addProperty("skuStockId", MallServer.str(s, "skuId"));
                arg.addProperty("number", "1");
                b.append("<li>").append(MallServer.esc(MallServer.str(s, "spData")))
                        .append(" <button onclick='Android.spikePurchase(").append(MallServer.esc(new com.google.gson.Gson().toJson(arg.toString())))
                        .append(")'>").append(MallServer.esc(MallServer.str(s, "spData"))).append(" 立即抢购</button></li>");
            }
            b.append("</ul>");
        }
        return b.append("<button onclick='Android.contactCustomer()'>客服</button></body></html>").toString();
    }
}
