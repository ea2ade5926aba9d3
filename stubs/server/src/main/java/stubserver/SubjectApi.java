/* Part of the stand-in for the app's backend (see StubServer); not the vendor's server. */
package stubserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Screens opened from the subject choice and the home entries: the computer-based exam history
 * (JiKaoActivity). The subject list itself (ChooseTestActivity3) is ColumnApi.getSubjectList.
 */
class SubjectApi {
    /**
     * The computer-based exam sessions of each running store, oldest first. A session is made when
     * a paper is started (setPcPaper) and gets its score when it is handed in (setSubmitPaper);
     * those handlers belong to the exam screens' group.
     */
    private static final Map<Store, List<PcSession>> SESSIONS = new WeakHashMap<>();

    static class PcSession {
        String id, uid, columnId, subjectId, paperId, paperTitle, createdAt;
        String status = "0";
        int right, error, total;
    }

    static void register() {
        StubServer.route("getHistory", SubjectApi::getHistory);
    }

    static List<PcSession> sessions(Store st) {
        List<PcSession> l = SESSIONS.get(st);
        if (l == null) {
            l = new ArrayList<>();
            SESSIONS.put(st, l);
        }
        return l;
    }

    /** List of CommonTypeBean: the user's sessions in column_id, newest first; none without a login. */
    static Object getHistory(Req r) throws StubServer.ApiError {
        Store.User u = r.user();
        List<Object> out = new ArrayList<>();
        if (u == null) return out;
        List<PcSession> l = sessions(StubServer.store);
        for (int i = l.size() - 1; i >= 0; i--) {
            PcSession s = l.get(i);
            if (!s.uid.equals(u.id) || !s.columnId.equals(r.p("column_id"))) continue;
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", s.id);
            m.put("column_id", s.columnId);
            m.put("subject_id", s.subjectId);
            m.put("paper_id", s.paperId);
            m.put("paper_title", s.paperTitle);
            m.put("paper_right", String.valueOf(s.right));
            m.put("paper_error", String.valueOf(s.error));
            m.put("paper_total", String.valueOf(s.total));
            m.put("status", s.status);
            m.put("created_at", s.createdAt);
            out.add(m);
        }
        return out;
    }
}
