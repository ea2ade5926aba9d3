/* Part of the stand-in for the app's backend (see StubServer); not the vendor's server. */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import stubserver.StubServer.ApiError;
import stubserver.StubServer.Reply;

/** MainActivity and its five tabs: ads, home data, PLUS upgrade order, practice rooms, goods, Q&A square. */
class TabApi {
    static final int SQUARE_PAGE = 10;

    static void register() {
        StubServer.route("img", TabApi::img);
        StubServer.route("getAdvers", TabApi::getAdvers);
        StubServer.route("getTreeAdvers", TabApi::getTreeAdvers);
        StubServer.route("getIndexData", TabApi::getIndexData);
        StubServer.route("payment/getUpgrade", TabApi::getUpgrade);
        StubServer.route("getRandom", TabApi::getRandom);
        StubServer.route("getPutGoods", TabApi::getPutGoods);
        StubServer.route("getPutPackage", TabApi::getPutPackage);
        StubServer.route("getSquareData", TabApi::getSquareData);
        StubServer.route("getSquare", TabApi::getSquare);
    }

    /** A placeholder picture for the seed's "{base}img?name=..." URLs. */
    static Object img(Req r) {
        return Reply.raw(Png.solid(r.p("name"), 240, 135), "image/png");
    }

    /** Ads of one place (cat_id) for a column: the column's own first, then those for all columns (column_id 0). */
    static List<JsonObject> ads(String catId, String columnId) {
        List<JsonObject> own = new ArrayList<>(), all = new ArrayList<>();
        for (JsonObject a : StubServer.store.where("ads", "cat_id", catId)) {
            String c = Store.s(a, "column_id");
            if (c.equals(columnId)) own.add(a);
            else if (c.equals("0")) all.add(a);
        }
        own.addAll(all);
        return own;
    }

    /** AdversBean: the ad of place cat_id ("12" the start pop-up, "11" the paper lists) for column_id. */
    static Object getAdvers(Req r) throws ApiError {
        List<JsonObject> l = ads(r.p("cat_id"), r.p("column_id"));
        if (l.isEmpty()) throw new ApiError(201, "暂无广告");
        return l.get(0);
    }

    /** List of AdversBean: the home banner tree of a column. */
    static Object getTreeAdvers(Req r) {
        return ads("tree", r.p("column_id"));
    }

    /** NewHomeBean: counts for the chosen subject(s), days to the exam, menu, news, banners, VIP state. */
    static Object getIndexData(Req r) throws ApiError {
        Store st = StubServer.store;
        Store.User u = r.user();
        String columnId = r.p("column_id");
        JsonObject col = st.byId("columns", columnId);
        List<JsonObject> subjects = st.where("subjects", "column_id", columnId);

        Set<String> chosen = new HashSet<>();
        if (!r.p("subject_id").isEmpty()) chosen.add(r.p("subject_id"));
        else if (!r.p("subjects").isEmpty()) chosen.addAll(Arrays.asList(r.p("subjects").split(",")));
        else for (JsonObject s : subjects) chosen.add(Store.s(s, "id"));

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
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("nums", String.valueOf(nums));
        info.put("today", String.valueOf(today));
        info.put("right", String.valueOf(done == 0 ? 0 : Math.round(right * 100.0 / done)));
        info.put("total", "100");
        info.put("rang", done);

        List<Object> subjectList = new ArrayList<>();
        for (JsonObject s : subjects) {
            String id = Store.s(s, "id");
            int total = 0, did = 0, err = 0;
            for (JsonElement q : st.list("questions")) {
                if (id.equals(Store.s(q.getAsJsonObject(), "subject_id"))) total++;
            }
            Set<String> seen = new HashSet<>();
            if (u != null) {
                for (Store.Answer a : st.answers) {
                    if (a.uid.equals(u.id) && id.equals(a.subjectId) && seen.add(a.questionId)) {
                        did++;
                        if (!a.right) err++;
                    }
                }
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", id);
            m.put("title", Store.s(s, "title"));
            m.put("ntitle", Store.s(s, "ntitle"));
            m.put("type", Store.s(s, "kind"));
            m.put("status", "1");
            m.put("column_id", columnId);
            m.put("column_name", col == null ? "" : Store.s(col, "title"));
            m.put("do_nums", did);
            m.put("total_nums", total);
            m.put("err_nums", String.valueOf(err));
            m.put("coll_nums", "0");
            m.put("do_rang", String.valueOf(did == 0 ? 0 : (did - err) * 100 / did));
            subjectList.add(m);
        }

        String vip = u == null ? "0" : u.vipStatus;
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("bottomShow", false);
        m.put("bottomImage", "");
        m.put("bottomUrls", "");
        m.put("endDays", String.valueOf(col == null ? 0 : daysTo(Store.s(col, "exam_date"))));
        m.put("info", info);
        List<JsonObject> home = ads("home", columnId);
        if (!home.isEmpty()) m.put("advers", home.get(0));
        m.put("plus", vip.equals("3"));
        m.put("news", news("1", columnId, 5));
        m.put("renew", news("2", columnId, 5));
        m.put("swiper", ads("swiper", columnId));
        m.put("province", ColumnApi.getProvince(r));
        m.put("subject", subjectList);
        m.put("vip", vip);
        // The PLUS upgrade is offered, at this price, to VIP members only.
        m.put("svip", vip.equals("1") ? st.seed.get("svip_price").getAsDouble() : 0.0);
        m.put("days", new ArrayList<>());
        JsonArray menu = st.list("menu");
        m.put("meaus", menu);
        m.put("menu", menu);
        m.put("lives", new ArrayList<>());
        return m;
    }

    /** WeiXinBean: a new unpaid order for the PLUS upgrade of a VIP member, with its pay request. */
    static Object getUpgrade(Req r) throws ApiError {
        Store st = StubServer.store;
        Store.User u = r.needUser();
        if (u.vipStatus.equals("3")) throw new ApiError(201, "您已是PLUS会员");
        if (!u.vipStatus.equals("1")) throw new ApiError(201, "请先开通VIP会员");
        Store.Order o = st.newOrder(u, "upgrade", r.p("column_id"), "升级PLUS会员", st.seed.get("svip_price").getAsDouble());
        return Reply.ok(payRequest(o), "订单已创建，请完成支付");
    }

    /** WeiXinBean of an order: order_sn, status, and the WeChat pay fields in json. Nothing here pays it. */
    static Map<String, Object> payRequest(Store.Order o) {
        Store st = StubServer.store;
        Map<String, Object> json = new LinkedHashMap<>();
        json.put("appid", Store.s(st.seed.getAsJsonObject("pay"), "appid"));
        json.put("partnerid", Store.s(st.seed.getAsJsonObject("pay"), "partnerid"));
        // Unlike a real WeChat Pay request, whose prepayid comes from a unified order placed with
        // WeChat Pay, this one is just the order number with a prefix, so WeChat Pay holds no
        // matching order.
        json.put("prepayid", "prepay_" + o.sn);
        json.put("package", "Sign=WXPay");
        json.put("noncestr", st.digits(16));
        json.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        // WeChat Pay requires a signature over the request fields made with the merchant key. This
        // is only the upper-case hex hash of order number plus amount, so the WeChat SDK would not
        // accept it as a valid payment signature.
        json.put("sign", Integer.toHexString((o.sn + o.money).hashCode()).toUpperCase());
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("order_sn", o.sn);
        m.put("money", o.money);
        m.put("json", json);
        return m;
    }

    /** List of RandomBean: one practice room a subject of the column. */
    static Object getRandom(Req r) throws ApiError {
        Store st = StubServer.store;
        Store.User u = r.user();
        String columnId = r.p("column_id");
        JsonObject col = st.byId("columns", columnId);
        List<Object> out = new ArrayList<>();
        for (JsonObject s : st.where("subjects", "column_id", columnId)) {
            String id = Store.s(s, "id");
            int total = 0;
            for (JsonElement q : st.list("questions")) {
                if (id.equals(Store.s(q.getAsJsonObject(), "subject_id"))) total++;
            }
            Set<String> joined = st.randomJoins.get(id);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", id);
            m.put("title", Store.s(s, "title"));
            m.put("ntitle", Store.s(s, "ntitle"));
            m.put("column_id", columnId);
            m.put("column_name", col == null ? "" : Store.s(col, "title"));
            m.put("join_num", String.valueOf(joined == null ? 0 : joined.size()));
            m.put("is_join", u != null && joined != null && joined.contains(u.id) ? "1" : "0");
            m.put("total", total);
            m.put("type", Store.s(s, "kind"));
            m.put("status", "1");
            m.put("sort", id);
            out.add(m);
        }
        return out;
    }

    /** List of PutGoodsBean: the column's recommended goods; is_buy "1" once the user's order for it is paid. */
    static Object getPutGoods(Req r) throws ApiError {
        return putItems(r, "goods", "goods");
    }

    /** List of PutGoodsBean: the column's recommended packages (pack_id is the package id). */
    static Object getPutPackage(Req r) throws ApiError {
        return putItems(r, "packages", "package");
    }

    private static Object putItems(Req r, String list, String orderType) throws ApiError {
        Store st = StubServer.store;
        Store.User u = r.user();
        List<Object> out = new ArrayList<>();
        for (JsonObject g : st.where(list, "column_id", r.p("column_id"))) {
            if (!Store.s(g, "is_put").equals("1")) continue;
            g.addProperty("is_buy", st.hasPaid(u, orderType, Store.s(g, "id")) ? "1" : "0");
            if (orderType.equals("package")) g.addProperty("pack_id", Store.s(g, "id"));
            out.add(g);
        }
        return out;
    }

    /** SquareDataBean: the Q&A categories with their post counts, the column's teachers, pinned posts. */
    static Object getSquareData(Req r) {
        Store st = StubServer.store;
        String columnId = r.p("column_id");
        List<Object> cates = new ArrayList<>();
        for (JsonElement e : st.list("square_cates")) {
            JsonObject c = e.getAsJsonObject().deepCopy();
            int n = 0;
            for (JsonObject p : st.posts) {
                if (Store.s(p, "cate_id").equals(Store.s(c, "id")) && Store.s(p, "column_id").equals(columnId)) n++;
            }
            c.addProperty("column_id", columnId);
            c.addProperty("nums", String.valueOf(n));
            cates.add(c);
        }
        List<Object> teachers = new ArrayList<>();
        for (JsonElement e : st.list("teachers")) {
            JsonObject t = e.getAsJsonObject();
            String c = Store.s(t, "column_id");
            if (c.equals(columnId) || c.equals("0")) teachers.add(t);
        }
        List<Object> puts = new ArrayList<>();
        for (JsonObject p : st.posts) {
            if (Store.s(p, "column_id").equals(columnId) && Store.s(p, "is_put").equals("1")) puts.add(post(p));
        }
        JsonObject col = st.byId("columns", columnId);
        Map<String, Object> column = new LinkedHashMap<>();
        column.put("id", col == null ? 0 : col.get("id").getAsInt());
        column.put("title", col == null ? "" : Store.s(col, "title"));
        column.put("thumb", col == null ? "" : Store.s(col, "thumb"));
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("cate", cates);
        m.put("teacher", teachers);
        m.put("is_notice", "0");
        m.put("column", column);
        m.put("puts", puts);
        return m;
    }

    /** DayiBean: a page of posts, newest first, by column and, when given, subject, category and author (uid). */
    static Object getSquare(Req r) {
        Store st = StubServer.store;
        List<JsonObject> hits = new ArrayList<>();
        for (JsonObject p : st.posts) {
            if (!match(p, "column_id", r.p("column_id")) || !match(p, "subject_id", r.p("subject_id"))
                    || !match(p, "cate_id", r.p("cate_id")) || !match(p, "uid", r.p("uid"))) continue;
            hits.add(p);
        }
        Collections.reverse(hits);
        int page = Math.max(1, r.pInt("page", 1));
        int last = Math.max(1, (hits.size() + SQUARE_PAGE - 1) / SQUARE_PAGE);
        List<Object> data = new ArrayList<>();
        for (int i = (page - 1) * SQUARE_PAGE; i < Math.min(hits.size(), page * SQUARE_PAGE); i++) data.add(post(hits.get(i)));
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("current_page", page);
        m.put("data", data);
        m.put("from", data.isEmpty() ? 0 : (page - 1) * SQUARE_PAGE + 1);
        m.put("to", (page - 1) * SQUARE_PAGE + data.size());
        m.put("last_page", last);
        m.put("per_page", SQUARE_PAGE);
        m.put("total", hits.size());
        m.put("path", "{base}getSquare");
        return m;
    }

    /** A filter field given empty or "0" matches everything. */
    private static boolean match(JsonObject o, String field, String want) {
        return want.isEmpty() || want.equals("0") || want.equals(Store.s(o, field));
    }

    /** DayiBean.DataBean of a stored post, with its category name. */
    static JsonObject post(JsonObject p) {
        JsonObject o = p.deepCopy();
        o.remove("replies");
        JsonObject cate = StubServer.store.byId("square_cates", Store.s(p, "cate_id"));
        o.addProperty("cate_name", cate == null ? "" : Store.s(cate, "title"));
        return o;
    }

    /** News items of a category (1 exam news, 2 question-bank updates) for a column or all columns. */
    static List<JsonObject> news(String catId, String columnId, int max) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject n : StubServer.store.where("news", "cat_id", catId)) {
            String c = Store.s(n, "column_id");
            if ((c.equals(columnId) || c.equals("0")) && out.size() < max) out.add(n);
        }
        return out;
    }

    /** Whole days from today to the exam date, taking next year's date once this year's has passed. */
    static int daysTo(String examDate) {
        try {
            SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd");
            Date today = f.parse(Store.today());
            Calendar exam = Calendar.getInstance();
            exam.setTime(f.parse(examDate));
            while (exam.getTime().before(today)) exam.add(Calendar.YEAR, 1);
            return (int) Math.round((exam.getTimeInMillis() - today.getTime()) / 86400000.0);
        } catch (ParseException e) {
            return 0;
        }
    }
}
