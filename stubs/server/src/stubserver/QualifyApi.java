package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.ByteArrayInputStream;
import java.util.Base64;

import javax.imageio.ImageIO;

/**
 * Qualification and contract: uploads to the upload host (pictures, videos, id-card
 * pictures), the member's identity on file, contract texts, signing, the signed contract and the
 * authorization, and the sole-proprietor applications.
 */
final class QualifyApi {
    private QualifyApi() {
    }

    static final String FILES = "https://upload.mall.example/files/";

    static void register(StubServer s) {
        State st = s.state;
        s.open("/api/member/upload", r -> Reply.ok(str(keep(st, r, false), "url")));
        s.open("/api/member/uploadVideo", r -> Reply.ok(str(keep(st, r, false), "url")));
        s.open("/api/member/UploadIDCard", r -> {
            // The stand-in keeps the picture but reads no text from it: the recognised fields come
            // back empty and the user fills them in the app's confirm dialog.
            JsonObject f = keep(st, r, true);
            JsonObject words = new JsonObject();
            String[] keys = "back".equals(r.str("id_card_side")) ? new String[]{"失效日期", "签发机关", "签发日期"}
                    : new String[]{"name", "idNumber", "ethnic", "gender"};
            for (String k : keys) {
                words.addProperty(k, "");
            }
            JsonObject out = new JsonObject();
            out.add("url", f.get("url"));
            out.add("words_result", words);
            return Reply.ok(out);
        });
        s.member("/api/member/GetMemberIdCardInfo", r -> {
            JsonObject c = contract(st, r.member);
            if (c == null) {
                return Reply.ok((String) null);
            }
            JsonObject out = new JsonObject();
            for (String k : new String[]{"name", "chinese_name", "idCode", "nationalName", "sfz_url", "sfz_url2", "cert_type"}) {
                out.add(k, c.get(k));
            }
            out.add("sex", c.get("sex"));
            return Reply.ok(out);
        });
        s.open("/api/content/get", r -> {
            String type = r.str("type", "");
            JsonArray texts = st.where("contract_texts", o -> str(o, "type").equals(type));
            if (texts.size() == 0) {
                throw Reply.error("没有该协议");
            }
            return Reply.ok(texts);
        });
        s.member("/api/content/AddContract", r -> {
            if (!isUpload(st, r.str("contract_url"))) {
                throw Reply.error("请先上传签名");
            }
            if (r.str("name", "").isEmpty() || r.str("idCode", "").isEmpty()) {
                throw Reply.error("姓名和证件号码不能为空");
            }
            JsonObject c = new JsonObject();
            for (String k : new String[]{"name", "chinese_name", "idCode", "nationalName", "sex", "sfz_url", "sfz_url2",
                    "contract_url", "title", "mobile", "type", "cert_type"}) {
                c.addProperty(k, r.str(k, ""));
            }
            c.addProperty("cert_type", r.num("cert_type", 1));
            c.addProperty("member_id", MemberApi.id(r.member));
            c.addProperty("sign_date", MemberApi.now());
            st.insert("contracts", c);
            MemberApi.answerAlerts(r.member, 10, 11); // signing answers the alerts that asked for the contract
            return Reply.ok(c);
        });
        s.member("/api/member/CheckHasContract", r -> {
            boolean asked = false;
            if (r.member.has("alerts")) {
                for (JsonElement e : r.member.getAsJsonArray("alerts")) {
                    int t = e.getAsJsonObject().get("type").getAsInt();
                    asked |= t == 10 || t == 11;
                }
            }
            return Reply.ok(!asked && contract(st, r.member) != null ? 1 : 0);
        });
        s.member("/api/content/GetContractUrl", r -> {
            JsonObject c = contract(st, r.member);
            if (c == null) {
                throw Reply.error("您还没有签署协议");
            }
            return Reply.ok("https://api.shop.example/contract/View?id=" + MemberApi.id(c) + "&userId=" + MemberApi.id(r.member));
        });
        s.member("/api/content/GetAuthorizeUrl", r -> {
            JsonObject c = contract(st, r.member);
            if (c == null || MemberApi.level(r.member) < 30) {
                return Reply.ok((String) null);
            }
            return Reply.ok("https://api.shop.example/contract/Authorize?id=" + MemberApi.id(c) + "&level=" + MemberApi.level(r.member));
        });
        s.member("/api/memberApplication/SaveXinFuDuoMemberGeTi", r -> {
            if (!isUpload(st, r.str("busiLicenseImg")) || !isUpload(st, r.str("wsxk_url"))) {
                throw Reply.error("请上传营业执照和食品经营许可证");
            }
            if (!st.useCode(r.str("userMobile", ""), r.str("code"))) {
                throw Reply.error("验证码错误");
            }
            return Reply.ok(geti(st, r, "license", "busiLicenseImg", "wsxk_url", "name", "userIdNumber", "userMobile"));
        });
        // The state of the member's latest application (BalanceActivty); none yet: ret 8002, which
        // the screen reads as "not applied".
        s.member("/api/memberApplication/GetMemberGeTi", r -> {
            JsonObject last = null;
            for (JsonElement e : st.where("geti", a -> a.get("member_id").getAsLong() == MemberApi.id(r.member))) {
                last = e.getAsJsonObject();
            }
            if (last == null) {
                JsonObject none = Reply.fail("未办理");
                none.addProperty("ret", 8002);
                return none;
            }
            return Reply.ok(last);
        });
        s.member("/api/memberApplication/ApplicationMemberGeTi", r -> {
            if (!isUpload(st, r.str("userFacePic")) || !isUpload(st, r.str("userSignPic"))) {
                throw Reply.error("请上传自拍和签名");
            }
            if (r.str("name", "").isEmpty() || r.str("userBankCard", "").isEmpty()) {
                throw Reply.error("请先添加银行卡");
            }
            return Reply.ok(geti(st, r, "member", "userFacePic", "userSignPic", "name", "userIdNumber", "userMobile", "userBankCard"));
        });
    }

    static String str(JsonObject o, String key) {
        return MemberApi.str(o, key);
    }

    /** The member's latest signed contract, or null. */
    static JsonObject contract(State st, JsonObject member) {
        JsonArray all = MemberApi.mine(st, "contracts", member);
        return all.size() == 0 ? null : all.get(all.size() - 1).getAsJsonObject();
    }

    static boolean isUpload(State st, String url) {
        return url != null && st.first("uploads", o -> str(o, "url").equals(url)) != null;
    }

    /** Keeps the base64 file of the request and returns its record (with the address it is served at). */
    static JsonObject keep(State st, Req r, boolean picture) throws StubServer.Fail {
        byte[] data;
        try {
            data = Base64.getMimeDecoder().decode(r.str("base64Data", ""));
        } catch (IllegalArgumentException e) {
            data = new byte[0];
        }
        if (data.length == 0) {
            throw Reply.error("上传文件不能为空");
        }
        if (picture && !isPicture(data)) {
            throw Reply.error("身份证识别失败，请重新上传");
        }
        String ext = r.str("ext", "jpg").replaceAll("[^A-Za-z0-9]", "");
        String md5 = StubServer.md5(new String(data, java.nio.charset.StandardCharsets.ISO_8859_1));
        JsonObject f = new JsonObject();
        f.addProperty("url", FILES + md5 + "." + ext);
        f.addProperty("size", data.length);
        f.addProperty("data", Base64.getEncoder().encodeToString(data));
        return st.insert("uploads", f);
    }

    static boolean isPicture(byte[] data) {
        try {
            return ImageIO.read(new ByteArrayInputStream(data)) != null;
        } catch (Exception e) {
            return false;
        }
    }

    static JsonObject geti(State st, Req r, String kind, String... keys) {
        JsonObject a = new JsonObject();
        a.addProperty("member_id", MemberApi.id(r.member));
        a.addProperty("kind", kind);
        for (String k : keys) {
            a.addProperty(k, r.str(k, ""));
        }
        a.addProperty("status", 0);
        a.addProperty("create_date", MemberApi.now());
        return st.insert("geti", a);
    }
}
