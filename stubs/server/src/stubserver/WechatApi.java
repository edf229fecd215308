package stubserver;

import com.google.gson.JsonObject;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Plain stand-in for WeChat's OAuth server, which is not rebuilt: the two paths the login screens
 * ask with the auth code the WeChat app handed them. A code is "<user>.<serial>": the WeChat user
 * who approved the sign-in, and a serial that makes each code new. Every code of one user gives
 * that user's openid, unionid, nickname and head picture; a code of another form is refused as
 * WeChat refuses a bad one. The app reaches it through the system property zanwu.weixin_url.
 */
final class WechatApi {
    private WechatApi() {
    }

    static void register(StubServer s) {
        Map<String, String> users = new ConcurrentHashMap<>(); // access_token -> user
        s.open("/sns/oauth2/access_token", r -> {
            String code = r.str("code", "");
            int dot = code.indexOf('.');
            if (dot <= 0) {
                return error(40029, "invalid code");
            }
            String user = code.substring(0, dot);
            String token = UUID.randomUUID().toString().replace("-", "");
            users.put(token, user);
            JsonObject o = new JsonObject();
            o.addProperty("access_token", token);
            o.addProperty("expires_in", 7200);
            o.addProperty("openid", id("o", user));
            o.addProperty("scope", "snsapi_userinfo");
            o.addProperty("unionid", id("u", user));
            return o;
        });
        s.open("/sns/userinfo", r -> {
            String user = users.get(r.str("access_token", ""));
            if (user == null || !id("o", user).equals(r.str("openid"))) {
                return error(40001, "invalid credential");
            }
            JsonObject o = new JsonObject();
            o.addProperty("openid", id("o", user));
            o.addProperty("unionid", id("u", user));
            o.addProperty("nickname", "微信用户" + user);
            o.addProperty("headimgurl", "https://img.mall.example/wx/" + user + ".png");
            return o;
        });
    }

    /** The user's openid ("o…") or unionid ("u…"): the same for every code of that user. */
    private static String id(String kind, String user) {
        return kind + StubServer.md5(kind + user).substring(0, 27);
    }

    private static JsonObject error(int code, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("errcode", code);
        o.addProperty("errmsg", msg);
        return o;
    }
}
