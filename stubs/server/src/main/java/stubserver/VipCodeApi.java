/* Part of the stand-in for the app's backend (see StubServer); not the vendor's server. */
package stubserver;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

import stubserver.StubServer.ApiError;
import stubserver.StubServer.Reply;

/**
 * VIP activation codes (兑换码, setActiveVip). The seed holds none, so every code the app sends is
 * invalid; only a test's own call (addCode) makes a code that activates.
 */
class VipCodeApi {
    /** The codes of each running store by their text. */
    private static final Map<Store, Map<String, Code>> CODES = new WeakHashMap<>();

    static class Code {
        String columnId, usedBy;
        int days;
    }

    static void register() {
        StubServer.route("setActiveVip", VipCodeApi::setActiveVip);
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
    static void addCode(String code, String columnId, int days) {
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
