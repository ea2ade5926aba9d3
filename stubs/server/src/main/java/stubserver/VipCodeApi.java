/* Part of the stand-in for the app's backend (see StubServer); not the vendor's server. */
package stubserver;

import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import stubserver.StubServer.ApiError;
import stubserver.StubServer.Reply;

/**
 * The VIP page (getVip: the seed's plans, bought through payment/wxpays, which never confirms) and
 * VIP activation codes (兑换码, setActiveVip). The seed holds no code, so every code the app sends is
 * invalid; only a test's own call (addCode) makes a code that activates.
 */
public class VipCodeApi {
    /** The codes of each running store by their text. */
    private static final Map<Store, Map<String, Code>> CODES = new WeakHashMap<>();

    static class Code {
        String columnId, usedBy;
        int days;
    }

    static void register() {
        StubServer.route("setActiveVip", VipCodeApi::setActiveVip);
        StubServer.route("getVip", VipCodeApi::getVip);
    }

    /**
     * VipBean: the VIP plans of column_id (and those for every column, column_id "0") in info, the
     * user's membership, and how many users are members. PLUS is no plan here (the upgrade is
     * payment/getUpgrade), so plus stays empty.
     */
    static Object getVip(Req r) throws ApiError {
        Store st = StubServer.store;
        Store.User u = r.user();
        String columnId = r.p("column_id");
        List<Object> info = new ArrayList<>();
        for (JsonObject v : st.where("vips", "id", null)) {
            String c = Store.s(v, "column_id");
            if (!c.equals("0") && !c.equals(columnId)) continue;
            double money = OrderApi.num(v, "money");
            int days = DayiApi.num(Store.s(v, "days"));
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", Store.s(v, "id"));
            m.put("column_id", c);
            // What the order charges (payment/wxpays takes money); the list price is not shown.
            m.put("price", OrderApi.money(money));
            m.put("money", OrderApi.money(money));
            m.put("title", Store.s(v, "title"));
            m.put("days", String.valueOf(days));
            m.put("avg", days <= 0 ? "0" : OrderApi.money(money / days));
            m.put("status", "1");
            m.put("created_at", "");
            m.put("updated_at", "");
            info.add(m);
        }
        int members = 0;
        for (Store.User x : st.users.values()) {
            if (x.vipStatus.equals("1") || x.vipStatus.equals("3")) members++;
        }
        String status = u == null ? "0" : u.vipStatus;
        Map<String, Object> user = new LinkedHashMap<>();
        user.put("id", u == null ? "" : u.id);
        user.put("nickname", u == null ? "" : u.nickname);
        user.put("headImgUrl", u == null ? "" : u.headImgUrl);
        user.put("status", status);
        user.put("total", String.valueOf(members));
        user.put("etime", status.equals("0") ? "" : u.vipEtime);
        user.put("ptime", status.equals("3") ? u.vipEtime : "");
        user.put("svip", 0.0);
        JsonObject col = st.byId("columns", columnId);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("user", user);
        m.put("column", col == null ? "" : Store.s(col, "title"));
        m.put("info", info);
        m.put("plus", new ArrayList<>());
        return m;
    }

    private static Map<String, Code> codes(Store st) {
        Map<String, Code> m = CODES.get(st);
        if (m == null) {
            m = new HashMap<>();
            CODES.put(st, m);
        }
        return m;
    }

    /** For tests only: adds an unused code giving days of VIP in column_id ("0": any column). */
    public static void addCode(String code, String columnId, int days) {
        synchronized (StubServer.store) {
            Code c = new Code();
            c.columnId = columnId;
            c.days = days;
            codes(StubServer.store).put(code, c);
        }
    }

    /** Fields column_id, code: activates the code for the token's user. */
    static Object setActiveVip(Req r) throws ApiError, ParseException {
        Store.User u = r.needUser();
        String text = r.p("code");
        if (text.isEmpty()) throw new ApiError(201, "请输入兑换码");
        Code c = codes(StubServer.store).get(text);
        if (c == null) throw new ApiError(201, "兑换码无效");
        if (c.usedBy != null) throw new ApiError(201, "兑换码已被使用");
        if (!c.columnId.equals("0") && !c.columnId.equals(r.p("column_id"))) throw new ApiError(201, "该兑换码不适用于当前考试");
        c.usedBy = u.id;
        // A running membership is extended from its end; a PLUS member stays PLUS.
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd");
        String from = u.vipEtime.compareTo(Store.today()) > 0 && !u.vipStatus.equals("2") ? u.vipEtime : Store.today();
        Calendar end = Calendar.getInstance();
        end.setTime(f.parse(from));
        end.add(Calendar.DAY_OF_YEAR, c.days);
        if (!u.vipStatus.equals("3")) u.vipStatus = "1";
        u.vipEtime = f.format(end.getTime());
        return Reply.ok(null, "兑换成功");
    }
}
