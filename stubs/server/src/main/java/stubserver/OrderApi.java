/* Part of the stand-in for the app's backend (see StubServer); not the vendor's server. */
package stubserver;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.function.BiFunction;

import stubserver.StubServer.ApiError;
import stubserver.StubServer.Reply;

/**
 * Prices, orders and WeChat pay requests for goods, courses, VIP, paid papers, mind maps and
 * predicted papers, and the user's order list. Every order is a Store order; it stays unpaid
 * ("0") until something outside the endpoints marks it paid (StubServer.markOrderPaid, tests
 * only); a cancelled order is "3". The pay requests answered here carry no status, which the
 * goods screen would read as paid.
 */
class OrderApi {
    static final int ORDER_PAGE = 10;

    private static final Map<Store, Map<String, Extra>> EXTRAS = new WeakHashMap<>();

    /**
     * The user's default delivery address (AddressBean fields) or null. Set by whichever group
     * keeps addresses; none here.
     */
    static BiFunction<Store, Store.User, Object> defaultAddress = (st, u) -> null;

    /** What the order list shows beyond Store.Order. */
    static class Extra {
        String appType = "", typeId = "", attrs = "", attrName = "", addressId = "", thumb = "", columnName = "";
        double ticket, postage;
        /** The delivery address as it was when ordered (AddressBean fields); null for goods not mailed. */
        Map<String, Object> address;
    }

    static void register() {
        StubServer.route("getPayPrice", OrderApi::getPayPrice);
        StubServer.route("getBuyCourse", OrderApi::getBuyCourse);
        StubServer.route("getBuyGoods", OrderApi::getBuyGoods);
        StubServer.route("getAppPayGoods", OrderApi::getAppPayGoods);
        StubServer.route("payment/pays", OrderApi::pays);
        StubServer.route("payment/pay_exam", OrderApi::payExam);
        StubServer.route("payment/wxpays", OrderApi::wxpays);
        StubServer.route("payment/nowpays", OrderApi::nowpays);
        StubServer.route("getOrders", OrderApi::getOrders);
        StubServer.route("getPayCancel", OrderApi::getPayCancel);
    }

    static synchronized Map<String, Extra> extras() {
        Store st = StubServer.store;
        Map<String, Extra> m = EXTRAS.get(st);
        if (m == null) {
            m = new HashMap<>();
            EXTRAS.put(st, m);
        }
        return m;
    }

    static double round(double v) {
        return Math.round(v * 100) / 100.0;
    }

    static String money(double v) {
        double r = round(v);
        return r == Math.rint(r) ? String.valueOf((long) r) : String.valueOf(r);
    }

    static double num(JsonObject o, String field) {
        try {
            return Double.parseDouble(Store.s(o, field));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** The chosen options (comma-separated ids) of goods goodsId; each must be one of its options. */
    static List<JsonObject> chosen(String goodsId, String ids) throws ApiError {
        List<JsonObject> out = new ArrayList<>();
        for (String id : ids.split(",")) {
            if (id.trim().isEmpty()) continue;
            JsonObject a = CourseApi.attr(id.trim());
            if (a == null || (goodsId != null && !Store.s(a, "goods_id").equals(goodsId))) throw new ApiError(201, "所选科目不存在");
            out.add(a);
        }
        return out;
    }

    /** A priced goods order before it is made: the goods price (options or money), coupon, postage. */
    static class Quote {
        JsonObject goods;
        List<JsonObject> attrs;
        double price, ticket, postage;

        double amount() {
            return round(Math.max(0, price - ticket) + postage);
        }

        String attrName() {
            StringBuilder b = new StringBuilder();
            for (JsonObject a : attrs) b.append(b.length() == 0 ? "" : "、").append(Store.s(a, "title"));
            return b.toString();
        }
    }

    /** Options chosen: their prices; none: money (discounted) or, for type "1", the original price. */
    static Quote quote(Store.User u, String goodsId, String attrIds, String type) throws ApiError {
        Quote q = new Quote();
        q.goods = CourseApi.goods(goodsId);
        q.attrs = chosen(Store.s(q.goods, "id"), attrIds);
        if (!q.attrs.isEmpty()) {
            for (JsonObject a : q.attrs) q.price += num(a, "price");
        } else {
            q.price = num(q.goods, type.equals("1") ? "price" : "money");
        }
        q.price = round(q.price);
        q.ticket = Math.min(q.price, CourseApi.validTicket(u, Store.s(q.goods, "id")));
        q.postage = num(q.goods, "postage");
        return q;
    }

    /** PayPriceBean of the chosen options ids: price after the user's coupon and the original yprice. */
    static Object getPayPrice(Req r) throws ApiError {
        Store.User u = r.user();
        List<JsonObject> attrs = chosen(null, r.p("ids"));
        double price = 0, yprice = 0;
        String goodsId = null;
        for (JsonObject a : attrs) {
            if (goodsId != null && !goodsId.equals(Store.s(a, "goods_id"))) throw new ApiError(201, "所选科目不属于同一商品");
            goodsId = Store.s(a, "goods_id");
            price += num(a, "price");
            yprice += num(a, "yprice");
        }
        if (goodsId != null) price = Math.max(0, price - CourseApi.validTicket(u, goodsId));
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("price", round(price));
        m.put("yprice", round(yprice));
        return m;
    }

    /** PaymentBean of the goods id with the chosen options attrs: price, coupon, postage, address. */
    static Object getBuyGoods(Req r) throws ApiError {
        Store st = StubServer.store;
        Store.User u = r.needUser();
        Quote q = quote(u, r.p("id"), r.p("attrs"), "2");
        JsonObject g = q.goods;
        JsonObject c = new JsonObject();
        c.addProperty("id", Store.s(g, "id"));
        c.addProperty("title", Store.s(g, "title"));
        c.addProperty("thumb", Store.s(g, "thumb"));
        c.addProperty("column_id", Store.s(g, "column_id"));
        c.addProperty("subject_id", Store.s(g, "subject_id"));
        c.addProperty("column_name", CourseApi.name("columns", Store.s(g, "column_id")));
        c.addProperty("subject_name", CourseApi.name("subjects", Store.s(g, "subject_id")));
        c.addProperty("is_mail", Store.s(CourseApi.extra(Store.s(g, "id")), "is_mail").equals("1") ? "1" : "0");
        c.addProperty("attr_name", q.attrName());
        c.addProperty("price", money(q.price));
        c.addProperty("tickets", q.ticket);
        c.addProperty("money", money(q.ticket));
        c.addProperty("amount", money(q.amount()));
        c.addProperty("postage", money(q.postage));
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("postage", money(q.postage));
        m.put("address", defaultAddress.apply(st, u));
        m.put("course", c);
        return m;
    }

    /** PaymentBean of course id: the goods it is sold with, at its price, with the user's coupon as ticket. */
    static Object getBuyCourse(Req r) throws ApiError {
        Store st = StubServer.store;
        Store.User u = r.needUser();
        JsonObject course = CourseApi.course(r.p("id"));
        JsonObject g = CourseApi.goods(Store.s(course, "goods_id"));
        String gid = Store.s(g, "id");
        JsonObject c = new JsonObject();
        c.addProperty("id", Store.s(course, "id"));
        c.addProperty("title", Store.s(course, "title"));
        c.addProperty("thumb", Store.s(g, "thumb"));
        c.addProperty("column_name", CourseApi.name("columns", Store.s(g, "column_id")));
        c.addProperty("subject_name", CourseApi.name("subjects", Store.s(g, "subject_id")));
        c.addProperty("price", money(num(g, "money")));
        c.addProperty("money", Store.s(g, "price"));
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("postage", Store.s(g, "postage"));
        m.put("address", defaultAddress.apply(st, u));
        m.put("course", c);
        double ticket = CourseApi.validTicket(u, gid);
        if (ticket > 0) {
            JsonObject t = new JsonObject();
            t.addProperty("id", gid);
            t.addProperty("title", "专属优惠券");
            t.addProperty("money", money(ticket));
            t.addProperty("etime", CourseApi.ticketDeadline(u, gid));
            t.addProperty("good_ids", gid);
            t.addProperty("status", "1");
            JsonObject tb = new JsonObject();
            tb.addProperty("id", gid);
            tb.addProperty("ticket_id", gid);
            tb.addProperty("course_id", Store.s(course, "id"));
            tb.addProperty("status", "1");
            tb.add("ticket", t);
            m.put("ticket", tb);
        }
        return m;
    }

    /** WeiXinBean: a new unpaid order for the goods (or package) id (options attrs, price type, address_id). */
    static Object getAppPayGoods(Req r) throws ApiError {
        Store.User u = r.needUser();
        Quote q = quote(u, r.p("id"), r.p("attrs"), r.p("type"));
        return goodsOrder(u, q, r.p("address_id"));
    }

    /** WeiXinBean: a new unpaid order for the goods course id is sold with, less the user's coupon. */
    static Object pays(Req r) throws ApiError {
        Store.User u = r.needUser();
        JsonObject course = CourseApi.course(r.p("id"));
        Quote q = quote(u, Store.s(course, "goods_id"), "", "2");
        return goodsOrder(u, q, r.p("address_id"));
    }

    static Object goodsOrder(Store.User u, Quote q, String addressId) throws ApiError {
        String gid = Store.s(q.goods, "id");
        JsonObject x = CourseApi.extra(gid);
        boolean mail = Store.s(x, "is_mail").equals("1");
        if (mail && addressId.isEmpty()) throw new ApiError(201, "请选择收货地址");
        Map<String, Object> address = mail ? AddressApi.own(u, addressId).bean() : null;
        if (!mail && CourseApi.ownsGoods(u, gid)) throw new ApiError(201, "您已购买该课程");
        String kind = q.goods.has("goods") ? "package" : "goods";
        StringBuilder ids = new StringBuilder();
        for (JsonObject a : q.attrs) ids.append(ids.length() == 0 ? "" : ",").append(Store.s(a, "id"));
        // The same unpaid order again (same goods, options, amount, address) is answered, not doubled.
        for (Store.Order o : StubServer.store.orders) {
            Extra e = extras().get(o.sn);
            if (o.uid.equals(u.id) && o.type.equals(kind) && o.itemId.equals(gid) && o.status.equals("0") && e != null
                    && e.attrs.equals(ids.toString()) && e.addressId.equals(mail ? addressId : "") && o.money == q.amount()) {
                return payRequest(o);
            }
        }
        Store.Order o = StubServer.store.newOrder(u, kind, gid, Store.s(q.goods, "title"), q.amount());
        Extra e = new Extra();
        e.appType = kind.equals("package") ? "9" : "7";
        e.typeId = Store.s(q.goods, "type").equals("1") ? "2" : "3";
        e.attrs = ids.toString();
        e.attrName = q.attrName();
        e.addressId = mail ? addressId : "";
        e.thumb = Store.s(q.goods, "thumb");
        e.columnName = CourseApi.name("columns", Store.s(q.goods, "column_id"));
        e.ticket = q.ticket;
        e.postage = q.postage;
        e.address = address;
        extras().put(o.sn, e);
        return payRequest(o);
    }

    /**
     * WeiXinBean: a new unpaid order for one item sold alone: type "1"/"3" a paper, "5" a mind map,
     * "6" a predicted paper (KnowledgeApi), id vid. Only items priced for sale alone (is_free 2)
     * are sold; papers are looked up in the seed, mind maps in home.json (HomeApi).
     */
    static Object payExam(Req r) throws ApiError {
        Store st = StubServer.store;
        Store.User u = r.needUser();
        String type = r.p("type"), id = r.p("vid");
        JsonObject item;
        String kind;
        if (type.equals("1") || type.equals("3")) {
            item = st.byId("papers", id);
            kind = "paper";
        } else if (type.equals("5")) {
            List<JsonObject> maps = HomeApi.homeList("mindmaps", "id", id);
            item = maps.isEmpty() ? null : maps.get(0);
            kind = "mindmap";
        } else if (type.equals("6")) {
            item = CourseApi.item("knowledge", id);
            kind = "knowledge";
        } else {
            throw new ApiError(201, "不支持的购买类型");
        }
        if (item == null) throw new ApiError(201, "资料不存在");
        if (!Store.s(item, "is_free").equals("2") || num(item, "price") <= 0) throw new ApiError(201, "该资料无需单独购买");
        if (st.hasPaid(u, kind, id)) throw new ApiError(201, "您已购买该资料");
        Store.Order o = null;
        for (Store.Order x : st.orders) {
            if (x.uid.equals(u.id) && x.type.equals(kind) && x.itemId.equals(id) && x.status.equals("0")) o = x;
        }
        if (o == null) {
            o = st.newOrder(u, kind, id, Store.s(item, "title"), round(num(item, "price")));
            Extra e = new Extra();
            e.appType = type;
            e.columnName = CourseApi.name("columns", Store.s(item, "column_id"));
            extras().put(o.sn, e);
        }
        return payRequest(o);
    }

    /** WeiXinBean: a new unpaid order for the VIP plan vid (seed vips); paying it makes the user VIP. */
    static Object wxpays(Req r) throws ApiError {
        Store st = StubServer.store;
        Store.User u = r.needUser();
        JsonObject v = st.byId("vips", r.p("vid"));
        if (v == null) throw new ApiError(201, "请选择会员套餐");
        Store.Order o = st.newOrder(u, "vip", Store.s(v, "id"), Store.s(v, "title"), round(num(v, "money")));
        Extra e = new Extra();
        e.appType = "0";
        extras().put(o.sn, e);
        return payRequest(o);
    }

    /** WeiXinBean: the pay request again for the user's unpaid order id (its order_sn). */
    static Object nowpays(Req r) throws ApiError {
        Store.Order o = own(r.needUser(), r.p("id"));
        if (o.status.equals("3")) throw new ApiError(201, "订单已取消");
        if (!o.status.equals("0")) throw new ApiError(201, "订单已支付");
        return payRequest(o);
    }

    /** Cancels the user's unpaid order id (its order_sn). */
    static Object getPayCancel(Req r) throws ApiError {
        Store.Order o = own(r.needUser(), r.p("id"));
        if (!o.status.equals("0")) throw new ApiError(201, o.status.equals("3") ? "订单已取消" : "订单已支付，无法取消");
        o.status = "3";
        return Reply.ok(null, "取消订单成功");
    }

    static Store.Order own(Store.User u, String sn) throws ApiError {
        for (Store.Order o : StubServer.store.orders) {
            if (o.sn.equals(sn) && o.uid.equals(u.id)) return o;
        }
        throw new ApiError(201, "订单不存在");
    }

    /** The pay request of an order: TabApi's fields without status (see the class comment). */
    static Map<String, Object> payRequest(Store.Order o) {
        Map<String, Object> m = TabApi.payRequest(o);
        m.remove("status");
        return m;
    }

    /** The app's order type for a Store order type ("0" question bank, "7" goods, "9" package ...). */
    static String appType(Store.Order o, Extra e) {
        if (e != null && !e.appType.isEmpty()) return e.appType;
        switch (o.type) {
            case "vip":
            case "upgrade":
                return "0";
            case "goods":
                return "7";
            case "package":
                return "9";
            case "mindmap":
                return "5";
            case "knowledge":
                return "6";
            default:
                return "";
        }
    }

    /**
     * MyOrderBean: a page of the user's orders, newest first; type "-1" (or empty) all, "0"
     * unpaid, "1" paid, "2" cancelled.
     */
    static Object getOrders(Req r) throws ApiError {
        Store st = StubServer.store;
        Store.User u = r.needUser();
        String type = r.p("type");
        List<Store.Order> hits = new ArrayList<>();
        for (Store.Order o : st.orders) {
            if (!o.uid.equals(u.id)) continue;
            boolean paid = o.status.equals("1") || o.status.equals("2");
            if (type.equals("0") && !o.status.equals("0")) continue;
            if (type.equals("1") && !paid) continue;
            if (type.equals("2") && !o.status.equals("3")) continue;
            hits.add(o);
        }
        Collections.reverse(hits);
        int page = Math.max(1, r.pInt("page", 1));
        List<Object> data = new ArrayList<>();
        for (Store.Order o : CourseApi.page(hits, page, ORDER_PAGE)) {
            Extra e = extras().get(o.sn);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", o.sn);
            m.put("order_sn", o.sn);
            m.put("out_trade_no", o.sn);
            m.put("order_pay", o.sn);
            m.put("uid", o.uid);
            m.put("type", appType(o, e));
            m.put("type_id", e == null ? "" : e.typeId);
            m.put("item_id", o.itemId);
            m.put("title", o.title);
            m.put("subject", o.title);
            m.put("thumb", e == null ? "" : e.thumb);
            m.put("attr_name", e == null ? "" : e.attrName);
            m.put("column_name", e == null ? "" : e.columnName);
            m.put("money", money(o.money));
            m.put("amount", money(o.money));
            m.put("price", money(o.money));
            m.put("status", o.status);
            m.put("pay_status", o.status.equals("1") ? "1" : "0");
            m.put("paytime", "");
            m.put("address_id", e == null ? "" : e.addressId);
            boolean shipped = AddressApi.shipped(o, e);
            m.put("express_id", shipped ? AddressApi.expressId() : "");
            m.put("express_no", shipped ? AddressApi.expressNo(o.sn) : "");
            m.put("express_title", shipped ? AddressApi.expressTitle() : "");
            m.put("jump_type", 0);
            m.put("created_at", o.createdAt);
            m.put("updated_at", o.createdAt);
            data.add(m);
        }
        int last = Math.max(1, (hits.size() + ORDER_PAGE - 1) / ORDER_PAGE);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("current_page", String.valueOf(page));
        m.put("data", data);
        m.put("from", String.valueOf(data.isEmpty() ? 0 : (page - 1) * ORDER_PAGE + 1));
        m.put("to", String.valueOf((page - 1) * ORDER_PAGE + data.size()));
        m.put("last_page", String.valueOf(last));
        m.put("per_page", ORDER_PAGE);
        m.put("total", String.valueOf(hits.size()));
        m.put("path", "{base}getOrders");
        return m;
    }
}
