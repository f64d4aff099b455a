/*
 * The backend stand-in's member-privilege area (see MallServer): the face check that the privilege
 * needs, the offer with its remaining places, the gift (member fee) order and its Alipay payment.
 * Seed data: stubs/mallserver/seed-privilege.json ("privilege": the offer, the face service's app
 * settings; "users": a user without the privilege).
 *
 *  - user/callVerifyFace (JSON name, idCardNo): checks the name and the ID number (format and check
 *    digit) and opens a face check for the user: the signed input of Tencent's face SDK (Face);
 *  - user/verifyFace (form userImageString: the ID number the app got back from the check): the
 *    user's open check for that number passes; the user is then verified with it;
 *  - user/getSeniorUserCount: the offer (Privilege): price, places left (total) and the user who
 *    bought it last;
 *  - oms-order/generateGiftOrder (form userImageString): a verified user without the privilege,
 *    whose role may buy it, while places are left, gets a member order (orderType 3) in the
 *    shared orders, unpaid, its amount in fen; answers its number and amount. The checkout's area
 *    takes its payment (unionPay/aliPayBuyProduct and Alipay's notify); once it is paid, the order
 *    is done and its user has the privilege (paymentType "1"), one place fewer.
 * The offer's price is in yuan, as BuyPrivilegeActivity shows it.
 */
package mallserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

final class Privilege implements MallServer.Area {
    /** orderType of a member (privilege fee) order. */
    static final String MEMBER_ORDER = "3";

    private final MallServer server;
    /** The offer: price, places left, the last buyer; the face service's app settings. */
    private final JsonObject offer;
    /** Face checks opened by callVerifyFace and not yet passed: userId -> {orderNo, name, idCardNo}. */
    private final Map<String, JsonObject> openChecks = new HashMap<>();
    /** The ID number each user passed a face check with: userId -> idCardNo. */
    private final Map<String, String> verified = new HashMap<>();

    Privilege(MallServer server) {
        this.server = server;
        this.offer = server.seed.has("privilege") ? server.seed.getAsJsonObject("privilege") : new JsonObject();
        server.paidListeners.add(this::paid);
    }

    @Override
    public JsonElement route(MallServer.Req r) throws MallServer.Fail {
        String p = r.path;
        if (!r.method.equals("POST")) return null;
        switch (p) {
            case "user/callVerifyFace": return callVerifyFace(r);
            case "user/verifyFace": return verifyFace(r);
            case "user/getSeniorUserCount": return offer(r);
            case "oms-order/generateGiftOrder": return giftOrder(r);
            default: return null;
        }
    }

    private JsonElement callVerifyFace(MallServer.Req r) throws MallServer.Fail {
        JsonObject u = server.user(r);
        String name = r.get("name", "").trim();
        String idCardNo = r.get("idCardNo", "").trim().toUpperCase();
        if (name.isEmpty()) throw new MallServer.Fail("400", "请填写姓名");
        if (!isIdCard(idCardNo)) throw new MallServer.Fail("400", "身份证号码不正确");
        String userId = MallServer.str(u, "userId");
        JsonObject check = new JsonObject();
        check.addProperty("orderNo", server.newId("face"));
        check.addProperty("name", name);
        check.addProperty("idCardNo", idCardNo);
        openChecks.put(userId, check);
        // The face SDK's input, signed with the face service's ticket as its server would.
        String appId = MallServer.str(offer, "faceAppId");
        String version = "1.0.0";
        String nonce = server.newToken();
        JsonObject face = new JsonObject();
        face.addProperty("appId", appId);
        face.addProperty("version", version);
        face.addProperty("orderNo", MallServer.str(check, "orderNo"));
        face.addProperty("faceId", server.newToken());
        face.addProperty("nonce", nonce);
        face.addProperty("userId", userId);
        face.addProperty("license", MallServer.str(offer, "faceLicence"));
        face.addProperty("apiSign", MallServer.md5(appId + userId + version + nonce + MallServer.str(offer, "faceTicket")));
        return face;
    }

    private JsonElement verifyFace(MallServer.Req r) throws MallServer.Fail {
        JsonObject u = server.user(r);
        String userId = MallServer.str(u, "userId");
        JsonObject check = openChecks.get(userId);
        if (check == null || !MallServer.str(check, "idCardNo").equalsIgnoreCase(r.get("userImageString", "").trim())) {
            throw new MallServer.Fail("400", "人脸认证未通过，请重新认证");
        }
        openChecks.remove(userId);
        verified.put(userId, MallServer.str(check, "idCardNo"));
        return new JsonPrimitive("认证成功");
    }

    private JsonElement offer(MallServer.Req r) throws MallServer.Fail {
        server.user(r);
        JsonObject o = new JsonObject();
        o.addProperty("price", MallServer.str(offer, "price"));
        o.addProperty("total", String.valueOf(MallServer.intOf(MallServer.str(offer, "remaining"))));
        o.addProperty("userName", MallServer.str(offer, "userName"));
        o.addProperty("userPic", MallServer.str(offer, "userPic"));
        return o;
    }

    private JsonElement giftOrder(MallServer.Req r) throws MallServer.Fail {
        JsonObject u = server.user(r);
        String userId = MallServer.str(u, "userId");
        String idCardNo = verified.get(userId);
        if (idCardNo == null || !idCardNo.equalsIgnoreCase(r.get("userImageString", "").trim())) {
            throw new MallServer.Fail("400", "请先完成人脸认证");
        }
        if ("1".equals(MallServer.str(u, "paymentType"))) throw new MallServer.Fail("400", "您已开通高级会员特权");
        if (MallServer.intOf(MallServer.str(u, "roleId")) == 0) {
            throw new MallServer.Fail("400", "您还不是高级会员，无法购买高级会员特权");
        }
        if (MallServer.intOf(MallServer.str(offer, "remaining")) <= 0) throw new MallServer.Fail("400", "高级会员特权名额已售罄");
        JsonObject order = new JsonObject();
        String id = server.newId("");
        order.addProperty("orderId", id);
        order.addProperty("orderSn", "VIP" + System.currentTimeMillis() + id);
        order.addProperty("orderStatus", "0");
        order.addProperty("orderType", MEMBER_ORDER);
        order.addProperty("payType", "0");
        order.addProperty("totalAmount", new BigDecimal(MallServer.str(offer, "price")).movePointRight(2).setScale(0).toPlainString());
        order.addProperty("productName", "高级会员特权");
        order.addProperty("productPic", "");
        order.addProperty("productQuantity", "1");
        order.addProperty("userId", userId);
        order.addProperty("createTime", MallServer.now());
        server.orders.add(order);
        JsonObject o = new JsonObject();
        o.addProperty("orderSn", MallServer.str(order, "orderSn"));
        o.addProperty("amount", MallServer.str(order, "totalAmount"));
        return o;
    }

    /** A paid member order is done, and its user has the privilege: one place fewer, shown as its last buyer. */
    private void paid(JsonObject order) {
        if (!MEMBER_ORDER.equals(MallServer.str(order, "orderType"))) return;
        order.addProperty("orderStatus", "3");
        JsonObject u = server.usersById.get(MallServer.str(order, "userId"));
        u.addProperty("paymentType", "1");
        u.addProperty("updateTime", MallServer.now());
        offer.addProperty("remaining", String.valueOf(MallServer.intOf(MallServer.str(offer, "remaining")) - 1));
        offer.addProperty("userName", MallServer.str(u, "nickname"));
        offer.addProperty("userPic", MallServer.str(u, "headPortrait"));
    }

    /** Mainland resident ID: 15 digits, or 17 digits and a check digit (ISO 7064 MOD 11-2). */
    static boolean isIdCard(String id) {
        if (id.matches("[1-9]\\d{14}")) return true;
        if (!id.matches("[1-9]\\d{16}[0-9X]")) return false;
        int[] weights = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int i = 0; i < 17; i++) sum += (id.charAt(i) - '0') * weights[i];
        return "10X98765432".charAt(sum % 11) == id.charAt(17);
    }
}
