/*
 * Stand-in for the assets part of the app's backend (part of the MallServer stand-in; see its
 * header): each user's income records and balance, the bound Alipay account, withdrawal requests
 * and their review, and bank cards.
 *
 * The balance is the user's "balance" field in fen (MallServer.balance); each change to it here
 * also adds an income record with the balance after it, as the app's income stream shows them.
 * Income types are the app's (AssetsDetailsActivity): 0 invite, 1 quick-buy (快购), 3 general
 * (社团), 2 withdrawal paid out, 4 frozen for a withdrawal, 5 returned, 9 paid by balance, ...
 * Units are those the screens read: the ums-income answers in yuan ("540.50", shown as they come),
 * the typed withdrawal amount and the fee bands in yuan, and what the app passes through
 * CommonUtils.priceTransform in fen (depositAlipay's new balance, a review's reviewMoney).
 *
 *  - ums-income/getUserIncomeSum: the balance, all earnings and three kinds of them (Assets);
 *  - ums-income/getUmsIncomeByDimension (form lately, beginTime yyyyMM, lastIncomeId, pageSize):
 *    the records newest first, of the month beginTime unless lately is "1", paged after the
 *    record lastIncomeId ("0": from the newest);
 *  - ums-income/getUmsIncome?incomeId: one of the user's records (BillFlow);
 *  - user/bindAlipay (JSON alipayAccount, alipayName, authCode): with the SMS code sent to the
 *    user's phone, the account becomes the user's (user/info shows it);
 *  - user/depositAlipay (JSON payPassword, transAmount): to the bound account; checks the pay
 *    password, the amount (more than 0, two decimals at most, within a fee band of systemConfig
 *    "eighteen") and the balance, freezes the amount (income type 4) and records a pending review;
 *    answers the new balance;
 *  - review/list (reviewId cursor, pageSize): the user's withdrawal requests, newest first;
 *  - review/cancel?reviewId: a pending request of the user's is cancelled (state 4) and its amount
 *    returned to the balance (income type 5);
 *  - bank/getAllBank: the user's bank cards.
 *
 * Seed data: stubs/mallserver/seed-assets.json, "assets": "accounts" (a user's balance and bound
 * Alipay account), "incomes" (the history that led to that balance, each dated monthsAgo months
 * before the start, on that day), "reviews" (withdrawal requests, each with the income record it
 * made), "bankCards". The file also adds a user with a pay password and gives systemConfig its
 * "three", the withdrawal rules that WithdrawalRuleActivity shows.
 */
package mallserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class Assets implements MallServer.Area {

    /** Income types that are earnings (counted in allIncome); the others move money back or out. */
    private static final List<String> EARNINGS = List.of("0", "1", "3", "6", "7", "8", "14");
    /** Income types that take money from the balance (the app shows them with "-"). */
    private static final List<String> EXPENSES = List.of("2", "4", "9", "10", "12", "-1");

    private final MallServer server;
    /** Every income record (userId, incomeId, incomeType, detailSource, income, expenditure, balance, ...), oldest first. */
    private final List<JsonObject> incomes = new ArrayList<>();
    /** Every withdrawal request (the ExamineRecord fields plus userId), oldest first. */
    private final List<JsonObject> reviews = new ArrayList<>();
    private final Map<String, List<JsonObject>> bankCards = new HashMap<>();

    Assets(MallServer server) {
        this.server = server;
        JsonObject seed = server.seed.has("assets") ? server.seed.getAsJsonObject("assets") : new JsonObject();
        for (JsonElement e : MallServer.array(seed, "accounts")) {
            JsonObject a = e.getAsJsonObject();
            JsonObject u = seedUser(a);
            u.addProperty("balance", MallServer.str(a, "balance"));
            u.addProperty("alipayAccount", MallServer.str(a, "alipayAccount"));
            u.addProperty("alipayName", MallServer.str(a, "alipayName"));
        }
        // The seeded records in time order, each with the balance after it: the history that ends
        // at the user's balance now.
        List<JsonObject> seeded = new ArrayList<>();
        for (JsonElement e : MallServer.array(seed, "incomes")) {
            JsonObject s = e.getAsJsonObject().deepCopy();
            YearMonth month = YearMonth.now().minusMonths(MallServer.intOf(MallServer.str(s, "monthsAgo")));
            int day = Math.max(1, Math.min(MallServer.intOf(MallServer.str(s, "day")), month.lengthOfMonth()));
            s.addProperty("createTime", month.atDay(day) + " " + MallServer.str(s, "time"));
            seeded.add(s);
        }
        seeded.sort((a, b) -> MallServer.str(a, "createTime").compareTo(MallServer.str(b, "createTime")));
        Map<String, BigDecimal> running = new HashMap<>();
        for (JsonObject s : seeded) {
            JsonObject u = seedUser(s);
            running.put(MallServer.str(u, "userId"), running.getOrDefault(MallServer.str(u, "userId"), yuan(u)).subtract(change(s)));
        }
        Map<String, JsonObject> byKey = new HashMap<>();
        for (JsonObject s : seeded) {
            String userId = MallServer.str(seedUser(s), "userId");
            BigDecimal after = running.get(userId).add(change(s));
            running.put(userId, after);
            JsonObject record = record(userId, MallServer.str(s, "incomeType"), MallServer.str(s, "detailSource"),
                    change(s).abs(), after, MallServer.str(s, "payType"), MallServer.str(s, "createTime"));
            if (s.has("key")) byKey.put(MallServer.str(s, "key"), record);
        }
        for (JsonElement e : MallServer.array(seed, "reviews")) {
            JsonObject s = e.getAsJsonObject();
            JsonObject review = review(seedUser(s), byKey.get(MallServer.str(s, "incomeKey")),
                    MallServer.str(s, "alipayAccount"), MallServer.str(s, "alipayName"));
            review.addProperty("reviewState", MallServer.str(s, "reviewState"));
            review.addProperty("reviewDescribe", MallServer.str(s, "reviewDescribe"));
        }
        for (JsonElement e : MallServer.array(seed, "bankCards")) {
            JsonObject s = e.getAsJsonObject();
            JsonObject card = new JsonObject();
            card.addProperty("bankCardId", server.newId(""));
            card.addProperty("bankName", MallServer.str(s, "bankName"));
            card.addProperty("bankCard", MallServer.str(s, "bankCard"));
            bankCards.computeIfAbsent(MallServer.str(seedUser(s), "userId"), k -> new ArrayList<>()).add(card);
        }
    }

    private JsonObject seedUser(JsonObject s) {
        JsonObject u = server.findByPhone(MallServer.str(s, "phone"));
        if (u == null) throw new IllegalStateException("seed-assets.json names no user " + MallServer.str(s, "phone"));
        return u;
    }

    private static BigDecimal amount(JsonObject o, String name) {
        String v = MallServer.str(o, name);
        return v == null || v.isEmpty() ? BigDecimal.ZERO : new BigDecimal(v);
    }

    /** What a seeded record changed the balance by, in yuan (less than 0 for an expense). */
    private static BigDecimal change(JsonObject s) {
        return EXPENSES.contains(MallServer.str(s, "incomeType")) ? amount(s, "expenditure").negate() : amount(s, "income");
    }

    /** The user's balance in yuan. */
    private static BigDecimal yuan(JsonObject u) {
        return MallServer.balance(u).movePointLeft(2);
    }

    private static String money(BigDecimal yuan) {
        return yuan.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }


    @Override
    public JsonElement route(MallServer.Req r) throws MallServer.Fail {
        String p = r.path;
        String m = r.method;
        if (m.equals("POST") && p.equals("ums-income/getUserIncomeSum")) return incomeSum(server.user(r));
        if (m.equals("POST") && p.equals("ums-income/getUmsIncomeByDimension")) return stream(r);
        if (m.equals("GET") && p.equals("ums-income/getUmsIncome")) return billFlow(r);
        if (m.equals("POST") && p.equals("user/bindAlipay")) return bindAlipay(r);
        if (m.equals("POST") && p.equals("user/depositAlipay")) return depositAlipay(r);
        if (m.equals("GET") && p.equals("review/list")) return reviewList(r);
        if (m.equals("GET") && p.equals("review/cancel")) return cancel(r);
        if (m.equals("GET") && p.equals("bank/getAllBank")) return bankList(r);
        return null;
    }

    // ---------------------------------------------------------------- income

    /**
     * Moves the user's balance by this amount in yuan (out for an expense type, in for the others)
     * and adds its income record.
     */
    private JsonObject move(JsonObject u, String type, String source, BigDecimal amount, String payType) {
        BigDecimal after = EXPENSES.contains(type) ? yuan(u).subtract(amount) : yuan(u).add(amount);
        u.addProperty("balance", MallServer.fen(after));
        return record(MallServer.str(u, "userId"), type, source, amount, after, payType, MallServer.now());
    }

    /** An income record: the amount (yuan) as income, or as expenditure for an expense type; the balance after it. */
    private JsonObject record(String userId, String type, String source, BigDecimal amount, BigDecimal after,
                              String payType, String time) {
        boolean out = EXPENSES.contains(type);
        JsonObject o = new JsonObject();
        o.addProperty("incomeId", server.newId(""));
        o.addProperty("userId", userId);
        o.addProperty("incomeType", type);
        o.addProperty("detailSource", source);
        o.addProperty("income", out ? "0.00" : money(amount));
        o.addProperty("expenditure", out ? money(amount) : "0.00");
        o.addProperty("balance", money(after));
        o.addProperty("payType", payType == null ? "3" : payType);
        o.addProperty("createTime", time);
        o.addProperty("updateTime", time);
        incomes.add(o);
        return o;
    }

    private JsonElement incomeSum(JsonObject u) {
        BigDecimal all = BigDecimal.ZERO;
        BigDecimal sale = BigDecimal.ZERO;
        BigDecimal invite = BigDecimal.ZERO;
        BigDecimal general = BigDecimal.ZERO;
        for (JsonObject o : incomes) {
            if (!MallServer.str(u, "userId").equals(MallServer.str(o, "userId"))) continue;
            String type = MallServer.str(o, "incomeType");
            if (!EARNINGS.contains(type)) continue;
            BigDecimal v = amount(o, "income");
            all = all.add(v);
            if (type.equals("1")) sale = sale.add(v);
            if (type.equals("0")) invite = invite.add(v);
            if (type.equals("3")) general = general.add(v);
        }
        JsonObject a = new JsonObject();
        a.addProperty("balance", money(yuan(u)));
        a.addProperty("allIncome", money(all));
        a.addProperty("saleIncomeSum", money(sale));
        a.addProperty("inviteIncomeSum", money(invite));
        a.addProperty("generalIncomeSum", money(general));
        return a;
    }

    /** The user's records newest first, each with "income" the amount it moved (the list shows it after + or -). */
    private JsonElement stream(MallServer.Req r) throws MallServer.Fail {
        JsonObject u = server.user(r);
        boolean lately = "1".equals(r.get("lately", "1"));
        String month = r.get("beginTime", "");
        if (!lately && !month.matches("\\d{6}")) throw new MallServer.Fail("400", "请选择月份");
        String prefix = lately ? "" : month.substring(0, 4) + "-" + month.substring(4);
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject o : incomes) {
            if (MallServer.str(u, "userId").equals(MallServer.str(o, "userId")) && MallServer.str(o, "createTime").startsWith(prefix)) {
                mine.add(0, o);
            }
        }
        JsonArray a = new JsonArray();
        for (JsonObject o : page(mine, "incomeId", r.get("lastIncomeId", "0"), r.get("pageSize", "20"))) {
            JsonObject v = o.deepCopy();
            if (EXPENSES.contains(MallServer.str(v, "incomeType"))) v.add("income", v.get("expenditure"));
            a.add(v);
        }
        return a;
    }

    /** The page of list after the item whose field is cursor ("0": from the first), pageSize long. */
    private static List<JsonObject> page(List<JsonObject> list, String field, String cursor, String pageSize) {
        int from = MallServer.after(list, field, cursor);
        int size = Math.max(1, MallServer.intOf(pageSize));
        return list.subList(Math.min(from, list.size()), Math.min(from + size, list.size()));
    }

    private JsonElement billFlow(MallServer.Req r) throws MallServer.Fail {
        JsonObject u = server.user(r);
        for (JsonObject o : incomes) {
            if (o.get("incomeId").getAsString().equals(r.get("incomeId", ""))
                    && MallServer.str(u, "userId").equals(MallServer.str(o, "userId"))) {
                return o.deepCopy();
            }
        }
        throw new MallServer.Fail("400", "账单不存在");
    }

    // ---------------------------------------------------------------- Alipay and withdrawals

    private JsonElement bindAlipay(MallServer.Req r) throws MallServer.Fail {
        JsonObject u = server.user(r);
        String account = r.get("alipayAccount", "").trim();
        String name = r.get("alipayName", "").trim();
        if (!MallServer.isPhone(account) && !account.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            throw new MallServer.Fail("400", "请输入正确的支付宝账号");
        }
        if (name.isEmpty()) throw new MallServer.Fail("400", "请输入支付宝实名姓名");
        server.useCode(MallServer.str(u, "phone"), r.get("authCode", ""));
        u.addProperty("alipayAccount", account);
        u.addProperty("alipayName", name);
        u.addProperty("updateTime", MallServer.now());
        return new JsonPrimitive("绑定成功");
    }

    private JsonObject review(JsonObject u, JsonObject income, String account, String name) {
        JsonObject o = new JsonObject();
        o.addProperty("reviewId", server.newId(""));
        o.addProperty("userId", MallServer.str(u, "userId"));
        o.addProperty("incomeId", MallServer.str(income, "incomeId"));
        o.addProperty("alipayAccount", account);
        o.addProperty("alipayName", name);
        o.addProperty("reviewMoney", MallServer.fen(amount(income, "expenditure")));
        o.addProperty("reviewState", "0");
        o.addProperty("reviewDescribe", "");
        o.addProperty("createTime", MallServer.str(income, "createTime"));
        o.addProperty("updateTime", MallServer.str(income, "createTime"));
        reviews.add(o);
        return o;
    }

    /**
     * A withdrawal to the bound account. Refusals answer "500": from this endpoint the app takes
     * "400" to mean that the amount has left the balance (AlipayWithdrawalFragment).
     */
    private JsonElement depositAlipay(MallServer.Req r) throws MallServer.Fail {
        JsonObject u = server.user(r);
        String account = MallServer.str(u, "alipayAccount");
        try {
            if (account == null || account.isEmpty()) throw new MallServer.Fail("500", "请先绑定提现支付宝账号");
            server.checkPayPassword(u, r.get("payPassword", ""));
            BigDecimal amount;
            try {
                amount = new BigDecimal(r.get("transAmount", "").trim());
            } catch (NumberFormatException e) {
                throw new MallServer.Fail("500", "请输入正确的提现金额");
            }
            if (amount.signum() <= 0 || amount.stripTrailingZeros().scale() > 2) {
                throw new MallServer.Fail("500", "请输入正确的提现金额");
            }
            boolean inBand = false;
            for (JsonElement e : MallServer.array(server.systemConfig, "eighteen")) {
                JsonObject band = e.getAsJsonObject();
                inBand |= amount.compareTo(amount(band, "min")) >= 0 && amount.compareTo(amount(band, "max")) < 0;
            }
            if (!inBand) throw new MallServer.Fail("500", "单笔提现金额超出限额");
            if (yuan(u).compareTo(amount) < 0) throw new MallServer.Fail("500", "提现金额超出可用余额");
            JsonObject frozen = move(u, "4", "提现到支付宝（审核中）", amount, "2");
            review(u, frozen, account, MallServer.str(u, "alipayName"));
            return new JsonPrimitive(MallServer.str(u, "balance"));
        } catch (MallServer.Fail f) {
            throw f.code.equals("400") ? new MallServer.Fail("500", f.getMessage()) : f;
        }
    }

    private JsonElement reviewList(MallServer.Req r) throws MallServer.Fail {
        JsonObject u = server.user(r);
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject o : reviews) {
            if (MallServer.str(u, "userId").equals(MallServer.str(o, "userId"))) mine.add(0, o);
        }
        JsonArray a = new JsonArray();
        for (JsonObject o : page(mine, "reviewId", r.get("reviewId", "0"), r.get("pageSize", "20"))) {
            JsonObject v = o.deepCopy();
            v.remove("userId");
            a.add(v);
        }
        return a;
    }

    private JsonElement cancel(MallServer.Req r) throws MallServer.Fail {
        JsonObject u = server.user(r);
        JsonObject review = null;
        for (JsonObject o : reviews) {
            if (o.get("reviewId").getAsString().equals(r.get("reviewId", ""))
                    && MallServer.str(u, "userId").equals(MallServer.str(o, "userId"))) {
                review = o;
            }
        }
        if (review == null) throw new MallServer.Fail("400", "提现记录不存在");
        if (!"0".equals(MallServer.str(review, "reviewState"))) throw new MallServer.Fail("400", "该笔提现已处理，无法取消");
        review.addProperty("reviewState", "4");
        review.addProperty("updateTime", MallServer.now());
        move(u, "5", "取消提现退回", amount(review, "reviewMoney").movePointLeft(2), "3");
        return new JsonPrimitive("取消成功");
    }

    // ---------------------------------------------------------------- bank cards

    private JsonElement bankList(MallServer.Req r) throws MallServer.Fail {
        JsonArray a = new JsonArray();
        for (JsonObject c : bankCards.getOrDefault(MallServer.str(server.user(r), "userId"), new ArrayList<>())) {
            a.add(c.deepCopy());
        }
        return a;
    }
}
