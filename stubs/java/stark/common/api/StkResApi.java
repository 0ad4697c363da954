// Stand-in for the maker's resource API client (stark.common.api, not public): only what this app calls.
// It asks the stand-in resource server (stubs/java/resserver) at the system property stark.res.baseUrl.
package stark.common.api;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;
import stark.common.base.ResultCallback;
import stark.common.bean.StkResBean;

public class StkResApi {
    /** The server's reply: {"code":0,"msg":"ok","data":[{name,url,thumbUrl,tagNameList},...]}. */
    private static class Reply {
        int code;
        String msg;
        List<StkResBean> data;
    }

    public static Map<String, Object> createParamMap(int page, int pageSize) {
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("pageSize", pageSize);
        return map;
    }

    /** The flag's meaning is unknown (callers always pass false); it is ignored. */
    public static void getTagResourceList(LifecycleOwner owner, String url, Map<String, ?> params, boolean flag,
                                          ResultCallback<List<StkResBean>> cb) {
        getTagResourceList(owner, url, params, cb);
    }

    /** GETs url (its host replaced, params as query) off the main thread; cb runs on the main thread unless owner is destroyed. */
    public static void getTagResourceList(LifecycleOwner owner, String url, Map<String, ?> params,
                                          ResultCallback<List<StkResBean>> cb) {
        Single.fromCallable(() -> fetch(url, params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(r -> deliver(owner, cb, true, r.msg, r.data), e -> deliver(owner, cb, false, e.toString(), null));
    }

    private static void deliver(LifecycleOwner owner, ResultCallback<List<StkResBean>> cb, boolean ok, String msg,
                                List<StkResBean> data) {
        if (owner.getLifecycle().getCurrentState() != Lifecycle.State.DESTROYED) {
            cb.onResult(ok, msg, data);
        }
    }

    private static Reply fetch(String url, Map<String, ?> params) throws IOException {
        StringBuilder query = new StringBuilder();
        for (Map.Entry<String, ?> e : params.entrySet()) {
            query.append(query.length() == 0 ? "" : "&").append(URLEncoder.encode(e.getKey(), "UTF-8"))
                    .append('=').append(URLEncoder.encode(String.valueOf(e.getValue()), "UTF-8"));
        }
        String local = localUrl(url);
        HttpURLConnection c = (HttpURLConnection) new URL(local + (local.contains("?") ? "&" : "?") + query).openConnection();
        c.setConnectTimeout(10000);
        c.setReadTimeout(10000);
        try {
            if (c.getResponseCode() != 200) {
                throw new IOException("HTTP " + c.getResponseCode() + " from " + c.getURL());
            }
            try (Reader in = new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8)) {
                Reply r = new Gson().fromJson(in, Reply.class);
                if (r == null || r.code != 0 || r.data == null) {
                    throw new IOException(r == null ? "empty reply" : "code " + r.code + ": " + r.msg);
                }
                return r;
            }
        } finally {
            c.disconnect();
        }
    }

    /** url with its scheme, host and port replaced by the system property stark.res.baseUrl (default http://localhost:8765). */
    public static String localUrl(String url) {
        URI u = URI.create(url);
        String base = System.getProperty("stark.res.baseUrl", "http://localhost:8765").replaceAll("/+$", "");
        return base + u.getRawPath() + (u.getRawQuery() == null ? "" : "?" + u.getRawQuery());
    }
}
