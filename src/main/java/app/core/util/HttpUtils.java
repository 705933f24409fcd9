/*
 * Sends asynchronous HTTP GET requests through one shared OkHttpClient, building a URL-encoded
 * query string from an optional parameter map. The response body or the failure text goes to an
 * optional HttpCallback. requestGet returns as soon as the call is enqueued, and the callback
 * methods run later on OkHttp's background threads, not on the caller's thread.
 */
package app.core.util;

import android.util.Log;

import java.io.IOException;
import java.net.URLEncoder;
import java.util.HashMap;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class HttpUtils {

    /**
     * Every request reuses this one client, so they share its connection pool and threads.
     */
    private static OkHttpClient client = new OkHttpClient();

    public interface HttpCallback {
        void success(String result);

        void onError(String error);
    }

    public static void requestGet(String url, HashMap<String, String> parms, final HttpCallback callback) {
        StringBuilder tempParams = new StringBuilder();
        try {
            if (parms != null) {
                //处理参数
                int pos = 0;
                // Parameters are joined in HashMap iteration order, which is unspecified. For
                // example, {q: "a b", n: "1"} gives "q=a+b&n=1" or "n=1&q=a+b". Only values are
                // encoded; keys are appended as they are.
                for (String key : parms.keySet()) {
                    if (pos > 0) {
                        tempParams.append("&");
                    }
                    tempParams.append(String.format("%s=%s", key, URLEncoder.encode(parms.get(key), "utf-8")));
                    pos++;
                }
                // An empty map still appends a bare "?".
                url = url + "?" + tempParams.toString();
            }
            //异步的get请求
            Log.i("HttpUtils", "requestGetByAsyn: " + url);
            client.newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {

                @Override
                public void onFailure(Call call, IOException e) {
                    Log.i("HttpUtils", "onFailure: " + e.toString());
                    if (callback != null) {
                        callback.onError(e.toString());
                    }
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    Log.i("HttpUtils", "onResponse ");
                    if (callback != null) {
                        try {
                            // The body is read whatever the HTTP status, so error responses also
                            // reach success.
                            callback.success(response.body().string());
                        } catch (IOException e) {
                            callback.onError(e.toString());
                        }
                    }
                    response.close();
                }
            });
        } catch (Exception e) {
            // A null parameter value or a URL that OkHttp rejects fails here, before the request
            // is enqueued, and the error is only logged, so the callback is never called.
            Log.e("HttpUtils", e.toString());
        }
    }

}
