// Stand-in: the licence/pairing/management API (the app's backend) on 127.0.0.1; it refuses every request with an HTTP error and the body {"code","message"} that app.util2.ComponentHolder parses.
package licence;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class LicenceServer implements AutoCloseable {
    private final HttpServer server;
    /** "METHOD path" of each request, in order. */
    public final List<String> requests = new CopyOnWriteArrayList<>();

    /** Refuses with this status and error code (e.g. 403 FORBIDDEN, 503 UNAVAILABLE). */
    public LicenceServer(int status, String code) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            requests.add(exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath());
            exchange.getRequestBody().readAllBytes();
            byte[] body = ("{\"code\":\"" + code + "\",\"message\":\"Refused by the stand-in licence server\"}").getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            exchange.sendResponseHeaders(status, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
    }

    /** The base URL to put in the setting gartatix.backend.url. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @Override
    public void close() {
        server.stop(0);
    }

    public static void main(String[] args) throws Exception {
        LicenceServer s = new LicenceServer(args.length > 0 ? Integer.parseInt(args[0]) : 403, args.length > 1 ? args[1] : "FORBIDDEN");
        System.out.println(s.url());
    }
}
