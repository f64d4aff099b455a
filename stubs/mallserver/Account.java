/*
 * The "my" tab's area of the backend stand-in (MallServer plays the app's remote server, which is
 * not part of this tree): the badge counts, the avatar, real-name records, cancelling the account,
 * invitations, collections and footprints. On MallServer's shared state; its seed data is
 * stubs/mallserver/seed-account.json:
 *  - "collects": {pdtCollectId, userId, productId}, in the order the user collected them;
 *  - "footprints": {productLogId, userId, productId}; a goods page (h5/purchaseProduct.html) that
 *    this server serves with the user's token adds one (the older visit of that product goes);
 *  - users with "inviterId": whom they were invited by, and "inviteTime" (epoch ms);
 *  - "realNames": {userId, realName, cardNumber, cardPositiveImg, cardBackImg}.
 *
 * user/statistics/getCount counts the user's collections, footprints, unused coupons ("coupons"
 * of the seed with userId and useStatus "0", if any) and orders by state (0 unpaid, 1 to ship,
 * 2 to receive) from the shared orders. Lists page by the last id the app holds (10 a page, or the
 * pageSize asked). Amounts are in fen, as the app reads them.
 */
package mallserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.io.ByteArrayOutputStream;
import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

final class Account implements MallServer.Area {

    private static final int PAGE_SIZE = 10;
    /** Orders that the buyer has paid for (to ship, to receive, done, paid). */
    private static final List<String> PAID = Arrays.asList("1", "2", "3", "6");

    private final MallServer s;
    private final List<JsonObject> collects = new ArrayList<>();
    private final List<JsonObject> footprints = new ArrayList<>();
    private final List<JsonObject> realNames = new ArrayList<>();

    Account(MallServer server) {
        this.s = server;
        for (JsonElement e : MallServer.array(s.seed, "collects")) collects.add(e.getAsJsonObject());
        for (JsonElement e : MallServer.array(s.seed, "footprints")) footprints.add(e.getAsJsonObject());
        for (JsonElement e : MallServer.array(s.seed, "realNames")) realNames.add(e.getAsJsonObject());
    }

    @Override
    public JsonElement route(MallServer.Req r) throws MallServer.Fail {
        String p = r.path;
        String m = r.method;
        if (m.equals("GET") && p.equals("user/statistics/getCount")) return census(r);
        if (m.equals("POST") && p.equals("user/changeHeadPortrait")) return changeHeadPortrait(r);
        if (m.equals("GET") && p.equals("ums-real-name/getUmsRealName")) return realName(r);
        if (m.equals("PUT") && p.equals("ums-real-name/addUmsRealName")) return saveRealName(r, false);
        if (m.equals("PUT") && p.equals("ums-real-name/updateUmsRealName")) return saveRealName(r, true);
        if (m.equals("DELETE") && p.equals("user/cancelAccount")) return cancelAccount(r);
        if (m.equals("POST") && p.equals("ums-user-invite/getUserInviteQrCode")) return inviteQrCode(r);
        if (m.equals("GET") && p.equals("user/getUserInviteDataList")) return invitees(r);
        if (m.equals("GET") && p.equals("ums-user-invite/getUserOrderList")) return inviteeOrders(r);
        if (m.equals("GET") && p.startsWith("product/getAllCollect/")) {
            return list(r, collects, "pdtCollectId", p.substring("product/getAllCollect/".length()));
        }
        if (m.equals("GET") && p.startsWith("product/log/getAll/")) {
            return list(r, footprints, "productLogId", p.substring("product/log/getAll/".length()));
        }
        if (m.equals("POST") && p.equals("product/batchCollectDel")) return delete(r, collects, "pdtCollectId");
        if (m.equals("POST") && p.equals("product/log/batchDel")) return delete(r, footprints, "productLogId");
        return null;
    }

    /** A goods page served with a user's token is that user's visit: it becomes the newest footprint. */
    @Override
    public String page(MallServer.Req r) {
        if (!r.path.equals("h5/purchaseProduct.html")) return null;
        String productId = r.get("productId", "");
        MallServer.Req visitor = new MallServer.Req();
        visitor.token = r.get("token");
        String userId;
        try {
            userId = MallServer.str(s.user(visitor), "userId");
        } catch (MallServer.Fail f) {
            return null;
        }
        if (s.product(productId) == null) return null;
        footprints.removeIf(f -> userId.equals(MallServer.str(f, "userId")) && productId.equals(MallServer.str(f, "productId")));
        JsonObject f = new JsonObject();
        f.addProperty("productLogId", s.newId(""));
        f.addProperty("userId", userId);
        f.addProperty("productId", productId);
        footprints.add(f);
        return null;
    }

    // ---------------------------------------------------------------- counts

    private static int count(List<JsonObject> list, String field, String value) {
        int n = 0;
        for (JsonObject o : list) if (value.equals(MallServer.str(o, field))) n++;
        return n;
    }

    private JsonElement census(MallServer.Req r) throws MallServer.Fail {
        String userId = MallServer.str(s.user(r), "userId");
        int[] byStatus = new int[3];
        for (JsonObject o : s.orders) {
            if (!userId.equals(MallServer.str(o, "userId"))) continue;
            int st = MallServer.intOf(MallServer.str(o, "orderStatus"));
            if (st >= 0 && st < 3) byStatus[st]++;
        }
        int coupons = 0;
        for (JsonElement e : MallServer.array(s.seed, "coupons")) {
            JsonObject c = e.getAsJsonObject();
            if (userId.equals(MallServer.str(c, "userId")) && "0".equals(MallServer.str(c, "useStatus"))) coupons++;
        }
        JsonObject o = new JsonObject();
        o.addProperty("productCollectCount", String.valueOf(count(collects, "userId", userId)));
        o.addProperty("productLogCount", String.valueOf(count(footprints, "userId", userId)));
        o.addProperty("smsCouponCount", String.valueOf(coupons));
        o.addProperty("orderStatusNoPayCount", String.valueOf(byStatus[0]));
        o.addProperty("orderStatusNoDeliverCount", String.valueOf(byStatus[1]));
        o.addProperty("orderStatusNoChargedCount", String.valueOf(byStatus[2]));
        o.addProperty("cartCount", String.valueOf(s.carts.getOrDefault(userId, new ArrayList<>()).size()));
        return o;
    }

    // ---------------------------------------------------------------- profile and account

    /** The picture must be a file this user uploaded through file/cos/upload. */
    private void requireUpload(String path, String what) throws MallServer.Fail {
        if (path == null || !s.uploads.containsKey(path)) throw new MallServer.Fail("400", "请上传" + what);
    }

    private JsonElement changeHeadPortrait(MallServer.Req r) throws MallServer.Fail {
        JsonObject u = s.user(r);
        String path = r.get("headPortrait", "").trim();
        requireUpload(path, "头像");
        u.addProperty("headPortrait", path);
        u.addProperty("updateTime", MallServer.now());
        return new JsonPrimitive("修改成功");
    }

    private JsonObject realNameOf(String userId) {
        for (JsonObject o : realNames) if (userId.equals(MallServer.str(o, "userId"))) return o;
        return null;
    }

    private JsonElement realName(MallServer.Req r) throws MallServer.Fail {
        JsonObject o = realNameOf(MallServer.str(s.user(r), "userId"));
        if (o == null) return JsonNull.INSTANCE;
        JsonObject v = o.deepCopy();
        v.remove("userId");
        v.addProperty("cardAuthentication", true);
        return v;
    }

    private static boolean isIdNumber(String n) {
        if (n == null || !n.matches("\\d{17}[\\dXx]")) return false;
        int[] w = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int i = 0; i < 17; i++) sum += (n.charAt(i) - '0') * w[i];
        return "10X98765432".charAt(sum % 11) == Character.toUpperCase(n.charAt(17));
    }

    /** Adds the user's real-name record (none yet) or updates it (the one with realNameId). */
    private JsonElement saveRealName(MallServer.Req r, boolean update) throws MallServer.Fail {
        String userId = MallServer.str(s.user(r), "userId");
        JsonObject had = realNameOf(userId);
        if (update && (had == null || !MallServer.str(had, "realNameId").equals(r.get("realNameId")))) {
            throw new MallServer.Fail("400", "实名信息不存在");
        }
        if (!update && had != null) throw new MallServer.Fail("400", "已实名认证");
        String name = r.get("realName", "").trim();
        String number = r.get("cardNumber", "").trim();
        if (name.isEmpty()) throw new MallServer.Fail("400", "请填写真实姓名");
        if (!isIdNumber(number)) throw new MallServer.Fail("400", "身份证号码不正确");
        requireUpload(r.get("cardPositiveImg"), "身份证人像面");
        requireUpload(r.get("cardBackImg"), "身份证国徽面");
        JsonObject o = had != null ? had : new JsonObject();
        if (had == null) {
            o.addProperty("realNameId", s.newId(""));
            o.addProperty("userId", userId);
            realNames.add(o);
        }
        o.addProperty("realName", name);
        o.addProperty("cardNumber", number.toUpperCase(Locale.ROOT));
        o.addProperty("cardPositiveImg", r.get("cardPositiveImg"));
        o.addProperty("cardBackImg", r.get("cardBackImg"));
        return new JsonPrimitive("提交成功");
    }

    /** The account goes: the user, and with it every token of theirs (they no longer name a user). */
    private JsonElement cancelAccount(MallServer.Req r) throws MallServer.Fail {
        String userId = MallServer.str(s.user(r), "userId");
        s.usersById.remove(userId);
        s.carts.remove(userId);
        s.addresses.remove(userId);
        collects.removeIf(o -> userId.equals(MallServer.str(o, "userId")));
        footprints.removeIf(o -> userId.equals(MallServer.str(o, "userId")));
        realNames.removeIf(o -> userId.equals(MallServer.str(o, "userId")));
        return new JsonPrimitive("注销成功");
    }

    // ---------------------------------------------------------------- invitations

    /** The user's invite link as a QR picture, kept like an upload; answers its path. */
    private JsonElement inviteQrCode(MallServer.Req r) throws MallServer.Fail {
        String userId = MallServer.str(s.user(r), "userId");
        String link = s.baseUrl() + "h5/register.html?uid=" + userId;
        String path = "files/qr/" + userId + "-" + MallServer.intOf(r.get("type", "0")) + ".png";
        if (!s.uploads.containsKey(path)) s.uploads.put(path, qr(link));
        return new JsonPrimitive(path);
    }

    private static byte[] qr(String text) throws MallServer.Fail {
        try {
            com.google.zxing.common.BitMatrix m = new com.google.zxing.qrcode.QRCodeWriter()
                    .encode(text, com.google.zxing.BarcodeFormat.QR_CODE, 300, 300);
            java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(m.getWidth(), m.getHeight(),
                    java.awt.image.BufferedImage.TYPE_INT_RGB);
            for (int x = 0; x < m.getWidth(); x++) {
                for (int y = 0; y < m.getHeight(); y++) img.setRGB(x, y, m.get(x, y) ? 0x000000 : 0xFFFFFF);
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            javax.imageio.ImageIO.write(img, "png", out);
            return out.toByteArray();
        } catch (Exception e) {
            throw new MallServer.Fail("500", "二维码生成失败");
        }
    }

    private List<JsonObject> inviteesOf(String userId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject u : s.usersById.values()) if (userId.equals(MallServer.str(u, "inviterId"))) list.add(u);
        return list;
    }

    private List<JsonObject> paidOrders(String userId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject o : s.orders) {
            if (userId.equals(MallServer.str(o, "userId")) && PAID.contains(MallServer.str(o, "orderStatus"))) list.add(o);
        }
        return list;
    }

    /** The order's paid amount in fen. */
    private static BigDecimal amount(JsonObject order) {
        String a = MallServer.str(order, order.has("payAmount") ? "payAmount" : "totalAmount");
        return a == null || a.isEmpty() ? BigDecimal.ZERO : new BigDecimal(a);
    }

    /** The users this user invited (after the userId the app holds), with their paid orders' count and sum. */
    private JsonElement invitees(MallServer.Req r) throws MallServer.Fail {
        String userId = MallServer.str(s.user(r), "userId");
        List<JsonObject> all = inviteesOf(userId);
        int orders = 0;
        BigDecimal sum = BigDecimal.ZERO;
        int team = all.size();
        JsonArray page = new JsonArray();
        int size = Math.max(1, MallServer.intOf(r.get("pageSize", String.valueOf(PAGE_SIZE))));
        int from = MallServer.after(all, "userId", r.get("userId"));
        for (int i = 0; i < all.size(); i++) {
            JsonObject u = all.get(i);
            String id = MallServer.str(u, "userId");
            List<JsonObject> paid = paidOrders(id);
            BigDecimal total = BigDecimal.ZERO;
            for (JsonObject o : paid) total = total.add(amount(o));
            orders += paid.size();
            sum = sum.add(total);
            team += inviteesOf(id).size();
            if (i < from || page.size() >= size) continue;
            JsonObject v = new JsonObject();
            v.addProperty("userId", id);
            v.addProperty("head", MallServer.str(u, "headPortrait"));
            v.addProperty("phone", hide(MallServer.str(u, "phone")));
            v.addProperty("consumeNum", String.valueOf(paid.size()));
            v.addProperty("consumeTotal", total.toPlainString());
            v.addProperty("teamNum", String.valueOf(inviteesOf(id).size()));
            v.addProperty("inviteTime", MallServer.str(u, "inviteTime"));
            page.add(v);
        }
        JsonObject o = new JsonObject();
        o.addProperty("consumeNum", String.valueOf(orders));
        o.addProperty("consumeTotal", sum.toPlainString());
        o.addProperty("teamNum", String.valueOf(all.size()));
        o.addProperty("teamSum", String.valueOf(team));
        o.add("invite", page);
        return o;
    }

    /** One invitee's paid orders (after the orderId the app holds); only the user's own invitees. */
    private JsonElement inviteeOrders(MallServer.Req r) throws MallServer.Fail {
        String userId = MallServer.str(s.user(r), "userId");
        JsonObject invitee = s.usersById.get(r.get("userId", ""));
        if (invitee == null || !userId.equals(MallServer.str(invitee, "inviterId"))) {
            throw new MallServer.Fail("400", "该用户不是您邀请的用户");
        }
        List<JsonObject> paid = paidOrders(MallServer.str(invitee, "userId"));
        int size = Math.max(1, MallServer.intOf(r.get("pageSize", String.valueOf(PAGE_SIZE))));
        JsonArray a = new JsonArray();
        for (int i = MallServer.after(paid, "orderId", r.get("orderId")); i < paid.size() && a.size() < size; i++) {
            JsonObject o = paid.get(i);
            JsonObject v = new JsonObject();
            v.addProperty("orderId", MallServer.str(o, "orderId"));
            v.addProperty("productName", MallServer.str(o, "productName"));
            v.addProperty("payAmount", amount(o).toPlainString());
            v.addProperty("createTime", String.valueOf(epochMs(MallServer.str(o, "createTime"))));
            a.add(v);
        }
        return a;
    }

    private static String hide(String phone) {
        return phone == null || phone.length() < 11 ? phone : phone.substring(0, 3) + "****" + phone.substring(7);
    }

    private static long epochMs(String time) {
        if (time == null) return System.currentTimeMillis();
        if (time.matches("\\d+")) return Long.parseLong(time);
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).parse(time).getTime();
        } catch (ParseException e) {
            return System.currentTimeMillis();
        }
    }

    // ---------------------------------------------------------------- collections and footprints

    /** The user's entries, newest first, PAGE_SIZE after the one with this id, each with its product. */
    private JsonElement list(MallServer.Req r, List<JsonObject> all, String idField, String afterId) throws MallServer.Fail {
        String userId = MallServer.str(s.user(r), "userId");
        List<JsonObject> mine = new ArrayList<>();
        for (int i = all.size() - 1; i >= 0; i--) {
            if (userId.equals(MallServer.str(all.get(i), "userId"))) mine.add(all.get(i));
        }
        JsonArray a = new JsonArray();
        for (int i = MallServer.after(mine, idField, afterId); i < mine.size() && a.size() < PAGE_SIZE; i++) {
            JsonObject p = s.product(MallServer.str(mine.get(i), "productId"));
            if (p == null) continue;
            JsonObject v = new JsonObject();
            v.addProperty(idField, MallServer.str(mine.get(i), idField));
            v.add("product", MallServer.productView(p));
            a.add(v);
        }
        return a;
    }

    /** Deletes the user's entries with these ids (comma-separated); an id not the user's fails all. */
    private JsonElement delete(MallServer.Req r, List<JsonObject> all, String idField) throws MallServer.Fail {
        String userId = MallServer.str(s.user(r), "userId");
        List<String> ids = Arrays.asList(r.get("ids", "").split(","));
        List<JsonObject> gone = new ArrayList<>();
        for (String id : ids) {
            JsonObject found = null;
            for (JsonObject o : all) {
                if (id.trim().equals(MallServer.str(o, idField)) && userId.equals(MallServer.str(o, "userId"))) found = o;
            }
            if (found == null) throw new MallServer.Fail("400", "记录不存在");
            gone.add(found);
        }
        all.removeAll(gone);
        return new JsonPrimitive(true);
    }
}
