/* Part of the stand-in for the app's backend (see StubServer); not the vendor's server. */
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import stubserver.StubServer.ApiError;

/**
 * The older Mine screens: coupons (优惠券), bought materials (已购资料), points log (我的积分),
 * account balance (账户余额), the promotion poster's QR code, and a subject's practice counts.
 * Their data comes from what other groups store: claimed coupons (CourseApi), paid orders
 * (Store, OrderApi), lucky-draw points (MineApi), points exchanges (PointsApi) and answers
 * (HomeApi). The balance rules text is in minemore.json.
 */
class MineMoreApi {
    static final int PAGE = 10;


    static void register() {
        StubServer.route("getMyTickets", MineMoreApi::getMyTickets);
        StubServer.route("getGoodOrders", MineMoreApi::getGoodOrders);
        StubServer.route("getIntegralLogs", MineMoreApi::getIntegralLogs);
        StubServer.route("getMoney", MineMoreApi::getMoney);
        StubServer.route("getSalesmanQrcode", MineMoreApi::getSalesmanQrcode);
        StubServer.route("getSubjectData", MineMoreApi::getSubjectData);
    }

    /** minemore.json, read once (it is never written). */
    static JsonObject data() {
        return Store.file("minemore.json");
    }

    // ---- coupons ----

    /**
     * List of TicketBan: the coupons the user claimed (setGoodsTickets) with status type: "0" still
     * usable, "1" used (the goods was bought), "2" run out unused; an empty type lists all.
     */
    static Object getMyTickets(Req r) throws ApiError {
        Store.User u = r.needUser();
        String type = r.p("type");
        long now = System.currentTimeMillis() / 1000;
        List<Object> out = new ArrayList<>();
        int n = 0;
        for (Map.Entry<String, Long> e : CourseApi.state().tickets.entrySet()) {
            String[] key = e.getKey().split(":", 2);
            if (!key[0].equals(u.id)) continue;
            n++;
            String gid = key[1];
            long deadline = e.getValue();
            String status = CourseApi.ownsGoods(u, gid) ? "1" : deadline <= now ? "2" : "0";
            if (!type.isEmpty() && !type.equals(status)) continue;
            JsonObject g = StubServer.store.byId("goods", gid);
            String title = g == null ? "" : Store.s(g, "title");
            Map<String, Object> t = new LinkedHashMap<>();
            t.put("id", gid);
            t.put("title", title + "优惠券");
            t.put("money", money(CourseApi.couponAmount(gid)));
            t.put("type", "1");
            t.put("total", "1");
            t.put("used", status.equals("1") ? "1" : "0");
            // The coupon applies to the goods' own price ("满 price 减 money").
            t.put("price", g == null ? "0" : money(g.get("money").getAsDouble()));
            t.put("etime", deadline);
            t.put("stime", "");
            t.put("status", "1");
            t.put("postage", "0");
            t.put("created_at", "");
            t.put("updated_at", "");
            t.put("good_ids", gid);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", String.valueOf(n));
            m.put("ticket_id", gid);
            m.put("course_id", gid);
            m.put("status", status);
            m.put("ticket", t);
            out.add(m);
        }
        return out;
    }

    // ---- bought materials ----

    /**
     * GoodsOrdersBean: a page of the materials the user paid for alone, newest first: papers
     * (type "1"/"3"), mind maps ("5") and predicted papers ("6"), with item_id what each opens.
     */
    static Object getGoodOrders(Req r) throws ApiError {
        Store st = StubServer.store;
        Store.User u = r.needUser();
        List<Map<String, Object>> all = new ArrayList<>();
        for (Store.Order o : st.orders) {
            if (!o.uid.equals(u.id) || !(o.status.equals("1") || o.status.equals("2"))) continue;
            String type = OrderApi.appType(o, OrderApi.extras().get(o.sn));
            if (type.isEmpty() && o.type.equals("paper")) type = "1";
            if (!(type.equals("1") || type.equals("3") || type.equals("5") || type.equals("6"))) continue;
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", o.sn);
            m.put("type", type);
            m.put("item_id", o.itemId);
            m.put("title", o.title);
            m.put("created_at", o.createdAt);
            all.add(m);
        }
        Collections.reverse(all);
        int page = Math.max(1, r.pInt("page", 1));
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("current_page", page);
        m.put("per_page", PAGE);
        m.put("total", all.size());
        m.put("data", CourseApi.page(all, page, PAGE));
        return m;
    }

    // ---- points ----

    /**
     * IntegralBean: the user's points and a page of the log, newest first. type "1" lists gains
     * (points won on the lucky draw), any other type spends (points exchanges, PointsApi).
     */
    static Object getIntegralLogs(Req r) throws ApiError {
        Store st = StubServer.store;
        Store.User u = r.needUser();
        String type = r.p("type");
        Map<String, JsonObject> prizes = new LinkedHashMap<>();
        for (JsonObject p : MineApi.list("prizes")) prizes.put(Store.s(p, "id"), p);
        List<Map<String, Object>> all = new ArrayList<>();
        if (type.equals("1")) {
            for (MineApi.Draw d : MineApi.state(st).draws) {
                JsonObject p = prizes.get(d.prizeId);
                if (!d.uid.equals(u.id) || p == null || !Store.s(p, "type").equals("1")) continue;
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("id", d.id);
                m.put("title", "抽奖获得" + Store.s(p, "title"));
                m.put("type", "1");
                m.put("nums", String.valueOf(DayiApi.num(Store.s(p, "nums"))));
                m.put("created_at", d.createdAt);
                all.add(m);
            }
            Collections.reverse(all);
        } else {
            for (PointsApi.Exchange e : PointsApi.spends(u)) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("id", e.id);
                m.put("title", "兑换" + e.title);
                m.put("type", "2");
                m.put("nums", String.valueOf(e.integral));
                m.put("created_at", e.createdAt);
                all.add(m);
            }
        }
        int page = Math.max(1, r.pInt("page", 1));
        Map<String, Object> logs = new LinkedHashMap<>();
        logs.put("current_page", page);
        logs.put("per_page", PAGE);
        logs.put("total", all.size());
        logs.put("data", CourseApi.page(all, page, PAGE));
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("integral", String.valueOf(u.integral));
        m.put("logs", logs);
        return m;
    }

    // ---- balance ----

    /**
     * MoneyBan: total earned and the part that can be withdrawn, with the rules. The balance is
     * made of invitation rebates; sign-up here records no inviter (see MineApi.getMyInvite), so
     * no user ever earns one and both amounts are 0.
     */
    static Object getMoney(Req r) throws ApiError {
        r.needUser();
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("total", money(0));
        m.put("money", money(0));
        m.put("rules", Store.s(data(), "balance_rules"));
        return m;
    }

    // ---- promotion ----

    /** QrCodeBean: the user's promotion QR code picture and their name and avatar. */
    static Object getSalesmanQrcode(Req r) throws ApiError {
        Store.User u = r.needUser();
        return qrcode(u, "qrcode" + u.id);
    }

    /** A QR code picture (the placeholder named picture) with the user's name and avatar. */
    static Map<String, Object> qrcode(Store.User u, String picture) {
        Map<String, Object> user = new LinkedHashMap<>();
        user.put("nickname", u.nickname);
        user.put("headImgUrl", u.headImgUrl);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("qrcode", "{base}img?name=" + picture);
        m.put("user", user);
        return m;
    }

    // ---- practice counts ----

    /**
     * TopCountBean of column_id for subject_id (or the comma list subjects; neither: all the
     * column's subjects), counted like getIndexData's: nums the questions there, today and rang
     * the user's answers today and in all, right the share answered right out of total 100.
     */
    static Object getSubjectData(Req r) throws ApiError {
        Store st = StubServer.store;
        Store.User u = r.user();
        Set<String> chosen = new HashSet<>();
        if (!r.p("subject_id").isEmpty()) {
            chosen.add(r.p("subject_id"));
        } else if (!r.p("subjects").isEmpty()) {
            Collections.addAll(chosen, r.p("subjects").split(","));
        } else {
            for (JsonObject s : st.where("subjects", "column_id", r.p("column_id"))) chosen.add(Store.s(s, "id"));
        }
        int nums = 0;
        for (JsonElement q : st.list("questions")) {
            if (chosen.contains(Store.s(q.getAsJsonObject(), "subject_id"))) nums++;
        }
        int today = 0, done = 0, right = 0;
        String day = Store.today();
        if (u != null) {
            for (Store.Answer a : st.answers) {
                if (!a.uid.equals(u.id) || !chosen.contains(a.subjectId)) continue;
                done++;
                if (a.right) right++;
                if (day.equals(a.date)) today++;
            }
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("nums", String.valueOf(nums));
        m.put("today", String.valueOf(today));
        m.put("right", String.valueOf(done == 0 ? 0 : Math.round(right * 100.0 / done)));
        m.put("total", "100");
        m.put("rang", done);
        return m;
    }

    static String money(double v) {
        return String.format(java.util.Locale.ROOT, "%.2f", v);
    }
}
