/* Part of the stand-in for the app's backend (see StubServer); not the vendor's server. */
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import stubserver.StubServer.ApiError;
import stubserver.StubServer.Reply;

/**
 * The Mine tab's screens: my courses, invitations and group invites (我的活动), the lucky draw, the
 * columns of a category, the activity list. Data the seed lacks (class teachers, prizes,
 * activities) is in mine.json.
 */
class MineApi {
    static final int PAGE = 10;
    static final int RECORDS = 20;

    private static final Map<Store, State> STATES = new WeakHashMap<>();

    static class State {
        final List<Draw> draws = new ArrayList<>();
        /**
         * Group invites (邀请好友助力): made by setInvite, which belongs to the points/mind-map
         * screens' group; friends join them in the WeChat mini program (no endpoint here).
         */
        final List<Invite> invites = new ArrayList<>();
    }

    /** One spin of the wheel; status "0" a prize still to claim, "1" given or claimed. */
    static class Draw {
        String id, uid, prizeId, status, columnId = "", createdAt, updatedAt;
    }

    /** A group invite of uid for an item (type, pid) of a column and subject, full at total joiners. */
    static class Invite {
        String id, uid, type, pid, title, columnId, subjectId, createdAt;
        int total;
        final List<String> joined = new ArrayList<>();
    }

    static void register() {
        StubServer.route("getMyCourse", MineApi::getMyCourse);
        StubServer.route("getMyInvite", MineApi::getMyInvite);
        StubServer.route("getInviteDetails", MineApi::getInviteDetails);
        StubServer.route("getMyActivity", MineApi::getMyActivity);
        StubServer.route("getLuckyNum", MineApi::getLuckyNum);
        StubServer.route("getPrize", MineApi::getPrize);
        StubServer.route("getMyPrize", MineApi::getMyPrize);
        StubServer.route("getVipPrize", MineApi::getVipPrize);
        StubServer.route("getColumnList", MineApi::getColumnList);
        StubServer.route("getWelfare", MineApi::getWelfare);
    }

    static State state(Store st) {
        return STATES.computeIfAbsent(st, k -> new State());
    }

    /** mine.json, read once (it is never written). */
    static JsonObject data() {
        return Store.file("mine.json");
    }

    /** Copies of the items of a mine.json list. */
    static List<JsonObject> list(String name) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : data().getAsJsonArray(name)) out.add(e.getAsJsonObject().deepCopy());
        return out;
    }

    // ---- my courses ----

    /**
     * MyOrderBean: a page of the courses of the goods the user has paid for (goods orders, and the
     * goods of package orders) in column_id ("" or "0": all columns).
     */
    static Object getMyCourse(Req r) throws ApiError {
        Store st = StubServer.store;
        Store.User u = r.needUser();
        String columnId = r.p("column_id");
        Map<String, Store.Order> bought = new LinkedHashMap<>();
        for (int i = st.orders.size() - 1; i >= 0; i--) {
            Store.Order o = st.orders.get(i);
            if (!o.uid.equals(u.id) || !o.status.equals("1")) continue;
            if (o.type.equals("goods")) {
                if (!bought.containsKey(o.itemId)) bought.put(o.itemId, o);
            } else if (o.type.equals("package")) {
                JsonObject pack = st.byId("packages", o.itemId);
                if (pack == null) continue;
                for (JsonElement g : pack.getAsJsonArray("goods")) {
                    if (!bought.containsKey(g.getAsString())) bought.put(g.getAsString(), o);
                }
            }
        }
        List<Object> all = new ArrayList<>();
        for (Map.Entry<String, Store.Order> e : bought.entrySet()) {
            JsonObject g = st.byId("goods", e.getKey());
            if (g == null || !Store.s(g, "type").equals("1")) continue;
            if (!columnId.isEmpty() && !columnId.equals("0") && !columnId.equals(Store.s(g, "column_id"))) continue;
            Store.Order o = e.getValue();
            JsonObject col = st.byId("columns", Store.s(g, "column_id"));
            JsonObject sub = st.byId("subjects", Store.s(g, "subject_id"));
            for (JsonObject c : st.where("courses", "goods_id", Store.s(g, "id"))) { // a row a course of the goods
                String cid = Store.s(c, "id");
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("id", o.sn);
                m.put("order_sn", o.sn);
                m.put("uid", u.id);
                m.put("type", "1");
                m.put("item_id", Store.s(g, "id"));
                m.put("course_id", cid);
                m.put("title", Store.s(c, "title"));
                m.put("thumb", Store.s(g, "thumb"));
                m.put("subject", sub == null ? "" : Store.s(sub, "title"));
                m.put("column_name", col == null ? "" : Store.s(col, "title"));
                m.put("total", String.valueOf(CourseApi.videos(cid).size()));
                m.put("download", String.valueOf(LessonApi.materials(cid, "course").size()));
                m.put("download_err", String.valueOf(LessonApi.materials(cid, "extra").size()));
                m.put("money", String.valueOf(o.money));
                m.put("price", Store.s(g, "price"));
                m.put("status", o.status);
                m.put("pay_status", o.status);
                m.put("created_at", o.createdAt);
                all.add(m);
            }
        }
        return page(all, Math.max(1, r.pInt("page", 1)), true);
    }

    // ---- invitations and group invites ----

    /**
     * InvitationBean: the users who signed up through the user's invitation. Sign-up takes no
     * invitation code here (the invite link opens the WeChat mini program), so no user has an
     * inviter and the page is always empty.
     */
    static Object getMyInvite(Req r) throws ApiError {
        r.needUser();
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("total", 0);
        m.put("per_page", PAGE);
        m.put("data", new ArrayList<>());
        return m;
    }

    /** InviteDetailsBean of group invite id, with its joiners in share. */
    static Object getInviteDetails(Req r) throws ApiError {
        Store st = StubServer.store;
        Store.User viewer = r.user();
        Invite inv = null;
        for (Invite i : state(st).invites) {
            if (i.id.equals(r.p("id"))) inv = i;
        }
        if (inv == null) throw new ApiError(201, "活动不存在");
        JsonObject share = data().getAsJsonObject("invite");
        Store.User owner = st.users.get(inv.uid);
        Map<String, Object> m = activity(inv);
        m.put("uid", inv.uid);
        m.put("cat_id", inv.columnId);
        m.put("share_title", Store.s(share, "share_title"));
        m.put("share_desc", Store.s(share, "share_desc"));
        m.put("share_thumb", Store.s(share, "share_thumb"));
        m.put("created_at", inv.createdAt);
        m.put("updated_at", inv.createdAt);
        m.put("nickname", owner == null ? "" : owner.nickname);
        m.put("headImgUrl", owner == null ? "" : owner.headImgUrl);
        m.put("is_help", viewer != null && inv.joined.contains(viewer.id) ? "1" : "0");
        m.put("is_self", viewer != null && viewer.id.equals(inv.uid) ? "1" : "0");
        return m;
    }

    /** ActivityBean: a page of the user's group invites with status ("0" waiting, "1" full), newest first. */
    static Object getMyActivity(Req r) throws ApiError {
        Store.User u = r.needUser();
        List<Invite> invites = state(StubServer.store).invites;
        List<Object> all = new ArrayList<>();
        for (int i = invites.size() - 1; i >= 0; i--) {
            Invite inv = invites.get(i);
            if (!inv.uid.equals(u.id)) continue;
            Map<String, Object> m = activity(inv);
            if (!r.p("status").isEmpty() && !r.p("status").equals(m.get("status"))) continue;
            all.add(m);
        }
        return page(all, Math.max(1, r.pInt("page", 1)), false);
    }

    /** The fields ActivityBean.DataBean and InviteDetailsBean share. */
    private static Map<String, Object> activity(Invite inv) {
        Store st = StubServer.store;
        JsonObject col = st.byId("columns", inv.columnId);
        JsonObject sub = st.byId("subjects", inv.subjectId);
        List<Object> share = new ArrayList<>();
        for (String uid : inv.joined) {
            Store.User j = st.users.get(uid);
            Map<String, Object> s = new LinkedHashMap<>();
            s.put("uid", uid);
            s.put("inv_id", inv.id);
            s.put("nickname", j == null ? "" : j.nickname);
            s.put("headimgurl", j == null ? "" : j.headImgUrl);
            share.add(s);
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", inv.id);
        m.put("pid", inv.pid);
        m.put("type", inv.type);
        m.put("title", inv.title);
        m.put("status", inv.joined.size() >= inv.total ? "1" : "0");
        m.put("nums", inv.joined.size());
        m.put("total", inv.total);
        m.put("column_name", col == null ? "" : Store.s(col, "title"));
        m.put("subject_name", sub == null ? "" : Store.s(sub, "title"));
        m.put("share", share);
        return m;
    }

    // ---- lucky draw ----

    /** LuckyNumBean: the user's draws left today, the share texts and the latest prizes won by anyone. */
    static Object getLuckyNum(Req r) throws ApiError {
        Store st = StubServer.store;
        Store.User u = r.needUser();
        JsonObject lucky = data().getAsJsonObject("lucky");
        List<Draw> draws = state(st).draws;
        List<Object> records = new ArrayList<>();
        for (int i = draws.size() - 1; i >= 0 && records.size() < RECORDS; i--) {
            JsonObject rec = record(draws.get(i));
            if (rec != null) records.add(rec);
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("total", drawsLeft(u));
        m.put("share_title", Store.s(lucky, "share_title"));
        m.put("share_desc", Store.s(lucky, "share_desc"));
        m.put("share_thumb", Store.s(lucky, "share_thumb"));
        m.put("records", records);
        return m;
    }

    /**
     * PrizeBean: spins once for the user, picking a wheel slot (rid 1-8) by the prizes' odds.
     * Points are added at once; a material prize waits to be claimed (getVipPrize) with pid.
     */
    static Object getPrize(Req r) throws ApiError {
        Store st = StubServer.store;
        Store.User u = r.needUser();
        if (drawsLeft(u) <= 0) throw new ApiError(201, "今日抽奖次数已用完，明天再来吧");
        List<JsonObject> prizes = list("prizes");
        int sum = 0;
        for (JsonObject p : prizes) sum += DayiApi.num(Store.s(p, "odds"));
        int pick = st.random.nextInt(sum);
        JsonObject prize = prizes.get(prizes.size() - 1);
        for (JsonObject p : prizes) {
            pick -= DayiApi.num(Store.s(p, "odds"));
            if (pick < 0) {
                prize = p;
                break;
            }
        }
        List<Draw> draws = state(st).draws;
        Draw d = new Draw();
        d.id = String.valueOf(draws.size() + 1);
        d.uid = u.id;
        d.prizeId = Store.s(prize, "id");
        d.createdAt = Store.now();
        d.updatedAt = d.createdAt;
        String type = Store.s(prize, "type");
        d.status = type.equals("3") ? "0" : "1";
        if (type.equals("1")) u.integral += DayiApi.num(Store.s(prize, "nums"));
        draws.add(d);
        String title = Store.s(prize, "title");
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("rid", prize.get("rid").getAsInt());
        m.put("pid", type.equals("0") ? "" : d.id);
        m.put("msg", type.equals("0") ? title : type.equals("1") ? "恭喜您获得" + title + "，已放入您的账户" : "恭喜您获得" + title);
        return m;
    }

    /** List of RecordsBean: the prizes the user won, newest first ("谢谢参与" is no prize). */
    static Object getMyPrize(Req r) throws ApiError {
        Store.User u = r.needUser();
        List<Draw> draws = state(StubServer.store).draws;
        List<Object> out = new ArrayList<>();
        for (int i = draws.size() - 1; i >= 0; i--) {
            if (!draws.get(i).uid.equals(u.id)) continue;
            JsonObject rec = record(draws.get(i));
            if (rec != null) out.add(rec);
        }
        return out;
    }

    /**
     * Fields column_id, id (the draw's pid): claims a material prize for that exam column. No
     * prize on this wheel is a membership, so claiming never changes the user's VIP state.
     */
    static Object getVipPrize(Req r) throws ApiError {
        Store st = StubServer.store;
        Store.User u = r.needUser();
        Draw d = null;
        for (Draw x : state(st).draws) {
            if (x.id.equals(r.p("id")) && x.uid.equals(u.id)) d = x;
        }
        if (d == null) throw new ApiError(201, "奖品不存在");
        if (!prize(d.prizeId).get("type").getAsString().equals("3")) throw new ApiError(201, "该奖品已发放，无需领取");
        if (d.status.equals("1")) throw new ApiError(201, "奖品已领取");
        if (st.byId("columns", r.p("column_id")) == null) throw new ApiError(201, "请选择要领取的考试");
        d.status = "1";
        d.columnId = r.p("column_id");
        d.updatedAt = Store.now();
        return Reply.ok(null, "领取成功");
    }

    private static int drawsLeft(Store.User u) {
        int n = data().getAsJsonObject("lucky").get("daily_draws").getAsInt();
        String today = Store.today();
        for (Draw d : state(StubServer.store).draws) {
            if (d.uid.equals(u.id) && d.createdAt.startsWith(today)) n--;
        }
        return Math.max(0, n);
    }

    private static JsonObject prize(String id) {
        for (JsonObject p : list("prizes")) {
            if (Store.s(p, "id").equals(id)) return p;
        }
        throw new IllegalStateException("no prize " + id);
    }

    /** RecordsBean of a draw, or null for a "谢谢参与" (type 0) spin. */
    private static JsonObject record(Draw d) {
        JsonObject p = prize(d.prizeId);
        if (Store.s(p, "type").equals("0")) return null;
        Store.User u = StubServer.store.users.get(d.uid);
        p.remove("rid");
        p.addProperty("group_id", "0");
        JsonObject o = new JsonObject();
        o.addProperty("id", d.id);
        o.addProperty("lucky_id", d.prizeId);
        o.addProperty("group_id", "0");
        o.addProperty("status", d.status);
        o.addProperty("nickname", u == null ? "" : u.nickname);
        o.addProperty("created_at", d.createdAt);
        o.addProperty("updated_at", d.updatedAt);
        o.add("lucky", p);
        return o;
    }

    // ---- columns and activities ----

    /** List of ColumnListBean: the exam columns of category class_id (all when empty), with their subjects. */
    static Object getColumnList(Req r) {
        Store st = StubServer.store;
        String classId = r.p("class_id");
        List<Object> out = new ArrayList<>();
        for (JsonObject col : st.where("columns", "cate_id", classId.isEmpty() ? null : classId)) {
            String id = Store.s(col, "id");
            List<Object> pub = new ArrayList<>(), own = new ArrayList<>();
            for (JsonObject sub : st.where("subjects", "column_id", id)) {
                Map<String, Object> s = new LinkedHashMap<>();
                s.put("id", DayiApi.num(Store.s(sub, "id")));
                s.put("column_id", DayiApi.num(id));
                s.put("title", Store.s(sub, "title"));
                s.put("ntitle", Store.s(sub, "ntitle"));
                s.put("status", 1);
                s.put("column_name", Store.s(col, "title"));
                (Store.s(sub, "kind").equals("public") ? pub : own).add(s);
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", DayiApi.num(id));
            m.put("par_id", DayiApi.num(Store.s(col, "cate_id")));
            m.put("column_id", DayiApi.num(id));
            m.put("column_name", Store.s(col, "title"));
            m.put("title", Store.s(col, "title"));
            m.put("ntitle", Store.s(col, "ntitle"));
            m.put("thumb", Store.s(col, "thumb"));
            m.put("status", 1);
            m.put("public", pub);
            m.put("subject", own);
            out.add(m);
        }
        return out;
    }

    /**
     * WelfareBean: the activities for column_id and province_id (and those for all), with status
     * from today's date: "0" not started, "1" running, "2" ended.
     */
    static Object getWelfare(Req r) {
        String columnId = r.p("column_id"), province = r.p("province_id"), now = Store.now();
        List<Object> all = new ArrayList<>();
        for (JsonObject a : list("activities")) {
            String c = Store.s(a, "column_id"), p = Store.s(a, "province_id");
            if (!c.equals("0") && !c.equals(columnId)) continue;
            if (!p.equals("0") && !province.isEmpty() && !p.equals(province)) continue;
            String status = now.compareTo(Store.s(a, "stime")) < 0 ? "0" : now.compareTo(Store.s(a, "etime")) > 0 ? "2" : "1";
            a.addProperty("status", status);
            all.add(a);
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("current_page", 1);
        m.put("from", all.isEmpty() ? 0 : 1);
        m.put("to", all.size());
        m.put("last_page", 1);
        m.put("per_page", Math.max(PAGE, all.size()));
        m.put("total", all.size());
        m.put("path", "{base}getWelfare");
        m.put("data", all);
        return m;
    }

    /** A page of PAGE items; MyOrderBean reads the counters as text (asText), ActivityBean as numbers. */
    private static Map<String, Object> page(List<Object> all, int page, boolean asText) {
        List<Object> data = new ArrayList<>();
        for (int i = (page - 1) * PAGE; i < Math.min(all.size(), page * PAGE); i++) data.add(all.get(i));
        int last = Math.max(1, (all.size() + PAGE - 1) / PAGE);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("current_page", asText ? String.valueOf(page) : page);
        m.put("last_page", asText ? String.valueOf(last) : last);
        m.put("per_page", PAGE);
        m.put("total", asText ? String.valueOf(all.size()) : all.size());
        m.put("data", data);
        return m;
    }
}
