package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.math.BigInteger;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Backend stand-in for the app's shop server, which can't be had: a small HTTP server on the JDK's
 * com.sun.net.httpserver, listening on 127.0.0.1, its state in memory (seeded from stubs/server/data).
 * Each path of the app's ApiService that a job calls answers from that state and from the request.
 *
 * Start it alone: {@code mvn -q test-compile exec:java -Dexec.mainClass=stubserver.StubServer
 * -Dexec.classpathScope=test [-Dexec.args=8089]}; the app reaches it through the system properties
 * zanwu.base_url and zanwu.upload_url, and its WeChat OAuth stand-in through zanwu.weixin_url.
 */
public final class StubServer {
    /** The app's signing salt (MVP.Sign). */
    static final String SALT = "YOUR_SIGN_SALT";

    interface Handler {
        JsonElement handle(Req r) throws Fail;
    }

    /** Ends a request with the failure reply the app's error branch reads. */
    static final class Fail extends Exception {
        final JsonObject reply;

        Fail(JsonObject reply) {
            super(reply.toString());
            this.reply = reply;
        }
    }

    final State state;
    private final HttpServer http;
    private final Map<String, Handler> routes = new HashMap<>();
    private final Map<String, Boolean> needsMember = new HashMap<>();
    /** Requests being answered, and when the last one came or went (System.nanoTime). */
    private final AtomicInteger answering = new AtomicInteger();
    private volatile long lastActive = System.nanoTime();

    private StubServer(int port, Path dataDir, Path logFile) throws IOException {
        PrintWriter log = new PrintWriter(new OutputStreamWriter(new FileOutputStream(logFile.toFile(), true), StandardCharsets.UTF_8));
        state = new State(dataDir, log);
        Api.registerAll(this);
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.setExecutor(Executors.newFixedThreadPool(4));
        http.createContext("/", this::serve);
        http.start();
        state.log("listening on " + url());
    }

    /** Starts the stand-in on the port (0: a free one), with the data files and the log file given. */
    public static StubServer start(int port, Path dataDir, Path logFile) throws IOException {
        return new StubServer(port, dataDir, logFile);
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        StubServer s = start(port, Paths.get("stubs/server/data"), Paths.get("target/stub-server.log"));
        System.out.println("stub server at " + s.url() + " (app: -Dzanwu.base_url=" + s.url()
                + " -Dzanwu.upload_url=" + s.url() + " -Dzanwu.weixin_url=" + s.url() + ")");
    }

    /** A path that any caller may ask. */
    void open(String path, Handler h) {
        route(path, h, false);
    }

    /** A path that needs a signed-in member (a valid Authorization token). */
    void member(String path, Handler h) {
        route(path, h, true);
    }

    private void route(String path, Handler h, boolean signedIn) {
        String key = (path.startsWith("/") ? path : "/" + path).toLowerCase();
        if (routes.put(key, h) != null) {
            throw new IllegalStateException("path registered twice: " + path);
        }
        needsMember.put(key, signedIn);
    }

    /** True when no request is being answered and none came or went in the last millis. */
    public boolean quietFor(long millis) {
        return answering.get() == 0 && System.nanoTime() - lastActive > millis * 1_000_000;
    }

    private void serve(HttpExchange ex) throws IOException {
        answering.incrementAndGet();
        lastActive = System.nanoTime();
        try {
            answer(ex);
        } finally {
            lastActive = System.nanoTime();
            answering.decrementAndGet();
        }
    }

    private void answer(HttpExchange ex) throws IOException {
        JsonElement reply;
        int status = 200;
        try {
            Req r = new Req(ex);
            String key = r.path.toLowerCase();
            Handler h = routes.get(key);
            if (h == null) {
                status = 404;
                reply = Reply.fail("no such path: " + r.path);
            } else if (!signed(r)) {
                reply = Reply.fail("签名错误");
            } else {
                r.member = state.member(r.token());
                if (needsMember.get(key) && r.member == null) {
                    reply = Reply.relogin();
                } else {
                    reply = h.handle(r);
                }
            }
            state.log(ex.getRequestMethod() + " " + r.path + " " + r.query + " " + r.rawBody
                    + (r.files.isEmpty() ? "" : " files " + r.files) + " -> " + clip(reply.toString()));
        } catch (Fail f) {
            reply = f.reply;
            state.log(ex.getRequestURI() + " -> " + clip(reply.toString()));
        } catch (RuntimeException e) {
            status = 500;
            reply = Reply.fail("server error: " + e);
            state.log(ex.getRequestURI() + " failed: " + e);
            e.printStackTrace();
        }
        byte[] out = reply.toString().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private static String clip(String s) {
        return s.length() > 300 ? s.substring(0, 300) + "…" : s;
    }

    /**
     * The app's rule (MVP.Sign): the signing headers and the query parameters, empty values left
     * out, sorted by lower-cased key, joined as key=value with '&', the salt appended, MD5 in hex.
     * Requests that carry no sign header are not checked.
     */
    private static boolean signed(Req r) {
        String sign = r.headers.get("sign");
        if (sign == null) {
            return true;
        }
        TreeMap<String, String> m = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        for (String h : new String[]{"ts", "appid", "nonce", "Authorization"}) {
            m.put(h, r.headers.get(h));
        }
        m.putAll(r.query);
        List<String> parts = new ArrayList<>();
        for (Map.Entry<String, String> e : m.entrySet()) {
            if (e.getValue() != null && !e.getValue().isEmpty()) {
                parts.add(e.getKey() + "=" + e.getValue());
            }
        }
        return sign.equals(md5(String.join("&", parts) + SALT));
    }

    static String md5(String s) {
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, d));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
