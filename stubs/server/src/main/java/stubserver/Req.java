/* Part of the stand-in for the app's backend (see StubServer); not the vendor's server. */
package stubserver;

import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * One request as the app sends it: query parameters, url-encoded form fields and multipart parts
 * (text parts as fields, file parts in files), and the bearer token of the authorization header.
 */
class Req {
    final String path;
    final String prefix;
    final String host;
    final Map<String, String> params = new HashMap<>();
    final Map<String, Part> files = new HashMap<>();
    final String token;

    static class Part {
        String filename;
        String contentType;
        byte[] bytes;
    }

    Req(HttpExchange ex, String prefix) throws IOException {
        this.path = ex.getRequestURI().getPath();
        this.prefix = prefix;
        this.host = ex.getRequestHeaders().getFirst("Host");
        decodeForm(ex.getRequestURI().getRawQuery());
        byte[] body = readAll(ex.getRequestBody());
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.toLowerCase().startsWith("multipart/")) {
            decodeMultipart(body, type);
        } else if (body.length > 0) {
            decodeForm(new String(body, StubServer.UTF8));
        }
        // Api adds "authorization: Bearer <token>" to every request; with no stored token the
        // value is "Bearer " (or "Bearer null").
        String t = null;
        List<String> auth = ex.getRequestHeaders().get("Authorization");
        if (auth != null) {
            for (String a : auth) {
                String v = a.startsWith("Bearer") ? a.substring(6).trim() : a.trim();
                if (!v.isEmpty() && !v.equals("null")) {
                    t = v;
                    break;
                }
            }
        }
        token = t;
    }

    /** The URL of this server under the request's prefix, e.g. "http://127.0.0.1:8080/api/". */
    String base() {
        return "http://" + (host == null ? "127.0.0.1" : host) + prefix;
    }

    /** The field or parameter, "" when absent. */
    String p(String name) {
        String v = params.get(name);
        return v == null ? "" : v.trim();
    }

    int pInt(String name, int dflt) {
        try {
            return Integer.parseInt(p(name));
        } catch (NumberFormatException e) {
            return dflt;
        }
    }

    /** The user the token names, or null when no token was sent; 401 for a token this server never issued or revoked. */
    Store.User user() throws StubServer.ApiError {
        if (token == null) return null;
        Store.User u = StubServer.store.userByToken(token);
        if (u == null) throw new StubServer.ApiError(401, "登录已失效，请重新登录");
        return u;
    }

    /** The user the token names; a request without a token is refused with "请先登录". */
    Store.User needUser() throws StubServer.ApiError {
        Store.User u = user();
        if (u == null) throw new StubServer.ApiError(201, "请先登录");
        return u;
    }

    private void decodeForm(String s) throws UnsupportedEncodingException {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) continue;
            int i = pair.indexOf('=');
            String k = URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), "UTF-8");
            String v = i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), "UTF-8");
            params.put(k, v);
        }
    }

    private void decodeMultipart(byte[] body, String type) {
        String boundary = null;
        for (String piece : type.split(";")) {
            piece = piece.trim();
            if (piece.startsWith("boundary=")) boundary = piece.substring(9).replace("\"", "");
        }
        if (boundary == null) return;
        byte[] delim = ("--" + boundary).getBytes(StubServer.UTF8);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            start += 2; // CRLF after the delimiter
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StubServer.UTF8), start);
            if (headerEnd < 0) break;
            int next = indexOf(body, delim, headerEnd + 4);
            if (next < 0) break;
            String headers = new String(body, start, headerEnd - start, StubServer.UTF8);
            byte[] content = new byte[Math.max(0, next - 2 - (headerEnd + 4))];
            System.arraycopy(body, headerEnd + 4, content, 0, content.length);
            String name = null, filename = null, ctype = null;
            for (String line : headers.split("\r\n")) {
                String lower = line.toLowerCase();
                if (lower.startsWith("content-disposition:")) {
                    name = attr(line, "name");
                    filename = attr(line, "filename");
                } else if (lower.startsWith("content-type:")) {
                    ctype = line.substring(13).trim();
                }
            }
            if (name != null) {
                if (filename == null) {
                    params.put(name, new String(content, StubServer.UTF8));
                } else {
                    Part part = new Part();
                    part.filename = filename;
                    part.contentType = ctype;
                    part.bytes = content;
                    files.put(name, part);
                }
            }
            pos = next;
        }
    }

    private static String attr(String header, String key) {
        for (String piece : header.split(";")) {
            piece = piece.trim();
            if (piece.startsWith(key + "=")) return piece.substring(key.length() + 1).replace("\"", "");
        }
        return null;
    }

    private static int indexOf(byte[] data, byte[] pat, int from) {
        outer:
        for (int i = from; i <= data.length - pat.length; i++) {
            for (int j = 0; j < pat.length; j++) {
                if (data[i + j] != pat[j]) continue outer;
            }
            return i;
        }
        return -1;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
        return out.toByteArray();
    }
}
