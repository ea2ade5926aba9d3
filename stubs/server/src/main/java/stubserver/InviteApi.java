/* Part of the stand-in for the app's backend (see StubServer); not the vendor's server. */
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import stubserver.StubServer.ApiError;
import stubserver.StubServer.Reply;

/**
 * Profile, VIP and invitations: invitations, rankings, earnings. Friends sign up through
 * the WeChat mini program, which this server does not serve, so no user here has invited anyone:
 * the rankings hold the learners and teachers of invite.json, and no user has a rebate, so the
 * balance is 0 and every withdrawal is refused.
 */
class InviteApi {
    private static final Map<Store, List<Record>> RECORDS = new WeakHashMap<>();

    /** A rebate ("0") or a withdrawal ("1") of a user, with its amount in yuan. */
    static class Record {
        String uid, type, title, createdAt;
        BigDecimal price;
    }

    static void register() {
        StubServer.route("getInvite", InviteApi::getInvite);
        StubServer.route("getUserQrcode", InviteApi::getUserQrcode);
        StubServer.route("getRanking", r -> ranking(r, "inviters"));
        StubServer.route("getSaleRanking", r -> ranking(r, "salesmen"));
        StubServer.route("getSalesmanInvite", InviteApi::getSalesmanInvite);
        StubServer.route("getRebate", r -> records(r, "0"));
        StubServer.route("getWithdrawal", r -> records(r, "1"));
        StubServer.route("getApplyMoney", InviteApi::getApplyMoney);
    }

    /** invite.json, read once (it is never written). */
    static JsonObject data() {
        return Store.file("invite.json");
    }

    private static List<Record> records(Store st) {
        List<Record> l = RECORDS.get(st);
        if (l == null) {
            l = new ArrayList<>();
            RECORDS.put(st, l);
        }
        return l;
    }

    /** Rows of a list of invite.json, most invites first, with the counts as text. */
    private static List<Map<String, Object>> ranked(String list) {
        List<JsonObject> all = new ArrayList<>();
        for (JsonElement e : data().getAsJsonArray(list)) all.add(e.getAsJsonObject());
        all.sort((a, b) -> b.get("invite").getAsInt() - a.get("invite").getAsInt());
        List<Map<String, Object>> out = new ArrayList<>();
        for (JsonObject o : all) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("nickname", Store.s(o, "nickname"));
            m.put("username", Store.s(o, "nickname"));
            m.put("headImgUrl", Store.s(o, "headImgUrl"));
            m.put("invite", Store.s(o, "invite"));
            m.put("nums", String.valueOf(out.size() + 1));
            out.add(m);
        }
        return out;
    }

    /**
     * InviteBean: how many friends the user invited (none: see the class comment), the points
     * earned by them (invite_points each), and the invite ranking's leaders.
     */
    static Object getInvite(Req r) throws ApiError {
        r.needUser();
        int nums = 0;
        int per = data().get("per_page").getAsInt();
        List<Map<String, Object>> leaders = ranked("inviters");
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("nums", String.valueOf(nums));
        m.put("integral", String.valueOf(nums * data().get("invite_points").getAsInt()));
        m.put("invite", leaders.subList(0, Math.min(per, leaders.size())));
        return m;
    }

    /** UserQrCodeBean: the picture of the user's invite code, and their name and avatar. */
    static Object getUserQrcode(Req r) throws ApiError {
        Store.User u = r.needUser();
        return MineMoreApi.qrcode(u, "invite" + u.id);
    }

    /** RankListBean: a page of a ranking (learners' invites, or teachers' sign-ups). */
    static Object ranking(Req r, String list) throws ApiError {
        r.needUser();
        int per = data().get("per_page").getAsInt();
        int page = Math.max(1, r.pInt("page", 1));
        List<Map<String, Object>> all = ranked(list);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("data", new ArrayList<>(all.subList(Math.min(all.size(), (page - 1) * per), Math.min(all.size(), page * per))));
        m.put("per_page", per);
        return m;
    }

    /** InvitationBean: the users who signed up with the user's promotion code; none (see the class comment). */
    static Object getSalesmanInvite(Req r) throws ApiError {
        r.needUser();
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("total", 0);
        m.put("per_page", data().get("per_page").getAsInt());
        m.put("data", new ArrayList<>());
        return m;
    }

    /** RebateBean: the user's rebates or withdrawals, newest first, a page at a time, with their total. */
    static Object records(Req r, String type) throws ApiError {
        Store.User u = r.needUser();
        int per = data().get("per_page").getAsInt();
        int page = Math.max(1, r.pInt("page", 1));
        BigDecimal total = BigDecimal.ZERO;
        List<Object> all = new ArrayList<>();
        List<Record> records = records(StubServer.store);
        for (int i = records.size() - 1; i >= 0; i--) {
            Record x = records.get(i);
            if (!x.uid.equals(u.id) || !x.type.equals(type)) continue;
            total = total.add(x.price);
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("title", x.title);
            row.put("created_at", x.createdAt);
            row.put("type", x.type);
            row.put("price", x.price.toPlainString());
            all.add(row);
        }
        Map<String, Object> lists = new LinkedHashMap<>();
        lists.put("per_page", per);
        lists.put("data", new ArrayList<>(all.subList(Math.min(all.size(), (page - 1) * per), Math.min(all.size(), page * per))));
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("total", total.setScale(2).toPlainString());
        m.put("lists", lists);
        return m;
    }

    /** Field money: asks to withdraw that much of the balance (rebates less withdrawals). */
    static Object getApplyMoney(Req r) throws ApiError {
        Store.User u = r.needUser();
        BigDecimal money;
        try {
            money = new BigDecimal(r.p("money"));
        } catch (NumberFormatException e) {
            throw new ApiError(201, "请输入提现金额");
        }
        if (money.signum() <= 0 || money.scale() > 2) throw new ApiError(201, "请输入正确的提现金额");
        BigDecimal balance = BigDecimal.ZERO;
        for (Record x : records(StubServer.store)) {
            if (x.uid.equals(u.id)) balance = x.type.equals("0") ? balance.add(x.price) : balance.subtract(x.price);
        }
        if (money.compareTo(balance) > 0) throw new ApiError(201, "可提现余额不足");
        Record w = new Record();
        w.uid = u.id;
        w.type = "1";
        w.title = "余额提现";
        w.price = money;
        w.createdAt = Store.now();
        records(StubServer.store).add(w);
        return Reply.ok(null, "提现申请已提交");
    }
}
