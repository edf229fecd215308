package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Orders and after-sales. Tables: orders (shared with checkout), after_sales (one record an
 * after-sale request on an order line), after_sale_logs (its negotiation history), sale_reasons,
 * express_traces (courier traces by number). Order status: 0 unpaid, 1 to ship, 2 shipped, 3 done,
 * 9 cancelled. After-sale step: 0 filed, 1 done, 2 refused, 3 awaiting the parcel, 4 parcel sent,
 * 9 withdrawn; type 1 refund, 2 return, 3 reship.
 */
final class OrderApi {
    private OrderApi() {
    }

    private static final String[] KIND = {"", "退款", "退货", "补发"};

    static void register(StubServer s) {
        State st = s.state;
        s.member("/api/orders/GetMyOrders2", r -> {
            String sta = r.str("sta", "99");
            String key = r.str("title", "");
            JsonArray rows = st.where("orders", o -> o.get("member_id").getAsLong() == me(r)
                    && ("99".equals(sta) || sta.equals(o.get("status").getAsString())) && matches(o, key, ""));
            return Reply.page(newestFirst(rows), r.num("pageIndex", 1), r.num("pageSize", 15));
        });
        s.member("/api/orders/GetOrderDetail", r -> {
            JsonObject o = myOrder(st, r, r.num("id", 0)).deepCopy();
            if (text(o, "prepare_date").isEmpty()) {
                o.remove("prepare_date"); // not prepared yet: no date
            }
            for (JsonElement e : o.getAsJsonArray("details")) {
                JsonObject d = e.getAsJsonObject();
                JsonObject rec = st.first("after_sales", a -> a.get("order_detail_id").getAsLong() == d.get("id").getAsLong());
                d.addProperty("os_id", rec == null ? 0 : rec.get("id").getAsInt());
                d.addProperty("os_type", rec == null ? 0 : rec.get("type").getAsInt());
                d.addProperty("os_status", rec == null ? 0 : rec.get("step").getAsInt());
            }
            o.addProperty("ret", 0);
            o.addProperty("msg", "");
            return o;
        });
        s.member("/api/orders/CancelOrder", r -> {
            JsonObject o = myOrder(st, r, r.num("id", 0));
            int status = o.get("status").getAsInt();
            if (status != 0 && (status != 1 || !text(o, "prepare_date").isEmpty())) {
                throw Reply.error("订单当前状态不能取消");
            }
            o.addProperty("status", 9);
            // What SaveOrder or AddGoodsOrder took from the stock and the group buy goes back.
            ShopApi.move(st, o.has("stock_taken") ? o.getAsJsonArray("stock_taken") : new JsonArray(), 1);
            JsonObject tuan = o.has("tuan_id") ? st.find("tuans", o.get("tuan_id").getAsLong()) : null;
            if (tuan != null) {
                tuan.addProperty("left_stock", tuan.get("left_stock").getAsInt() + o.get("num").getAsInt());
            }
            MessageApi.orderCancelled(st, o.get("id").getAsLong(), me(r));
            JsonObject reply = Reply.ok((String) null);
            reply.addProperty("message", "订单已作废"); // shown by 作废 on a shipping request (ShipmentsDecidedfragment)
            return reply;
        });
        s.member("/api/orders/OrderConfirm", r -> {
            JsonObject o = myOrder(st, r, r.num("id", 0));
            if (o.get("status").getAsInt() != 2) {
                throw Reply.error("订单不是待收货状态，不能确认收货");
            }
            o.addProperty("status", 3);
            return Reply.ok((String) null);
        });
        s.member("/api/orders/GetOrderExpressInfo", r -> {
            JsonObject o = myOrder(st, r, r.num("id", 0));
            JsonArray packages = new JsonArray();
            // Until the first parcel is sent the order has no packages (an empty list).
            JsonArray lines = o.getAsJsonArray("expressInfo").size() == 0 ? new JsonArray() : o.getAsJsonArray("details");
            for (JsonElement e : lines) {
                JsonObject d = e.getAsJsonObject();
                JsonArray nos = new JsonArray();
                for (JsonElement x : o.getAsJsonArray("expressInfo")) {
                    JsonObject ex = x.getAsJsonObject();
                    if (ex.get("order_detail_id").getAsLong() == d.get("id").getAsLong()) {
                        JsonObject no = new JsonObject();
                        for (String k : new String[]{"courier_company", "courier_company_name", "courier_order_no"}) {
                            no.add(k, ex.get(k));
                        }
                        nos.add(no);
                    }
                }
                JsonObject p = new JsonObject();
                p.add("pic_url", d.get("pic_url"));
                p.add("express_new_nos", nos.size() == 0 ? null : nos);
                packages.add(p);
            }
            String mobile = text(o, "receive_mobile");
            JsonObject result = new JsonObject();
            result.addProperty("extInfo", mobile.substring(Math.max(0, mobile.length() - 4)));
            result.add("details", packages);
            return Reply.ok(result);
        });
        // A new delivery address for an order that is not yet being prepared (OrderDetailsActivity).
        s.member("/api/orders/UpdateOrderAddress", r -> {
            JsonObject o = myOrder(st, r, r.num("id", 0));
            if (!text(o, "prepare_date").isEmpty()) {
                throw Reply.error("订单已在备货，不能修改地址");
            }
            JsonObject area = st.first("areas", a -> a.get("code").getAsString().equals(r.str("receive_area", "")));
            if (area == null) {
                throw Reply.error("请选择所在地区");
            }
            for (String k : new String[]{"receive_name", "receive_mobile", "receive_detail_address", "real_name", "id_code"}) {
                o.addProperty(k, r.str(k, ""));
            }
            o.addProperty("receive_area", area.get("code").getAsString());
            o.addProperty("receive_area_name", AddressApi.areaName(area));
            return Reply.ok(o.get("id").getAsLong());
        });
        s.member("/api/orders/GetExpressTrace", r -> {
            String no = r.str("logisticCode", "");
            if (st.first("orders", o -> o.get("member_id").getAsLong() == me(r)
                    && o.getAsJsonArray("expressInfo").toString().contains("\"" + no + "\"")) == null) {
                throw Reply.error("快递单号不存在");
            }
            JsonObject t = st.first("express_traces", x -> no.equals(text(x, "courier_order_no")));
            JsonObject result = new JsonObject();
            result.addProperty("state", t == null ? 0 : t.get("state").getAsInt());
            result.addProperty("logisticCode", no);
            result.addProperty("reason", t == null ? "暂无轨迹信息" : "");
            result.add("traces", t == null ? new JsonArray() : t.get("traces"));
            return Reply.ok(result);
        });
        s.member("/api/orders/GetMyOutOrders", r -> {
            String key = r.str("keyword", "");
            JsonArray rows = new JsonArray();
            for (JsonElement e : st.where("orders", o -> true)) {
                JsonObject buyer = st.find("members", e.getAsJsonObject().get("member_id").getAsLong());
                if (buyer != null && buyer.has("referrer_id") && buyer.get("referrer_id").getAsLong() == me(r)
                        && matches(e.getAsJsonObject(), key, text(buyer, "nickname") + " " + text(buyer, "mobile"))) {
                    JsonObject row = e.getAsJsonObject().deepCopy();
                    row.addProperty("title", text(buyer, "nickname"));
                    row.addProperty("mobile", text(buyer, "mobile"));
                    row.addProperty("remark", "");
                    rows.add(row);
                }
            }
            return Reply.page(newestFirst(rows), r.num("pageIndex", 1), r.num("pageSize", 15));
        });

        s.member("/api/OrdersUService/GetReason", r -> {
            long type = r.num("type", 0);
            long isGet = r.num("isGet", 0);
            JsonArray out = new JsonArray();
            for (JsonElement e : st.where("sale_reasons", x -> x.get("type").getAsLong() == type
                    && (type != 1 || x.get("is_get").getAsLong() == isGet))) {
                JsonObject x = new JsonObject();
                x.add("code", e.getAsJsonObject().get("code"));
                x.add("name", e.getAsJsonObject().get("name"));
                out.add(x);
            }
            return Reply.ok(out);
        });
        s.member("/api/OrdersUService/Save", r -> {
            long detailId = r.num("order_detail_id", 0);
            JsonObject order = st.first("orders", o -> o.get("member_id").getAsLong() == me(r) && line(o, detailId) != null);
            if (order == null) {
                throw Reply.error("订单商品不存在");
            }
            int status = order.get("status").getAsInt();
            if (status != 2 && status != 3) {
                throw Reply.error("订单当前状态不能申请售后");
            }
            JsonObject d = line(order, detailId);
            long id = r.num("id", 0);
            JsonObject rec = st.first("after_sales", a -> a.get("order_detail_id").getAsLong() == detailId);
            if (id == 0 && rec != null) {
                throw Reply.error("该商品已申请售后，请在售后详情中查看");
            }
            if (id != 0 && (rec == null || rec.get("id").getAsLong() != id)) {
                throw Reply.error("售后记录不存在");
            }
            if (id != 0 && rec.get("step").getAsInt() != 0 && rec.get("step").getAsInt() != 2 && rec.get("step").getAsInt() != 9) {
                throw Reply.error("售后正在处理，不能修改");
            }
            int type = (int) r.num("type", 0);
            String code = r.str("return_reason", "");
            JsonObject reason = st.first("sale_reasons", x -> x.get("type").getAsInt() == type && code.equals(text(x, "code")));
            if (reason == null) {
                throw Reply.error("请选择退款原因");
            }
            int num = d.get("num").getAsInt();
            double price = d.get("price").getAsDouble();
            if (type == 1) {
                double money = r.dec("com_money", 0);
                if (money <= 0) {
                    throw Reply.error("请输入退款额度");
                }
                if (money > price * num) {
                    throw Reply.error("退款金额不能超过￥" + price * num);
                }
                if ("3".equals(r.str("compensation_type")) && (r.str("com_account", "").isEmpty() || r.str("com_name", "").isEmpty())) {
                    throw Reply.error("请输入收款人支付宝账号");
                }
            } else if (type == 2 || type == 3) {
                long n = r.num(type == 2 ? "s_num" : "add_num", 0);
                if (n < 1 || n > num) {
                    throw Reply.error("最多选择" + num + "件");
                }
                if (type == 2 && r.dec("return_money", 0) > price * n) {
                    throw Reply.error("退款金额不能超过￥" + price * n);
                }
                if (type == 3 && r.str("receive_name", "").isEmpty()) {
                    throw Reply.error("请选择地址");
                }
            }
            boolean isNew = rec == null;
            if (isNew) {
                rec = new JsonObject();
                rec.addProperty("member_id", me(r));
                rec.add("order_id", order.get("id"));
                rec.addProperty("order_detail_id", detailId);
                rec.addProperty("create_date", now());
            }
            rec.addProperty("type", type);
            rec.addProperty("step", 0);
            rec.addProperty("return_reason", code);
            rec.add("_return_reason_name", reason.get("name"));
            for (String k : new String[]{"delivery_status", "compensation_type", "com_account", "com_name", "return_way", "file_name",
                    "content", "receive_name", "receive_mobile", "receive_area", "receive_detail_address"}) {
                rec.addProperty(k, r.str(k, ""));
            }
            JsonObject area = st.first("areas", a -> a.get("code").getAsString().equals(r.str("receive_area", "")));
            rec.addProperty("receive_area_name", area == null ? "" : AddressApi.areaName(area));
            rec.addProperty("com_money", r.dec("com_money", 0));
            rec.addProperty("return_money", r.dec("return_money", 0));
            rec.addProperty("s_num", r.num("s_num", 0));
            rec.addProperty("add_num", r.num("add_num", 0));
            rec.addProperty("audit_note", "");
            rec.addProperty("update_date", now());
            if (isNew) {
                st.insert("after_sales", rec);
            }
            log(st, me(r), detailId, (isNew ? "提交了" : "修改了") + KIND[type] + "申请", "原因：" + text(reason, "name"));
            return Reply.ok(rec.get("id").getAsLong());
        });
        s.member("/api/OrdersUService/GetUServiceList", r -> Reply.page(newestFirst(views(st, r)),
                r.num("pageIndex", 1), r.num("pageSize", 15)));
        s.member("/api/OrdersUService/GetOrderServiceDetail", r -> Reply.ok(view(st, myService(st, r, r.num("id", 0)))));
        s.member("/api/OrdersUService/CancelApplication", r -> {
            JsonObject rec = myService(st, r, r.num("id", 0));
            if (rec.get("step").getAsInt() != 0) {
                throw Reply.error("售后申请已在处理，不能撤销");
            }
            rec.addProperty("step", 9);
            rec.addProperty("update_date", now());
            log(st, me(r), rec.get("order_detail_id").getAsLong(), "撤销了" + KIND[rec.get("type").getAsInt()] + "申请", "");
            return Reply.ok((String) null);
        });
        s.member("/api/OrdersUService/AddExpressNo", r -> {
            JsonObject rec = myService(st, r, r.num("id", 0));
            String nos = r.str("express_nos", "");
            if (nos.isEmpty()) {
                throw Reply.error("请填写快递单号");
            }
            int step = rec.get("step").getAsInt();
            if (step != 3 && step != 4) {
                throw Reply.error("当前售后状态不能填写快递单号");
            }
            rec.addProperty("express_nos", nos);
            rec.addProperty("express_note", r.str("express_note", ""));
            rec.addProperty("step", 4);
            rec.addProperty("update_date", now());
            log(st, me(r), rec.get("order_detail_id").getAsLong(), "填写了退货快递单号", nos);
            return Reply.ok((String) null);
        });
        s.member("/api/OrdersUService/GetOrderServiceDetailList", r -> {
            long detailId = r.num("order_detal_id", 0);
            if (st.first("orders", o -> o.get("member_id").getAsLong() == me(r) && line(o, detailId) != null) == null) {
                throw Reply.error("订单商品不存在");
            }
            JsonArray out = new JsonArray();
            for (JsonElement e : newestFirst(st.where("after_sale_logs", x -> x.get("order_detail_id").getAsLong() == detailId))) {
                JsonObject x = e.getAsJsonObject().deepCopy();
                JsonObject who = st.find("members", x.get("member_id").getAsLong());
                x.addProperty("nickname", who == null ? "" : text(who, "nickname"));
                x.addProperty("pic_url", "");
                out.add(x);
            }
            return Reply.ok(out);
        });
    }

    private static long me(Req r) {
        return r.member.get("id").getAsLong();
    }

    private static String text(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    private static JsonObject myOrder(State st, Req r, long id) throws StubServer.Fail {
        JsonObject o = st.first("orders", x -> x.get("id").getAsLong() == id && x.get("member_id").getAsLong() == me(r));
        if (o == null) {
            throw Reply.error("订单不存在");
        }
        return o;
    }

    private static JsonObject line(JsonObject order, long detailId) {
        for (JsonElement e : order.getAsJsonArray("details")) {
            if (e.getAsJsonObject().get("id").getAsLong() == detailId) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** The search of the order lists: order number, title, receiver, goods names, or the extra text. */
    private static boolean matches(JsonObject o, String key, String extra) {
        if (key.isEmpty()) {
            return true;
        }
        StringBuilder sb = new StringBuilder(text(o, "id")).append(' ').append(text(o, "title")).append(' ')
                .append(text(o, "receive_name")).append(' ').append(extra);
        for (JsonElement d : o.getAsJsonArray("details")) {
            sb.append(' ').append(text(d.getAsJsonObject(), "goods_name"));
        }
        return sb.toString().contains(key);
    }

    private static JsonArray newestFirst(JsonArray rows) {
        List<JsonElement> list = new ArrayList<>();
        rows.forEach(list::add);
        list.sort((a, b) -> Long.compare(b.getAsJsonObject().get("id").getAsLong(), a.getAsJsonObject().get("id").getAsLong()));
        JsonArray out = new JsonArray();
        list.forEach(out::add);
        return out;
    }

    private static JsonObject myService(State st, Req r, long id) throws StubServer.Fail {
        JsonObject rec = st.first("after_sales", a -> a.get("id").getAsLong() == id && a.get("member_id").getAsLong() == me(r));
        if (rec == null) {
            throw Reply.error("售后记录不存在");
        }
        return rec;
    }

    private static JsonArray views(State st, Req r) {
        JsonArray out = new JsonArray();
        for (JsonElement e : st.where("after_sales", a -> a.get("member_id").getAsLong() == me(r))) {
            out.add(view(st, e.getAsJsonObject()));
        }
        return out;
    }

    /** An after-sale record with the goods of its order line. */
    private static JsonObject view(State st, JsonObject rec) {
        JsonObject v = rec.deepCopy();
        JsonObject order = st.find("orders", rec.get("order_id").getAsLong());
        JsonObject d = line(order, rec.get("order_detail_id").getAsLong());
        for (String k : new String[]{"goods_id", "goods_sku_id", "goods_name", "goods_sku_name", "pic_url", "num", "price"}) {
            v.add(k, d.get(k));
        }
        v.add("goods_price", d.get("price"));
        return v;
    }

    private static void log(State st, long member, long detailId, String title, String remark) {
        JsonObject l = new JsonObject();
        l.addProperty("member_id", member);
        l.addProperty("order_detail_id", detailId);
        l.addProperty("title", title);
        l.addProperty("remark", remark);
        l.addProperty("create_date", now());
        st.insert("after_sale_logs", l);
    }
}
