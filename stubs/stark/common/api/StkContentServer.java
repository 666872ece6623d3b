// Stand-in content server for StkResApi (JDK only, local test data): tag resource lists, thumbnails and item pages.
package stark.common.api;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * On 127.0.0.1, from the folder in system property stk.content.dir (default stubs/content): GET
 * /api/tag/getTagResourceList/{TAG}?pageNum=&pageSize= answers {"code":0,"msg":"success","data":{"list":[{name,
 * thumbUrl,url}]}} (urls on the requested host), an unknown tag HTTP 404; GET /img/NAME.png, /page/NAME.html.
 */
public class StkContentServer {
    private static final String LIST_PATH = "/api/tag/getTagResourceList/";

    private final HttpServer server;
    private final File dir = new File(System.getProperty("stk.content.dir", "stubs/content"));
    private final JSONObject data;

    /** port 0 picks a free one. */
    private StkContentServer(int port) throws Exception {
        data = new JSONObject(new String(Files.readAllBytes(new File(dir, "resources.json").toPath()), StandardCharsets.UTF_8));
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext(LIST_PATH, this::list);
        server.createContext("/img/", exchange -> {
            File file = new File(dir, "img/" + new File(exchange.getRequestURI().getPath()).getName());
            send(exchange, file.isFile() ? 200 : 404, "image/png", file.isFile() ? Files.readAllBytes(file.toPath()) : new byte[0]);
        });
        server.createContext("/page/", exchange -> send(exchange, 200, "text/html",
                ("<h1>" + exchange.getRequestURI().getPath() + "</h1><p>Placeholder game page.</p>").getBytes(StandardCharsets.UTF_8)));
        server.start();
    }

    public static StkContentServer start(int port) throws Exception {
        return new StkContentServer(port);
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private static int param(String query, String key, int fallback) {
        Matcher m = Pattern.compile("(^|&)" + key + "=(\\d+)").matcher(String.valueOf(query));
        return m.find() ? Integer.parseInt(m.group(2)) : fallback;
    }

    private void list(HttpExchange exchange) throws IOException {
        JSONArray items = data.optJSONArray(exchange.getRequestURI().getPath().substring(LIST_PATH.length()));
        if (items == null) {
            send(exchange, 404, "text/plain", new byte[0]);
            return;
        }
        String query = exchange.getRequestURI().getQuery();
        int pageNum = param(query, "pageNum", 1);
        int pageSize = param(query, "pageSize", 10);
        String base = "http://" + exchange.getRequestHeaders().getFirst("Host");
        try {
            JSONArray list = new JSONArray();
            for (int i = Math.max(0, (pageNum - 1) * pageSize); i < Math.min(items.length(), pageNum * pageSize); i++) {
                JSONObject item = items.getJSONObject(i);
                list.put(new JSONObject().put("name", item.getString("name"))
                        .put("thumbUrl", base + item.getString("thumbUrl")).put("url", base + item.getString("url")));
            }
            String answer = new JSONObject().put("code", 0).put("msg", "success")
                    .put("data", new JSONObject().put("list", list)).toString();
            send(exchange, 200, "application/json", answer.getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            throw new IOException(e);
        }
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
