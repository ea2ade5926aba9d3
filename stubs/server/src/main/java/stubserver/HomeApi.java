/* Part of the stand-in for the app's backend (see StubServer); not the vendor's server. */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

import stubserver.StubServer.ApiError;

/**
 * The home tab's practice screens: chapter practice (chapter tree, question pages, answers,
 * clearing), past and mock papers (list, details, questions, hand-in, result), collections, the
 * wrong-question book, the practice record, daily practice, mind maps, intensive training units
 * and the comments on a question. Chapters, questions and papers are the seed's; mind maps,
 * intensive units and question comments are in home.json. Answers are kept in Store.answers (the
 * home counts read them); collections and practice records here, per running store; a wrong
 * answer also goes to the wrong-question book, and daily practice reads its sessions, in PracticeApi.
 */
class HomeApi {
    static final int PAGE = 20;

    private static final Map<Store, State> STATES = new WeakHashMap<>();

    static class State {
        final Map<String, Set<String>> collects = new LinkedHashMap<>();
        final List<Record> records = new ArrayList<>();
        int nextRecord = 1;
    }

    /**
     * One practice session of a user: a chapter (type "0"), a paper (its type, "1" past paper,
     * "3" mock paper) or another practice kind; ending "1" once handed in.
     */
    static class Record {
        String id, uid, type, itemId, columnId, subjectId, title, createdAt, updatedAt, date;
        String status = "0", ending = "0", score = "0";
        /** For a paper: "0" practice, "1" exam. */
        String mode = "0";
        int total, done, error, times;
        /** Seconds left on a paper's clock when it was last left; -1 before the first save. */
        int left = -1;
    }

    static void register() {
        StubServer.route("getTestChapterList", HomeApi::getTestChapterList);
        StubServer.route("getPracticeList", HomeApi::getTestChapterList);
        StubServer.route("getThousandChapter", HomeApi::getTestChapterList);
        StubServer.route("getChapterQuestionDetails", HomeApi::getChapterQuestionDetails);
        StubServer.route("getChapterQuestionLists", HomeApi::getChapterQuestionLists);
        StubServer.route("setExerciseRecord", HomeApi::setExerciseRecord);
        StubServer.route("saveExerciseRecord", HomeApi::saveExerciseRecord);
        StubServer.route("clearDoexam", HomeApi::clearDoexam);
        StubServer.route("setCollect", HomeApi::setCollect);
        StubServer.route("getPapersList", HomeApi::getPapersList);
        StubServer.route("getPapersDetails", HomeApi::getPapersDetails);
        StubServer.route("getPapersQuestion", HomeApi::getPapersQuestion);
        StubServer.route("setExamLearning", HomeApi::setExamLearning);
        StubServer.route("getResultView", HomeApi::getResultView);
        StubServer.route("getUserPapersList", HomeApi::getUserPapersList);
        StubServer.route("clearAllPapers", HomeApi::clearAllPapers);
        StubServer.route("getMyError", HomeApi::getMyError);
        StubServer.route("getMyErrors", HomeApi::getMyError);
        StubServer.route("getUserCollect", HomeApi::getUserCollect);
        StubServer.route("getEveryDay", HomeApi::getEveryDay);
        StubServer.route("getMindmap", HomeApi::getMindmap);
        StubServer.route("getIntensive", HomeApi::getIntensive);
        StubServer.route("getIntensiveDetail", HomeApi::getIntensiveDetail);
        StubServer.route("getIntensiveSubmit", HomeApi::getIntensiveSubmit);
        StubServer.route("getIntensiveDestroy", HomeApi::getIntensiveDestroy);
        StubServer.route("pdf", HomeApi::pdf);
        StubServer.route("getQuestionComm", HomeApi::getQuestionComm);
        StubServer.route("getUsersVipStatus", HomeApi::getUsersVipStatus);
    }

    static State state(Store st) {
        return STATES.computeIfAbsent(st, k -> new State());
    }

    /** home.json, read once (it is never written). */
    static JsonObject data() {
        return Store.file("home.json");
    }

    static List<JsonObject> homeList(String name, String field, String value) {
        List<JsonObject> out = new ArrayList<>();
        JsonElement e = data().get(name);
        if (e == null) return out;
        for (JsonElement x : e.getAsJsonArray()) {
            JsonObject o = x.getAsJsonObject();
            if (value == null || value.equals(Store.s(o, field))) out.add(o.deepCopy());
        }
        return out;
    }

    // ---- helpers ----

    static boolean vip(Store.User u) {
        return u != null && (u.vipStatus.equals("1") || u.vipStatus.equals("3"));
    }

    static String subjectName(String id) {
        JsonObject s = StubServer.store.byId("subjects", id);
        return s == null ? "" : Store.s(s, "title");
    }

    static String columnName(String id) {
        JsonObject c = StubServer.store.byId("columns", id);
        return c == null ? "" : Store.s(c, "title");
    }

    /** Letters of an answer in order, without commas or spaces: "C,A" and "AC" both give "AC". */
    static String norm(String answer) {
        char[] c = answer.replace(",", "").replace(" ", "").toUpperCase().toCharArray();
        Arrays.sort(c);
        return new String(c);
    }

    static Store.Answer answerOf(Store.User u, String questionId) {
        if (u == null) return null;
        for (Store.Answer a : StubServer.store.answers) {
            if (a.uid.equals(u.id) && a.questionId.equals(questionId)) return a;
        }
        return null;
    }

    /** Records the user's answer to a question (replacing an earlier one); right is decided here. */
    static Store.Answer answer(Store.User u, JsonObject q, String given) {
        Store.Answer a = answerOf(u, Store.s(q, "id"));
        if (a == null) {
            a = new Store.Answer();
            a.uid = u.id;
            a.questionId = Store.s(q, "id");
            a.subjectId = Store.s(q, "subject_id");
            StubServer.store.answers.add(a);
        }
        a.answer = given;
        a.right = !given.isEmpty() && norm(given).equals(norm(Store.s(q, "answer")));
        a.date = Store.today();
        if (!given.isEmpty() && !a.right) PracticeApi.addWrong(u, q, given);
        return a;
    }

    static List<JsonObject> questionsOfChapter(String chapterId) {
        return StubServer.store.where("questions", "chapter_id", chapterId);
    }

    static List<JsonObject> questionsOfPaper(JsonObject paper) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement id : paper.getAsJsonArray("questions")) {
            JsonObject q = StubServer.store.byId("questions", id.getAsString());
            if (q != null) out.add(q);
        }
        return out;
    }

    static boolean collected(Store.User u, String questionId) {
        if (u == null) return false;
        Set<String> s = state(StubServer.store).collects.get(u.id);
        return s != null && s.contains(questionId);
    }

    /**
     * A question as the answering screens read it (QuestionChildBean): with the user's answer and
     * its mark ("1" right, "0" wrong, "-1" not answered), the collect flag and its 1-based number.
     * A placeholder carries only what the answer sheet needs, with an empty title.
     */
    static Map<String, Object> question(JsonObject q, Store.User u, int number, boolean full) {
        Map<String, Object> m = new LinkedHashMap<>();
        String id = Store.s(q, "id");
        Store.Answer a = answerOf(u, id);
        m.put("id", id);
        m.put("number", number);
        m.put("type", Store.s(q, "type"));
        m.put("type_id", Store.s(q, "type"));
        m.put("is_coll", collected(u, id) ? "1" : "0");
        m.put("user_answer", a == null ? "" : a.answer);
        m.put("user_answer_right", a == null ? "-1" : a.right ? "1" : "0");
        if (!full) {
            m.put("title", "");
            return m;
        }
        m.put("title", Store.s(q, "title"));
        m.put("fen", q.has("fen") ? q.get("fen").getAsDouble() : 1);
        m.put("select_list", q.has("select_list") ? q.get("select_list") : new JsonArray());
        m.put("answer", Store.s(q, "answer"));
        m.put("content", Store.s(q, "desc"));
        m.put("desc", Store.s(q, "desc"));
        m.put("material", "");
        m.put("material_audio", "");
        m.put("audio", "");
        m.put("urls", "");
        m.put("testing", "");
        m.put("question_list", new JsonArray());
        m.put("common", comments(id));
        return m;
    }

    /** The first two comments on a question (home.json), as the answer pages list them (QusetionBean). */
    static List<Object> comments(String questionId) {
        List<Object> out = new ArrayList<>();
        for (JsonObject c : homeList("question_comms", "question_id", questionId)) {
            if (out.size() == 2) break;
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", Store.s(c, "id"));
            m.put("nickname", c.has("users") ? Store.s(c.getAsJsonObject("users"), "nickname") : "");
            m.put("content", Store.s(c, "content"));
            m.put("replay", "");
            m.put("created_at", Store.s(c, "created_at"));
            out.add(m);
        }
        return out;
    }

    static int doneCount(Store.User u, List<JsonObject> qs) {
        int n = 0;
        for (JsonObject q : qs) if (answerOf(u, Store.s(q, "id")) != null) n++;
        return n;
    }

    static int rightCount(Store.User u, List<JsonObject> qs) {
        int n = 0;
        for (JsonObject q : qs) {
            Store.Answer a = answerOf(u, Store.s(q, "id"));
            if (a != null && a.right) n++;
        }
        return n;
    }

    static Record record(Store.User u, String type, String itemId) {
        for (Record r : state(StubServer.store).records) {
            if (r.uid.equals(u.id) && r.type.equals(type) && r.itemId.equals(itemId) && !r.ending.equals("1")) return r;
        }
        return null;
    }

    static Record newRecord(Store.User u, String type, String itemId, String columnId, String subjectId, String title) {
        State s = state(StubServer.store);
        Record r = new Record();
        r.id = String.valueOf(s.nextRecord++);
        r.uid = u.id;
        r.type = type;
        r.itemId = itemId;
        r.columnId = columnId;
        r.subjectId = subjectId;
        r.title = title;
        r.createdAt = Store.now();
        r.updatedAt = r.createdAt;
        r.date = Store.today();
        s.records.add(r);
        return r;
    }

    /** Keeps a chapter's practice record in step with the user's answers to its questions. */
    static void touchChapter(Store.User u, String chapterId) {
        JsonObject ch = StubServer.store.byId("chapters", chapterId);
        if (ch == null) return;
        List<JsonObject> qs = questionsOfChapter(chapterId);
        Record r = record(u, "0", chapterId);
        if (r == null) {
            String subject = Store.s(ch, "subject_id");
            JsonObject sub = StubServer.store.byId("subjects", subject);
            r = newRecord(u, "0", chapterId, sub == null ? "" : Store.s(sub, "column_id"), subject, Store.s(ch, "title"));
        }
        r.total = qs.size();
        r.done = doneCount(u, qs);
        r.error = r.done - rightCount(u, qs);
        r.status = r.done >= r.total ? "1" : "0";
        r.updatedAt = Store.now();
    }

    // ---- chapter practice ----

    /**
     * ChapterListBean: the subject's chapters with their sections, each with its number of
     * questions and of the user's answered and right ones, the subject totals, and the provinces.
     */
    static Object getTestChapterList(Req r) throws ApiError {
        Store st = StubServer.store;
        Store.User u = r.user();
        String subject = r.p("subject_id");
        String column = r.p("column_id");
        List<Object> lists = new ArrayList<>();
        int total = 0, done = 0, right = 0;
        for (JsonObject ch : st.where("chapters", "subject_id", subject)) {
            if (!Store.s(ch, "par_id").equals("0")) continue;
            List<Object> childs = new ArrayList<>();
            int nums = 0, doo = 0;
            for (JsonObject c : st.where("chapters", "par_id", Store.s(ch, "id"))) {
                List<JsonObject> qs = questionsOfChapter(Store.s(c, "id"));
                int d = doneCount(u, qs), ri = rightCount(u, qs);
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("id", Store.s(c, "id"));
                m.put("subject_id", subject);
                m.put("column_id", column);
                m.put("par_id", Store.s(ch, "id"));
                m.put("title", Store.s(c, "title"));
                m.put("nums", qs.size());
                m.put("right", ri);
                m.put("do", d);
                m.put("correct", qs.isEmpty() ? "0" : String.valueOf(ri * 100 / qs.size()));
                m.put("subject_name", subjectName(subject));
                m.put("is_free", c.get("is_free").getAsInt() == 1 && !vip(u) ? 1 : 0);
                childs.add(m);
                nums += qs.size();
                doo += d;
                right += ri;
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", Store.s(ch, "id"));
            m.put("title", Store.s(ch, "title"));
            m.put("par_id", "0");
            m.put("subject_id", subject);
            m.put("column_id", column);
            m.put("subject_name", subjectName(subject));
            m.put("is_free", ch.get("is_free").getAsInt() == 1 && !vip(u) ? 1 : 0);
            m.put("nums", nums);
            m.put("numss", nums);
            m.put("do", doo);
            m.put("doo", doo);
            m.put("childs", childs);
            lists.add(m);
            total += nums;
            done += doo;
        }
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("total_nums", total);
        out.put("do_nums", done);
        out.put("err_nums", done - right);
        out.put("do_rang", total == 0 ? "0" : String.valueOf(done * 100 / total));
        out.put("lists", lists);
        List<Object> provinces = new ArrayList<>();
        for (JsonObject p : st.where("provinces", "pid", "0")) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", p.get("id").getAsInt());
            m.put("title", Store.s(p, "title"));
            provinces.add(m);
        }
        out.put("province", provinces);
        return out;
    }

    static JsonObject openChapter(Req r, Store.User u) throws ApiError {
        JsonObject ch = StubServer.store.byId("chapters", r.p("chapter_id"));
        if (ch == null) throw new ApiError(201, "章节不存在");
        if (ch.get("is_free").getAsInt() == 1 && !vip(u)) throw new ApiError(201, "该试题需要解锁");
        return ch;
    }

    /**
     * ChapterQuestionBean for the chapter's answer sheet: every question as a placeholder, the
     * number answered, and where to resume (the first unanswered question).
     */
    static Object getChapterQuestionDetails(Req r) throws ApiError {
        Store.User u = r.user();
        JsonObject ch = openChapter(r, u);
        List<JsonObject> qs = questionsOfChapter(Store.s(ch, "id"));
        List<Object> lists = new ArrayList<>();
        int lastId = -1;
        for (int i = 0; i < qs.size(); i++) {
            lists.add(question(qs.get(i), u, i + 1, false));
            if (lastId < 0 && answerOf(u, Store.s(qs.get(i), "id")) == null) lastId = i;
        }
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("id", Store.s(ch, "id"));
        out.put("title", Store.s(ch, "title"));
        out.put("do", doneCount(u, qs));
        out.put("right", rightCount(u, qs));
        out.put("nums", String.valueOf(qs.size()));
        out.put("total", qs.size());
        out.put("per_page", PAGE);
        out.put("last_id", lastId < 0 ? 0 : lastId);
        out.put("lists", lists);
        return out;
    }

    /** ChapterQuestionBean holding one page (20) of the chapter's questions in full. */
    static Object getChapterQuestionLists(Req r) throws ApiError {
        Store.User u = r.user();
        JsonObject ch = openChapter(r, u);
        List<JsonObject> qs = questionsOfChapter(Store.s(ch, "id"));
        int page = Math.max(1, r.pInt("page", 1));
        List<Object> lists = new ArrayList<>();
        for (int i = (page - 1) * PAGE; i < Math.min(qs.size(), page * PAGE); i++) {
            lists.add(question(qs.get(i), u, i + 1, true));
        }
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("id", Store.s(ch, "id"));
        out.put("title", Store.s(ch, "title"));
        out.put("nums", String.valueOf(qs.size()));
        out.put("total", qs.size());
        out.put("per_page", PAGE);
        out.put("current_page", page);
        out.put("last_page", Math.max(1, (qs.size() + PAGE - 1) / PAGE));
        out.put("lists", lists);
        return out;
    }

    /** One answer (answer, examid = the question): stored and marked here. */
    static Object setExerciseRecord(Req r) throws ApiError {
        Store.User u = r.needUser();
        JsonObject q = StubServer.store.byId("questions", r.p("examid"));
        if (q == null) throw new ApiError(201, "试题不存在");
        Store.Answer a = answer(u, q, r.p("answer"));
        touchChapter(u, Store.s(q, "chapter_id"));
        return StubServer.Reply.ok(null, a.right ? "回答正确" : "回答错误");
    }

    /** The answers of a list screen as it closes: list = [{examid, answer, status}], id = chapter. */
    static Object saveExerciseRecord(Req r) throws ApiError {
        Store.User u = r.needUser();
        JsonArray list;
        try {
            list = JsonParser.parseString(r.p("list").isEmpty() ? "[]" : r.p("list")).getAsJsonArray();
        } catch (RuntimeException e) {
            throw new ApiError(201, "提交的答案格式不正确");
        }
        Set<String> chapters = new LinkedHashSet<>();
        for (JsonElement e : list) {
            JsonObject item = e.getAsJsonObject();
            JsonObject q = StubServer.store.byId("questions", Store.s(item, "examid"));
            if (q == null || Store.s(item, "answer").isEmpty()) continue;
            answer(u, q, Store.s(item, "answer"));
            if (r.p("type").equals("5") || r.p("type").equals("7")) PracticeApi.keep(u, r.p("id"), q, Store.s(item, "answer"));
            chapters.add(Store.s(q, "chapter_id"));
        }
        for (String c : chapters) touchChapter(u, c);
        return StubServer.Reply.ok(null, "保存成功");
    }

    /** Forgets the user's answers to a chapter's questions (or a paper's, when chapter_id names one). */
    static Object clearDoexam(Req r) throws ApiError {
        Store.User u = r.needUser();
        String id = r.p("chapter_id");
        List<JsonObject> qs = questionsOfChapter(id);
        JsonObject paper = StubServer.store.byId("papers", id);
        if (qs.isEmpty() && paper != null) qs = questionsOfPaper(paper);
        Set<String> ids = new LinkedHashSet<>();
        for (JsonObject q : qs) ids.add(Store.s(q, "id"));
        StubServer.store.answers.removeIf(a -> a.uid.equals(u.id) && ids.contains(a.questionId));
        for (Record rec : state(StubServer.store).records) {
            if (rec.uid.equals(u.id) && rec.itemId.equals(id) && !rec.ending.equals("1")) {
                rec.done = 0;
                rec.error = 0;
                rec.status = "0";
                rec.left = -1;
            }
        }
        return StubServer.Reply.ok(null, "已清除做题记录");
    }

    /** Collects the question (id), or uncollects it when it is collected already. */
    static Object setCollect(Req r) throws ApiError {
        Store.User u = r.needUser();
        String id = r.p("id");
        if (StubServer.store.byId("questions", id) == null) throw new ApiError(201, "试题不存在");
        Set<String> s = state(StubServer.store).collects.get(u.id);
        if (s == null) {
            s = new LinkedHashSet<>();
            state(StubServer.store).collects.put(u.id, s);
        }
        if (s.remove(id)) return StubServer.Reply.ok(null, "已取消收藏");
        s.add(id);
        PracticeApi.collectedFrom(u, id, r.p("type"));
        return StubServer.Reply.ok(null, "收藏成功");
    }

    // ---- papers ----

    /** "0" not started, "1" handed in, "2" started in that mode (practice "0", exam "1"). */
    static String paperState(Store.User u, JsonObject p, String mode) {
        if (u == null) return "0";
        String state = "0";
        for (Record rec : state(StubServer.store).records) {
            if (rec.uid.equals(u.id) && rec.itemId.equals(Store.s(p, "id")) && rec.type.equals(Store.s(p, "type")) && rec.mode.equals(mode)) {
                state = rec.ending.equals("1") ? "1" : "2";
            }
        }
        return state;
    }

    /** Whether the user may open the paper: is_free 1 needs VIP, 2 needs this paper bought. */
    static int lock(Store.User u, JsonObject p) {
        int free = p.get("is_free").getAsInt();
        if (free == 1 && vip(u)) return 0;
        if (free == 2 && StubServer.store.hasPaid(u, "paper", Store.s(p, "id"))) return 0;
        return free;
    }

    static Map<String, Object> paperRow(JsonObject p, Store.User u) {
        Map<String, Object> m = new LinkedHashMap<>();
        String column = Store.s(p, "column_id");
        m.put("id", Store.s(p, "id"));
        m.put("title", Store.s(p, "title"));
        m.put("subject_id", Store.s(p, "subject_id"));
        m.put("column_id", column);
        m.put("column_name", columnName(column));
        m.put("subject_name", subjectName(Store.s(p, "subject_id")));
        m.put("is_free", lock(u, p));
        m.put("nums", String.valueOf(p.getAsJsonArray("questions").size()));
        m.put("status", "1");
        m.put("years", Store.s(p, "year"));
        m.put("type", Store.s(p, "type"));
        m.put("price", p.has("price") ? Store.s(p, "price") : "0");
        m.put("click", String.valueOf(clicks(p)));
        m.put("star", "5");
        m.put("do_chapter", paperState(u, p, "0"));
        m.put("do_exam", paperState(u, p, "1"));
        m.put("attr", String.valueOf(p.get("total_score").getAsInt()));
        m.put("stime", String.valueOf(p.get("times").getAsInt()));
        m.put("is_exam", "1");
        return m;
    }

    /** How many sessions were started on the paper, by anyone. */
    static int clicks(JsonObject p) {
        int n = 0;
        for (Record rec : state(StubServer.store).records) if (rec.itemId.equals(Store.s(p, "id")) && !rec.type.equals("0")) n++;
        return n;
    }

    /** List of PapersListBean: the column's papers of a type ("1" past papers, "0" mock, "2" secret), of a subject when given. */
    static Object getPapersList(Req r) throws ApiError {
        Store.User u = r.user();
        List<Object> out = new ArrayList<>();
        for (JsonObject p : StubServer.store.where("papers", "column_id", r.p("column_id"))) {
            if (!r.p("subject_id").isEmpty() && !r.p("subject_id").equals(Store.s(p, "subject_id"))) continue;
            // The list of mock papers (考前密卷, paper type "3") is asked for with type "0".
            String type = r.p("type").equals("0") ? "3" : r.p("type");
            if (!type.isEmpty() && !type.equals(Store.s(p, "type"))) continue;
            out.add(paperRow(p, u));
        }
        return out;
    }

    /** PapersDetailsBean: the paper, and the user's vip status. */
    static Object getPapersDetails(Req r) throws ApiError {
        Store.User u = r.user();
        JsonObject p = StubServer.store.byId("papers", r.p("id"));
        if (p == null) throw new ApiError(201, "试卷不存在");
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("paper", paperRow(p, u));
        out.put("vip", u == null ? "0" : u.vipStatus);
        out.put("svip", 0);
        return out;
    }

    /**
     * ChapterQuestionBean of a paper (id) in practice (type "0") or exam mode ("1"): its questions
     * with the user's answers, where to resume and, for the exam, its minutes and seconds left.
     */
    static Object getPapersQuestion(Req r) throws ApiError {
        Store.User u = r.needUser();
        JsonObject p = StubServer.store.byId("papers", r.p("id"));
        if (p == null) throw new ApiError(201, "试卷不存在");
        int lock = lock(u, p);
        if (lock == 1) throw new ApiError(201, "该试卷需要开通会员");
        if (lock == 2) throw new ApiError(201, "该试卷需要购买");
        String mode = r.p("type").equals("1") ? "1" : "0";
        Record rec = paperRecord(u, p, mode);
        List<JsonObject> qs = questionsOfPaper(p);
        List<Object> lists = new ArrayList<>();
        int lastId = -1;
        for (int i = 0; i < qs.size(); i++) {
            lists.add(question(qs.get(i), u, i + 1, true));
            if (lastId < 0 && answerOf(u, Store.s(qs.get(i), "id")) == null) lastId = i;
        }
        int minutes = p.get("times").getAsInt();
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("id", Store.s(p, "id"));
        out.put("title", Store.s(p, "title"));
        out.put("nums", String.valueOf(qs.size()));
        out.put("total", qs.size());
        out.put("do", doneCount(u, qs));
        out.put("last_id", lastId < 0 ? 0 : lastId);
        out.put("stime", minutes);
        out.put("etime", rec.left < 0 ? minutes * 60 : rec.left);
        out.put("lists", lists);
        return out;
    }

    static Record paperRecord(Store.User u, JsonObject p, String mode) {
        for (Record rec : state(StubServer.store).records) {
            if (rec.uid.equals(u.id) && rec.itemId.equals(Store.s(p, "id")) && rec.type.equals(Store.s(p, "type"))
                    && !rec.ending.equals("1") && rec.mode.equals(mode)) return rec;
        }
        Record rec = newRecord(u, Store.s(p, "type"), Store.s(p, "id"), Store.s(p, "column_id"),
                Store.s(p, "subject_id"), Store.s(p, "title"));
        rec.mode = mode;
        rec.total = p.getAsJsonArray("questions").size();
        return rec;
    }

    /**
     * Saves (ending "2") or hands in (ending "1") a paper: list = [{cid, res}] with res a string or
     * an array of letters, times = seconds spent. Handing in scores the paper by the questions'
     * points and answers the result id, which getResultView shows. Type "2" is a contest paper.
     */
    static Object setExamLearning(Req r) throws ApiError {
        if (r.p("type").equals("2")) return PaperApi.handInContest(r);
        Store.User u = r.needUser();
        JsonObject p = StubServer.store.byId("papers", r.p("paper_id"));
        if (p == null) throw new ApiError(201, "试卷不存在");
        // The session being answered is the one the questions were opened in (getPapersQuestion);
        // practice mode sends no time.
        Record rec = null;
        for (Record x : state(StubServer.store).records) {
            if (x.uid.equals(u.id) && x.itemId.equals(Store.s(p, "id")) && x.type.equals(Store.s(p, "type")) && !x.ending.equals("1")) rec = x;
        }
        if (rec == null) rec = paperRecord(u, p, r.p("times").isEmpty() ? "0" : "1");
        JsonArray list;
        try {
            list = JsonParser.parseString(r.p("list").isEmpty() ? "[]" : r.p("list")).getAsJsonArray();
        } catch (RuntimeException e) {
            throw new ApiError(201, "提交的答案格式不正确");
        }
        for (JsonElement e : list) {
            JsonObject item = e.getAsJsonObject();
            JsonObject q = StubServer.store.byId("questions", Store.s(item, "cid"));
            if (q == null) continue;
            JsonElement res = item.get("res");
            StringBuilder given = new StringBuilder();
            if (res != null && res.isJsonArray()) {
                for (JsonElement x : res.getAsJsonArray()) given.append(x.getAsString());
            } else if (res != null && !res.isJsonNull()) {
                given.append(res.getAsString());
            }
            if (given.length() > 0) answer(u, q, given.toString());
        }
        List<JsonObject> qs = questionsOfPaper(p);
        int spent = r.pInt("times", 0);
        rec.done = doneCount(u, qs);
        rec.error = rec.done - rightCount(u, qs);
        rec.times = spent;
        rec.updatedAt = Store.now();
        if (!r.p("ending").equals("1")) {
            rec.left = Math.max(0, p.get("times").getAsInt() * 60 - spent);
            return StubServer.Reply.ok(null, "已保存");
        }
        double score = 0;
        for (JsonObject q : qs) {
            Store.Answer a = answerOf(u, Store.s(q, "id"));
            if (a != null && a.right) score += q.has("fen") ? q.get("fen").getAsDouble() : 1;
        }
        rec.score = score == Math.floor(score) ? String.valueOf((int) score) : String.valueOf(score);
        rec.ending = "1";
        rec.status = "1";
        return StubServer.Reply.ok(rec.id, "交卷成功");
    }

    /** ExamResultBean of a practice record (id): the paper (when it is one) and the result. */
    static Object getResultView(Req r) throws ApiError {
        Store.User u = r.needUser();
        Record rec = null;
        for (Record x : state(StubServer.store).records) if (x.id.equals(r.p("id")) && x.uid.equals(u.id)) rec = x;
        if (rec == null) throw new ApiError(201, "记录不存在");
        Map<String, Object> out = new LinkedHashMap<>();
        JsonObject p = rec.type.equals("0") ? null : StubServer.store.byId("papers", rec.itemId);
        if (p != null) {
            Map<String, Object> paper = new LinkedHashMap<>();
            paper.put("id", Integer.parseInt(Store.s(p, "id")));
            paper.put("title", Store.s(p, "title"));
            paper.put("type", Integer.parseInt(Store.s(p, "type")));
            paper.put("nums", p.getAsJsonArray("questions").size());
            paper.put("attr", p.get("total_score").getAsInt());
            paper.put("stime", p.get("times").getAsInt());
            paper.put("column_name", columnName(Store.s(p, "column_id")));
            paper.put("subject_name", subjectName(Store.s(p, "subject_id")));
            out.put("paper", paper);
        }
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("id", Integer.parseInt(rec.id));
        result.put("uid", Integer.parseInt(u.id));
        result.put("do", rec.done);
        result.put("total", rec.total);
        result.put("ending", rec.ending.equals("1") ? 1 : 0);
        result.put("score", rec.score);
        result.put("error", rec.error);
        result.put("times", String.valueOf(rec.times));
        result.put("percent", rec.total == 0 ? "0" : String.valueOf((rec.done - rec.error) * 100 / rec.total));
        result.put("chapter_id", rec.itemId);
        result.put("type", Integer.parseInt(rec.type));
        result.put("status", rec.status.equals("1") ? 1 : 0);
        result.put("created_at", rec.createdAt);
        result.put("updated_at", rec.updatedAt);
        result.put("title", rec.title);
        result.put("column_name", columnName(rec.columnId));
        result.put("subject_name", subjectName(rec.subjectId));
        result.put("type_name", typeName(rec.type));
        out.put("result", result);
        return out;
    }

    static String typeName(String type) {
        switch (type) {
            case "0":
                return "章节练习";
            case "1":
                return "历年真题";
            case "3":
                return "考前密卷";
            case "5":
                return "每日一练";
            case "7":
                return "随机练习";
            case "11":
                return "智能组卷";
            default:
                return "练习";
        }
    }

    // ---- practice record ----

    /** QuestionRecordBean: the user's sessions of a subject, of one kind ("-1" all), newest first, 10 a page. */
    static Object getUserPapersList(Req r) throws ApiError {
        Store.User u = r.needUser();
        String type = r.p("type");
        List<Record> mine = new ArrayList<>();
        List<Record> all = state(StubServer.store).records;
        for (int i = all.size() - 1; i >= 0; i--) {
            Record rec = all.get(i);
            if (!rec.uid.equals(u.id) || !rec.subjectId.equals(r.p("subject_id"))) continue;
            if (!type.isEmpty() && !type.equals("-1") && !type.equals(rec.type)) continue;
            mine.add(rec);
        }
        int per = 10;
        int page = Math.max(1, r.pInt("page", 1));
        List<Object> rows = new ArrayList<>();
        for (int i = (page - 1) * per; i < Math.min(mine.size(), page * per); i++) {
            rows.add(recordRow(mine.get(i)));
        }
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("current_page", page);
        out.put("last_page", Math.max(1, (mine.size() + per - 1) / per));
        out.put("per_page", per);
        out.put("total", mine.size());
        out.put("data", rows);
        return out;
    }

    /** A practice record as the record lists show it (QuestionRecordBean.DataBean). */
    static Map<String, Object> recordRow(Record rec) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", rec.id);
        m.put("subject_id", rec.subjectId);
        m.put("column_id", rec.columnId);
        m.put("chapter_id", rec.itemId);
        m.put("title", rec.title);
        m.put("times", String.valueOf(rec.times));
        m.put("percent", rec.total == 0 ? "0" : String.valueOf((rec.done - rec.error) * 100 / rec.total));
        m.put("error", String.valueOf(rec.error));
        m.put("score", rec.score);
        m.put("status", rec.status);
        m.put("created_at", rec.createdAt);
        m.put("updated_at", rec.updatedAt);
        m.put("column_name", columnName(rec.columnId));
        m.put("subject_name", subjectName(rec.subjectId));
        m.put("uid", rec.uid);
        m.put("total", String.valueOf(rec.total));
        m.put("ending", rec.ending);
        m.put("type", rec.type);
        m.put("date", rec.date);
        m.put("type_name", typeName(rec.type));
        m.put("is_more", "0");
        m.put("is_reset", "0");
        m.put("do", String.valueOf(rec.done));
        return m;
    }

    /** Deletes the user's records of a subject (of one kind, type; "-1" or none: all kinds). */
    static Object clearAllPapers(Req r) throws ApiError {
        Store.User u = r.needUser();
        String type = r.p("type");
        Iterator<Record> it = state(StubServer.store).records.iterator();
        while (it.hasNext()) {
            Record rec = it.next();
            if (rec.uid.equals(u.id) && rec.subjectId.equals(r.p("subject_id"))
                    && (type.isEmpty() || type.equals("-1") || type.equals(rec.type))) it.remove();
        }
        return StubServer.Reply.ok(null, "已清空");
    }

    // ---- wrong questions and collections ----

    /**
     * MyErrorBean: the subject's chapters and sections that hold questions the user answered
     * wrongly, with their numbers of questions, answered and wrong ones.
     */
    static Object getMyError(Req r) throws ApiError {
        Store st = StubServer.store;
        Store.User u = r.needUser();
        String subject = r.p("subject_id");
        List<Object> list = new ArrayList<>();
        int all = 0;
        for (JsonObject ch : st.where("chapters", "subject_id", subject)) {
            if (!Store.s(ch, "par_id").equals("0")) continue;
            List<Object> childs = new ArrayList<>();
            int errors = 0, nums = 0, done = 0;
            for (JsonObject c : st.where("chapters", "par_id", Store.s(ch, "id"))) {
                List<JsonObject> qs = questionsOfChapter(Store.s(c, "id"));
                int d = doneCount(u, qs), e = PracticeApi.wrongCount(u, qs);
                if (e == 0) continue;
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("id", Store.s(c, "id"));
                m.put("is_free", "0");
                m.put("title", Store.s(c, "title"));
                m.put("do", d);
                m.put("errors", e);
                m.put("nums", qs.size());
                m.put("par_id", Store.s(ch, "id"));
                m.put("column_id", r.p("column_id"));
                m.put("subject_id", subject);
                m.put("subject_name", subjectName(subject));
                childs.add(m);
                errors += e;
                nums += qs.size();
                done += d;
            }
            if (childs.isEmpty()) continue;
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", Store.s(ch, "id"));
            m.put("is_free", "0");
            m.put("title", Store.s(ch, "title"));
            m.put("do", done);
            m.put("errors", errors);
            m.put("nums", nums);
            m.put("par_id", "0");
            m.put("column_id", r.p("column_id"));
            m.put("subject_id", subject);
            m.put("subject_name", subjectName(subject));
            m.put("childs", childs);
            list.add(m);
            all += errors;
        }
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("list", list);
        out.put("errors", all);
        return out;
    }

    /** CollectBean: the user's collected questions of a subject, newest first, 10 a page. */
    static Object getUserCollect(Req r) throws ApiError {
        Store.User u = r.needUser();
        Set<String> s = state(StubServer.store).collects.get(u.id);
        List<JsonObject> qs = new ArrayList<>();
        if (s != null) {
            List<String> ids = new ArrayList<>(s);
            for (int i = ids.size() - 1; i >= 0; i--) {
                JsonObject q = StubServer.store.byId("questions", ids.get(i));
                if (q != null && Store.s(q, "subject_id").equals(r.p("subject_id")) && PracticeApi.collectedAs(u, ids.get(i), r.p("type"))) qs.add(q);
            }
        }
        int per = 10;
        int page = Math.max(1, r.pInt("page", 1));
        List<Object> rows = new ArrayList<>();
        for (int i = (page - 1) * per; i < Math.min(qs.size(), page * per); i++) {
            JsonObject q = qs.get(i);
            Map<String, Object> question = new LinkedHashMap<>();
            question.put("id", Integer.parseInt(Store.s(q, "id")));
            question.put("title", Store.s(q, "title"));
            question.put("type", Integer.parseInt(Store.s(q, "type")));
            question.put("is_coll", 1);
            question.put("answer", Store.s(q, "answer"));
            question.put("desc", Store.s(q, "desc"));
            question.put("content", Store.s(q, "desc"));
            question.put("select_list", q.has("select_list") ? q.get("select_list") : new JsonArray());
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", Integer.parseInt(Store.s(q, "id")));
            m.put("question_id", Integer.parseInt(Store.s(q, "id")));
            m.put("uid", Integer.parseInt(u.id));
            m.put("subject_id", Integer.parseInt(Store.s(q, "subject_id")));
            m.put("type", 0);
            m.put("question", question);
            m.put("paper_name", subjectName(Store.s(q, "subject_id")));
            rows.add(m);
        }
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("current_page", page);
        out.put("last_page", Math.max(1, (qs.size() + per - 1) / per));
        out.put("per_page", per);
        out.put("total", qs.size());
        out.put("data", rows);
        return out;
    }

    // ---- daily practice, mind maps, intensive units, comments ----

    /** EveryDayBean: this week's days (the chosen date flagged) and the user's daily practice (PracticeApi.everyDay). */
    static Object getEveryDay(Req r) throws ApiError {
        Store.User u = r.user();
        String subject = r.p("subject_id");
        String date = r.p("date").isEmpty() ? Store.today() : r.p("date");
        java.util.Calendar cal = java.util.Calendar.getInstance();
        java.text.SimpleDateFormat day = new java.text.SimpleDateFormat("yyyy-MM-dd");
        java.text.SimpleDateFormat shortDay = new java.text.SimpleDateFormat("MM.dd");
        String[] names = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};
        cal.add(java.util.Calendar.DAY_OF_MONTH, -6);
        List<Object> week = new ArrayList<>();
        for (int i = 0; i < 7; i++) {
            Map<String, Object> m = new LinkedHashMap<>();
            String d = day.format(cal.getTime());
            m.put("date", d);
            m.put("short_date", shortDay.format(cal.getTime()));
            m.put("week", names[cal.get(java.util.Calendar.DAY_OF_WEEK) - 1]);
            m.put("flag", d.equals(date));
            week.add(m);
            cal.add(java.util.Calendar.DAY_OF_MONTH, 1);
        }
        return PracticeApi.everyDay(u, subject, date, week);
    }

    /** List of MindMapBean: the subject's mind maps (home.json); a locked one opens by VIP, a sold one once paid, either once exchanged for points. */
    static Object getMindmap(Req r) throws ApiError {
        Store.User u = r.user();
        List<Object> out = new ArrayList<>();
        for (JsonObject m : homeList("mindmaps", "subject_id", r.p("subject_id"))) {
            if (m.get("is_free").getAsInt() == 1 && vip(u)) m.addProperty("is_free", 0);
            if (m.get("is_free").getAsInt() == 2 && StubServer.store.hasPaid(u, "mindmap", Store.s(m, "id"))) m.addProperty("is_free", 0);
            if (u != null && PointsApi.exchanged(u, "7", Store.s(m, "id"))) m.addProperty("is_free", 0);
            m.addProperty("subject_name", subjectName(r.p("subject_id")));
            m.addProperty("column_name", columnName(r.p("column_id")));
            out.add(m);
        }
        return out;
    }

    /** List of IntensiveBean: the subject's training units (home.json): question sets and study sheets. */
    static Object getIntensive(Req r) {
        return homeList("intensive", "subject_id", r.p("subject_id"));
    }

    static JsonObject unit(String id) throws ApiError {
        List<JsonObject> l = homeList("intensive", "id", id);
        if (l.isEmpty()) throw new ApiError(201, "集训内容不存在");
        return l.get(0);
    }

    /**
     * EveryDayQuestionBean of a question-set unit (id): its chapter's questions, each with the
     * user's answer and mark, and the first unanswered one to resume at.
     */
    static Object getIntensiveDetail(Req r) throws ApiError {
        Store.User u = r.user();
        JsonObject unit = unit(r.p("id"));
        List<JsonObject> qs = questionsOfChapter(Store.s(unit, "chapter_id"));
        List<Object> info = new ArrayList<>();
        int lastId = -1;
        for (int i = 0; i < qs.size(); i++) {
            Map<String, Object> q = question(qs.get(i), u, i + 1, true);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", q.get("id"));
            m.put("qid", q.get("id"));
            m.put("question_id", q.get("id"));
            m.put("user_answer", q.get("user_answer"));
            m.put("user_answer_right", q.get("user_answer_right"));
            m.put("question", q);
            info.add(m);
            if (lastId < 0 && "-1".equals(q.get("user_answer_right"))) lastId = i;
        }
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("last_id", lastId < 0 ? 0 : lastId);
        out.put("info", info);
        return out;
    }

    /** Hands in a unit's answers: list = [{examid, answer, status}], id = the unit. */
    static Object getIntensiveSubmit(Req r) throws ApiError {
        Store.User u = r.needUser();
        unit(r.p("id"));
        JsonArray list;
        try {
            list = JsonParser.parseString(r.p("list").isEmpty() ? "[]" : r.p("list")).getAsJsonArray();
        } catch (RuntimeException e) {
            throw new ApiError(201, "提交的答案格式不正确");
        }
        int right = 0, done = 0;
        for (JsonElement e : list) {
            JsonObject item = e.getAsJsonObject();
            JsonObject q = StubServer.store.byId("questions", Store.s(item, "examid"));
            if (q == null || Store.s(item, "answer").isEmpty()) continue;
            done++;
            if (answer(u, q, Store.s(item, "answer")).right) right++;
        }
        return StubServer.Reply.ok(null, "提交成功，答对" + right + "/" + done + "题");
    }

    /** Forgets the user's answers to a unit's questions (redo). */
    static Object getIntensiveDestroy(Req r) throws ApiError {
        Store.User u = r.needUser();
        Set<String> ids = new LinkedHashSet<>();
        for (JsonObject q : questionsOfChapter(Store.s(unit(r.p("id")), "chapter_id"))) ids.add(Store.s(q, "id"));
        StubServer.store.answers.removeIf(a -> a.uid.equals(u.id) && ids.contains(a.questionId));
        return StubServer.Reply.ok(null, "已清除");
    }

    /**
     * A study sheet or mind map as a one-page PDF (name = what it is), so the app's download and
     * viewer have a real file to open.
     */
    static Object pdf(Req r) {
        String label = r.p("name").replaceAll("[^A-Za-z0-9_-]", "");
        String content = "BT /F1 18 Tf 72 720 Td (" + (label.isEmpty() ? "sheet" : label) + ") Tj ET";
        String[] objects = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + content.length() + " >>\nstream\n" + content + "\nendstream",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder b = new StringBuilder("%PDF-1.4\n");
        int[] offsets = new int[objects.length];
        for (int i = 0; i < objects.length; i++) {
            offsets[i] = b.length();
            b.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int xref = b.length();
        b.append("xref\n0 ").append(objects.length + 1).append("\n0000000000 65535 f \n");
        for (int off : offsets) b.append(String.format("%010d 00000 n \n", off));
        b.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return StubServer.Reply.raw(b.toString().getBytes(StubServer.UTF8), "application/pdf");
    }

    /** TotalAnswerBean: the comments on a question (home.json), 10 a page. */
    static Object getQuestionComm(Req r) {
        List<JsonObject> all = homeList("question_comms", "question_id", r.p("question_id"));
        int per = 10;
        int page = Math.max(1, r.pInt("page", 1));
        List<Object> rows = new ArrayList<>();
        for (int i = (page - 1) * per; i < Math.min(all.size(), page * per); i++) rows.add(all.get(i));
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("data", rows);
        out.put("per_page", per);
        return out;
    }

    /** FuLiBean: the user's VIP state ("0" none, "1" VIP, "2" expired, "3" PLUS) and its end date. */
    static Object getUsersVipStatus(Req r) throws ApiError {
        Store.User u = r.user();
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("vip_status", u == null ? "0" : u.vipStatus);
        out.put("vip_etime", u == null ? "" : u.vipEtime);
        out.put("vip_finish", u == null ? "" : u.vipEtime);
        return out;
    }
}
