package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Stock and member business: the stock purchase list and its limits, the member's stock,
 * its history and its transfer, offline applications, clients, customer-service help, level
 * upgrades, monthly income, growth value, gift coupons and invite posters.
 */
final class MemberApi {
    private MemberApi() {
    }

    static void register(StubServer s) {
        State st = s.state;
        stock(s, st);
        business(s, st);
        gifts(s, st);
    }

    static String now() {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    }

    static long id(JsonObject o) {
        return o.get("id").getAsLong();
    }

    static double dec(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsDouble() : 0;
    }

    static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    /** The records of a table that belong to the member. */
    static JsonArray mine(State st, String table, JsonObject member) {
        long mid = id(member);
        return st.where(table, o -> o.get("member_id").getAsLong() == mid);
    }

    /** The price the member's level buys at: 10/20 member price, 30 gen price, 40 partner price. */
    static double price(JsonObject goods, int level) {
        return dec(goods, level == 40 ? "partner_price" : level == 30 ? "gen_price" : "member_price");
    }

    static int level(JsonObject member) {
        return member.get("level").getAsInt();
    }

    /** The body as a JSON array (the app sends some lists bare). */
    static JsonArray array(Req r, String key) {
        if (r.rawBody.startsWith("[")) {
            return JsonParser.parseString(r.rawBody).getAsJsonArray();
        }
        JsonElement e = r.body.get(key);
        if (e != null && e.isJsonPrimitive()) {
            e = JsonParser.parseString(e.getAsString());
        }
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    private static void stock(StubServer s, State st) {
        s.member("/api/goods/getGoodsStockList", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : st.where("goods", g -> g.get("status").getAsInt() == 1)) {
                JsonObject g = e.getAsJsonObject();
                JsonObject o = new JsonObject();
                for (String k : new String[]{"id", "title", "file_name", "market_price", "member_price", "gen_price", "partner_price"}) {
                    o.add(k, g.get(k));
                }
                o.addProperty("product_desc", str(g, "sub_title"));
                out.add(o);
            }
            return Reply.ok(out);
        });
        s.member("/api/orders/GetMoneyConfig", r -> {
            JsonObject c = st.find("money_config", r.num("type", 0));
            if (c == null) {
                throw Reply.error("没有该类型的金额配置");
            }
            JsonObject out = c.deepCopy();
            out.addProperty("type", id(c));
            // The first purchase (type 5) is due once: after it the minimum is 0.
            if (id(c) == 5 && r.member.has("agent_order_id")) {
                out.addProperty("money_goods", 0);
            }
            return Reply.ok(out);
        });
        s.member("/api/orders/GetUpdatePartnerInfo", r -> {
            JsonObject c = st.find("money_config", 40);
            JsonObject out = new JsonObject();
            out.addProperty("money", (int) dec(c, "money_goods_max"));
            out.addProperty("must_select_money", r.member.has("partner_order_id") ? 0 : (int) dec(c, "money_goods"));
            return Reply.ok(out);
        });
        s.member("/api/member/ClearAgentRegiste", r -> {
            r.member.remove("agent_register");
            return Reply.ok((String) null);
        });
        s.member("/api/orders/UpdateAgentOrder", r -> {
            JsonObject c = st.find("money_config", 5);
            return Reply.ok(stockOrder(st, r, r.member.has("agent_order_id") ? 0 : dec(c, "money_goods"),
                    dec(c, "money_goods_max"), "agent_order_id", 41, 10, "创客合同", "请上传身份证并签署创客合同"));
        });
        s.member("/api/orders/UpdatePartnerOrder", r -> {
            JsonObject c = st.find("money_config", 40);
            return Reply.ok(stockOrder(st, r, r.member.has("partner_order_id") ? 0 : dec(c, "money_goods"),
                    dec(c, "money_goods_max"), "partner_order_id", 30, 11, "合伙人合同", "请上传身份证并签署合伙人合同"));
        });
        s.member("/api/member/GetNevgateMemberStock", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : mine(st, "stocks", r.member)) {
                JsonObject k = e.getAsJsonObject();
                if (dec(k, "stock") < 0) {
                    JsonObject o = new JsonObject();
                    o.add("goods_id", k.get("goods_id"));
                    o.addProperty("stock", (int) -dec(k, "stock"));
                    out.add(o);
                }
            }
            return Reply.ok(out);
        });
        s.member("/api/member/GetMyStockList", r -> {
            JsonArray stocks = new JsonArray();
            double count = 0;
            double money = 0;
            for (JsonElement e : mine(st, "stocks", r.member)) {
                JsonObject k = e.getAsJsonObject();
                JsonObject o = withGoods(st, k);
                stocks.add(o);
                count += dec(k, "stock");
                money += dec(k, "stock") * dec(k, "in_price");
            }
            JsonObject out = new JsonObject();
            out.add("stocks", stocks);
            out.addProperty("sumCount", count);
            out.addProperty("sumStock", count);
            out.addProperty("money_goods", money);
            out.addProperty("canChangeStock", count > 0);
            return Reply.ok(out);
        });
        s.member("/api/member/MyStockHistory", r -> {
            long mode = r.num("mode", 0);
            long mid = id(r.member);
            JsonArray list = st.where("stock_history", h -> h.get("member_id").getAsLong() == mid
                    && (mode == 0 || h.get("type").getAsLong() == mode));
            JsonArray newest = new JsonArray();
            for (int i = list.size() - 1; i >= 0; i--) {
                newest.add(list.get(i));
            }
            return Reply.page(newest, r.num("pageIndex", 1), r.num("pageSize", 15));
        });
        s.member("/api/orders/GetStockChangeInfo", r -> {
            JsonArray details = new JsonArray();
            for (JsonElement e : mine(st, "stocks", r.member)) {
                JsonObject k = e.getAsJsonObject();
                if (dec(k, "stock") > 0) {
                    JsonObject o = withGoods(st, k);
                    o.addProperty("now_stock", (int) dec(k, "stock"));
                    o.addProperty("max_stock", (int) dec(k, "stock"));
                    details.add(o);
                }
            }
            JsonObject out = new JsonObject();
            out.addProperty("canChange", details.size() > 0);
            out.addProperty("msg", details.size() > 0 ? "" : "您暂无可转换的库存");
            out.addProperty("maxDiffMoney", MAX_DIFF_MONEY);
            out.add("details", details);
            return Reply.ok(out);
        });
        s.member("/api/orders/ChangeStock", r -> {
            // Each line moves the stock row by num ("-1" gives one back, "+2" takes two more); what
            // is given back beyond what is taken is refunded to the goods money.
            JsonArray lines = array(r, "details");
            double refund = 0;
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement e : lines) {
                JsonObject l = e.getAsJsonObject();
                long rowId = l.get("id").getAsLong();
                JsonObject k = st.first("stocks", o -> id(o) == rowId && o.get("member_id").getAsLong() == id(r.member));
                int num = Integer.parseInt(l.get("num").getAsString().replace("+", ""));
                if (k == null || dec(k, "stock") + num < 0) {
                    JsonObject o = Reply.fail("库存不足，无法转换");
                    o.addProperty("ret", 9000);
                    return o;
                }
                l.addProperty("n", num);
                rows.add(k);
                refund -= num * dec(k, "in_price");
            }
            if (rows.isEmpty() || refund < 0 || refund >= MAX_DIFF_MONEY) {
                JsonObject o = Reply.fail(rows.isEmpty() ? "没有要转换的库存" : "可调配金额不能大于" + MAX_DIFF_MONEY);
                o.addProperty("ret", 9000);
                return o;
            }
            long order = System.currentTimeMillis();
            for (int i = 0; i < rows.size(); i++) {
                JsonObject k = rows.get(i);
                int num = lines.get(i).getAsJsonObject().get("n").getAsInt();
                k.addProperty("stock", dec(k, "stock") + num);
                history(st, r.member, num > 0 ? 1 : 2, order, k.get("goods_id").getAsLong(), Math.abs(num), dec(k, "in_price"));
            }
            r.member.addProperty("money_goods", dec(r.member, "money_goods") + refund);
            return Reply.ok(refund);
        });
        s.member("/api/content/GetPayAccount", r -> Reply.ok(st.table("pay_accounts")));
        s.member("/api/memberApplication/Add", r -> apply(st, r, r.num("type", 0)));
        // A maker's application: type 2 pays with growth value, type 1 offline.
        s.member("/api/memberApplication/AddAgent", r -> apply(st, r, Boolean.parseBoolean(r.str("isUseFen", "false")) ? 2 : 1));
    }

    static final int MAX_DIFF_MONEY = 10000;

    /** A stock row with the title, picture and description of its goods. */
    static JsonObject withGoods(State st, JsonObject k) {
        JsonObject o = k.deepCopy();
        JsonObject g = st.find("goods", k.get("goods_id").getAsLong());
        o.addProperty("title", g == null ? "" : str(g, "title"));
        o.addProperty("file_name", g == null ? "" : str(g, "file_name"));
        o.addProperty("product_desc", g == null ? "" : str(g, "sub_title"));
        return o;
    }

    static void history(State st, JsonObject member, int type, long order, long goodsId, int num, double price) {
        JsonObject h = new JsonObject();
        h.addProperty("goods_id", goodsId);
        h = withGoods(st, h);
        h.addProperty("member_id", id(member));
        h.addProperty("type", type);
        h.addProperty("order_id", order);
        h.addProperty("stock", num);
        h.addProperty("in_price", price);
        h.addProperty("price", price * num);
        h.addProperty("create_date", now());
        h.add("details", new JsonArray());
        st.insert("stock_history", h);
    }

    /** Puts num of the goods into the member's stock at its level price, with a history row. */
    private static void addStock(State st, JsonObject m, long order, JsonObject g, int num) {
        double p = price(g, level(m));
        long gid = id(g);
        JsonObject k = st.first("stocks", o -> o.get("member_id").getAsLong() == id(m) && o.get("goods_id").getAsLong() == gid);
        if (k == null) {
            k = new JsonObject();
            k.addProperty("member_id", id(m));
            k.addProperty("goods_id", gid);
            k.addProperty("stock", 0);
            k.addProperty("create_date", now());
            st.insert("stocks", k);
        }
        k.addProperty("stock", dec(k, "stock") + num);
        k.addProperty("in_price", p);
        history(st, m, 1, order, gid, num, p);
    }

    /**
     * A paid stock order (AddGoodsOrder) puts its goods into the member's stock; once none is owed,
     * the replenish alert (61) is answered, as a first stock purchase answers 41.
     */
    static void fillStock(State st, JsonObject m, long order, JsonArray details) {
        for (JsonElement e : details) {
            JsonObject d = e.getAsJsonObject();
            addStock(st, m, order, st.find("goods", d.get("goods_id").getAsLong()), d.get("num").getAsInt());
        }
        if (st.first("stocks", k -> k.get("member_id").getAsLong() == id(m) && dec(k, "stock") < 0) == null) {
            answerAlerts(m, 61);
        }
    }

    /** Takes the member's alerts of the given types away: they have been answered. */
    static void answerAlerts(JsonObject m, int... types) {
        if (m.has("alerts")) {
            JsonArray left = new JsonArray();
            for (JsonElement e : m.getAsJsonArray("alerts")) {
                int t = e.getAsJsonObject().get("type").getAsInt();
                if (Arrays.stream(types).noneMatch(x -> x == t)) {
                    left.add(e);
                }
            }
            m.add("alerts", left);
        }
    }

    /**
     * A stock purchase: the goods of details at the member's level price, between the minimum and
     * the maximum, leave the goods' stock for the member's stock and its history; the alert that
     * asked for the purchase (asked) is answered, and the member is asked (alert) to sign the
     * contract of the new level.
     */
    static JsonObject stockOrder(State st, Req r, double min, double max, String doneKey, int asked, int alert, String title, String content)
            throws StubServer.Fail {
        JsonObject m = r.member;
        double total = 0;
        List<JsonObject> goods = new ArrayList<>();
        List<Integer> nums = new ArrayList<>();
        for (JsonElement e : array(r, "details")) {
            JsonObject l = e.getAsJsonObject();
            JsonObject g = st.find("goods", l.get("goods_id").getAsLong());
            int num = l.get("num").getAsInt();
            if (g == null || num <= 0) {
                throw Reply.error("商品不存在");
            }
            goods.add(g);
            nums.add(num);
            total += price(g, level(m)) * num;
        }
        if (goods.isEmpty()) {
            throw Reply.error("请选择进货产品");
        }
        if (total < min || total > max) {
            throw Reply.error("进货金额需在" + min + "到" + max + "之间");
        }
        ShopApi.stock(st, array(r, "details"), true);
        long order = System.currentTimeMillis();
        for (int i = 0; i < goods.size(); i++) {
            addStock(st, m, order, goods.get(i), nums.get(i));
        }
        m.addProperty(doneKey, order);
        answerAlerts(m, asked);
        JsonObject a = new JsonObject();
        a.addProperty("type", alert);
        a.addProperty("title", title);
        a.addProperty("content", content);
        JsonArray next = new JsonArray();
        next.add(a);
        if (m.has("alerts")) {
            next.addAll(m.getAsJsonArray("alerts"));
        }
        m.add("alerts", next);
        JsonObject out = new JsonObject();
        out.addProperty("id", order);
        out.addProperty("total", total);
        return out;
    }

    /** An application paid offline or with growth value: proof pictures, amount due, pending audit. */
    static JsonObject apply(State st, Req r, long type) throws StubServer.Fail {
        String proof = r.str("update_data", "");
        if (proof.replace("|", "").isEmpty()) {
            throw Reply.error("请上传凭证");
        }
        JsonObject c = st.find("money_config", type);
        boolean useFen = Boolean.parseBoolean(r.str("isUseFen", "false"));
        if (useFen && c != null && dec(r.member, "fen") < dec(c, "money_fen")) {
            throw Reply.error("成长值不足");
        }
        JsonObject a = new JsonObject();
        a.addProperty("member_id", id(r.member));
        a.addProperty("type", type);
        a.addProperty("bank", r.str("bank", ""));
        a.addProperty("update_data", proof);
        a.addProperty("money", c == null ? dec(r.body, "money") : dec(c, "money_margin") + dec(c, "money_goods_max")
                + (type == 3 || type == 4 ? dec(c, "money_goods") : 0));
        a.addProperty("use_fen", useFen);
        a.addProperty("status", 0);
        a.addProperty("create_date", now());
        return Reply.ok(st.insert("applications", a));
    }

    private static void business(StubServer s, State st) {
        s.member("/api/member/GetCanUpdateVipCount", r -> Reply.ok(vipCount(r.member)));
        s.member("/api/member/myRecommended", r -> {
            String mode = r.str("mode", "01");
            JsonArray list = st.where("clients", c -> c.get("member_id").getAsLong() == id(r.member)
                    && ("02".equals(mode) || str(c, "scope").equals(mode)));
            // The members who signed up with this member as their referrer are its own clients ("01").
            for (JsonElement e : st.where("members", m -> m.has("referrer_id") && m.get("referrer_id").getAsLong() == id(r.member))) {
                JsonObject m = e.getAsJsonObject();
                JsonObject c = new JsonObject();
                c.add("id", m.get("id"));
                c.addProperty("member_id", id(r.member));
                c.addProperty("scope", "01");
                for (String k : new String[]{"nickname", "mobile", "pic_url", "create_date"}) {
                    c.addProperty(k, str(m, k));
                }
                c.add("level", m.get("level"));
                list.add(c);
            }
            JsonObject out = Reply.page(list, r.num("pageIndex", 1), r.num("pageSize", 15));
            out.addProperty("msg", String.valueOf(list.size()));
            return out;
        });
        s.member("/api/member/HumanUpdateVip", r -> {
            long cid = r.num("id", 0);
            JsonObject c = st.first("clients", o -> id(o) == cid && o.get("member_id").getAsLong() == id(r.member));
            if (c == null) {
                // A member who signed up with this member as referrer, as myRecommended lists it.
                c = st.first("members", o -> id(o) == cid && o.has("referrer_id") && o.get("referrer_id").getAsLong() == id(r.member));
            }
            if (c == null) {
                throw Reply.error("客户不存在");
            }
            if (c.get("level").getAsInt() >= 20) {
                throw Reply.error("该客户已是赞团长");
            }
            if (vipCount(r.member).get("can_do_count").getAsInt() <= 0) {
                throw Reply.error("升级名额已用完");
            }
            c.addProperty("level", 25);
            r.member.addProperty("vip_used", dec(r.member, "vip_used") + 1);
            return Reply.ok(c);
        });
        s.member("/api/content/GetServiceHelpHome", r -> {
            JsonObject out = new JsonObject();
            out.add("types", st.where("help_types", t -> str(t, "group").equals("home")));
            return Reply.ok(out);
        });
        s.member("/api/content/GetContentTypeStart", r -> {
            String code = r.str("t", "");
            JsonObject t = st.first("help_types", o -> str(o, "code").equals(code));
            if (t == null) {
                throw Reply.error("没有该分类");
            }
            return Reply.ok(st.where("help_types", o -> str(o, "group").equals(str(t, "group"))));
        });
        s.open("/api/content/GetPageConent", r -> {
            String type = r.str("type", "");
            return Reply.page(st.where("help_contents", o -> str(o, "type").equals(type)), r.num("pageIndex", 1), r.num("pageSize", 15));
        });
        s.member("/api/memberApplication/GetMemUpdateInfo", r -> Reply.ok(upgradeInfo(st, r.member, r.num("level", 0))));
        s.member("/api/memberApplication/ConfirmMemUpdate", r -> {
            long level = r.num("level", 0);
            JsonObject info = upgradeInfo(st, r.member, level);
            if (dec(info, "now_count") < dec(info, "need_count") || dec(info, "now_success") < dec(info, "need_success")) {
                throw Reply.error("尚未达成升级标准");
            }
            JsonObject a = new JsonObject();
            a.addProperty("member_id", id(r.member));
            a.addProperty("type", level);
            a.addProperty("status", 0);
            a.addProperty("create_date", now());
            return Reply.ok(st.insert("applications", a));
        });
        s.member("/api/memberApplication/AddVip", r -> {
            if (upgradeInfo(st, r.member, 20).get("audit").getAsBoolean()) {
                throw Reply.error("您的申请正在审核中");
            }
            return apply(st, r, 20);
        });
        s.member("/api/memberApplication/GetQunName", r -> {
            JsonObject ref = r.member.has("referrer_id") ? st.find("members", r.member.get("referrer_id").getAsLong()) : null;
            return Reply.ok(ref != null && ref.has("wx_name") ? str(ref, "wx_name") : "赞悟官方客服");
        });
        s.member("/api/memberMonthInfo/GetList", r -> {
            JsonArray list = mine(st, "month_info", r.member);
            JsonArray newest = new JsonArray();
            for (int i = list.size() - 1; i >= 0; i--) {
                newest.add(list.get(i));
            }
            return Reply.page(newest, r.num("pageIndex", 1), r.num("pageSize", 15));
        });
        s.member("/api/member/GetMemberFenInfo", r -> {
            JsonObject out = new JsonObject();
            int fen = (int) fen(st, id(r.member));
            out.addProperty("fen", fen);
            out.addProperty("level", level(r.member));
            int rank = 1;
            for (JsonElement e : st.table("members")) {
                if (fen(st, id(e.getAsJsonObject())) > fen) {
                    rank++;
                }
            }
            if (fen > 0) {
                int last = r.member.has("last_sort") ? r.member.get("last_sort").getAsInt() : rank;
                out.addProperty("sort", String.valueOf(rank));
                out.addProperty("isUpd", rank <= last);
                out.addProperty("sortChange", String.valueOf(Math.abs(last - rank)));
            }
            return Reply.ok(out);
        });
        s.member("/api/member/GetMemberFenHistoryList", r -> {
            long status = r.num("status", 0);
            JsonArray list = st.where("fen_history", h -> h.get("member_id").getAsLong() == id(r.member)
                    && (status == 0 || h.get("status").getAsLong() == status));
            return Reply.page(list, r.num("pageIndex", 1), r.num("pageSize", 15));
        });
    }

    static JsonObject vipCount(JsonObject member) {
        JsonObject out = new JsonObject();
        int total = (int) dec(member, "vip_quota");
        out.addProperty("total_count", total);
        out.addProperty("can_do_count", total - (int) dec(member, "vip_used"));
        return out;
    }

    /** Growth value: what was settled less what was deducted. */
    static double fen(State st, long memberId) {
        double fen = 0;
        for (JsonElement e : st.where("fen_history", h -> h.get("member_id").getAsLong() == memberId)) {
            JsonObject h = e.getAsJsonObject();
            fen += h.get("status").getAsInt() == 1 ? Math.abs(dec(h, "fen")) : -Math.abs(dec(h, "fen"));
        }
        return fen;
    }

    /**
     * What the level asks for and how far the member is: level 20 counts spending (one order and
     * all paid orders), 25, 30 and 40 count direct clients (of level 20 for 30, 30 for 40) and the
     * team's sales.
     */
    static JsonObject upgradeInfo(State st, JsonObject m, long level) throws StubServer.Fail {
        JsonObject rule = st.find("level_rules", level);
        if (rule == null) {
            throw Reply.error("没有该等级");
        }
        JsonObject out = rule.deepCopy();
        out.remove("id");
        double count = 0;
        double success = 0;
        if (level == 20) {
            for (JsonElement e : mine(st, "orders", m)) {
                JsonObject o = e.getAsJsonObject();
                if (o.get("status").getAsInt() >= 1 && o.get("status").getAsInt() <= 3) {
                    count = Math.max(count, dec(o, "total"));
                    success += dec(o, "total");
                }
            }
        } else {
            for (JsonElement e : mine(st, "clients", m)) {
                JsonObject c = e.getAsJsonObject();
                if ("01".equals(str(c, "scope")) && c.get("level").getAsInt() >= (level == 40 ? 30 : level == 30 ? 20 : 10)) {
                    count++;
                }
                success += dec(c, "sales");
            }
        }
        out.addProperty("now_count", count);
        out.addProperty("now_success", success);
        JsonArray months = mine(st, "month_info", m);
        out.addProperty("vip_last_month_success_has", months.size() == 0 ? 0 : dec(months.get(months.size() - 1).getAsJsonObject(), "money_sales"));
        JsonObject last = null;
        for (JsonElement e : st.where("applications", a -> a.get("member_id").getAsLong() == id(m) && forLevel(a.get("type").getAsLong()) == level)) {
            last = e.getAsJsonObject();
        }
        out.addProperty("audit", last != null && last.get("status").getAsInt() == 0);
        out.addProperty("reason", last != null && last.get("status").getAsInt() == 9 ? str(last, "reason") : "");
        return out;
    }

    /** The level an application asks for: offline or growth-value applications 1, 2 make a maker (30), 3, 4, 6 a partner (40). */
    static long forLevel(long type) {
        return type == 1 || type == 2 ? 30 : type == 3 || type == 4 || type == 6 ? 40 : type;
    }

    private static void gifts(StubServer s, State st) {
        s.member("/api/Coupon/GetMyCouponList", r -> {
            String state = r.str("state", "0");
            JsonArray list = new JsonArray();
            for (JsonElement e : mine(st, "gifts", r.member)) {
                JsonObject g = e.getAsJsonObject().deepCopy();
                g.remove("uses");
                if ("0".equals(state) || str(g, "status").equals(state)) {
                    list.add(g);
                }
            }
            return Reply.page(list, r.num("pageIndex", 1), r.num("pageSize", 15));
        });
        // A goods gift (coupon_type 1) is claimed to the address picked for it: it is then "3", taken.
        s.member("/api/Coupon/SaveCouponDrawPrize", r -> {
            long gid = r.num("id", 0);
            JsonObject g = st.first("gifts", o -> id(o) == gid && o.get("member_id").getAsLong() == id(r.member));
            if (g == null || g.get("coupon_type").getAsInt() != 1) {
                throw Reply.error("礼劵不存在");
            }
            if (!"1".equals(str(g, "status"))) {
                throw Reply.error("2".equals(str(g, "status")) ? "礼劵已失效" : "礼劵已领取");
            }
            for (String k : new String[]{"receive_name", "receive_mobile", "receive_area", "receive_area_name", "receive_detail_address"}) {
                g.addProperty(k, r.str(k, ""));
            }
            g.addProperty("status", "3");
            g.addProperty("coupon_has", 0);
            return Reply.ok((String) null);
        });
        s.member("/api/Coupon/GetCouponIdByInfo", r -> {
            long gid = r.num("id", 0);
            JsonObject g = st.first("gifts", o -> id(o) == gid && o.get("member_id").getAsLong() == id(r.member));
            if (g == null) {
                throw Reply.error("礼劵不存在");
            }
            JsonObject info = g.deepCopy();
            JsonArray uses = info.has("uses") ? info.remove("uses").getAsJsonArray() : new JsonArray();
            JsonObject out = new JsonObject();
            out.add("info", info);
            out.add("list", Reply.page(uses, r.num("pageIndex", 1), r.num("pageSize", 15)));
            return Reply.ok(out);
        });
        s.member("/api/member/GetMyPosters", r -> {
            String level = r.str("level", "20");
            int need = "40".equals(level) ? 40 : "30".equals(level) ? 30 : 0;
            if (!level.matches("20|30|40") || level(r.member) < need) {
                throw Reply.error("您暂时不能邀请该等级");
            }
            if (!r.member.has("invite_code")) {
                r.member.addProperty("invite_code", String.format("ZW%06d", id(r.member)));
            }
            JsonObject p = new JsonObject();
            p.addProperty("file_name", "https://img.mall.example/poster/" + level + "/" + str(r.member, "invite_code") + ".png");
            JsonArray out = new JsonArray();
            out.add(p);
            return Reply.ok(out);
        });
    }
}
