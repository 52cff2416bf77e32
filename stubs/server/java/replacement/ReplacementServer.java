// Replacement, on loopback only, for the two servers that the app reaches and that can't be had
// here: the paste host that GetOutData reads its config from (GET /raw/<id>) and the records
// backend behind RetrofitClientInstance (GET .../app_data_list, POST .../adslist). It answers from
// the files in its data folder (stubs/server/data).
package replacement;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

public class ReplacementServer {

    private final HttpServer server;
    private final Path data;

    /** Serves the data folder on the given port of 127.0.0.1; port 0 takes a free one. */
    public ReplacementServer(Path data, int port) throws IOException {
        this.data = data;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** Arguments: [port [data folder]]. */
    public static void main(String[] args) throws IOException {
        ReplacementServer server = new ReplacementServer(Paths.get(args.length > 1 ? args[1] : "stubs/server/data"),
                args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("Serving on " + server.url());
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String method = exchange.getRequestMethod();
        if (method.equals("GET") && path.matches("/raw/[A-Za-z0-9]+") && Files.isRegularFile(data.resolve(path.substring(1)))) {
            send(exchange, 200, "text/plain", Files.readString(data.resolve(path.substring(1))));
        } else if (method.equals("GET") && path.endsWith("/app_data_list")) {
            send(exchange, 200, "application/json", Files.readString(data.resolve("app_data_list.json")));
        } else if (method.equals("POST") && path.endsWith("/adslist")) {
            String packageName = formField(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), "packagename");
            JsonElement ads = packageName == null ? null
                    : new JsonParser().parse(Files.readString(data.resolve("adslist.json"))).getAsJsonObject().get(packageName);
            JsonObject answer = new JsonObject();
            answer.addProperty("status", ads != null);
            answer.addProperty("message", ads != null ? "ok" : "No ads are held for " + packageName);
            answer.add("data", ads);
            send(exchange, 200, "application/json", answer.toString());
        } else {
            send(exchange, 404, "text/plain", "Not found");
        }
    }

    private static String formField(String body, String name) {
        for (String pair : body.split("&")) {
            String[] parts = pair.split("=", 2);
            if (parts.length == 2 && URLDecoder.decode(parts[0], StandardCharsets.UTF_8).equals(name)) {
                return URLDecoder.decode(parts[1], StandardCharsets.UTF_8);
            }
        }
        return null;
    }

    private static void send(HttpExchange exchange, int status, String type, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type + "; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
