/*
 * Stands in for the OCR server that BaiduOcrClient talks to. It answers its two requests:
 * GET /oauth/2.0/token?client_id=..&client_secret=.. gives {"access_token":..} for a key / secret
 * pair it knows (every <type>.key / <type>.secret pair of the key store) and an error body without
 * access_token otherwise; POST /rest/2.0/ocr/v1/accurate_basic?access_token=.. with the form body
 * image=<URL-encoded Base64> hands the image to tesseract (Debian package tesseract-ocr) and answers
 * {"words_result":[{"words":..}, ...]}, one row per non-empty line, or {"error_code","error_msg"}.
 * Start: java -cp target/classes standin.server.OcrServer PORT [PROPERTIES_FILE]
 */
package standin.server;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Base64;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

public final class OcrServer extends StandInServer {

    private static final long TESSERACT_SECONDS = 60;

    private final Set<String> tokens = ConcurrentHashMap.newKeySet();

    public OcrServer(int port, Properties store) throws IOException {
        super(port);
        server.createContext("/oauth/2.0/token", exchange -> {
            Map<String, String> q = Json.form(exchange.getRequestURI().getRawQuery());
            String key = q.get("client_id");
            String secret = q.get("client_secret");
            boolean known = false;
            for (String name : store.stringPropertyNames()) {
                if (name.endsWith(".key") && store.getProperty(name).equals(key)
                        && store.getProperty(name.substring(0, name.length() - 4) + ".secret", "").equals(secret)) {
                    known = true;
                }
            }
            if (!known) {
                Json.send(exchange, "{\"error\":\"invalid_client\",\"error_description\":\"unknown client id\"}");
                return;
            }
            String token = UUID.randomUUID().toString();
            tokens.add(token);
            Json.send(exchange, "{\"access_token\":" + Json.quote(token) + ",\"expires_in\":2592000}");
        });
        server.createContext("/rest/2.0/ocr/v1/accurate_basic", exchange -> {
            String token = Json.form(exchange.getRequestURI().getRawQuery()).get("access_token");
            if (token == null || !tokens.contains(token)) {
                Json.send(exchange, "{\"error_code\":110,\"error_msg\":\"Access token invalid or no longer valid\"}");
                return;
            }
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            String image = Json.form(body).get("image");
            String text;
            try {
                text = tesseract(Base64.getDecoder().decode(image == null ? "" : image));
            } catch (Exception e) {
                Json.send(exchange, "{\"error_code\":216201,\"error_msg\":\"image format error\"}");
                return;
            }
            StringBuilder rows = new StringBuilder();
            int count = 0;
            for (String line : text.split("\\R")) {
                if (!line.trim().isEmpty()) {
                    rows.append(count++ == 0 ? "" : ",").append("{\"words\":").append(Json.quote(line.trim())).append('}');
                }
            }
            Json.send(exchange, "{\"words_result\":[" + rows + "],\"words_result_num\":" + count + "}");
        });
    }

    /** Runs `tesseract IMAGE OUT` on the image bytes and returns what it read. */
    private static String tesseract(byte[] image) throws Exception {
        if (image.length == 0) {
            throw new IOException("no image");
        }
        File in = File.createTempFile("ocr", ".img");
        File out = File.createTempFile("ocr", ".out");
        try {
            Files.write(in.toPath(), image);
            Process p = new ProcessBuilder("tesseract", in.getPath(), "stdout")
                    .redirectOutput(out)
                    .redirectError(ProcessBuilder.Redirect.DISCARD)
                    .start();
            if (!p.waitFor(TESSERACT_SECONDS, TimeUnit.SECONDS)) {
                p.destroyForcibly();
                throw new IOException("tesseract timed out");
            }
            if (p.exitValue() != 0) {
                throw new IOException("tesseract failed: " + p.exitValue());
            }
            return new String(Files.readAllBytes(out.toPath()), StandardCharsets.UTF_8);
        } finally {
            in.delete();
            out.delete();
        }
    }

    public OcrServer start() {
        server.start();
        return this;
    }

    public static void main(String[] args) throws IOException {
        int port = Integer.parseInt(args[0]);
        String file = args.length > 1 ? args[1] : "stubs/standin/server/keys.properties";
        OcrServer server = new OcrServer(port, KeyServer.load(file)).start();
        System.out.println("OCR server on http://127.0.0.1:" + server.port());
    }
}
