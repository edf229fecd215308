package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Base64;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Addresses: the member's addresses (table "addresses"; the first one added is the default,
 * and when the default is deleted the oldest left takes its place), the areas they lie in (table
 * "areas", the districts of the app's city picker), the area of a position, and the recognition of
 * a name, phone and address in pasted text or, through Debian's tesseract OCR, in a photo.
 */
final class AddressApi {
    private AddressApi() {
    }

    private static final Pattern MOBILE = Pattern.compile("(?<!\\d)1\\d{10}(?!\\d)");
    private static final String LABELS = "(收货人|收件人|联系人|姓名|联系电话|手机号码|手机号|手机|电话|所在地区|详细地址|收货地址|地址)[:：]?";

    static void register(StubServer s) {
        State st = s.state;
        s.member("/api/memberAddress/GetList", r -> {
            String key = r.str("keyword", "");
            JsonArray mine = st.where("addresses", a -> owned(a, r) && (a.get("receive_name").getAsString().contains(key)
                    || a.get("receive_mobile").getAsString().contains(key)
                    || (a.get("receive_area_name").getAsString() + a.get("receive_detail_address").getAsString()).contains(key)));
            JsonArray sorted = new JsonArray();
            for (int pass = 1; pass >= 0; pass--) {
                for (int i = mine.size() - 1; i >= 0; i--) {
                    if (mine.get(i).getAsJsonObject().get("is_default").getAsInt() == pass) {
                        sorted.add(mine.get(i));
                    }
                }
            }
            return Reply.page(sorted, r.num("pageIndex", 1), r.num("pageSize", 15));
        });
        s.member("/api/memberAddress/getDefaultAddress", r ->
                Reply.ok(st.first("addresses", a -> owned(a, r) && a.get("is_default").getAsInt() == 1)));
        s.member("/api/memberAddress/insertOrUpdate", r -> {
            String name = r.str("receive_name", "").trim();
            String mobile = r.str("receive_mobile", "").trim();
            JsonObject area = st.first("areas", a -> a.get("code").getAsString().equals(r.str("receive_area", "")));
            String detail = r.str("receive_detail_address", "").trim();
            if (name.isEmpty()) {
                throw Reply.error("请输入收件人姓名");
            }
            if (!mobile.matches("1\\d{10}")) {
                throw Reply.error("请输入正确的手机号码");
            }
            if (area == null) {
                throw Reply.error("请选择所在地区");
            }
            if (detail.isEmpty()) {
                throw Reply.error("请输入详细地址");
            }
            long id = r.num("id", 0);
            JsonObject a = id == 0 ? new JsonObject() : st.first("addresses", x -> owned(x, r) && x.get("id").getAsLong() == id);
            if (a == null) {
                throw Reply.error("地址不存在");
            }
            a.addProperty("receive_name", name);
            a.addProperty("receive_mobile", mobile);
            a.addProperty("receive_area", area.get("code").getAsString());
            a.addProperty("receive_area_name", areaName(area));
            a.addProperty("receive_detail_address", detail);
            a.addProperty("real_name", r.str("real_name", ""));
            a.addProperty("id_code", r.str("id_code", ""));
            if (id == 0) {
                a.addProperty("member_id", r.member.get("id").getAsLong());
                a.addProperty("is_default", st.first("addresses", x -> owned(x, r)) == null ? 1 : 0);
                a.addProperty("create_date", HomeApi.now());
                st.insert("addresses", a);
            }
            return Reply.ok(a.get("id").getAsLong());
        });
        s.member("/api/memberAddress/Delete", r -> {
            JsonObject a = mine(st, r);
            st.delete("addresses", x -> x == a);
            JsonObject next = st.first("addresses", x -> owned(x, r));
            if (a.get("is_default").getAsInt() == 1 && next != null) {
                next.addProperty("is_default", 1);
            }
            return Reply.ok((String) null);
        });
        s.member("/api/memberAddress/setDefault", r -> {
            JsonObject a = mine(st, r);
            for (JsonElement x : st.where("addresses", x -> owned(x, r))) {
                x.getAsJsonObject().addProperty("is_default", x == a ? 1 : 0);
            }
            return Reply.ok((String) null);
        });
        s.member("/api/memberAddress/MapToAreaCode", r -> {
            String[] p = r.str("map", "").split(",");
            double lng;
            double lat;
            try {
                lng = Double.parseDouble(p[0]);
                lat = Double.parseDouble(p[1]);
            } catch (RuntimeException e) {
                throw Reply.error("定位信息有误");
            }
            JsonObject near = null;
            double best = Double.MAX_VALUE;
            for (JsonElement e : st.table("areas")) {
                JsonObject a = e.getAsJsonObject();
                double d = Math.pow(a.get("lng").getAsDouble() - lng, 2) + Math.pow(a.get("lat").getAsDouble() - lat, 2);
                if (d < best) {
                    best = d;
                    near = a;
                }
            }
            JsonObject result = new JsonObject();
            result.addProperty("full_name", areaName(near));
            result.addProperty("code", near.get("code").getAsString());
            return Reply.ok(result);
        });
        s.member("/api/memberAddress/GetAddressIdentificationResult", r -> Reply.ok(recognise(st, r.str("address", ""))));
        s.member("/api/memberAddress/GetUploadOcrResult", r -> {
            String text = ocr(st, r.str("imagebase64", ""));
            // tesseract puts spaces between Chinese characters; lines stay apart
            return Reply.ok(recognise(st, text.replaceAll("(?<=[\\u4e00-\\u9fa5])[ \\t]+(?=[\\u4e00-\\u9fa5\\d])|(?<=\\d)[ \\t]+(?=[\\u4e00-\\u9fa5])", "")));
        });
    }

    private static boolean owned(JsonObject a, Req r) {
        return a.get("member_id").getAsLong() == r.member.get("id").getAsLong();
    }

    private static JsonObject mine(State st, Req r) throws StubServer.Fail {
        long id = r.num("id", 0);
        JsonObject a = st.first("addresses", x -> owned(x, r) && x.get("id").getAsLong() == id);
        if (a == null) {
            throw Reply.error("地址不存在");
        }
        return a;
    }

    static String areaName(JsonObject a) {
        return a.get("province").getAsString() + a.get("city").getAsString() + a.get("county").getAsString();
    }

    /** The text tesseract reads in the picture; an error reply when it reads nothing. */
    private static String ocr(State st, String base64) throws StubServer.Fail {
        try {
            Path img = Files.createTempFile("ocr", ".img");
            try {
                Files.write(img, Base64.getMimeDecoder().decode(base64));
                ProcessBuilder pb = new ProcessBuilder("tesseract", img.toString(), "stdout", "-l", "chi_sim")
                        .redirectError(ProcessBuilder.Redirect.DISCARD);
                pb.environment().put("OMP_THREAD_LIMIT", "1");
                Process p = pb.start();
                byte[] out = p.getInputStream().readAllBytes();
                if (p.waitFor(60, TimeUnit.SECONDS) && p.exitValue() == 0) {
                    String text = new String(out, java.nio.charset.StandardCharsets.UTF_8).trim();
                    st.log("ocr read: " + text.replace('\n', '|'));
                    if (!text.isEmpty()) {
                        return text;
                    }
                }
            } finally {
                Files.deleteIfExists(img);
            }
        } catch (Exception e) {
            st.log("ocr failed: " + e);
        }
        throw Reply.error("图片识别失败，请上传清晰的地址图片");
    }

    /**
     * Name, phone and address in a text such as "张三 13912345678 浙江省杭州市西湖区文三路100号": the
     * phone is the 11-digit number, the area the district named (with its city and province), the
     * detail what follows it up to the next separator, and the name what is left.
     */
    static JsonObject recognise(State st, String text) throws StubServer.Fail {
        Matcher m = MOBILE.matcher(text.replaceAll("(?<=\\d)[ -](?=\\d)", ""));
        String phone = m.find() ? m.group() : "";
        JsonObject area = null;
        int start = -1;
        int end = -1;
        for (JsonElement e : st.table("areas")) {
            JsonObject a = e.getAsJsonObject();
            int at = text.indexOf(a.get("county").getAsString());
            if (at >= 0 && (area == null || text.contains(a.get("city").getAsString()))) {
                area = a;
                end = at + a.get("county").getAsString().length();
                start = at;
                for (String part : new String[]{a.get("province").getAsString(), a.get("city").getAsString()}) {
                    int i = text.lastIndexOf(part, at);
                    start = i >= 0 ? Math.min(start, i) : start;
                }
            }
        }
        if (area == null || phone.isEmpty()) {
            throw Reply.error("未能识别出姓名、电话和地址，请检查后重试");
        }
        Matcher d = Pattern.compile("^[:：]?([^,，;；\\s]*)").matcher(text.substring(end));
        String detail = d.find() ? d.group(1) : "";
        String rest = text.substring(0, start) + " " + text.substring(end + d.end());
        rest = rest.replaceAll("(?<=\\d)[ -](?=\\d)", "").replace(phone, " ").replaceAll(LABELS, " ");
        Matcher n = Pattern.compile("[\\u4e00-\\u9fa5A-Za-z·]{2,15}").matcher(rest);
        String code = area.get("code").getAsString();
        JsonObject o = new JsonObject();
        o.addProperty("person", n.find() ? n.group() : "");
        o.addProperty("phonenum", phone);
        o.addProperty("province", area.get("province").getAsString());
        o.addProperty("province_code", code.substring(0, 2) + "0000");
        o.addProperty("city", area.get("city").getAsString());
        o.addProperty("city_code", code.substring(0, 4) + "00");
        o.addProperty("county", area.get("county").getAsString());
        o.addProperty("county_code", code);
        o.addProperty("town", "");
        o.addProperty("town_code", "");
        o.addProperty("detail", detail);
        o.addProperty("text", text);
        return o;
    }
}
