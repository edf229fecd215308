package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

/** Sign-in: verification codes, code and password login, token refresh, logout. */
final class AccountApi {
    private AccountApi() {
    }

    static final String PHONE = "^(\\d{2,4}-)?\\d{6,11}$";

    static void register(StubServer s) {
        State st = s.state;
        s.open("/api/Account/getLoginMobileCode/", r -> {
            String mobile = r.str("mobile", "");
            if (!mobile.matches(PHONE)) {
                throw Reply.error("手机号格式不正确");
            }
            st.newCode(mobile);
            return Reply.ok((String) null);
        });
        s.open("/api/Account/login", r -> {
            String mobile = r.str("mobile", "");
            JsonObject m = st.first("members", o -> mobile.equals(o.get("mobile").getAsString()));
            if (r.str("password") != null) {
                if (m == null || !r.str("password").equals(m.get("password").getAsString())) {
                    throw Reply.error("账号或密码错误");
                }
            } else {
                if (!st.useCode(mobile, r.str("code"))) {
                    throw Reply.error("验证码错误");
                }
                if (m == null) {
                    m = newMember(st, mobile);
                }
            }
            return Reply.ok(user(st, m, st.newToken(m.get("id").getAsLong())));
        });
        s.member("/api/member/updateToken", r -> {
            JsonObject u = user(st, r.member, st.newToken(r.member.get("id").getAsLong()));
            st.dropToken(r.token());
            u.addProperty("ret", 0);
            return u;
        });
        s.member("/api/Account/LoginOut", r -> {
            st.dropToken(r.token());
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
        u.add("alerts", new JsonArray());
        return u;
    }
}
