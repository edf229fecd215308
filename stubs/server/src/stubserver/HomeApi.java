package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;

/**
 * The start and the four tabs: prestrain, update check (versions), home page (banners by "place":
 * ads, brand, news, newMem, direct, tuan; home: types and disTuan; pins), goods list (goods,
 * filtered by series code or title), group buys (tuans, running from bat_date to end_date) and
 * their reminders (reminds), red packets (hongbao, hongbao_grabs), prize boxes (prizes,
 * member_prizes), member home and the message dot.
 */
final class HomeApi {
    private HomeApi() {
    }

    /** The date form the app reads (seconds always written). */
    static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    static void register(StubServer s) {
        State st = s.state;
        // A seeded group buy's times are hours from the stand-in's start (negative: ago, but not
        // before today).
        LocalDateTime started = LocalDateTime.now().withNano(0);
        LocalDateTime today = started.toLocalDate().atStartOfDay();
        for (JsonElement e : st.table("tuans")) {
            JsonObject t = e.getAsJsonObject();
            for (String k : new String[]{"bat_date", "end_date"}) {
                if (t.has(k + "_hours")) {
                    LocalDateTime at = started.plusHours(t.get(k + "_hours").getAsLong());
                    t.addProperty(k, (at.isBefore(today) ? today : at).format(DATE));
                }
            }
        }
        s.open("/api/Prestrain/GetAppPrestrain2021/GetAppPrestrain2021", r -> {
            JsonObject p = st.find("prestrain", 1);
            JsonObject video = new JsonObject();
            video.addProperty("videoUrl", p.get("videoUrl").getAsString());
            JsonObject result = new JsonObject();
            result.add("videoInfo", video);
            result.add("pictures", p.get("pictures").getAsJsonArray());
            return Reply.ok(result);
        });
        s.open("/api/content/checkUpdate", r -> {
            JsonObject last = null;
            for (JsonElement v : st.where("versions", v -> r.str("appType", "").equals(v.get("type").getAsString()))) {
                last = v.getAsJsonObject();
            }
            return Reply.ok(last);
        });
        s.open("/api/content/GetHome2021", r -> {
            JsonObject home = st.find("home", 1);
            JsonObject out = new JsonObject();
            for (String place : new String[]{"ads", "brand", "news", "newMem", "direct"}) {
                out.add(place, st.where("banners", b -> place.equals(b.get("place").getAsString())));
            }
            JsonArray pins = new JsonArray();
            for (JsonElement e : st.table("pins")) {
                JsonObject p = e.getAsJsonObject().deepCopy();
                JsonObject g = st.find("goods", p.get("goods_id").getAsLong());
                for (String k : new String[]{"title", "sub_title", "file_name"}) {
                    p.add(k, g.get(k));
                }
                p.add("pics", g.get("pic"));
                pins.add(p);
            }
            out.add("pin", pins);
            out.add("types", home.get("types"));
            // "1": a red packet is on for the signed-in member (the home tab then asks GetNewHongbao).
            out.addProperty("req_flags", r.member != null && !st.table("hongbao").isEmpty() ? "1" : "");
            out.add("disTuan", home.get("disTuan"));
            return Reply.ok(out);
        });
        s.open("/api/content/GetTuanHome", r -> {
            JsonObject out = new JsonObject();
            out.add("ads", st.where("banners", b -> "tuan".equals(b.get("place").getAsString())));
            return Reply.ok(out);
        });
        s.open("/api/goods/getGoodsList", r -> {
            // A search (its first page) counts its keyword among the hot words (TopSearch).
            String keyword = r.str("keyword", "");
            if (!keyword.isEmpty() && r.num("pageIndex", 1) == 1) {
                JsonObject hot = st.first("hot_words", w -> keyword.equals(MemberApi.str(w, "word")));
                if (hot == null) {
                    hot = new JsonObject();
                    hot.addProperty("word", keyword);
                    hot.addProperty("hits", 0);
                    st.insert("hot_words", hot);
                }
                hot.addProperty("hits", hot.get("hits").getAsLong() + 1);
            }
            JsonArray out = new JsonArray();
            for (JsonElement e : st.where("goods", g -> g.get("status").getAsInt() == 1
                    && matches(g, r.str("fun", "")) && matches(g, r.str("keyword", "")))) {
                JsonObject g = e.getAsJsonObject().deepCopy();
                g.remove("kind");
                g.remove("sku");
                g.remove("content");
                g.addProperty("sell_out", g.get("stock_num").getAsInt() <= 0 ? 1 : 0);
                out.add(g);
            }
            return Reply.page(out, r.num("pageIndex", 1), r.num("pageSize", 15));
        });
        // The running and coming group buys; the ended ones are the past list (GetPreTuanList).
        s.open("/api/Tuan/GetTuanList2", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : st.table("tuans")) {
                JsonObject t = tuan(st, e.getAsJsonObject());
                if (t.get("left_second").getAsLong() != 0) {
                    out.add(t);
                }
            }
            return Reply.ok(out);
        });
        s.open("/api/tuan/GetPreTuanList", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : st.table("tuans")) {
                JsonObject t = tuan(st, e.getAsJsonObject());
                JsonObject g = st.find("goods", t.get("goods_id").getAsLong()).deepCopy();
                if (t.get("left_second").getAsLong() == 0 && matches(g, r.str("fun", ""))) {
                    g.add("tuan_id", t.get("id"));
                    g.add("market_price", t.get("market_price"));
                    g.add("stock_num", t.get("left_stock"));
                    g.remove("kind");
                    g.remove("sku");
                    out.add(g);
                }
            }
            return Reply.page(out, r.num("pageIndex", 1), r.num("pageSize", 15));
        });
        reminders(s, st);
        member(s, st);
        redPackets(s, st);
        prizes(s, st);
    }

    /** A goods record matches an empty filter, its series code, or a part of its title. */
    private static boolean matches(JsonObject g, String filter) {
        return filter.isEmpty() || filter.equals(MemberApi.str(g, "series")) || MemberApi.str(g, "title").contains(filter);
    }

    /**
     * A group buy as the group tab reads it: the goods' title, picture and former price, the
     * buy's price, stock, start ("bat_date") and "left_second": seconds to its end while it runs,
     * 0 once ended, minus the seconds to its start before it starts.
     */
    static JsonObject tuan(State st, JsonObject t) {
        JsonObject g = st.find("goods", t.get("goods_id").getAsLong());
        LocalDateTime now = LocalDateTime.now();
        LocalDateTime start = LocalDateTime.parse(t.get("bat_date").getAsString(), DATE);
        LocalDateTime end = LocalDateTime.parse(t.get("end_date").getAsString(), DATE);
        JsonObject o = new JsonObject();
        for (String k : new String[]{"id", "goods_id", "total_stock", "left_stock", "tuan_times"}) {
            o.add(k, t.get(k));
        }
        o.add("title", g.get("title"));
        o.add("file_name", g.get("file_name"));
        o.add("dis_market_price", g.get("dis_market_price"));
        o.add("market_price", t.get("price"));
        o.add("bat_date", t.get("bat_date"));
        o.addProperty("status", 1);
        o.addProperty("batStatus", now.isBefore(start) ? 0 : now.isBefore(end) ? 1 : 2);
        o.addProperty("left_second", now.isBefore(start) ? -Math.max(1, now.until(start, ChronoUnit.SECONDS))
                : now.isBefore(end) ? now.until(end, ChronoUnit.SECONDS) : 0);
        return o;
    }

    static String now() {
        return LocalDateTime.now().format(DATE);
    }

    /** Reminders of coming group buys: table "reminds" (member_id, tuan_id). */
    private static void reminders(StubServer s, State st) {
        s.member("/api/Tuan/RemainAddOrDelete", r -> {
            long me = MemberApi.id(r.member);
            long tuan = r.num("tuan_id", 0);
            if (st.find("tuans", tuan) == null) {
                throw Reply.error("团购不存在");
            }
            st.delete("reminds", x -> x.get("member_id").getAsLong() == me && x.get("tuan_id").getAsLong() == tuan);
            if (r.num("mode", 0) == 1) {
                JsonObject x = new JsonObject();
                x.addProperty("member_id", me);
                x.addProperty("tuan_id", tuan);
                st.insert("reminds", x);
            }
            return Reply.ok((String) null);
        });
        s.member("/api/Tuan/GetRemainStatus", r -> {
            JsonArray out = new JsonArray();
            for (String id : r.str("ids", "").split(",")) {
                if (!id.trim().isEmpty() && st.first("reminds", x -> MemberApi.id(r.member) == x.get("member_id").getAsLong()
                        && id.trim().equals(x.get("tuan_id").getAsString())) != null) {
                    out.add(Long.parseLong(id.trim()));
                }
            }
            return Reply.ok(out);
        });
    }

    /** The member tab and the message dot. */
    private static void member(StubServer s, State st) {
        s.member("/api/member/getMemberHomeDataV2", r -> {
            JsonObject m = r.member;
            long me = MemberApi.id(m);
            JsonObject o = new JsonObject();
            o.add("id", m.get("id"));
            o.add("level", m.get("level"));
            o.addProperty("nickname", MemberApi.str(m, "nickname"));
            o.addProperty("pic_url", MemberApi.str(m, "pic_url"));
            o.addProperty("service_count", st.where("after_sales", a -> a.get("member_id").getAsLong() == me
                    && "0 3 4".contains(a.get("step").getAsString())).size());
            JsonArray status = new JsonArray();
            for (int k = 0; k <= 2; k++) {
                int code = k;
                JsonObject c = new JsonObject();
                c.addProperty("status", code);
                c.addProperty("c", st.where("orders", x -> x.get("member_id").getAsLong() == me && x.get("status").getAsInt() == code).size());
                status.add(c);
            }
            o.add("orderStatus", status);
            // Income and sales from the monthly records (month_info), today's from the income rows
            // of money_history (f 70) and the goods orders paid today (not restocking, 2, nor
            // recharges, 3; group buys apart), growth value from fen_history.
            String month = now().substring(0, 7);
            double all = 0, thisMonth = 0, sales = 0, monthSales = 0;
            for (JsonElement e : MemberApi.mine(st, "month_info", m)) {
                JsonObject x = e.getAsJsonObject();
                boolean now = month.equals(MemberApi.str(x, "yea_month"));
                all += MemberApi.dec(x, "money");
                sales += MemberApi.dec(x, "money_sales");
                thisMonth += now ? MemberApi.dec(x, "money") : 0;
                monthSales += now ? MemberApi.dec(x, "money_sales") : 0;
            }
            String today = now().substring(0, 10);
            double incomeToday = 0;
            for (JsonElement e : st.where("money_history", h -> h.get("member_id").getAsLong() == me
                    && MemberApi.str(h, "f").equals("70") && MemberApi.str(h, "create_date").startsWith(today))) {
                incomeToday += MemberApi.dec(e.getAsJsonObject(), "amount");
            }
            double[] soldToday = {0, 0};
            for (JsonElement e : st.where("orders", x -> x.get("member_id").getAsLong() == me && MemberApi.str(x, "pay_date").startsWith(today)
                    && x.get("status").getAsInt() >= 1 && x.get("status").getAsInt() <= 3 && !MemberApi.str(x, "fun").matches("[23]"))) {
                soldToday[MemberApi.dec(e.getAsJsonObject(), "tuan_id") > 0 ? 0 : 1] += MemberApi.dec(e.getAsJsonObject(), "total");
            }
            JsonObject sum = new JsonObject();
            sum.addProperty("money_today", incomeToday);
            sum.addProperty("money_month", thisMonth);
            sum.addProperty("money_all", all);
            sum.addProperty("fen", MemberApi.fen(st, me));
            sum.add("todaySale", sale(soldToday[0], soldToday[1]));
            sum.add("monthSale", sale(0, monthSales));
            sum.add("allSale", sale(0, sales));
            o.add("sumInfo", sum);
            return Reply.ok(o);
        });
        s.member("/api/message/GetMesageCount", r -> Reply.ok(MessageApi.unread(st, MemberApi.id(r.member)) > 0 ? 1 : 0));
    }

    private static JsonObject sale(double tuan, double other) {
        JsonObject o = new JsonObject();
        o.addProperty("sale_tuan", tuan);
        o.addProperty("sale_101", other);
        o.addProperty("total", tuan + other);
        return o;
    }

    /** Red packets (table "hongbao": count packets of amount each); grabs go to "hongbao_grabs" and the balance. */
    private static void redPackets(StubServer s, State st) {
        s.member("/api/HongBao/GetNewHongbao", r -> {
            JsonObject h = st.first("hongbao", x -> true);
            if (h == null) {
                return Reply.ok((JsonElement) null);
            }
            JsonObject mine = grab(st, h, r.member);
            JsonObject o = new JsonObject();
            for (String k : new String[]{"id", "title", "descript", "prize_data", "file_name"}) {
                o.add(k, h.get(k));
            }
            o.addProperty("serer_unix_time", seconds(now()));
            o.addProperty("start_unix_time", seconds(h.get("start_date").getAsString()));
            o.addProperty("has_finish", grabs(st, h).size() >= h.get("count").getAsInt() ? 1 : 0);
            o.addProperty("myHongBao", mine == null ? 0 : mine.get("money").getAsDouble());
            o.add("get_date", mine == null ? h.get("start_date") : mine.get("create_date"));
            return Reply.ok(o);
        });
        s.member("/api/HongBao/GetHongBao", r -> {
            JsonObject h = st.find("hongbao", r.num("id", 0));
            if (h == null) {
                throw Reply.error("红包不存在");
            }
            if (now().compareTo(h.get("start_date").getAsString()) < 0) {
                throw Reply.error("红包雨还没开始");
            }
            if (grab(st, h, r.member) != null) {
                throw Reply.error("您已经抢过这个红包了");
            }
            if (grabs(st, h).size() >= h.get("count").getAsInt()) {
                JsonObject o = Reply.fail("红包已抢完");
                o.addProperty("ret", 9003);
                return o;
            }
            double money = h.get("amount").getAsDouble();
            JsonObject g = new JsonObject();
            g.add("hongbao_id", h.get("id"));
            g.add("member_id", r.member.get("id"));
            g.addProperty("money", money);
            g.addProperty("create_date", now());
            st.insert("hongbao_grabs", g);
            WalletApi.change(st, r.member, 1, money, 0, h.get("title").getAsString(), "");
            return Reply.ok(money);
        });
    }

    private static long seconds(String date) {
        return LocalDateTime.parse(date, DATE).atZone(ZoneId.systemDefault()).toEpochSecond();
    }

    private static JsonArray grabs(State st, JsonObject h) {
        return st.where("hongbao_grabs", g -> g.get("hongbao_id").getAsLong() == MemberApi.id(h));
    }

    private static JsonObject grab(State st, JsonObject h, JsonObject member) {
        return st.first("hongbao_grabs", g -> g.get("hongbao_id").getAsLong() == MemberApi.id(h)
                && g.get("member_id").getAsLong() == MemberApi.id(member));
    }

    /**
     * Prize boxes and packets (alerts 60 and 62): GetMyPrize draws the member one prize from the
     * pool "prizes" (its "stock" goes down) into "member_prizes"; GetPrize claims it.
     */
    private static void prizes(StubServer s, State st) {
        s.member("/api/member/GetMyPrize", r -> {
            long me = MemberApi.id(r.member);
            JsonObject mine = st.first("member_prizes", x -> x.get("member_id").getAsLong() == me);
            if (mine == null) {
                JsonObject prize = st.first("prizes", p -> p.get("stock").getAsInt() > 0);
                if (prize == null) {
                    return busy(8002, "奖品已经抽完了");
                }
                prize.addProperty("stock", prize.get("stock").getAsInt() - 1);
                mine = new JsonObject();
                mine.addProperty("member_id", me);
                mine.add("prize_id", prize.get("id"));
                mine.addProperty("claimed", false);
                st.insert("member_prizes", mine);
            } else if (mine.get("claimed").getAsBoolean()) {
                return busy(8002, "您已经领取过奖品了");
            }
            JsonObject p = st.find("prizes", mine.get("prize_id").getAsLong());
            JsonObject o = new JsonObject();
            o.add("id", mine.get("id"));
            for (String k : new String[]{"title", "type", "prize_data"}) {
                o.add(k, p.get(k));
            }
            return Reply.ok(o);
        });
        s.member("/api/member/GetPrize", r -> {
            JsonObject mine = st.first("member_prizes", x -> MemberApi.id(x) == r.num("id", 0)
                    && x.get("member_id").getAsLong() == MemberApi.id(r.member));
            if (mine == null || mine.get("claimed").getAsBoolean()) {
                throw Reply.error("奖品不存在或已领取");
            }
            mine.addProperty("claimed", true);
            MemberApi.answerAlerts(r.member, 60, 62); // the box and packet alerts
            return Reply.ok((String) null);
        });
        s.member("/api/member/ClearMyPrizeRemin", r -> {
            MemberApi.answerAlerts(r.member, 60, 62); // the box and packet alerts
            return Reply.ok((String) null);
        });
    }

    private static JsonObject busy(int ret, String msg) {
        JsonObject o = Reply.fail(msg);
        o.addProperty("ret", ret);
        return o;
    }
}
