/*
 * Stand-in for the driver API's config server and the push host's monitor endpoint, which can't be
 * had here: a small HTTP server on this machine.
 *   GET /config?key=K                 answers {"errno":0,"errmsg":"ok","data":...} with the entry K
 *                                     of the JSON file that the setting standin.config names
 *                                     (default stubs/standin/server-config.json), or errno 1.
 *   GET /server/msgmonitor/update?..  records the report's parameters and answers {"errno":0}.
 */
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

public final class StandInServer {
    public static final String CONFIG_FILE = "standin.config";

    private final HttpServer server;
    private final List<Map<String, String>> reports = new CopyOnWriteArrayList<>();
    private final AtomicInteger configRequests = new AtomicInteger();

    private StandInServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/config", this::config);
        server.createContext("/server/msgmonitor/update", this::report);
        server.start();
    }

    /**
     * Port 0 takes a free port.
     */
    public static StandInServer start(int port) throws IOException {
        return new StandInServer(port);
    }

    public String url() {
        return "http://localhost:" + server.getAddress().getPort();
    }

    public List<Map<String, String>> reports() {
        return reports;
    }

    public int configRequests() {
        return configRequests.get();
    }

    public void stop() {
        server.stop(0);
    }

    private void config(HttpExchange exchange) throws IOException {
        configRequests.incrementAndGet();
        String key = query(exchange).get("key");
        String answer;
        try {
            String file = System.getProperty(CONFIG_FILE, "stubs/standin/server-config.json");
            JSONObject configs = new JSONObject(new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8));
            answer = configs.has(key)
                    ? new JSONObject().put("errno", 0).put("errmsg", "ok").put("data", configs.get(key)).toString()
                    : "{\"errno\":1,\"errmsg\":\"no config " + key + "\"}";
        } catch (Exception e) {
            answer = "{\"errno\":1,\"errmsg\":\"no config file\"}";
        }
        answer(exchange, answer);
    }

    private void report(HttpExchange exchange) throws IOException {
        Map<String, String> params = query(exchange);
        reports.add(params);
        System.out.println("stand-in push host: report " + params);
        answer(exchange, "{\"errno\":0}");
    }

    private static Map<String, String> query(HttpExchange exchange) {
        Map<String, String> params = new LinkedHashMap<>();
        String query = exchange.getRequestURI().getRawQuery();
        if (query != null) {
            for (String pair : query.split("&")) {
                String[] kv = pair.split("=", 2);
                params.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8),
                        kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
            }
        }
        return params;
    }

    private static void answer(HttpExchange exchange, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
