/* Part of the stand-in for the app's backend (see StubServer); not the vendor's server. */
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer.ApiError;

/**
 * Study tools (issue 15): exam points' PDFs, trees, study report, computer-based exam simulators,
 * mind map details, the syllabus. Data in study.json (read-only); the study sheet served as a
 * PDF is study.pdf.
 */
class StudyApi {
    private static JsonObject data;

    static void register() {
        StubServer.route("study.pdf", StudyApi::studyPdf);
    }

    /** study.json, read once (read-only). */
    static synchronized JsonObject data() {
        if (data == null) {
            try {
                data = Store.readJson("study.json");
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        return data;
    }

    /** Copies of the items of a study.json list whose field equals the value (null: all). */
    static List<JsonObject> list(String name, String field, String value) {
        List<JsonObject> out = new ArrayList<>();
        JsonElement l = data().get(name);
        if (l == null) return out;
        for (JsonElement e : l.getAsJsonArray()) {
            JsonObject o = e.getAsJsonObject();
            if (value == null || value.equals(Store.s(o, field))) out.add(o.deepCopy());
        }
        return out;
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
}
