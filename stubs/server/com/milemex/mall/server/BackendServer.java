package com.milemex.mall.server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

// Stand-in for the app's backend: API on 127.0.0.1:7001, image files on :80, the BPM count page on :443 (TLS),
// the questionnaire pages on :8888.
public class BackendServer {

    public interface Route {
        Object handle(Req r) throws Exception;
    }

    /** A raw answer (file, text, page) instead of the JSON envelope. */
    public static class Raw {
        final String type;
        final byte[] body;

        public Raw(String type, byte[] body) {
            this.type = type;
            this.body = body;
        }
    }

    public static final int API = 7001, FILES = 80, TLS = 443, EXAMINE = 8888;
    private static final String HANDOVER = "mall.backend.stop";
    private static final Map<Integer, Map<String, Route>> routes = new HashMap<>();
    private static final List<HttpServer> servers = new ArrayList<>();
    private static ExecutorService pool;
    private static final AtomicInteger inFlight = new AtomicInteger();
    private static volatile long lastDone;
    private static int failing; // an HTTP status for every answer, as a failing server gives (failWith)

    public static synchronized void start() {
        if (!servers.isEmpty()) return;
        // a copy of this class from another Robolectric sandbox may hold the ports: it steps aside
        Object other = System.getProperties().get(HANDOVER);
        if (other instanceof Runnable) ((Runnable) other).run();
        try {
            Store.load();
            routes();
            pool = Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "backend");
                t.setDaemon(true);
                return t;
            });
            servers.add(HttpServer.create(new InetSocketAddress("127.0.0.1", API), 0));
            servers.add(HttpServer.create(new InetSocketAddress("127.0.0.1", FILES), 0));
            servers.add(HttpServer.create(new InetSocketAddress("127.0.0.1", EXAMINE), 0));
            HttpsServer https = HttpsServer.create(new InetSocketAddress("127.0.0.1", TLS), 0);
            https.setHttpsConfigurator(new HttpsConfigurator(sslContext()));
            servers.add(https);
            for (HttpServer s : servers) {
                s.createContext("/", BackendServer::serve);
                s.setExecutor(pool);
                s.start();
            }
        } catch (Exception e) {
            stop();
            throw new IllegalStateException("backend stand-in did not start", e);
        }
        System.getProperties().put(HANDOVER, (Runnable) BackendServer::stop);
    }

    /** A fresh store, and every route as registered (a test may have replaced one). */
    public static synchronized void reset() {
        Store.load();
        failing = 0;
        routes.clear();
        routes();
    }

    private static void routes() {
        AccountApi.routes();
        HomeApi.routes();
        PersonApi.routes();
        ManagerApi.routes();
        WelfareApi.routes();
        RelativeApi.routes();
        AddressBookApi.routes();
        MallApi.routes();
        FeedbackApi.routes();
        FamilyApi.routes();
    }

    /** Answers every request with this HTTP status (a server error, say) until the next reset. */
    public static synchronized void failWith(int status) {
        failing = status;
    }

    /** The SMS code last sent to this phone, or null. */
    public static synchronized String smsCode(String phone) {
        return Store.sms.get(phone);
    }

    /** Sets the Android version the stand-in reports as current. */
    public static synchronized void setAppVersion(String version) {
        Store.db.getJSONObject("appVersion").put("andriod", version);
    }

    /** True when no request is being answered and none ended in the last ms milliseconds. */
    public static boolean quietFor(long ms) {
        return inFlight.get() == 0 && System.currentTimeMillis() - lastDone >= ms;
    }

    private static synchronized void stop() {
        for (HttpServer s : servers) s.stop(0);
        servers.clear();
        routes.clear();
        if (pool != null) pool.shutdownNow();
        pool = null;
    }

    /** Registers an API route; a path segment "{name}" matches any segment, read back with r.var(name). */
    public static void route(String path, Route route) {
        route(API, path, route);
    }

    public static void route(int port, String path, Route route) {
        routes.computeIfAbsent(port, k -> new LinkedHashMap<>()).put(path, route);
    }

    /** The API route registered under this path, for a test that wraps it in its replacement. */
    public static Route routeAt(String path) {
        return routes.get(API).get(path);
    }

    // the default TLS provider: under Robolectric that is Conscrypt (the JDK's own fails to start beside it)
    private static SSLContext sslContext() throws Exception {
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream("stubs/backend.p12")) {
            ks.load(in, "changeit".toCharArray());
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, "changeit".toCharArray());
        SSLContext ctx = SSLContext.getInstance("TLS");
        ctx.init(kmf.getKeyManagers(), null, null);
        return ctx;
    }

    private static void serve(HttpExchange ex) {
        inFlight.incrementAndGet();
        try {
            Object out;
            int status = 200;
            synchronized (BackendServer.class) {
                Req r = new Req(ex);
                Route route = find(ex.getLocalAddress().getPort(), ex.getRequestURI().getRawPath(), r);
                if (route == null) {
                    System.err.println("[backend] no route: " + ex.getRequestMethod() + " " + ex.getRequestURI());
                    out = new Raw("text/plain", "Not Found".getBytes(StandardCharsets.UTF_8));
                    status = 404;
                } else {
                    try {
                        out = route.handle(r);
                    } catch (Exception e) {
                        e.printStackTrace();
                        out = Api.envelope("ERROR", e.toString(), null);
                    }
                }
                if (failing != 0) status = failing;
            }
            Raw raw = out instanceof Raw ? (Raw) out : new Raw("application/json;charset=UTF-8",
                    JSON.toJSONString(out, SerializerFeature.WriteMapNullValue).getBytes(StandardCharsets.UTF_8));
            ex.getResponseHeaders().set("Content-Type", raw.type);
            ex.sendResponseHeaders(status, raw.body.length == 0 ? -1 : raw.body.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(raw.body);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            ex.close();
            lastDone = System.currentTimeMillis();
            inFlight.decrementAndGet();
        }
    }

    private static Route find(int port, String path, Req r) {
        Map<String, Route> table = routes.getOrDefault(port, new HashMap<>());
        Route exact = table.get(path);
        if (exact != null) return exact;
        String[] have = path.split("/", -1);
        for (Map.Entry<String, Route> e : table.entrySet()) {
            String[] want = e.getKey().split("/", -1);
            if (want.length != have.length) continue;
            Map<String, String> vars = new HashMap<>();
            boolean match = true;
            for (int i = 0; i < want.length && match; i++) {
                if (want[i].startsWith("{")) vars.put(want[i].substring(1, want[i].length() - 1), have[i]);
                else match = want[i].equals(have[i]);
            }
            if (match) {
                r.vars.putAll(vars);
                return e.getValue();
            }
        }
        return null;
    }
}
