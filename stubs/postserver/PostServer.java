// Stand-in for the post API's server: answers post look-ups from JSON files and serves media files, all from one folder.
package postserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

/**
 * Folder layout:
 * <pre>
 * folder/posts/&lt;id&gt;.json   the post answered for GET /1.1/statuses/show.json?id=&lt;id&gt; (404 when absent)
 * folder/media/...           files served as GET /media/...
 * </pre>
 * In a post's JSON, {@value #BASE_TOKEN} stands for this server's own base URL (for example
 * "http://127.0.0.1:8089/"), so media URLs such as "{{base}}media/photo.jpg" point back here whatever the port.
 */
public final class PostServer {
    public static final String POST_PATH = "/1.1/statuses/show.json";
    public static final String MEDIA_PATH = "/media/";
    public static final String BASE_TOKEN = "{{base}}";

    private final HttpServer server;
    private final Path posts;
    private final Path media;

    private PostServer(HttpServer server, File folder) {
        this.server = server;
        this.posts = folder.toPath().resolve("posts").toAbsolutePath().normalize();
        this.media = folder.toPath().resolve("media").toAbsolutePath().normalize();
        server.createContext(POST_PATH, this::answerPost);
        server.createContext(MEDIA_PATH, this::answerMedia);
    }

    /** Starts on the loopback address; port 0 picks a free port (see {@link #getPort()}). */
    public static PostServer start(int port, File folder) throws IOException {
        if (!folder.isDirectory()) {
            throw new IOException("Not a folder: " + folder);
        }
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        PostServer postServer = new PostServer(server, folder);
        server.start();
        return postServer;
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    /** The value to give the client's post.api.url setting. */
    public String getBaseUrl() {
        return "http://" + server.getAddress().getHostString() + ":" + getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    private void answerPost(HttpExchange exchange) throws IOException {
        try {
            if (!"GET".equals(exchange.getRequestMethod())) {
                send(exchange, 405, "text/plain", new byte[0]);
                return;
            }
            String id = queryParam(exchange.getRequestURI().getRawQuery(), "id");
            // Only digits, so the id can't name a file outside posts/.
            if (id == null || !id.matches("[0-9]+")) {
                sendError(exchange, 400, 44, "id parameter is invalid.");
                return;
            }
            Path post = posts.resolve(id + ".json");
            if (!Files.isRegularFile(post)) {
                sendError(exchange, 404, 144, "No status found with that ID.");
                return;
            }
            String json = new String(Files.readAllBytes(post), StandardCharsets.UTF_8);
            json = json.replace(BASE_TOKEN, baseUrlFor(exchange));
            send(exchange, 200, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
        } finally {
            exchange.close();
        }
    }

    private void answerMedia(HttpExchange exchange) throws IOException {
        try {
            if (!"GET".equals(exchange.getRequestMethod())) {
                send(exchange, 405, "text/plain", new byte[0]);
                return;
            }
            String relative = exchange.getRequestURI().getPath().substring(MEDIA_PATH.length());
            Path file = media.resolve(relative).normalize();
            if (!file.startsWith(media) || !Files.isRegularFile(file)) {
                send(exchange, 404, "text/plain", "Not found".getBytes(StandardCharsets.UTF_8));
                return;
            }
            String type = URLConnection.guessContentTypeFromName(file.getFileName().toString());
            send(exchange, 200, type != null ? type : "application/octet-stream", Files.readAllBytes(file));
        } finally {
            exchange.close();
        }
    }

    // The Host the client used, so the URLs work under whatever name it reached this server.
    private String baseUrlFor(HttpExchange exchange) {
        String host = exchange.getRequestHeaders().getFirst("Host");
        return host != null && !host.isEmpty() ? "http://" + host + "/" : getBaseUrl();
    }

    private static String queryParam(String rawQuery, String name) {
        if (rawQuery == null) {
            return null;
        }
        for (String pair : rawQuery.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0 && pair.substring(0, eq).equals(name)) {
                return pair.substring(eq + 1);
            }
        }
        return null;
    }

    private static void sendError(HttpExchange exchange, int status, int code, String message) throws IOException {
        String body = "{\"errors\":[{\"code\":" + code + ",\"message\":\"" + message + "\"}]}";
        send(exchange, status, "application/json; charset=utf-8", body.getBytes(StandardCharsets.UTF_8));
    }

    // A fixed length, so clients that read the content length (file size checks) get it.
    private static void send(HttpExchange exchange, int status, String contentType, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
    }

    /** Usage: PostServer &lt;port&gt; &lt;folder&gt;. Runs until the process is stopped. */
    public static void main(String[] args) throws IOException {
        if (args.length != 2) {
            System.err.println("usage: PostServer <port> <folder>");
            System.exit(2);
        }
        PostServer server = start(Integer.parseInt(args[0]), new File(args[1]));
        System.out.println("Post server at " + server.getBaseUrl() + " serving " + new File(args[1]).getAbsolutePath());
    }
}
