// Stand-in for the app maker's remote resource server (not public): tag lists with paging from
// stubs/data/resources.json, placeholder PNG images and tiny HTML pages. Plain JDK, no libraries.
// Run by itself from the project root: java -cp target/classes resserver.ResServer [port]   (default 8765)
package resserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

public class ResServer {
    private static final String LIST = "/api/tag/getTagResourceList/";
    private final HttpServer server;
    /** tag -> items; an item maps name/url/thumbUrl to strings and tagNameList to a list of strings. */
    private final Map<String, Object> tags;

    private ResServer(int port) throws IOException {
        String json = new String(Files.readAllBytes(Paths.get("stubs/data/resources.json")), StandardCharsets.UTF_8);
        tags = asMap(new Json(json).value());
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Starts serving on port (0 = a free one). */
    public static ResServer start(int port) throws IOException {
        return new ResServer(port);
    }

    public static void main(String[] args) throws IOException {
        ResServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8765);
        System.out.println("Resource server at " + s.baseUrl() + " (point the app at it with -Dstark.res.baseUrl=" + s.baseUrl() + ")");
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        String host = ex.getRequestHeaders().getFirst("Host");
        String base = host == null ? baseUrl() : "http://" + host;
        try {
            if (path.startsWith(LIST)) {
                Map<String, String> q = query(ex.getRequestURI().getRawQuery());
                int page = Integer.parseInt(q.getOrDefault("page", "1"));
                int size = Integer.parseInt(q.getOrDefault("pageSize", "10"));
                Object list = tags.get(path.substring(LIST.length()));
                List<?> all = list == null ? Collections.emptyList() : (List<?>) list;
                List<Object> items = new ArrayList<>();
                for (int i = Math.max(0, (page - 1) * size); i < Math.min(all.size(), page * size); i++) {
                    Map<String, Object> item = new LinkedHashMap<>(asMap(all.get(i)));
                    item.put("url", absolute(base, (String) item.get("url")));
                    item.put("thumbUrl", absolute(base, (String) item.get("thumbUrl")));
                    items.add(item);
                }
                Map<String, Object> reply = new LinkedHashMap<>();
                reply.put("code", 0);
                reply.put("msg", "ok");
                reply.put("data", items);
                send(ex, 200, "application/json; charset=utf-8", Json.write(reply, new StringBuilder()).toString().getBytes(StandardCharsets.UTF_8));
            } else if (path.endsWith(".png")) {
                send(ex, 200, "image/png", image(path));
            } else if (path.endsWith(".html")) {
                send(ex, 200, "text/html; charset=utf-8", page(base, path).getBytes(StandardCharsets.UTF_8));
            } else {
                send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            send(ex, 400, "text/plain", e.toString().getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            String[] kv = pair.split("=", 2);
            q.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
        }
        return q;
    }

    private static String absolute(String base, String url) {
        return url == null || url.startsWith("http") ? url : base + url;
    }

    /** A disc on a pale ground, its hue taken from the file name, so each item gets its own colour. */
    private static byte[] image(String path) throws IOException {
        float hue = (path.hashCode() & 0xffff) / 65536f;
        BufferedImage img = new BufferedImage(128, 128, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(Color.getHSBColor(hue, 0.15f, 1f));
        g.fillRect(0, 0, 128, 128);
        g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        g.setColor(Color.getHSBColor(hue, 0.6f, 0.9f));
        g.fillOval(16, 16, 96, 96);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    /** The page of the item whose url is this path (its name and picture), else a page naming the path. */
    private String page(String base, String path) {
        String title = path, img = "";
        for (Object list : tags.values()) {
            for (Object o : (List<?>) list) {
                Map<String, Object> item = asMap(o);
                if (path.equals(item.get("url"))) {
                    title = (String) item.get("name");
                    img = "<img src=\"" + absolute(base, (String) item.get("thumbUrl")) + "\">";
                }
            }
        }
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>"
                + title + "</h1>" + img + "</body></html>";
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> asMap(Object o) {
        return (Map<String, Object>) o;
    }

    /** Just enough JSON: objects, arrays and strings to read; those plus numbers to write. */
    private static class Json {
        private final String s;
        private int p;

        Json(String s) {
            this.s = s;
        }

        Object value() {
            char c = next();
            if (c == '"') {
                StringBuilder b = new StringBuilder();
                while ((c = s.charAt(p++)) != '"') {
                    if (c == '\\') {
                        c = s.charAt(p++);
                        if (c == 'u') {
                            c = (char) Integer.parseInt(s.substring(p, p += 4), 16);
                        } else if (c == 'n') {
                            c = '\n';
                        }
                    }
                    b.append(c);
                }
                return b.toString();
            }
            boolean obj = c == '{';
            if (!obj && c != '[') {
                throw new IllegalArgumentException("unexpected " + c + " at " + p);
            }
            Map<String, Object> map = new LinkedHashMap<>();
            List<Object> list = new ArrayList<>();
            while (s.charAt(skip()) != (obj ? '}' : ']')) {
                if (obj) {
                    String key = (String) value();
                    next();
                    map.put(key, value());
                } else {
                    list.add(value());
                }
                if (s.charAt(skip()) == ',') {
                    p++;
                }
            }
            p++;
            return obj ? map : list;
        }

        private int skip() {
            while (Character.isWhitespace(s.charAt(p))) {
                p++;
            }
            return p;
        }

        private char next() {
            char c = s.charAt(skip());
            p++;
            return c;
        }

        static StringBuilder write(Object o, StringBuilder b) {
            if (o instanceof Map || o instanceof List) {
                boolean map = o instanceof Map;
                b.append(map ? '{' : '[');
                int start = b.length();
                for (Object v : map ? ((Map<?, ?>) o).entrySet() : (List<?>) o) {
                    if (b.length() > start) {
                        b.append(',');
                    }
                    if (map) {
                        write(((Map.Entry<?, ?>) v).getKey(), b).append(':');
                        v = ((Map.Entry<?, ?>) v).getValue();
                    }
                    write(v, b);
                }
                return b.append(map ? '}' : ']');
            }
            if (o instanceof String) {
                b.append('"');
                for (char c : ((String) o).toCharArray()) {
                    b.append(c == '"' || c == '\\' ? "\\" + c : c < ' ' ? String.format("\\u%04x", (int) c) : String.valueOf(c));
                }
                return b.append('"');
            }
            return b.append(o);
        }
    }
}
