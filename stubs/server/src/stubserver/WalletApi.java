package stubserver;

import static stubserver.MemberApi.dec;
import static stubserver.MemberApi.id;
import static stubserver.MemberApi.now;
import static stubserver.MemberApi.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Wallet and money. The member's amounts are fields of members: money (可用货款, the
 * balance), money_bonus (可提现奖金), money_margin (保证金), margin_need (保证金 still owed),
 * money_coupon (消费券), money_freeze, sum_save_money. Tables: money_history (one row a change of a
 * money field f: 1 money, 5 money_bonus, 20 money_coupon, 30 money_freeze (冻结金额), 40
 * money_margin, 70 sales income; kind 1/2 赞赞团 sales with / without discount, 10 101乐园 sales,
 * 0 other; a seed row's days_ago becomes its date; getMoneyHistory's type is the direction (0 all,
 * 1 in, 2 out) within a field f, and the kind (0 all) when f is left out), bank_cards (a member's
 * bank card, and its Alipay account with bank_name "alipay"), banks (the bank picker), withdrawals
 * (is_audit 0 申请中, 1 审核通过, 2 已提交处理, 3 已完成, 4 提现异常, 8 已取消). A withdrawal of type 300 takes money to the
 * Alipay account, 301 takes money_bonus (taxed 6%) to the bank card; it needs the payment password
 * and at least MIN.
 * Margin and goods-money recharges are orders (shared with D/E) paid from the balance, the rest
 * left to pay.
 */
final class WalletApi {
    private WalletApi() {
    }

    static final double MIN = 10;
    /** Money field code -> [member key, name]. */
    static final Map<Integer, String[]> FIELDS = new LinkedHashMap<>();

    static {
        FIELDS.put(1, new String[]{"money", "可用货款"});
        FIELDS.put(5, new String[]{"money_bonus", "可提现奖金"});
        FIELDS.put(40, new String[]{"money_margin", "保证金"});
    }

    static void register(StubServer s) {
        State st = s.state;
        for (JsonElement e : st.table("money_history")) {
            JsonObject h = e.getAsJsonObject();
            if (h.has("days_ago")) {
                h.addProperty("create_date", LocalDate.now().minusDays(h.get("days_ago").getAsLong()) + " 10:00:00");
            }
        }
        s.member("/api/member/getMemberMoneyData", r -> {
            JsonObject m = r.member;
            JsonObject o = new JsonObject();
            for (String k : new String[]{"money", "money_new", "money_pay", "money_free"}) {
                o.addProperty(k, dec(m, "money"));
            }
            for (String k : new String[]{"money_goods", "money_margin", "money_coupon", "money_freeze", "sum_save_money", "fen"}) {
                o.addProperty(k, dec(m, k));
            }
            o.addProperty("canChangeCoupon", false);
            return Reply.ok(o);
        });
        s.member("/appservice/Member/GetMemberMoneyData", r -> {
            JsonObject d = new JsonObject();
            d.addProperty("money", dec(r.member, "money"));
            d.addProperty("moneyMargin", dec(r.member, "money_margin"));
            d.addProperty("moneyCoupon", dec(r.member, "money_coupon"));
            d.addProperty("sumSaveMoney", dec(r.member, "sum_save_money"));
            JsonObject o = Reply.ok((JsonElement) null);
            o.add("data", d);
            return o;
        });
        s.member("/api/member/getMoneyHistory", r -> {
            String f = r.str("f", "");
            String type = r.str("type", "0");
            String start = r.str("start", "");
            String end = r.str("end", "");
            JsonArray rows = newestFirst(st.where("money_history", h -> h.get("member_id").getAsLong() == id(r.member)
                    && (f.isEmpty() ? type.equals("0") || str(h, "kind").equals(type)
                    : str(h, "f").equals(f) && (type.equals("0") || type.equals("1") == dec(h, "amount") > 0))
                    && (start.isEmpty() || str(h, "create_date").compareTo(start) >= 0)
                    && (end.isEmpty() || str(h, "create_date").compareTo(end) < 0)));
            JsonObject page = Reply.page(rows, r.num("pageIndex", 1), r.num("pageSize", 15));
            JsonArray old = new JsonArray();
            for (JsonElement e : page.getAsJsonArray("result")) {
                JsonObject h = e.getAsJsonObject();
                JsonObject o = new JsonObject();
                o.add("amount", h.get("amount"));
                o.add("value", h.get("value"));
                o.add("codeName", h.get("typeName"));
                o.add("orderNo", h.get("order_no"));
                o.add("createDate", h.get("create_date"));
                old.add(o);
            }
            JsonObject data = new JsonObject();
            data.add("moneyHistory", old);
            data.addProperty("total", rows.size());
            page.add("data", data);
            return page;
        });
        s.member("/api/member/getMonthMoneyIn", r -> {
            String[] ym = r.str("month", "").split("-");
            if (ym.length != 2) {
                throw Reply.error("月份格式不正确");
            }
            String month = String.format("%s-%02d", ym[0], Integer.parseInt(ym[1]));
            Map<Integer, BigDecimal> days = new TreeMap<>();
            for (JsonElement e : st.where("money_history", h -> h.get("member_id").getAsLong() == id(r.member)
                    && str(h, "f").equals("70") && str(h, "create_date").startsWith(month))) {
                int day = Integer.parseInt(str(e.getAsJsonObject(), "create_date").substring(8, 10));
                days.merge(day, BigDecimal.valueOf(dec(e.getAsJsonObject(), "amount")), BigDecimal::add);
            }
            JsonArray out = new JsonArray();
            days.forEach((day, sum) -> {
                JsonObject d = new JsonObject();
                d.addProperty("day", day);
                d.addProperty("money", sum);
                out.add(d);
            });
            return Reply.ok(out);
        });
        s.member("/api/member/getMoneyHistoryTuanTypeSum", r -> {
            String start = r.str("start", "");
            String end = r.str("end", "");
            BigDecimal[] sums = {BigDecimal.ZERO, BigDecimal.ZERO};
            for (JsonElement e : st.where("money_history", h -> h.get("member_id").getAsLong() == id(r.member)
                    && (start.isEmpty() || str(h, "create_date").compareTo(start) >= 0)
                    && (end.isEmpty() || str(h, "create_date").compareTo(end) < 0))) {
                int kind = (int) dec(e.getAsJsonObject(), "kind");
                if (kind == 1 || kind == 2) {
                    sums[kind - 1] = sums[kind - 1].add(BigDecimal.valueOf(dec(e.getAsJsonObject(), "amount")));
                }
            }
            JsonObject o = new JsonObject();
            o.addProperty("sumTuan", sums[0]);
            o.addProperty("sumTuanNoSale", sums[1]);
            return Reply.ok(o);
        });
        withdraw(s, st);
        cards(s, st);
        margin(s, st);
    }

    private static void withdraw(StubServer s, State st) {
        s.member("/api/withdraw/getWithdrawHas", r -> {
            int type = (int) r.num("type", 0);
            String month = LocalDate.now().toString().substring(0, 7);
            double hasDo = 0;
            int times = 0;
            for (JsonElement e : withdrawals(st, r.member, type)) {
                if (str(e.getAsJsonObject(), "create_date").startsWith(month)) {
                    hasDo += dec(e.getAsJsonObject(), "money");
                    times++;
                }
            }
            JsonObject o = new JsonObject();
            o.addProperty("startMoney", MIN);
            o.addProperty("left", dec(r.member, source(type)));
            o.addProperty("hasDo", ShopApi.money(hasDo));
            o.addProperty("times", times);
            o.addProperty("hasTax", type == 301 ? 1 : 0);
            return Reply.ok(o);
        });
        s.member("/api/withdraw/widthDrawTax", r -> {
            try {
                return Reply.ok(tax(Double.parseDouble(r.str("money", "")), (int) r.num("type", 0)));
            } catch (NumberFormatException e) {
                throw Reply.error("请输入正确的金额");
            }
        });
        s.member("/api/withdraw/widthdrawApplication", r -> {
            int type = (int) r.num("type", 0);
            JsonObject card = st.first("bank_cards", c -> c.get("member_id").getAsLong() == id(r.member)
                    && str(c, "id").equals(r.str("bank_card_id", "")) && alipay(c) == (type == 300));
            if (card == null) {
                throw Reply.error(type == 300 ? "请先添加支付宝" : "请先添加银行卡");
            }
            checkPayPassword(r);
            double money = r.dec("money", 0);
            String field = source(type);
            if (money < MIN) {
                throw Reply.error("提现金额不能低于￥" + (int) MIN);
            }
            if (money > dec(r.member, field)) {
                throw Reply.error("可提现余额不足");
            }
            JsonObject w = new JsonObject();
            w.add("member_id", r.member.get("id"));
            w.addProperty("name", str(r.member, "nickname"));
            w.add("level", r.member.get("level"));
            w.addProperty("money", money);
            w.addProperty("in_money", ShopApi.money(money).subtract(tax(money, type)));
            w.addProperty("bank", str(card, "bank_name"));
            w.addProperty("card_no", str(card, "crad_no"));
            w.addProperty("open_bank", str(card, "open_bank"));
            w.addProperty("card_name", str(card, "card_name"));
            w.addProperty("mobile", str(card, "mobile"));
            w.addProperty("type", type);
            w.addProperty("is_audit", 0);
            w.addProperty("paymentResultMessage", "");
            w.addProperty("create_date", now());
            st.insert("withdrawals", w);
            change(st, r.member, type == 300 ? 1 : 5, -money, 0, "提现", "");
            return Reply.ok(w);
        });
        s.member("/api/withdraw/MyWithdrawHistory", r -> {
            String status = r.str("status", "99");
            JsonArray rows = new JsonArray();
            for (JsonElement e : newestFirst(withdrawals(st, r.member, (int) r.num("type", 0)))) {
                if (status.equals("99") || str(e.getAsJsonObject(), "is_audit").equals(status)) {
                    rows.add(e);
                }
            }
            return Reply.page(rows, r.num("pageIndex", 1), r.num("pageSize", 10));
        });
    }

    private static void cards(StubServer s, State st) {
        s.member("/api/withdraw/getMyBankCard", r -> {
            boolean alipay = "2".equals(r.str("type"));
            return Reply.ok(st.first("bank_cards", c -> c.get("member_id").getAsLong() == id(r.member) && alipay(c) == alipay));
        });
        s.member("/api/withdraw/getBankCardCode", r -> Reply.ok(st.table("banks")));
        s.member("/api/withdraw/getWidthDrawMobileCode", r -> {
            st.newCode(AccountApi.phone(st, r.str("mobile", "")));
            return Reply.ok((String) null);
        });
        s.member("/api/withdraw/InsertOrUpdateBankAlipay", r -> {
            String account = r.str("crad_no", "");
            if (!account.matches("1\\d{10}|[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+")) {
                throw Reply.error("支付宝账号格式不正确");
            }
            JsonObject c = card(st, r, true);
            c.addProperty("bank_name", "alipay");
            c.addProperty("card_name", r.str("card_name", ""));
            c.addProperty("crad_no", account);
            return Reply.ok(c);
        });
        s.member("/api/withdraw/InsertOrUpdateBankCard", r -> {
            if (!r.str("crad_no", "").matches("\\d{12,19}")) {
                throw Reply.error("银行卡号格式不正确");
            }
            if (!st.useCode(r.str("mobile", ""), r.str("mobileCode"))) {
                throw Reply.error("验证码错误");
            }
            JsonObject c = card(st, r, false);
            for (String k : new String[]{"bank_name", "card_name", "crad_no", "id_card", "mobile", "open_bank"}) {
                c.addProperty(k, r.str(k, ""));
            }
            return Reply.ok(c);
        });
    }

    private static void margin(StubServer s, State st) {
        s.member("/api/orders/getNeedInMargin", r -> Reply.ok(dec(r.member, "margin_need")));
        s.member("/api/orders/SaveMarginOrder", r -> {
            double money = r.dec("money", 0);
            double fromBalance = Math.min(r.dec("payMoney", 0), dec(r.member, "money"));
            if (money <= 0) {
                throw Reply.error("请选择金额");
            }
            if (fromBalance > 0) {
                checkPayPassword(r);
            }
            return recharge(st, r, "保证金充值", money, fromBalance);
        });
        s.member("/api/orders/SaveGoodsInOrder", r -> {
            if (r.dec("money", 0) <= 0) {
                throw Reply.error("请选择金额");
            }
            return recharge(st, r, "货款充值", r.dec("money", 0), 0);
        });
    }

    /**
     * A recharge order of money, fromBalance of it paid from the balance; a fully paid margin order
     * adds to money_margin and lowers margin_need. 9980 while the member holds too many unpaid orders.
     */
    private static JsonObject recharge(State st, Req r, String title, double money, double fromBalance) {
        if (st.where("orders", o -> o.get("member_id").getAsLong() == id(r.member) && o.get("status").getAsInt() == 0).size()
                >= ShopApi.MAX_UNPAID) {
            JsonObject busy = Reply.ok((JsonElement) null);
            busy.addProperty("ret", 9980);
            busy.addProperty("msg", "您有" + ShopApi.MAX_UNPAID + "个待支付的订单，请先支付或取消后再下单");
            return busy;
        }
        BigDecimal rest = ShopApi.money(money).subtract(ShopApi.money(fromBalance));
        JsonObject o = new JsonObject();
        o.add("member_id", r.member.get("id"));
        o.addProperty("title", title);
        o.addProperty("fun", "3");
        o.addProperty("fun2", "");
        o.addProperty("num", 0);
        o.addProperty("pin_order_id", 0);
        o.addProperty("money_goods", "0");
        o.addProperty("money_coupon", "0");
        o.addProperty("voucher_id", 0);
        o.addProperty("voucher_money", 0);
        o.addProperty("postage", 0);
        o.addProperty("total", money);
        o.addProperty("money_balance", fromBalance);
        o.addProperty("money", String.valueOf(fromBalance));
        o.addProperty("money_other", rest);
        o.addProperty("status", rest.signum() == 0 ? 1 : 0);
        o.addProperty("pay_mode", rest.signum() == 0 ? 5 : 0);
        o.addProperty("pay_order_no", "");
        o.addProperty("pay_date", rest.signum() == 0 ? now() : "");
        o.addProperty("create_date", now());
        o.addProperty("prepare_date", "");
        o.addProperty("order_from", "1");
        o.addProperty("is_shop_order", false);
        o.addProperty("remark", "");
        o.add("level", r.member.get("level"));
        for (String k : new String[]{"receive_name", "receive_mobile", "receive_area", "receive_area_name", "receive_detail_address"}) {
            o.addProperty(k, "");
        }
        for (String k : new String[]{"details", "paymentList", "expressInfo"}) {
            o.add(k, new JsonArray());
        }
        st.insert("orders", o);
        if (fromBalance > 0) {
            change(st, r.member, 1, -fromBalance, 0, title, "O" + id(o));
        }
        if (rest.signum() == 0 && title.equals("保证金充值")) {
            change(st, r.member, 40, money, 0, title, "O" + id(o));
            r.member.addProperty("margin_need", Math.max(0, dec(r.member, "margin_need") - money));
        }
        JsonObject out = new JsonObject();
        out.add("id", o.get("id"));
        out.addProperty("total", money);
        out.addProperty("money_other", rest);
        out.addProperty("fun", "3");
        return Reply.ok(out);
    }

    /** Adds amount to the member's money field f and writes the change to money_history. */
    static void change(State st, JsonObject member, int f, double amount, int kind, String typeName, String orderNo) {
        String key = FIELDS.get(f)[0];
        BigDecimal value = ShopApi.money(dec(member, key)).add(ShopApi.money(amount));
        member.addProperty(key, value);
        JsonObject h = new JsonObject();
        h.add("member_id", member.get("id"));
        h.addProperty("f", f);
        h.addProperty("fName", FIELDS.get(f)[1]);
        h.addProperty("kind", kind);
        h.addProperty("amount", amount);
        h.addProperty("value", value.toPlainString());
        h.addProperty("typeName", typeName);
        h.addProperty("order_no", orderNo);
        h.addProperty("create_date", now());
        st.insert("money_history", h);
    }

    private static String source(int type) {
        return type == 300 ? "money" : "money_bonus";
    }

    private static BigDecimal tax(double money, int type) {
        return ShopApi.money(money).multiply(BigDecimal.valueOf(type == 301 ? 0.06 : 0)).setScale(2, RoundingMode.HALF_UP);
    }

    private static boolean alipay(JsonObject card) {
        return "alipay".equals(str(card, "bank_name"));
    }

    /** The member's card of that kind (one bank card, one Alipay account), else a new one. */
    private static JsonObject card(State st, Req r, boolean alipay) {
        JsonObject c = st.first("bank_cards", x -> x.get("member_id").getAsLong() == id(r.member) && alipay(x) == alipay);
        if (c == null) {
            c = new JsonObject();
            c.add("member_id", r.member.get("id"));
            c.addProperty("bank_name", alipay ? "alipay" : "");
            c.addProperty("create_date", now());
            st.insert("bank_cards", c);
        }
        return c;
    }

    private static JsonArray withdrawals(State st, JsonObject member, int type) {
        return st.where("withdrawals", w -> w.get("member_id").getAsLong() == id(member) && w.get("type").getAsInt() == type);
    }

    private static JsonArray newestFirst(JsonArray rows) {
        List<JsonElement> list = new ArrayList<>();
        rows.forEach(list::add);
        list.sort(Comparator.comparing((JsonElement e) -> str(e.getAsJsonObject(), "create_date"))
                .thenComparing(e -> id(e.getAsJsonObject())).reversed());
        JsonArray out = new JsonArray();
        list.forEach(out::add);
        return out;
    }

    private static void checkPayPassword(Req r) throws StubServer.Fail {
        if (str(r.member, "pay_password").isEmpty()) {
            throw Reply.error("支付密码未设置,请设置密码");
        }
        if (!str(r.member, "pay_password").equals(r.str("password", ""))) {
            throw Reply.error("支付密码错误");
        }
    }
}
