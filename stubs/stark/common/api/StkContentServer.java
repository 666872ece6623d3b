// Stand-in content server for StkResApi (JDK only, local test data): tag resource lists, thumbnails and item pages.
package stark.common.api;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * On 127.0.0.1, from the folder in system property stk.content.dir (default stubs/content): GET
 * /api/tag/getTagResourceList/{TAG}?pageNum=&pageSize= answers {"code":0,"msg":"success","data":{"list":[{name,
 * thumbUrl,url}]}} (absolute urls), an unknown tag HTTP 404 {"code":404,"msg":...}; GET /img/NAME.png, /page/NAME.html.
 */
public class StkContentServer {
    private static final String LIST_PATH = "/api/tag/getTagResourceList/";
    private static final String JSON_TYPE = "application/json; charset=utf-8";

    private final HttpServer server;
    private final File dir;
    private final JSONObject data;

    private StkContentServer(HttpServer server, File dir, JSONObject data) {
        this.server = server;
        this.dir = dir;
        this.data = data;
    }

    /** port 0 picks a free one. */
    public static StkContentServer start(int port) throws IOException {
        File dir = new File(System.getProperty("stk.content.dir", "stubs/content"));
        byte[] json = Files.readAllBytes(new File(dir, "resources.json").toPath());
        StkContentServer content;
        try {
            content = new StkContentServer(HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0), dir,
                    new JSONObject(new String(json, StandardCharsets.UTF_8)));
        } catch (JSONException e) {
            throw new IOException("Bad resources.json", e);
        }
        content.server.createContext(LIST_PATH, content::list);
        content.server.createContext("/img/", content::image);
        content.server.createContext("/page/", content::page);
        content.server.start();
        return content;
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void list(HttpExchange exchange) throws IOException {
        String tag = exchange.getRequestURI().getPath().substring(LIST_PATH.length());
        Map<String, String> query = new HashMap<>();
        String rawQuery = exchange.getRequestURI().getRawQuery();
        for (String pair : rawQuery == null ? new String[0] : rawQuery.split("&")) {
            String[] parts = pair.split("=", 2);
            query.put(URLDecoder.decode(parts[0], "UTF-8"), parts.length > 1 ? URLDecoder.decode(parts[1], "UTF-8") : "");
        }
        try {
            JSONArray items = data.optJSONArray(tag);
            if (items == null) {
                fail(exchange, 404, "Unknown tag: " + tag);
                return;
            }
            int pageNum = Integer.parseInt(query.getOrDefault("pageNum", "1"));
            int pageSize = Integer.parseInt(query.getOrDefault("pageSize", "10"));
            String host = exchange.getRequestHeaders().getFirst("Host");
            String base = "http://" + (host != null ? host : "127.0.0.1:" + getPort());
            JSONArray list = new JSONArray();
            for (int i = Math.max(0, (pageNum - 1) * pageSize); i < Math.min(items.length(), pageNum * pageSize); i++) {
                JSONObject item = items.getJSONObject(i);
                list.put(new JSONObject().put("name", item.getString("name"))
                        .put("thumbUrl", base + item.getString("thumbUrl")).put("url", base + item.getString("url")));
            }
            String answer = new JSONObject().put("code", 0).put("msg", "success")
                    .put("data", new JSONObject().put("list", list)).toString();
            send(exchange, 200, JSON_TYPE, answer.getBytes(StandardCharsets.UTF_8));
        } catch (JSONException e) {
            throw new IOException(e);
        }
    }

    private void image(HttpExchange exchange) throws IOException {
        File file = new File(new File(dir, "img"), new File(exchange.getRequestURI().getPath()).getName());
        if (file.isFile()) {
            send(exchange, 200, "image/png", Files.readAllBytes(file.toPath()));
        } else {
            send(exchange, 404, "text/plain", "Not found".getBytes(StandardCharsets.UTF_8));
        }
    }

    private void page(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String name = null;
        for (Iterator<String> tags = data.keys(); tags.hasNext(); ) {
            JSONArray items = data.optJSONArray(tags.next());
            for (int i = 0; items != null && i < items.length(); i++) {
                if (path.equals(items.optJSONObject(i).optString("url"))) {
                    name = items.optJSONObject(i).optString("name");
                }
            }
        }
        if (name == null) {
            send(exchange, 404, "text/plain", "Not found".getBytes(StandardCharsets.UTF_8));
            return;
        }
        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + name + "</title></head>"
                + "<body><h1>" + name + "</h1><p>Placeholder game page.</p></body></html>";
        send(exchange, 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    private static void fail(HttpExchange exchange, int status, String msg) throws IOException {
        String answer = "{\"code\":" + status + ",\"msg\":" + JSONObject.quote(msg) + "}";
        send(exchange, status, JSON_TYPE, answer.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** Runs until killed; port args[0], default 8123. */
    public static void main(String[] args) throws IOException {
        StkContentServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8123);
        System.out.println("StkContentServer on http://127.0.0.1:" + server.getPort());
    }
}
