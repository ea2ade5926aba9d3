/* Part of the stand-in for the app's backend (see StubServer); not the vendor's server. */
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

import stubserver.StubServer.ApiError;
import stubserver.StubServer.Reply;

/**
 * The account's own data (ModifyPasswordActivity): the nickname, and the mobile in two steps -
 * chkUserMobile proves the current one with an SMS code, then setUserMobile sets the new one with
 * a code sent to it (both codes from getMobileCode).
 */
class ProfileApi {
    static final long VERIFIED_MS = 10 * 60 * 1000;
    static final int NICKNAME_MAX = 16;

    /** For each running store: until when each user (id) may set a new mobile after chkUserMobile. */
    private static final Map<Store, Map<String, Long>> VERIFIED = new WeakHashMap<>();

    static void register() {
        StubServer.route("chkUserMobile", ProfileApi::chkUserMobile);
        StubServer.route("setUserMobile", ProfileApi::setUserMobile);
        StubServer.route("setNickname", ProfileApi::setNickname);
    }

    private static Map<String, Long> verified(Store st) {
        Map<String, Long> m = VERIFIED.get(st);
        if (m == null) {
            m = new HashMap<>();
            VERIFIED.put(st, m);
        }
        return m;
    }

    /** Fields mobile (must be the user's own), msgcode: step one of changing the mobile. */
    static Object chkUserMobile(Req r) throws ApiError {
        Store st = StubServer.store;
        Store.User u = r.needUser();
        String mobile = r.p("mobile");
        if (!mobile.equals(u.mobile)) throw new ApiError(201, "手机号与当前账号不一致");
        useSms(mobile, r.p("msgcode"));
        verified(st).put(u.id, System.currentTimeMillis() + VERIFIED_MS);
        return Reply.ok(null, "验证成功");
    }

    /** Fields mobile (the new one), msgcode: step two, after chkUserMobile. */
    static Object setUserMobile(Req r) throws ApiError {
        Store st = StubServer.store;
        Store.User u = r.needUser();
        Long until = verified(st).get(u.id);
        if (until == null || System.currentTimeMillis() > until) throw new ApiError(201, "请先验证原手机号");
        String mobile = r.p("mobile");
        if (!mobile.matches("1[3-9]\\d{9}")) throw new ApiError(201, "请输入正确的手机号");
        if (mobile.equals(u.mobile)) throw new ApiError(201, "新手机号不能与原手机号相同");
        if (st.userByMobile(mobile) != null) throw new ApiError(201, "该手机号已被其他账号使用");
        useSms(mobile, r.p("msgcode"));
        verified(st).remove(u.id);
        u.mobile = mobile;
        return Reply.ok(null, "修改成功");
    }

    /** Field nickname: the user's new name, also shown on the posts and replies already made. */
    static Object setNickname(Req r) throws ApiError {
        Store st = StubServer.store;
        Store.User u = r.needUser();
        String name = r.p("nickname");
        if (name.isEmpty()) throw new ApiError(201, "请输入昵称");
        if (name.codePointCount(0, name.length()) > NICKNAME_MAX) throw new ApiError(201, "昵称不能超过" + NICKNAME_MAX + "个字");
        u.nickname = name;
        for (JsonObject p : st.posts) {
            rename(p, u);
            for (JsonElement c : p.getAsJsonArray("replies")) rename(c.getAsJsonObject(), u);
        }
        return Reply.ok(null, "修改成功");
    }

    private static void rename(JsonObject o, Store.User u) {
        if (Store.s(o, "uid").equals(u.id) && o.has("users")) o.getAsJsonObject("users").addProperty("nickname", u.nickname);
    }

    /** Checks the SMS code last sent to mobile and uses it up, as the login does. */
    private static void useSms(String mobile, String code) throws ApiError {
        Store st = StubServer.store;
        Store.Sms sms = st.sms.get(mobile);
        if (sms == null) throw new ApiError(201, "请先获取验证码");
        if (System.currentTimeMillis() > sms.expires) {
            st.sms.remove(mobile);
            throw new ApiError(201, "验证码已过期，请重新获取");
        }
        if (!sms.code.equals(code)) throw new ApiError(201, "验证码错误");
        st.sms.remove(mobile);
    }
}
