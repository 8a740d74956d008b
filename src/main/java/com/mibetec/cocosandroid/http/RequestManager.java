/*
 * Runs form-encoded POSTs on a cached thread pool and hands the results back through a main-looper
 * handler. executeRequest reads the reply type from the callback's class. post builds the form,
 * sends it and parses the reply with Gson. The handler then calls next and complete, or calls
 * error. One lazily built instance owns the pool, the handler and Gson for the whole process.
 */
package com.mibetec.cocosandroid.http;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.mibetec.cocosandroid.R;

import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Posts form parameters to the server named by R.string.base_url and hands the JSON reply, read
 * with Gson into the callback's type argument, back on the main thread.
 */
public class RequestManager {
    private static RequestManager mInstance;
    private final String mBaseUrl;
    private final ExecutorService mExecutor = Executors.newCachedThreadPool();
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Gson mGson = new Gson();

    private RequestManager(Context context) {
        mBaseUrl = context.getString(R.string.base_url);
    }

    /**
     * Synchronized so that concurrent first calls build only one instance. Only the first caller's
     * context counts, and only its application context is kept.
     */
    public static synchronized RequestManager getInstance(Context context) {
        if (mInstance == null) {
            mInstance = new RequestManager(context.getApplicationContext());
        }
        return mInstance;
    }

    public <T> void executeRequest(final String path, final Map<String, String> params, final AppCallBack<T> callBack) {
        // The callback must be a class that directly implements AppCallBack with a concrete type
        // argument, as the activities' anonymous classes do; for AppCallBack<ApiResponse<Object>>
        // this gives ApiResponse<Object>. A failure here throws to the caller and never reaches
        // error.
        final Type type = ((ParameterizedType) callBack.getClass().getGenericInterfaces()[0]).getActualTypeArguments()[0];
        mExecutor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    // Connection failures, a non-200 status and Gson errors all end in error.
                    // complete follows next only, never error.
                    final T response = post(path, params, type);
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            callBack.next(response);
                            callBack.complete();
                        }
                    });
                } catch (final Exception e) {
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            callBack.error(e);
                        }
                    });
                }
            }
        });
    }

    private <T> T post(String path, Map<String, String> params, Type type) throws Exception {
        StringBuilder form = new StringBuilder();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            // Pairs are joined in the map's iteration order: userId=7 and content=a b become
            // userId=7&content=a+b, and a null value is sent as key=.
            if (form.length() > 0) form.append('&');
            form.append(URLEncoder.encode(entry.getKey(), "UTF-8")).append('=')
                    .append(URLEncoder.encode(entry.getValue() == null ? "" : entry.getValue(), "UTF-8"));
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(mBaseUrl + path).openConnection();
        try {
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(form.toString().getBytes("UTF-8"));
            }
            // Only 200 passes; a 500 on /user/password throws HTTP 500 for /user/password.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IllegalStateException("HTTP " + connection.getResponseCode() + " for " + path);
            }
            try (Reader reader = new InputStreamReader(connection.getInputStream(), "UTF-8")) {
                return mGson.fromJson(reader, type);
            }
        } finally {
            // Runs on success and on failure alike.
            connection.disconnect();
        }
    }
}
