/* Part of the stand-in for the app's backend (see StubServer); not the vendor's server. */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import stubserver.StubServer.ApiError;

/**
 * Study tools: exam points' PDFs, trees, study report, computer-based exam simulators,
 * mind map details, the syllabus. Data in study.json (read-only); the study sheet served as a
 * PDF is study.pdf.
 */
class StudyApi {
    /** The answers of each computer-based exam session (SubjectApi.PcSession id to question id to answer). */
    private static final Map<Store, Map<String, Map<String, String>>> PC_ANSWERS = new WeakHashMap<>();
    /** Seconds a handed-in session took (session id to seconds). */
    private static final Map<Store, Map<String, Long>> PC_TIMES = new WeakHashMap<>();
    private static final Map<Store, TreeState> TREES = new WeakHashMap<>();

    /** What each user did in the knowledge trees (by uid): questions answered (right or not), collected, nodes read and learnt. */
    static class TreeState {
        final Map<String, Map<String, Boolean>> answered = new LinkedHashMap<>();
        final Map<String, java.util.Set<String>> collected = new LinkedHashMap<>();
        final Map<String, java.util.Set<String>> read = new LinkedHashMap<>();
        final Map<String, java.util.Set<String>> learnt = new LinkedHashMap<>();
    }

    static void register() {
        StubServer.route("study.pdf", StudyApi::studyPdf);
        StubServer.route("getExamPapers", StudyApi::getExamPapers);
        StubServer.route("getPaperMeco", StudyApi::getPaperMeco);
        StubServer.route("setPcPaper", StudyApi::setPcPaper);
        StubServer.route("setPcQuestion", StudyApi::setPcQuestion);
        StubServer.route("setSubmitPaper", StudyApi::setSubmitPaper);
        StubServer.route("getPaperResult", StudyApi::getPaperResult);
        StubServer.route("getPaperList", StudyApi::getPaperList);
        StubServer.route("getMindmapDetails", StudyApi::getMindmapDetails);
        StubServer.route("getKnowledgeCate", StudyApi::getKnowledgeCate);
        StubServer.route("getTreeList", StudyApi::getTreeList);
        StubServer.route("getTreeDetail", StudyApi::getTreeDetail);
        StubServer.route("getTreeQuestion", StudyApi::getTreeQuestion);
        StubServer.route("setTreeCollect", StudyApi::setTreeCollect);
        StubServer.route("getTreeContent", StudyApi::getTreeContent);
        StubServer.route("getTreeContentDetail", StudyApi::getTreeContentDetail);
        StubServer.route("setTreeDone", StudyApi::setTreeDone);
        StubServer.route("report/getLine", StudyApi::getLine);
        StubServer.route("report/question", StudyApi::reportQuestion);
        StubServer.route("getOutline", StudyApi::getOutline);
        StubServer.route("getIntensiveList", StudyApi::getIntensiveList);
        StubServer.route("getIntensiveErrors", StudyApi::getIntensiveErrors);
    }

    /** study.json, read once (read-only). */
    static JsonObject data() {
        return Store.file("study.json");
    }

    /** Copies of the items of a study.json list whose field equals the value (null: all). */
    static List<JsonObject> list(String name, String field, String value) {
        return Store.where(data(), name, field, value);
    }

    static JsonObject item(String name, String id) {
        List<JsonObject> l = list(name, "id", id);
        return l.isEmpty() ? null : l.get(0);
    }

    /** The study sheet, a one-page PDF file of the server's data. */
    static Object studyPdf(Req r) throws ApiError {
        try (InputStream in = StudyApi.class.getResourceAsStream("/stubserver/study.pdf")) {
            if (in == null) throw new ApiError(404, "资料不存在");
            ByteArrayOutputStream b = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            for (int n; (n = in.read(buf)) > 0; ) b.write(buf, 0, n);
            return StubServer.Reply.raw(b.toByteArray(), "application/pdf");
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    // ---- computer-based exam simulators (study.json "pc_papers", questions from the seed) ----

    static JsonObject pcPaper(String id) throws ApiError {
        JsonObject p = item("pc_papers", id);
        if (p == null) throw new ApiError(201, "试卷不存在");
        return p;
    }

    static List<JsonObject> pcQuestions(JsonObject paper) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : paper.getAsJsonArray("questions")) {
            JsonObject q = StubServer.store.byId("questions", e.getAsString());
            if (q != null) out.add(q);
        }
        return out;
    }

    static synchronized Map<String, String> pcAnswers(String sessionId) {
        return PC_ANSWERS.computeIfAbsent(StubServer.store, k -> new LinkedHashMap<>())
                .computeIfAbsent(sessionId, k -> new LinkedHashMap<>());
    }

    static synchronized Map<String, Long> pcTimes() {
        return PC_TIMES.computeIfAbsent(StubServer.store, k -> new LinkedHashMap<>());
    }

    static boolean right(JsonObject q, String given) {
        return !given.isEmpty() && HomeApi.norm(given).equals(HomeApi.norm(Store.s(q, "answer")));
    }

    /** The user's session of a paper not handed in yet, or null. */
    static SubjectApi.PcSession openSession(Store.User u, String paperId) {
        for (SubjectApi.PcSession s : SubjectApi.sessions(StubServer.store)) {
            if (s.uid.equals(u.id) && s.paperId.equals(paperId) && s.status.equals("0")) return s;
        }
        return null;
    }

    static SubjectApi.PcSession session(Store.User u, String id) throws ApiError {
        for (SubjectApi.PcSession s : SubjectApi.sessions(StubServer.store)) {
            if (s.id.equals(id) && s.uid.equals(u.id)) return s;
        }
        throw new ApiError(201, "考试记录不存在");
    }

    /** List of CommonTypeBean: the simulator papers of column_id and subject_id. */
    static Object getExamPapers(Req r) {
        List<Object> out = new ArrayList<>();
        for (JsonObject p : list("pc_papers", "column_id", r.p("column_id"))) {
            if (!Store.s(p, "subject_id").equals(r.p("subject_id"))) continue;
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", Store.s(p, "id"));
            m.put("name", Store.s(p, "title"));
            m.put("title", Store.s(p, "title"));
            m.put("column_id", Store.s(p, "column_id"));
            m.put("subject_id", Store.s(p, "subject_id"));
            out.add(m);
        }
        return out;
    }

    /** A question of a simulator paper as the exam screens read it, with the user's answer (or none). */
    static Map<String, Object> pcQuestion(JsonObject q, String given, boolean marked) {
        Map<String, Object> m = HomeApi.question(q, null, 0, true);
        String type = Store.s(q, "type");
        JsonArray options = new JsonArray();
        for (JsonElement e : q.getAsJsonArray("select_list")) {
            JsonObject o = e.getAsJsonObject().deepCopy();
            o.addProperty("type", type.equals("0") ? "1" : type);
            options.add(o);
        }
        m.put("select_list", options);
        m.put("par_id", "0");
        m.put("user_answer", given == null ? "" : given);
        m.put("user_answer_right", given == null || !marked ? "" : right(q, given) ? "1" : "0");
        return m;
    }

    /** Counts of each question type, as the paper bean's judge, radio, checkbox ... fields. */
    static void typeCounts(Map<String, Object> out, List<JsonObject> qs) {
        String[] names = {"judge", "radio", "checkbox", "textarea", "indefinite", "compatibility"};
        int[] c = new int[names.length];
        for (JsonObject q : qs) c[Integer.parseInt(Store.s(q, "type"))]++;
        for (int i = 0; i < names.length; i++) out.put(names[i], c[i]);
    }

    /**
     * ChapterQuestionBean of simulator paper paper_id: its questions with the answers the user
     * gave in the session not handed in yet, the minutes of the exam (stime) and the seconds left
     * (etime).
     */
    static Object getPaperMeco(Req r) throws ApiError {
        Store.User u = r.needUser();
        JsonObject p = pcPaper(r.p("paper_id"));
        List<JsonObject> qs = pcQuestions(p);
        SubjectApi.PcSession open = openSession(u, Store.s(p, "id"));
        Map<String, String> given = open == null ? new LinkedHashMap<>() : pcAnswers(open.id);
        List<Object> lists = new ArrayList<>();
        int done = 0, last = -1;
        for (int i = 0; i < qs.size(); i++) {
            String a = given.get(Store.s(qs.get(i), "id"));
            if (a != null) done++;
            else if (last < 0) last = i;
            lists.add(pcQuestion(qs.get(i), a, true));
        }
        int minutes = p.get("times").getAsInt();
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("id", Store.s(p, "id"));
        out.put("title", Store.s(p, "title"));
        out.put("paper_title", Store.s(p, "title"));
        out.put("nums", String.valueOf(qs.size()));
        out.put("total", qs.size());
        out.put("do", done);
        out.put("last_id", Math.max(last, 0));
        out.put("stime", minutes);
        out.put("etime", minutes * 60L);
        typeCounts(out, qs);
        out.put("lists", lists);
        return out;
    }

    /** Starts (or goes on with) the user's session of paper_id; data is its id, a number. */
    static Object setPcPaper(Req r) throws ApiError {
        Store.User u = r.needUser();
        JsonObject p = pcPaper(r.p("paper_id"));
        SubjectApi.PcSession s = openSession(u, Store.s(p, "id"));
        if (s == null) {
            List<SubjectApi.PcSession> all = SubjectApi.sessions(StubServer.store);
            s = new SubjectApi.PcSession();
            s.id = String.valueOf(7001 + all.size());
            s.uid = u.id;
            s.columnId = Store.s(p, "column_id");
            s.subjectId = Store.s(p, "subject_id");
            s.paperId = Store.s(p, "id");
            s.paperTitle = Store.s(p, "title");
            s.createdAt = Store.now();
            s.total = pcQuestions(p).size();
            all.add(s);
        }
        return StubServer.Reply.ok(Integer.parseInt(s.id), "开始考试");
    }

    /** Keeps the user's answer to question_id of session pc_id (right or wrong is decided at hand-in). */
    static Object setPcQuestion(Req r) throws ApiError {
        Store.User u = r.needUser();
        SubjectApi.PcSession s = session(u, r.p("pc_id"));
        if (!s.status.equals("0")) throw new ApiError(201, "试卷已提交");
        boolean inPaper = false;
        for (JsonObject q : pcQuestions(pcPaper(s.paperId))) inPaper |= Store.s(q, "id").equals(r.p("question_id"));
        if (!inPaper) throw new ApiError(201, "试题不存在");
        pcAnswers(s.id).put(r.p("question_id"), r.p("user_answer"));
        return StubServer.Reply.ok(null, "保存成功");
    }

    /**
     * Hands in session pc_id: question is the list of answers in the paper's order
     * ([{user_answer, ...}]); each is marked against the paper's own answer, and times is the
     * seconds used.
     */
    static Object setSubmitPaper(Req r) throws ApiError {
        Store.User u = r.needUser();
        SubjectApi.PcSession s = session(u, r.p("pc_id"));
        if (!s.status.equals("0")) throw new ApiError(201, "试卷已提交");
        JsonArray sent;
        try {
            sent = JsonParser.parseString(r.p("question").isEmpty() ? "[]" : r.p("question")).getAsJsonArray();
        } catch (RuntimeException e) {
            throw new ApiError(201, "提交的答案格式不正确");
        }
        List<JsonObject> qs = pcQuestions(pcPaper(s.paperId));
        Map<String, String> given = pcAnswers(s.id);
        for (int i = 0; i < qs.size() && i < sent.size(); i++) {
            String a = Store.s(sent.get(i).getAsJsonObject(), "user_answer");
            if (!a.isEmpty()) given.put(Store.s(qs.get(i), "id"), a);
        }
        s.right = 0;
        for (JsonObject q : qs) if (right(q, given.getOrDefault(Store.s(q, "id"), ""))) s.right++;
        s.total = qs.size();
        s.error = s.total - s.right;
        s.status = "1";
        pcTimes().put(s.id, Math.max(0, (long) Double.parseDouble(r.p("times").isEmpty() ? "0" : r.p("times"))));
        return StubServer.Reply.ok(null, "交卷成功");
    }

    static double score(List<JsonObject> qs, Map<String, String> given) {
        double score = 0;
        for (JsonObject q : qs) {
            if (right(q, given.getOrDefault(Store.s(q, "id"), ""))) score += q.has("fen") ? q.get("fen").getAsDouble() : 1;
        }
        return score;
    }

    static String fen(double v) {
        return v == Math.floor(v) ? String.valueOf((long) v) : String.valueOf(v);
    }

    static String clock(long seconds) {
        return String.format("%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
    }

    /** ChapterQuestionBean of handed-in session pc_id: score, right answers, time used and each question marked. */
    static Object getPaperResult(Req r) throws ApiError {
        Store.User u = r.needUser();
        SubjectApi.PcSession s = session(u, r.p("pc_id"));
        if (!s.status.equals("1")) throw new ApiError(201, "试卷未提交");
        JsonObject p = pcPaper(s.paperId);
        List<JsonObject> qs = pcQuestions(p);
        Map<String, String> given = pcAnswers(s.id);
        List<Object> question = new ArrayList<>();
        for (JsonObject q : qs) question.add(pcQuestion(q, given.get(Store.s(q, "id")), true));
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("id", s.id);
        out.put("paper_title", s.paperTitle);
        out.put("title", s.paperTitle);
        out.put("score", fen(score(qs, given)));
        out.put("right", s.right);
        out.put("total", s.total);
        out.put("times", clock(pcTimes().getOrDefault(s.id, 0L)));
        out.put("nums", String.valueOf(qs.size()));
        typeCounts(out, qs);
        out.put("question", question);
        out.put("lists", question);
        return out;
    }

    /** HuLiResultBean of handed-in session pc_id: the totals and one row a question type. */
    static Object getPaperList(Req r) throws ApiError {
        Store.User u = r.needUser();
        SubjectApi.PcSession s = session(u, r.p("pc_id"));
        if (!s.status.equals("1")) throw new ApiError(201, "试卷未提交");
        JsonObject p = pcPaper(s.paperId);
        List<JsonObject> qs = pcQuestions(p);
        Map<String, String> given = pcAnswers(s.id);
        String[] keys = {"judge", "radio", "checkbox", "textarea", "indefinite", "compatibility"};
        String[] names = {"判断题", "单选题", "多选题", "材料分析题", "不定项选择题", "配伍题"};
        Map<String, Object> out = new LinkedHashMap<>();
        long used = pcTimes().getOrDefault(s.id, 0L);
        int minutes = p.get("times").getAsInt();
        out.put("total_num", fen(score(qs, given)));
        out.put("total_rage", (s.total == 0 ? 0 : s.right * 100 / s.total) + "%");
        out.put("use_time", clock(used));
        out.put("last_time", clock(Math.max(0, minutes * 60L - used)));
        out.put("total_time", minutes);
        for (int t = 0; t < keys.length; t++) {
            int total = 0, right = 0, empty = 0;
            double score = 0;
            for (JsonObject q : qs) {
                if (Integer.parseInt(Store.s(q, "type")) != t) continue;
                total++;
                String a = given.getOrDefault(Store.s(q, "id"), "");
                if (a.isEmpty()) empty++;
                else if (right(q, a)) {
                    right++;
                    score += q.has("fen") ? q.get("fen").getAsDouble() : 1;
                }
            }
            if (total == 0) continue;
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("name", names[t]);
            row.put("total", total);
            row.put("right", right);
            row.put("empty", empty);
            row.put("error", total - right - empty);
            row.put("score", fen(score));
            row.put("rate", String.valueOf(right * 100 / total));
            out.put(keys[t], row);
        }
        return out;
    }

    // ---- mind maps and predicted papers offered for exchange ----

    /**
     * MindMapDetailsBean of mind map id (home.json) as the exchange page shows it, with the
     * subject's other maps as know. share and shareId: the user's group invite for it (setInvite), "0" none yet.
     */
    static Object getMindmapDetails(Req r) throws ApiError {
        List<JsonObject> l = HomeApi.homeList("mindmaps", "id", r.p("id"));
        if (l.isEmpty()) throw new ApiError(201, "资料不存在");
        JsonObject m = l.get(0);
        Map<String, Object> out = new LinkedHashMap<>();
        for (String k : new String[]{"id", "title", "desc", "price", "subject_id", "column_id", "is_free", "urls", "invite", "status", "sort", "click", "shareId"}) {
            out.put(k, Store.s(m, k));
        }
        out.put("subject_name", CourseApi.name("subjects", Store.s(m, "subject_id")));
        out.put("column_name", CourseApi.name("columns", Store.s(m, "column_id")));
        MineApi.Invite inv = r.user() == null ? null : PointsApi.invite(r.user(), "7", Store.s(m, "id"));
        out.put("share", inv == null ? "0" : inv.id);
        out.put("shareId", out.get("share"));
        List<Object> know = new ArrayList<>();
        for (JsonObject o : HomeApi.homeList("mindmaps", "subject_id", Store.s(m, "subject_id"))) {
            if (Store.s(o, "id").equals(Store.s(m, "id"))) continue;
            Map<String, Object> k = new LinkedHashMap<>();
            for (String f : new String[]{"id", "title", "desc", "subject_id", "column_id", "is_free", "price", "click", "shareId"}) k.put(f, Store.s(o, f));
            k.put("subject_name", out.get("subject_name"));
            k.put("column_name", out.get("column_name"));
            know.add(k);
        }
        out.put("know", know);
        return out;
    }

    /**
     * YaTiDetailsBean of predicted paper id (course.json "knowledge") as the exchange page shows
     * it: its parts, the points it costs and the friends to invite for it (its points.json offer,
     * as setIntegral charges them) and share, the user's group invite for it ("0" none; the page asks
     * setInvite with type "7").
     */
    static Object getKnowledgeCate(Req r) throws ApiError {
        Store.User u = r.user();
        JsonObject k = KnowledgeApi.knowledge(r.p("id"));
        JsonObject cost = PointsApi.offer("6", Store.s(k, "id"));
        Map<String, Object> m = KnowledgeApi.details(u, k);
        m.put("integral", cost == null ? 0 : cost.get("integral").getAsInt());
        m.put("invite", cost == null ? 0 : cost.get("invite").getAsInt());
        MineApi.Invite inv = u == null ? null : PointsApi.invite(u, "7", Store.s(k, "id"));
        m.put("share", inv == null ? "0" : inv.id);
        return m;
    }

    // ---- knowledge trees (study.json "trees", questions from the seed) ----

    static synchronized TreeState trees() {
        return TREES.computeIfAbsent(StubServer.store, k -> new TreeState());
    }

    static <T> T mine(Map<String, T> m, Store.User u, java.util.function.Supplier<T> make) {
        return m.computeIfAbsent(u == null ? "" : u.id, k -> make.get());
    }

    static Map<String, Boolean> answered(Store.User u) {
        return mine(trees().answered, u, LinkedHashMap::new);
    }

    static java.util.Set<String> collected(Store.User u) {
        return mine(trees().collected, u, java.util.LinkedHashSet::new);
    }

    static java.util.Set<String> read(Store.User u) {
        return mine(trees().read, u, java.util.LinkedHashSet::new);
    }

    static java.util.Set<String> learnt(Store.User u) {
        return mine(trees().learnt, u, java.util.LinkedHashSet::new);
    }

    static JsonObject node(String id) throws ApiError {
        JsonObject n = item("trees", id);
        if (n == null) throw new ApiError(201, "知识点不存在");
        return n;
    }

    /** The question ids of a node and of the nodes below it, in order, once each. */
    static List<String> nodeQuestions(JsonObject n) {
        List<String> out = new ArrayList<>();
        for (JsonElement e : n.getAsJsonArray("questions")) if (!out.contains(e.getAsString())) out.add(e.getAsString());
        for (JsonObject c : list("trees", "par_id", Store.s(n, "id"))) {
            for (String q : nodeQuestions(c)) if (!out.contains(q)) out.add(q);
        }
        return out;
    }

    /** Nodes with a content to read among the node and those below it. */
    static int contentCount(JsonObject n) {
        int c = Store.s(n, "content").isEmpty() ? 0 : 1;
        for (JsonObject k : list("trees", "par_id", Store.s(n, "id"))) c += contentCount(k);
        return c;
    }

    /** Mastery: the share of the node's questions the user answered right, in percent. */
    static int progress(Store.User u, JsonObject n) {
        List<String> qs = nodeQuestions(n);
        if (qs.isEmpty()) return 0;
        int right = 0;
        for (String q : qs) if (Boolean.TRUE.equals(answered(u).get(q))) right++;
        return right * 100 / qs.size();
    }

    /** A node as TreeBean / Animal, with the nodes below it. */
    static Map<String, Object> treeNode(Store.User u, JsonObject n, int level) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", Integer.parseInt(Store.s(n, "id")));
        m.put("par_id", Integer.parseInt(Store.s(n, "par_id")));
        m.put("class_id", level);
        m.put("type", n.get("type").getAsInt());
        m.put("title", Store.s(n, "title"));
        m.put("ntitle", Store.s(n, "ntitle"));
        m.put("urls", Store.s(n, "urls"));
        int qn = nodeQuestions(n).size();
        m.put("question", qn);
        m.put("question_num", qn);
        m.put("content_num", contentCount(n));
        m.put("progress", progress(u, n));
        List<Object> children = new ArrayList<>();
        for (JsonObject c : list("trees", "par_id", Store.s(n, "id"))) children.add(treeNode(u, c, level + 1));
        m.put("children", children);
        return m;
    }

    /** List of TreeBean: the knowledge trees of column_id and subject_id, each with its nodes. */
    static Object getTreeList(Req r) throws ApiError {
        Store.User u = r.needUser();
        List<Object> out = new ArrayList<>();
        for (JsonObject n : list("trees", "par_id", "0")) {
            if (Store.s(n, "column_id").equals(r.p("column_id")) && Store.s(n, "subject_id").equals(r.p("subject_id"))) {
                out.add(treeNode(u, n, 1));
            }
        }
        return out;
    }

    static final String[] TREE_TYPES = {"judge", "radio", "checkbox", "textarea", "indefinite", "compatibility"};

    /** TreeDetailsBean of node id for its practice: its questions by type and the user's counts. */
    static Object getTreeDetail(Req r) throws ApiError {
        Store.User u = r.needUser();
        JsonObject n = node(r.p("id"));
        List<String> qs = nodeQuestions(n);
        Map<String, Object> types = new LinkedHashMap<>();
        for (String t : TREE_TYPES) types.put(t, 0);
        int undone = 0, error = 0, collect = 0;
        for (String id : qs) {
            JsonObject q = StubServer.store.byId("questions", id);
            if (q == null) continue;
            String key = TREE_TYPES[Integer.parseInt(Store.s(q, "type"))];
            types.put(key, (Integer) types.get(key) + 1);
            Boolean a = answered(u).get(id);
            if (a == null) undone++;
            else if (!a) error++;
            if (collected(u).contains(id)) collect++;
        }
        Map<String, Object> question = new LinkedHashMap<>();
        question.put("total", qs.size());
        question.put("undone", undone);
        question.put("error", error);
        question.put("collect", collect);
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("status", learnt(u).contains(Store.s(n, "id")) ? 1 : 0);
        out.put("title", Store.s(n, "title"));
        out.put("content", Store.s(n, "content").isEmpty() ? Store.s(n, "ntitle") : Store.s(n, "content"));
        out.put("question_type", types);
        out.put("question", question);
        return out;
    }

    /**
     * ChapterQuestionBean: at most nums questions of node id of one type (radio, checkbox,
     * judge ...), all of them or those the user has not done, got wrong or collected (rang).
     */
    static Object getTreeQuestion(Req r) throws ApiError {
        Store.User u = r.needUser();
        JsonObject n = node(r.p("id"));
        int type = java.util.Arrays.asList(TREE_TYPES).indexOf(r.p("type"));
        if (type < 0) throw new ApiError(201, "题型不正确");
        int max = r.pInt("nums", 10);
        List<Object> lists = new ArrayList<>();
        for (String id : nodeQuestions(n)) {
            JsonObject q = StubServer.store.byId("questions", id);
            if (q == null || Integer.parseInt(Store.s(q, "type")) != type || lists.size() >= max) continue;
            Boolean a = answered(u).get(id);
            String rang = r.p("rang");
            if (rang.equals("undone") && a != null) continue;
            if (rang.equals("error") && (a == null || a)) continue;
            if (rang.equals("collect") && !collected(u).contains(id)) continue;
            Map<String, Object> m = HomeApi.question(q, null, lists.size() + 1, true);
            m.put("is_coll", collected(u).contains(id) ? "1" : "0");
            m.put("user_answer", "");
            m.put("user_answer_right", "-1");
            lists.add(m);
        }
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("id", Store.s(n, "id"));
        out.put("title", Store.s(n, "title"));
        out.put("nums", String.valueOf(lists.size()));
        out.put("total", lists.size());
        out.put("do", 0);
        out.put("last_id", 0);
        out.put("question", lists);
        return out;
    }

    /** type "0": the user answered question id, status "1" right, "0" wrong; type "1": collects (status "1") or drops it. */
    static Object setTreeCollect(Req r) throws ApiError {
        Store.User u = r.needUser();
        String id = r.p("id");
        if (StubServer.store.byId("questions", id) == null) throw new ApiError(201, "试题不存在");
        if (r.p("type").equals("1")) {
            if (r.p("status").equals("1")) collected(u).add(id);
            else collected(u).remove(id);
            return StubServer.Reply.ok(null, r.p("status").equals("1") ? "收藏成功" : "已取消收藏");
        }
        answered(u).put(id, r.p("status").equals("1"));
        return StubServer.Reply.ok(null, "保存成功");
    }

    /** TreeContentBean of node id: the points below it, how many the user read and learnt. */
    static Object getTreeContent(Req r) throws ApiError {
        Store.User u = r.needUser();
        JsonObject n = node(r.p("id"));
        List<JsonObject> points = list("trees", "par_id", Store.s(n, "id"));
        if (points.isEmpty()) points.add(n);
        List<Object> rows = new ArrayList<>();
        int readCount = 0, done = 0;
        for (JsonObject p : points) {
            boolean isRead = read(u).contains(Store.s(p, "id")), isLearnt = learnt(u).contains(Store.s(p, "id"));
            if (isRead) readCount++;
            if (isLearnt) done++;
            Map<String, Object> m = treeNode(u, p, 3);
            m.remove("children");
            m.put("status", isLearnt ? 1 : 0);
            rows.add(m);
        }
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("total", points.size());
        out.put("read", readCount);
        out.put("read_rate", readCount * 100 / points.size());
        out.put("done", done);
        out.put("done_rate", done * 100 / points.size());
        out.put("list", rows);
        return out;
    }

    /** TreeDetailsBean of point id with its content and its neighbours (itself at either end); reading it is kept. */
    static Object getTreeContentDetail(Req r) throws ApiError {
        Store.User u = r.needUser();
        JsonObject n = node(r.p("id"));
        List<JsonObject> siblings = list("trees", "par_id", Store.s(n, "par_id"));
        int at = 0;
        for (int i = 0; i < siblings.size(); i++) if (Store.s(siblings.get(i), "id").equals(Store.s(n, "id"))) at = i;
        read(u).add(Store.s(n, "id"));
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("status", learnt(u).contains(Store.s(n, "id")) ? 1 : 0);
        out.put("title", Store.s(n, "title"));
        out.put("content", Store.s(n, "content"));
        out.put("next", Store.s(siblings.get(Math.min(at + 1, siblings.size() - 1)), "id"));
        out.put("prv", Store.s(siblings.get(Math.max(at - 1, 0)), "id"));
        return out;
    }

    /** Keeps point id as learnt by the user. */
    static Object setTreeDone(Req r) throws ApiError {
        Store.User u = r.needUser();
        learnt(u).add(Store.s(node(r.p("id")), "id"));
        return StubServer.Reply.ok(null, "已掌握");
    }

    // ---- study report (the user's answers in Store.answers; listening in CourseApi's state) ----

    /** The user's answers to questions of the column's subjects. */
    static List<Store.Answer> columnAnswers(Store.User u, String columnId) {
        java.util.Set<String> subjects = new java.util.HashSet<>();
        for (JsonObject sub : StubServer.store.where("subjects", "column_id", columnId)) subjects.add(Store.s(sub, "id"));
        List<Store.Answer> out = new ArrayList<>();
        for (Store.Answer a : StubServer.store.answers) {
            if (a.uid.equals(u.id) && subjects.contains(a.subjectId)) out.add(a);
        }
        return out;
    }

    /** Minutes of lessons the user has watched (all courses; no day is kept for them). */
    static int watchedMinutes(Store.User u) {
        int seconds = 0;
        for (Map.Entry<String, CourseApi.Listen> e : CourseApi.state().listens.entrySet()) {
            if (e.getKey().startsWith(u.id + ":")) seconds += e.getValue().watched;
        }
        return seconds / 60;
    }

    static String percent(int part, int whole) {
        return whole == 0 ? "0" : String.valueOf(part * 100 / whole);
    }

    /**
     * ReportChatBean of the last seven days: type "0" the accuracy a day (data) and the questions
     * answered a day (data1); type "1" the minutes watched a day (none are kept by day: 0).
     */
    static Object getLine(Req r) throws ApiError {
        Store.User u = r.needUser();
        List<Store.Answer> answers = columnAnswers(u, r.p("column_id"));
        String[] weeks = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};
        java.util.Calendar cal = java.util.Calendar.getInstance();
        cal.add(java.util.Calendar.DAY_OF_MONTH, -6);
        java.text.SimpleDateFormat day = new java.text.SimpleDateFormat("yyyy-MM-dd");
        java.text.SimpleDateFormat shortDay = new java.text.SimpleDateFormat("MM.dd");
        List<String> categories = new ArrayList<>(), data = new ArrayList<>(), data1 = new ArrayList<>();
        List<Object> json = new ArrayList<>();
        for (int i = 0; i < 7; i++) {
            String date = day.format(cal.getTime());
            int done = 0, right = 0;
            for (Store.Answer a : answers) {
                if (!date.equals(a.date)) continue;
                done++;
                if (a.right) right++;
            }
            String value = r.p("type").equals("1") ? "0" : percent(right, done);
            categories.add(date);
            data.add(value);
            data1.add(String.valueOf(done));
            Map<String, Object> w = new LinkedHashMap<>();
            w.put("week", weeks[cal.get(java.util.Calendar.DAY_OF_WEEK) - 1]);
            w.put("short_date", shortDay.format(cal.getTime()));
            w.put("data", value);
            json.add(w);
            cal.add(java.util.Calendar.DAY_OF_MONTH, 1);
        }
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("categories", categories);
        out.put("data", data);
        out.put("data1", data1);
        out.put("json", json);
        return out;
    }

    /**
     * ReportBean of the days str_time to end_time: questions answered today and in the range,
     * days with answers, accuracy, minutes watched, and the days the user has studied in all.
     */
    static Object reportQuestion(Req r) throws ApiError {
        Store.User u = r.needUser();
        List<Store.Answer> answers = columnAnswers(u, r.p("column_id"));
        String from = r.p("str_time"), to = r.p("end_time"), today = Store.today();
        int inRange = 0, right = 0, todayCount = 0;
        java.util.Set<String> days = new java.util.TreeSet<>(), allDays = new java.util.TreeSet<>();
        for (Store.Answer a : answers) {
            allDays.add(a.date);
            if (today.equals(a.date)) todayCount++;
            if (a.date.compareTo(from) < 0 || a.date.compareTo(to) > 0) continue;
            inRange++;
            days.add(a.date);
            if (a.right) right++;
        }
        int minutes = watchedMinutes(u);
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("today", String.valueOf(todayCount));
        out.put("time", days.isEmpty() ? "0" : String.valueOf(inRange / days.size()));
        out.put("total", String.valueOf(Math.max(1, allDays.size())));
        out.put("t_question", String.valueOf(inRange));
        out.put("t_video", String.valueOf(minutes));
        out.put("t_day", String.valueOf(days.size()));
        out.put("right", percent(right, inRange) + "%");
        out.put("video", String.valueOf(minutes));
        return out;
    }

    // ---- syllabus and intensive units ----

    /** GoodsListBean: a page of the courses offered with the syllabus of column_id (study.json "outlines"). */
    static Object getOutline(Req r) throws ApiError {
        Store.User u = r.user();
        List<Object> rows = new ArrayList<>();
        for (JsonObject o : list("outlines", "column_id", r.p("column_id"))) {
            JsonObject g = StubServer.store.byId("goods", Store.s(o, "goods_id"));
            if (g == null) continue;
            g.addProperty("is_buy", StubServer.store.hasPaid(u, "goods", Store.s(g, "id")) ? "1" : "0");
            rows.add(g);
        }
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("data", CourseApi.page(rows, r.pInt("page", 1), 10));
        out.put("per_page", 10);
        return out;
    }

    /** The training units of subject id (home.json "intensive"), each with the user's wrong answers in it as error. */
    static List<JsonObject> units(Store.User u, String subjectId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject unit : HomeApi.homeList("intensive", "subject_id", subjectId)) {
            int error = 0;
            for (JsonObject q : HomeApi.questionsOfChapter(Store.s(unit, "chapter_id"))) {
                Store.Answer a = HomeApi.answerOf(u, Store.s(q, "id"));
                if (a != null && !a.right) error++;
            }
            unit.addProperty("error", String.valueOf(error));
            out.add(unit);
        }
        return out;
    }

    /** List of IntensiveBean: the training units of subject id. */
    static Object getIntensiveList(Req r) throws ApiError {
        return units(r.user(), r.p("id"));
    }

    /** List of IntensiveBean: the units of subject id holding questions the user got wrong. */
    static Object getIntensiveErrors(Req r) throws ApiError {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject unit : units(r.needUser(), r.p("id"))) if (!Store.s(unit, "error").equals("0")) out.add(unit);
        return out;
    }
}
