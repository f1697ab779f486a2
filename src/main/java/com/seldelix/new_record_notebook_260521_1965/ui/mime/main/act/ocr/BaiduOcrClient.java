/*
 * Wraps two blocking HTTP calls to a remote OCR service. fetchAccessToken trades an API key and
 * secret for an access token, and recognizeImage uploads a local image with that token and returns
 * the recognised text lines, so a caller needs the token first. Both calls read their replies
 * through readResponse and parse them with the shared Gson instance. parseWords then picks the
 * line strings out of the recognition JSON. The base host can be overridden with the
 * "notebook.ocr.host" system property.
 */
package com.seldelix.new_record_notebook_260521_1965.ui.mime.main.act.ocr;

import android.text.TextUtils;
import android.util.Base64;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public final class BaiduOcrClient {

    /**
     * Gson instances are thread-safe, so one instance serves every parse, even from several
     * background threads.
     */
    private static final Gson gson = new Gson();

    /**
     * Reads the whole file into memory; the buffer starts at the file's length and grows if more
     * bytes arrive.
     */
    private static byte[] readFileBytes(String path) throws Exception {
        File file = new File(path);
        ByteArrayOutputStream bos = new ByteArrayOutputStream((int) file.length());
        FileInputStream fis = new FileInputStream(file);
        byte[] b = new byte[1024];
        int n;
        while ((n = fis.read(b)) != -1) {
            bos.write(b, 0, n);
        }
        fis.close();
        byte[] buf = bos.toByteArray();
        bos.close();
        return buf;
    }

    /**
     * Uses the client-credentials grant; both values are URL-encoded because they sit in the query
     * string. Any HTTP or I/O error propagates, and a reply without "access_token" raises
     * IllegalStateException.
     */
    public static String fetchAccessToken(String apiKey, String secretKey) throws Exception {
        String url = System.getProperty("notebook.ocr.host", "https://aip.baidubce.com") + "/oauth/2.0/token"
                + "?grant_type=client_credentials"
                + "&client_id=" + URLEncoder.encode(apiKey, "UTF-8")
                + "&client_secret=" + URLEncoder.encode(secretKey, "UTF-8");
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        conn.setRequestMethod("GET");
        conn.setConnectTimeout(15000);
        conn.setReadTimeout(15000);
        conn.connect();
        String result = readResponse(conn);
        JsonObject obj = gson.fromJson(result, JsonObject.class);
        if (obj == null || !obj.has("access_token")) {
            throw new IllegalStateException("token获取失败");
        }
        return obj.get("access_token").getAsString();
    }

    public static List<String> recognizeImage(String imagePath, String accessToken) throws Exception {
        // An empty path or token gives an empty list with no network call.
        if (TextUtils.isEmpty(imagePath) || TextUtils.isEmpty(accessToken)) {
            return new ArrayList<>();
        }
        byte[] bytes = readFileBytes(imagePath);
        // NO_WRAP keeps the Base64 text on one line. The text is then URL-encoded, because its
        // '+', '/' and '=' would be misread in a form body; for example, '+' would decode as a
        // space.
        String image = Base64.encodeToString(bytes, Base64.NO_WRAP);
        String url = System.getProperty("notebook.ocr.host", "https://aip.baidubce.com") + "/rest/2.0/ocr/v1/accurate_basic?access_token=" + accessToken;
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        conn.setRequestMethod("POST");
        conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        conn.setConnectTimeout(20000);
        conn.setReadTimeout(20000);
        conn.setDoOutput(true);
        DataOutputStream dos = new DataOutputStream(conn.getOutputStream());
        String params = "image=" + URLEncoder.encode(image, "UTF-8");
        dos.write(params.getBytes(StandardCharsets.UTF_8));
        dos.flush();
        dos.close();
        conn.connect();
        String result = readResponse(conn);
        return parseWords(result);
    }

    /**
     * Keeps each entry's "words" string in reply order, skipping non-object entries, entries
     * without "words" and empty strings. For example, [{"words":"A"},{"words":""},3] yields ["A"].
     * A reply without "words_result" yields an empty list rather than an exception.
     */
    private static List<String> parseWords(String json) {
        List<String> lines = new ArrayList<>();
        JsonObject root = gson.fromJson(json, JsonObject.class);
        if (root == null || !root.has("words_result")) {
            return lines;
        }
        JsonArray arr = root.getAsJsonArray("words_result");
        if (arr == null) {
            return lines;
        }
        for (JsonElement item : arr) {
            if (item == null || !item.isJsonObject()) {
                continue;
            }
            JsonObject obj = item.getAsJsonObject();
            if (obj.has("words")) {
                String line = obj.get("words").getAsString();
                if (!TextUtils.isEmpty(line)) {
                    lines.add(line);
                }
            }
        }
        return lines;
    }

    /**
     * Lines are joined without separators, which does not affect a JSON body. For an HTTP error
     * status, getInputStream throws, so the caller gets an exception instead of the error body.
     */
    private static String readResponse(HttpURLConnection conn) throws Exception {
        BufferedReader in = new BufferedReader(new InputStreamReader(conn.getInputStream(), "UTF-8"));
        StringBuilder sb = new StringBuilder();
        String line;
        try {
            while ((line = in.readLine()) != null) {
                sb.append(line);
            }
        } finally {
            // Also closed when a read fails or times out, so the connection's stream is released.
            in.close();
        }
        return sb.toString();
    }
}
