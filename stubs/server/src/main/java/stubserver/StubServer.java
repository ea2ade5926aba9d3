/* Stand-in for the app's backend (the hosts in network/Api), written from this app's ApiService calls; not the vendor's server. */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * A small HTTP server answering the app's endpoints. Paths are served under the path prefixes of
 * the app's base URLs ("/api/" for HOST2..HOST4, "/sns/" for the WeChat HOST), so pointing a base
 * URL at http://127.0.0.1:PORT/api/ reaches the same handler names ApiService uses.
 * Every answer is the envelope ResponseConverterFactory unwraps: {"code":200,"message":..,"data":..}.
 * Each group of endpoints is a class with one handler method a path and a register() method that
 * puts them in the route map; the static block below calls each register().
 */
public class StubServer {
    static final Charset UTF8 = Charset.forName("UTF-8");
    static final String[] PREFIXES = {"/api/", "/sns/"};
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    /** One handler a path, keyed by the path below the prefix, e.g. "getConfig" or "payment/getUpgrade". */
    private static final Map<String, Handler> ROUTES = new HashMap<>();

    private static HttpServer server;
    private static ExecutorService pool;
    static Store store;

    static {
        AccountApi.register();
        ColumnApi.register();
        TabApi.register();
        SubjectApi.register();
        DayiApi.register();
        NewsApi.register();
        MineApi.register();
        ProfileApi.register();
        VipCodeApi.register();
        CourseApi.register();
        OrderApi.register();
        AssessmentApi.register();
        KnowledgeApi.register();
        AiApi.register();
        HomeApi.register();
        CourseListRecordsApi.register();
        MineMoreApi.register();
        ShopApi.register();
        PracticeApi.register();
        PaperApi.register();
        LessonApi.register();
        AddressApi.register();
        InviteApi.register();
        PointsApi.register();
        StudyApi.register();
    }

    /** Handler of one endpoint: returns the data of a success answer, or a Reply, or throws ApiError. */
    public interface Handler {
        Object handle(Req r) throws Exception;
    }

    static void route(String path, Handler h) {
        ROUTES.put(path, h);
    }

    /**
     * Starts the server on the given port (0: a free one) with a fresh store read from seed.json
     * and returns the port. If it is already running, returns its port.
     */
    public static synchronized int start(int port) throws IOException {
        if (server != null) return server.getAddress().getPort();
        store = new Store();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", StubServer::serve);
        pool = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(pool);
        server.start();
        return server.getAddress().getPort();
    }

    public static synchronized void stop() {
        if (server == null) return;
        server.stop(0);
        pool.shutdownNow();
        server = null;
        store = null;
    }

    public static void main(String[] args) throws IOException {
        int port = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("stub server listening on http://127.0.0.1:" + port + "/");
    }

    // ---- for tests only: plain methods, no endpoint reaches them ----

    /** The SMS code last sent to this mobile, or null. */
    public static String smsCode(String mobile) {
        synchronized (store) {
            Store.Sms s = store.sms.get(mobile);
            return s == null ? null : s.code;
        }
    }

    /** The text of the image code with this key, or null. */
    public static String imageCode(String key) {
        synchronized (store) {
            return store.imageCodes.get(key);
        }
    }

    /** Marks the order paid, as a payment notice would; a VIP or upgrade order also sets the buyer's vip_status. */
    public static boolean markOrderPaid(String orderSn) {
        synchronized (store) {
            return store.markPaid(orderSn);
        }
    }

    /** A teacher's answer (teacher id) to the Q&A post with this text, as the teachers' back office would post it. */
    public static boolean teacherReply(String postContent, String teacherId, String answer) {
        synchronized (store) {
            return DayiApi.teacherReply(postContent, teacherId, answer);
        }
    }

    /** Sets the vip_status ("0" none, "1" VIP, "2" expired, "3" PLUS) of the user with this mobile. */
    public static boolean setUserVip(String mobile, String vipStatus) {
        synchronized (store) {
            Store.User u = store.userByMobile(mobile);
            if (u == null) return false;
            u.vipStatus = vipStatus;
            return true;
        }
    }

    /** Sets the points of the user with this mobile, as points earned elsewhere would. */
    public static boolean setUserIntegral(String mobile, int integral) {
        synchronized (store) {
            Store.User u = store.userByMobile(mobile);
            if (u == null) return false;
            u.integral = integral;
            return true;
        }
    }

    // ---- HTTP ----

    private static void serve(HttpExchange ex) throws IOException {
        String full = ex.getRequestURI().getPath();
        String path = null, prefix = null;
        for (String p : PREFIXES) {
            if (full.startsWith(p)) {
                prefix = p;
                path = full.substring(p.length());
            }
        }
        Handler h = path == null ? null : ROUTES.get(path);
        if (h == null && path != null) h = ROUTES.get(path.trim());
        // The file host's sheets (https://files.example/filepath/...pdf, e.g. 社工专题's): the study sheet.
        if (h == null && full.startsWith("/filepath/") && full.endsWith(".pdf")) h = ROUTES.get("study.pdf");
        Reply reply;
        if (h == null) {
            System.out.println("stub server: unknown path " + ex.getRequestMethod() + " " + full + " -> 404");
            reply = new Reply(404, 404, "接口不存在", null);
        } else {
            try {
                Req r = new Req(ex, prefix);
                Object out;
                synchronized (store) {
                    out = h.handle(r);
                }
                reply = out instanceof Reply ? (Reply) out : Reply.ok(out);
                reply.base = r.base();
            } catch (ApiError e) {
                reply = new Reply(200, e.code, e.getMessage(), null);
            } catch (Exception e) {
                System.out.println("stub server: " + path + " failed: " + e);
                e.printStackTrace(System.out);
                reply = new Reply(500, 500, "服务器错误", null);
            }
        }
        byte[] body;
        if (reply.raw != null) {
            body = reply.raw;
            ex.getResponseHeaders().set("Content-Type", reply.contentType);
        } else {
            Map<String, Object> env = new LinkedHashMap<>();
            env.put("code", reply.code);
            env.put("message", reply.message);
            env.put("data", reply.data);
            String json = GSON.toJson(env);
            // Seed URLs are written "{base}img/x.png"; they become absolute on this server.
            if (reply.base != null) json = json.replace("{base}", reply.base);
            body = json.getBytes(UTF8);
            ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        }
        ex.sendResponseHeaders(reply.http, body.length);
        OutputStream os = ex.getResponseBody();
        os.write(body);
        os.close();
    }

    /** An answer: an envelope (code, message, data) or raw bytes. */
    static class Reply {
        int http;
        int code;
        String message;
        Object data;
        byte[] raw;
        String contentType;
        String base;

        Reply(int http, int code, String message, Object data) {
            this.http = http;
            this.code = code;
            this.message = message;
            this.data = data;
        }

        static Reply ok(Object data) {
            return new Reply(200, 200, "success", data);
        }

        static Reply ok(Object data, String message) {
            return new Reply(200, 200, message, data);
        }

        static Reply raw(byte[] bytes, String contentType) {
            Reply r = new Reply(200, 200, null, null);
            r.raw = bytes;
            r.contentType = contentType;
            return r;
        }
    }

    /** A refused request: answered with this code and message in the envelope. */
    static class ApiError extends Exception {
        private static final long serialVersionUID = 1L;
        final int code;

        ApiError(int code, String message) {
            super(message);
            this.code = code;
        }
    }
}
