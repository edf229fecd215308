package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.PrintWriter;
import java.nio.charset.StandardCharsets;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Predicate;

/**
 * The stand-in's memory: named collections of JSON records, seeded from the data files beside it
 * (one file a collection, an array of objects with numeric "id"s), plus the sign-in codes and the
 * tokens it issued. Every write goes through here, so the next read sees it.
 */
final class State {
    private final Map<String, JsonArray> tables = new HashMap<>();
    private final Map<String, String> codes = new HashMap<>();
    private final Map<String, Long> tokens = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private final PrintWriter log;

    State(Path dataDir, PrintWriter log) throws IOException {
        this.log = log;
        try (DirectoryStream<Path> files = Files.newDirectoryStream(dataDir, "*.json")) {
            for (Path f : files) {
                String name = f.getFileName().toString().replace(".json", "");
                tables.put(name, JsonParser.parseString(new String(Files.readAllBytes(f), StandardCharsets.UTF_8)).getAsJsonArray());
            }
        }
    }

    synchronized void log(String line) {
        log.println(line);
        log.flush();
        System.out.println("[stub-server] " + line);
    }

    synchronized JsonArray table(String name) {
        return tables.computeIfAbsent(name, n -> new JsonArray());
    }

    synchronized JsonObject find(String table, long id) {
        return first(table, o -> o.has("id") && o.get("id").getAsLong() == id);
    }

    synchronized JsonObject first(String table, Predicate<JsonObject> p) {
        for (JsonElement e : table(table)) {
            if (p.test(e.getAsJsonObject())) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    synchronized JsonArray where(String table, Predicate<JsonObject> p) {
        JsonArray out = new JsonArray();
        for (JsonElement e : table(table)) {
            if (p.test(e.getAsJsonObject())) {
                out.add(e);
            }
        }
        return out;
    }

    /** Adds the record with the next free id, and returns it. */
    synchronized JsonObject insert(String table, JsonObject record) {
        long max = 0;
        for (JsonElement e : table(table)) {
            max = Math.max(max, e.getAsJsonObject().get("id").getAsLong());
        }
        record.addProperty("id", max + 1);
        table(table).add(record);
        return record;
    }

    synchronized boolean delete(String table, Predicate<JsonObject> p) {
        JsonArray t = table(table);
        boolean removed = false;
        for (int i = t.size() - 1; i >= 0; i--) {
            if (p.test(t.get(i).getAsJsonObject())) {
                t.remove(i);
                removed = true;
            }
        }
        return removed;
    }

    /** A new six-digit code for the phone, sent the way an SMS gateway would: to the log. */
    synchronized String newCode(String mobile) {
        String code = String.format("%06d", random.nextInt(1_000_000));
        codes.put(mobile, code);
        log("sms to " + mobile + ": verification code " + code);
        return code;
    }

    /** True once for the code last sent to that phone. */
    synchronized boolean useCode(String mobile, String code) {
        if (code != null && code.equals(codes.get(mobile))) {
            codes.remove(mobile);
            return true;
        }
        return false;
    }

    synchronized String newToken(long memberId) {
        byte[] b = new byte[16];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) {
            sb.append(String.format("%02x", x));
        }
        tokens.put(sb.toString(), memberId);
        return sb.toString();
    }

    synchronized JsonObject member(String token) {
        Long id = token == null ? null : tokens.get(token);
        return id == null ? null : find("members", id);
    }

    synchronized void dropToken(String token) {
        tokens.remove(token);
    }
}
