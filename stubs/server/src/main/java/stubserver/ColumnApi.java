/* Part of the stand-in for the app's backend (see StubServer); not the vendor's server. */
package stubserver;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** The exam choice: categories, exam columns, their subjects, provinces. */
class ColumnApi {
    static void register() {
        StubServer.route("getColumn", ColumnApi::getColumn);
        StubServer.route("getColumnCate", ColumnApi::getColumnCate);
        StubServer.route("getSubjectList", ColumnApi::getSubjectList);
        StubServer.route("getProvince", ColumnApi::getProvince);
    }

    /** List of ColumnListBean1: each category with its exam columns as childs. */
    static Object getColumn(Req r) {
        Store st = StubServer.store;
        List<Object> out = new ArrayList<>();
        for (JsonObject cat : st.where("categories", "id", null)) {
            List<Object> childs = new ArrayList<>();
            for (JsonObject col : st.where("columns", "cate_id", Store.s(cat, "id"))) {
                Map<String, Object> c = new LinkedHashMap<>();
                c.put("id", col.get("id"));
                c.put("par_id", Store.s(cat, "id"));
                c.put("title", Store.s(col, "title"));
                c.put("thumb", Store.s(col, "thumb"));
                c.put("is_put", Store.s(col, "is_put"));
                childs.add(c);
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", cat.get("id"));
            m.put("par_id", "0");
            m.put("title", Store.s(cat, "title"));
            m.put("thumb", Store.s(cat, "thumb"));
            m.put("childs", childs);
            out.add(m);
        }
        return out;
    }

    /** List of ColumnCateBean: category, its exam columns (children), their subjects (children). */
    static Object getColumnCate(Req r) {
        Store st = StubServer.store;
        List<Object> out = new ArrayList<>();
        for (JsonObject cat : st.where("categories", "id", null)) {
            List<Object> cols = new ArrayList<>();
            for (JsonObject col : st.where("columns", "cate_id", Store.s(cat, "id"))) {
                List<Object> subs = new ArrayList<>();
                for (JsonObject sub : st.where("subjects", "column_id", Store.s(col, "id"))) {
                    Map<String, Object> s = new LinkedHashMap<>();
                    s.put("id", Store.s(sub, "id"));
                    s.put("title", Store.s(sub, "title"));
                    s.put("ntitle", Store.s(sub, "ntitle"));
                    s.put("columnId", Store.s(col, "id"));
                    s.put("columnName", Store.s(col, "title"));
                    s.put("status", 1);
                    subs.add(s);
                }
                Map<String, Object> c = new LinkedHashMap<>();
                c.put("id", col.get("id"));
                c.put("par_id", Store.s(cat, "id"));
                c.put("title", Store.s(col, "title"));
                c.put("ntitle", Store.s(col, "ntitle"));
                c.put("thumb", Store.s(col, "thumb"));
                c.put("is_put", Store.s(col, "is_put"));
                c.put("is_plus", "");
                c.put("status", 1);
                c.put("children", subs);
                cols.add(c);
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", Store.s(cat, "id"));
            m.put("title", Store.s(cat, "title"));
            m.put("thumb", Store.s(cat, "thumb"));
            m.put("sort", cat.get("sort"));
            m.put("status", 1);
            m.put("children", cols);
            out.add(m);
        }
        return out;
    }

    /** SubjectListBean of a column: its public subjects ("public") and the others ("subject"). */
    static Object getSubjectList(Req r) {
        Store st = StubServer.store;
        JsonObject col = st.byId("columns", r.p("column_id"));
        List<Object> pub = new ArrayList<>(), own = new ArrayList<>();
        for (JsonObject sub : st.where("subjects", "column_id", r.p("column_id"))) {
            Map<String, Object> s = new LinkedHashMap<>();
            s.put("id", Store.s(sub, "id"));
            s.put("title", Store.s(sub, "title"));
            s.put("ntitle", Store.s(sub, "ntitle"));
            s.put("column_name", col == null ? "" : Store.s(col, "title"));
            (Store.s(sub, "kind").equals("public") ? pub : own).add(s);
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("public", pub);
        m.put("subject", own);
        return m;
    }

    /** List of ProvinceBean under the parent pid (none or "0": the top level). */
    static Object getProvince(Req r) {
        String pid = r.p("pid").isEmpty() ? "0" : r.p("pid");
        List<Object> out = new ArrayList<>();
        for (JsonObject p : StubServer.store.where("provinces", "pid", pid)) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", p.get("id"));
            m.put("title", Store.s(p, "title"));
            out.add(m);
        }
        return out;
    }
}
