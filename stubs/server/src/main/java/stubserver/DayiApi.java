/* Part of the stand-in for the app's backend (see StubServer); not the vendor's server. */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import stubserver.StubServer.ApiError;
import stubserver.StubServer.Reply;

/**
 * The Q&A square beyond its list (TabApi.getSquare): a post with its replies, the topics to post
 * under, new posts and replies. Posts live in Store.posts, their replies in each post's "replies".
 * Also the picture upload every screen with photos uses (setOssUpload, served back under
 * "uploads") and the photo search (ocrQuestion).
 */
class DayiApi {
    /** The pictures uploaded to each running store, by name. */
    private static final Map<Store, Map<String, Req.Part>> UPLOADS = new WeakHashMap<>();

    static void register() {
        StubServer.route("setOssUpload", DayiApi::setOssUpload);
        StubServer.route("uploads", DayiApi::uploads);
        StubServer.route("ocrQuestion", DayiApi::ocrQuestion);
        StubServer.route("getSquareDetails", DayiApi::getSquareDetails);
        StubServer.route("getSquareCate", DayiApi::getSquareCate);
        StubServer.route("setSquare", DayiApi::setSquare);
        StubServer.route("setSquareComm", DayiApi::setSquareComm);
    }

    /** DayiReplyBean of post id: the post, its linked question (if any) and its replies as comm. */
    static Object getSquareDetails(Req r) throws ApiError {
        Store st = StubServer.store;
        JsonObject p = post(r.p("id"));
        JsonObject o = new JsonObject();
        for (String f : new String[]{"id", "uid", "question_id", "type", "column_id", "subject_id", "cate_id",
                "content", "comefrom", "created_at", "updated_at"}) {
            o.addProperty(f, Store.s(p, f));
        }
        o.addProperty("status", p.get("status").getAsInt());
        o.add("users", p.get("users").deepCopy());
        o.add("pics", p.get("pics").deepCopy());
        JsonObject q = st.byId("questions", Store.s(p, "question_id"));
        if (q != null) {
            // The screen shows the analysis from "content"; the seed keeps it in "desc".
            q.addProperty("content", Store.s(q, "desc"));
            o.add("question", q);
        }
        JsonArray comm = new JsonArray();
        for (JsonElement e : p.getAsJsonArray("replies")) {
            JsonObject c = e.getAsJsonObject();
            JsonObject t = st.byId("teachers", Store.s(c, "uid"));
            JsonObject m = new JsonObject();
            m.addProperty("id", Store.s(c, "id"));
            m.addProperty("square_id", Store.s(p, "id"));
            m.addProperty("content", Store.s(c, "content"));
            m.add("pics", c.has("pics") ? c.get("pics").deepCopy() : new JsonArray());
            m.addProperty("teacher_id", t == null ? 0 : t.get("id").getAsInt());
            m.addProperty("teacher_title", t == null ? "" : Store.s(t, "title"));
            m.addProperty("teacher_thumb", t == null ? "" : Store.s(t, "thumb"));
            m.addProperty("created_at", Store.s(c, "created_at"));
            m.addProperty("updated_at", Store.s(c, "created_at"));
            comm.add(m);
        }
        o.add("comm", comm);
        return o;
    }

    /**
     * List of SubjectBean for column_id: the topics for every subject first (id "0"), then each
     * subject of the column with the topics only it has.
     */
    static Object getSquareCate(Req r) throws ApiError {
        Store st = StubServer.store;
        String columnId = r.p("column_id");
        if (st.byId("columns", columnId) == null) throw new ApiError(201, "请先选择考试");
        List<Object> out = new ArrayList<>();
        JsonObject all = new JsonObject();
        all.addProperty("id", "0");
        all.addProperty("ntitle", "全部科目");
        all.add("cate", cates("0"));
        out.add(all);
        for (JsonObject s : st.where("subjects", "column_id", columnId)) {
            JsonObject o = new JsonObject();
            o.addProperty("id", Store.s(s, "id"));
            o.addProperty("ntitle", Store.s(s, "ntitle"));
            o.add("cate", cates(Store.s(s, "id")));
            out.add(o);
        }
        return out;
    }

    /**
     * Fields type, column_id, subject_id, question_id (a question asked about; empty for a free
     * post), cate_id (topic; may be empty for a question), pics (comma-separated URLs), content.
     * The new post is shown as being answered (status 1) at once: nothing here reviews posts.
     */
    static Object setSquare(Req r) throws ApiError {
        Store st = StubServer.store;
        Store.User u = r.needUser();
        String content = r.p("content");
        if (content.isEmpty()) throw new ApiError(201, "您还没有输入内容");
        String columnId = r.p("column_id");
        if (st.byId("columns", columnId) == null) throw new ApiError(201, "请先选择考试");
        String cateId = r.p("cate_id");
        if (!cateId.isEmpty() && st.byId("square_cates", cateId) == null) throw new ApiError(201, "话题不存在");
        String questionId = r.p("question_id");
        if (!questionId.isEmpty() && !questionId.equals("0") && st.byId("questions", questionId) == null) {
            throw new ApiError(201, "题目不存在");
        }
        int id = 0;
        for (JsonObject p : st.posts) id = Math.max(id, num(Store.s(p, "id")));
        String now = Store.now();
        JsonObject users = new JsonObject();
        users.addProperty("id", num(u.id));
        users.addProperty("nickname", u.nickname);
        users.addProperty("headImgUrl", u.headImgUrl);
        JsonObject p = new JsonObject();
        p.addProperty("id", String.valueOf(id + 1));
        p.addProperty("uid", num(u.id));
        p.addProperty("cate_id", num(cateId));
        p.addProperty("column_id", num(columnId));
        p.addProperty("subject_id", num(r.p("subject_id")));
        p.addProperty("question_id", num(questionId));
        p.addProperty("type", num(r.p("type")));
        p.addProperty("status", 1);
        p.addProperty("is_put", 0);
        p.addProperty("comefrom", "android");
        p.addProperty("content", content);
        p.add("pics", pics(r.p("pics")));
        p.addProperty("created_at", now);
        p.addProperty("updated_at", now);
        p.add("users", users);
        p.add("replies", new JsonArray());
        st.posts.add(p);
        return Reply.ok(null, "提问成功");
    }

    /** Fields square_id, content, pics: a reply of the token's user to the post. */
    static Object setSquareComm(Req r) throws ApiError {
        Store st = StubServer.store;
        Store.User u = r.needUser();
        JsonObject p = post(r.p("square_id"));
        if (p.get("status").getAsInt() == 2) throw new ApiError(201, "该问题已完成，不能再回复");
        String content = r.p("content");
        if (content.isEmpty()) throw new ApiError(201, "您还没有输入内容");
        int id = 0;
        for (JsonObject q : st.posts) {
            for (JsonElement e : q.getAsJsonArray("replies")) id = Math.max(id, num(Store.s(e.getAsJsonObject(), "id")));
        }
        JsonObject users = new JsonObject();
        users.addProperty("id", num(u.id));
        users.addProperty("nickname", u.nickname);
        users.addProperty("headImgUrl", u.headImgUrl);
        JsonObject c = new JsonObject();
        c.addProperty("id", String.valueOf(id + 1));
        c.addProperty("uid", num(u.id));
        c.addProperty("content", content);
        c.add("pics", pics(r.p("pics")));
        c.addProperty("created_at", Store.now());
        c.add("users", users);
        p.getAsJsonArray("replies").add(c);
        p.addProperty("updated_at", Store.now());
        return Reply.ok(null, "回复成功");
    }

    /**
     * Keeps the picture of the multipart part "image" and answers its URL, in the message (which
     * the screens read) and in data.
     */
    static Object setOssUpload(Req r) throws ApiError {
        r.user();
        Req.Part part = r.files.get("image");
        if (part == null || part.bytes.length == 0) throw new ApiError(201, "请选择图片");
        Map<String, Req.Part> up = uploads();
        String name = "u" + (up.size() + 1) + (part.filename != null && part.filename.toLowerCase().endsWith(".png") ? ".png" : ".jpg");
        up.put(name, part);
        String url = "{base}uploads?name=" + name;
        return Reply.ok(url, url);
    }

    /** The bytes of an uploaded picture. */
    static Object uploads(Req r) throws ApiError {
        Req.Part part = uploads().get(r.p("name"));
        if (part == null) throw new ApiError(404, "图片不存在");
        return Reply.raw(part.bytes, r.p("name").endsWith(".png") ? "image/png" : "image/jpeg");
    }

    /** True when url names a picture uploaded to this server. */
    static boolean uploaded(String url) {
        int i = url.indexOf("uploads?name=");
        return i >= 0 && uploads().containsKey(url.substring(i + 13));
    }

    /**
     * The photo search: CommonTypeBean (title, answer, desc) of the question in the picture at
     * urls. Reading text from a picture is the job of an outside recognition service, which is
     * not here: a picture uploaded here is refused as holding no question this server can read,
     * any other URL as not found. The app shows its own hint for both.
     */
    static Object ocrQuestion(Req r) throws ApiError {
        if (!uploaded(r.p("urls"))) throw new ApiError(201, "图片不存在");
        throw new ApiError(201, "未识别到题目（服务器替身不做图片文字识别）");
    }

    private static synchronized Map<String, Req.Part> uploads() {
        return UPLOADS.computeIfAbsent(StubServer.store, k -> new HashMap<>());
    }

    /**
     * A teacher's answer to the post whose text is content: the teachers answer from their own
     * back office, which the app does not hold, so a test gives the answer. False when no post
     * or teacher matches.
     */
    static boolean teacherReply(String content, String teacherId, String answer) {
        Store st = StubServer.store;
        JsonObject t = st.byId("teachers", teacherId);
        if (t == null) return false;
        for (JsonObject p : st.posts) {
            if (!Store.s(p, "content").equals(content)) continue;
            int id = 0;
            for (JsonObject q : st.posts) {
                for (JsonElement e : q.getAsJsonArray("replies")) id = Math.max(id, num(Store.s(e.getAsJsonObject(), "id")));
            }
            JsonObject c = new JsonObject();
            c.addProperty("id", String.valueOf(id + 1));
            c.addProperty("uid", num(teacherId));
            c.addProperty("content", answer);
            c.add("pics", new JsonArray());
            c.addProperty("created_at", Store.now());
            p.getAsJsonArray("replies").add(c);
            p.addProperty("updated_at", Store.now());
            return true;
        }
        return false;
    }

    /** The stored post (not a copy) with this id. */
    private static JsonObject post(String id) throws ApiError {
        for (JsonObject p : StubServer.store.posts) {
            if (Store.s(p, "id").equals(id)) return p;
        }
        throw new ApiError(201, "问题不存在");
    }

    /** The Q&A topics (CateBean) filed under this subject id ("0": every subject). */
    private static JsonArray cates(String subjectId) {
        JsonArray out = new JsonArray();
        for (JsonObject c : StubServer.store.where("square_cates", "subject_id", subjectId)) out.add(c);
        return out;
    }

    private static JsonArray pics(String joined) {
        JsonArray out = new JsonArray();
        for (String s : joined.split(",")) {
            if (!s.trim().isEmpty()) out.add(s.trim());
        }
        return out;
    }

    /** The number a field holds, 0 when it is empty or not a number (the beans read these as int). */
    static int num(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
