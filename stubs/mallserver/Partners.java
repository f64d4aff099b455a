/*
 * The backend stand-in's partner area (part of the app's backend, see MallServer): partners
 * (suppliers with a pick-up store) and their merchant assistant, supplier applications, and each
 * user's shop of flash-sale products. State in memory, from stubs/mallserver/seed-partner.json:
 *
 *  - ums-partner/today-results, query-detail (trades by month, newest first), merchandise (stock),
 *    electronic (the pick-up orders of the partner's store), verification-list and verification:
 *    a pick-up code (Order.code, shown by the buyer as a QR code) is written off once, by the partner
 *    of its order, while it has not expired; the goods leave the store's stock, the sale becomes a
 *    trade and a write-off record, and its amount goes to the partner's balance;
 *  - ums-partner/order-detail/{orderId}: a pick-up order with its store, for its buyer or partner;
 *  - ums-partner-review/judge and apply: the user's supplier state (-1 none, 0 refused, 1 partner,
 *    2 under review) and a new application (its ID photos must be files uploaded before; its
 *    region from the district tree that the checkout's area answers);
 *  - flash/promotion/product/getMyStore, getAllProduct/{cpyType} (paged after the last id),
 *    getAllHistory (the flash sales, paged after the last histroyId), getHasSold/{orderId}/info,
 *    getFlashProductMesg, addUserFlashProduct (puts a product of the user's into the next session;
 *    the user needs a store), userIncome/{id} (buys back a returnable product: its price goes to the
 *    user's balance), product/store/add (the user's one store, then in user/info as storeInfo).
 *
 * Seed-relative times: a trade's "minutesAgo" is counted back from the start, but not before the
 * start of the day, so that the day and month the screens open on have the seeded trades. The sessions of
 * "shopFlashSessions" ("HH:mm" start of each day) give the next session of a product put on sale.
 */
package mallserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.List;

final class Partners implements MallServer.Area {

    private final MallServer s;
    private final List<JsonObject> partners = new ArrayList<>();
    private final List<JsonObject> reviews = new ArrayList<>();
    private final List<JsonObject> trades = new ArrayList<>();
    private final List<JsonObject> stock = new ArrayList<>();
    private final List<JsonObject> writeOffs = new ArrayList<>();
    private final List<JsonObject> shopProducts = new ArrayList<>();
    private final List<JsonObject> history = new ArrayList<>();
    private final List<String> sessions = new ArrayList<>();

    Partners(MallServer s) {
        this.s = s;
        JsonObject seed = s.seed;
        for (JsonElement e : MallServer.array(seed, "partners")) partners.add(e.getAsJsonObject());
        for (JsonElement e : MallServer.array(seed, "partnerReviews")) reviews.add(e.getAsJsonObject());
        for (JsonElement e : MallServer.array(seed, "partnerStock")) stock.add(e.getAsJsonObject());
        for (JsonElement e : MallServer.array(seed, "partnerWriteOffs")) writeOffs.add(e.getAsJsonObject());
        for (JsonElement e : MallServer.array(seed, "shopFlashProducts")) shopProducts.add(e.getAsJsonObject());
        for (JsonElement e : MallServer.array(seed, "shopFlashHistory")) history.add(e.getAsJsonObject());
        for (JsonElement e : MallServer.array(seed, "shopFlashSessions")) sessions.add(e.getAsString());
        long now = System.currentTimeMillis();
        long dayStart = dayStart(now);
        for (JsonElement e : MallServer.array(seed, "partnerTrades")) {
            JsonObject t = e.getAsJsonObject();
            long at = Math.max(dayStart, now - 60_000L * MallServer.intOf(MallServer.str(t, "minutesAgo")));
            t.remove("minutesAgo");
            t.addProperty("createTime", String.valueOf(at));
            trades.add(t);
        }
    }

    @Override
    public JsonElement route(MallServer.Req r) throws MallServer.Fail {
        String p = r.path;
        String m = r.method;
        if (m.equals("GET") && p.equals("ums-partner/today-results")) return todayResults(r);
        if (m.equals("POST") && p.equals("ums-partner/query-detail")) return queryDetail(r);
        if (m.equals("POST") && p.equals("ums-partner/merchandise")) return merchandise(r);
        if (m.equals("POST") && p.equals("ums-partner/electronic")) return electronic(r);
        if (m.equals("POST") && p.equals("ums-partner/verification-list")) return writeOffList(r);
        if (m.equals("POST") && p.equals("ums-partner/verification")) return writeOff(r);
        if (m.equals("GET") && p.startsWith("ums-partner/order-detail/")) {
            return orderDetail(r, p.substring("ums-partner/order-detail/".length()));
        }
        if (m.equals("POST") && p.equals("ums-partner-review/judge")) return judge(r);
        if (m.equals("POST") && p.equals("ums-partner-review/apply")) return apply(r);
        String f = "flash/promotion/product/";
        if (m.equals("GET") && p.equals(f + "getMyStore")) return myStore(r);
        if (m.equals("GET") && p.startsWith(f + "getAllProduct/")) return allProducts(r, p.substring((f + "getAllProduct/").length()));
        if (m.equals("GET") && p.equals(f + "getAllHistory")) return allHistory(r);
        if (m.equals("POST") && p.startsWith(f + "getHasSold/") && p.endsWith("/info")) {
            return sold(r, p.substring((f + "getHasSold/").length(), p.length() - "/info".length()));
        }
        if (m.equals("POST") && p.equals(f + "getFlashProductMesg")) return flashProductMesg(r);
        if (m.equals("POST") && p.equals(f + "addUserFlashProduct")) return shelve(r);
        if (m.equals("POST") && p.startsWith(f + "userIncome/")) return buyBack(r, p.substring((f + "userIncome/").length()));
        if (m.equals("POST") && p.equals("product/store/add")) return addStore(r);
        return null;
    }

    // ---------------------------------------------------------------- merchant assistant

    private JsonObject partnerByUser(String userId) {
        for (JsonObject p : partners) if (userId.equals(MallServer.str(p, "userId"))) return p;
        return null;
    }

    private JsonObject partner(String partnerId) {
        for (JsonObject p : partners) if (partnerId.equals(MallServer.str(p, "partnerId"))) return p;
        return null;
    }

    /** The signed-in user's partner record, or the refusal a user who is none gets. */
    private JsonObject myPartner(MallServer.Req r) throws MallServer.Fail {
        JsonObject p = partnerByUser(MallServer.str(s.user(r), "userId"));
        if (p == null) throw new MallServer.Fail("400", "您还不是商家");
        return p;
    }

    private List<JsonObject> tradesOf(JsonObject partner) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject t : trades) if (same(t, partner, "partnerId")) list.add(t);
        list.sort(Comparator.comparingLong((JsonObject t) -> Long.parseLong(MallServer.str(t, "createTime"))).reversed());
        return list;
    }

    private JsonElement todayResults(MallServer.Req r) throws MallServer.Fail {
        JsonObject partner = myPartner(r);
        Calendar today = Calendar.getInstance();
        BigDecimal total = BigDecimal.ZERO;
        int count = 0;
        for (JsonObject t : tradesOf(partner)) {
            Calendar at = Calendar.getInstance();
            at.setTimeInMillis(Long.parseLong(MallServer.str(t, "createTime")));
            if (at.get(Calendar.YEAR) == today.get(Calendar.YEAR) && at.get(Calendar.DAY_OF_YEAR) == today.get(Calendar.DAY_OF_YEAR)) {
                total = total.add(new BigDecimal(MallServer.str(t, "productPrice")));
                count++;
            }
        }
        JsonObject o = new JsonObject();
        o.addProperty("totalAmount", total.toPlainString());
        o.addProperty("orderNumber", String.valueOf(count));
        return o;
    }

    /** The partner's trades of a month (month counted from 0, as the app sends it), newest first. */
    private JsonElement queryDetail(MallServer.Req r) throws MallServer.Fail {
        JsonObject partner = myPartner(r);
        int year = MallServer.intOf(r.get("year"));
        int month = MallServer.intOf(r.get("month"));
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject t : tradesOf(partner)) {
            Calendar at = Calendar.getInstance();
            at.setTimeInMillis(Long.parseLong(MallServer.str(t, "createTime")));
            if (at.get(Calendar.YEAR) == year && at.get(Calendar.MONTH) == month) found.add(t);
        }
        JsonArray a = new JsonArray();
        for (JsonObject t : page(found, r)) {
            JsonObject product = s.product(MallServer.str(t, "productId"));
            JsonObject v = new JsonObject();
            v.addProperty("orderId", MallServer.str(t, "orderId"));
            v.addProperty("productName", MallServer.str(product, "productName"));
            v.addProperty("productPic", MallServer.str(product, "pic"));
            v.addProperty("productPrice", MallServer.str(t, "productPrice"));
            v.addProperty("createTime", MallServer.str(t, "createTime"));
            a.add(v);
        }
        return a;
    }

    private JsonElement merchandise(MallServer.Req r) throws MallServer.Fail {
        JsonObject partner = myPartner(r);
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject st : stock) if (same(st, partner, "partnerId")) found.add(st);
        JsonArray a = new JsonArray();
        for (JsonObject st : page(found, r)) {
            JsonObject product = s.product(MallServer.str(st, "productId"));
            JsonObject v = new JsonObject();
            v.addProperty("productId", MallServer.str(st, "productId"));
            v.addProperty("productName", MallServer.str(product, "productName"));
            v.addProperty("pic", MallServer.str(product, "pic"));
            v.addProperty("price", MallServer.str(st, "price"));
            v.addProperty("stock", MallServer.str(st, "stock"));
            v.addProperty("sale", MallServer.str(st, "sale"));
            a.add(v);
        }
        return a;
    }

    /** The pick-up orders of the partner's store (e-vouchers), newest first. */
    private JsonElement electronic(MallServer.Req r) throws MallServer.Fail {
        JsonObject partner = myPartner(r);
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject o : s.orders) if (same(o, partner, "partnerId")) found.add(o);
        found.sort(Comparator.comparingLong((JsonObject o) -> MallServer.millis(MallServer.str(o, "paymentTime"))).reversed());
        JsonArray a = new JsonArray();
        for (JsonObject o : page(found, r)) {
            JsonObject item = firstItem(o);
            JsonObject v = new JsonObject();
            v.addProperty("orderId", MallServer.str(o, "orderId"));
            v.addProperty("productName", MallServer.str(item, "productName"));
            v.addProperty("productPic", MallServer.str(item, "productPic"));
            v.addProperty("productQuantity", MallServer.str(item, "productQuantity"));
            v.addProperty("totalAmount", MallServer.str(o, "totalAmount"));
            v.addProperty("orderStatus", MallServer.str(o, "orderStatus"));
            v.addProperty("createTime", String.valueOf(MallServer.millis(MallServer.str(o, "paymentTime"))));
            a.add(v);
        }
        return a;
    }

    private JsonElement writeOffList(MallServer.Req r) throws MallServer.Fail {
        JsonObject partner = myPartner(r);
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject w : writeOffs) if (same(w, partner, "partnerId")) found.add(w);
        found.sort(Comparator.comparingLong((JsonObject w) -> Long.parseLong(MallServer.str(w, "createTime"))).reversed());
        JsonArray a = new JsonArray();
        for (JsonObject w : page(found, r)) a.add(w.deepCopy());
        return a;
    }

    /** Writes off a pick-up code of one of the partner's orders, once, before it expires. */
    private JsonElement writeOff(MallServer.Req r) throws MallServer.Fail {
        JsonObject partner = myPartner(r);
        String code = r.get("code", "").trim();
        JsonObject order = null;
        for (JsonObject o : s.orders) {
            if (!code.isEmpty() && code.equals(MallServer.str(o, "code"))) order = o;
        }
        if (order == null || !same(order, partner, "partnerId")) throw new MallServer.Fail("400", "核销码无效");
        if ("1".equals(MallServer.str(order, "isStatus"))) throw new MallServer.Fail("400", "该核销码已使用");
        if (!"0".equals(codeState(order))) throw new MallServer.Fail("400", "该核销码已过期");
        JsonObject item = firstItem(order);
        JsonObject st = null;
        for (JsonObject x : stock) {
            if (same(x, partner, "partnerId") && MallServer.str(x, "productId").equals(MallServer.str(item, "productId"))) st = x;
        }
        int quantity = MallServer.intOf(MallServer.str(item, "productQuantity"));
        if (st == null || MallServer.intOf(MallServer.str(st, "stock")) < quantity) throw new MallServer.Fail("400", "门店库存不足");
        st.addProperty("stock", String.valueOf(MallServer.intOf(MallServer.str(st, "stock")) - quantity));
        st.addProperty("sale", String.valueOf(MallServer.intOf(MallServer.str(st, "sale")) + quantity));
        order.addProperty("isStatus", "1");
        order.addProperty("orderStatus", "3");
        String at = String.valueOf(System.currentTimeMillis());
        JsonObject w = new JsonObject();
        w.addProperty("recordId", s.newId("wo"));
        w.addProperty("code", code);
        w.addProperty("orderId", MallServer.str(order, "orderId"));
        w.addProperty("partnerId", MallServer.str(partner, "partnerId"));
        w.addProperty("partnerName", MallServer.str(partner, "corporateName"));
        w.addProperty("productName", MallServer.str(item, "productName"));
        w.addProperty("productPic", MallServer.str(item, "productPic"));
        w.addProperty("productPrice", MallServer.str(item, "productPrice"));
        w.addProperty("totalPrice", MallServer.str(order, "totalAmount"));
        w.addProperty("createTime", at);
        w.addProperty("updateTime", at);
        writeOffs.add(w);
        JsonObject t = new JsonObject();
        t.addProperty("partnerId", MallServer.str(partner, "partnerId"));
        t.addProperty("orderId", MallServer.str(order, "orderId"));
        t.addProperty("productId", MallServer.str(item, "productId"));
        t.addProperty("productPrice", MallServer.str(order, "totalAmount"));
        t.addProperty("createTime", at);
        trades.add(t);
        JsonObject owner = s.usersById.get(MallServer.str(partner, "userId"));
        owner.addProperty("balance", MallServer.balance(owner).add(new BigDecimal(MallServer.str(order, "totalAmount"))).toPlainString());
        return new JsonPrimitive("核销成功");
    }

    /** The pick-up code's state as the app reads isStatus: 0 unused, 1 used, 2 expired. */
    private static String codeState(JsonObject order) {
        if ("1".equals(MallServer.str(order, "isStatus"))) return "1";
        String expire = MallServer.str(order, "expireTime");
        return expire != null && Long.parseLong(expire) < System.currentTimeMillis() ? "2" : "0";
    }

    /** A pick-up order with its partner's store, for the buyer or the partner. */
    private JsonElement orderDetail(MallServer.Req r, String orderId) throws MallServer.Fail {
        String userId = MallServer.str(s.user(r), "userId");
        JsonObject order = null;
        for (JsonObject o : s.orders) if (orderId.equals(MallServer.str(o, "orderId"))) order = o;
        JsonObject partner = order == null || MallServer.str(order, "partnerId") == null ? null : partner(MallServer.str(order, "partnerId"));
        if (partner == null || !(userId.equals(MallServer.str(order, "userId")) || userId.equals(MallServer.str(partner, "userId")))) {
            throw new MallServer.Fail("400", "订单不存在");
        }
        JsonObject v = new JsonObject();
        for (String f : new String[]{"orderId", "orderSn", "orderStatus", "payType", "paymentTime", "totalAmount",
                "receiverName", "receiverPhone", "partnerId", "code", "expireTime"}) {
            v.add(f, order.get(f));
        }
        v.add("omsOrderItem", MallServer.array(order, "omsOrderItem").deepCopy());
        v.addProperty("isStatus", codeState(order));
        for (String f : new String[]{"corporateName", "headPortrait", "phone", "province", "city", "region", "address",
                "latitude", "longitude"}) {
            v.add(f, partner.get(f));
        }
        return v;
    }

    // ---------------------------------------------------------------- supplier applications

    private JsonObject lastReview(String userId) {
        JsonObject last = null;
        for (JsonObject v : reviews) if (userId.equals(MallServer.str(v, "userId"))) last = v;
        return last;
    }

    private JsonElement judge(MallServer.Req r) throws MallServer.Fail {
        String userId = MallServer.str(s.user(r), "userId");
        JsonObject review = lastReview(userId);
        boolean isPartner = partnerByUser(userId) != null;
        JsonObject o = new JsonObject();
        o.addProperty("status", isPartner ? "1" : review == null ? "-1" : MallServer.str(review, "status"));
        o.addProperty("isPartner", isPartner);
        return o;
    }

    private static final String[] APPLICATION = {"realName", "idyCard", "idyFront", "idyReverse", "corporateName",
            "uniformSocialCreditCode", "province", "address", "position", "phone", "email"};

    private JsonElement apply(MallServer.Req r) throws MallServer.Fail {
        String userId = MallServer.str(s.user(r), "userId");
        if (partnerByUser(userId) != null) throw new MallServer.Fail("400", "您已是供应商");
        JsonObject last = lastReview(userId);
        if (last != null && "2".equals(MallServer.str(last, "status"))) throw new MallServer.Fail("400", "您的申请正在审核中");
        JsonObject review = new JsonObject();
        for (String f : APPLICATION) {
            String v = r.get(f, "").trim();
            if (v.isEmpty()) throw new MallServer.Fail("400", "请完整填写申请资料");
            review.addProperty(f, v);
        }
        for (String f : new String[]{"city", "region"}) review.addProperty(f, r.get(f, ""));
        if (!review.get("idyCard").getAsString().matches("[1-9]\\d{14}|[1-9]\\d{16}[\\dXx]")) throw new MallServer.Fail("400", "身份证格式不正确");
        if (!s.uploads.containsKey(r.get("idyFront")) || !s.uploads.containsKey(r.get("idyReverse"))) {
            throw new MallServer.Fail("400", "请上传身份证照片");
        }
        review.addProperty("reviewId", s.newId("rv"));
        review.addProperty("userId", userId);
        review.addProperty("status", "2");
        review.addProperty("createTime", MallServer.now());
        reviews.add(review);
        return new JsonPrimitive("申请已提交");
    }

    // ---------------------------------------------------------------- the user's shop

    private List<JsonObject> productsOf(String userId) {
        List<JsonObject> list = new ArrayList<>();
        for (int i = shopProducts.size() - 1; i >= 0; i--) {
            if (userId.equals(MallServer.str(shopProducts.get(i), "userId"))) list.add(shopProducts.get(i));
        }
        return list;
    }

    private JsonObject myProduct(MallServer.Req r, String id) throws MallServer.Fail {
        String userId = MallServer.str(s.user(r), "userId");
        for (JsonObject fp : shopProducts) {
            if (id != null && id.equals(MallServer.str(fp, "flashPromotionPdtId")) && userId.equals(MallServer.str(fp, "userId"))) return fp;
        }
        throw new MallServer.Fail("400", "产品不存在");
    }

    /** A ShopProduct as the shop lists read it. */
    private JsonObject shopProductView(JsonObject fp) {
        JsonObject product = s.product(MallServer.str(fp, "productId"));
        JsonObject v = new JsonObject();
        for (String f : new String[]{"flashPromotionPdtId", "productId", "userId", "cpyType", "flashProductStatus", "orderId"}) {
            v.add(f, fp.get(f));
        }
        v.addProperty("flashPromotionPrice", MallServer.str(fp, "flashPromotionPrice"));
        JsonObject sp = new JsonObject();
        sp.addProperty("productName", MallServer.str(product, "productName"));
        sp.addProperty("pic", MallServer.str(product, "pic"));
        v.add("storeProduct", sp);
        return v;
    }

    private JsonObject historyView(JsonObject h) {
        JsonObject product = s.product(MallServer.str(h, "productId"));
        JsonObject publisher = s.usersById.get(MallServer.str(h, "publisherId"));
        JsonObject buyer = s.usersById.get(MallServer.str(h, "buyerId"));
        JsonObject v = new JsonObject();
        v.addProperty("histroyId", MallServer.str(h, "histroyId"));
        v.addProperty("productName", MallServer.str(product, "productName"));
        v.addProperty("productPic", MallServer.str(product, "pic"));
        v.addProperty("productIdPrice", MallServer.str(h, "price"));
        v.addProperty("nickName", MallServer.str(publisher, "nickname"));
        v.addProperty("userPic", MallServer.str(publisher, "headPortrait"));
        v.addProperty("newNickname", MallServer.str(buyer, "nickname"));
        v.addProperty("newUserPic", MallServer.str(buyer, "headPortrait"));
        return v;
    }

    /** The user's shop: the latest flash sale and the user's newest flash products (pageSize). */
    private JsonElement myStore(MallServer.Req r) throws MallServer.Fail {
        String userId = MallServer.str(s.user(r), "userId");
        int size = Math.max(1, MallServer.intOf(r.get("pageSize", "5")));
        JsonObject o = new JsonObject();
        o.add("msgVO", history.isEmpty() ? null : historyView(history.get(history.size() - 1)));
        JsonArray list = new JsonArray();
        for (JsonObject fp : productsOf(userId)) {
            if (list.size() < size && cpy(fp, r.get("cpyType"))) list.add(shopProductView(fp));
        }
        o.add("storeDtoS", list);
        return o;
    }

    private static boolean cpy(JsonObject fp, String cpyType) {
        return cpyType == null || cpyType.equals(MallServer.str(fp, "cpyType"));
    }

    private JsonElement allProducts(MallServer.Req r, String cpyType) throws MallServer.Fail {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject fp : productsOf(MallServer.str(s.user(r), "userId"))) if (cpy(fp, cpyType)) list.add(fp);
        JsonArray a = new JsonArray();
        for (JsonObject fp : after(list, "flashPromotionPdtId", r.get("flashPromotionPdtId"))) a.add(shopProductView(fp));
        return a;
    }

    private JsonElement allHistory(MallServer.Req r) throws MallServer.Fail {
        s.user(r);
        List<JsonObject> list = new ArrayList<>();
        for (int i = history.size() - 1; i >= 0; i--) list.add(history.get(i));
        JsonArray a = new JsonArray();
        for (JsonObject h : after(list, "histroyId", r.get("histroyId"))) a.add(historyView(h));
        return a;
    }

    /** The sale of one of the user's sold flash products. */
    private JsonElement sold(MallServer.Req r, String orderId) throws MallServer.Fail {
        JsonObject fp = null;
        for (JsonObject x : productsOf(MallServer.str(s.user(r), "userId"))) {
            if (orderId.equals(MallServer.str(x, "orderId")) && "1".equals(MallServer.str(x, "flashProductStatus"))) fp = x;
        }
        JsonObject order = null;
        for (JsonObject o : s.orders) if (orderId.equals(MallServer.str(o, "orderId"))) order = o;
        if (fp == null || order == null) throw new MallServer.Fail("400", "该产品无法查询详情");
        JsonObject item = firstItem(order);
        JsonObject v = new JsonObject();
        for (String f : new String[]{"orderId", "orderSn", "orderStatus", "payType", "paymentTime", "totalAmount",
                "receiverName", "receiverPhone", "deliveryCompany"}) {
            v.add(f, order.get(f));
        }
        v.addProperty("payAmount", MallServer.str(order, "totalAmount"));
        v.addProperty("receiverAddress", String.join("", nz(order, "receiverProvince"), nz(order, "receiverCity"),
                nz(order, "receiverRegion"), nz(order, "receiverAddress")));
        v.addProperty("productName", MallServer.str(item, "productName"));
        v.addProperty("productPic", MallServer.str(item, "productPic"));
        v.addProperty("flashPromotionPrice", MallServer.str(fp, "flashPromotionPrice"));
        return v;
    }

    /** The start of the next session after now (epoch ms), or null when there are none. */
    private Long nextSession() {
        Long next = null;
        long now = System.currentTimeMillis();
        for (String hm : sessions) {
            Calendar c = Calendar.getInstance();
            c.set(Calendar.HOUR_OF_DAY, Integer.parseInt(hm.substring(0, 2)));
            c.set(Calendar.MINUTE, Integer.parseInt(hm.substring(3, 5)));
            c.set(Calendar.SECOND, 0);
            c.set(Calendar.MILLISECOND, 0);
            if (c.getTimeInMillis() <= now) c.add(Calendar.DAY_OF_MONTH, 1);
            if (next == null || c.getTimeInMillis() < next) next = c.getTimeInMillis();
        }
        return next;
    }

    private static boolean shelvable(JsonObject fp) {
        String state = MallServer.str(fp, "flashProductStatus");
        return "3".equals(state) || "4".equals(state);
    }

    private JsonElement flashProductMesg(MallServer.Req r) throws MallServer.Fail {
        JsonObject fp = myProduct(r, r.get("flashPromotionPdtId"));
        JsonObject product = s.product(MallServer.str(fp, "productId"));
        JsonObject partner = partner(MallServer.str(fp, "partnerId"));
        JsonObject v = new JsonObject();
        v.addProperty("flashPromotionPdtId", MallServer.str(fp, "flashPromotionPdtId"));
        v.addProperty("productId", MallServer.str(fp, "productId"));
        v.addProperty("productName", MallServer.str(product, "productName"));
        v.addProperty("pic", MallServer.str(product, "pic"));
        v.addProperty("flashPromotionPrice", MallServer.str(fp, "flashPromotionPrice"));
        Long next = shelvable(fp) ? nextSession() : null;
        v.addProperty("startTime", next == null ? null : String.valueOf(next));
        v.addProperty("partnerPhone", MallServer.str(partner, "phone"));
        v.addProperty("partnerAddress", partner == null ? null : String.join("", nz(partner, "province"),
                nz(partner, "city"), nz(partner, "region"), nz(partner, "address")));
        JsonArray a = new JsonArray();
        a.add(v);
        return a;
    }

    /** Puts one of the user's products on sale in the next session; the user needs a store. */
    private JsonElement shelve(MallServer.Req r) throws MallServer.Fail {
        JsonObject u = s.user(r);
        JsonObject fp = myProduct(r, r.get("flashPromotionPdtId"));
        if (!u.has("storeInfo") || u.get("storeInfo").isJsonNull()) throw new MallServer.Fail("400", "请先创建店铺");
        if (!shelvable(fp)) throw new MallServer.Fail("400", "该产品不能上架");
        Long next = nextSession();
        if (next == null) throw new MallServer.Fail("400", "没有最近场次快购活动");
        fp.addProperty("flashProductStatus", "2");
        fp.addProperty("startTime", String.valueOf(next));
        return new JsonPrimitive("上架成功");
    }

    /** Buys back a returnable product: it is returned and its price goes to the user's balance. */
    private JsonElement buyBack(MallServer.Req r, String id) throws MallServer.Fail {
        JsonObject u = s.user(r);
        JsonObject fp = myProduct(r, id);
        if (!"-1".equals(MallServer.str(fp, "flashProductStatus"))) throw new MallServer.Fail("400", "该产品暂时无法退货退款");
        fp.addProperty("flashProductStatus", "5");
        u.addProperty("balance", MallServer.balance(u).add(new BigDecimal(MallServer.str(fp, "flashPromotionPrice"))).toPlainString());
        return new JsonPrimitive("退款成功");
    }

    /** The user's one store; user/info then has it as storeInfo. */
    private JsonElement addStore(MallServer.Req r) throws MallServer.Fail {
        JsonObject u = s.user(r);
        if (u.has("storeInfo") && !u.get("storeInfo").isJsonNull()) throw new MallServer.Fail("400", "您已创建店铺");
        JsonObject store = new JsonObject();
        for (String f : new String[]{"storeName", "storeBoss", "storePhone", "storeAddress"}) {
            String v = r.get(f, "").trim();
            if (v.isEmpty()) throw new MallServer.Fail("400", "请完整填写店铺信息");
            store.addProperty(f, v);
        }
        if (!MallServer.isPhone(store.get("storePhone").getAsString())) throw new MallServer.Fail("400", "手机号格式不正确");
        store.addProperty("pdtStoreId", s.newId("st"));
        store.addProperty("userId", MallServer.str(u, "userId"));
        store.addProperty("reviewState", "1");
        store.addProperty("createTime", MallServer.now());
        store.addProperty("updateTime", MallServer.now());
        u.add("storeInfo", store);
        return new JsonPrimitive(true);
    }

    // ---------------------------------------------------------------- helpers

    private static boolean same(JsonObject o, JsonObject partner, String field) {
        String v = MallServer.str(o, field);
        return v != null && v.equals(MallServer.str(partner, "partnerId"));
    }

    private static JsonObject firstItem(JsonObject order) {
        JsonArray items = MallServer.array(order, "omsOrderItem");
        return items.isEmpty() ? new JsonObject() : items.get(0).getAsJsonObject();
    }

    private static String nz(JsonObject o, String f) {
        String v = MallServer.str(o, f);
        return v == null ? "" : v;
    }

    /** One page of list: pageNum counted from 0, pageSize rows (20 when not given). */
    private static List<JsonObject> page(List<JsonObject> list, MallServer.Req r) {
        int size = Math.max(1, MallServer.intOf(r.get("pageSize", "20")));
        int from = Math.max(0, MallServer.intOf(r.get("pageNum", "0"))) * size;
        return list.subList(Math.min(from, list.size()), Math.min(from + size, list.size()));
    }

    /** Up to 20 items of list after the one whose field is last (from the first when last is none). */
    private static List<JsonObject> after(List<JsonObject> list, String field, String last) {
        int from = MallServer.after(list, field, last);
        return list.subList(from, Math.min(from + 20, list.size()));
    }

    private static long dayStart(long now) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(now);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }

}
