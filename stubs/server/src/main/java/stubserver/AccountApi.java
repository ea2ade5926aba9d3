/* Part of the stand-in for the app's backend (see StubServer); not the vendor's server. */
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import stubserver.StubServer.ApiError;
import stubserver.StubServer.Reply;

/** Login (image code, SMS code, WeChat unionid), the account, the config and agreement texts. */
class AccountApi {
    static final long SMS_VALID_MS = 5 * 60 * 1000;

    static void register() {
        StubServer.route("getImageCode", AccountApi::getImageCode);
        StubServer.route("captcha", AccountApi::captcha);
        StubServer.route("getMobileCode", AccountApi::getMobileCode);
        StubServer.route("appMobileLogin", AccountApi::appMobileLogin);
        StubServer.route("getMobileOptions", AccountApi::getMobileOptions);
        StubServer.route("applogin", AccountApi::applogin);
        StubServer.route("getConfig", AccountApi::getConfig);
        StubServer.route("getAgreement", AccountApi::getAgreement);
        StubServer.route("userInfo", AccountApi::userInfo);
        StubServer.route("setUserFrozen", AccountApi::setUserFrozen);
        StubServer.route("getVersion", AccountApi::getVersion);
    }

    /** ImageCodeBean: a new 4-digit image code, its key and the URL of its picture. */
    static Object getImageCode(Req r) {
        Store st = StubServer.store;
        String key = UUID.randomUUID().toString().replace("-", "");
        String text = st.digits(4);
        st.imageCodes.put(key, text);
        System.out.println("Image code " + key + ": " + text);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("sensitive", false);
        m.put("key", key);
        m.put("img", "{base}captcha?key=" + key);
        return m;
    }

    /** The picture of an image code (not an ApiService path: the URL getImageCode hands out). */
    static Object captcha(Req r) throws ApiError {
        String text = StubServer.store.imageCodes.get(r.p("key"));
        if (text == null) throw new ApiError(201, "图形验证码已失效");
        return Reply.raw(Png.digits(text, 6), "image/png");
    }

    /** Fields key (image code key), mobile, code (image code text); sends (logs) an SMS code. */
    static Object getMobileCode(Req r) throws ApiError {
        Store st = StubServer.store;
        String mobile = checkMobile(r.p("mobile"));
        String key = r.p("key");
        String expected = st.imageCodes.get(key);
        if (expected == null) throw new ApiError(201, "图形验证码已失效，请刷新后重试");
        if (!expected.equalsIgnoreCase(r.p("code"))) throw new ApiError(201, "图形验证码错误");
        st.imageCodes.remove(key);
        Store.Sms sms = new Store.Sms();
        sms.code = st.digits(6);
        sms.expires = System.currentTimeMillis() + SMS_VALID_MS;
        st.sms.put(mobile, sms);
        System.out.println("SMS code for " + mobile + ": " + sms.code);
        return Reply.ok(null, "验证码已发送");
    }

    /** Fields mobile, msgcode, userinfo (WeChat profile JSON, optional); data is the new token. */
    static Object appMobileLogin(Req r) throws ApiError {
        Store st = StubServer.store;
        String mobile = checkMobile(r.p("mobile"));
        Store.Sms sms = st.sms.get(mobile);
        if (sms == null) throw new ApiError(201, "请先获取验证码");
        if (System.currentTimeMillis() > sms.expires) {
            st.sms.remove(mobile);
            throw new ApiError(201, "验证码已过期，请重新获取");
        }
        if (!sms.code.equals(r.p("msgcode"))) throw new ApiError(201, "验证码错误");
        st.sms.remove(mobile);
        Store.User u = st.userByMobile(mobile);
        if (u != null && u.frozen) throw new ApiError(201, "该账号已注销，无法登录");
        if (u == null) u = st.newUser(mobile);
        bindWx(u, r.p("userinfo"));
        return Reply.ok(st.issueToken(u), "登录成功");
    }

    /** One-click login by carrier number is not available here: always refused. */
    static Object getMobileOptions(Req r) throws ApiError {
        throw new ApiError(201, "本机号码一键登录不可用，请使用短信验证码登录");
    }

    /** Field unionid: logs in the user bound to this WeChat account; data is the new token. */
    static Object applogin(Req r) throws ApiError {
        Store st = StubServer.store;
        String unionid = r.p("unionid");
        if (unionid.isEmpty()) throw new ApiError(201, "微信授权失败，请重试");
        Store.User u = st.userByUnionid(unionid);
        if (u == null) throw new ApiError(201, "该微信尚未绑定手机号，请先用手机号登录绑定");
        if (u.frozen) throw new ApiError(201, "该账号已注销，无法登录");
        return Reply.ok(st.issueToken(u), "登录成功");
    }

    /** AccountBean: the config texts, with the id and mobile of the user when a token is sent. */
    static Object getConfig(Req r) throws ApiError {
        Store.User u = r.user();
        JsonObject c = StubServer.store.seed.getAsJsonObject("config").deepCopy();
        c.addProperty("id", u == null ? "" : u.id);
        c.addProperty("phone", u == null ? "" : u.mobile);
        return c;
    }

    /** AccountBean: the agreement (xieyi) and privacy (yinsi) texts; no login needed. */
    static Object getAgreement(Req r) {
        return StubServer.store.seed.getAsJsonObject("config").deepCopy();
    }

    /** UserInfoBean of the token's user. */
    static Object userInfo(Req r) throws ApiError {
        Store st = StubServer.store;
        Store.User u = r.needUser();
        int total = 0, right = 0;
        for (Store.Answer a : st.answers) {
            if (!a.uid.equals(u.id)) continue;
            total++;
            if (a.right) right++;
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", u.id);
        m.put("nickname", u.nickname);
        m.put("sex", "0");
        m.put("mobile", u.mobile);
        m.put("headImgUrl", u.headImgUrl);
        m.put("openid", u.openid);
        m.put("unionid", u.unionid);
        m.put("group_id", 0);
        m.put("status", u.status);
        m.put("integral", String.valueOf(u.integral));
        m.put("price", 0.0);
        m.put("freeze", 0.0);
        m.put("ticket", "0");
        m.put("invite", "YT" + u.id);
        m.put("vip_status", u.vipStatus);
        m.put("vip_etime", u.vipEtime);
        m.put("vip_title", u.vipStatus.equals("3") ? "PLUS会员" : u.vipStatus.equals("1") ? "VIP会员" : "");
        m.put("v_rang", 0);
        m.put("p_rang", total == 0 ? 0 : right * 100 / total);
        m.put("p_total", String.valueOf(total));
        m.put("p_right", String.valueOf(right));
        m.put("created_at", u.createdAt);
        m.put("updated_at", u.createdAt);
        return m;
    }

    /** Closes (freezes) the token's user: its tokens stop working and it can no longer log in. */
    static Object setUserFrozen(Req r) throws ApiError {
        Store.User u = r.needUser();
        u.frozen = true;
        u.status = "0";
        StubServer.store.revokeTokens(u);
        return Reply.ok(null, "账号已注销");
    }

    /** VersionBean: the latest build the server offers. */
    static Object getVersion(Req r) {
        return StubServer.store.seed.getAsJsonObject("version").deepCopy();
    }

    private static String checkMobile(String mobile) throws ApiError {
        if (!mobile.matches("1[3-9]\\d{9}")) throw new ApiError(201, "请输入正确的手机号");
        return mobile;
    }

    /** Takes nickname, head image and ids from a WeChat profile sent with the login, if any. */
    private static void bindWx(Store.User u, String userinfo) {
        if (userinfo.isEmpty()) return;
        try {
            JsonElement e = JsonParser.parseString(userinfo);
            if (!e.isJsonObject()) return;
            JsonObject o = e.getAsJsonObject();
            if (!Store.s(o, "unionid").isEmpty()) u.unionid = Store.s(o, "unionid");
            if (!Store.s(o, "openid").isEmpty()) u.openid = Store.s(o, "openid");
            if (!Store.s(o, "nickname").isEmpty()) u.nickname = Store.s(o, "nickname");
            if (!Store.s(o, "headimgurl").isEmpty()) u.headImgUrl = Store.s(o, "headimgurl");
        } catch (RuntimeException ignored) {
            // not a profile: the login goes on without it
        }
    }
}
