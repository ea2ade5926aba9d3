/* Part of the stand-in for the app's backend (see StubServer); not the vendor's server. */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import stubserver.StubServer.ApiError;
import stubserver.StubServer.Reply;

/**
 * Columns for the assessment screens, the score estimate (估分: estimate papers of course.json
 * over seed questions, scored from the user's stored answers against the questions' stored
 * answers), mock papers (LookYaTi), and the large mock contests (万人模考, course.json
 * "thousands"), ranked from the contest results kept here.
 */
class AssessmentApi {
    static final int RANKS = 50;

    private static final Map<Store, State> STATES = new WeakHashMap<>();

    static class State {
        /** Handed-in estimates, oldest first; one per user and estimate. */
        final List<Result> results = new ArrayList<>();
        /** "uid:eid" to the first index of Store.answers that counts for it (set when cleared). */
        final Map<String, Integer> countFrom = new HashMap<>();
        /**
         * Contest results, oldest first. Written by the contest's hand-in handler (the contest
         * answer screen's group); read here for is_do, score, rank and the ranking.
         */
        final List<ContestResult> contests = new ArrayList<>();
        /** "uid:eid" to the user's marks (question id to answer_status) of an estimate not yet cleared. */
        final Map<String, Map<String, String>> marks = new HashMap<>();
    }

    /** A handed-in estimate. */
    static class Result {
        String uid, eid, columnId, title, createdAt;
        int total, done, radio, checkbox, indefinite, textarea;
        double score, full, radioScore, checkScore, indefiniteScore, textareaScore;
    }

    /** A finished contest paper (contestId: a course.json "thousands" id). */
    static class ContestResult {
        String uid, contestId, createdAt;
        double score;
        long seconds;
        int right, error, total;
    }

    static void register() {
        StubServer.route("getDefaultColumn", AssessmentApi::getDefaultColumn);
        StubServer.route("getAppColumnList", AssessmentApi::getAppColumnList);
        StubServer.route("getEstimate", AssessmentApi::getEstimate);
        StubServer.route("getEstimateDetails", AssessmentApi::getEstimateDetails);
        StubServer.route("setEstimateResult", AssessmentApi::setEstimateResult);
        StubServer.route("setUsersEstimate", AssessmentApi::setUsersEstimate);
        StubServer.route("getUsersResult", AssessmentApi::getUsersResult);
        StubServer.route("setClearEstimate", AssessmentApi::setClearEstimate);
        StubServer.route("getEstimateShare", AssessmentApi::getEstimateShare);
        StubServer.route("getExamList", AssessmentApi::getExamList);
        StubServer.route("getAllSubject", AssessmentApi::getAllSubject);
        StubServer.route("getThousand", AssessmentApi::getThousand);
        StubServer.route("getThousandDetail", AssessmentApi::getThousandDetail);
    }

    static synchronized State state() {
        return STATES.computeIfAbsent(StubServer.store, k -> new State());
    }

    /** The contest results list of the running store, for the contest's hand-in handler. */
    static List<ContestResult> contestResults() {
        return state().contests;
    }

    // ---- columns and subjects ----

    /** DefaultColumnBean: the first exam column on offer (is_put "1") and its category. */
    static Object getDefaultColumn(Req r) throws ApiError {
        for (JsonObject c : StubServer.store.where("columns", "is_put", "1")) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("column_id", Store.s(c, "id"));
            m.put("column_title", Store.s(c, "title"));
            m.put("class_id", Store.s(c, "cate_id"));
            return m;
        }
        throw new ApiError(201, "暂无考试栏目");
    }

    /** List of ColumnListBean: every exam column (id and column_id both the column) with its subjects. */
    static Object getAppColumnList(Req r) {
        Store st = StubServer.store;
        List<Object> out = new ArrayList<>();
        for (JsonObject c : st.where("columns", "id", null)) {
            String id = Store.s(c, "id");
            List<Object> pub = new ArrayList<>(), own = new ArrayList<>();
            for (JsonObject s : st.where("subjects", "column_id", id)) {
                (Store.s(s, "kind").equals("public") ? pub : own).add(subjectRow(s, c));
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", c.get("id").getAsInt());
            m.put("column_id", c.get("id").getAsInt());
            m.put("par_id", c.get("cate_id").getAsInt());
            m.put("title", Store.s(c, "title"));
            m.put("ntitle", Store.s(c, "ntitle"));
            m.put("thumb", Store.s(c, "thumb"));
            m.put("status", 1);
            m.put("sort", c.get("id").getAsInt());
            m.put("public", pub);
            m.put("subject", own);
            out.add(m);
        }
        return out;
    }

    static Map<String, Object> subjectRow(JsonObject s, JsonObject col) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", Integer.parseInt(Store.s(s, "id")));
        m.put("column_id", s.get("column_id").getAsInt());
        m.put("title", Store.s(s, "title"));
        m.put("ntitle", Store.s(s, "ntitle"));
        m.put("type", Store.s(s, "kind").equals("public") ? 1 : 2);
        m.put("status", 1);
        m.put("column_name", col == null ? "" : Store.s(col, "title"));
        return m;
    }

    /** List of ChooseTestTypeBean.TypeBean: the subjects of column_id. */
    static Object getAllSubject(Req r) {
        Store st = StubServer.store;
        JsonObject col = st.byId("columns", r.p("column_id"));
        List<Object> out = new ArrayList<>();
        for (JsonObject s : st.where("subjects", "column_id", r.p("column_id"))) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", Integer.parseInt(Store.s(s, "id")));
            m.put("title", Store.s(s, "title"));
            m.put("ntitle", Store.s(s, "ntitle"));
            m.put("column_name", col == null ? "" : Store.s(col, "title"));
            out.add(m);
        }
        return out;
    }

    /** List of LookYaTiBean: the mock papers (type "3") of column_id, of subject_id unless it is empty or "0". */
    static Object getExamList(Req r) {
        Store st = StubServer.store;
        String sub = r.p("subject_id");
        List<Object> out = new ArrayList<>();
        for (JsonObject p : st.where("papers", "column_id", r.p("column_id"))) {
            if (!Store.s(p, "type").equals("3")) continue;
            if (!sub.isEmpty() && !sub.equals("0") && !sub.equals(Store.s(p, "subject_id"))) continue;
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", Store.s(p, "id"));
            m.put("title", Store.s(p, "title"));
            m.put("column_id", Store.s(p, "column_id"));
            m.put("subject_id", Store.s(p, "subject_id"));
            m.put("column_name", CourseApi.name("columns", Store.s(p, "column_id")));
            m.put("subject_name", CourseApi.name("subjects", Store.s(p, "subject_id")));
            m.put("nums", p.getAsJsonArray("questions").size());
            m.put("is_free", Store.s(p, "is_free"));
            m.put("years", Store.s(p, "year"));
            m.put("times", Store.s(p, "times"));
            m.put("type", 3);
            m.put("status", "1");
            out.add(m);
        }
        return out;
    }

    // ---- score estimate ----

    static JsonObject estimate(String id) throws ApiError {
        JsonObject e = CourseApi.item("estimates", id);
        if (e == null) throw new ApiError(201, "估分试卷不存在");
        return e;
    }

    static List<JsonObject> questions(JsonObject paper) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement q : paper.getAsJsonArray("questions")) {
            JsonObject o = StubServer.store.byId("questions", q.getAsString());
            if (o != null) out.add(o);
        }
        return out;
    }

    /** The user's latest stored answer to each question that counts for estimate eid. */
    static Map<String, Store.Answer> answers(Store.User u, String eid) {
        Map<String, Store.Answer> out = new HashMap<>();
        if (u == null) return out;
        List<Store.Answer> all = StubServer.store.answers;
        Integer from = state().countFrom.get(u.id + ":" + eid);
        for (int i = from == null ? 0 : Math.min(from, all.size()); i < all.size(); i++) {
            Store.Answer a = all.get(i);
            if (a.uid.equals(u.id)) out.put(a.questionId, a);
        }
        return out;
    }

    /** The letters of an answer in order, e.g. "b,a" and "AB" both give "AB". */
    static String letters(String answer) {
        char[] c = answer == null ? new char[0] : answer.toUpperCase().replaceAll("[^A-Z]", "").toCharArray();
        Arrays.sort(c);
        return new String(c);
    }

    /** Right when the stored answer's letters equal the question's; an answer stored without text counts by its flag. */
    static boolean right(JsonObject q, Store.Answer a) {
        if (a.answer == null || a.answer.trim().isEmpty()) return a.right;
        return letters(a.answer).equals(letters(Store.s(q, "answer")));
    }

    /** The result group of a question type: "2" multiple, "4" indefinite, "3" case analysis, others single. */
    static String group(JsonObject q) {
        switch (Store.s(q, "type")) {
            case "2":
                return "checkbox";
            case "4":
                return "indefinite";
            case "3":
                return "textarea";
            default:
                return "radio";
        }
    }

    static Result result(Store.User u, String eid) {
        if (u == null) return null;
        for (Result x : state().results) if (x.uid.equals(u.id) && x.eid.equals(eid)) return x;
        return null;
    }

    static List<Result> resultsOf(String eid) {
        List<Result> out = new ArrayList<>();
        for (Result x : state().results) if (x.eid.equals(eid)) out.add(x);
        return out;
    }

    /** GuFenBean: the subjects of column_id and the estimate papers of subject_id ("0": the first subject). */
    static Object getEstimate(Req r) throws ApiError {
        Store st = StubServer.store;
        Store.User u = r.user();
        String columnId = r.p("column_id");
        JsonObject col = st.byId("columns", columnId);
        if (col == null) throw new ApiError(201, "请先选择考试");
        List<JsonObject> subjects = st.where("subjects", "column_id", columnId);
        List<Object> subjectRows = new ArrayList<>();
        for (JsonObject s : subjects) subjectRows.add(subjectRow(s, col));
        String sub = r.p("subject_id");
        if ((sub.isEmpty() || sub.equals("0")) && !subjects.isEmpty()) sub = Store.s(subjects.get(0), "id");
        List<Object> est = new ArrayList<>();
        for (JsonObject e : CourseApi.list("estimates", "column_id", columnId)) {
            if (!Store.s(e, "subject_id").equals(sub)) continue;
            String eid = Store.s(e, "id");
            List<JsonObject> qs = questions(e);
            Map<String, Store.Answer> given = answers(u, eid);
            Map<String, String> marked = marks(u, eid);
            int done = 0;
            for (JsonObject q : qs) if (given.containsKey(Store.s(q, "id")) || marked.containsKey(Store.s(q, "id"))) done++;
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", eid);
            m.put("title", Store.s(e, "title"));
            m.put("column_id", Integer.parseInt(columnId));
            m.put("subject_id", Integer.parseInt(Store.s(e, "subject_id")));
            m.put("column_name", Store.s(col, "title"));
            m.put("subject_name", CourseApi.name("subjects", Store.s(e, "subject_id")));
            m.put("nums", qs.size());
            m.put("do", done);
            m.put("ending", result(u, eid) != null ? 2 : done > 0 ? 1 : 0);
            m.put("click", resultsOf(eid).size());
            m.put("is_free", 0);
            m.put("price", "0");
            m.put("status", 1);
            m.put("is_estimate", 1);
            est.add(m);
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("subject", subjectRows);
        m.put("estimate", est);
        return m;
    }

    /** GuFenQuestionBan of estimate id: its questions (with the user's latest answer) and counts by type. */
    static Object getEstimateDetails(Req r) throws ApiError {
        Store.User u = r.user();
        JsonObject e = estimate(r.p("id"));
        String eid = Store.s(e, "id");
        Map<String, Store.Answer> given = answers(u, eid);
        Map<String, String> marked = marks(u, eid);
        Map<String, Integer> counts = new HashMap<>();
        JsonArray qs = new JsonArray();
        double full = 0;
        int done = 0;
        for (JsonObject q : questions(e)) {
            counts.merge(group(q), 1, Integer::sum);
            full += q.get("fen").getAsDouble();
            Store.Answer a = given.get(Store.s(q, "id"));
            String mark = marked.get(Store.s(q, "id"));
            if (a != null || mark != null) done++;
            JsonObject o = q.deepCopy();
            o.addProperty("user_answer", a == null || a.answer == null ? "" : a.answer);
            o.addProperty("answer_status", mark == null ? "" : mark);
            qs.add(o);
        }
        JsonObject o = new JsonObject();
        o.addProperty("id", Integer.parseInt(eid));
        o.addProperty("title", Store.s(e, "title"));
        o.addProperty("column_id", Integer.parseInt(Store.s(e, "column_id")));
        o.addProperty("subject_id", Integer.parseInt(Store.s(e, "subject_id")));
        o.addProperty("column_name", CourseApi.name("columns", Store.s(e, "column_id")));
        o.addProperty("subject_name", CourseApi.name("subjects", Store.s(e, "subject_id")));
        o.addProperty("nums", qs.size());
        o.addProperty("doNum", done);
        for (String g : new String[]{"radio", "checkbox", "indefinite", "textarea"}) o.addProperty(g, counts.getOrDefault(g, 0));
        o.addProperty("score", full);
        o.addProperty("status", 1);
        o.add("question", qs);
        return o;
    }

    /**
     * Hands in estimate eid: each question scores by the user's mark (setUsersEstimate), else its
     * points when the user's latest stored answer matches the stored correct answer. Replaces an
     * earlier result of the user.
     */
    static Object setEstimateResult(Req r) throws ApiError {
        Store.User u = r.needUser();
        JsonObject e = estimate(r.p("eid"));
        String eid = Store.s(e, "id");
        Map<String, Store.Answer> given = answers(u, eid);
        Result x = new Result();
        x.uid = u.id;
        x.eid = eid;
        x.columnId = Store.s(e, "column_id");
        x.title = Store.s(e, "title");
        x.createdAt = Store.now();
        for (JsonObject q : questions(e)) {
            double fen = q.get("fen").getAsDouble();
            String g = group(q);
            x.total++;
            x.full += fen;
            if (g.equals("radio")) x.radio++;
            else if (g.equals("checkbox")) x.checkbox++;
            else if (g.equals("indefinite")) x.indefinite++;
            else x.textarea++;
            String mark = marks(u, eid).get(Store.s(q, "id"));
            Store.Answer a = given.get(Store.s(q, "id"));
            if (mark == null && a == null) continue;
            x.done++;
            // The user's own mark counts first: right scores the points, partly right half of them.
            if (mark != null) fen = mark.equals(RIGHT) ? fen : mark.equals(PARTLY) ? fen / 2 : 0;
            if (mark == null && !right(q, a) || fen == 0) continue;
            x.score += fen;
            if (g.equals("radio")) x.radioScore += fen;
            else if (g.equals("checkbox")) x.checkScore += fen;
            else if (g.equals("indefinite")) x.indefiniteScore += fen;
            else x.textareaScore += fen;
        }
        State s = state();
        s.results.removeIf(old -> old.uid.equals(u.id) && old.eid.equals(eid));
        s.results.add(x);
        return Reply.ok(OrderApi.money(x.score), "交卷成功");
    }

    static final String RIGHT = "0", WRONG = "1", PARTLY = "2", UNKNOWN = "3";

    /** The user's marks of estimate eid (question id to answer_status). */
    static Map<String, String> marks(Store.User u, String eid) {
        if (u == null) return new HashMap<>();
        return state().marks.computeIfAbsent(u.id + ":" + eid, k -> new HashMap<>());
    }

    /**
     * Saves the user's mark of question qid of estimate eid: status "0" right, "1" wrong, "2"
     * partly right (a multiple or indefinite choice only), "3" not known. The hand-in scores it
     * from the question's points; the score sent is not taken.
     */
    static Object setUsersEstimate(Req r) throws ApiError {
        Store.User u = r.needUser();
        JsonObject e = estimate(r.p("eid"));
        JsonObject q = null;
        for (JsonObject x : questions(e)) if (Store.s(x, "id").equals(r.p("qid"))) q = x;
        if (q == null) throw new ApiError(201, "试题不存在");
        String status = r.p("status");
        if (!Arrays.asList(RIGHT, WRONG, PARTLY, UNKNOWN).contains(status)) throw new ApiError(201, "请选择作答情况");
        if (status.equals(PARTLY) && !group(q).equals("checkbox") && !group(q).equals("indefinite")) {
            throw new ApiError(201, "只有多选题可以选择少选");
        }
        if (result(u, Store.s(e, "id")) != null) throw new ApiError(201, "您已交卷，请重新估分后再作答");
        marks(u, Store.s(e, "id")).put(Store.s(q, "id"), status);
        return Reply.ok(null, "已保存");
    }

    /**
     * GuFenResultBean of the user's estimate eid. The screen shows click + id as the number of
     * participants: id is the user's place in hand-in order, click those who handed in later.
     */
    static Object getUsersResult(Req r) throws ApiError {
        Store.User u = r.needUser();
        String eid = Store.s(estimate(r.p("eid")), "id");
        Result x = result(u, eid);
        if (x == null) throw new ApiError(201, "您还没有交卷");
        List<Result> all = resultsOf(eid);
        int place = all.indexOf(x) + 1;
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", place);
        m.put("click", all.size() - place);
        m.put("uid", x.uid);
        m.put("eid", x.eid);
        m.put("column_id", x.columnId);
        m.put("title", x.title);
        m.put("score", OrderApi.money(x.score));
        m.put("total", OrderApi.money(x.full));
        m.put("ending", "2");
        m.put("do", x.done);
        m.put("doNums", x.done);
        m.put("total_nums", x.total);
        m.put("radio", x.radio);
        m.put("checkbox", x.checkbox);
        m.put("indefinite", x.indefinite);
        m.put("textarea", x.textarea);
        m.put("radio_score", x.radioScore);
        m.put("check_score", x.checkScore);
        m.put("indefinite_score", x.indefiniteScore);
        m.put("textarea_score", x.textareaScore);
        m.put("created_at", x.createdAt);
        m.put("updated_at", x.createdAt);
        return m;
    }

    /**
     * ClearEsimateBean: drops the user's result of estimate eid and makes only answers stored from
     * now on count for it, so it can be taken again. Answers the dropped result (zeros when none).
     */
    static Object setClearEstimate(Req r) throws ApiError {
        Store.User u = r.needUser();
        JsonObject e = estimate(r.p("eid"));
        String eid = Store.s(e, "id");
        State s = state();
        Result x = result(u, eid);
        s.results.remove(x);
        s.countFrom.put(u.id + ":" + eid, StubServer.store.answers.size());
        s.marks.remove(u.id + ":" + eid);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("uid", u.id);
        m.put("eid", eid);
        m.put("column_id", Store.s(e, "column_id"));
        m.put("title", Store.s(e, "title"));
        m.put("total", x == null ? questions(e).size() : x.total);
        m.put("do", x == null ? 0 : x.done);
        m.put("score", x == null ? "0" : OrderApi.money(x.score));
        m.put("ending", "0");
        m.put("radio_score", x == null ? "0" : OrderApi.money(x.radioScore));
        m.put("check_score", x == null ? "0" : OrderApi.money(x.checkScore));
        m.put("textarea_score", x == null ? "0" : OrderApi.money(x.textareaScore));
        m.put("created_at", x == null ? "" : x.createdAt);
        m.put("updated_at", Store.now());
        return m;
    }

    /** ShareGuFenBean for column_id: course.json's share texts with the column's name. */
    static Object getEstimateShare(Req r) {
        JsonObject o = CourseApi.data().getAsJsonObject("estimate_share").deepCopy();
        String col = CourseApi.name("columns", r.p("column_id"));
        o.addProperty("share_title", Store.s(o, "share_title").replace("{column}", col.isEmpty() ? "考试" : col));
        return o;
    }

    // ---- large mock contests ----

    static JsonObject contest(String id) throws ApiError {
        JsonObject c = CourseApi.item("thousands", id);
        if (c == null) throw new ApiError(201, "模考不存在");
        return c;
    }

    /** The contest's video field (urls: its analysis video's id on the player, urls_time): its own, else papers.json's. */
    static String urls(JsonObject c, String field) {
        JsonObject v = PaperApi.contestVideo(Store.s(c, "id"));
        return !Store.s(c, field).isEmpty() || v == null ? Store.s(c, field) : Store.s(v, field);
    }

    /** "1" not started, "2" ended, "0" running, from the contest's stime and etime. */
    static String started(JsonObject c) {
        try {
            SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            long now = System.currentTimeMillis();
            if (now < f.parse(Store.s(c, "stime")).getTime()) return "1";
            if (now > f.parse(Store.s(c, "etime")).getTime()) return "2";
            return "0";
        } catch (ParseException e) {
            return "2";
        }
    }

    /** The latest result of each user of contest id, best first (score, then less time). */
    static List<ContestResult> ranking(String id) {
        Map<String, ContestResult> latest = new LinkedHashMap<>();
        for (ContestResult x : state().contests) if (x.contestId.equals(id)) latest.put(x.uid, x);
        List<ContestResult> out = new ArrayList<>(latest.values());
        out.sort((a, b) -> a.score != b.score ? Double.compare(b.score, a.score) : Long.compare(a.seconds, b.seconds));
        return out;
    }

    static int rankOf(List<ContestResult> ranking, Store.User u) {
        if (u == null) return 0;
        for (int i = 0; i < ranking.size(); i++) if (ranking.get(i).uid.equals(u.id)) return i + 1;
        return 0;
    }

    static double fullScore(JsonObject c) {
        double full = 0;
        for (JsonObject q : questions(c)) full += q.get("fen").getAsDouble();
        return full;
    }

    static String window(JsonObject c) {
        String s = Store.s(c, "stime"), e = Store.s(c, "etime");
        return (s.length() >= 16 ? s.substring(0, 16) : s) + " 至 " + (e.length() >= 16 ? e.substring(0, 16) : e);
    }

    /** List of WanRenMoKaoBean: the contests of column_id (and subject_id unless empty or "0") with the user's rank and score. */
    static Object getThousand(Req r) throws ApiError {
        Store.User u = r.user();
        String sub = r.p("subject_id");
        List<Object> out = new ArrayList<>();
        for (JsonObject c : CourseApi.list("thousands", "column_id", r.p("column_id"))) {
            if (!sub.isEmpty() && !sub.equals("0") && !sub.equals(Store.s(c, "subject_id"))) continue;
            String id = Store.s(c, "id");
            List<ContestResult> ranking = ranking(id);
            int rank = rankOf(ranking, u);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", id);
            m.put("title", Store.s(c, "title"));
            m.put("desc", Store.s(c, "desc"));
            m.put("column_id", Store.s(c, "column_id"));
            m.put("subject_id", Store.s(c, "subject_id"));
            m.put("urls", urls(c, "urls"));
            m.put("urls_time", urls(c, "urls_time"));
            m.put("stime", Store.s(c, "minutes"));
            m.put("times", window(c));
            m.put("attr", OrderApi.money(fullScore(c)));
            m.put("click", String.valueOf(ranking.size()));
            m.put("is_start", started(c));
            m.put("is_do", rank > 0 ? "1" : "0");
            m.put("rank", rank > 0 ? String.valueOf(rank) : "--");
            m.put("score", rank > 0 ? OrderApi.money(ranking.get(rank - 1).score) : "--");
            m.put("is_free", "0");
            m.put("price", "0");
            m.put("type", "1");
            m.put("status", "1");
            out.add(m);
        }
        return out;
    }

    /** DaSaiBean of contest id: the paper, the user's own rank row (myrank) and the ranking. */
    static Object getThousandDetail(Req r) throws ApiError {
        Store st = StubServer.store;
        Store.User u = r.user();
        JsonObject c = contest(r.p("id"));
        String id = Store.s(c, "id");
        List<ContestResult> ranking = ranking(id);
        int rank = rankOf(ranking, u);
        JsonObject paper = new JsonObject();
        paper.addProperty("id", Integer.parseInt(id));
        paper.addProperty("title", Store.s(c, "title"));
        paper.addProperty("ntitle", Store.s(c, "desc"));
        paper.addProperty("column_id", Integer.parseInt(Store.s(c, "column_id")));
        paper.addProperty("subject_id", Integer.parseInt(Store.s(c, "subject_id")));
        paper.addProperty("urls", urls(c, "urls"));
        paper.addProperty("urls_time", urls(c, "urls_time"));
        paper.addProperty("stime", c.get("minutes").getAsLong());
        paper.addProperty("times", window(c));
        paper.addProperty("attr", (int) Math.round(fullScore(c)));
        paper.addProperty("count", c.getAsJsonArray("questions").size());
        paper.addProperty("click", ranking.size());
        paper.addProperty("is_start", started(c));
        paper.addProperty("is_do", rank > 0 ? "1" : "0");
        paper.addProperty("is_free", 0);
        paper.addProperty("price", "0");
        paper.addProperty("status", 1);
        paper.addProperty("type", 1);
        Map<String, Object> my = new LinkedHashMap<>();
        my.put("rank", rank > 0 ? String.valueOf(rank) : "--");
        my.put("nickname", u == null ? "未登录" : u.nickname);
        my.put("score", rank > 0 ? OrderApi.money(ranking.get(rank - 1).score) : "0");
        my.put("times", rank > 0 ? ranking.get(rank - 1).seconds : 0L);
        List<Object> ranks = new ArrayList<>();
        for (int i = 0; i < Math.min(RANKS, ranking.size()); i++) {
            ContestResult x = ranking.get(i);
            Store.User who = st.users.get(x.uid);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", i + 1);
            m.put("uid", Integer.parseInt(x.uid));
            m.put("nickname", who == null ? "学员" + x.uid : who.nickname);
            m.put("title", Store.s(c, "title"));
            m.put("column_id", Integer.parseInt(Store.s(c, "column_id")));
            m.put("subject_id", Integer.parseInt(Store.s(c, "subject_id")));
            m.put("score", OrderApi.money(x.score));
            m.put("times", x.seconds);
            m.put("do", x.right + x.error);
            m.put("error", x.error);
            m.put("total", x.total);
            m.put("ending", 1);
            m.put("created_at", x.createdAt);
            ranks.add(m);
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("paper", paper);
        m.put("myrank", my);
        m.put("ranks", ranks);
        return m;
    }
}
