package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

/** One request of the app: its path, signing headers, query parameters and body. */
final class Req {
    final String path;
    final Map<String, String> query = new LinkedHashMap<>();
    final Map<String, String> headers = new LinkedHashMap<>();
    /** The JSON body, or the fields of a form or multipart body; empty when there is none. */
    final JsonObject body = new JsonObject();
    /** Names and sizes of the files of a multipart body. */
    final Map<String, Integer> files = new LinkedHashMap<>();
    String rawBody = "";
    /** The signed-in member, from the Authorization token; null without a valid one. */
    JsonObject member;

    Req(HttpExchange ex) throws IOException {
        path = ex.getRequestURI().getPath();
        String q = ex.getRequestURI().getRawQuery();
        if (q != null) {
            for (String pair : q.split("&")) {
                int i = pair.indexOf('=');
                if (i > 0) {
                    query.put(decode(pair.substring(0, i)), decode(pair.substring(i + 1)));
                } else if (!pair.isEmpty()) {
                    query.put(decode(pair), "");
                }
            }
        }
        for (String h : new String[]{"ts", "nonce", "appid", "sign", "ver", "Authorization"}) {
            String v = ex.getRequestHeaders().getFirst(h);
            if (v != null) {
                headers.put(h, v);
            }
        }
        byte[] data = readAll(ex.getRequestBody());
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        if (type.startsWith("multipart/")) {
            parseMultipart(data, type.substring(type.indexOf("boundary=") + 9));
        } else {
            rawBody = new String(data, StandardCharsets.UTF_8).trim();
            if (rawBody.startsWith("{")) {
                for (Map.Entry<String, JsonElement> e : JsonParser.parseString(rawBody).getAsJsonObject().entrySet()) {
                    body.add(e.getKey(), e.getValue());
                }
            } else if (rawBody.contains("=")) {
                for (String pair : rawBody.split("&")) {
                    int i = pair.indexOf('=');
                    if (i > 0) {
                        body.addProperty(decode(pair.substring(0, i)), decode(pair.substring(i + 1)));
                    }
                }
            }
        }
    }

    String token() {
        String t = headers.get("Authorization");
        if (t != null && t.startsWith("Bearer ")) {
            t = t.substring(7);
        }
        return t == null || t.isEmpty() ? null : t;
    }

    /** A value from the body, else from the query; null when neither has it. */
    String str(String key) {
        JsonElement e = body.get(key);
        if (e != null && !e.isJsonNull()) {
            return e.isJsonPrimitive() ? e.getAsString() : e.toString();
        }
        return query.get(key);
    }

    String str(String key, String def) {
        String v = str(key);
        return v == null || v.isEmpty() ? def : v;
    }

    long num(String key, long def) {
        String v = str(key);
        try {
            return v == null || v.isEmpty() ? def : (long) Double.parseDouble(v);
        } catch (NumberFormatException e) {
            return def;
        }
    }

    double dec(String key, double def) {
        String v = str(key);
        try {
            return v == null || v.isEmpty() ? def : Double.parseDouble(v);
        } catch (NumberFormatException e) {
            return def;
        }
    }

    private void parseMultipart(byte[] data, String boundary) {
        String text = new String(data, StandardCharsets.ISO_8859_1);
        for (String part : text.split("--" + boundary)) {
            int head = part.indexOf("\r\n\r\n");
            if (head < 0) {
                continue;
            }
            String headers = part.substring(0, head);
            String content = part.substring(head + 4);
            if (content.endsWith("\r\n")) {
                content = content.substring(0, content.length() - 2);
            }
            String name = between(headers, "name=\"", "\"");
            if (name == null) {
                continue;
            }
            String file = between(headers, "filename=\"", "\"");
            if (file != null) {
                files.put(file, content.length());
            } else {
                body.addProperty(name, new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
    }

    private static String between(String s, String a, String b) {
        int i = s.indexOf(a);
        if (i < 0) {
            return null;
        }
        int j = s.indexOf(b, i + a.length());
        return j < 0 ? null : s.substring(i + a.length(), j);
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (Exception e) {
            return s;
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }
}
