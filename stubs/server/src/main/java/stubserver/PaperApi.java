/* Part of the stand-in for the app's backend (see StubServer); not the vendor's server. */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import stubserver.StubServer.ApiError;
import stubserver.StubServer.Reply;

/**
 * Papers and exams: the large mock contest's paper, hand-in and report (scored from the
 * answers sent against the questions' stored answers), special training and must-do chapters
 * with their parts' questions, chapter questions for past-paper analysis and the
 * thousand-question drill, and the read-aloud audio of a question. Extra papers, the special
 * chapters, the contests' part captions and videos are in papers.json.
 */
class PaperApi {
    private static final Map<Store, Map<String, Map<String, String>>> HANDED_IN = new WeakHashMap<>();

    static void register() {
        StubServer.route("getThousandList", PaperApi::getThousandList);
        StubServer.route("getThousandResult", PaperApi::getThousandResult);
        StubServer.route("getThousandQuestion", r -> chapterQuestions(r, r.p("chapter_id")));
        StubServer.route("getPracticeQuestion", r -> chapterQuestions(r, r.p("id")));
        StubServer.route("getSpecialList", PaperApi::getSpecialList);
        StubServer.route("getSpecialData", PaperApi::getSpecialData);
        StubServer.route("getSpecialDetail", r -> HomeApi.getChapterQuestionDetails(openPart(r)));
        StubServer.route("getSpecialQuestion", r -> HomeApi.getChapterQuestionLists(openPart(r)));
        StubServer.route("aipPaperCover", PaperApi::aipPaperCover);
        StubServer.route("paperAudio", r -> Reply.raw(silence(), "audio/wav"));
    }

    /** papers.json, read once (it is never written). */
    static JsonObject data() {
        return Store.file("papers.json");
    }

    /** Adds papers.json's papers to the seed's, so the paper endpoints serve both. */
    static void addTo(JsonObject seed) {
        if (!seed.has("papers")) seed.add("papers", new JsonArray());
        seed.getAsJsonArray("papers").addAll(data().getAsJsonArray("papers").deepCopy());
    }

    /** The video (urls, urls_time) of contest id from papers.json, or null. */
    static JsonObject contestVideo(String id) {
        JsonElement e = data().getAsJsonObject("contest_videos").get(id);
        return e == null ? null : e.getAsJsonObject();
    }

    /** "uid:contestId" to the answers (question id to letters) of the user's latest hand-in. */
    static synchronized Map<String, Map<String, String>> handedIn() {
        return HANDED_IN.computeIfAbsent(StubServer.store, k -> new HashMap<>());
    }

    // ---- the large mock contest ----

    /** The contest's questions as ThousandListBean: one list a part, with the answers of the user's latest hand-in ("unanswered" as an unanswered one's user_answer_right). */
    static Map<String, Object> contestPaper(JsonObject c, Store.User u, String unanswered) {
        Map<String, String> given = u == null ? null : handedIn().get(u.id + ":" + Store.s(c, "id"));
        JsonObject captions = data().getAsJsonObject("contest_parts");
        Map<String, List<Object>> parts = new LinkedHashMap<>();
        for (String p : new String[]{"radio", "checkbox", "indefinite", "textarea", "compatibility"}) parts.put(p, new ArrayList<>());
        int n = 0;
        for (JsonObject q : AssessmentApi.questions(c)) {
            Map<String, Object> m = HomeApi.question(q, null, ++n, true);
            String a = given == null ? null : given.get(Store.s(q, "id"));
            m.put("user_answer", a == null ? "" : a);
            m.put("user_answer_right", a == null || a.isEmpty() ? unanswered : right(q, a) ? "1" : "0");
            String type = Store.s(q, "type");
            parts.get(type.equals("2") ? "checkbox" : type.equals("4") ? "indefinite" : type.equals("3") ? "textarea"
                    : type.equals("5") ? "compatibility" : "radio").add(m);
        }
        Map<String, Object> out = new LinkedHashMap<>();
        for (Map.Entry<String, List<Object>> e : parts.entrySet()) {
            out.put(e.getKey() + "_txt", Store.s(captions, e.getKey() + "_txt"));
            out.put(e.getKey(), e.getValue());
        }
        return out;
    }

    static boolean right(JsonObject q, String given) {
        return !given.isEmpty() && HomeApi.norm(given).equals(HomeApi.norm(Store.s(q, "answer")));
    }

    /** ThousandListBean of contest id; an unanswered question's user_answer_right is empty, as CommonAnswerAdapter3 reads it. */
    static Object getThousandList(Req r) throws ApiError {
        Store.User u = r.needUser();
        return contestPaper(AssessmentApi.contest(r.p("id")), u, "");
    }

    /**
     * Hands in contest paper_id (setExamLearning with type "2"): list = [{cid, res}], times = the
     * seconds used. Each question scores its points when the letters sent equal its answer. Only
     * a running contest takes a paper, and one a user.
     */
    static Object handInContest(Req r) throws ApiError {
        Store.User u = r.needUser();
        JsonObject c = AssessmentApi.contest(r.p("paper_id"));
        String started = AssessmentApi.started(c);
        if (started.equals("1")) throw new ApiError(201, "模考还未开始");
        if (started.equals("2")) throw new ApiError(201, "模考已结束");
        for (AssessmentApi.ContestResult old : AssessmentApi.contestResults()) {
            if (old.uid.equals(u.id) && old.contestId.equals(Store.s(c, "id"))) throw new ApiError(201, "您已交卷，每人只有一次答题机会");
        }
        Map<String, String> sent = new HashMap<>();
        try {
            for (JsonElement e : JsonParser.parseString(r.p("list").isEmpty() ? "[]" : r.p("list")).getAsJsonArray()) {
                JsonObject item = e.getAsJsonObject();
                JsonElement res = item.get("res");
                StringBuilder b = new StringBuilder();
                if (res != null && res.isJsonArray()) {
                    for (JsonElement x : res.getAsJsonArray()) b.append(x.getAsString());
                } else if (res != null && !res.isJsonNull()) {
                    b.append(res.getAsString());
                }
                sent.put(Store.s(item, "cid"), b.toString());
            }
        } catch (RuntimeException e) {
            throw new ApiError(201, "提交的答案格式不正确");
        }
        AssessmentApi.ContestResult x = new AssessmentApi.ContestResult();
        x.uid = u.id;
        x.contestId = Store.s(c, "id");
        x.createdAt = Store.now();
        x.seconds = Math.max(0, r.pInt("times", 0));
        Map<String, String> kept = new HashMap<>();
        for (JsonObject q : AssessmentApi.questions(c)) {
            x.total++;
            String a = sent.get(Store.s(q, "id"));
            if (a == null || a.isEmpty()) continue;
            kept.put(Store.s(q, "id"), a);
            if (right(q, a)) {
                x.right++;
                x.score += q.get("fen").getAsDouble();
            } else {
                x.error++;
            }
        }
        AssessmentApi.contestResults().add(x);
        handedIn().put(u.id + ":" + x.contestId, kept);
        return Reply.ok(x.contestId, "交卷成功");
    }

    /** ThousandResultBean: the user's latest result of contest id, the paper with the answers, and the participants by score band. */
    static Object getThousandResult(Req r) throws ApiError {
        Store.User u = r.needUser();
        JsonObject c = AssessmentApi.contest(r.p("id"));
        String id = Store.s(c, "id");
        List<AssessmentApi.ContestResult> ranking = AssessmentApi.ranking(id);
        AssessmentApi.ContestResult mine = null;
        for (AssessmentApi.ContestResult x : ranking) if (x.uid.equals(u.id)) mine = x;
        if (mine == null) throw new ApiError(201, "您还没有交卷");
        double full = AssessmentApi.fullScore(c);
        int[] bands = new int[5];
        for (AssessmentApi.ContestResult x : ranking) bands[full <= 0 ? 0 : Math.min(4, (int) (x.score * 5 / full))]++;
        List<Integer> distribution = new ArrayList<>();
        for (int b : bands) distribution.add(b);
        JsonObject video = contestVideo(id);
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("score", OrderApi.money(mine.score));
        result.put("right", String.valueOf(mine.right));
        result.put("minute", c.get("minutes").getAsInt());
        result.put("title", Store.s(c, "title"));
        result.put("url", video == null ? "" : Store.s(video, "urls"));
        result.put("nick", u.nickname);
        result.put("column_name", CourseApi.name("columns", Store.s(c, "column_id")));
        result.put("times", mine.seconds);
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("result", result);
        out.put("question", contestPaper(c, u, "-1"));
        out.put("distribution", distribution);
        return out;
    }

    // ---- chapter questions, special training ----

    /** ChapterQuestionBean of a chapter's questions with the user's answers (千题集训, 真题解密). */
    static Object chapterQuestions(Req r, String chapterId) throws ApiError {
        Store.User u = r.needUser();
        JsonObject ch = StubServer.store.byId("chapters", chapterId);
        if (ch == null) throw new ApiError(201, "章节不存在");
        if (ch.get("is_free").getAsInt() != 0 && !HomeApi.vip(u)) throw new ApiError(201, "该章节需要开通会员");
        List<JsonObject> qs = HomeApi.questionsOfChapter(chapterId);
        List<Object> lists = new ArrayList<>();
        int last = -1;
        for (int i = 0; i < qs.size(); i++) {
            lists.add(HomeApi.question(qs.get(i), u, i + 1, true));
            if (last < 0 && HomeApi.answerOf(u, Store.s(qs.get(i), "id")) == null) last = i;
        }
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("id", chapterId);
        out.put("title", Store.s(ch, "title"));
        out.put("nums", String.valueOf(qs.size()));
        out.put("total", qs.size());
        out.put("do", HomeApi.doneCount(u, qs));
        out.put("right", HomeApi.rightCount(u, qs));
        out.put("last_id", last < 0 ? 0 : last);
        out.put("lists", lists);
        return out;
    }

    static List<JsonObject> specials(String column, String subject, String type) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : data().getAsJsonArray("specials")) {
            JsonObject s = e.getAsJsonObject();
            if ((column == null || column.equals(Store.s(s, "column_id"))) && (subject == null || subject.equals(Store.s(s, "subject_id")))
                    && (type == null || type.equals(Store.s(s, "type")))) out.add(s);
        }
        return out;
    }

    /** A part of a special chapter, locked (is_free 1) when it needs VIP and the user is none. */
    static Map<String, Object> part(JsonObject special, JsonObject p, Store.User u) {
        List<JsonObject> qs = HomeApi.questionsOfChapter(Store.s(p, "id"));
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", Store.s(p, "id"));
        m.put("title", Store.s(p, "title"));
        m.put("is_free", p.get("is_free").getAsInt() != 0 && !HomeApi.vip(u) ? 1 : 0);
        m.put("pattern", special.get("pattern").getAsInt());
        m.put("pattern_title", Store.s(special, "pattern_title"));
        m.put("par_id", Integer.parseInt(Store.s(special, "id")));
        m.put("column_id", Store.s(special, "column_id"));
        m.put("subject_id", Store.s(special, "subject_id"));
        m.put("type", Store.s(special, "type"));
        m.put("nums", qs.size());
        m.put("do", HomeApi.doneCount(u, qs));
        return m;
    }

    /** SpecialBean: the special chapters of a column and subject of one kind (type "9" special training, "10" must-do) with their parts. */
    static Object getSpecialList(Req r) throws ApiError {
        Store.User u = r.needUser();
        int total = 0, done = 0, wrong = 0;
        List<Object> lists = new ArrayList<>();
        for (JsonObject s : specials(r.p("column_id"), r.p("subject_id"), r.p("type"))) {
            List<Object> childs = new ArrayList<>();
            for (JsonElement e : s.getAsJsonArray("parts")) {
                Map<String, Object> p = part(s, e.getAsJsonObject(), u);
                List<JsonObject> qs = HomeApi.questionsOfChapter((String) p.get("id"));
                total += qs.size();
                done += HomeApi.doneCount(u, qs);
                wrong += HomeApi.doneCount(u, qs) - HomeApi.rightCount(u, qs);
                childs.add(p);
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", Integer.parseInt(Store.s(s, "id")));
            m.put("title", Store.s(s, "title"));
            m.put("pattern", s.get("pattern").getAsInt());
            m.put("pattern_title", Store.s(s, "pattern_title"));
            m.put("is_free", s.get("is_free").getAsInt());
            m.put("par_id", 0);
            m.put("score", 0);
            m.put("childs", childs);
            lists.add(m);
        }
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("total_nums", total);
        out.put("do_nums", done);
        out.put("err_nums", wrong);
        out.put("column_name", HomeApi.columnName(r.p("column_id")));
        out.put("subject_name", HomeApi.subjectName(r.p("subject_id")));
        out.put("svip", 0);
        out.put("vip", u.vipStatus);
        out.put("do_rang", total == 0 ? "0" : String.valueOf(done * 100 / total));
        out.put("lists", lists);
        return out;
    }

    /** List of ZhuanXiangBean: the parts of special chapter par_id (of pattern, when given). */
    static Object getSpecialData(Req r) throws ApiError {
        Store.User u = r.needUser();
        List<Object> out = new ArrayList<>();
        for (JsonObject s : specials(null, null, null)) {
            if (!Store.s(s, "id").equals(r.p("par_id"))) continue;
            if (!r.p("pattern").isEmpty() && !r.p("pattern").equals(Store.s(s, "pattern"))) continue;
            for (JsonElement e : s.getAsJsonArray("parts")) out.add(part(s, e.getAsJsonObject(), u));
        }
        return out;
    }

    /**
     * The request for part chapter_id's questions (a part's questions are those of the chapter of
     * its id, served as the chapter's), refused when no special has the part or when it needs VIP
     * and the user is none.
     */
    static Req openPart(Req r) throws ApiError {
        Store.User u = r.needUser();
        for (JsonObject s : specials(null, null, null)) {
            for (JsonElement e : s.getAsJsonArray("parts")) {
                JsonObject p = e.getAsJsonObject();
                if (!Store.s(p, "id").equals(r.p("chapter_id"))) continue;
                if (p.get("is_free").getAsInt() != 0 && !HomeApi.vip(u)) throw new ApiError(201, "该试题需要解锁");
                return r;
            }
        }
        throw new ApiError(201, "专项不存在");
    }

    // ---- read-aloud ----

    /** The address of the read-aloud audio of question id (or of the material par_id). */
    static Object aipPaperCover(Req r) throws ApiError {
        String id = r.p("id").isEmpty() ? r.p("par_id") : r.p("id");
        if (id.isEmpty() || (StubServer.store.byId("questions", id) == null && r.p("par_id").isEmpty())) throw new ApiError(201, "试题不存在");
        return Reply.ok("{base}paperAudio?id=" + id);
    }

    /** One second of silence as a WAV file (8 kHz, 8 bit, mono). */
    static byte[] silence() {
        int n = 8000;
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        int[][] header = {{0x46464952, 4}, {36 + n, 4}, {0x45564157, 4}, {0x20746d66, 4}, {16, 4}, {1, 2}, {1, 2},
                {8000, 4}, {8000, 4}, {1, 2}, {8, 2}, {0x61746164, 4}, {n, 4}};
        for (int[] f : header) for (int i = 0; i < f[1]; i++) b.write((f[0] >> (8 * i)) & 0xff);
        for (int i = 0; i < n; i++) b.write(128);
        return b.toByteArray();
    }
}
