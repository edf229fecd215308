package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

/**
 * Messages and notices. Table "messages": type 1 order messages (bonus to send or to
 * receive), 2 notices to members, 3 shipping requests (ship or take out of stock), 4 logistics;
 * member_id 0 means every member. Table "notices": the system notices. Each record's "read_by"
 * lists the members who have read it (or handled it, for types 1 and 3).
 */
final class MessageApi {
    private MessageApi() {
    }

    private static final String[] TYPES = {"订单消息", "通知消息", "发货通知", "物流消息"};

    /** Unread messages and notices of the member: what the tabs' message dot (GetMesageCount) shows. */
    static int unread(State st, long memberId) {
        return st.where("messages", m -> visible(m, memberId) && !read(m, memberId)).size()
                + st.where("notices", n -> !read(n, memberId)).size();
    }

    static void register(StubServer s) {
        State st = s.state;
        s.member("/appservice/Message/get-message-list", r -> {
            long me = id(r);
            JsonArray data = new JsonArray();
            for (int t = 1; t <= TYPES.length; t++) {
                JsonArray mine = ofType(st, me, t);
                JsonObject row = new JsonObject();
                row.addProperty("codeValue", t);
                row.addProperty("typeName", TYPES[t - 1]);
                row.addProperty("title", mine.size() == 0 ? "暂无消息" : mine.get(0).getAsJsonObject().get("title").getAsString());
                row.addProperty("fileName", "");
                int unread = 0;
                for (JsonElement m : mine) {
                    unread += read(m.getAsJsonObject(), me) ? 0 : 1;
                }
                row.addProperty("unReadCnt", unread);
                data.add(row);
            }
            JsonObject o = Reply.ok((JsonElement) null);
            o.add("data", data);
            return o;
        });
        s.member("/api/message/GetList", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : ofType(st, id(r), (int) r.num("type", 2))) {
                out.add(pick(e.getAsJsonObject(), "id", "title", "content", "create_date", "fun"));
            }
            return Reply.page(out, r.num("pageIndex", 1), r.num("pageSize", 15));
        });
        s.member("/api/message/GetDetail", r -> {
            JsonObject m = st.first("messages", x -> x.get("id").getAsLong() == r.num("id", 0) && visible(x, id(r)));
            if (m == null) {
                throw Reply.error("消息不存在");
            }
            markRead(m, id(r));
            return Reply.ok(pick(m, "id", "title", "content", "create_date"));
        });
        s.member("/api/message/setTopMessageReaded", r -> {
            if ("1".equals(r.str("type"))) {
                for (JsonElement n : st.table("notices")) {
                    markRead(n.getAsJsonObject(), id(r));
                }
            }
            return Reply.ok((String) null);
        });
        s.open("/api/content/getSystemNoticeList", r -> {
            JsonArray out = new JsonArray();
            JsonArray all = st.table("notices");
            for (int i = all.size() - 1; i >= 0; i--) {
                out.add(pick(all.get(i).getAsJsonObject(), "id", "title", "sub_title", "conent", "file_name", "create_date"));
            }
            return Reply.page(out, r.num("pageIndex", 1), r.num("pageSize", 15));
        });
        s.open("/api/content/getContentById", r -> {
            JsonObject n = st.find("notices", r.num("id", 0));
            if (n == null) {
                throw Reply.error("公告不存在");
            }
            if (r.member != null) {
                markRead(n, id(r));
            }
            return Reply.ok(pick(n, "id", "title", "sub_title", "conent", "link_url", "file_name", "create_date"));
        });
        // 发货通知: status "0" the requests still to decide, any other the handled ones
        s.member("/appservice/Message/get-send-message-list", r -> {
            boolean handled = !"0".equals(r.str("status", "0"));
            return list(st, r, 3, m -> read(m, id(r)) == handled, "list",
                    "orderId", "title", "nickName", "picUrl", "num", "isSend", "moneyGoods", "moneyCoupon", "moneyMargin", "moneyOther", "moneyTotal", "details");
        });
        s.member("/appservice/Orders/send-or-outstock", r -> {
            handle(st, r);
            JsonObject o = Reply.ok((JsonElement) null);
            o.addProperty("message", "true".equals(r.str("isSend")) ? "已同意发货" : "已同意出库");
            return o;
        });
        // 订单通知: status "0" all, "1" still to send or receive, "2" done
        s.member("/appservice/Message/get-order-message-list", r -> {
            String status = r.str("status", "0");
            return list(st, r, 1, m -> status.equals("0") || status.equals(read(m, id(r)) ? "2" : "1"), "orderMessageList",
                    "orderId", "title", "nickName", "picUrl", "isSend", "money", "moneyCoupon", "moneyTotal");
        });
        s.member("/appservice/Message/set-order-message-send-or-complete", r -> {
            handle(st, r);
            return Reply.ok((String) null);
        });
        s.member("/appservice/Message/set-read-message", r -> {
            handle(st, r);
            return Reply.ok((String) null);
        });
    }

    private static long id(Req r) {
        return r.member.get("id").getAsLong();
    }

    private static boolean visible(JsonObject m, long me) {
        long to = m.get("member_id").getAsLong();
        return to == 0 || to == me;
    }

    private static boolean read(JsonObject m, long me) {
        return m.getAsJsonArray("read_by").contains(new JsonPrimitive(me));
    }

    private static void markRead(JsonObject m, long me) {
        synchronized (m) {
            if (!read(m, me)) {
                m.getAsJsonArray("read_by").add(me);
            }
        }
    }

    /** The member's messages of the type, newest first. */
    private static JsonArray ofType(State st, long me, int type) {
        JsonArray all = st.where("messages", m -> m.get("type").getAsInt() == type && visible(m, me));
        JsonArray out = new JsonArray();
        for (int i = all.size() - 1; i >= 0; i--) {
            out.add(all.get(i));
        }
        return out;
    }

    /** A cancelled order's shipping requests (type 3) are handled: they leave the member's pending list. */
    static void orderCancelled(State st, long orderId, long me) {
        for (JsonElement m : st.where("messages", x -> x.get("type").getAsInt() == 3 && x.get("orderId").getAsLong() == orderId)) {
            markRead(m.getAsJsonObject(), me);
        }
    }

    private static JsonObject pick(JsonObject from, String... keys) {
        JsonObject o = new JsonObject();
        for (String k : keys) {
            if (from.has(k)) {
                o.add(k, from.get(k));
            }
        }
        return o;
    }

    /** A page {"data": {"totalNumber": n, key: [...]}} of the member's messages of the type. */
    private static JsonObject list(State st, Req r, int type, java.util.function.Predicate<JsonObject> p, String key, String... fields) {
        JsonArray rows = new JsonArray();
        for (JsonElement e : ofType(st, id(r), type)) {
            JsonObject m = e.getAsJsonObject();
            if (p.test(m)) {
                JsonObject row = pick(m, fields);
                row.addProperty("messageId", m.get("id").getAsLong());
                row.addProperty("createDate", m.get("create_date").getAsString());
                row.addProperty("isRead", read(m, id(r)));
                rows.add(row);
            }
        }
        JsonObject page = Reply.page(rows, r.num("pageIndex", 1), r.num("pageSize", 10));
        JsonObject data = new JsonObject();
        data.add("totalNumber", page.remove("total"));
        data.add(key, page.remove("result"));
        page.add("data", data);
        return page;
    }

    /** Marks the member's message (messageId) done; an error reply when there is no such message. */
    private static void handle(State st, Req r) throws StubServer.Fail {
        JsonObject m = st.first("messages", x -> x.get("id").getAsLong() == r.num("messageId", 0) && visible(x, id(r)));
        if (m == null) {
            throw Reply.error("消息不存在");
        }
        markRead(m, id(r));
    }
}
