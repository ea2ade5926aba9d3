/* Part of the stand-in for the app's backend (see StubServer); not the vendor's server. */
package stubserver;

import com.google.gson.JsonObject;

import java.net.URLEncoder;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import stubserver.StubServer.ApiError;
import stubserver.StubServer.Reply;

/**
 * The web shop's live room (小鹅通, XiaoeTongActivity): xet/getAccountLogin logs the token's user
 * into the live room of a course goods and answers XiaoeTongBean (the page URL and a shop login
 * token the web view stores as a cookie); xet/live is that page, served by this server.
 */
class ShopApi {
    /** Seconds a shop login token is given for. */
    static final int TOKEN_SECONDS = 7200;

    static void register() {
        StubServer.route("xet/getAccountLogin", ShopApi::getAccountLogin);
        StubServer.route("xet/live", ShopApi::live);
    }

    /** Field id (the goods of the live room): XiaoeTongBean {live_url, live {user_id, sdk_user_id, expires, token_key, token_value}}. */
    static Object getAccountLogin(Req r) throws Exception {
        Store.User u = r.needUser();
        JsonObject g = goods(r.p("id"));
        Map<String, Object> live = new LinkedHashMap<>();
        live.put("user_id", u.id);
        live.put("sdk_user_id", "xe_" + u.id);
        live.put("expires", TOKEN_SECONDS);
        live.put("token_key", "xe_token");
        live.put("token_value", UUID.randomUUID().toString().replace("-", ""));
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("live_url", "{base}xet/live?id=" + URLEncoder.encode(Store.s(g, "id"), "UTF-8"));
        m.put("live", live);
        return m;
    }

    /** Query id: the live room page of the goods, titled with its name. */
    static Object live(Req r) throws ApiError {
        JsonObject g = goods(r.p("id"));
        String title = esc(Store.s(g, "title"));
        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body>"
                + "<h3>" + title + "</h3><p>" + esc(Store.s(g, "nickname")) + "</p><p>" + esc(Store.s(g, "desc")) + "</p>"
                + "</body></html>";
        return Reply.raw(html.getBytes(StubServer.UTF8), "text/html; charset=utf-8");
    }

    private static JsonObject goods(String id) throws ApiError {
        if (id.isEmpty()) throw new ApiError(201, "缺少直播ID");
        JsonObject g = StubServer.store.byId("goods", id);
        if (g == null) throw new ApiError(201, "直播不存在");
        return g;
    }

    private static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}
