/* Part of the stand-in for the app's backend (see StubServer); not the vendor's server. */
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import stubserver.StubServer.ApiError;

/**
 * Courses, lessons and downloads: a course's materials (handouts that go with its
 * lessons, kind "course", and supplements, kind "extra", in lessons.json) and the course coupon of
 * the course detail screen. Materials are handed to a user who may watch the course (free, or its
 * goods bought); CourseApi says who may.
 */
class LessonApi {

    static void register() {
        StubServer.route("getMyDownload", LessonApi::getMyDownload);
        StubServer.route("getOrderDownload", LessonApi::getOrderDownload);
        StubServer.route("getTickets", LessonApi::getTickets);
    }

    /** lessons.json, read once (read-only). */
    static JsonObject data() {
        return Store.file("lessons.json");
    }

    /** The materials of one kind of a course, as lessons.json lists them. */
    static List<JsonObject> materials(String courseId, String kind) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : data().getAsJsonArray("materials")) {
            JsonObject m = e.getAsJsonObject();
            if (Store.s(m, "course_id").equals(courseId) && Store.s(m, "kind").equals(kind)) out.add(m.deepCopy());
        }
        return out;
    }

    /** The course, when the token's user may watch it (free or bought); refused otherwise. */
    static JsonObject openCourse(Req r) throws ApiError {
        Store.User u = r.needUser();
        String id = r.p("course_id").isEmpty() ? r.p("id") : r.p("course_id");
        JsonObject c = CourseApi.course(id);
        if (!CourseApi.courseBuy(u, c).equals("0")) throw new ApiError(201, "购买课程后才能查看资料");
        return c;
    }

    /** A MindMapBean of a material. */
    static Map<String, Object> row(JsonObject c, JsonObject m) {
        JsonObject g = StubServer.store.byId("goods", Store.s(c, "goods_id"));
        Map<String, Object> o = new LinkedHashMap<>();
        for (String f : new String[]{"id", "title", "urls", "years", "click", "print", "updated_at"}) o.put(f, Store.s(m, f));
        o.put("suffix", "pdf");
        o.put("created_at", Store.s(m, "updated_at"));
        o.put("column_id", g == null ? "" : Store.s(g, "column_id"));
        o.put("subject_id", g == null ? "" : Store.s(g, "subject_id"));
        o.put("is_free", 0);
        o.put("price", "0");
        o.put("status", "1");
        return o;
    }

    /**
     * List of MindMapBean: the handouts of course course_id. class_id, when given, is the
     * screen's chosen tabs joined by commas: "3" printable copies (print not "0"), "4" originals
     * (print "0"), any other value a year.
     */
    static Object getMyDownload(Req r) throws ApiError {
        JsonObject c = openCourse(r);
        List<String> chosen = r.p("class_id").isEmpty() ? new ArrayList<>() : Arrays.asList(r.p("class_id").split(","));
        List<Object> out = new ArrayList<>();
        for (JsonObject m : materials(Store.s(c, "id"), "course")) {
            boolean original = Store.s(m, "print").equals("0");
            if (chosen.contains("3") && original || chosen.contains("4") && !original) continue;
            boolean yearOk = true;
            for (String k : chosen) {
                if (!k.equals("3") && !k.equals("4") && !k.equals(Store.s(m, "years"))) yearOk = false;
            }
            if (yearOk) out.add(row(c, m));
        }
        return out;
    }

    /** List of MindMapBean: the supplements of course id. */
    static Object getOrderDownload(Req r) throws ApiError {
        JsonObject c = openCourse(r);
        List<Object> out = new ArrayList<>();
        for (JsonObject m : materials(Store.s(c, "id"), "extra")) out.add(row(c, m));
        return out;
    }

    /**
     * Claims the coupon id (the coupon of a goods is named by the goods id) of course course_id's
     * goods, as setGoodsTickets does; data is its deadline in epoch seconds.
     */
    static Object getTickets(Req r) throws ApiError {
        JsonObject c = CourseApi.course(r.p("course_id"));
        if (!r.p("id").equals(Store.s(c, "goods_id"))) throw new ApiError(201, "优惠券不存在");
        return CourseApi.claimTicket(r.needUser(), Store.s(c, "goods_id"));
    }
}
