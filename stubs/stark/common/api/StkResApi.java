// Stand-in for the app framework's resource API (stark.common): fetches tag resource lists from StkContentServer.
package stark.common.api;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import stark.common.base.ResultCallback;
import stark.common.bean.StkResBean;

public class StkResApi {

    /** Pages are 1-based. */
    public static Map<String, String> createParamMap(int page, int pageSize) {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("pageNum", String.valueOf(page));
        params.put("pageSize", String.valueOf(pageSize));
        return params;
    }

    /** Host replaced by system property stk.api.host when set; calls back on the main thread; cache unused. */
    public static void getTagResourceList(LifecycleOwner owner, String url, Map<String, String> params, boolean cache,
                                          ResultCallback<List<StkResBean>> callback) {
        new Thread(() -> {
            try {
                JSONObject answer = request(url, params);
                if (answer.optInt("code", -1) != 0) {
                    deliver(owner, callback, false, answer.optString("msg", "Request failed"), null);
                    return;
                }
                JSONArray items = answer.getJSONObject("data").getJSONArray("list");
                List<StkResBean> list = new ArrayList<>();
                for (int i = 0; i < items.length(); i++) {
                    JSONObject item = items.getJSONObject(i);
                    list.add(new StkResBean(item.getString("name"), item.getString("thumbUrl"), item.getString("url")));
                }
                deliver(owner, callback, true, answer.optString("msg"), list);
            } catch (Exception e) {
                deliver(owner, callback, false, "Network error: " + e.getMessage(), null);
            }
        }).start();
    }

    private static JSONObject request(String url, Map<String, String> params) throws Exception {
        URI uri = URI.create(url);
        String host = System.getProperty("stk.api.host");
        if (host != null && !host.isEmpty()) {
            uri = new URI(uri.getScheme(), host, uri.getPath(), uri.getQuery(), null);
        }
        StringBuilder full = new StringBuilder(uri.toString());
        char separator = uri.getRawQuery() == null ? '?' : '&';
        for (Map.Entry<String, String> param : params.entrySet()) {
            full.append(separator).append(URLEncoder.encode(param.getKey(), "UTF-8"))
                    .append('=').append(URLEncoder.encode(param.getValue(), "UTF-8"));
            separator = '&';
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(full.toString()).openConnection();
        try {
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            int status = connection.getResponseCode();
            InputStream in = status < 400 ? connection.getInputStream() : connection.getErrorStream();
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; in != null && (n = in.read(buffer)) > 0; ) {
                body.write(buffer, 0, n);
            }
            try {
                return new JSONObject(body.toString("UTF-8"));
            } catch (JSONException e) {
                throw new IOException("HTTP " + status);
            }
        } finally {
            connection.disconnect();
        }
    }

    private static <T> void deliver(LifecycleOwner owner, ResultCallback<T> callback, boolean success, String msg,
                                    T data) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (owner.getLifecycle().getCurrentState() != Lifecycle.State.DESTROYED) {
                callback.onResult(success, msg, data);
            }
        });
    }
}
