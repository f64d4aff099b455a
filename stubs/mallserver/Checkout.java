/*
 * The backend stand-in's checkout area (part of stubs/mallserver, the stand-in for the app's own
 * backend): the cart's quantity and delete, the four checkouts (cart, single SKU from the goods
 * page, flash sale, maker), balance and Alipay payment, and the district tree of the address
 * picker. It works on MallServer's shared state: carts, addresses, orders (the app's Order fields
 * plus userId), each user's "balance" and "payPassword".
 *
 * Amounts are in fen, as the app reads them (the screens divide by 100 or show them through
 * CommonUtils.priceTransform, and the cart checkout sends its total in fen): prices, orders,
 * GenerateOrder's amount, balances and maker prices; only Alipay's order string is in yuan.
 *
 * Alipay: unionPay/aliPayBuyProduct answers an order string in Alipay's app-pay form whose
 * notify_url is unionPay/aliPayNotify and whose sign names the trade; Alipay's server would call
 * that notify when the user has paid. Here the PayTask stand-in does (stubs/com/alipay), and only
 * when a test has made it answer paid. The notify must name a trade this server issued, with its
 * sign and amount.
 *
 * Seed data (seed-checkout.json): "balances" sets the balance of existing users; "cartItems" are
 * cart lines (the app's ShoppCart fields plus userId); "districts" is the tree that district/trees
 * answers (the app's Province fields); "makerProducts" are the maker products of the maker checkout (the
 * app's Maker fields; totalPrice is their partnerPrice plus earnestMoney).
 */
package mallserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class Checkout implements MallServer.Area {

    private static final BigDecimal HUNDRED = new BigDecimal(100);
    /** The backend's app id at Alipay (a sandbox-style number: there is no Alipay account here). */
    private static final String ALIPAY_APP_ID = "2021000000000000";

    private final MallServer s;
    /** Balance-payment signs from unionPay/balancePaySign: sign -> orderSn. */
    private final Map<String, String> signs = new HashMap<>();
    /** Alipay trades from unionPay/aliPayBuyProduct: orderSn -> the sign of its order string. */
    private final Map<String, String> trades = new HashMap<>();

    Checkout(MallServer s) {
        this.s = s;
        for (JsonElement e : MallServer.array(s.seed, "balances")) {
            JsonObject b = e.getAsJsonObject();
            JsonObject u = s.usersById.get(MallServer.str(b, "userId"));
            if (u != null) u.addProperty("balance", MallServer.str(b, "balance"));
        }
        for (JsonElement e : MallServer.array(s.seed, "cartItems")) {
            JsonObject it = e.getAsJsonObject().deepCopy();
            s.carts.computeIfAbsent(MallServer.str(it, "userId"), k -> new ArrayList<>()).add(it);
        }
    }

    @Override
    public JsonElement route(MallServer.Req r) throws MallServer.Fail {
        String p = r.path;
        String m = r.method;
        if (m.equals("PUT") && p.startsWith("cart/item/") && p.split("/").length == 4) {
            String[] part = p.split("/");
            return cartNum(r, part[2], part[3]);
        }
        if (m.equals("POST") && p.equals("cart/item/batchDel")) return cartDelete(r);
        if (m.equals("POST") && p.equals("cart/item/createOrder")) return cartOrder(r);
        if (m.equals("POST") && p.startsWith("product/getBuy/")) return buyPreview(r, p.substring("product/getBuy/".length()));
        if (m.equals("POST") && p.equals("product/generateOrder")) return buyOrder(r);
        if (m.equals("POST") && p.equals("flash/promotion/product/getQuickBuy")) return quickPreview(r);
        if (m.equals("POST") && p.equals("flash/promotion/product/quickGenerateOrder")) return quickOrder(r);
        if (m.equals("GET") && p.equals("partner/product/buy")) return makerPreview(r);
        if (m.equals("POST") && p.equals("partner/product/generateOrder")) return makerOrder(r);
        if (m.equals("POST") && p.equals("unionPay/balancePaySign")) return balanceSign(r);
        if (m.equals("POST") && p.equals("unionPay/balancePay")) return balancePay(r);
        if (m.equals("POST") && p.equals("unionPay/aliPayBuyProduct")) return aliPayOrder(r);
        if (m.equals("POST") && p.equals("unionPay/aliPayNotify")) return aliPayNotify(r);
        if (m.equals("GET") && p.equals("district/trees")) return MallServer.array(s.seed, "districts").deepCopy();
        return null;
    }

    // ---------------------------------------------------------------- for tests

    /** The orders of the user with this phone, as this server keeps them (copies). */
    public static List<JsonObject> ordersOf(MallServer server, String phone) {
        synchronized (server) {
            List<JsonObject> list = new ArrayList<>();
            JsonObject u = server.findByPhone(phone);
            for (JsonObject o : server.orders) {
                if (u != null && MallServer.str(u, "userId").equals(MallServer.str(o, "userId"))) list.add(o.deepCopy());
            }
            return list;
        }
    }

    /** The cart lines of the user with this phone (copies). */
    public static List<JsonObject> cartOf(MallServer server, String phone) {
        synchronized (server) {
            List<JsonObject> list = new ArrayList<>();
            JsonObject u = server.findByPhone(phone);
            if (u == null) return list;
            for (JsonObject it : server.carts.getOrDefault(MallServer.str(u, "userId"), new ArrayList<>())) list.add(it.deepCopy());
            return list;
        }
    }

    // ---------------------------------------------------------------- cart

    private List<JsonObject> cart(JsonObject u) {
        return s.carts.computeIfAbsent(MallServer.str(u, "userId"), k -> new ArrayList<>());
    }

    private JsonElement cartNum(MallServer.Req r, String skuId, String num) throws MallServer.Fail {
        JsonObject u = s.user(r);
        int quantity = MallServer.intOf(num);
        if (quantity < 1) throw new MallServer.Fail("400", "数量不正确");
        JsonObject line = null;
        for (JsonObject it : cart(u)) {
            if (skuId.equals(MallServer.str(it, "productSkuId"))) line = it;
        }
        if (line == null) throw new MallServer.Fail("400", "购物车中没有该商品");
        JsonObject sku = s.sku(skuId);
        if (sku == null) throw new MallServer.Fail("400", "商品规格不存在");
        if (quantity > MallServer.intOf(MallServer.str(sku, "stock"))) throw new MallServer.Fail("400", "库存不足");
        line.addProperty("quantity", quantity);
        line.addProperty("updateTime", MallServer.now());
        return new JsonPrimitive(true);
    }

    private JsonElement cartDelete(MallServer.Req r) throws MallServer.Fail {
        JsonObject u = s.user(r);
        List<String> ids = new ArrayList<>();
        for (String id : r.get("ids", "").split(",")) {
            if (!id.trim().isEmpty()) ids.add(id.trim());
        }
        if (ids.isEmpty()) throw new MallServer.Fail("400", "请选择您要删除的商品");
        if (!cart(u).removeIf(it -> ids.contains(MallServer.str(it, "cartItemId")))) {
            throw new MallServer.Fail("400", "购物车中没有这些商品");
        }
        return new JsonPrimitive(true);
    }

    // ---------------------------------------------------------------- orders

    /** The SKU's price in yuan. */
    private static BigDecimal price(JsonObject sku) {
        return new BigDecimal(MallServer.str(sku, "price")).movePointLeft(2);
    }


    /** An amount in fen in yuan with two decimals, as Alipay's order strings write it. */
    private static String yuan(String fen) {
        return new BigDecimal(fen).movePointLeft(2).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    private JsonObject skuInStock(String skuId, int quantity) throws MallServer.Fail {
        JsonObject sku = skuId == null ? null : s.sku(skuId);
        if (sku == null) throw new MallServer.Fail("400", "商品规格不存在");
        if (quantity < 1) throw new MallServer.Fail("400", "数量不正确");
        if (quantity > MallServer.intOf(MallServer.str(sku, "stock"))) throw new MallServer.Fail("400", "库存不足");
        return sku;
    }

    private static JsonObject item(JsonObject product, JsonObject sku, BigDecimal unitYuan, int quantity, String id) {
        JsonObject it = new JsonObject();
        it.addProperty("orderItemId", id);
        it.addProperty("productId", MallServer.str(product, "productId"));
        it.addProperty("productPic", MallServer.str(product, "pic"));
        it.addProperty("productName", MallServer.str(product, "productName"));
        it.addProperty("productPrice", MallServer.fen(unitYuan));
        it.addProperty("productQuantity", String.valueOf(quantity));
        it.addProperty("spData", sku == null ? "[]" : MallServer.specs(sku));
        return it;
    }

    /** A new unpaid order of this user, in the app's Order fields; the first line also at order level. */
    private JsonObject newOrder(JsonObject u, String orderType, JsonArray items, BigDecimal total) {
        String orderId = s.newId("");
        JsonObject o = new JsonObject();
        o.addProperty("orderId", orderId);
        o.addProperty("orderSn", new SimpleDateFormat("yyyyMMddHHmmss", Locale.ROOT).format(new Date()) + orderId);
        o.addProperty("orderStatus", "0");
        o.addProperty("orderType", orderType);
        o.addProperty("payType", "0");
        o.addProperty("totalAmount", MallServer.fen(total));
        JsonObject first = items.get(0).getAsJsonObject();
        o.addProperty("productId", MallServer.str(first, "productId"));
        o.addProperty("productPic", MallServer.str(first, "productPic"));
        o.addProperty("productName", MallServer.str(first, "productName"));
        o.addProperty("productQuantity", MallServer.str(first, "productQuantity"));
        o.addProperty("productAttr", MallServer.str(first, "spData"));
        o.add("omsOrderItem", items);
        o.addProperty("userId", MallServer.str(u, "userId"));
        s.orders.add(o);
        return o;
    }

    private static void receiver(JsonObject order, String name, String phone, String province, String city,
                                 String region, String address) throws MallServer.Fail {
        if (name == null || name.trim().isEmpty() || !MallServer.isPhone(phone == null ? null : phone.trim())
                || address == null || address.trim().isEmpty()) {
            throw new MallServer.Fail("400", "请选择收货地址");
        }
        order.addProperty("receiverName", name);
        order.addProperty("receiverPhone", phone);
        order.addProperty("receiverProvince", province);
        order.addProperty("receiverCity", city);
        order.addProperty("receiverRegion", region);
        order.addProperty("receiverAddress", address);
    }

    private static JsonObject generated(JsonObject order) {
        JsonObject g = new JsonObject();
        g.addProperty("orderSn", MallServer.str(order, "orderSn"));
        g.addProperty("amount", MallServer.str(order, "totalAmount"));
        return g;
    }

    /** The user's default address (or else the first one), for the previews; null when there is none. */
    private JsonObject defaultAddress(MallServer.Req r) throws MallServer.Fail {
        JsonObject first = null;
        for (JsonObject a : s.addressesOf(r)) {
            if (first == null) first = a;
            if (a.has("defaultStatus") && a.get("defaultStatus").getAsBoolean()) return a.deepCopy();
        }
        return first == null ? null : first.deepCopy();
    }

    /** cart/item/createOrder: the checked lines (skuId, num) to the address, totalAmount in fen checked. */
    private JsonElement cartOrder(MallServer.Req r) throws MallServer.Fail {
        JsonObject u = s.user(r);
        JsonObject address = null;
        String addressId = r.get("addressId", "");
        for (JsonObject a : s.addressesOf(r)) {
            if (addressId.equals(MallServer.str(a, "addressId"))) address = a;
        }
        if (address == null) throw new MallServer.Fail("400", "请选择收货地址");
        JsonArray carts = r.json.has("carts") && r.json.get("carts").isJsonArray() ? r.json.getAsJsonArray("carts") : new JsonArray();
        if (carts.size() == 0) throw new MallServer.Fail("400", "请选择要结算的商品");
        JsonArray items = new JsonArray();
        List<String> skuIds = new ArrayList<>();
        BigDecimal total = BigDecimal.ZERO;
        for (JsonElement e : carts) {
            JsonObject line = e.getAsJsonObject();
            String skuId = MallServer.str(line, "skuId");
            boolean inCart = false;
            for (JsonObject it : cart(u)) inCart |= skuId != null && skuId.equals(MallServer.str(it, "productSkuId"));
            if (!inCart) throw new MallServer.Fail("400", "购物车中没有该商品");
            int num = MallServer.intOf(MallServer.str(line, "num"));
            JsonObject sku = skuInStock(skuId, num);
            total = total.add(price(sku).multiply(new BigDecimal(num)));
            items.add(item(s.productOfSku(skuId), sku, price(sku), num, s.newId("oi")));
            skuIds.add(skuId);
        }
        if (new BigDecimal(r.get("totalAmount", "-1")).compareTo(total.multiply(HUNDRED)) != 0) {
            throw new MallServer.Fail("400", "订单金额有误，请重新下单");
        }
        JsonObject order = newOrder(u, "0", items, total);
        order.addProperty("orderSelect", "1");
        receiver(order, MallServer.str(address, "contacts"), MallServer.str(address, "phone"), MallServer.str(address, "province"),
                MallServer.str(address, "city"), MallServer.str(address, "county"), MallServer.str(address, "clientAddress"));
        cart(u).removeIf(it -> skuIds.contains(MallServer.str(it, "productSkuId")));
        return generated(order);
    }

    /** The member price of a SKU in yuan: its price times the product's member discount; null for none. */
    private static BigDecimal memberPrice(JsonObject u, JsonObject product, JsonObject sku, boolean flag) {
        if (!flag || !"1".equals(MallServer.str(u, "paymentType")) || MallServer.str(product, "mebPrice") == null) return null;
        return price(sku).multiply(discount(product)).setScale(2, RoundingMode.HALF_UP);
    }

    private static BigDecimal discount(JsonObject product) {
        return new BigDecimal(MallServer.str(product, "mebPrice")).divide(new BigDecimal(MallServer.str(product, "price")), 2, RoundingMode.HALF_UP);
    }

    private static JsonObject productPo(JsonObject product, JsonObject sku, BigDecimal unitYuan, int quantity) {
        JsonObject po = new JsonObject();
        po.addProperty("productId", MallServer.str(product, "productId"));
        po.addProperty("productName", MallServer.str(product, "productName"));
        po.addProperty("pic", MallServer.str(product, "pic"));
        po.addProperty("pdtCgyId", MallServer.str(product, "pdtCgyId"));
        po.addProperty("skuStockId", MallServer.str(sku, "skuId"));
        po.addProperty("price", MallServer.fen(unitYuan));
        po.addProperty("quantity", String.valueOf(quantity));
        po.addProperty("spData", MallServer.specs(sku));
        return po;
    }

    private JsonObject preview(MallServer.Req r, JsonObject po) throws MallServer.Fail {
        JsonObject o = new JsonObject();
        o.add("address", defaultAddress(r));
        o.add("buyProductPo", po);
        return o;
    }

    /** product/getBuy/{skuStockId}: the SKU at its price (and the member price when flag is set for a member). */
    private JsonElement buyPreview(MallServer.Req r, String skuId) throws MallServer.Fail {
        JsonObject u = s.user(r);
        int quantity = MallServer.intOf(r.get("quantity", "1"));
        JsonObject sku = skuInStock(skuId, quantity);
        JsonObject product = s.productOfSku(skuId);
        JsonObject po = productPo(product, sku, price(sku), quantity);
        BigDecimal member = memberPrice(u, product, sku, "true".equals(r.get("flag")));
        if (member != null) {
            po.addProperty("mebPrice", MallServer.fen(member));
            po.addProperty("disCount", discount(product).toPlainString());
        }
        return preview(r, po);
    }

    /** product/generateOrder: one SKU to the receiver, by express (orderSelect 1) or for pickup (0). */
    private JsonElement buyOrder(MallServer.Req r) throws MallServer.Fail {
        JsonObject u = s.user(r);
        String skuId = r.get("skuStockId");
        int quantity = MallServer.intOf(r.get("quantity", "0"));
        JsonObject sku = skuInStock(skuId, quantity);
        JsonObject product = s.productOfSku(skuId);
        BigDecimal member = memberPrice(u, product, sku, "true".equals(r.get("flag")));
        if (!MallServer.fen(price(sku)).equals(r.get("price", ""))) throw new MallServer.Fail("400", "商品价格已变动，请重新下单");
        BigDecimal unit = member == null ? price(sku) : member;
        JsonArray items = new JsonArray();
        items.add(item(product, sku, unit, quantity, s.newId("oi")));
        JsonObject order = newOrder(u, "0", items, unit.multiply(new BigDecimal(quantity)));
        order.addProperty("orderSelect", "0".equals(r.get("orderSelect")) ? "0" : "1");
        receiver(order, r.get("receiverName"), r.get("receiverPhone"), r.get("receiverProvince"), r.get("receiverCity"),
                r.get("receiverRegion"), r.get("receiverAddress"));
        return generated(order);
    }

    /** The flash-sale item of this session and product while the session runs (the flash area's). */
    private JsonObject flashItem(MallServer.Req r) throws MallServer.Fail {
        return s.area(Flash.class).item(r.get("flashPromotionId"), r.get("productId"), r.get("flashPromotionPrice", r.get("price")));
    }

    private JsonObject flashSku(MallServer.Req r, int quantity) throws MallServer.Fail {
        JsonObject sku = skuInStock(r.get("skuStockId"), quantity);
        if (!MallServer.str(s.productOfSku(MallServer.str(sku, "skuId")), "productId").equals(r.get("productId"))) {
            throw new MallServer.Fail("400", "商品规格不存在");
        }
        return sku;
    }

    /** flash/promotion/product/getQuickBuy: the SKU at the promotion's price. */
    private JsonElement quickPreview(MallServer.Req r) throws MallServer.Fail {
        s.user(r);
        JsonObject flash = flashItem(r);
        BigDecimal flashPrice = new BigDecimal(MallServer.str(flash, "flashPromotionPrice")).movePointLeft(2);
        if (new BigDecimal(r.get("flashPromotionPrice", "-1")).compareTo(new BigDecimal(MallServer.str(flash, "flashPromotionPrice"))) != 0) {
            throw new MallServer.Fail("400", "活动价格已变动，请重新选择");
        }
        int quantity = MallServer.intOf(r.get("quantity", "1"));
        JsonObject sku = flashSku(r, quantity);
        return preview(r, productPo(s.productOfSku(MallServer.str(sku, "skuId")), sku, flashPrice, quantity));
    }

    /** flash/promotion/product/quickGenerateOrder: a flash-sale order (orderType 1) at the promotion's price. */
    private JsonElement quickOrder(MallServer.Req r) throws MallServer.Fail {
        JsonObject u = s.user(r);
        JsonObject flash = flashItem(r);
        BigDecimal flashPrice = new BigDecimal(MallServer.str(flash, "flashPromotionPrice")).movePointLeft(2);
        if (!MallServer.fen(flashPrice).equals(r.get("price", ""))) throw new MallServer.Fail("400", "活动价格已变动，请重新选择");
        int quantity = MallServer.intOf(r.get("quantity", "0"));
        JsonObject sku = flashSku(r, quantity);
        JsonArray items = new JsonArray();
        items.add(item(s.productOfSku(MallServer.str(sku, "skuId")), sku, flashPrice, quantity, s.newId("oi")));
        JsonObject order = newOrder(u, "1", items, flashPrice.multiply(new BigDecimal(quantity)));
        order.addProperty("orderSelect", "1".equals(r.get("orderSelect")) ? "1" : "0");
        receiver(order, r.get("receiverName"), r.get("receiverPhone"), r.get("receiverProvince"), r.get("receiverCity"),
                r.get("receiverRegion"), r.get("receiverAddress"));
        return generated(order);
    }

    private JsonObject maker(String partnerPdtId) throws MallServer.Fail {
        for (JsonElement e : MallServer.array(s.seed, "makerProducts")) {
            JsonObject m = e.getAsJsonObject();
            if (partnerPdtId != null && partnerPdtId.equals(MallServer.str(m, "partnerPdtId"))) {
                JsonObject v = m.deepCopy();
                v.addProperty("totalPrice", new BigDecimal(MallServer.str(m, "partnerPrice"))
                        .add(new BigDecimal(MallServer.str(m, "earnestMoney"))).toPlainString());
                return v;
            }
        }
        throw new MallServer.Fail("400", "商品不存在");
    }

    /** partner/product/buy: the maker product with its bond (partnerPrice), fee (earnestMoney) and total. */
    private JsonElement makerPreview(MallServer.Req r) throws MallServer.Fail {
        s.user(r);
        return maker(r.get("partnerPdtId"));
    }

    /** partner/product/generateOrder: a maker order (orderType 4) for the total the preview showed. */
    private JsonElement makerOrder(MallServer.Req r) throws MallServer.Fail {
        JsonObject u = s.user(r);
        JsonObject m = maker(r.get("partnerPdtId"));
        BigDecimal total = new BigDecimal(MallServer.str(m, "totalPrice"));
        if (new BigDecimal(r.get("totalPrice", "-1")).compareTo(total) != 0) {
            throw new MallServer.Fail("400", "订单金额有误，请重新下单");
        }
        JsonObject it = new JsonObject();
        it.addProperty("orderItemId", s.newId("oi"));
        it.addProperty("productId", MallServer.str(m, "productId"));
        it.addProperty("productPic", MallServer.str(m, "pic"));
        it.addProperty("productName", MallServer.str(m, "partnerName"));
        it.addProperty("productPrice", total.toPlainString());
        it.addProperty("productQuantity", "1");
        it.addProperty("spData", "[]");
        JsonArray items = new JsonArray();
        items.add(it);
        return generated(newOrder(u, "4", items, total.movePointLeft(2)));
    }

    // ---------------------------------------------------------------- payment

    /** The user's unpaid order with this orderSn, for this amount (fen). */
    private JsonObject payable(JsonObject u, String orderSn, String amount) throws MallServer.Fail {
        JsonObject order = null;
        for (JsonObject o : s.orders) {
            if (orderSn != null && orderSn.equals(MallServer.str(o, "orderSn"))
                    && MallServer.str(u, "userId").equals(MallServer.str(o, "userId"))) order = o;
        }
        if (order == null) throw new MallServer.Fail("400", "订单不存在");
        if (!"0".equals(MallServer.str(order, "orderStatus"))) throw new MallServer.Fail("400", "订单已支付或已关闭");
        if (amount != null && (amount.isEmpty() || new BigDecimal(amount).compareTo(new BigDecimal(MallServer.str(order, "totalAmount"))) != 0)) {
            throw new MallServer.Fail("400", "支付金额有误");
        }
        return order;
    }

    /**
     * Marks the order paid: mall orders wait for shipping, flash-sale orders for receipt, the others
     * are paid; then the areas that act on a paid order are told.
     */
    private void paid(JsonObject order, String payType) {
        String type = MallServer.str(order, "orderType");
        order.addProperty("orderStatus", "0".equals(type) ? "1" : "1".equals(type) ? "2" : "6");
        order.addProperty("payType", payType);
        order.addProperty("paymentTime", MallServer.now());
        for (java.util.function.Consumer<JsonObject> listener : s.paidListeners) listener.accept(order);
    }

    private JsonElement balanceSign(MallServer.Req r) throws MallServer.Fail {
        JsonObject u = s.user(r);
        JsonObject order = payable(u, r.get("orderSn"), r.get("amount", ""));
        String sign = s.newToken();
        signs.put(sign, MallServer.str(order, "orderSn"));
        return new JsonPrimitive(sign);
    }

    /** unionPay/balancePay: the sign of one order, the pay password checked, the balance debited. */
    private JsonElement balancePay(MallServer.Req r) throws MallServer.Fail {
        JsonObject u = s.user(r);
        String orderSn = signs.remove(r.get("sign", ""));
        if (orderSn == null) throw new MallServer.Fail("400", "支付签名无效，请重新支付");
        JsonObject order = payable(u, orderSn, null);
        s.checkPayPassword(u, r.get("payPassword", ""));
        s.debit(u, new BigDecimal(MallServer.str(order, "totalAmount")));
        paid(order, "3");
        return new JsonPrimitive("支付成功");
    }

    /** unionPay/aliPayBuyProduct: the order string the app hands to Alipay's PayTask. */
    private JsonElement aliPayOrder(MallServer.Req r) throws MallServer.Fail {
        JsonObject u = s.user(r);
        JsonObject order = payable(u, r.get("orderSn"), r.get("amount", ""));
        String orderSn = MallServer.str(order, "orderSn");
        JsonObject biz = new JsonObject();
        biz.addProperty("out_trade_no", orderSn);
        biz.addProperty("total_amount", yuan(MallServer.str(order, "totalAmount")));
        biz.addProperty("subject", MallServer.str(order, "productName"));
        biz.addProperty("product_code", "QUICK_MSECURITY_PAY");
        String sign = s.newToken();
        trades.put(orderSn, sign);
        return new JsonPrimitive("app_id=" + ALIPAY_APP_ID
                + "&biz_content=" + enc(biz.toString())
                + "&charset=utf-8&format=json&method=alipay.trade.app.pay"
                + "&notify_url=" + enc(s.baseUrl() + "unionPay/aliPayNotify")
                + "&sign_type=RSA2&timestamp=" + enc(MallServer.now()) + "&version=1.0"
                + "&sign=" + enc(sign));
    }

    /** unionPay/aliPayNotify: Alipay's server tells that a trade was paid (no user token: it is not the app). */
    private JsonElement aliPayNotify(MallServer.Req r) throws MallServer.Fail {
        String orderSn = r.get("out_trade_no", "");
        String sign = trades.get(orderSn);
        if (sign == null || !sign.equals(r.get("sign"))) throw new MallServer.Fail("400", "签名验证失败");
        if (!"TRADE_SUCCESS".equals(r.get("trade_status"))) return new JsonPrimitive("success");
        JsonObject order = null;
        for (JsonObject o : s.orders) {
            if (orderSn.equals(MallServer.str(o, "orderSn"))) order = o;
        }
        if (order == null) throw new MallServer.Fail("400", "订单不存在");
        if (new BigDecimal(r.get("total_amount", "-1")).compareTo(new BigDecimal(yuan(MallServer.str(order, "totalAmount")))) != 0) {
            throw new MallServer.Fail("400", "支付金额有误");
        }
        if ("0".equals(MallServer.str(order, "orderStatus"))) paid(order, "2");
        trades.remove(orderSn);
        return new JsonPrimitive("success");
    }

    private static String enc(String v) {
        try {
            return URLEncoder.encode(v == null ? "" : v, StandardCharsets.UTF_8.name());
        } catch (java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
