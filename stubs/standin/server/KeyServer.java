/*
 * Stands in for the key server that hands the app its OCR / translate keys: GET /app/list?types=a,b
 * answers {"code":10000,"data":[{"type","key","secret"}, ...]} for the requested types it holds,
 * and {"code":10001,"msg":...} when there is no types parameter or none of them is held.
 * The store is a properties file of <type>.key / <type>.secret (stubs/standin/server/keys.properties).
 * Start: java -cp target/classes standin.server.KeyServer PORT [PROPERTIES_FILE]
 */
package standin.server;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public final class KeyServer extends StandInServer {


    public KeyServer(int port, Properties store) throws IOException {
        super(port);
        server.createContext("/app/list", exchange -> {
            String types = Json.form(exchange.getRequestURI().getRawQuery()).get("types");
            StringBuilder data = new StringBuilder();
            if (types != null) {
                for (String type : types.split(",")) {
                    String key = store.getProperty(type.trim() + ".key");
                    String secret = store.getProperty(type.trim() + ".secret");
                    if (key == null || secret == null) {
                        continue;
                    }
                    data.append(data.length() == 0 ? "" : ",")
                            .append("{\"type\":").append(Json.quote(type.trim()))
                            .append(",\"key\":").append(Json.quote(key))
                            .append(",\"secret\":").append(Json.quote(secret)).append('}');
                }
            }
            String body = data.length() == 0
                    ? "{\"code\":10001,\"msg\":\"no keys for types\",\"data\":null}"
                    : "{\"code\":10000,\"msg\":\"ok\",\"data\":[" + data + "]}";
            Json.send(exchange, body);
        });
    }

    public KeyServer start() {
        server.start();
        return this;
    }

    /** Reads a key store file in the form of keys.properties. */
    public static Properties load(String path) throws IOException {
        Properties store = new Properties();
        try (InputStream in = new FileInputStream(path)) {
            store.load(in);
        }
        return store;
    }

    public static void main(String[] args) throws IOException {
        int port = Integer.parseInt(args[0]);
        String file = args.length > 1 ? args[1] : "stubs/standin/server/keys.properties";
        KeyServer server = new KeyServer(port, load(file)).start();
        System.out.println("key server on http://127.0.0.1:" + server.port());
    }
}
