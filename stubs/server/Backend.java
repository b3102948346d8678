// Stand-in for the app's backend and for the public IP check, which cannot be reached from here.
// Run with: java stubs/server/Backend.java PORT DATA_FOLDER
// GET /NAME answers DATA_FOLDER/NAME.json as JSON (admob, settings, server_free, server_premium),
// or else the file DATA_FOLDER/NAME as it is (the flag images); "{host}" in a JSON answer becomes
// the host and port the caller asked, so flag URLs point back at this server. GET / answers the
// caller's IP address as plain text.
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

public class Backend {
    public static void main(String[] args) throws IOException {
        int port = Integer.parseInt(args[0]);
        Path data = Path.of(args[1]).toAbsolutePath();
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", exchange -> {
            try (exchange) {
                answer(exchange, data);
            }
        });
        server.start();
        System.out.println("Backend on http://127.0.0.1:" + port + "/ serving " + data);
    }

    private static void answer(HttpExchange exchange, Path data) throws IOException {
        String name = exchange.getRequestURI().getPath().substring(1);
        if (name.isEmpty()) {
            String ip = exchange.getRemoteAddress().getAddress().getHostAddress();
            send(exchange, 200, "text/plain", ip.getBytes(StandardCharsets.UTF_8));
            return;
        }
        Path json = data.resolve(name + ".json");
        Path file = data.resolve(name);
        if (Files.isRegularFile(json)) {
            String host = exchange.getRequestHeaders().getFirst("Host");
            String body = Files.readString(json).replace("{host}", host);
            send(exchange, 200, "application/json", body.getBytes(StandardCharsets.UTF_8));
        } else if (Files.isRegularFile(file)) {
            send(exchange, 200, Files.probeContentType(file), Files.readAllBytes(file));
        } else {
            send(exchange, 404, "text/plain", ("Not found: /" + name).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body)
            throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type == null ? "application/octet-stream" : type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
