package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Sign-in: verification codes, code, password and WeChat login, token refresh, logout; the phone
 * areas; the member's settings: binding a phone, login and withdrawal passwords, nickname, WeChat
 * ID, QR code and head picture.
 */
final class AccountApi {
    private AccountApi() {
    }

    static void register(StubServer s) {
        State st = s.state;
        s.open("/api/Account/getLoginMobileCode/", r -> {
            st.newCode(phone(st, r.str("mobile", "")));
            return Reply.ok((String) null);
        });
        s.open("/api/Account/login", r -> {
            String mobile = r.str("mobile", "");
            JsonObject m = st.first("members", o -> mobile.equals(o.get("mobile").getAsString()));
            String union = r.str("WxOpenID", "");
            if (!union.isEmpty()) {
                // WeChat sign-in (the app sends the union id as WxOpenID): 8909 asks to bind a phone.
                m = st.first("members", o -> union.equals(str(o, "connectWxUnionId")));
                if (m == null) {
                    JsonObject bind = Reply.fail("请绑定手机号");
                    bind.addProperty("ret", 8909);
                    return bind;
                }
            } else if (r.str("password") != null) {
                if (m == null || r.str("password").isEmpty() || !r.str("password").equals(m.get("password").getAsString())) {
                    throw Reply.error("账号或密码错误");
                }
            } else {
                if (!st.useCode(mobile, r.str("code"))) {
                    throw Reply.error("验证码错误");
                }
                if (m == null) {
                    m = newMember(st, mobile);
                }
                // Binding a phone after a WeChat sign-in (BindingActivity) keeps the WeChat ids.
                for (String k : new String[]{"connectWxOpenId", "connectWxUnionId"}) {
                    if (!r.str(k, "").isEmpty()) {
                        m.addProperty(k, r.str(k));
                    }
                }
            }
            return Reply.ok(user(st, m, st.newToken(m.get("id").getAsLong())));
        });
        s.member("/api/member/updateToken", r -> {
            JsonObject u = user(st, r.member, r.token());
            u.addProperty("ret", 0);
            return u;
        });
        s.member("/api/Account/LoginOut", r -> {
            st.dropToken(r.token());
            return Reply.ok((String) null);
        });
        s.open("/api/Account/GetMobileArea", r -> {
            JsonArray common = new JsonArray();
            JsonObject details = new JsonObject();
            for (JsonElement e : st.table("mobile_areas")) {
                JsonObject a = e.getAsJsonObject().deepCopy();
                if (a.get("common").getAsBoolean()) {
                    common.add(a);
                }
                String letter = a.get("letter").getAsString();
                if (!details.has(letter)) {
                    details.add(letter, new JsonArray());
                }
                details.getAsJsonArray(letter).add(a);
            }
            JsonObject out = new JsonObject();
            out.add("common", common);
            out.add("details", details);
            return Reply.ok(out);
        });
        settings(s, st);
    }

    /** The phone as sent ("852-61234567" outside the mainland), checked with its area's pattern. */
    static String phone(State st, String mobile) throws StubServer.Fail {
        int dash = mobile.indexOf('-');
        String code = dash < 0 ? "86" : mobile.substring(0, dash);
        JsonObject area = st.first("mobile_areas", a -> code.equals(a.get("areaCode").getAsString()));
        if (area == null || !mobile.substring(dash + 1).matches(area.get("mobileRegex").getAsString())) {
            throw Reply.error("手机号格式不正确");
        }
        return mobile;
    }

    static String str(JsonObject o, String key) {
        return o != null && o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    /** The code last sent to the member's own phone must match. */
    static void ownCode(State st, Req r) throws StubServer.Fail {
        if (!st.useCode(str(r.member, "mobile"), r.str("code"))) {
            throw Reply.error("验证码错误");
        }
    }

    private static void settings(StubServer s, State st) {
        s.member("/api/member/getSettingInfo", r -> {
            JsonObject m = r.member;
            JsonObject o = new JsonObject();
            o.add("id", m.get("id"));
            o.add("level", m.get("level"));
            for (String k : new String[]{"nickname", "mobile", "pic_url", "wx_name", "wx_barcode"}) {
                o.addProperty(k, str(m, k));
            }
            o.addProperty("hasSetPassword", str(m, "password").isEmpty() ? 0 : 1);
            o.addProperty("hasSetWithDrawPassword", str(m, "pay_password").isEmpty() ? 0 : 1);
            // The referrer's WeChat name and QR code (Setreferrer).
            JsonObject ref = m.has("referrer_id") ? st.find("members", m.get("referrer_id").getAsLong()) : null;
            o.addProperty("owner_wx_name", str(ref, "wx_name"));
            o.addProperty("owner_wx_barcode", str(ref, "wx_barcode"));
            return Reply.ok(o);
        });
        s.member("/api/Account/getRegisterMobileCode", r -> {
            String mobile = phone(st, r.str("mobile", ""));
            JsonObject other = st.first("members", o -> mobile.equals(str(o, "mobile")));
            if (other != null && other != r.member) {
                throw Reply.error("该手机号已被其他账号绑定");
            }
            st.newCode(mobile);
            return Reply.ok((String) null);
        });
        // Binds (BindingActivity1, with a password) or changes (GhActivity, no password) the phone.
        s.member("/api/member/BindMobile", r -> {
            String mobile = r.str("mobile", "");
            if (!st.useCode(mobile, r.str("code"))) {
                throw Reply.error("验证码错误");
            }
            r.member.addProperty("mobile", mobile);
            if (!r.str("pass", "").isEmpty()) {
                r.member.addProperty("password", r.str("pass"));
            }
            return Reply.ok((String) null);
        });
        s.member("/api/member/getLoginedMobileCode", r -> {
            if (str(r.member, "mobile").isEmpty()) {
                throw Reply.error("请先绑定手机号");
            }
            st.newCode(str(r.member, "mobile"));
            return Reply.ok((String) null);
        });
        s.member("/api/member/updateWithDrawPassword", r -> {
            ownCode(st, r);
            r.member.addProperty("pay_password", r.str("password", ""));
            return Reply.ok((String) null);
        });
        s.member("/api/member/updateLoginPassword", r -> {
            ownCode(st, r);
            r.member.addProperty("password", r.str("password", ""));
            return Reply.ok((String) null);
        });
        // Changes the fields sent with a value; an empty one is left as it is.
        s.member("/api/member/updateCommonInfo", r -> {
            boolean changed = false;
            for (String k : new String[]{"nickname", "wx_name", "wx_barcode", "pic_url"}) {
                if (!r.str(k, "").isEmpty()) {
                    r.member.addProperty(k, r.str(k));
                    changed = true;
                }
            }
            if (!changed) {
                throw Reply.error("没有要修改的内容");
            }
            return Reply.ok((String) null);
        });
    }

    static JsonObject newMember(State st, String mobile) {
        JsonObject m = new JsonObject();
        m.addProperty("mobile", mobile);
        m.addProperty("password", "");
        m.addProperty("nickname", "用户" + mobile.substring(Math.max(0, mobile.length() - 4)));
        m.addProperty("level", 10);
        m.addProperty("money", 0.0);
        m.addProperty("reg_from", "quick");
        return st.insert("members", m);
    }

    /** The stored user the app keeps (utils.Userutils.userbean.User). */
    static JsonObject user(State st, JsonObject m, String token) {
        JsonObject u = new JsonObject();
        u.addProperty("jwtToken", token);
        u.addProperty("level", m.get("level").getAsInt());
        u.addProperty("mobie", m.get("mobile").getAsString());
        u.addProperty("reg_from", m.has("reg_from") ? m.get("reg_from").getAsString() : "");
        u.add("alerts", m.has("alerts") ? m.get("alerts").deepCopy() : new JsonArray());
        return u;
    }
}
