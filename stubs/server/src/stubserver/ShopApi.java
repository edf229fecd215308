package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDateTime;
import java.util.HashSet;
import java.util.Set;

/**
 * Cart, checkout, payment, coupons. Tables: carts (one line a member's goods SKU; kind
 * "shop" for /api/Shopcat, "mem" for /api/ShopcatMem), orders (shared with E: status 0 unpaid,
 * 1 paid and to ship), vouchers (status 1 unused, 2 used, 3 expired; an unused one past its
 * end_date counts as expired), options (system settings), offline_payments (proofs of a payment
 * made by bank or Alipay transfer).
 *
 * Prices follow the member level: 10 pays market_price, 20 and 25 member_price, 30 gen_price,
 * 40 partner_price; a group buy (tuan_id) its tuans price, a join-in group (pin_id) its pins
 * price. Goods with postage take the largest postage of the order unless they add up to the
 * EXPRESS_FREE_TOTAL option. Paying from the balance needs the payment password
 * (members.pay_password); what the balance does not cover is left to pay (money_other) by WeChat
 * or Alipay, whose stand-ins never report a payment. A paid order lifts a level-10 member to 20
 * and, from 99 of goods on, gives a voucher of 10 for the next order of 100.
 */
final class ShopApi {
    private ShopApi() {
    }

    static final String[] LEVEL_NAMES = {"10", "游客", "20", "体验官", "25", "赞团长", "30", "创客", "40", "合伙人"};
    /** Unpaid orders a member may hold before a new one is refused with 9980. */
    static final int MAX_UNPAID = 3;

    static void register(StubServer s) {
        State st = s.state;
        cart(s, "Shopcat", "shop");
        cart(s, "ShopcatMem", "mem");
        s.open("/api/Account/GetSysOption", r -> {
            JsonObject o = st.first("options", x -> x.get("key").getAsString().equals(r.str("key", "")));
            if (o == null) {
                throw Reply.error("没有该配置项");
            }
            return Reply.ok(o.get("value").getAsString());
        });
        s.member("/api/orders/CalculateOrder", r -> Reply.ok(calculate(st, r)));
        s.member("/api/orders/SaveOrder", r -> save(st, r));
        s.member("/api/orders/AddGoodsOrder", r -> addGoodsOrder(st, r));
        s.member("/api/orders/AppPay", r -> {
            JsonObject o = st.first("orders", x -> x.get("id").getAsLong() == r.num("orderId", 0) && mine(x, r));
            if (o == null) {
                throw Reply.error("订单不存在");
            }
            if (o.get("status").getAsInt() != 0) {
                throw Reply.error("订单已支付");
            }
            String no = "P" + o.get("id").getAsLong() + "T" + System.currentTimeMillis();
            o.addProperty("pay_order_no", no);
            String due = money(o.get("money_other").getAsDouble()).toPlainString();
            if (r.num("payWay", 0) == 2) {
                o.addProperty("pay_mode", 1);
                JsonObject w = Reply.ok((JsonElement) null);
                w.addProperty("appid", "YOUR_WECHAT_APP_ID");
                w.addProperty("partnerid", "1900000109");
                w.addProperty("prepayid", "wx" + no);
                w.addProperty("noncestr", Long.toHexString(no.hashCode()));
                w.addProperty("timestamp", System.currentTimeMillis() / 1000);
                // The sign is only an uppercase MD5 of the payment number and the amount due.
                // WeChat Pay's app-pay sign is instead an uppercase MD5 over the sorted request
                // fields joined with the merchant key, so this reply would not pass WeChat's
                // check.
                w.addProperty("sign", StubServer.md5(no + due).toUpperCase());
                return w;
            }
            if (r.num("payWay", 0) == 1) {
                o.addProperty("pay_mode", 2);
                // The order string has no sign or sign_type fields, but Alipay's app payment
                // requires them. So the Alipay SDK would not accept this string as a payable
                // order.
                return Reply.ok("app_id=2021000000000000&method=alipay.trade.app.pay&biz_content={\"out_trade_no\":\""
                        + no + "\",\"total_amount\":\"" + due + "\",\"subject\":\"" + o.get("title").getAsString() + "\"}");
            }
            throw Reply.error("不支持的支付方式");
        });
        s.member("/api/Voucher/GetMyVoucher", r -> {
            long status = r.num("status", 1);
            JsonArray rows = st.where("vouchers", v -> mine(v, r) && v.get("use_type").getAsLong() == r.num("use_type", 1)
                    && voucherStatus(v) == status);
            return Reply.page(rows, r.num("pageIndex", 1), r.num("pageSize", 15));
        });
        s.member("/api/Tuan/GetSuggestGoodsList", r -> {
            JsonObject order = st.first("orders", x -> x.get("id").getAsLong() == r.num("order_id", 0) && mine(x, r));
            Set<Long> bought = new HashSet<>();
            if (order != null) {
                for (JsonElement d : order.getAsJsonArray("details")) {
                    bought.add(d.getAsJsonObject().get("goods_id").getAsLong());
                }
            }
            JsonObject result = new JsonObject();
            result.add("g101", st.where("goods", g -> !bought.contains(g.get("id").getAsLong())
                    && g.get("stock_num").getAsInt() > 0));
            JsonArray tuans = new JsonArray();
            for (JsonElement e : st.table("tuans")) {
                JsonObject t = HomeApi.tuan(st, e.getAsJsonObject());
                if (t.get("batStatus").getAsInt() < 2 && t.get("left_stock").getAsInt() > 0) {
                    t.add("tuan_id", t.get("id"));
                    t.addProperty("left_second", Math.max(Integer.MIN_VALUE, Math.min(t.get("left_second").getAsLong(), Integer.MAX_VALUE)));
                    tuans.add(t);
                }
            }
            result.add("tuan", tuans);
            return Reply.ok(result);
        });
        s.member("/api/memberApplication/ApplicationInGoods", r -> {
            String pics = r.str("update_data", "");
            if (pics.replace("|", "").trim().isEmpty()) {
                throw Reply.error("请上传凭证");
            }
            if (r.dec("money", 0) <= 0) {
                throw Reply.error("付款金额有误");
            }
            JsonObject p = new JsonObject();
            p.add("member_id", r.member.get("id"));
            p.addProperty("money", r.dec("money", 0));
            p.addProperty("bank", r.str("bank", ""));
            p.addProperty("pics", pics);
            p.addProperty("status", 0);
            p.addProperty("create_date", now());
            return Reply.ok(st.insert("offline_payments", p).get("id").getAsLong());
        });
    }

    /** The cart paths under /api/{base}: lines of one kind, and the count of lines after each change. */
    private static void cart(StubServer s, String base, String kind) {
        State st = s.state;
        String p = "/api/" + base + "/";
        s.member(p + "GetMyShopcat", r -> {
            JsonArray rows = new JsonArray();
            for (JsonElement e : lines(st, r, kind)) {
                rows.add(row(st, e.getAsJsonObject(), r.member));
            }
            return Reply.ok(rows);
        });
        s.member(p + "GetShopcatCount", r -> Reply.ok(lines(st, r, kind).size()));
        s.member(p + "AddShopcat", r -> {
            JsonObject goods = st.find("goods", r.num("goods_id", 0));
            JsonObject sku = goods == null ? null : sku(goods, r.num("goods_sku_id", 0));
            if (sku == null) {
                throw Reply.error("商品不存在或已下架");
            }
            JsonObject line = st.first("carts", c -> mine(c, r) && kind.equals(c.get("kind").getAsString())
                    && c.get("goods_sku_id").getAsLong() == sku.get("id").getAsLong());
            long num = (line == null ? 0 : line.get("num").getAsLong()) + r.num("num", 0);
            checkNum(goods, sku, num);
            if (line == null) {
                line = new JsonObject();
                line.add("member_id", r.member.get("id"));
                line.addProperty("kind", kind);
                line.add("goods_id", goods.get("id"));
                line.add("goods_sku_id", sku.get("id"));
                line.addProperty("stock_id", r.num("stock_id", 0));
                line.addProperty("create_date", now());
                st.insert("carts", line);
            }
            line.addProperty("num", num);
            return Reply.ok(lines(st, r, kind).size());
        });
        s.member(p + "UpdateShopcat", r -> {
            JsonObject line = line(st, r, kind);
            JsonObject goods = st.find("goods", line.get("goods_id").getAsLong());
            checkNum(goods, sku(goods, line.get("goods_sku_id").getAsLong()), r.num("num", 0));
            line.addProperty("num", r.num("num", 0));
            return Reply.ok(lines(st, r, kind).size());
        });
        s.member(p + "DeleteShopcat", r -> {
            JsonObject line = line(st, r, kind);
            st.delete("carts", c -> c == line);
            return Reply.ok(lines(st, r, kind).size());
        });
    }

    private static JsonArray lines(State st, Req r, String kind) {
        return st.where("carts", c -> mine(c, r) && kind.equals(c.get("kind").getAsString()));
    }

    private static JsonObject line(State st, Req r, String kind) throws StubServer.Fail {
        JsonObject line = st.first("carts", c -> mine(c, r) && kind.equals(c.get("kind").getAsString())
                && c.get("id").getAsLong() == r.num("id", 0));
        if (line == null) {
            throw Reply.error("购物车中没有该商品");
        }
        return line;
    }

    private static void checkNum(JsonObject goods, JsonObject sku, long num) throws StubServer.Fail {
        if (num < Math.max(1, goods.get("min_count").getAsInt())) {
            throw Reply.error("起购数量不能小于" + Math.max(1, goods.get("min_count").getAsInt()));
        }
        if (num > max(goods, sku)) {
            throw Reply.error(sku.get("stock_num").getAsInt() < num ? "库存不足" : "每位用户最多购买" + goods.get("limit_count").getAsInt() + "件");
        }
    }

    private static int max(JsonObject goods, JsonObject sku) {
        int stock = sku.get("stock_num").getAsInt();
        int limit = goods.get("limit_count").getAsInt();
        return limit > 0 ? Math.min(limit, stock) : stock;
    }

    /** A cart line as the app's shopcart.Result reads it. */
    private static JsonObject row(State st, JsonObject line, JsonObject member) {
        JsonObject goods = st.find("goods", line.get("goods_id").getAsLong());
        JsonObject sku = sku(goods, line.get("goods_sku_id").getAsLong());
        JsonObject o = line.deepCopy();
        o.remove("kind");
        o.add("goods_name", goods.get("title"));
        o.add("goods_sku_name", sku.get("sku_name"));
        o.add("sku_code", sku.get("sku_code"));
        o.add("pic_url", sku.get("file_name"));
        o.addProperty("price", price(sku, member));
        o.add("member_price", sku.get("member_price"));
        o.add("sum", sku.get("stock_num"));
        o.addProperty("max", max(goods, sku));
        o.addProperty("min", Math.max(1, goods.get("min_count").getAsInt()));
        o.addProperty("goods_fun", goods.get("goods_fun").getAsString());
        o.addProperty("sku_fun", goods.get("postage").getAsDouble() > 0 ? "B" : "");
        o.add("postage", goods.get("postage"));
        return o;
    }

    static JsonObject sku(JsonObject goods, long skuId) {
        for (JsonElement e : goods.getAsJsonArray("sku")) {
            if (e.getAsJsonObject().get("id").getAsLong() == skuId) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** The unit price the order pays: the group buy's or the join-in group's when it names one. */
    private static double unit(State st, Req r, JsonObject sku) throws StubServer.Fail {
        for (String[] k : new String[][]{{"tuan_id", "tuans", "团购不存在"}, {"pin_id", "pins", "拼团活动不存在或已结束"}}) {
            if (r.num(k[0], 0) > 0) {
                JsonObject x = st.find(k[1], r.num(k[0], 0));
                if (x == null) {
                    throw Reply.error(k[2]);
                }
                return x.get("price").getAsDouble();
            }
        }
        return price(sku, r.member);
    }

    static double price(JsonObject sku, JsonObject member) {
        int level = member.get("level").getAsInt();
        String key = level >= 40 ? "partner_price" : level >= 30 ? "gen_price" : level >= 20 ? "member_price" : "market_price";
        return sku.get(key).getAsDouble();
    }

    /**
     * Prices the order the request describes (details, voucher_detail_id, and the balance the
     * member has): the CalculateResult of the confirmation screen. -1 as voucher picks the best
     * usable voucher, another id that voucher when usable, 0 none.
     */
    static JsonObject calculate(State st, Req r) throws StubServer.Fail {
        JsonObject member = r.member;
        JsonArray details = r.body.has("details") ? r.body.getAsJsonArray("details") : new JsonArray();
        if (details.size() == 0) {
            throw Reply.error("请选择要购买的商品");
        }
        BigDecimal goodsTotal = BigDecimal.ZERO;
        BigDecimal postageGoods = BigDecimal.ZERO;
        double postage = 0;
        JsonObject ext = new JsonObject();
        for (JsonElement e : details) {
            JsonObject d = e.getAsJsonObject();
            JsonObject goods = st.find("goods", d.get("goods_id").getAsLong());
            JsonObject sku = goods == null ? null : sku(goods, d.get("goods_sku_id").getAsLong());
            if (sku == null) {
                throw Reply.error("商品不存在或已下架");
            }
            int num = d.get("num").getAsInt();
            checkNum(goods, sku, num);
            double price = unit(st, r, sku);
            BigDecimal sum = money(price).multiply(BigDecimal.valueOf(num));
            goodsTotal = goodsTotal.add(sum);
            if (goods.get("postage").getAsDouble() > 0) {
                postageGoods = postageGoods.add(sum);
                postage = Math.max(postage, goods.get("postage").getAsDouble());
            }
            JsonObject x = new JsonObject();
            x.addProperty("price", price);
            x.addProperty("diff", money(sku.get("market_price").getAsDouble() - price).multiply(BigDecimal.valueOf(num)));
            x.addProperty("expressDesc", goods.get("postage").getAsDouble() > 0 ? "运费￥" + money(goods.get("postage").getAsDouble()).toPlainString() : "");
            ext.add(sku.get("id").getAsString(), x);
        }
        double freeFrom = Double.parseDouble(st.first("options", o -> o.get("key").getAsString().equals("EXPRESS_FREE_TOTAL")).get("value").getAsString());
        if (postageGoods.doubleValue() >= freeFrom) {
            postage = 0;
        }
        double goodsSum = goodsTotal.doubleValue();
        long wanted = r.num("voucher_detail_id", -1);
        JsonArray vouchers = new JsonArray();
        JsonObject chosen = null;
        for (JsonElement e : st.where("vouchers", v -> mine(v, r) && v.get("use_type").getAsInt() == 1
                && voucherStatus(v) == 1 && v.get("min_total").getAsDouble() <= goodsSum)) {
            JsonObject v = e.getAsJsonObject();
            if (wanted == v.get("id").getAsLong() || (wanted == -1 && (chosen == null
                    || v.get("money").getAsDouble() > chosen.get("money").getAsDouble()))) {
                chosen = v;
            }
            vouchers.add(v.deepCopy());
        }
        for (JsonElement e : vouchers) {
            e.getAsJsonObject().addProperty("selected", chosen != null && e.getAsJsonObject().get("id").equals(chosen.get("id")));
        }
        BigDecimal total = goodsTotal.add(money(postage));
        BigDecimal off = chosen == null ? BigDecimal.ZERO : money(Math.min(chosen.get("money").getAsDouble(), goodsSum));
        BigDecimal due = total.subtract(off);
        BigDecimal balance = money(member.get("money").getAsDouble());
        BigDecimal fromBalance = balance.min(due);
        JsonObject c = new JsonObject();
        c.addProperty("money", balance);
        c.addProperty("postage", postage);
        c.addProperty("preTotal", goodsTotal);
        c.addProperty("total", total);
        c.addProperty("total3", due);
        c.addProperty("total2", due.subtract(fromBalance));
        c.addProperty("orderMoney", fromBalance);
        c.addProperty("voucherMoney", off);
        c.addProperty("voucherId", chosen == null ? 0 : chosen.get("id").getAsLong());
        c.addProperty("needMoneyToVip", 0);
        c.addProperty("hasDiffMoney", 0);
        c.addProperty("levelName", levelName(member.get("level").getAsInt()));
        c.addProperty("expressFeeDesc", postage > 0 ? "满" + money(freeFrom).stripTrailingZeros().toPlainString()
                + "元免运费，运费￥" + money(postage).toPlainString() : "");
        c.addProperty("alerts", "订单应付￥" + due.toPlainString() + "，确认提交订单吗？");
        c.add("vouchers", vouchers);
        c.add("ext", ext);
        c.add("priceList", new JsonObject());
        return c;
    }

    /** SaveOrder: places the order priced as calculate does, paying money (up to the balance) from the balance. */
    private static JsonObject save(State st, Req r) throws StubServer.Fail {
        if (r.str("receive_name", "").isEmpty() || r.str("receive_area", "").isEmpty()) {
            throw Reply.error("请添加收货地址");
        }
        if (st.where("orders", o -> mine(o, r) && o.get("status").getAsInt() == 0).size() >= MAX_UNPAID) {
            JsonObject busy = Reply.ok((JsonElement) null);
            busy.addProperty("ret", 9980);
            busy.addProperty("msg", "您有" + MAX_UNPAID + "个待支付的订单，请先支付或取消后再下单");
            return busy;
        }
        if (!r.body.has("voucher_detail_id")) {
            r.body.addProperty("voucher_detail_id", 0);
        }
        JsonObject c = calculate(st, r);
        BigDecimal due = c.get("total3").getAsBigDecimal();
        BigDecimal fromBalance = money(r.dec("money", 0)).min(due).min(money(r.member.get("money").getAsDouble()));
        if (fromBalance.signum() > 0) {
            checkPayPassword(r);
        }
        stock(st, r.body.getAsJsonArray("details"), false);
        JsonObject o = new JsonObject();
        o.add("member_id", r.member.get("id"));
        o.addProperty("fun", r.str("fun", "0"));
        o.addProperty("tuan_id", r.num("tuan_id", 0));
        o.addProperty("fun2", r.num("pin_id", 0) > 0 ? "T" : "");
        o.addProperty("pin_order_id", r.num("pin_id", 0) > 0 ? pinOrder(st, r) : 0);
        JsonObject tuan = st.find("tuans", r.num("tuan_id", 0));
        if (tuan != null) {
            int n = 0;
            for (JsonElement e : r.body.getAsJsonArray("details")) {
                n += e.getAsJsonObject().get("num").getAsInt();
            }
            if (tuan.get("left_stock").getAsInt() < n) {
                throw Reply.error("团购库存不足");
            }
            tuan.addProperty("left_stock", tuan.get("left_stock").getAsInt() - n);
        }
        stock(st, r.body.getAsJsonArray("details"), true);
        o.add("stock_taken", r.body.getAsJsonArray("details").deepCopy()); // given back if the order is cancelled
        for (String k : new String[]{"receive_name", "receive_mobile", "receive_area", "receive_detail_address", "real_name", "id_code"}) {
            o.addProperty(k, r.str(k, ""));
        }
        JsonObject area = st.first("areas", a -> a.get("code").getAsString().equals(r.str("receive_area", "")));
        o.addProperty("receive_area_name", area == null ? "" : area.get("province").getAsString() + area.get("city").getAsString()
                + area.get("county").getAsString());
        o.add("postage", c.get("postage"));
        o.addProperty("money_goods", c.get("preTotal").getAsBigDecimal().toPlainString());
        o.add("voucher_id", c.get("voucherId"));
        o.add("voucher_money", c.get("voucherMoney"));
        o.addProperty("money_coupon", c.get("voucherMoney").getAsBigDecimal().toPlainString());
        o.add("total", c.get("total"));
        o.addProperty("order_from", "1");
        o.addProperty("is_shop_order", false);
        o.addProperty("remark", "");
        o.add("level", r.member.get("level"));
        o.addProperty("create_date", now());
        o.addProperty("prepare_date", "");
        o.add("paymentList", new JsonArray());
        o.add("expressInfo", new JsonArray());
        st.insert("orders", o);
        JsonArray lines = new JsonArray();
        Set<Long> cartLines = new HashSet<>();
        int count = 0;
        for (JsonElement e : r.body.getAsJsonArray("details")) {
            JsonObject d = e.getAsJsonObject();
            JsonObject goods = st.find("goods", d.get("goods_id").getAsLong());
            JsonObject sku = sku(goods, d.get("goods_sku_id").getAsLong());
            int num = d.get("num").getAsInt();
            lines.add(detail(o, lines.size() + 1, goods, sku, num, unit(st, r, sku)));
            count += num;
            if (d.has("order_express_id")) {
                cartLines.add(d.get("order_express_id").getAsLong());
            }
        }
        o.add("details", lines);
        o.addProperty("num", count);
        o.addProperty("title", lines.get(0).getAsJsonObject().get("goods_name").getAsString() + (lines.size() > 1 ? "等" + lines.size() + "件商品" : ""));
        st.delete("carts", x -> mine(x, r) && cartLines.contains(x.get("id").getAsLong()));
        JsonObject v = c.get("voucherId").getAsLong() == 0 ? null : st.find("vouchers", c.get("voucherId").getAsLong());
        if (v != null) {
            v.addProperty("status", 2);
            v.add("order_id", o.get("id"));
        }
        return Reply.ok(pay(st, r.member, o, due, fromBalance, BigDecimal.ZERO));
    }

    /**
     * AddGoodsOrder (stock goods bought with the balances): money is taken from the member's money,
     * money_goods from the member's goods balance (money_goods); the rest is left to pay.
     */
    private static JsonObject addGoodsOrder(State st, Req r) throws StubServer.Fail {
        JsonArray details = r.body.has("details") ? r.body.getAsJsonArray("details") : new JsonArray();
        if (details.size() == 0) {
            throw Reply.error("请选择要购买的商品");
        }
        int level = r.member.get("level").getAsInt();
        String key = level >= 40 ? "partner_price" : level >= 30 ? "gen_price" : "member_price";
        BigDecimal total = BigDecimal.ZERO;
        for (JsonElement e : details) {
            JsonObject goods = st.find("goods", e.getAsJsonObject().get("goods_id").getAsLong());
            int num = e.getAsJsonObject().get("num").getAsInt();
            if (goods == null || num < 1) {
                throw Reply.error("商品不存在或数量有误");
            }
            total = total.add(money(goods.get(key).getAsDouble()).multiply(BigDecimal.valueOf(num)));
        }
        BigDecimal fromMoney = money(r.dec("money", 0)).min(money(r.member.get("money").getAsDouble()));
        BigDecimal fromGoods = money(r.dec("money_goods", 0)).min(money(r.member.has("money_goods") ? r.member.get("money_goods").getAsDouble() : 0));
        if (fromMoney.add(fromGoods).compareTo(total) > 0) {
            throw Reply.error("抵扣金额不能超过订单金额");
        }
        if (fromMoney.add(fromGoods).signum() > 0) {
            checkPayPassword(r);
        }
        stock(st, details, true);
        JsonObject o = new JsonObject();
        o.add("stock_taken", details.deepCopy()); // given back if the order is cancelled
        o.add("member_id", r.member.get("id"));
        o.addProperty("fun", "2");
        o.addProperty("fun2", "");
        o.addProperty("title", "补货订单");
        o.addProperty("create_date", now());
        o.addProperty("prepare_date", "");
        o.addProperty("is_shop_order", false);
        o.add("level", r.member.get("level"));
        o.add("paymentList", new JsonArray());
        o.add("expressInfo", new JsonArray());
        st.insert("orders", o);
        JsonArray lines = new JsonArray();
        int count = 0;
        for (JsonElement e : details) {
            JsonObject goods = st.find("goods", e.getAsJsonObject().get("goods_id").getAsLong());
            int num = e.getAsJsonObject().get("num").getAsInt();
            lines.add(detail(o, lines.size() + 1, goods, goods.getAsJsonArray("sku").get(0).getAsJsonObject(), num, goods.get(key).getAsDouble()));
            count += num;
        }
        o.add("details", lines);
        o.addProperty("num", count);
        o.addProperty("postage", 0);
        o.addProperty("money_goods", total.toPlainString());
        o.addProperty("total", total);
        o.addProperty("voucher_money", 0);
        o.addProperty("money_coupon", "0");
        JsonObject result = pay(st, r.member, o, total, fromMoney, fromGoods);
        if (o.get("status").getAsInt() == 1) {
            MemberApi.fillStock(st, r.member, o.get("id").getAsLong(), details);
        }
        return Reply.ok(result);
    }

    /** Checks that the stock holds each line of details, then with take lowers it (move). */
    static void stock(State st, JsonArray details, boolean take) throws StubServer.Fail {
        move(st, details, 0);
        if (take) {
            move(st, details, -1);
        }
    }

    /**
     * For each line of details: with sign 0 or -1 checks that the stock holds it ("库存不足" when it
     * does not); -1 then lowers it, and 1 gives it back: the goods' stock_num, its SKU's when the
     * line names one, and that SKU's in the warehouse the line's stock_id names.
     */
    static void move(State st, JsonArray details, int sign) throws StubServer.Fail {
        for (JsonElement e : details) {
            JsonObject d = e.getAsJsonObject();
            JsonObject goods = st.find("goods", d.get("goods_id").getAsLong());
            JsonObject sku = d.has("goods_sku_id") ? sku(goods, d.get("goods_sku_id").getAsLong()) : null;
            JsonObject w = sku == null || !d.has("stock_id") ? null : st.find("warehouses", d.get("stock_id").getAsLong());
            JsonObject[] holders = {goods, sku, w == null ? null : w.getAsJsonObject("sku_stock")};
            String[] keys = {"stock_num", "stock_num", sku == null ? "" : sku.get("id").getAsString()};
            int num = d.get("num").getAsInt();
            for (int i = 0; i < holders.length; i++) {
                int left = holders[i] == null ? num : holders[i].has(keys[i]) ? holders[i].get(keys[i]).getAsInt() : 0;
                if (sign <= 0 && left < num) {
                    throw Reply.error("库存不足");
                }
                if (sign != 0 && holders[i] != null) {
                    holders[i].addProperty(keys[i], left + sign * num);
                }
            }
        }
    }

    /** Joins the open group pin_order_id names, or opens a new one for a day; returns its id. */
    private static long pinOrder(State st, Req r) throws StubServer.Fail {
        JsonObject pin = st.find("pins", r.num("pin_id", 0));
        long id = r.num("pin_order_id", 0);
        JsonObject g = id > 0 ? st.find("pin_orders", id) : null;
        if (id > 0 && (g == null || g.get("end_date").getAsString().compareTo(now()) < 0)) {
            throw Reply.error("该团已结束");
        }
        if (g == null) {
            g = new JsonObject();
            g.add("pin_id", pin.get("id"));
            g.add("member_ids", new JsonArray());
            g.addProperty("end_date", LocalDateTime.now().plusDays(1).format(HomeApi.DATE));
            st.insert("pin_orders", g);
        }
        JsonArray ids = g.getAsJsonArray("member_ids");
        if (ids.contains(r.member.get("id"))) {
            throw Reply.error("您已在该团中");
        }
        if (ids.size() >= pin.get("num").getAsInt()) {
            throw Reply.error("该团已满");
        }
        ids.add(r.member.get("id"));
        return g.get("id").getAsLong();
    }

    private static void checkPayPassword(Req r) throws StubServer.Fail {
        String set = r.member.has("pay_password") ? r.member.get("pay_password").getAsString() : "";
        if (set.isEmpty()) {
            throw Reply.error("支付密码未设置,请设置密码");
        }
        if (!set.equals(r.str("password", ""))) {
            throw Reply.error("支付密码错误");
        }
    }

    /**
     * Takes what the balances pay, leaves the rest to pay, and returns the SubmitorderBean result;
     * a fully paid order is to ship (status 1).
     */
    private static JsonObject pay(State st, JsonObject member, JsonObject o, BigDecimal due, BigDecimal fromMoney, BigDecimal fromGoods) {
        if (fromMoney.signum() > 0) {
            WalletApi.change(st, member, 1, -fromMoney.doubleValue(), 0, "购买商品", "O" + o.get("id").getAsLong());
        }
        if (fromGoods.signum() > 0) {
            member.addProperty("money_goods", money(member.get("money_goods").getAsDouble()).subtract(fromGoods));
        }
        BigDecimal rest = due.subtract(fromMoney).subtract(fromGoods);
        o.addProperty("money_balance", fromMoney.add(fromGoods));
        o.addProperty("money_other", rest);
        o.addProperty("money", fromMoney.add(fromGoods).toPlainString());
        o.addProperty("status", rest.signum() == 0 ? 1 : 0);
        o.addProperty("pay_mode", rest.signum() == 0 ? 5 : 0);
        o.addProperty("pay_order_no", "");
        o.addProperty("pay_date", rest.signum() == 0 ? now() : "");
        JsonObject result = new JsonObject();
        result.add("id", o.get("id"));
        result.addProperty("money_other", rest);
        result.add("fun2", o.get("fun2"));
        if ("T".equals(o.get("fun2").getAsString())) {
            result.addProperty("ext", o.get("pin_order_id").getAsString());
        }
        result.addProperty("voucher_money", 0);
        if (rest.signum() == 0) {
            if (member.get("level").getAsInt() == 10) {
                member.addProperty("level", 20);
            }
            if (new BigDecimal(o.get("money_goods").getAsString()).compareTo(BigDecimal.valueOf(99)) >= 0) {
                JsonObject v = new JsonObject();
                v.add("member_id", member.get("id"));
                v.addProperty("use_type", 1);
                v.addProperty("status", 1);
                v.addProperty("title", "下单返券10元");
                v.addProperty("sub_title", "满100元可用");
                v.addProperty("description", "订单" + o.get("id").getAsLong() + "支付成功赠送");
                v.addProperty("money", 10.0);
                v.addProperty("min_total", 100.0);
                v.addProperty("start_date", now());
                v.addProperty("end_date", LocalDateTime.now().plusDays(30).format(HomeApi.DATE));
                v.addProperty("link", "");
                v.addProperty("order_id", 0);
                st.insert("vouchers", v);
                result.add("voucher_title", v.get("title"));
                result.add("voucher_money", v.get("money"));
            }
        }
        return result;
    }

    private static JsonObject detail(JsonObject o, int n, JsonObject goods, JsonObject sku, int num, double price) {
        JsonObject d = new JsonObject();
        d.addProperty("id", o.get("id").getAsLong() * 10 + n);
        d.addProperty("detail_num", n);
        d.add("order_id", o.get("id"));
        d.add("goods_id", goods.get("id"));
        d.add("goods_sku_id", sku.get("id"));
        d.add("goods_name", goods.get("title"));
        d.add("goods_sku_name", sku.get("sku_name"));
        d.addProperty("price", price);
        d.addProperty("num", num);
        d.addProperty("sum", money(price).multiply(BigDecimal.valueOf(num)));
        d.add("pic_url", sku.get("file_name"));
        d.add("sku_code", sku.get("sku_code"));
        d.addProperty("stock_id", 0);
        d.addProperty("is_cancel", 0);
        d.addProperty("ex_status", 0);
        d.addProperty("cancel_count", num);
        return d;
    }

    /** 1 unused, 2 used, 3 expired (or an unused one past its end_date). */
    static int voucherStatus(JsonObject v) {
        int status = v.get("status").getAsInt();
        return status == 1 && v.get("end_date").getAsString().compareTo(now()) < 0 ? 3 : status;
    }

    static String levelName(int level) {
        for (int i = 0; i < LEVEL_NAMES.length; i += 2) {
            if (LEVEL_NAMES[i].equals(String.valueOf(level))) {
                return LEVEL_NAMES[i + 1];
            }
        }
        return "会员";
    }

    private static boolean mine(JsonObject record, Req r) {
        return record.get("member_id").getAsLong() == r.member.get("id").getAsLong();
    }

    static BigDecimal money(double d) {
        return BigDecimal.valueOf(d).setScale(2, RoundingMode.HALF_UP);
    }

    static String now() {
        return HomeApi.now();
    }
}
