/*
 * Answers playlistItems JSON and thumbnail files on a free local port from a tab-separated file,
 * read once into rows of at most six fields.
 */
package dataapi;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Small working replacement of the YouTube Data API v3 server, for runs and tests: a JDK
 * HttpServer on 127.0.0.1 that answers playlistItems (part=snippet) from a tab-separated data file
 * and serves the thumbnail files that the data names, from the data file's folder, under
 * thumbnails/. Each data line: playlist id, video id, title, publishedAt, thumbnail file,
 * description; lines starting with # are comments.
 */
public class DataApiServer {
    private final HttpServer server;
    private final File folder;
    private final List<String[]> rows = new ArrayList<String[]>();

    public DataApiServer(File data) throws IOException {
        folder = data.getAbsoluteFile().getParentFile();
        for (String line : Files.readAllLines(data.toPath(), StandardCharsets.UTF_8)) {
            if (!line.isEmpty() && !line.startsWith("#")) {
                rows.add(line.split("\t", 6));
            }
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
        HttpHandler handler = new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                try {
                    if (exchange.getRequestURI().getPath().startsWith("/thumbnails/")) {
                        thumbnail(exchange);
                    } else {
                        playlistItems(exchange);
                    }
                } catch (JSONException e) {
                    throw new IOException(e);
                }
            }
        };
        server.createContext("/playlistItems", handler);
        server.createContext("/thumbnails/", handler);
        server.start();
    }

    /** The API's base address, for the app's youtube.api setting. */
    public String base() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    private void playlistItems(HttpExchange exchange) throws IOException, JSONException {
        Map<String, String> query = new HashMap<String, String>();
        String raw = exchange.getRequestURI().getRawQuery();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                query.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"),
                        URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        // Any non-empty key passes, unlike the YouTube Data API, which rejects an invalid key.
        String key = query.get("key");
        if (key == null || key.isEmpty()) {
            error(exchange, HttpURLConnection.HTTP_FORBIDDEN, "The request has no API key");
            return;
        }
        String playlistId = query.get("playlistId");
        int maxResults = query.containsKey("maxResults") ? Integer.parseInt(query.get("maxResults")) : 5;
        JSONArray items = new JSONArray();
        boolean found = false;
        for (String[] row : rows) {
            if (row[0].equals(playlistId)) {
                found = true;
                if (items.length() < maxResults) {
                    items.put(item(row));
                }
            }
        }
        if (!found) {
            error(exchange, HttpURLConnection.HTTP_NOT_FOUND, "Playlist not found: " + playlistId);
            return;
        }
        // Only items is returned, unlike the YouTube Data API, which also sends pageInfo and a
        // nextPageToken when more items remain. A playlist longer than maxResults is therefore cut
        // with no sign of further pages.
        json(exchange, HttpURLConnection.HTTP_OK, new JSONObject().put("items", items));
    }

    private JSONObject item(String[] row) throws JSONException {
        JSONObject snippet = new JSONObject()
                .put("publishedAt", row[3])
                .put("title", row[2])
                .put("description", row[5])
                .put("thumbnails", new JSONObject().put("high",
                        new JSONObject().put("url", base() + "thumbnails/" + row[4])))
                .put("resourceId", new JSONObject().put("kind", "youtube#video").put("videoId", row[1]));
        return new JSONObject().put("snippet", snippet);
    }

    private void thumbnail(HttpExchange exchange) throws IOException, JSONException {
        String name = exchange.getRequestURI().getPath().substring("/thumbnails/".length());
        for (String[] row : rows) {
            if (row[4].equals(name)) {
                send(exchange, HttpURLConnection.HTTP_OK, URLConnection.guessContentTypeFromName(name),
                        Files.readAllBytes(new File(folder, name).toPath()));
                return;
            }
        }
        error(exchange, HttpURLConnection.HTTP_NOT_FOUND, "No thumbnail " + name);
    }

    private static void error(HttpExchange exchange, int code, String message) throws IOException, JSONException {
        json(exchange, code, new JSONObject().put("error", new JSONObject().put("code", code).put("message", message)));
    }

    private static void json(HttpExchange exchange, int code, JSONObject answer) throws IOException {
        send(exchange, code, "application/json; charset=UTF-8", answer.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int code, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, body.length);
        exchange.getResponseBody().write(body);
        exchange.close();
    }
}
