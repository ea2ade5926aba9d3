/* Part of the stand-in for the app's backend (see StubServer); not the vendor's server. */
package stubserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import stubserver.StubServer.ApiError;
import stubserver.StubServer.Reply;

/**
 * Orders and addresses (issue 12): the user's delivery addresses (at most three, one default),
 * order details and express tracking, paper mail and package deals. Addresses are kept per
 * running store; OrderApi reads the default one through OrderApi.defaultAddress.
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
        OrderApi.defaultAddress = (st, u) -> {
            Address a = defaultOf(u);
            return a == null ? null : a.bean();
        };
    }

    static synchronized State state() {
        Store st = StubServer.store;
        State s = STATES.get(st);
        if (s == null) {
            s = new State();
            STATES.put(st, s);
        }
        return s;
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
}
