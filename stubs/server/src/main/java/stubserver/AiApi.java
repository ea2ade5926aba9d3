/* Part of the stand-in for the app's backend (see StubServer); not the vendor's server. */
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;
import java.util.WeakHashMap;

import stubserver.StubServer.ApiError;

/**
 * The "AI" answers and the daily practice ranking. The AI model service is outside and not here:
 * the stand-in answers plainly from what it stores for what is asked (a question of the bank: its
 * stored answer and analysis; a lesson: its stored facts; a free question of an exam: its
 * subjects, or the analysis of a bank question whose text it quotes), and every answer says so (STAND_IN). Anything
 * else gets a short message that no answer is available. The conversation is kept per user, type
 * and ids.
 */
class AiApi {
    static final int RANKS = 50;
    /** Opens every answer: says who answers and from what. */
    static final String STAND_IN = "（服务器替身回答，非AI模型：以下内容取自题库中存储的资料）<br>";
    static final String NO_ANSWER = "暂无该问题的解答。（服务器替身回答，非AI模型）目前只能为题库中的题目提供标准答案与解析，建议在答疑区向老师提问。";

    private static final Map<Store, State> STATES = new WeakHashMap<>();

    static class State {
        /** "uid|type|ids" to the messages, oldest first. */
        final Map<String, List<Message>> history = new HashMap<>();
        int nextToken = 1;
    }

    static class Message {
        String content, thumb, tokenId;
        int flag;
    }

    static void register() {
        StubServer.route("getEveryRang", AiApi::getEveryRang);
        StubServer.route("getAiHistory", AiApi::getAiHistory);
        StubServer.route("aiDoubaoText", AiApi::aiDoubaoText);
    }

    static synchronized State state() {
        return STATES.computeIfAbsent(StubServer.store, k -> new State());
    }

    /** The explanation of question id from its stored answer and analysis, or null when it is unknown. */
    static String explain(String id) {
        JsonObject q = StubServer.store.byId("questions", id);
        if (q == null) return null;
        String answer = Store.s(q, "answer");
        StringBuilder options = new StringBuilder();
        if (q.has("select_list")) {
            for (JsonElement e : q.getAsJsonArray("select_list")) {
                JsonObject o = e.getAsJsonObject();
                if (answer.contains(Store.s(o, "key"))) {
                    options.append(options.length() == 0 ? "" : "；").append(Store.s(o, "key")).append(". ").append(Store.s(o, "value"));
                }
            }
        }
        return "题目：" + Store.s(q, "title") + "<br>正确答案：" + answer
                + (options.length() == 0 ? "" : "（" + options + "）") + "<br>解析：" + Store.s(q, "desc");
    }

    /** The facts stored on lesson (video) id: its course, duration and teacher; null when it is unknown. */
    static String lesson(String id) {
        for (JsonElement e : CourseApi.data().getAsJsonArray("videos")) {
            JsonObject v = e.getAsJsonObject();
            if (!Store.s(v, "id").equals(id)) continue;
            JsonObject c = StubServer.store.byId("courses", Store.s(v, "course_id"));
            JsonObject t = c == null ? null : StubServer.store.byId("teachers", Store.s(c, "teacher_id"));
            return "本讲：" + Store.s(v, "title") + (c == null ? "" : "<br>所属课程：" + Store.s(c, "title"))
                    + "<br>时长：" + Store.s(v, "duration") + (t == null ? "" : "<br>主讲：" + Store.s(t, "title"))
                    + "<br>讲解内容请以课程视频为准，疑问可在答疑区向老师提问。";
        }
        return null;
    }

    /**
     * About exam columnId: its subjects when txt asks about them ("科目"), else the explanation of
     * the first of its questions whose text holds txt or is held in it; null when none.
     */
    static String find(String columnId, String txt) {
        String t = txt.trim();
        JsonObject column = StubServer.store.byId("columns", columnId);
        if (column != null && t.contains("科目")) {
            StringBuilder b = new StringBuilder(Store.s(column, "title")).append("的考试科目：");
            for (JsonObject s : StubServer.store.where("subjects", "column_id", columnId)) b.append("<br>").append(Store.s(s, "title"));
            return b.toString();
        }
        if (t.length() < 4) return null;
        for (JsonObject s : StubServer.store.where("subjects", "column_id", columnId)) {
            for (JsonObject q : StubServer.store.where("questions", "subject_id", Store.s(s, "id"))) {
                String title = Store.s(q, "title");
                if (title.contains(t) || (title.length() >= 4 && t.contains(title))) return explain(Store.s(q, "id"));
            }
        }
        return null;
    }

    /**
     * AiHistoryBean answering txt about type and ids ("1"-"3" with a question id: the question's
     * answer and analysis; "4" with a lesson id: the lesson's facts; "0" with an exam column id:
     * its subjects or the bank question txt quotes; nothing found: NO_ANSWER). token_id names the conversation; a new one
     * is given when none is sent. The user's message and the answer are kept when logged in.
     */
    static Object aiDoubaoText(Req r) throws ApiError {
        Store.User u = r.user();
        String type = r.p("type"), ids = r.p("ids");
        if (r.p("txt").isEmpty() && r.p("thumb").isEmpty()) throw new ApiError(201, "请输入问题");
        String answer = type.equals("0") ? find(ids, r.p("txt")) : type.equals("4") ? lesson(ids) : explain(ids);
        answer = answer == null ? NO_ANSWER : STAND_IN + answer;
        State s = state();
        String token = r.p("token_id");
        if (token.isEmpty() || token.equals("null")) token = "ai" + (s.nextToken++);
        if (u != null) {
            List<Message> h = s.history.computeIfAbsent(u.id + "|" + type + "|" + ids, k -> new ArrayList<>());
            Message ask = new Message();
            ask.content = r.p("txt");
            ask.thumb = r.p("thumb");
            ask.flag = 0;
            ask.tokenId = token;
            h.add(ask);
            Message reply = new Message();
            reply.content = answer;
            reply.thumb = "";
            reply.flag = 1;
            reply.tokenId = token;
            h.add(reply);
        }
        JsonObject o = new JsonObject();
        o.addProperty("content", answer);
        o.addProperty("desc", answer);
        o.addProperty("thumb", "");
        o.addProperty("flag", 1);
        o.addProperty("token_id", token);
        return o;
    }

    /** List of AiHistoryBean: the user's conversation about type and ids, oldest first; none without a login. */
    static Object getAiHistory(Req r) throws ApiError {
        Store.User u = r.user();
        List<Object> out = new ArrayList<>();
        if (u == null) return out;
        List<Message> h = state().history.get(u.id + "|" + r.p("type") + "|" + r.p("ids"));
        if (h == null) return out;
        for (Message m : h) {
            JsonObject o = new JsonObject();
            o.addProperty("content", m.content);
            o.addProperty("desc", m.flag == 1 ? m.content : "");
            o.addProperty("thumb", m.thumb);
            o.addProperty("flag", m.flag);
            o.addProperty("token_id", m.tokenId);
            out.add(o);
        }
        return out;
    }

    /**
     * RankListBean of daily practice: for each user who answered questions, nums the run of
     * consecutive days with answers up to today (or yesterday) and total the days with answers;
     * users best first, rank the token user's row and level its place ("0": not ranked).
     */
    static Object getEveryRang(Req r) throws ApiError {
        Store st = StubServer.store;
        Store.User me = r.needUser();
        Map<String, TreeSet<String>> days = new HashMap<>();
        for (Store.Answer a : st.answers) {
            if (a.date != null && !a.date.isEmpty()) days.computeIfAbsent(a.uid, k -> new TreeSet<>()).add(a.date);
        }
        List<String[]> rows = new ArrayList<>();
        for (Map.Entry<String, TreeSet<String>> e : days.entrySet()) {
            Store.User u = st.users.get(e.getKey());
            if (u == null) continue;
            rows.add(new String[]{u.id, u.nickname, u.headImgUrl, String.valueOf(streak(e.getValue())), String.valueOf(e.getValue().size())});
        }
        rows.sort((a, b) -> {
            int c = Integer.parseInt(b[3]) - Integer.parseInt(a[3]);
            return c != 0 ? c : Integer.parseInt(b[4]) - Integer.parseInt(a[4]);
        });
        List<Object> users = new ArrayList<>();
        Map<String, Object> mine = null;
        int level = 0;
        for (int i = 0; i < rows.size(); i++) {
            Map<String, Object> m = row(rows.get(i));
            if (i < RANKS) users.add(m);
            if (rows.get(i)[0].equals(me.id)) {
                mine = m;
                level = i + 1;
            }
        }
        if (mine == null) mine = row(new String[]{me.id, me.nickname, me.headImgUrl, "0", "0"});
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("level", String.valueOf(level));
        m.put("rank", mine);
        m.put("users", users);
        return m;
    }

    static Map<String, Object> row(String[] r) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("username", r[1]);
        m.put("nickname", r[1]);
        m.put("headImgUrl", r[2]);
        m.put("nums", r[3]);
        m.put("total", r[4]);
        return m;
    }

    /** Consecutive days (yyyy-MM-dd) ending today, or yesterday when today has none yet. */
    static int streak(TreeSet<String> dates) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd");
        Calendar day = Calendar.getInstance();
        if (!dates.contains(f.format(day.getTime()))) day.add(Calendar.DATE, -1);
        int n = 0;
        while (dates.contains(f.format(day.getTime()))) {
            n++;
            day.add(Calendar.DATE, -1);
        }
        return n;
    }
}
