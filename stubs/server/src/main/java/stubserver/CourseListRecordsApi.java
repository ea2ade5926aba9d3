/* Part of the stand-in for the app's backend (see StubServer); not the vendor's server. */
package stubserver;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import stubserver.StubServer.ApiError;

/**
 * The course list of one exam column (course list screen and fragment), and the user's handed-in
 * estimates of one column (估分记录), read from the results AssessmentApi keeps.
 */
class CourseListRecordsApi {

    static void register() {
        StubServer.route("getCourseList", CourseListRecordsApi::getCourseList);
        StubServer.route("getRecordsList", CourseListRecordsApi::getRecordsList);
    }

    /**
     * List of CourseBean: the courses whose goods belong to column_id, and to subject_id unless it
     * is "0" or absent. province_id ("-1": all) is not kept for courses, so it does not filter.
     */
    static Object getCourseList(Req r) throws ApiError {
        Store.User u = r.user();
        Store st = StubServer.store;
        String columnId = r.p("column_id");
        String subjectId = r.p("subject_id");
        List<Object> out = new ArrayList<>();
        for (JsonObject c : st.where("courses", null, null)) {
            JsonObject g = st.byId("goods", Store.s(c, "goods_id"));
            if (g == null || !Store.s(g, "column_id").equals(columnId)) continue;
            if (!subjectId.isEmpty() && !subjectId.equals("0") && !Store.s(g, "subject_id").equals(subjectId)) continue;
            out.add(CourseApi.courseRow(u, c));
        }
        return out;
    }

    /**
     * List of GuFenRecordBean: the user's handed-in estimates of column_id, newest first. "do" is
     * the number of questions answered and "total" the number of questions of the paper.
     */
    static Object getRecordsList(Req r) throws ApiError {
        Store.User u = r.needUser();
        String columnId = r.p("column_id");
        List<AssessmentApi.Result> results = AssessmentApi.state().results;
        List<Object> out = new ArrayList<>();
        for (int i = results.size() - 1; i >= 0; i--) {
            AssessmentApi.Result x = results.get(i);
            if (!x.uid.equals(u.id) || !x.columnId.equals(columnId)) continue;
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", String.valueOf(i + 1));
            m.put("uid", x.uid);
            m.put("column_id", x.columnId);
            m.put("eid", x.eid);
            m.put("do", String.valueOf(x.done));
            m.put("total", String.valueOf(x.total));
            m.put("ending", "2");
            m.put("score", OrderApi.money(x.score));
            m.put("check_score", OrderApi.money(x.checkScore));
            m.put("radio_score", OrderApi.money(x.radioScore));
            m.put("textarea_score", OrderApi.money(x.textareaScore));
            m.put("created_at", x.createdAt);
            m.put("updated_at", x.createdAt);
            m.put("title", x.title);
            out.add(m);
        }
        return out;
    }
}
