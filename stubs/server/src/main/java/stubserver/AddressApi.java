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
 * Orders and addresses: the user's delivery addresses (at most three, one default),
 * order details and express tracking, paper mail and package deals. Addresses are kept per
 * running store; OrderApi reads the default one through OrderApi.defaultAddress. orders.json
 * holds the courier, the paper documents of each package and the prices of the 10+3 deal.
 * What is mailed ships once paid (nothing here pays): a mailed goods order to the address it was
 * ordered with, a paid package's paper documents to the user's default address.
 */
class AddressApi {
    static final int MAX_ADDRESSES = 3;

    private static final Map<Store, State> STATES = new WeakHashMap<>();

    static class State {
        final List<Address> addresses = new ArrayList<>();
        int nextId = 1;
    }

    /** One delivery address (AddressBean's fields). */
    static class Address {
        String id, uid, truename, phone, province, city, area, address, isDefault = "0", createdAt, updatedAt;

        Map<String, Object> bean() {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", id);
            m.put("uid", uid);
            m.put("truename", truename);
            m.put("phone", phone);
            m.put("province_id", "");
            m.put("city_id", "");
            m.put("area_id", "");
            m.put("address", address);
            m.put("is_default", isDefault);
            m.put("created_at", createdAt);
            m.put("updated_at", updatedAt);
            m.put("province_name", province);
            m.put("city_name", city);
            m.put("area_name", area);
            return m;
        }
    }

    static void register() {
        StubServer.route("address", AddressApi::address);
        StubServer.route("adredit", AddressApi::adredit);
        StubServer.route("adrdel", AddressApi::adrdel);
        StubServer.route("adrdefault", AddressApi::adrdefault);
        StubServer.route("getOrderDetail", AddressApi::getOrderDetail);
        StubServer.route("getExpress", AddressApi::getExpress);
        StubServer.route("getDocuments", AddressApi::getDocuments);
        StubServer.route("getTenAndOne", AddressApi::getTenAndOne);
        StubServer.route("getAppTenAndOne", AddressApi::getAppTenAndOne);
        OrderApi.defaultAddress = (st, u) -> {
            Address a = defaultOf(u);
            return a == null ? null : a.bean();
        };
    }

    static synchronized State state() {
        return STATES.computeIfAbsent(StubServer.store, k -> new State());
    }

    static List<Address> of(Store.User u) {
        List<Address> out = new ArrayList<>();
        for (Address a : state().addresses) if (a.uid.equals(u.id)) out.add(a);
        return out;
    }

    static Address defaultOf(Store.User u) {
        for (Address a : of(u)) if (a.isDefault.equals("1")) return a;
        return null;
    }

    static Address own(Store.User u, String id) throws ApiError {
        for (Address a : of(u)) if (a.id.equals(id)) return a;
        throw new ApiError(201, "地址不存在");
    }

    static void makeDefault(Store.User u, Address chosen) {
        for (Address a : of(u)) a.isDefault = a == chosen ? "1" : "0";
    }

    /** List<AddressBean>: the user's addresses in the order they were added. */
    static Object address(Req r) throws ApiError {
        List<Object> out = new ArrayList<>();
        for (Address a : of(r.needUser())) out.add(a.bean());
        return out;
    }

    /**
     * Adds (id empty) or edits the user's address id: name, mobile (11 digits), region (province,
     * city, area) and detaileAddress are required. is_default "1" makes it the only default; the
     * user's first address is the default whatever is sent.
     */
    static Object adredit(Req r) throws ApiError {
        Store.User u = r.needUser();
        String name = r.p("name"), mobile = r.p("mobile"), detail = r.p("detaileAddress");
        String province = r.p("province"), city = r.p("city"), area = r.p("area");
        if (name.isEmpty()) throw new ApiError(201, "请填写收货人姓名");
        if (mobile.isEmpty()) throw new ApiError(201, "请填写手机号码");
        if (!mobile.matches("1\\d{10}")) throw new ApiError(201, "手机号码格式不正确");
        if (province.isEmpty() || province.equals("null")) throw new ApiError(201, "请选择所在地区");
        if (detail.isEmpty()) throw new ApiError(201, "请填写详细地址");
        Address a;
        if (r.p("id").isEmpty()) {
            if (of(u).size() >= MAX_ADDRESSES) throw new ApiError(201, "地址最多填写三个！");
            a = new Address();
            a.id = String.valueOf(state().nextId++);
            a.uid = u.id;
            a.createdAt = Store.now();
            state().addresses.add(a);
        } else {
            a = own(u, r.p("id"));
        }
        a.truename = name;
        a.phone = mobile;
        a.province = province;
        a.city = city.equals("null") ? "" : city;
        a.area = area.equals("null") ? "" : area;
        a.address = detail;
        a.updatedAt = Store.now();
        if (r.p("is_default").equals("1") || defaultOf(u) == null) {
            makeDefault(u, a);
        } else if (a.isDefault.equals("1") && of(u).size() > 1) {
            // Unticking the default hands it to the user's first other address.
            a.isDefault = "0";
            for (Address b : of(u)) {
                if (b != a) {
                    b.isDefault = "1";
                    break;
                }
            }
        }
        return Reply.ok(null, "保存成功");
    }

    /** Deletes the user's address id; when it was the default, the first one left becomes it. */
    static Object adrdel(Req r) throws ApiError {
        Store.User u = r.needUser();
        Address a = own(u, r.p("id"));
        state().addresses.remove(a);
        List<Address> left = of(u);
        if (a.isDefault.equals("1") && !left.isEmpty()) left.get(0).isDefault = "1";
        return Reply.ok(null, "删除成功");
    }

    /** Makes the user's address id the default, and no other. */
    static Object adrdefault(Req r) throws ApiError {
        Store.User u = r.needUser();
        makeDefault(u, own(u, r.p("id")));
        return Reply.ok(null, "设置成功");
    }

    // ---- orders.json, shipping ----

    static JsonObject data() {
        return Store.file("orders.json");
    }

    static String expressId() {
        return Store.s(data().getAsJsonObject("express"), "id");
    }

    static String expressTitle() {
        return Store.s(data().getAsJsonObject("express"), "title");
    }

    static String expressNo(String key) {
        return Store.s(data().getAsJsonObject("express"), "prefix") + key;
    }

    /** A paid order mailed to an address. */
    static boolean shipped(Store.Order o, OrderApi.Extra e) {
        return e != null && e.address != null && (o.status.equals("1") || o.status.equals("2"));
    }

    static String region(Map<String, Object> a) {
        return a.get("province_name") + "" + a.get("city_name") + a.get("area_name");
    }

    /** OrderDetailsBean of the user's order idNo (its order_sn): courier, number and the address it goes to. */
    static Object getOrderDetail(Req r) throws ApiError {
        Store.Order o = OrderApi.own(r.needUser(), r.p("idNo"));
        OrderApi.Extra e = OrderApi.extras().get(o.sn);
        boolean shipped = shipped(o, e);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("order_sn", o.sn);
        m.put("order_pay", o.sn);
        m.put("express_id", shipped ? expressId() : "");
        m.put("express_no", shipped ? expressNo(o.sn) : "");
        m.put("express_title", shipped ? expressTitle() : "");
        m.put("address_ary", e == null ? null : e.address);
        return m;
    }

    /**
     * List of OrderAddressBean: the tracking steps of express_no, newest first. It is the number
     * of one of the user's shipped orders or paper documents; an unknown number has no steps.
     */
    static Object getExpress(Req r) throws ApiError {
        Store.User u = r.needUser();
        String no = r.p("express_no");
        List<Object> steps = new ArrayList<>();
        for (Store.Order o : StubServer.store.orders) {
            OrderApi.Extra e = OrderApi.extras().get(o.sn);
            if (o.uid.equals(u.id) && shipped(o, e) && expressNo(o.sn).equals(no)) steps.add(step(o.createdAt, e.address));
        }
        Address a = defaultOf(u);
        for (JsonElement d : data().getAsJsonArray("documents")) {
            JsonObject doc = d.getAsJsonObject();
            Store.Order paid = packageOrder(u, Store.s(doc, "pack_id"));
            if (paid != null && a != null && documentNo(u, doc).equals(no)) steps.add(step(paid.createdAt, a.bean()));
        }
        return steps;
    }

    static Map<String, Object> step(String time, Map<String, Object> address) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("areaCode", "");
        m.put("areaName", region(address));
        m.put("ftime", time);
        m.put("status", "揽收");
        m.put("context", "商家已发货，" + expressTitle() + "已揽收，寄往" + region(address));
        m.put("time", time);
        return m;
    }

    /** The user's paid order of package packId, or null. */
    static Store.Order packageOrder(Store.User u, String packId) {
        for (Store.Order o : StubServer.store.orders) {
            if (o.uid.equals(u.id) && o.type.equals("package") && o.itemId.equals(packId) && o.status.equals("1")) return o;
        }
        return null;
    }

    static String documentNo(Store.User u, JsonObject doc) {
        return expressNo(u.id + Store.s(doc, "id"));
    }

    /**
     * DocumentsBean of package id: the package, the user's default address (where its paper goes)
     * and its paper documents; flag 1 with a courier number once the package is paid and an
     * address is set, 0 before.
     */
    static Object getDocuments(Req r) throws ApiError {
        Store st = StubServer.store;
        Store.User u = r.needUser();
        JsonObject p = st.byId("packages", r.p("id"));
        if (p == null) throw new ApiError(201, "套餐不存在");
        String id = Store.s(p, "id");
        Store.Order paid = packageOrder(u, id);
        Address a = defaultOf(u);
        Map<String, Object> pack = new LinkedHashMap<>();
        pack.put("id", Integer.parseInt(id));
        pack.put("title", Store.s(p, "title"));
        pack.put("thumb", Store.s(p, "thumb"));
        pack.put("column_id", Integer.parseInt(Store.s(p, "column_id")));
        pack.put("column_name", CourseApi.name("columns", Store.s(p, "column_id")));
        pack.put("is_buy", paid == null ? 0 : 1);
        pack.put("pack_id", Integer.parseInt(id));
        pack.put("price", Store.s(p, "price"));
        pack.put("postage", "0");
        pack.put("money", OrderApi.money(OrderApi.num(p, "money")));
        pack.put("status", 1);
        pack.put("qrcode", Store.s(data(), "assistant_qrcode"));
        pack.put("created_at", Store.s(p, "created_at"));
        List<Object> docs = new ArrayList<>();
        for (JsonElement d : data().getAsJsonArray("documents")) {
            JsonObject doc = d.getAsJsonObject();
            if (!Store.s(doc, "pack_id").equals(id)) continue;
            boolean sent = paid != null && a != null;
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", doc.get("id").getAsInt());
            m.put("pack_id", doc.get("pack_id").getAsInt());
            m.put("title", Store.s(doc, "title"));
            m.put("sort", doc.get("sort").getAsInt());
            m.put("type", doc.get("type").getAsInt());
            m.put("type_name", Store.s(doc, "type_name"));
            m.put("attrs", "");
            m.put("stime", sent ? paid.createdAt : "");
            m.put("flag", sent ? 1 : 0);
            m.put("status", 1);
            m.put("express", sent ? expressId() : "");
            m.put("express_no", sent ? documentNo(u, doc) : "");
            docs.add(m);
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("pack", pack);
        m.put("address", a == null ? null : a.bean());
        m.put("packAtt", docs);
        return m;
    }

    // ---- the 10+3 deal ----

    /** The 10+3 deal for the chosen subjects of column_id: a price a subject, the printed papers and postage with isPaper "1". */
    static OrderApi.Quote tenAndOne(Req r, StringBuilder names) throws ApiError {
        JsonObject t = data().getAsJsonObject("ten_and_one");
        Store st = StubServer.store;
        if (st.byId("columns", r.p("column_id")) == null) throw new ApiError(201, "请选择考试");
        int n = 0;
        for (String sid : r.p("subject_ids").split(",")) {
            if (sid.trim().isEmpty()) continue;
            JsonObject sub = st.byId("subjects", sid.trim());
            if (sub == null || !Store.s(sub, "column_id").equals(r.p("column_id"))) throw new ApiError(201, "所选科目不存在");
            names.append(names.length() == 0 ? "" : "、").append(Store.s(sub, "title"));
            n++;
        }
        if (n == 0) throw new ApiError(201, "请选择科目");
        boolean paper = r.p("isPaper").equals("1");
        OrderApi.Quote q = new OrderApi.Quote();
        q.price = OrderApi.round(n * OrderApi.num(t, "subject_price") + (paper ? OrderApi.num(t, "paper_price") : 0));
        q.postage = paper ? OrderApi.num(t, "postage") : 0;
        return q;
    }

    /** PaymentBean of the 10+3 deal: its price, postage and the user's default address. */
    static Object getTenAndOne(Req r) throws ApiError {
        Store.User u = r.needUser();
        StringBuilder names = new StringBuilder();
        OrderApi.Quote q = tenAndOne(r, names);
        JsonObject t = data().getAsJsonObject("ten_and_one");
        Map<String, Object> c = new LinkedHashMap<>();
        c.put("title", Store.s(t, "title"));
        c.put("thumb", Store.s(t, "thumb"));
        c.put("column_id", r.p("column_id"));
        c.put("column_name", CourseApi.name("columns", r.p("column_id")));
        c.put("subject_name", names.toString());
        c.put("attr_name", names.toString());
        c.put("is_mail", r.p("isPaper").equals("1") ? "1" : "0");
        c.put("price", OrderApi.money(q.price));
        c.put("postage", OrderApi.money(q.postage));
        c.put("amount", OrderApi.money(q.amount()));
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("postage", OrderApi.money(q.postage));
        Address a = defaultOf(u);
        m.put("address", a == null ? null : a.bean());
        m.put("course", c);
        return m;
    }

    /** WeiXinBean: a new unpaid order of the 10+3 deal; printed papers need one of the user's addresses. */
    static Object getAppTenAndOne(Req r) throws ApiError {
        Store.User u = r.needUser();
        StringBuilder names = new StringBuilder();
        OrderApi.Quote q = tenAndOne(r, names);
        boolean paper = r.p("isPaper").equals("1");
        if (paper && r.p("address_id").isEmpty()) throw new ApiError(201, "请选择收货地址");
        Map<String, Object> address = paper ? own(u, r.p("address_id")).bean() : null;
        String title = Store.s(data().getAsJsonObject("ten_and_one"), "title");
        Store.Order o = StubServer.store.newOrder(u, "tenandone", r.p("column_id"), title, q.amount());
        OrderApi.Extra e = new OrderApi.Extra();
        e.appType = "10";
        e.attrs = r.p("subject_ids");
        e.attrName = names.toString();
        e.addressId = paper ? r.p("address_id") : "";
        e.address = address;
        e.postage = q.postage;
        e.columnName = CourseApi.name("columns", r.p("column_id"));
        OrderApi.extras().put(o.sn, e);
        return OrderApi.payRequest(o);
    }
}
