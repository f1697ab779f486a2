/*
 * Runs HTTP GET requests through HttpURLConnection and wraps each in an RxJava Observable that
 * emits the JSON body parsed by Gson. The work happens only on subscription, on whatever scheduler
 * the subscriber picks; BaseCommonPresenter.newMyConsumer moves it to io.
 */
package com.brarefen.common.api;

import com.google.gson.Gson;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import io.reactivex.rxjava3.core.Observable;

/** The HTTP requests the presenters make. */
public class ApiWrapper {
    private final Gson gson;

    public ApiWrapper(Gson gson) {
        this.gson = gson;
    }

    /**
     * GET of url with the given headers; emits the JSON body parsed to plain objects (maps, lists,
     * strings, numbers). A status of 400 or more is an error.
     */
    public Observable<Object> commonRequest_get_object_onHeader(String url, Map<String, String> headers) {
        // fromCallable defers the request, so each subscription opens its own new connection.
        return Observable.fromCallable(() -> {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            try {
                connection.setRequestMethod("GET");
                // Connecting and reading each get 15 seconds; a timeout throws and reaches the
                // subscriber's onError.
                connection.setConnectTimeout(15000);
                connection.setReadTimeout(15000);
                for (Map.Entry<String, String> header : headers.entrySet()) {
                    connection.setRequestProperty(header.getKey(), header.getValue());
                }
                int code = connection.getResponseCode();
                // A 404, for example, fails here without the body being read.
                if (code >= 400) {
                    throw new IOException("HTTP " + code + " for " + url);
                }
                Object body;
                try (InputStream in = connection.getInputStream()) {
                    // With Object.class, Gson yields maps, lists, strings, booleans, and Doubles
                    // for every JSON number.
                    body = gson.fromJson(readAll(in), Object.class);
                }
                // Gson returns null for an empty body, and an RxJava 3 callable may not emit null.
                if (body == null) {
                    throw new IOException("empty body from " + url);
                }
                return body;
            } finally {
                // Runs after success and after any throw above.
                connection.disconnect();
            }
        });
    }

    private static String readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        // Decoded as UTF-8 whatever charset the response declares.
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }
}
