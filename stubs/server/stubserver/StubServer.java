// Stand-in for the app's server, which is not to be had: a JDK-only HTTP server on this machine.
// Run: java stubs/server/stubserver/StubServer.java RECORDS_FILE [PORT]   (PORT defaults to 8085)
// RECORDS_FILE has one record a line, six fields split by tabs: category, time (yyyy-MM-dd HH:mm),
// phone, name, address, note. It is read again for every request.
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class StubServer {
    static final int PAGE_SIZE = 10;
    static final String[] FIELDS = {"listFenlei", "listShijian", "listDianhua", "listMingcheng", "listDizhi", "listBeizhu"};

    public final Map<String, String> passwords = new ConcurrentHashMap<>();
    public final List<String> opinions = new CopyOnWriteArrayList<>();
    final HttpServer server;
    final Path records;

    public static void main(String[] args) throws IOException {
        new StubServer(args.length > 1 ? Integer.parseInt(args[1]) : 8085, Paths.get(args[0]));
    }

    public StubServer(int port, Path records) throws IOException {
        this.records = records;
        server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/", this::handle);
        server.start();
        System.out.println("Stub server on port " + port + ", records from " + records);
    }

    private void handle(HttpExchange exchange) throws IOException {
        Map<String, String> form = new HashMap<>();
        for (String pair : new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).split("&")) {
            String[] kv = pair.split("=", 2);
            if (kv.length == 2) form.put(URLDecoder.decode(kv[0], "UTF-8"), URLDecoder.decode(kv[1], "UTF-8"));
        }
        String reply;
        switch (exchange.getRequestURI().getPath()) {
            case "/cvxnSDfsd/ASfgsdv":
                reply = reply(200, "成功", list(form));
                break;
            case "/user/password":
                if (form.getOrDefault("password", "").isEmpty()) {
                    reply = reply(400, "密码不能为空", "null");
                } else {
                    passwords.put(form.getOrDefault("userId", ""), form.get("password"));
                    reply = reply(200, "密码修改成功", "null");
                }
                break;
            case "/user/opinion":
                if (form.getOrDefault("content", "").isEmpty()) {
                    reply = reply(400, "意见不能为空", "null");
                } else {
                    opinions.add(form.get("content"));
                    System.out.println("Feedback from user '" + form.get("userId") + "': " + form.get("content"));
                    reply = reply(200, "提交成功", "null");
                }
                break;
            default:
                exchange.sendResponseHeaders(404, -1);
                exchange.close();
                return;
        }
        byte[] body = reply.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** The records of the day in listShijian, of the category in listFenlei unless it is empty, page pageNum. */
    private String list(Map<String, String> form) throws IOException {
        String day = form.getOrDefault("listShijian", "");
        String category = form.getOrDefault("listFenlei", "");
        List<String> rows = new ArrayList<>();
        for (String line : Files.readAllLines(records, StandardCharsets.UTF_8)) {
            String[] record = line.split("\t", -1);
            if (record.length == FIELDS.length && record[1].startsWith(day) && (category.isEmpty() || record[0].equals(category))) {
                StringBuilder row = new StringBuilder("{");
                for (int i = 0; i < FIELDS.length; i++) {
                    row.append(i == 0 ? "" : ",").append(quote(FIELDS[i])).append(':').append(quote(record[i]));
                }
                rows.add(row.append('}').toString());
            }
        }
        int from = (Integer.parseInt(form.getOrDefault("pageNum", "1")) - 1) * PAGE_SIZE;
        return "[" + String.join(",", rows.subList(Math.min(from, rows.size()), Math.min(from + PAGE_SIZE, rows.size()))) + "]";
    }

    private static String reply(int code, String msg, String data) {
        return "{\"code\":" + code + ",\"msg\":" + quote(msg) + ",\"data\":" + data + "}";
    }

    private static String quote(String text) {
        return "\"" + text.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }
}
