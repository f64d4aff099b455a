/*
 * The backend stand-in's mall area (part of the app's backend, see MallServer): the pages that the
 * app's WebView shows for goods and maker products, the makers showcase, the app's releases and the
 * upgrade by an invitation code. State in memory, from stubs/mallserver/seed-mall.json:
 *
 *  - h5/purchaseProduct.html?productId=..&flag=..: a product's page: its picture, per SKU add to
 *    cart and buy now (flag: the member price, as the app's link says), the maker products made
 *    of it (each opens its page), then cart, service and call. Each button is one call of the
 *    page's "Android" bridge (the app's WebView runs the page's script);
 *  - h5/makerProduct.html?partnerPdtId=..: a maker product's page: its cases (the gallery), the
 *    stone it is made of (that product's page), a call to its maker and the maker buy;
 *  - ums/member/product/getShowList: the makers shown in the showcase (showStatus), by sort;
 *  - ums-user-invite/updateUserRole (parentId): an ordinary user (roleId 0) who scans the invitation
 *    code of an advanced user becomes an advanced user (roleId 1) under that user (parentId);
 *  - releases: publish() (the operator releasing a version) makes sys/settingManage/simpleList
 *    announce it (cpyTypeZero) and serves its file at its downloadUrl.
 *
 * Pictures that the seed names (goods, banners, makers, maker products and their cases, stores'
 * and users' heads) and release files are served from the files host
 * FILES ("http://files.example.com/", as a storage bucket's domain; it reaches this server as the
 * JVM's HTTP proxy), each a small generated file.
 */
package mallserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public final class Mall implements MallServer.Area {

    /** The host that pictures and release files are served from. */
    static final String FILES = "http://files.example.com/";

    private final MallServer s;
    private final List<JsonObject> makers = new ArrayList<>();
    private final List<JsonObject> makerProducts = new ArrayList<>();

    Mall(MallServer s) {
        this.s = s;
        for (JsonElement e : MallServer.array(s.seed, "makers")) makers.add(e.getAsJsonObject());
        for (JsonElement e : MallServer.array(s.seed, "makerProducts")) makerProducts.add(e.getAsJsonObject());
        seedPictures(s.seed, 0);
    }

    /** Serves a picture at each path of a picture (".jpg") that the seed names; returns the next shade. */
    private int seedPictures(JsonElement e, int shade) {
        if (e.isJsonObject()) {
            for (java.util.Map.Entry<String, JsonElement> f : e.getAsJsonObject().entrySet()) shade = seedPictures(f.getValue(), shade);
        } else if (e.isJsonArray()) {
            for (JsonElement x : e.getAsJsonArray()) shade = seedPictures(x, shade);
        } else if (e.isJsonPrimitive() && e.getAsString().endsWith(".jpg") && !s.uploads.containsKey(e.getAsString())) {
            s.uploads.put(e.getAsString(), picture(shade++));
        }
        return shade;
    }

    /**
     * The backend's operator releases a version: simpleList announces it to the apps (cpyTypeZero,
     * which the app reads), and its file is served at the downloadUrl announced.
     */
    public static void publish(MallServer server, int versionCode, String versionName, String updateContent, boolean forced) {
        synchronized (server) {
            String path = "app/daweihu-" + versionName + ".apk";
            server.uploads.put(path, release(versionCode, versionName));
            JsonObject v = new JsonObject();
            v.addProperty("versionCode", versionCode);
            v.addProperty("versionName", versionName);
            v.addProperty("forcedUpdate", forced);
            v.addProperty("updateContent", updateContent);
            v.addProperty("downloadUrl", FILES + path);
            server.systemConfig.add("cpyTypeZero", v);
        }
    }

    @Override
    public JsonElement route(MallServer.Req r) throws MallServer.Fail {
        String p = r.path;
        String m = r.method;
        if (m.equals("GET") && p.equals("ums/member/product/getShowList")) return showList(r);
        if (m.equals("POST") && p.equals("ums-user-invite/updateUserRole")) return updateUserRole(r);
        return null;
    }

    @Override
    public String page(MallServer.Req r) {
        if (r.path.equals("h5/purchaseProduct.html")) return goodsPage(r);
        if (r.path.equals("h5/makerProduct.html")) return makerPage(r);
        return null;
    }

    // ---------------------------------------------------------------- makers and invitations

    private JsonElement showList(MallServer.Req r) throws MallServer.Fail {
        s.user(r);
        List<JsonObject> shown = new ArrayList<>();
        for (JsonObject m : makers) {
            if ("true".equals(MallServer.str(m, "showStatus"))) shown.add(m);
        }
        shown.sort((a, b) -> Integer.compare(MallServer.intOf(MallServer.str(a, "sort")), MallServer.intOf(MallServer.str(b, "sort"))));
        JsonArray a = new JsonArray();
        for (JsonObject m : shown) {
            JsonObject v = m.deepCopy();
            v.remove("phone");
            a.add(v);
        }
        return a;
    }

    private JsonElement updateUserRole(MallServer.Req r) throws MallServer.Fail {
        JsonObject u = s.user(r);
        String parentId = r.get("parentId", "").trim();
        JsonObject inviter = s.usersById.get(parentId);
        if (inviter == null) throw new MallServer.Fail("400", "邀请码无效");
        if (inviter == u) throw new MallServer.Fail("400", "不能使用自己的邀请码");
        if (MallServer.intOf(MallServer.str(inviter, "roleId")) == 0) throw new MallServer.Fail("400", "邀请人不是高级用户");
        if (MallServer.intOf(MallServer.str(u, "roleId")) != 0) throw new MallServer.Fail("400", "您已是高级用户");
        u.addProperty("roleId", 1);
        u.addProperty("parentId", parentId);
        u.addProperty("updateTime", MallServer.now());
        return new JsonPrimitive("升级成功");
    }

    // ---------------------------------------------------------------- pages

    private JsonObject makerProduct(String partnerPdtId) {
        for (JsonObject m : makerProducts) {
            if (partnerPdtId.equals(MallServer.str(m, "partnerPdtId"))) return m;
        }
        return null;
    }

    private JsonObject maker(String memberId) {
        for (JsonObject m : makers) {
            if (memberId != null && memberId.equals(MallServer.str(m, "memberId"))) return m;
        }
        return null;
    }

    /** A button that calls the page's bridge method with one JSON text (or none). */
    private static String button(String text, String method, JsonObject arg) {
        String call = arg == null ? "" : MallServer.esc(new com.google.gson.Gson().toJson(arg.toString()));
        return "<button onclick='Android." + method + "(" + call + ")'>" + MallServer.esc(text) + "</button>";
    }

    private static String head(String title, String pic) {
        return "<html><head><meta charset=\"utf-8\"><title>" + MallServer.esc(title) + "</title></head><body>"
                + "<img src=\"" + MallServer.esc(FILES + pic) + "\" alt=\"" + MallServer.esc(title) + "\">"
                + "<h1>" + MallServer.esc(title) + "</h1>";
    }

    private String goodsPage(MallServer.Req r) {
        JsonObject p;
        synchronized (s) {
            p = s.product(r.get("productId", ""));
            if (p == null) return "<html><body><p>商品不存在</p></body></html>";
            p = p.deepCopy();
        }
        boolean member = "true".equals(r.get("flag"));
        StringBuilder b = new StringBuilder(head(MallServer.str(p, "productName"), MallServer.str(p, "pic")))
                .append("<p>").append(MallServer.esc(MallServer.str(p, "subTitle"))).append("</p>")
                .append("<p>¥").append(MallServer.yuan(MallServer.str(p, member && p.has("mebPrice") ? "mebPrice" : "price")))
                .append("</p><ul>");
        for (JsonElement e : MallServer.array(p, "skus")) {
            JsonObject sku = e.getAsJsonObject();
            String spec = MallServer.str(sku, "spData");
            JsonObject arg = new JsonObject();
            arg.addProperty("skuStockId", MallServer.str(sku, "skuId"));
            arg.addProperty("number", "1");
            JsonObject buy = arg.deepCopy();
            buy.addProperty("flag", member);
            b.append("<li>").append(MallServer.esc(spec)).append(" ¥").append(MallServer.yuan(MallServer.str(sku, "price")))
                    .append(' ').append(button(spec + " 加入购物车", "addCart", arg))
                    .append(' ').append(button(spec + " 立即购买", "groupPurchase", buy)).append("</li>");
        }
        b.append("</ul>");
        StringBuilder made = new StringBuilder();
        for (JsonObject m : makerProducts) {
            if (!MallServer.str(p, "productId").equals(MallServer.str(m, "productId"))) continue;
            JsonObject arg = new JsonObject();
            arg.addProperty("makerPartnerPdtId", MallServer.str(m, "partnerPdtId"));
            made.append("<li>").append(MallServer.esc(MallServer.str(m, "partnerName"))).append(" ¥")
                    .append(MallServer.yuan(MallServer.str(m, "partnerPrice"))).append(' ')
                    .append(button(MallServer.str(m, "partnerName") + " 定制", "selectMakerProduct", arg)).append("</li>");
        }
        if (made.length() > 0) b.append("<h2>创客定制</h2><ul>").append(made).append("</ul>");
        return b.append(button("购物车", "shoppingCart", null))
                .append(button("客服", "contactCustomer", null))
                .append(button("电话", "makeCall", null)).append("</body></html>").toString();
    }

    private String makerPage(MallServer.Req r) {
        JsonObject m = makerProduct(r.get("partnerPdtId", ""));
        if (m == null) return "<html><body><p>商品不存在</p></body></html>";
        JsonObject maker = maker(MallServer.str(m, "memberId"));
        JsonObject cases = new JsonObject();
        JsonArray imgs = new JsonArray();
        for (JsonElement c : MallServer.array(m, "cases")) imgs.add(FILES + c.getAsString());
        cases.add("imgs", imgs);
        JsonObject stone = new JsonObject();
        stone.addProperty("productId", MallServer.str(m, "productId"));
        StringBuilder b = new StringBuilder(head(MallServer.str(m, "partnerName"), MallServer.str(m, "pic")))
                .append("<p>").append(MallServer.esc(MallServer.str(m, "subTitle"))).append("</p>")
                .append("<p>¥").append(MallServer.yuan(MallServer.str(m, "partnerPrice"))).append("</p>")
                .append(button("定制案例", "makerCase", cases))
                .append(button("选用石材", "selectProduct", stone));
        if (maker != null) {
            JsonObject phone = new JsonObject();
            phone.addProperty("telephoneNumber", MallServer.str(maker, "phone"));
            b.append("<p>").append(MallServer.esc(MallServer.str(maker, "memberName"))).append("</p>")
                    .append(button("联系创客", "makeCall", phone));
        }
        return b.append(button("立即定制", "makerPurchase", null)).append("</body></html>").toString();
    }

    // ---------------------------------------------------------------- files

    /** A small picture of one colour (JPEG), as a placeholder for a photo. */
    private static byte[] picture(int shade) {
        try {
            java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(8, 8, java.awt.image.BufferedImage.TYPE_INT_RGB);
            java.awt.Graphics2D g = img.createGraphics();
            g.setColor(java.awt.Color.getHSBColor((shade * 0.13f) % 1f, 0.4f, 0.8f));
            g.fillRect(0, 0, 8, 8);
            g.dispose();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            javax.imageio.ImageIO.write(img, "jpg", out);
            return out.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A release's file: a package (zip) that names the version. */
    private static byte[] release(int versionCode, String versionName) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(out)) {
            zip.putNextEntry(new ZipEntry("version.txt"));
            zip.write(("versionCode=" + versionCode + "\nversionName=" + versionName + "\n").getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }
}
