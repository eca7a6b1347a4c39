// Stand-in for the maker's feedback back end (not available): a small HTTP server on this machine
// that takes the app's feedback posts. Run it with `java stubs/com/cssq/server/FeedbackServer.java [port]`
// or start it in-process with FeedbackServer.start(port).
package com.cssq.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * POST /feedback takes a form body with `content` and `contact`: a blank content is refused with
 * {"code":400,...}, anything else is kept (in memory, and as one JSON line in the file named by the
 * system property `feedback.store` when set) and answered {"code":200,"msg":"success"}.
 * GET /feedback answers the kept entries as a JSON array.
 */
public class FeedbackServer {

    private final HttpServer server;
    private final List<Map<String, String>> received = Collections.synchronizedList(new ArrayList<>());

    private FeedbackServer(HttpServer server) {
        this.server = server;
    }

    /** Starts a server on 127.0.0.1:[port]; 0 picks a free port. */
    public static FeedbackServer start(int port) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        FeedbackServer feedback = new FeedbackServer(http);
        http.createContext("/feedback", feedback::handle);
        http.start();
        System.out.println("Feedback server listening on http://127.0.0.1:" + feedback.port() + "/feedback");
        return feedback;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** The entries kept so far, oldest first. */
    public List<Map<String, String>> received() {
        synchronized (received) {
            return new ArrayList<>(received);
        }
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        try (exchange) {
            String method = exchange.getRequestMethod();
            if ("POST".equals(method)) {
                String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
                Map<String, String> form = parseForm(body);
                String content = form.getOrDefault("content", "");
                if (content.isBlank()) {
                    reply(exchange, 200, "{\"code\":400,\"msg\":\"反馈内容不能为空\"}");
                    return;
                }
                Map<String, String> entry = new LinkedHashMap<>();
                entry.put("content", content);
                entry.put("contact", form.getOrDefault("contact", ""));
                received.add(entry);
                String store = System.getProperty("feedback.store");
                if (store != null && !store.isEmpty()) {
                    Files.writeString(Path.of(store), toJson(entry) + "\n", StandardCharsets.UTF_8,
                            StandardOpenOption.CREATE, StandardOpenOption.APPEND);
                }
                reply(exchange, 200, "{\"code\":200,\"msg\":\"success\"}");
            } else if ("GET".equals(method)) {
                StringBuilder json = new StringBuilder("[");
                for (Map<String, String> entry : received()) {
                    if (json.length() > 1) json.append(',');
                    json.append(toJson(entry));
                }
                reply(exchange, 200, json.append(']').toString());
            } else {
                reply(exchange, 405, "{\"code\":405,\"msg\":\"method not allowed\"}");
            }
        }
    }

    private static Map<String, String> parseForm(String body) {
        Map<String, String> form = new LinkedHashMap<>();
        for (String pair : body.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            form.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return form;
    }

    private static String toJson(Map<String, String> entry) {
        StringBuilder json = new StringBuilder("{");
        for (Map.Entry<String, String> field : entry.entrySet()) {
            if (json.length() > 1) json.append(',');
            json.append(quote(field.getKey())).append(':').append(quote(field.getValue()));
        }
        return json.append('}').toString();
    }

    private static String quote(String text) {
        StringBuilder out = new StringBuilder("\"");
        for (char ch : text.toCharArray()) {
            switch (ch) {
                case '"': out.append("\\\""); break;
                case '\\': out.append("\\\\"); break;
                case '\n': out.append("\\n"); break;
                case '\r': out.append("\\r"); break;
                case '\t': out.append("\\t"); break;
                default:
                    if (ch < 0x20) out.append(String.format("\\u%04x", (int) ch));
                    else out.append(ch);
            }
        }
        return out.append('"').toString();
    }

    private static void reply(HttpExchange exchange, int status, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    public static void main(String[] args) throws IOException {
        start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
    }
}
