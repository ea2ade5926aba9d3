/* Part of the stand-in for the app's backend (see StubServer); not the vendor's server. */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

import stubserver.StubServer.ApiError;

/**
 * Question practice: daily, random and smart-paper practice, wrong questions,
 * collections, error reports, questions asked on a question, and the sign-in tasks. Questions are
 * the seed's; practice settings and tasks are in practice.json. Answers go to Store.answers
 * through HomeApi.answer, results to HomeApi's practice records (getResultView shows them); the
 * wrong-question book, sessions, reports and sign-ins are kept here, per running store.
 */
class PracticeApi {
    private static final Map<Store, State> STATES = new WeakHashMap<>();

    static class State {
        final List<Wrong> wrongs = new ArrayList<>();
        /** Answers of a session (daily_id, random_id or autoId) of a user: "uid|session" -> question id -> answer. */
        final Map<String, Map<String, String>> sessions = new HashMap<>();
        /** Where a question was collected from (setCollect's type): "uid|question" -> type. */
        final Map<String, String> collectTypes = new HashMap<>();
        /** Daily practice handed in: "uid|daily_id". */
        final Set<String> dailyDone = new HashSet<>();
        final Map<String, Paper> papers = new LinkedHashMap<>();
        final List<Map<String, Object>> mistakes = new ArrayList<>();
        final List<Map<String, Object>> asks = new ArrayList<>();
        /** Sign-ins ("uid|date") and tasks done ("uid|task|date"). */
        final Set<String> signs = new HashSet<>();
        int next = 1;
    }

    /** An entry of the wrong-question book: the question and the wrong answer given. */
    static class Wrong {
        String id, uid, questionId, subjectId, chapterId, answer, createdAt;
    }

    /** A random round ("7") or a smart paper ("11") of a user: its questions, handed in once ending is "1". */
    static class Paper {
        String id, uid, kind, columnId, subjectId, title, createdAt, ending = "0";
        final List<String> questions = new ArrayList<>();
    }

    static void register() {
        StubServer.route("getEveryDayList", PracticeApi::getEveryDayList);
        StubServer.route("setEverySubmit", PracticeApi::setEverySubmit);
        StubServer.route("setEveryClear", PracticeApi::setEveryClear);
        StubServer.route("getRandomList", PracticeApi::getRandomList);
        StubServer.route("setRandomSubmit", PracticeApi::setRandomSubmit);
        StubServer.route("setRandomClear", PracticeApi::setRandomClear);
        StubServer.route("getRandomUsers", PracticeApi::getRandomUsers);
        StubServer.route("getRandomDetail", PracticeApi::getRandomDetail);
        StubServer.route("auto/getIndex", PracticeApi::autoIndex);
        StubServer.route("auto/setPaper", PracticeApi::autoSetPaper);
        StubServer.route("auto/detail", PracticeApi::autoDetail);
        StubServer.route("auto/beforeSave", PracticeApi::autoBeforeSave);
        StubServer.route("auto/destroy", PracticeApi::autoDestroy);
        StubServer.route("getMyErrorQuestion", PracticeApi::getMyErrorQuestion);
        StubServer.route("getMyQuestionPageQuestion", PracticeApi::getMyErrorQuestion);
        StubServer.route("delMyErrorQuestion", PracticeApi::delMyErrorQuestion);
        StubServer.route("delAllMyErrorQuestion", PracticeApi::delAllMyErrorQuestion);
        StubServer.route("setErrorsQuestion", PracticeApi::setErrorsQuestion);
        StubServer.route("setErrorsQuestions", PracticeApi::setErrorsQuestion);
        StubServer.route("setAddErrors", PracticeApi::setAddErrors);
        StubServer.route("viewPaperErrors", PracticeApi::viewPaperErrors);
        StubServer.route("getUsersErrors", PracticeApi::getUsersErrors);
        StubServer.route("getUsersMorePapers", PracticeApi::getUsersMorePapers);
        StubServer.route("getUserCollectList", PracticeApi::getUserCollectList);
        StubServer.route("clearAllCell", PracticeApi::clearAllCell);
        StubServer.route("setMistake", PracticeApi::setMistake);
        StubServer.route("saveQuestionAsk", PracticeApi::saveQuestionAsk);
        StubServer.route("getQuestionAsk", PracticeApi::getQuestionAsk);
        StubServer.route("aipCover", PracticeApi::aipCover);
        StubServer.route("getIntegralTask", PracticeApi::getIntegralTask);
        StubServer.route("setSign", PracticeApi::setSign);
        StubServer.route("setShare", PracticeApi::setShare);
    }

    static State state() {
        return STATES.computeIfAbsent(StubServer.store, k -> new State());
    }

    /** practice.json, read once (it is never written). */
    static JsonObject data() {
        return Store.file("practice.json");
    }

    static String nextId() {
        return String.valueOf(state().next++);
    }

    static JsonObject question(String id) throws ApiError {
        JsonObject q = StubServer.store.byId("questions", id);
        if (q == null) throw new ApiError(201, "试题不存在");
        return q;
    }

    static JsonArray parseList(Req r) throws ApiError {
        try {
            return JsonParser.parseString(r.p("list").isEmpty() ? "[]" : r.p("list")).getAsJsonArray();
        } catch (RuntimeException e) {
            throw new ApiError(201, "提交的答案格式不正确");
        }
    }

    // ---- sessions: the answers of one daily, random or smart-paper practice ----

    static Map<String, String> session(Store.User u, String id) {
        return state().sessions.computeIfAbsent(u.id + "|" + id, k -> new LinkedHashMap<>());
    }

    /** Keeps an answer of a list screen under its session (HomeApi.saveExerciseRecord calls this). */
    static void keep(Store.User u, String sessionId, JsonObject q, String answer) {
        if (!sessionId.isEmpty()) session(u, sessionId).put(Store.s(q, "id"), answer);
    }

    /**
     * EveryDayQuestionBean of a session: each question with the answer given in it and its mark
     * ("1" right, "0" wrong, "-1" not answered), and the first unanswered one to resume at.
     */
    static Map<String, Object> sessionBean(Store.User u, String sessionId, List<JsonObject> qs) {
        Map<String, String> given = u == null ? new HashMap<>() : session(u, sessionId);
        List<Object> info = new ArrayList<>();
        int lastId = -1;
        for (int i = 0; i < qs.size(); i++) {
            JsonObject q = qs.get(i);
            String id = Store.s(q, "id");
            String a = given.get(id);
            Map<String, Object> full = HomeApi.question(q, u, i + 1, true);
            String mark = a == null ? "-1" : HomeApi.norm(a).equals(HomeApi.norm(Store.s(q, "answer"))) ? "1" : "0";
            full.put("user_answer", a == null ? "" : a);
            full.put("user_answer_right", mark);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", id);
            m.put("qid", id);
            m.put("question_id", id);
            m.put("user_answer", a == null ? "" : a);
            m.put("user_answer_right", mark);
            m.put("question", full);
            info.add(m);
            if (lastId < 0 && a == null) lastId = i;
        }
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("last_id", lastId < 0 ? Math.max(0, qs.size() - 1) : lastId);
        out.put("info", info);
        return out;
    }

    /** Hands in a session: a practice record of kind type with the questions' points scored; its id. */
    static HomeApi.Record handIn(Store.User u, String type, String sessionId, String subjectId, String title, List<JsonObject> qs) throws ApiError {
        Map<String, String> given = session(u, sessionId);
        int done = 0, right = 0;
        double score = 0;
        for (JsonObject q : qs) {
            String a = given.get(Store.s(q, "id"));
            if (a == null || a.isEmpty()) continue;
            done++;
            if (HomeApi.norm(a).equals(HomeApi.norm(Store.s(q, "answer")))) {
                right++;
                score += q.has("fen") ? q.get("fen").getAsDouble() : 1;
            }
        }
        if (done == 0) throw new ApiError(201, "请先作答再提交");
        JsonObject sub = StubServer.store.byId("subjects", subjectId);
        HomeApi.Record rec = HomeApi.newRecord(u, type, sessionId, sub == null ? "" : Store.s(sub, "column_id"), subjectId, title);
        rec.total = qs.size();
        rec.done = done;
        rec.error = done - right;
        rec.score = score == Math.floor(score) ? String.valueOf((int) score) : String.valueOf(score);
        rec.ending = "1";
        rec.status = "1";
        return rec;
    }

    // ---- daily practice ----

    /** The questions of a subject's daily practice on a date: daily_size of them, in turn by the day. */
    static List<JsonObject> dailyQuestions(String subjectId, String date) {
        List<JsonObject> all = StubServer.store.where("questions", "subject_id", subjectId);
        int n = Math.min(data().get("daily_size").getAsInt(), all.size());
        List<JsonObject> out = new ArrayList<>();
        if (all.isEmpty()) return out;
        int start = Math.floorMod(date.hashCode(), all.size());
        for (int i = 0; i < n; i++) out.add(all.get((start + i) % all.size()));
        return out;
    }

    static String dailyId(String subjectId, String date) {
        return subjectId + "-" + date;
    }

    static boolean dailyDone(Store.User u, String dailyId) {
        return u != null && state().dailyDone.contains(u.id + "|" + dailyId);
    }

    /** Days on which the user handed in a daily practice of the subject, and users who did on the date. */
    static int dailyDays(Store.User u, String subjectId) {
        int n = 0;
        if (u == null) return 0;
        for (String k : state().dailyDone) if (k.startsWith(u.id + "|" + subjectId + "-")) n++;
        return n;
    }

    static int dailyUsers(String dailyId) {
        int n = 0;
        for (String k : state().dailyDone) if (k.endsWith("|" + dailyId)) n++;
        return n;
    }

    /**
     * EveryDayBean (HomeApi.getEveryDay answers with this): this week's days (the chosen date
     * flagged), the days the user practised, how many users handed in that day, the user's accuracy
     * that day and everybody's, and whether the day's practice is not started (0), handed in (1) or
     * started (2).
     */
    static Map<String, Object> everyDay(Store.User u, String subject, String date, List<Object> week) {
        String dailyId = dailyId(subject, date);
        List<JsonObject> qs = dailyQuestions(subject, date);
        Map<String, String> given = u == null ? new HashMap<>() : session(u, dailyId);
        int done = 0, right = 0;
        for (JsonObject q : qs) {
            String a = given.get(Store.s(q, "id"));
            if (a == null) continue;
            done++;
            if (HomeApi.norm(a).equals(HomeApi.norm(Store.s(q, "answer")))) right++;
        }
        int allDone = 0, allRight = 0;
        for (Map.Entry<String, Map<String, String>> e : state().sessions.entrySet()) {
            if (!e.getKey().endsWith("|" + dailyId) || !state().dailyDone.contains(e.getKey())) continue;
            for (JsonObject q : qs) {
                String a = e.getValue().get(Store.s(q, "id"));
                if (a == null) continue;
                allDone++;
                if (HomeApi.norm(a).equals(HomeApi.norm(Store.s(q, "answer")))) allRight++;
            }
        }
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("focus", date);
        out.put("total_number", String.valueOf(dailyUsers(dailyId)));
        out.put("count", String.valueOf(dailyDays(u, subject)));
        out.put("daily_id", dailyId);
        out.put("week", week);
        out.put("avg_rang", allDone == 0 ? 0 : Math.round(allRight * 1000.0 / allDone) / 10.0);
        out.put("right_rang", done == 0 ? 0 : Math.round(right * 1000.0 / done) / 10.0);
        out.put("status", dailyDone(u, dailyId) ? 1 : done > 0 ? 2 : 0);
        return out;
    }

    /** EveryDayQuestionBean of the day's practice (the field "date" holds the date, column_id the column). */
    static Object getEveryDayList(Req r) throws ApiError {
        Store.User u = r.needUser();
        String subject = r.p("subject_id");
        String date = r.p("date").isEmpty() ? Store.today() : r.p("date");
        List<JsonObject> qs = dailyQuestions(subject, date);
        if (qs.isEmpty()) throw new ApiError(201, "该科目暂无试题");
        Map<String, Object> out = sessionBean(u, dailyId(subject, date), qs);
        out.put("daily_id", dailyId(subject, date));
        return out;
    }

    static String[] splitDaily(String dailyId) throws ApiError {
        int i = dailyId.indexOf('-');
        if (i <= 0) throw new ApiError(201, "每日一练不存在");
        return new String[]{dailyId.substring(0, i), dailyId.substring(i + 1)};
    }

    /** Hands in the day's practice (id = daily_id): the result's record id, scored from the answers kept. */
    static Object setEverySubmit(Req r) throws ApiError {
        Store.User u = r.needUser();
        String[] sd = splitDaily(r.p("id"));
        HomeApi.Record rec = handIn(u, "5", r.p("id"), sd[0], "每日一练 " + sd[1], dailyQuestions(sd[0], sd[1]));
        state().dailyDone.add(u.id + "|" + r.p("id"));
        return StubServer.Reply.ok(rec.id, "提交成功");
    }

    /** Forgets the user's answers of the day's practice (id = daily_id), to do it again. */
    static Object setEveryClear(Req r) throws ApiError {
        Store.User u = r.needUser();
        splitDaily(r.p("id"));
        state().sessions.remove(u.id + "|" + r.p("id"));
        state().dailyDone.remove(u.id + "|" + r.p("id"));
        return StubServer.Reply.ok(null, "已清除");
    }

    // ---- random practice ----

    static Paper paper(Store.User u, String id, String kind) throws ApiError {
        Paper p = state().papers.get(id);
        if (p == null || !p.uid.equals(u.id) || !p.kind.equals(kind)) throw new ApiError(201, "练习不存在");
        return p;
    }

    static List<JsonObject> questionsOf(Paper p) {
        List<JsonObject> out = new ArrayList<>();
        for (String id : p.questions) {
            JsonObject q = StubServer.store.byId("questions", id);
            if (q != null) out.add(q);
        }
        return out;
    }

    static Paper newPaper(Store.User u, String kind, String columnId, String subjectId, String title) {
        Paper p = new Paper();
        p.id = nextId();
        p.uid = u.id;
        p.kind = kind;
        p.columnId = columnId;
        p.subjectId = subjectId;
        p.title = title;
        p.createdAt = Store.now();
        state().papers.put(p.id, p);
        return p;
    }

    /**
     * EveryDayQuestionBean of a random round of the subject: the one named (random_id), else the
     * user's open round, else a new one of random_size questions drawn at random. Joining the
     * subject's practice room is recorded (getRandom's join_num and is_join).
     */
    static Object getRandomList(Req r) throws ApiError {
        Store.User u = r.needUser();
        String subject = r.p("subject_id");
        Paper p = null;
        if (!r.p("random_id").isEmpty()) {
            p = paper(u, r.p("random_id"), "7");
        } else {
            for (Paper x : state().papers.values()) {
                if (x.uid.equals(u.id) && x.kind.equals("7") && x.subjectId.equals(subject) && x.ending.equals("0")) p = x;
            }
        }
        if (p == null) {
            List<JsonObject> all = StubServer.store.where("questions", "subject_id", subject);
            if (all.isEmpty()) throw new ApiError(201, "该科目暂无试题");
            Collections.shuffle(all, StubServer.store.random);
            p = newPaper(u, "7", r.p("column_id"), subject, "随机练习");
            for (JsonObject q : all.subList(0, Math.min(all.size(), data().get("random_size").getAsInt()))) p.questions.add(Store.s(q, "id"));
        }
        StubServer.store.randomJoins.computeIfAbsent(subject, k -> new HashSet<>()).add(u.id);
        Map<String, Object> out = sessionBean(u, p.id, questionsOf(p));
        out.put("random_id", p.id);
        return out;
    }

    /** Hands in a random round (id = random_id): the result's record id. */
    static Object setRandomSubmit(Req r) throws ApiError {
        Store.User u = r.needUser();
        Paper p = paper(u, r.p("id"), "7");
        HomeApi.Record rec = handIn(u, "7", p.id, p.subjectId, "随机练习", questionsOf(p));
        p.ending = "1";
        return StubServer.Reply.ok(rec.id, "提交成功");
    }

    /** Forgets the answers of a random round (id = random_id), to answer it again. */
    static Object setRandomClear(Req r) throws ApiError {
        Store.User u = r.needUser();
        Paper p = paper(u, r.p("id"), "7");
        state().sessions.remove(u.id + "|" + p.id);
        p.ending = "0";
        return StubServer.Reply.ok(null, "已重置");
    }

    /**
     * RandomUserBean: the users of the column's practice rooms with their answers, right ones and
     * accuracy, last round, its subject and days practised; best accuracy first, 10 a page.
     */
    static Object getRandomUsers(Req r) throws ApiError {
        r.user();
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Store.User x : StubServer.store.users.values()) {
            int total = 0, right = 0;
            Set<String> days = new java.util.TreeSet<>();
            String last = "", subject = "";
            for (Paper p : state().papers.values()) {
                if (!p.uid.equals(x.id) || !p.kind.equals("7")) continue;
                JsonObject sub = StubServer.store.byId("subjects", p.subjectId);
                if (sub == null || !Store.s(sub, "column_id").equals(r.p("column_id"))) continue;
                days.add(p.createdAt.substring(0, 10));
                last = p.createdAt.substring(0, 16);
                subject = Store.s(sub, "title");
                for (JsonObject q : questionsOf(p)) {
                    String a = session(x, p.id).get(Store.s(q, "id"));
                    if (a == null) continue;
                    total++;
                    if (HomeApi.norm(a).equals(HomeApi.norm(Store.s(q, "answer")))) right++;
                }
            }
            if (total == 0) continue;
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("uid", x.id);
            m.put("nickname", x.nickname);
            m.put("headImgUrl", x.headImgUrl);
            m.put("total_question", String.valueOf(total));
            m.put("total_right", String.valueOf(right));
            m.put("total_percent", String.valueOf(right * 100 / total));
            m.put("title", subject);
            m.put("times", last);
            m.put("total_nums", String.valueOf(days.size()));
            rows.add(m);
        }
        rows.sort(Comparator.comparingInt((Map<String, Object> m) -> -Integer.parseInt((String) m.get("total_percent"))));
        int per = 10;
        int page = Math.max(1, r.pInt("page", 1));
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("current_page", page);
        out.put("last_page", Math.max(1, (rows.size() + per - 1) / per));
        out.put("per_page", per);
        out.put("total", rows.size());
        out.put("data", rows.subList(Math.min(rows.size(), (page - 1) * per), Math.min(rows.size(), page * per)));
        return out;
    }

    /** RandomDetailsBean: the subject's practice room: its questions, the user's best score and rounds today. */
    static Object getRandomDetail(Req r) throws ApiError {
        Store.User u = r.user();
        JsonObject sub = StubServer.store.byId("subjects", r.p("subject_id"));
        if (sub == null) throw new ApiError(201, "科目不存在");
        int best = 0, today = 0;
        if (u != null) {
            for (HomeApi.Record rec : HomeApi.state(StubServer.store).records) {
                if (!rec.uid.equals(u.id) || !rec.type.equals("7") || !rec.subjectId.equals(r.p("subject_id"))) continue;
                best = Math.max(best, (int) Double.parseDouble(rec.score));
                if (rec.date.equals(Store.today())) today++;
            }
        }
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("id", Store.s(sub, "id"));
        out.put("title", Store.s(sub, "title"));
        out.put("ntitle", Store.s(sub, "ntitle"));
        out.put("column_id", Store.s(sub, "column_id"));
        out.put("column_name", HomeApi.columnName(Store.s(sub, "column_id")));
        out.put("total", String.valueOf(StubServer.store.where("questions", "subject_id", r.p("subject_id")).size()));
        out.put("status", "1");
        out.put("type", Store.s(sub, "kind"));
        out.put("score", String.valueOf(best));
        out.put("today", String.valueOf(today));
        return out;
    }

    // ---- smart paper ----

    /**
     * AutoIndexBean: the question types the subject has (list; the app offers its own counts of
     * each), the user's open paper ("0" none) and the papers made before, newest first.
     */
    static Object autoIndex(Req r) throws ApiError {
        Store.User u = r.needUser();
        Set<String> kinds = new java.util.TreeSet<>();
        for (JsonObject q : StubServer.store.where("questions", "subject_id", r.p("subject_id"))) kinds.add(Store.s(q, "type"));
        String open = "0";
        List<Object> papers = new ArrayList<>();
        for (Paper p : state().papers.values()) {
            if (!p.uid.equals(u.id) || !p.kind.equals("11") || !p.subjectId.equals(r.p("subject_id"))) continue;
            if (p.ending.equals("0")) open = p.id;
            int right = 0;
            for (JsonObject q : questionsOf(p)) {
                String a = session(u, p.id).get(Store.s(q, "id"));
                if (a != null && HomeApi.norm(a).equals(HomeApi.norm(Store.s(q, "answer")))) right++;
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", p.id);
            m.put("title", p.title);
            m.put("ending", Integer.parseInt(p.ending));
            m.put("column_id", p.columnId);
            m.put("subject_id", p.subjectId);
            m.put("created_at", p.createdAt);
            m.put("total", p.questions.size());
            m.put("right", right);
            papers.add(0, m);
        }
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("autoId", open);
        out.put("types", new ArrayList<>());
        out.put("list", new ArrayList<>(kinds));
        out.put("paper", papers);
        return out;
    }

    /** Makes a paper with up to the chosen number of questions of each type (judge 0, radio 1, ...); AutoPaperBean. */
    static Object autoSetPaper(Req r) throws ApiError {
        Store.User u = r.needUser();
        String[] fields = {"judge", "radio", "checkbox", "textarea", "indefinite", "compatibility"};
        List<JsonObject> all = StubServer.store.where("questions", "subject_id", r.p("subject_id"));
        Paper p = newPaper(u, "11", r.p("column_id"), r.p("subject_id"), r.p("title").isEmpty() ? "智能组卷" : r.p("title"));
        for (int t = 0; t < fields.length; t++) {
            int want = r.pInt(fields[t], 0);
            for (JsonObject q : all) {
                if (want > 0 && Store.s(q, "type").equals(String.valueOf(t))) {
                    p.questions.add(Store.s(q, "id"));
                    want--;
                }
            }
        }
        if (p.questions.isEmpty()) {
            state().papers.remove(p.id);
            throw new ApiError(201, "请选择试题数量");
        }
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("autoId", p.id);
        return out;
    }

    /** EveryDayQuestionBean of a smart paper (autoId), its questions under "lists". */
    static Object autoDetail(Req r) throws ApiError {
        Store.User u = r.needUser();
        Paper p = paper(u, r.p("autoId"), "11");
        Map<String, Object> out = sessionBean(u, p.id, questionsOf(p));
        out.put("lists", out.remove("info"));
        return out;
    }

    /** Saves a smart paper's answers (list = [{examid, answer, status}]); ending "1" hands it in. */
    static Object autoBeforeSave(Req r) throws ApiError {
        Store.User u = r.needUser();
        Paper p = paper(u, r.p("autoId"), "11");
        for (JsonElement e : parseList(r)) {
            JsonObject item = e.getAsJsonObject();
            if (!p.questions.contains(Store.s(item, "examid")) || Store.s(item, "answer").isEmpty()) continue;
            JsonObject q = question(Store.s(item, "examid"));
            HomeApi.answer(u, q, Store.s(item, "answer"));
            keep(u, p.id, q, Store.s(item, "answer"));
        }
        if (r.p("ending").equals("1")) {
            handIn(u, "11", p.id, p.subjectId, p.title, questionsOf(p));
            p.ending = "1";
            return StubServer.Reply.ok(null, "交卷成功");
        }
        return StubServer.Reply.ok(null, "已保存");
    }

    static Object autoDestroy(Req r) throws ApiError {
        Store.User u = r.needUser();
        Paper p = paper(u, r.p("autoId"), "11");
        state().papers.remove(p.id);
        state().sessions.remove(u.id + "|" + p.id);
        return StubServer.Reply.ok(null, "清除成功");
    }

    // ---- the wrong-question book ----

    /** Puts a wrongly answered question in the user's book (HomeApi.answer calls this), or updates its answer. */
    static void addWrong(Store.User u, JsonObject q, String answer) {
        String qid = Store.s(q, "id");
        for (Wrong w : state().wrongs) {
            if (w.uid.equals(u.id) && w.questionId.equals(qid)) {
                w.answer = answer;
                return;
            }
        }
        Wrong w = new Wrong();
        w.id = nextId();
        w.uid = u.id;
        w.questionId = qid;
        w.subjectId = Store.s(q, "subject_id");
        w.chapterId = Store.s(q, "chapter_id");
        w.answer = answer;
        w.createdAt = Store.now();
        state().wrongs.add(w);
    }

    /** How many of these questions are in the user's book. */
    static int wrongCount(Store.User u, List<JsonObject> qs) {
        Set<String> ids = new HashSet<>();
        for (JsonObject q : qs) ids.add(Store.s(q, "id"));
        int n = 0;
        for (Wrong w : state().wrongs) if (u != null && w.uid.equals(u.id) && ids.contains(w.questionId)) n++;
        return n;
    }

    /** ErrorQuestionBean of a question: the item (id, its kind, the user's answer) holding the question in full. */
    static Map<String, Object> item(String id, String type, JsonObject q, Store.User u, int number, String answer) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", id);
        m.put("uid", u.id);
        m.put("type", type);
        m.put("subject_id", Store.s(q, "subject_id"));
        m.put("chapter_id", Store.s(q, "chapter_id"));
        m.put("question_id", Store.s(q, "id"));
        m.put("answer", answer);
        m.put("question", HomeApi.question(q, u, number, true));
        return m;
    }

    /** List of ErrorQuestionBean: the user's wrong questions of a section (id = chapter). */
    static Object getMyErrorQuestion(Req r) throws ApiError {
        Store.User u = r.needUser();
        List<Object> out = new ArrayList<>();
        for (Wrong w : state().wrongs) {
            if (!w.uid.equals(u.id) || !w.chapterId.equals(r.p("id"))) continue;
            JsonObject q = StubServer.store.byId("questions", w.questionId);
            if (q != null) out.add(item(w.id, "0", q, u, out.size() + 1, w.answer));
        }
        return out;
    }

    static Wrong wrong(Store.User u, String id) throws ApiError {
        for (Wrong w : state().wrongs) if (w.id.equals(id) && w.uid.equals(u.id)) return w;
        throw new ApiError(201, "错题不存在");
    }

    static Object delMyErrorQuestion(Req r) throws ApiError {
        Store.User u = r.needUser();
        state().wrongs.remove(wrong(u, r.p("id")));
        return StubServer.Reply.ok(null, "已移除");
    }

    /** Empties the user's book of a subject (subject_id) or of a section (chapter_id). */
    static Object delAllMyErrorQuestion(Req r) throws ApiError {
        Store.User u = r.needUser();
        String subject = r.p("subject_id"), chapter = r.p("chapter_id");
        if (subject.isEmpty() && chapter.isEmpty()) throw new ApiError(201, "请选择要清除的科目");
        state().wrongs.removeIf(w -> w.uid.equals(u.id) && (subject.isEmpty() || w.subjectId.equals(subject))
                && (chapter.isEmpty() || w.chapterId.equals(chapter)));
        return StubServer.Reply.ok(null, "已清除");
    }

    /** A wrong question answered again in the book (id = the entry): the answer is recorded and marked. */
    static Object setErrorsQuestion(Req r) throws ApiError {
        Store.User u = r.needUser();
        Wrong w = wrong(u, r.p("id"));
        Store.Answer a = HomeApi.answer(u, question(w.questionId), r.p("answer").replace(",", ""));
        return StubServer.Reply.ok(null, a.right ? "回答正确" : "回答错误");
    }

    /** Puts a question in the book by hand (qid, answer = the user's answer). */
    static Object setAddErrors(Req r) throws ApiError {
        Store.User u = r.needUser();
        JsonObject q = question(r.p("qid"));
        for (Wrong w : state().wrongs) {
            if (w.uid.equals(u.id) && w.questionId.equals(r.p("qid"))) throw new ApiError(201, "该题已在错题本中");
        }
        addWrong(u, q, r.p("answer").replace(",", ""));
        return StubServer.Reply.ok(null, "已加入错题本");
    }

    /** The questions of a practice record: its chapter's, its paper's or its session's. */
    static List<JsonObject> questionsOf(HomeApi.Record rec) {
        if (rec.type.equals("0")) return HomeApi.questionsOfChapter(rec.itemId);
        if (rec.type.equals("5")) {
            int i = rec.itemId.indexOf('-');
            return i < 0 ? new ArrayList<>() : dailyQuestions(rec.itemId.substring(0, i), rec.itemId.substring(i + 1));
        }
        Paper p = state().papers.get(rec.itemId);
        if (p != null && (rec.type.equals("7") || rec.type.equals("11"))) return questionsOf(p);
        JsonObject paper = StubServer.store.byId("papers", rec.itemId);
        return paper == null ? new ArrayList<>() : HomeApi.questionsOfPaper(paper);
    }

    /** ViewPaperErrorsBean: the questions of a handed-in practice (id = its record) answered wrongly. */
    static Object viewPaperErrors(Req r) throws ApiError {
        Store.User u = r.needUser();
        HomeApi.Record rec = null;
        for (HomeApi.Record x : HomeApi.state(StubServer.store).records) if (x.id.equals(r.p("id")) && x.uid.equals(u.id)) rec = x;
        if (rec == null) throw new ApiError(201, "记录不存在");
        boolean session = rec.type.equals("5") || rec.type.equals("7") || rec.type.equals("11");
        Map<String, String> given = session(u, rec.itemId);
        List<Object> lists = new ArrayList<>();
        for (JsonObject q : questionsOf(rec)) {
            String qid = Store.s(q, "id");
            Store.Answer a = HomeApi.answerOf(u, qid);
            String ans = session ? given.get(qid) : a == null ? null : a.answer;
            if (ans == null || ans.isEmpty() || HomeApi.norm(ans).equals(HomeApi.norm(Store.s(q, "answer")))) continue;
            lists.add(item(qid, rec.type, q, u, lists.size() + 1, ans));
        }
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("id", rec.id);
        out.put("nums", String.valueOf(lists.size()));
        out.put("title", rec.title);
        out.put("type", rec.type);
        out.put("stime", 0);
        out.put("etime", 0);
        out.put("last_id", 0);
        out.put("lists", lists);
        return out;
    }

    /** EveryDayQuestionBean of the user's wrong questions of a subject (CommonAnswerActivity4). */
    static Object getUsersErrors(Req r) throws ApiError {
        Store.User u = r.needUser();
        List<JsonObject> qs = new ArrayList<>();
        for (Wrong w : state().wrongs) {
            if (!w.uid.equals(u.id) || !w.subjectId.equals(r.p("subject_id"))) continue;
            JsonObject q = StubServer.store.byId("questions", w.questionId);
            if (q != null) qs.add(q);
        }
        List<Object> info = new ArrayList<>();
        for (int i = 0; i < qs.size(); i++) {
            Map<String, Object> m = new LinkedHashMap<>();
            Map<String, Object> full = HomeApi.question(qs.get(i), u, i + 1, true);
            m.put("id", full.get("id"));
            m.put("qid", full.get("id"));
            m.put("question_id", full.get("id"));
            m.put("user_answer", "");
            m.put("user_answer_right", "-1");
            full.put("user_answer", "");
            full.put("user_answer_right", "-1");
            m.put("question", full);
            info.add(m);
        }
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("last_id", 0);
        out.put("info", info);
        return out;
    }

    /** List of QuestionRecordBean.DataBean: the user's records of the same practice as record id, newest first. */
    static Object getUsersMorePapers(Req r) throws ApiError {
        Store.User u = r.needUser();
        HomeApi.Record rec = null;
        List<HomeApi.Record> all = HomeApi.state(StubServer.store).records;
        for (HomeApi.Record x : all) if (x.id.equals(r.p("id")) && x.uid.equals(u.id)) rec = x;
        if (rec == null) throw new ApiError(201, "记录不存在");
        List<Object> out = new ArrayList<>();
        for (int i = all.size() - 1; i >= 0; i--) {
            HomeApi.Record x = all.get(i);
            if (x.uid.equals(u.id) && x.type.equals(rec.type) && x.itemId.equals(rec.itemId)) out.add(HomeApi.recordRow(x));
        }
        return out;
    }

    // ---- collections ----

    /** Notes where a question was collected from (HomeApi.setCollect calls this). */
    static void collectedFrom(Store.User u, String questionId, String type) {
        state().collectTypes.put(u.id + "|" + questionId, type.isEmpty() ? "0" : type);
    }

    /** Whether a collected question came from this kind of practice ("-1" or none: any). */
    static boolean collectedAs(Store.User u, String questionId, String type) {
        if (type.isEmpty() || type.equals("-1")) return true;
        return type.equals(state().collectTypes.getOrDefault(u.id + "|" + questionId, "0"));
    }

    /** List of ErrorQuestionBean: the user's collected questions of a subject (of a kind, type; "-1" all), newest first. */
    static Object getUserCollectList(Req r) throws ApiError {
        Store.User u = r.needUser();
        Set<String> s = HomeApi.state(StubServer.store).collects.get(u.id);
        List<Object> out = new ArrayList<>();
        if (s == null) return out;
        List<String> ids = new ArrayList<>(s);
        for (int i = ids.size() - 1; i >= 0; i--) {
            JsonObject q = StubServer.store.byId("questions", ids.get(i));
            if (q == null || !Store.s(q, "subject_id").equals(r.p("subject_id")) || !collectedAs(u, ids.get(i), r.p("type"))) continue;
            Store.Answer a = HomeApi.answerOf(u, ids.get(i));
            out.add(item(ids.get(i), state().collectTypes.getOrDefault(u.id + "|" + ids.get(i), "0"), q, u, out.size() + 1, a == null ? "" : a.answer));
        }
        return out;
    }

    /** Uncollects every question of the subject. */
    static Object clearAllCell(Req r) throws ApiError {
        Store.User u = r.needUser();
        Set<String> s = HomeApi.state(StubServer.store).collects.get(u.id);
        if (s != null) {
            for (Iterator<String> it = s.iterator(); it.hasNext(); ) {
                JsonObject q = StubServer.store.byId("questions", it.next());
                if (q == null || Store.s(q, "subject_id").equals(r.p("subject_id"))) it.remove();
            }
        }
        return StubServer.Reply.ok(null, "已清除");
    }

    // ---- error reports, questions on a question, pictures ----

    /** An error report on a question (jctkid): its kind (jcname) and what is wrong (jcdesc). */
    static Object setMistake(Req r) throws ApiError {
        Store.User u = r.needUser();
        question(r.p("jctkid"));
        if (r.p("jcdesc").isEmpty()) throw new ApiError(201, "请填写纠错内容");
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", nextId());
        m.put("uid", u.id);
        m.put("question_id", r.p("jctkid"));
        m.put("name", r.p("jcname"));
        m.put("desc", r.p("jcdesc"));
        m.put("type", r.p("jstype"));
        m.put("created_at", Store.now());
        state().mistakes.add(m);
        return StubServer.Reply.ok(null, "提交成功，感谢您的反馈");
    }

    /** A question the user asks on a question (examid): its text (txt). */
    static Object saveQuestionAsk(Req r) throws ApiError {
        Store.User u = r.needUser();
        JsonObject q = question(r.p("examid"));
        if (r.p("txt").isEmpty()) throw new ApiError(201, "请输入内容");
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", nextId());
        m.put("uid", u.id);
        m.put("subject_id", Store.s(q, "subject_id"));
        m.put("column_id", "");
        m.put("chapter_id", Store.s(q, "chapter_id"));
        m.put("question_id", Store.s(q, "id"));
        m.put("desc", r.p("txt"));
        m.put("par_id", "0");
        m.put("is_reply", "0");
        m.put("type", r.p("type"));
        m.put("created_at", Store.now());
        m.put("updated_at", Store.now());
        m.put("subject_name", HomeApi.subjectName(Store.s(q, "subject_id")));
        m.put("username", u.nickname);
        m.put("header", u.headImgUrl);
        m.put("reply", "");
        m.put("reply_time", "");
        state().asks.add(m);
        return StubServer.Reply.ok(null, "提交成功");
    }

    /** QuestionAskBean: the questions asked on a question (examid), newest first, 10 a page. */
    static Object getQuestionAsk(Req r) throws ApiError {
        r.user();
        List<Map<String, Object>> all = new ArrayList<>();
        for (Map<String, Object> m : state().asks) if (r.p("examid").equals(m.get("question_id"))) all.add(0, m);
        int per = 10;
        int page = Math.max(1, r.pInt("page", 1));
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("current_page", page);
        out.put("last_page", Math.max(1, (all.size() + per - 1) / per));
        out.put("per_page", per);
        out.put("total", all.size());
        out.put("data", all.subList(Math.min(all.size(), (page - 1) * per), Math.min(all.size(), page * per)));
        return out;
    }

    /** A tap on a question's audio cover: nothing to keep. */
    static Object aipCover(Req r) {
        return StubServer.Reply.ok(null, "success");
    }

    // ---- sign-in and points tasks ----

    static boolean done(Store.User u, String task) {
        return state().signs.contains(u.id + "|" + task + "|" + Store.today());
    }

    /**
     * IntegralTaskBean: the user's points, days signed in, this week's days (each with its points
     * and "1" once signed) and the tasks (practice.json) with "1" once done today.
     */
    static Object getIntegralTask(Req r) throws ApiError {
        Store.User u = r.needUser();
        int total = 0;
        for (String k : state().signs) if (k.startsWith(u.id + "|") && k.split("\\|").length == 2) total++;
        java.util.Calendar cal = java.util.Calendar.getInstance();
        cal.add(java.util.Calendar.DAY_OF_MONTH, -6);
        java.text.SimpleDateFormat day = new java.text.SimpleDateFormat("yyyy-MM-dd");
        java.text.SimpleDateFormat shortDay = new java.text.SimpleDateFormat("MM.dd");
        JsonArray points = data().getAsJsonArray("sign_week");
        List<Object> week = new ArrayList<>();
        for (int i = 0; i < 7; i++) {
            Map<String, Object> m = new LinkedHashMap<>();
            String d = day.format(cal.getTime());
            m.put("date", d);
            m.put("short_date", shortDay.format(cal.getTime()));
            m.put("nums", points.get(i).getAsString());
            m.put("status", state().signs.contains(u.id + "|" + d) ? "1" : "0");
            week.add(m);
            cal.add(java.util.Calendar.DAY_OF_MONTH, 1);
        }
        List<Object> list = new ArrayList<>();
        for (JsonElement e : data().getAsJsonArray("tasks")) {
            JsonObject t = e.getAsJsonObject().deepCopy();
            String id = Store.s(t, "id");
            boolean did = id.equals("1") ? state().signs.contains(u.id + "|" + Store.today())
                    : id.equals("2") ? dailyDoneToday(u) : done(u, id);
            t.addProperty("do", did ? "1" : "0");
            t.addProperty("status", did ? "1" : "0");
            t.addProperty("thumb", "{base}img?name=task" + id);
            list.add(t);
        }
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("integral", String.valueOf(u.integral));
        out.put("total", String.valueOf(total));
        out.put("week", week);
        out.put("list", list);
        return out;
    }

    static boolean dailyDoneToday(Store.User u) {
        for (String k : state().dailyDone) if (k.startsWith(u.id + "|") && k.endsWith("-" + Store.today())) return true;
        return false;
    }

    /** Signs in for a day of this week up to today (date), once; adds that day's points. */
    static Object setSign(Req r) throws ApiError {
        Store.User u = r.needUser();
        String date = r.p("date").isEmpty() ? Store.today() : r.p("date");
        if (date.compareTo(Store.today()) > 0) throw new ApiError(201, "还未到签到时间");
        if (!date.equals(Store.today())) throw new ApiError(201, "只能签到当天");
        if (!state().signs.add(u.id + "|" + date)) throw new ApiError(201, "今日已签到");
        u.integral += data().getAsJsonArray("sign_week").get(6).getAsInt();
        return StubServer.Reply.ok(null, "签到成功");
    }

    /** A share task (id) done: its points, once a day. */
    static Object setShare(Req r) throws ApiError {
        Store.User u = r.needUser();
        for (JsonElement e : data().getAsJsonArray("tasks")) {
            JsonObject t = e.getAsJsonObject();
            if (!Store.s(t, "id").equals(r.p("id"))) continue;
            if (state().signs.add(u.id + "|" + r.p("id") + "|" + Store.today())) u.integral += t.get("nums").getAsInt();
            return StubServer.Reply.ok(null, "分享成功");
        }
        throw new ApiError(201, "任务不存在");
    }
}
