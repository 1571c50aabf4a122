// Stand-in for the app's backend, which is not available: a small REST server written for this
// project from the app's own callers. It runs on the JDK's HTTP server and Gson, keeps all state
// in memory, answers every call with HTTP 200 and a JSON "status", and serves the uploaded and
// ghost images back over GET.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Starts the server. Run main for a standalone server on the port in system property
 * backend.port (default 8080); tests call start(0) and read mailed codes with lastCode.
 */
public final class BackendServer {
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private final HttpServer http;
    private final ExecutorService pool;
    private final Api api;

    private BackendServer(HttpServer http, ExecutorService pool, Api api) {
        this.http = http;
        this.pool = pool;
        this.api = api;
    }

    /**
     * Binds every interface, so an emulator reaches it too; port 0 takes any free port.
     */
    public static BackendServer start(int port) {
        try {
            List<byte[]> ghosts = new ArrayList<>();
            for (int i = 1; ; i++) {
                InputStream in = BackendServer.class.getResourceAsStream("/backend/ghost/" + i + ".png");
                if (in == null) break;
                try (InputStream s = in) {
                    ghosts.add(s.readAllBytes());
                }
            }
            HttpServer http = HttpServer.create(new InetSocketAddress(port), 0);
            ExecutorService pool = Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "backend");
                t.setDaemon(true);
                return t;
            });
            BackendServer server = new BackendServer(http, pool, new Api(ghosts));
            http.createContext("/", server::handle);
            http.setExecutor(pool);
            http.start();
            return server;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /**
     * The last verification code "mailed" to this e-mail, or null.
     */
    public String lastCode(String email) {
        return api.lastCode(email);
    }

    public static void main(String[] args) {
        BackendServer server = start(Integer.parseInt(System.getProperty("backend.port", "8080")));
        System.out.println("backend stand-in listening on http://localhost:" + server.port() + "/");
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if ("GET".equals(ex.getRequestMethod()) && path.startsWith("/media/")) {
                byte[] b = api.media(path.substring("/media/".length()));
                send(ex, b == null ? 404 : 200, b == null ? "text/plain" : Api.mime(b), b == null ? new byte[0] : b);
                return;
            }
            if (!"POST".equals(ex.getRequestMethod())) {
                send(ex, 405, "text/plain", new byte[0]);
                return;
            }
            Api.Req q = parse(ex);
            String host = ex.getRequestHeaders().getFirst("Host");
            q.host = host == null ? "localhost:" + port() : host;
            Map<String, Object> out;
            try {
                out = api.call(path.substring(1), q);
            } catch (RuntimeException e) {
                e.printStackTrace();
                out = Api.st(500);
            }
            if (out == null) send(ex, 404, "text/plain", new byte[0]);
            else send(ex, 200, "application/json; charset=utf-8", GSON.toJson(out).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        if (body.length > 0) ex.getResponseBody().write(body);
    }

    /**
     * Reads a JSON object or a multipart form into flat text fields; the first part with a file
     * name becomes the upload. An empty body gives no fields.
     */
    private static Api.Req parse(HttpExchange ex) throws IOException {
        byte[] body = ex.getRequestBody().readAllBytes();
        Api.Req q = new Api.Req();
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        Matcher boundary = Pattern.compile("boundary=\"?([^\";]+)").matcher(type == null ? "" : type);
        if (type != null && type.toLowerCase().startsWith("multipart/") && boundary.find()) {
            parseMultipart(body, boundary.group(1), q);
        } else if (body.length > 0) {
            JsonElement json;
            try {
                json = new JsonParser().parse(new String(body, StandardCharsets.UTF_8));
            } catch (RuntimeException e) {
                return q;
            }
            if (json.isJsonObject()) {
                for (Map.Entry<String, JsonElement> e : json.getAsJsonObject().entrySet()) {
                    if (e.getValue().isJsonPrimitive()) q.f.put(e.getKey(), e.getValue().getAsString());
                }
            }
        }
        return q;
    }

    private static void parseMultipart(byte[] body, String boundary, Api.Req q) {
        byte[] delim = ("\r\n--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] gap = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        byte[] data = new byte[body.length + 2];
        data[0] = '\r';
        data[1] = '\n';
        System.arraycopy(body, 0, data, 2, body.length);
        int pos = indexOf(data, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < data.length && data[start] == '-' && data[start + 1] == '-') break;
            int headEnd = indexOf(data, gap, start);
            if (headEnd < 0) break;
            int next = indexOf(data, delim, headEnd + gap.length);
            if (next < 0) break;
            String head = new String(data, start, headEnd - start, StandardCharsets.ISO_8859_1);
            byte[] content = Arrays.copyOfRange(data, headEnd + gap.length, next);
            String name = headerParam(head, "name");
            if (headerParam(head, "filename") != null) {
                if (q.file == null) q.file = content;
            } else if (name != null) {
                q.f.put(name, new String(content, StandardCharsets.UTF_8));
            }
            pos = next;
        }
    }

    private static String headerParam(String head, String key) {
        Matcher m = Pattern.compile("[; ]" + key + "=\"([^\"]*)\"").matcher(head);
        return m.find() ? m.group(1) : null;
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = from; i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) {
                if (hay[i + j] != needle[j]) continue outer;
            }
            return i;
        }
        return -1;
    }
}
