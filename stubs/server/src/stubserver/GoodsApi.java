package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

/**
 * Goods: search, lists, detail, web pages. Tables: hot_words (searched words and their
 * hits), warehouses (each serves the areas whose codes start with one of its prefixes and holds a
 * stock per SKU id), footprints (goods a member looked at), tuans (group buys of a goods, running
 * from bat_date to end_date), pins (join-in groups: num members at price) and pin_orders (one
 * group being filled: its member_ids, open until end_date), contents (texts by type), h5_codes
 * (one-time codes that sign a member in to the H5 pages).
 */
final class GoodsApi {
    private GoodsApi() {
    }

    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    static void register(StubServer s) {
        State st = s.state;
        s.open("/api/goods/TopSearch", r -> {
            JsonArray words = new JsonArray();
            st.table("hot_words").asList().stream()
                    .sorted((a, b) -> Long.compare(b.getAsJsonObject().get("hits").getAsLong(), a.getAsJsonObject().get("hits").getAsLong()))
                    .limit(r.num("count", 10))
                    .forEach(w -> words.add(w.getAsJsonObject().get("word")));
            return Reply.ok(words);
        });
        s.member("/api/goods/getDetail", r -> Reply.ok(goods(st, r.num("id", 0))));
        s.member("/api/goods/SelectNearbyStock", r -> {
            JsonObject g = goods(st, r.num("goodsId", 0));
            String area = r.str("areaCode", "");
            if (area.isEmpty()) {
                throw Reply.error("请先选择收货地址");
            }
            for (JsonElement e : st.table("warehouses")) {
                JsonObject w = e.getAsJsonObject();
                boolean serves = w.get("areas").getAsJsonArray().asList().stream().anyMatch(p -> area.startsWith(p.getAsString()));
                boolean holds = g.get("sku").getAsJsonArray().asList().stream()
                        .anyMatch(k -> w.get("sku_stock").getAsJsonObject().has(k.getAsJsonObject().get("id").getAsString()));
                if (serves && holds) {
                    JsonObject o = Reply.ok((JsonElement) null);
                    o.addProperty("id", w.get("id").getAsLong()); // the screens read the reply as StockResult
                    return o;
                }
            }
            throw Reply.error("该地区暂不销售此商品");
        });
        s.member("/api/goods/GetGoodsStock", r -> {
            JsonObject g = goods(st, r.num("goodsId", 0));
            JsonObject w = st.find("warehouses", r.num("stockId", 0));
            if (w == null) {
                throw Reply.error("仓库不存在");
            }
            JsonArray out = new JsonArray();
            for (JsonElement k : g.get("sku").getAsJsonArray()) {
                String id = k.getAsJsonObject().get("id").getAsString();
                JsonObject o = new JsonObject();
                o.addProperty("sku_id", Long.parseLong(id));
                o.addProperty("stock_count", w.get("sku_stock").getAsJsonObject().has(id) ? w.get("sku_stock").getAsJsonObject().get(id).getAsInt() : 0);
                o.addProperty("send_province", w.get("province").getAsString());
                out.add(o);
            }
            return Reply.ok(out);
        });
        s.member("/api/goods/CalculateCanWin", r -> {
            long skuId = r.num("skuId", 0);
            JsonObject g = st.first("goods", x -> skuOf(x, skuId) != null);
            if (g == null) {
                throw Reply.error("商品规格不存在");
            }
            JsonObject k = skuOf(g, skuId);
            double market = k.get("market_price").getAsDouble();
            int level = r.member.get("level").getAsInt();
            String own = level >= 40 ? "partner_price" : level >= 30 ? "gen_price" : level >= 20 ? "member_price" : "market_price";
            JsonObject o = new JsonObject();
            o.addProperty("min_money", round(market - k.get("member_price").getAsDouble()));
            o.addProperty("max_money", round(market - k.get("partner_price").getAsDouble()));
            o.addProperty("make_money", round(market - k.get(own).getAsDouble()));
            o.addProperty("link_url", "https://m.mall.example/#/details?id=" + g.get("id").getAsLong() + "&inviteCode=" + r.member.get("id").getAsLong());
            o.addProperty("shart_url", "https://img.mall.example/share/goods/" + g.get("id").getAsLong() + "-" + r.member.get("id").getAsLong() + ".png");
            return Reply.ok(o);
        });
        s.member("/api/goods/GetMemberZoneShareUrl", r ->
                Reply.ok("https://img.mall.example/share/zone/" + r.member.get("id").getAsLong() + ".png"));
        footprints(s, st);
        pins(s, st);
        s.member("/api/Tuan/GetDetail", r -> {
            JsonObject t = st.find("tuans", r.num("tuan_id", 0));
            if (t == null) {
                throw Reply.error("团购不存在");
            }
            JsonObject g = goods(st, t.get("goods_id").getAsLong());
            JsonObject o = new JsonObject();
            o.addProperty("tuan_id", t.get("id").getAsLong());
            o.add("tuan", HomeApi.tuan(st, t));
            o.add("goods", g);
            o.add("win", t.get("win"));
            o.add("share", share(g, r.member, "tuan?id=" + t.get("id").getAsLong()));
            o.addProperty("is_pre", t.get("is_pre").getAsInt());
            return Reply.ok(o);
        });
        s.member("/api/member/GetH5LoginCode", r -> {
            JsonObject c = new JsonObject();
            c.addProperty("code", UUID.randomUUID().toString().replace("-", "").substring(0, 12));
            c.addProperty("member_id", r.member.get("id").getAsLong());
            return Reply.ok(st.insert("h5_codes", c).get("code").getAsString());
        });
        s.open("/api/content/getSingle", r -> {
            JsonObject c = st.first("contents", x -> x.get("type").getAsString().equals(r.str("type", "")));
            if (c == null) {
                throw Reply.error("内容不存在");
            }
            return Reply.ok(c);
        });
    }

    /** A goods on sale, as its detail page reads it. */
    static JsonObject goods(State st, long id) throws StubServer.Fail {
        JsonObject g = st.find("goods", id);
        if (g == null || g.get("status").getAsInt() != 1) {
            throw Reply.error("商品不存在或已下架");
        }
        return g;
    }

    private static JsonObject skuOf(JsonObject goods, long skuId) {
        for (JsonElement k : goods.get("sku").getAsJsonArray()) {
            if (k.getAsJsonObject().get("id").getAsLong() == skuId) {
                return k.getAsJsonObject();
            }
        }
        return null;
    }

    private static double round(double v) {
        return Math.round(v * 100) / 100.0;
    }

    private static JsonObject share(JsonObject goods, JsonObject member, String page) {
        JsonObject o = new JsonObject();
        o.addProperty("title", goods.get("title").getAsString());
        o.addProperty("sub_title", goods.get("sub_title").getAsString());
        o.addProperty("pic_url", goods.get("file_name").getAsString());
        o.addProperty("inviteCode", String.valueOf(member.get("id").getAsLong()));
        o.addProperty("link_url", "https://m.mall.example/#/" + page + "&inviteCode=" + member.get("id").getAsLong());
        o.addProperty("share_url", "https://img.mall.example/share/" + page.replaceAll("\\W", "-") + "-" + member.get("id").getAsLong() + ".png");
        return o;
    }

    /** Footprints: the goods a member looked at, newest first, grouped by day, shown as its tuan. */
    private static void footprints(StubServer s, State st) {
        s.member("/api/FootPrint/SaveMemberFootPrint", r -> {
            JsonObject g = goods(st, r.num("goods_id", 0));
            long me = r.member.get("id").getAsLong();
            st.delete("footprints", f -> f.get("member_id").getAsLong() == me && f.get("goods_id").getAsLong() == g.get("id").getAsLong()
                    && f.get("date").getAsString().startsWith(LocalDateTime.now().format(TIME).substring(0, 10)));
            JsonObject f = new JsonObject();
            f.addProperty("member_id", me);
            f.addProperty("goods_id", g.get("id").getAsLong());
            f.addProperty("date", LocalDateTime.now().format(TIME));
            return Reply.ok(st.insert("footprints", f).get("id").getAsLong());
        });
        s.member("/api/Tuan/GetFootPrintList", r -> {
            long me = r.member.get("id").getAsLong();
            List<JsonElement> all = st.where("footprints", f -> f.get("member_id").getAsLong() == me).asList();
            all.sort((a, b) -> b.getAsJsonObject().get("id").getAsInt() - a.getAsJsonObject().get("id").getAsInt());
            long size = r.num("pageSize", 15);
            long from = (r.num("pageIndex", 1) - 1) * size;
            JsonArray days = new JsonArray();
            JsonObject day = null;
            for (long i = from; i < all.size() && i < from + size; i++) {
                JsonObject f = all.get((int) i).getAsJsonObject();
                String date = f.get("date").getAsString().substring(0, 10);
                if (day == null || !day.get("date").getAsString().equals(date)) {
                    day = new JsonObject();
                    day.addProperty("date", date);
                    day.add("details", new JsonArray());
                    days.add(day);
                }
                JsonObject g = st.find("goods", f.get("goods_id").getAsLong());
                JsonObject t = st.first("tuans", x -> x.get("goods_id").getAsLong() == g.get("id").getAsLong());
                JsonObject tuan = new JsonObject();
                tuan.addProperty("id", t == null ? 0 : t.get("id").getAsLong());
                tuan.addProperty("bat_id", t == null ? 0 : t.get("bat_id").getAsLong());
                for (String k : Arrays.asList("title", "sub_title", "file_name", "dis_market_price", "market_price", "member_price", "gen_price", "partner_price")) {
                    tuan.add(k, g.get(k));
                }
                tuan.addProperty("goods_id", g.get("id").getAsLong());
                tuan.add("total_stock", g.get("stock_num"));
                tuan.add("left_stock", g.get("stock_num"));
                JsonObject d = new JsonObject();
                d.addProperty("id", f.get("id").getAsLong());
                d.addProperty("status", g.get("status").getAsInt());
                d.add("tuan", tuan);
                day.get("details").getAsJsonArray().add(d);
            }
            JsonObject o = new JsonObject();
            o.addProperty("total", all.size());
            o.add("days", days);
            return Reply.ok(o);
        });
        s.member("/api/Tuan/DeleteFootPrint", r -> {
            long me = r.member.get("id").getAsLong();
            List<String> ids = Arrays.asList(r.str("ids", "").split(","));
            if (!st.delete("footprints", f -> f.get("member_id").getAsLong() == me && ids.contains(f.get("id").getAsString()))) {
                throw Reply.error("请选择要删除的足迹");
            }
            return Reply.ok((String) null);
        });
    }

    /** Join-in groups: a pin offers a goods to num members at its price; each pin order fills one group. */
    private static void pins(StubServer s, State st) {
        s.member("/api/pin/getDetail", r -> {
            JsonObject pin = pin(st, r.num("pin_id", 0));
            long me = r.member.get("id").getAsLong();
            JsonArray open = openOrders(st, pin);
            JsonObject p = new JsonObject();
            p.add("pin", pin);
            JsonObject o = new JsonObject();
            o.add("pin", p);
            o.add("goods", goods(st, pin.get("goods_id").getAsLong()));
            o.addProperty("ping_count", open.size());
            for (JsonElement e : open) {
                JsonObject view = orderView(st, pin, e.getAsJsonObject(), r.member);
                if (joined(e.getAsJsonObject(), me)) {
                    o.add("my", view);
                } else if (!o.has("pin_order") && view.get("left_count").getAsInt() > 0) {
                    o.add("pin_order", view);
                }
            }
            return Reply.ok(o);
        });
        s.member("/api/Pin/GetPinInfoList", r -> {
            JsonObject pin = pin(st, r.num("pin_id", 0));
            JsonArray out = new JsonArray();
            for (JsonElement e : openOrders(st, pin)) {
                out.add(orderView(st, pin, e.getAsJsonObject(), r.member));
            }
            return Reply.ok(out);
        });
        s.member("/api/Pin/GetPinUserList", r -> Reply.ok(users(st, openOrder(st, r.num("pin_order_id", 0)))));
        s.member("/api/Pin/CheckBook", r -> {
            JsonObject o = Reply.ok((String) null);
            if (joined(openOrder(st, r.num("pin_order_id", 0)), r.member.get("id").getAsLong())) {
                o.addProperty("ret", 9000);
                o.addProperty("msg", "您已在该团中");
            }
            return o;
        });
        s.member("/api/Pin/GetPinSuccessUser", r -> {
            JsonObject order = st.find("pin_orders", r.num("pin_order_id", 0));
            if (order == null) {
                throw Reply.error("拼团不存在");
            }
            JsonObject pin = pin(st, order.get("pin_id").getAsLong());
            JsonObject o = new JsonObject();
            JsonObject info = orderView(st, pin, order, r.member);
            info.addProperty("success_num", order.get("member_ids").getAsJsonArray().size());
            o.add("pinInfo", info);
            o.add("users", users(st, order));
            o.add("share", share(goods(st, pin.get("goods_id").getAsLong()), r.member, "pin?id=" + order.get("id").getAsLong()));
            return Reply.ok(o);
        });
        s.member("/api/Pin/GetMyInfo", r -> {
            JsonObject pin = pin(st, r.num("pin_id", 0));
            for (JsonElement e : openOrders(st, pin)) {
                if (joined(e.getAsJsonObject(), r.member.get("id").getAsLong())) {
                    return Reply.ok(orderView(st, pin, e.getAsJsonObject(), r.member));
                }
            }
            return Reply.ok((JsonElement) null);
        });
    }

    private static JsonObject pin(State st, long id) throws StubServer.Fail {
        JsonObject pin = st.find("pins", id);
        if (pin == null || pin.get("status").getAsInt() != 1) {
            throw Reply.error("拼团活动不存在或已结束");
        }
        return pin;
    }

    private static boolean ended(JsonObject order) {
        return !LocalDateTime.now().isBefore(LocalDateTime.parse(order.get("end_date").getAsString(), TIME));
    }

    private static JsonArray openOrders(State st, JsonObject pin) {
        return st.where("pin_orders", o -> o.get("pin_id").getAsLong() == pin.get("id").getAsLong() && !ended(o));
    }

    private static JsonObject openOrder(State st, long id) throws StubServer.Fail {
        JsonObject o = st.find("pin_orders", id);
        if (o == null || ended(o)) {
            throw Reply.error("该团已结束");
        }
        return o;
    }

    private static boolean joined(JsonObject order, long memberId) {
        return order.get("member_ids").getAsJsonArray().asList().stream().anyMatch(m -> m.getAsLong() == memberId);
    }

    /** A pin order as the pin screens read it (pin_order, my, the group lists). */
    private static JsonObject orderView(State st, JsonObject pin, JsonObject order, JsonObject me) {
        JsonArray members = order.get("member_ids").getAsJsonArray();
        JsonObject head = st.find("members", members.get(0).getAsLong());
        JsonObject o = new JsonObject();
        o.addProperty("pin_order_id", order.get("id").getAsLong());
        o.addProperty("pin_id", pin.get("id").getAsLong());
        o.addProperty("member_id", members.get(0).getAsLong());
        o.addProperty("nickname", head.get("nickname").getAsString());
        o.addProperty("pic_url", avatar(st, members.get(0).getAsLong()));
        o.addProperty("num", pin.get("num").getAsInt());
        o.addProperty("has_num", members.size());
        o.addProperty("left_count", Math.max(0, pin.get("num").getAsInt() - members.size()));
        o.addProperty("price", pin.get("price").getAsDouble());
        o.addProperty("end_date", order.get("end_date").getAsString());
        o.addProperty("left_second", Math.max(0, LocalDateTime.now().until(LocalDateTime.parse(order.get("end_date").getAsString(), TIME), ChronoUnit.SECONDS)));
        o.addProperty("joined", joined(order, me.get("id").getAsLong()));
        JsonArray pics = new JsonArray();
        members.forEach(m -> pics.add(avatar(st, m.getAsLong())));
        o.add("pics", pics);
        o.addProperty("inviteCode", String.valueOf(me.get("id").getAsLong()));
        o.addProperty("link_url", "https://m.mall.example/#/pin?id=" + order.get("id").getAsLong() + "&inviteCode=" + me.get("id").getAsLong());
        o.addProperty("share_url", "https://img.mall.example/share/pin-" + order.get("id").getAsLong() + ".png");
        return o;
    }

    private static JsonArray users(State st, JsonObject order) {
        JsonArray out = new JsonArray();
        for (JsonElement m : order.get("member_ids").getAsJsonArray()) {
            JsonObject u = new JsonObject();
            u.addProperty("member_id", m.getAsLong());
            u.addProperty("nickname", st.find("members", m.getAsLong()).get("nickname").getAsString());
            u.addProperty("pic_url", avatar(st, m.getAsLong()));
            out.add(u);
        }
        return out;
    }

    /** The member's own head picture (set in 设置). */
    private static String avatar(State st, long memberId) {
        return MemberApi.str(st.find("members", memberId), "pic_url");
    }
}
