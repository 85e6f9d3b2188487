package ctl.capital.capitalhrms.network;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit client. The headers given to intercept are added to every request made by
 * clients built afterwards; the Java system property "hrms.server", when set, replaces the base
 * URL passed to getClient. Callbacks are delivered on the main thread, as Retrofit does on a device.
 */
public class ApiClient {

    /**
     * Null until intercept is called; read by every client built afterwards.
     */
    private static HashMap<String, String> headers;

    /**
     * Keeps a copy of the headers; null means requests go out without extra headers.
     */
    public static void intercept(HashMap<String, String> params) {
        // Copied, so later changes to the caller's map do not reach new clients.
        headers = params == null ? null : new HashMap<>(params);
    }

    /**
     * A new client per call, so each base URL and the current headers are honoured.
     */
    public static Retrofit getClient(String baseUrl) {
        // Captured once: a client already built keeps these headers even if intercept runs again.
        final HashMap<String, String> requestHeaders = headers;
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(chain -> {
                    Request.Builder builder = chain.request().newBuilder();
                    if (requestHeaders != null) {
                        for (Map.Entry<String, String> entry : requestHeaders.entrySet()) {
                            // header() rejects null names and values, so such entries are skipped;
                            // it also replaces any header of the same name.
                            if (entry.getKey() != null && entry.getValue() != null)
                                builder.header(entry.getKey(), entry.getValue());
                        }
                    }
                    return chain.proceed(builder.build());
                })
                .build();
        // An empty value is ignored. A non-empty one must be a full URL, and Retrofit rejects a
        // base URL whose path does not end in "/".
        String server = System.getProperty("hrms.server");
        return new Retrofit.Builder()
                .baseUrl(server != null && !server.isEmpty() ? server : baseUrl)
                .client(client)
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }
}
