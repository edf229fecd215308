package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * The reply envelope the app's presenter reads: {"ret":0,"msg":"","result":…} on success; any
 * other ret with a msg is a failure that the screen shows; ret 401 means the sign-in has ended.
 */
final class Reply {
    private Reply() {
    }

    static JsonObject ok(JsonElement result) {
        JsonObject o = new JsonObject();
        o.addProperty("ret", 0);
        o.addProperty("msg", "");
        if (result != null) {
            o.add("result", result);
        }
        return o;
    }

    static JsonObject ok(Number result) {
        JsonObject o = ok((JsonElement) null);
        o.addProperty("result", result);
        return o;
    }

    static JsonObject ok(String result) {
        JsonObject o = ok((JsonElement) null);
        o.addProperty("result", result);
        return o;
    }

    /** A page of a list: {"ret":0,"total":n,"result":[…]}. */
    static JsonObject page(JsonArray all, long pageIndex, long pageSize) {
        JsonArray out = new JsonArray();
        long from = Math.max(0, (pageIndex - 1) * pageSize);
        for (long i = from; i < all.size() && i < from + pageSize; i++) {
            out.add(all.get((int) i));
        }
        JsonObject o = ok(out);
        o.addProperty("total", all.size());
        return o;
    }

    static JsonObject fail(String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("ret", 1);
        o.addProperty("msg", msg);
        return o;
    }

    static JsonObject relogin() {
        JsonObject o = new JsonObject();
        o.addProperty("ret", 401);
        o.addProperty("msg", "登录已过期，请重新登录");
        return o;
    }

    static StubServer.Fail error(String msg) {
        return new StubServer.Fail(fail(msg));
    }
}
