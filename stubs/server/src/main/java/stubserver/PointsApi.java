/* Part of the stand-in for the app's backend (see StubServer); not the vendor's server. */
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import stubserver.StubServer.ApiError;
import stubserver.StubServer.Reply;

/**
 * Points exchange and group invites of an item (积分兑换, 邀请好友解锁), and the gift packs
 * (提分礼包, "ytk goods") friends help the user claim. An item is named by type and id as the app
 * sends them: "6" a predicted paper (course.json knowledge), "7" a mind map (home.json mindmaps);
 * points.json holds the items offered for points (their price and invitees needed) and the gift
 * packs. Friends help (助力) in the WeChat mini program, which has no endpoint here, so no record
 * ever gets a helper.
 */
class PointsApi {
    static final int PAGE = 10;

    private static final Map<Store, State> STATES = new WeakHashMap<>();

    static class State {
        final List<Exchange> exchanges = new ArrayList<>();
        final List<Record> records = new ArrayList<>();
    }

    /** Points a user spent on an item. */
    static class Exchange {
        String id, uid, type, itemId, title, createdAt;
        int integral;
    }

    /** A user's claim of a gift pack: helpers are the friends who helped; the address is set once. */
    static class Record {
        String id, uid, goodsId, attrId = "", createdAt;
        final List<String> helpers = new ArrayList<>();
        Map<String, String> address;
    }

    static void register() {
        StubServer.route("getActivityDetails", PointsApi::getActivityDetails);
        StubServer.route("setIntegral", PointsApi::setIntegral);
        StubServer.route("setInvite", PointsApi::setInvite);
        StubServer.route("getYtkGoods", PointsApi::getYtkGoods);
        StubServer.route("getYtkGoodsDetails", PointsApi::getYtkGoodsDetails);
        StubServer.route("setGoodsAddress", PointsApi::setGoodsAddress);
        StubServer.route("getYtkGoodsRecord", PointsApi::getYtkGoodsRecord);
        StubServer.route("getYtkGoodsLogs", PointsApi::getYtkGoodsLogs);
    }

    static synchronized State state() {
        return STATES.computeIfAbsent(StubServer.store, k -> new State());
    }

    /** points.json, read once (it is never written). */
    static JsonObject data() {
        return Store.file("points.json");
    }

    static List<JsonObject> list(String name, String field, String value) {
        return Store.where(data(), name, field, value);
    }

    // ---- items: points exchange and group invites ----

    /** The item of type and id in its own data file, or null. */
    static JsonObject item(String type, String id) {
        List<JsonObject> l = type.equals("6") ? CourseApi.list("knowledge", "id", id)
                : type.equals("7") ? HomeApi.homeList("mindmaps", "id", id) : new ArrayList<>();
        return l.isEmpty() ? null : l.get(0);
    }

    /** The points.json offer of the item, or null when it is not sold for points. */
    static JsonObject offer(String type, String id) {
        for (JsonObject o : list("offers", "id", id)) {
            if (Store.s(o, "type").equals(type)) return o;
        }
        return null;
    }

    /** True when the user has spent points on the item. */
    static boolean exchanged(Store.User u, String type, String id) {
        for (Exchange e : state().exchanges) {
            if (e.uid.equals(u.id) && e.type.equals(type) && e.itemId.equals(id)) return true;
        }
        return false;
    }

    /** The user's group invite for the item, or null. */
    static MineApi.Invite invite(Store.User u, String type, String id) {
        for (MineApi.Invite i : MineApi.state(StubServer.store).invites) {
            if (i.uid.equals(u.id) && i.type.equals(type) && i.pid.equals(id)) return i;
        }
        return null;
    }

    /**
     * Fields id, subject_id, type: JiFenDuiHuanBean of an item offered for points: its price
     * (integral), the invitees that unlock it, how many exchanged it (do), the user's points
     * (total) and group invite id (share, "0" none).
     */
    static Object getActivityDetails(Req r) throws ApiError {
        Store.User u = r.needUser();
        String type = r.p("type"), id = r.p("id");
        JsonObject offer = offer(type, id), item = item(type, id);
        if (offer == null || item == null) throw new ApiError(201, "兑换商品不存在");
        int done = 0;
        for (Exchange e : state().exchanges) {
            if (e.type.equals(type) && e.itemId.equals(id)) done++;
        }
        MineApi.Invite inv = invite(u, type, id);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("subject_name", CourseApi.name("subjects", Store.s(item, "subject_id")));
        m.put("column_name", CourseApi.name("columns", Store.s(item, "column_id")));
        m.put("do", String.valueOf(done));
        m.put("invite", Store.s(offer, "invite"));
        m.put("share", inv == null ? "0" : inv.id);
        m.put("total", String.valueOf(u.integral));
        m.put("integral", Store.s(offer, "integral"));
        m.put("title", Store.s(item, "title"));
        m.put("thumb", Store.s(offer, "thumb"));
        return m;
    }

    /** Fields id, type: spends the item's price from the user's points; too few points, or a second exchange, is refused. */
    static Object setIntegral(Req r) throws ApiError {
        Store.User u = r.needUser();
        String type = r.p("type"), id = r.p("id");
        JsonObject offer = offer(type, id), item = item(type, id);
        if (offer == null || item == null) throw new ApiError(201, "该资料不支持积分兑换");
        if (exchanged(u, type, id)) throw new ApiError(201, "您已兑换过该资料");
        int price = offer.get("integral").getAsInt();
        if (u.integral < price) throw new ApiError(201, "积分不足，还差" + (price - u.integral) + "积分");
        u.integral -= price;
        List<Exchange> all = state().exchanges;
        Exchange e = new Exchange();
        e.id = String.valueOf(all.size() + 1);
        e.uid = u.id;
        e.type = type;
        e.itemId = id;
        e.title = Store.s(item, "title");
        e.integral = price;
        e.createdAt = Store.now();
        all.add(e);
        return Reply.ok(null, "兑换成功");
    }

    /**
     * Fields id, type: YaoQingBean of the user's group invite for the item (made on the first
     * call, full at the invitees the offer or the item names); an item needing none is refused.
     */
    static Object setInvite(Req r) throws ApiError {
        Store st = StubServer.store;
        Store.User u = r.needUser();
        String type = r.p("type"), id = r.p("id");
        JsonObject item = item(type, id), offer = offer(type, id);
        // PointExchangeActivity asks with type "7" on its predicted-paper page too (its id then
        // names a predicted paper), so a type-7 id no mind map has is looked up there.
        if (item == null && type.equals("7")) {
            item = item("6", id);
            offer = offer("6", id);
        }
        if (item == null) throw new ApiError(201, "资料不存在");
        int total = DayiApi.num(Store.s(offer != null ? offer : item, "invite"));
        if (total <= 0) throw new ApiError(201, "该资料无需邀请好友");
        MineApi.Invite inv = invite(u, type, id);
        if (inv == null) {
            List<MineApi.Invite> all = MineApi.state(st).invites;
            inv = new MineApi.Invite();
            inv.id = String.valueOf(all.size() + 1);
            inv.uid = u.id;
            inv.type = type;
            inv.pid = id;
            inv.title = Store.s(item, "title");
            inv.columnId = Store.s(item, "column_id");
            inv.subjectId = Store.s(item, "subject_id");
            inv.total = total;
            inv.createdAt = Store.now();
            all.add(inv);
        }
        JsonObject share = MineApi.data().getAsJsonObject("invite");
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", inv.id);
        m.put("title", Store.s(share, "share_title"));
        m.put("desc", Store.s(share, "share_desc"));
        m.put("qrcode", "{base}img?name=invite_qrcode" + inv.id);
        m.put("thumb", Store.s(share, "share_thumb"));
        return m;
    }

    /** Spends of the user's points, newest first, as the points log reads them (MineMoreApi). */
    static List<Exchange> spends(Store.User u) {
        List<Exchange> out = new ArrayList<>();
        for (Exchange e : state().exchanges) if (e.uid.equals(u.id)) out.add(e);
        Collections.reverse(out);
        return out;
    }

    // ---- gift packs ----

    static JsonObject goods(String id) throws ApiError {
        List<JsonObject> l = list("ytk_goods", "id", id);
        if (l.isEmpty()) throw new ApiError(201, "礼包不存在");
        return l.get(0);
    }

    /** Claims of the option attrId that have an address (sent or to send). */
    static int claimed(String attrId) {
        int n = 0;
        for (Record rec : state().records) if (rec.address != null && rec.attrId.equals(attrId)) n++;
        return n;
    }

    /** The options of a gift pack with nums, the packs claimed, out of total. */
    static List<Map<String, Object>> attrs(JsonObject g) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (JsonElement e : g.getAsJsonArray("attr")) {
            JsonObject a = e.getAsJsonObject();
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", Store.s(a, "id"));
            m.put("goods_id", Store.s(g, "id"));
            m.put("title", Store.s(a, "title"));
            m.put("nums", String.valueOf(claimed(Store.s(a, "id"))));
            m.put("total", Store.s(a, "total"));
            out.add(m);
        }
        return out;
    }

    /** Field column_id: list of BudengleBean, the gift packs of that exam column. */
    static Object getYtkGoods(Req r) {
        List<Object> out = new ArrayList<>();
        for (JsonObject g : list("ytk_goods", "column_id", r.p("column_id"))) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", Store.s(g, "id"));
            m.put("title", Store.s(g, "title"));
            m.put("desc", Store.s(g, "desc"));
            m.put("thumb", Store.s(g, "thumb"));
            m.put("content", Store.s(g, "content"));
            m.put("attr", attrs(g));
            m.put("tags", g.get("tags"));
            out.add(m);
        }
        return out;
    }

    /**
     * Fields goods_id, rid: BudengleDetailsBean of the user's claim rid of the gift pack; with
     * rid empty, the user's claim of it, started on the first look.
     */
    static Object getYtkGoodsDetails(Req r) throws ApiError {
        Store st = StubServer.store;
        Store.User u = r.needUser();
        JsonObject g = goods(r.p("goods_id"));
        Record rec = null;
        for (Record x : state().records) {
            if (!x.uid.equals(u.id) || !x.goodsId.equals(Store.s(g, "id"))) continue;
            if (r.p("rid").isEmpty() || r.p("rid").equals(x.id)) rec = x;
        }
        if (rec == null && !r.p("rid").isEmpty()) throw new ApiError(201, "领取记录不存在");
        if (rec == null) {
            rec = new Record();
            rec.id = String.valueOf(state().records.size() + 1);
            rec.uid = u.id;
            rec.goodsId = Store.s(g, "id");
            rec.createdAt = Store.now();
            state().records.add(rec);
        }
        Map<String, Object> goods = new LinkedHashMap<>();
        for (String f : new String[]{"id", "title", "desc", "thumb", "content"}) goods.put(f, Store.s(g, f));
        Map<String, Object> record = new LinkedHashMap<>(goods);
        record.put("id", rec.id);
        List<Object> share = new ArrayList<>();
        for (String uid : rec.helpers) {
            Store.User h = st.users.get(uid);
            Map<String, Object> s = new LinkedHashMap<>();
            s.put("headImgUrl", h == null ? "" : h.headImgUrl);
            share.add(s);
        }
        List<Map<String, Object>> attrs = attrs(g);
        for (Map<String, Object> a : attrs) a.put("flag", false);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("goods", goods);
        m.put("record", record);
        m.put("address", address(rec));
        m.put("share", share);
        m.put("attrs", attrs);
        return m;
    }

    /** The address of a claim as BAddressBean and WelfareBean.AddressBean read it; all "" before one is sent. */
    static Map<String, String> address(Record rec) {
        Map<String, String> a = new LinkedHashMap<>();
        for (String f : new String[]{"id", "truename", "phone", "province_name", "city_name", "area_name", "address"}) {
            a.put(f, rec.address == null ? "" : rec.address.get(f));
        }
        return a;
    }

    /**
     * Fields id (the gift pack), rid (the claim), attr_id (the option), name, mobile,
     * detaileAddress, province, city, area, address_id: sends the claim's address. Refused until
     * the friends the pack needs have helped, for an option not of the pack or all given out, or
     * a claim already sent.
     */
    static Object setGoodsAddress(Req r) throws ApiError {
        Store.User u = r.needUser();
        JsonObject g = goods(r.p("id"));
        Record rec = null;
        for (Record x : state().records) {
            if (x.id.equals(r.p("rid")) && x.uid.equals(u.id) && x.goodsId.equals(Store.s(g, "id"))) rec = x;
        }
        if (rec == null) throw new ApiError(201, "领取记录不存在");
        if (rec.address != null) throw new ApiError(201, "已提交领取信息，请勿重复提交");
        int last = g.get("invite").getAsInt() - rec.helpers.size();
        if (last > 0) throw new ApiError(201, "还差" + last + "人完成助力");
        Map<String, Object> attr = null;
        for (Map<String, Object> a : attrs(g)) if (a.get("id").equals(r.p("attr_id"))) attr = a;
        if (attr == null) throw new ApiError(201, "请选择科目");
        if (Integer.parseInt((String) attr.get("nums")) >= Integer.parseInt((String) attr.get("total"))) {
            throw new ApiError(201, "该科目礼包已领完");
        }
        if (r.p("name").isEmpty() || r.p("mobile").isEmpty() || r.p("province").isEmpty() || r.p("detaileAddress").isEmpty()) {
            throw new ApiError(201, "请填写完整的收货信息");
        }
        Map<String, String> a = new LinkedHashMap<>();
        a.put("id", r.p("address_id"));
        a.put("truename", r.p("name"));
        a.put("phone", r.p("mobile"));
        a.put("province_name", r.p("province"));
        a.put("city_name", r.p("city"));
        a.put("area_name", r.p("area"));
        a.put("address", r.p("detaileAddress"));
        rec.attrId = r.p("attr_id");
        rec.address = a;
        return Reply.ok(null, "提交成功");
    }

    /**
     * Field page: WelfareBean, a page of the user's gift pack claims, newest first: last the
     * helpers still needed, the address once sent. Nothing here ships a pack, so express_no stays "".
     */
    static Object getYtkGoodsRecord(Req r) throws ApiError {
        Store.User u = r.needUser();
        List<Object> all = new ArrayList<>();
        for (Record rec : state().records) {
            if (!rec.uid.equals(u.id)) continue;
            JsonObject g = goods(rec.goodsId);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", rec.id);
            m.put("goods_id", rec.goodsId);
            m.put("title", Store.s(g, "title"));
            m.put("thumb", Store.s(g, "thumb"));
            m.put("column_id", Store.s(g, "column_id"));
            m.put("last", Math.max(0, g.get("invite").getAsInt() - rec.helpers.size()));
            m.put("address", address(rec));
            m.put("express_id", "");
            m.put("express_no", "");
            m.put("status", rec.address == null ? "0" : "1");
            m.put("created_at", rec.createdAt);
            all.add(m);
        }
        Collections.reverse(all);
        return page(all, r.pInt("page", 1));
    }

    /** Field page: WelfareBean, a page of the friends who helped the user's claims, newest first. */
    static Object getYtkGoodsLogs(Req r) throws ApiError {
        Store st = StubServer.store;
        Store.User u = r.needUser();
        List<Object> all = new ArrayList<>();
        for (Record rec : state().records) {
            if (!rec.uid.equals(u.id)) continue;
            for (String uid : rec.helpers) {
                Store.User h = st.users.get(uid);
                if (h == null) continue;
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("id", rec.id + "-" + uid);
                m.put("goods_id", rec.goodsId);
                m.put("nickname", h.nickname);
                m.put("headImgUrl", h.headImgUrl);
                m.put("created_at", rec.createdAt);
                all.add(m);
            }
        }
        Collections.reverse(all);
        return page(all, r.pInt("page", 1));
    }

    /** A WelfareBean page of PAGE items. */
    private static Map<String, Object> page(List<Object> all, int page) {
        List<Object> data = CourseApi.page(all, page, PAGE);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("current_page", Math.max(1, page));
        m.put("last_page", Math.max(1, (all.size() + PAGE - 1) / PAGE));
        m.put("per_page", PAGE);
        m.put("total", all.size());
        m.put("data", data);
        return m;
    }
}
