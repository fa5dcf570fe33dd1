// Stub server: replaces the app's update, articles and stats servers (updates.example,
// content.example, news-feed.example, stats.example), which can't be reached here.
// It serves the files of one folder by name (GET /version.json, /articles.json; the query is
// ignored) and records every request to /api_app_stats.php, one line each, on its console and in
// stats-requests.log of that folder.
// Run:  java stubs/server/omoma/stubs/StubServer.java PORT DIR   (e.g. 8765 stubs/data)
// and start the app with -Domoma.server=http://127.0.0.1:PORT
package omoma.stubs;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;

public final class StubServer {
    public static final String STATS_LOG = "stats-requests.log";

    /** Starts the server on the loopback address; port 0 takes a free port. */
    public static HttpServer start(int port, Path dir) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            int status = 200;
            byte[] body;
            if (path.endsWith("/api_app_stats.php")) {
                String query = URLDecoder.decode(String.valueOf(exchange.getRequestURI().getRawQuery()), StandardCharsets.UTF_8);
                String request = exchange.getRequestMethod() + " " + path + "?" + query
                        + " " + new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
                System.out.println("stats request: " + request);
                synchronized (StubServer.class) {
                    Files.writeString(dir.resolve(STATS_LOG), request.trim() + "\n",
                            StandardOpenOption.CREATE, StandardOpenOption.APPEND);
                }
                body = "{\"status\":\"ok\"}".getBytes(StandardCharsets.UTF_8);
            } else {
                Path file = dir.resolve(path.substring(path.lastIndexOf('/') + 1));
                if (Files.isRegularFile(file)) {
                    body = Files.readAllBytes(file);
                } else {
                    status = 404;
                    body = "{}".getBytes(StandardCharsets.UTF_8);
                }
            }
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(status, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        HttpServer server = start(Integer.parseInt(args[0]), Path.of(args[1]));
        System.out.println("stub server on http://127.0.0.1:" + server.getAddress().getPort() + " serving " + args[1]);
    }
}
