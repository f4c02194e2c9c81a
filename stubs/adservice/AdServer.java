/*
 * Stand-in for the cross-promotion ad server (not its code): answers a POST to
 * /localadservice/getalladsnew.php on 127.0.0.1 with the apps of a catalogue file, less the asking
 * app. MyApplication.fetchAds reaches it through the setting adservice.url.
 */
package adservice;

import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

public class AdServer {

    public static final String CATALOGUE = "stubs/adservice/catalogue.json";

    public final HttpServer server;

    /** Serves the catalogue file on the given port, or on a free one for 0. */
    public AdServer(String catalogue, int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/localadservice/getalladsnew.php", exchange -> {
            String asking = "";
            for (String pair : new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).split("&")) {
                if (pair.startsWith("packagename=")) {
                    asking = URLDecoder.decode(pair.substring(12), StandardCharsets.UTF_8);
                }
            }
            JSONArray data = new JSONArray();
            try {
                JSONArray apps = new JSONArray(new String(Files.readAllBytes(Paths.get(catalogue)), StandardCharsets.UTF_8));
                for (int i = 0; i < apps.length(); i++) {
                    JSONObject app = apps.getJSONObject(i);
                    if (!asking.equals(app.optString("package_name"))) {
                        data.put(app);
                    }
                }
                byte[] body = new JSONObject().put("success", data.length() > 0 ? 1 : 0).put("data", data)
                        .toString().getBytes(StandardCharsets.UTF_8);
                exchange.getResponseHeaders().set("Content-Type", "application/json");
                exchange.sendResponseHeaders(200, body.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(body);
                }
            } catch (Exception e) {
                exchange.sendResponseHeaders(500, -1);
                exchange.close();
            }
        });
        server.start();
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/localadservice/getalladsnew.php";
    }

    public void stop() {
        server.stop(0);
    }
}
