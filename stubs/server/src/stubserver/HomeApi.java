package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

/** The start and the four tabs: prestrain, home, group buys, member home. */
final class HomeApi {
    private HomeApi() {
    }

    static void register(StubServer s) {
        State st = s.state;
        s.open("/api/Prestrain/GetAppPrestrain2021/GetAppPrestrain2021", r -> {
            JsonObject p = st.find("prestrain", 1);
            JsonObject video = new JsonObject();
            video.addProperty("videoUrl", p.get("videoUrl").getAsString());
            JsonObject result = new JsonObject();
            result.add("videoInfo", video);
            result.add("pictures", p.get("pictures").getAsJsonArray());
            return Reply.ok(result);
        });
    }
}
