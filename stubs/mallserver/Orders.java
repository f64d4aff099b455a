/*
 * Stand-in for the order part of the app's backend (MallServer's area for "my orders"): the three
 * order lists (mall orders, 快购 flash-sale orders, maker orders), the order detail, the actions on
 * an order (cancel, delete, confirm receipt, pick-up at a pick-up point, change of the receiver
 * address, the 快购 receipt), the pick-up points, the parcel tracking and the product comments.
 *
 * It works on MallServer's shared list of orders (the app's Order fields plus userId), which the
 * seed data (seed-orders.json) and the checkouts fill; its own state is the pick-up points and the
 * shipments (seed-orders.json "carries" and "shipments"); an order keeps the comments saved on it
 * ("comments") and is marked "deleted" when the user deletes it. Every order endpoint checks that
 * the session's user owns the order and that the order is in the state the action needs.
 * orderStatus: 0 unpaid, 1 to ship, 2 to receive, 3 done, 4 closed, 5 invalid, 6 paid, 7 to
 * evaluate, 8 picked up (written off), 9 refunded; orderType: 0 normal, 1 快购/seckill, 2 group,
 * 3 member, 4 maker, 5 points.
 */
package mallserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public final class Orders implements MallServer.Area {

    /** The fields of the app's Order model (models/Order.java) that the server sends. */
    private static final List<String> ORDER_FIELDS = Arrays.asList("orderId", "orderSn", "orderStatus",
            "orderType", "payType", "paymentTime", "totalAmount", "orderSelect", "productId", "productPic",
            "productName", "productQuantity", "productAttr", "omsOrderItem", "receiverName", "receiverPhone",
            "receiverProvince", "receiverCity", "receiverRegion", "receiverAddress", "kdName", "deliverySn",
            "deliveryCompany", "partnerId", "corporateName", "headPortrait", "phone", "province", "city",
            "region", "address", "latitude", "longitude", "code", "isStatus", "expireTime");

    /** The order types of each list: 快购 orders, maker orders; the mall list has all others. */
    private static final String QUICK = "1";
    private static final String MAKER = "4";

    private static final int PAGE_SIZE = 10;

    private final MallServer s;
    /** Pick-up points (the app's PickInfo fields). */
    private final List<JsonObject> carries = new ArrayList<>();
    /** Parcels on their way: deliverySn, shipperCode, state and traces (acceptTime, acceptStation). */
    private final List<JsonObject> shipments = new ArrayList<>();

    Orders(MallServer server) {
        this.s = server;
        for (JsonElement e : MallServer.array(s.seed, "carries")) carries.add(e.getAsJsonObject());
        for (JsonElement e : MallServer.array(s.seed, "shipments")) shipments.add(e.getAsJsonObject());
    }

    /** The order with this orderSn as the stand-in holds it (a copy), or null: for tests. */
    public static JsonObject order(MallServer server, String orderSn) {
        synchronized (server) {
            for (JsonObject o : server.orders) {
                if (orderSn.equals(MallServer.str(o, "orderSn"))) return o.deepCopy();
            }
            return null;
        }
    }

    @Override
    public JsonElement route(MallServer.Req r) throws MallServer.Fail {
        String p = r.path;
        String m = r.method;
        if (m.equals("GET") && p.equals("oms-order/getOmsOrderList")) {
            return list(r, null, r.get("orderStatus", "-1"), r.get("productName", ""), PAGE_SIZE);
        }
        if (m.equals("POST") && p.equals("oms-order/getAllQuickOrder")) return typeList(r, QUICK);
        if (m.equals("POST") && p.equals("oms-order/getAllMakerOrder")) return typeList(r, MAKER);
        if (m.equals("GET") && p.startsWith("oms-order/get/") && p.endsWith("/info")) {
            return info(r, p.substring("oms-order/get/".length(), p.length() - "/info".length()));
        }
        if (m.equals("PUT") && p.startsWith("oms-order/") && p.endsWith("/cancel")) return cancel(r, between(p, "/cancel"));
        if (m.equals("PUT") && p.startsWith("oms-order/") && p.endsWith("/confirm")) return confirm(r, between(p, "/confirm"));
        if (m.equals("PUT") && p.startsWith("oms-order/") && p.endsWith("/myCarry")) return carry(r, between(p, "/myCarry"));
        if (m.equals("DELETE") && p.startsWith("oms-order/") && p.endsWith("/del")) return delete(r, between(p, "/del"));
        if (m.equals("POST") && p.equals("oms-order/updateOrderState")) return updateAddress(r);
        if (m.equals("GET") && p.equals("oms-order/carry")) return carries(r);
        if (m.equals("POST") && p.equals("flash/promotion/product/confirmReceipt")) return quickReceipt(r);
        if (m.equals("GET") && p.equals("logistics/getLogistics")) return logistics(r);
        if (m.equals("POST") && p.equals("product/comment/saveComment")) return saveComment(r);
        return null;
    }

    private static String between(String path, String end) {
        return path.substring("oms-order/".length(), path.length() - end.length());
    }

    // ---------------------------------------------------------------- lists

    private JsonElement typeList(MallServer.Req r, String type) throws MallServer.Fail {
        int size = MallServer.intOf(r.get("pageSize", String.valueOf(PAGE_SIZE)));
        return list(r, type, r.get("type", "-1"), r.get("keyword", ""), size < 1 ? PAGE_SIZE : size);
    }

    /**
     * One page of the user's orders of a list (type: 快购 or maker; null: the mall list), newest
     * first, with status ("-1" any) and a keyword on the product names or the order number; the
     * page begins after the order named by the cursor orderId ("0" or none: the first page).
     */
    private JsonElement list(MallServer.Req r, String type, String status, String keyword, int size) throws MallServer.Fail {
        String userId = MallServer.str(s.user(r), "userId");
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject o : s.orders) {
            if (userId.equals(MallServer.str(o, "userId"))) mine.add(0, o);
        }
        int from = MallServer.after(mine, "orderId", r.get("orderId", "0"));
        JsonArray page = new JsonArray();
        for (int i = from; i < mine.size() && page.size() < size; i++) {
            JsonObject o = mine.get(i);
            if (o.has("deleted")) continue;
            String t = MallServer.str(o, "orderType");
            boolean inList = type == null ? !QUICK.equals(t) && !MAKER.equals(t) : type.equals(t);
            if (!inList) continue;
            if (!status.equals("-1") && !status.equals(MallServer.str(o, "orderStatus"))) continue;
            if (!matches(o, keyword)) continue;
            page.add(view(o));
        }
        return page;
    }

    private static boolean matches(JsonObject o, String keyword) {
        String k = keyword == null ? "" : keyword.trim().toLowerCase(Locale.ROOT);
        if (k.isEmpty()) return true;
        List<String> texts = new ArrayList<>();
        texts.add(MallServer.str(o, "orderSn"));
        texts.add(MallServer.str(o, "productName"));
        for (JsonElement e : MallServer.array(o, "omsOrderItem")) {
            texts.add(MallServer.str(e.getAsJsonObject(), "productName"));
        }
        for (String t : texts) {
            if (t != null && t.toLowerCase(Locale.ROOT).contains(k)) return true;
        }
        return false;
    }

    /** The order as the app's Order model reads it. */
    private static JsonObject view(JsonObject o) {
        JsonObject v = new JsonObject();
        for (String f : ORDER_FIELDS) {
            if (o.has(f)) v.add(f, o.get(f).deepCopy());
        }
        return v;
    }

    // ---------------------------------------------------------------- one order

    /** The user's order with this orderId or, as the detail screen asks, this orderSn. */
    private JsonObject own(MallServer.Req r, String id) throws MallServer.Fail {
        String userId = MallServer.str(s.user(r), "userId");
        for (JsonObject o : s.orders) {
            if (o.has("deleted")) continue;
            if (!id.equals(MallServer.str(o, "orderId")) && !id.equals(MallServer.str(o, "orderSn"))) continue;
            if (!userId.equals(MallServer.str(o, "userId"))) throw new MallServer.Fail("400", "无权操作该订单");
            return o;
        }
        throw new MallServer.Fail("400", "订单不存在");
    }

    private static String status(JsonObject o) {
        return MallServer.str(o, "orderStatus");
    }

    private static void setStatus(JsonObject o, String status) {
        o.addProperty("orderStatus", status);
        o.addProperty("updateTime", MallServer.now());
    }

    /** The order's detail; its delivery fields are "" until it is shipped (the screen shows them as text). */
    private JsonElement info(MallServer.Req r, String id) throws MallServer.Fail {
        JsonObject v = view(own(r, id));
        for (String f : new String[]{"kdName", "deliverySn", "deliveryCompany"}) {
            if (!v.has(f) || v.get(f).isJsonNull()) v.addProperty(f, "");
        }
        return v;
    }

    /** An unpaid order is cancelled: it is closed. */
    private JsonElement cancel(MallServer.Req r, String id) throws MallServer.Fail {
        JsonObject o = own(r, id);
        if (!"0".equals(status(o))) throw new MallServer.Fail("400", "只有待支付的订单可以取消");
        setStatus(o, "4");
        return new JsonPrimitive("取消成功");
    }

    /** An order never paid or over (done, closed, invalid, picked up, refunded) leaves the user's lists. */
    private JsonElement delete(MallServer.Req r, String id) throws MallServer.Fail {
        JsonObject o = own(r, id);
        if (!Arrays.asList("0", "3", "4", "5", "8", "9").contains(status(o))) {
            throw new MallServer.Fail("400", "订单未完成，不能删除");
        }
        o.addProperty("deleted", 1);
        return new JsonPrimitive(true);
    }

    /** Receipt of a delivered parcel: the order waits for its evaluation. */
    private JsonElement confirm(MallServer.Req r, String id) throws MallServer.Fail {
        JsonObject o = own(r, id);
        if (!"2".equals(status(o))) throw new MallServer.Fail("400", "订单不是待收货状态");
        if ("0".equals(MallServer.str(o, "orderSelect"))) throw new MallServer.Fail("400", "自提订单请选择自提点");
        setStatus(o, "7");
        return new JsonPrimitive("确认收货成功");
    }

    /** A pick-up order is collected at the pick-up point named exName: it waits for its evaluation. */
    private JsonElement carry(MallServer.Req r, String id) throws MallServer.Fail {
        JsonObject o = own(r, id);
        if (!"2".equals(status(o))) throw new MallServer.Fail("400", "订单不是待收货状态");
        if (!"0".equals(MallServer.str(o, "orderSelect"))) throw new MallServer.Fail("400", "该订单为快递配送");
        String exName = r.get("exName", "");
        JsonObject point = null;
        for (JsonObject c : carries) {
            if (exName.equals(MallServer.str(c, "exName"))) point = c;
        }
        if (point == null) throw new MallServer.Fail("400", "请选择自提点");
        o.addProperty("exName", exName);
        setStatus(o, "7");
        return new JsonPrimitive("提货成功");
    }

    /** The receiver of an order not yet shipped changes (only the receiver fields are taken). */
    private JsonElement updateAddress(MallServer.Req r) throws MallServer.Fail {
        JsonObject in = r.json;
        JsonObject o = own(r, r.get("orderId", ""));
        if (!"0".equals(status(o)) && !"1".equals(status(o))) {
            throw new MallServer.Fail("400", "订单已发货，不能修改收货地址");
        }
        String name = MallServer.str(in, "receiverName");
        if (name == null || name.trim().isEmpty()) throw new MallServer.Fail("400", "请填写收货人");
        if (!MallServer.isPhone(MallServer.str(in, "receiverPhone"))) throw new MallServer.Fail("400", "手机号格式不正确");
        for (String f : new String[]{"receiverName", "receiverPhone", "receiverProvince", "receiverCity",
                "receiverRegion", "receiverAddress"}) {
            o.addProperty(f, MallServer.str(in, f));
        }
        o.addProperty("updateTime", MallServer.now());
        return new JsonPrimitive("修改成功");
    }

    /** The pick-up points, ten a page after the one named by id (none: the first page). */
    private JsonElement carries(MallServer.Req r) throws MallServer.Fail {
        s.user(r);
        String after = r.get("id", "");
        int from = 0;
        for (int i = 0; i < carries.size() && !after.isEmpty(); i++) {
            if (after.equals(MallServer.str(carries.get(i), "id"))) from = i + 1;
        }
        JsonArray page = new JsonArray();
        for (int i = from; i < carries.size() && page.size() < PAGE_SIZE; i++) page.add(carries.get(i).deepCopy());
        return page;
    }

    /** 快购 receipt (after the resale terms are agreed): the flash-sale order is done. */
    private JsonElement quickReceipt(MallServer.Req r) throws MallServer.Fail {
        JsonObject o = own(r, r.get("orderSn", ""));
        if (!QUICK.equals(MallServer.str(o, "orderType"))) throw new MallServer.Fail("400", "该订单不是快购订单");
        if (!"2".equals(status(o))) throw new MallServer.Fail("400", "订单不是待收货状态");
        setStatus(o, "3");
        return new JsonPrimitive("确认收货成功");
    }

    /** The traces of the parcel with this number, when it is one of the user's orders. */
    private JsonElement logistics(MallServer.Req r) throws MallServer.Fail {
        String code = r.get("logisticCode", "");
        String userId = MallServer.str(s.user(r), "userId");
        JsonObject order = null;
        for (JsonObject o : s.orders) {
            if (!code.isEmpty() && code.equals(MallServer.str(o, "deliverySn")) && userId.equals(MallServer.str(o, "userId"))) {
                order = o;
            }
        }
        if (order == null) throw new MallServer.Fail("400", "暂无物流信息");
        for (JsonObject sh : shipments) {
            if (code.equals(MallServer.str(sh, "deliverySn"))) {
                JsonObject v = new JsonObject();
                v.addProperty("logisticCode", code);
                v.addProperty("shipperCode", MallServer.str(order, "deliveryCompany"));
                v.addProperty("state", MallServer.str(sh, "state"));
                v.addProperty("success", true);
                v.add("traces", sh.get("traces").deepCopy());
                return v;
            }
        }
        throw new MallServer.Fail("400", "暂无物流信息");
    }

    /**
     * The comments of an order waiting for its evaluation, one for each of its lines: stars 1 to
     * 5, some text, pictures among the files uploaded; then the order is done (evaluated).
     */
    private JsonElement saveComment(MallServer.Req r) throws MallServer.Fail {
        JsonObject u = s.user(r);
        JsonObject o = own(r, r.get("orderId", ""));
        if (!"7".equals(status(o))) throw new MallServer.Fail("400", "该订单不是待评价状态");
        if (r.body == null || !r.body.isJsonArray()) throw new MallServer.Fail("400", "请填写评价");
        Set<String> lines = new HashSet<>();
        for (JsonElement e : MallServer.array(o, "omsOrderItem")) {
            lines.add(MallServer.str(e.getAsJsonObject(), "orderItemId"));
        }
        Set<String> rated = new HashSet<>();
        List<JsonObject> saved = new ArrayList<>();
        for (JsonElement e : r.body.getAsJsonArray()) {
            JsonObject c = e.getAsJsonObject();
            String line = MallServer.str(c, "orderItemId");
            if (!lines.contains(line) || !rated.add(line)) throw new MallServer.Fail("400", "评价的商品不属于该订单");
            int star = MallServer.intOf(MallServer.str(c, "productStar"));
            if (star < 1 || star > 5) throw new MallServer.Fail("400", "请为商品评价选择星星数量");
            String text = MallServer.str(c, "productContent");
            if (text == null || text.trim().isEmpty()) throw new MallServer.Fail("400", "请填写商品评价内容");
            String pics = MallServer.str(c, "pics");
            if (pics != null && !pics.isEmpty()) {
                for (String pic : pics.split(",")) {
                    if (!s.uploads.containsKey(pic)) throw new MallServer.Fail("400", "图片不存在，请重新上传");
                }
            }
            JsonObject kept = c.deepCopy();
            kept.addProperty("userId", MallServer.str(u, "userId"));
            kept.addProperty("createTime", MallServer.now());
            saved.add(kept);
        }
        if (!rated.equals(lines)) throw new MallServer.Fail("400", "请评价订单中的每件商品");
        JsonArray all = new JsonArray();
        for (JsonObject c : saved) all.add(c);
        o.add("comments", all);
        setStatus(o, "3");
        return new JsonPrimitive("评价成功");
    }
}
