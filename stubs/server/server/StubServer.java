/*
 * Stand-in for the app's backend, which can't be had: a JDK HTTP server on loopback, on the port
 * of the eduapp.host setting (com.rensarex.utils.Address.HOST). It takes form parameters (POST
 * body, plain or multipart, or GET query) and answers {success, message, entity}, computed from
 * an in-memory state that seed.jsonl seeds. Each feature registers its endpoints in register().
 */
package server;

import com.google.gson.Gson;
import com.rensarex.utils.Address;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StubServer {
    /** One endpoint: the request's parameters in, the reply out. */
    public interface Endpoint {
        Map<String, Object> handle(Map<String, String> params);
    }

    private static final String RUNNING = "eduapp.stubserver";
    private static final Map<String, Endpoint> ROUTES = new HashMap<>();
    private static HttpServer server;
    public static Db db;

    /** Starts the server once, with a freshly seeded state; a later call only reseeds it. */
    public static synchronized void start() throws IOException {
        db = new Db();
        if (server != null) {
            return;
        }
        // A server left by another class loader (another Robolectric sandbox) holds the port.
        Object previous = System.getProperties().get(RUNNING);
        if (previous instanceof HttpServer) {
            ((HttpServer) previous).stop(0);
        }
        register();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", URI.create(Address.HOST).getPort()), 0);
        server.createContext("/", StubServer::serve);
        server.start();
        System.getProperties().put(RUNNING, server);
    }

    private static void register() {
        ROUTES.put("/app/login", Account::login);
        ROUTES.put("/app/myLive/list", Live::myLive);
        ROUTES.put("/app/user/binding", Account::bind);
        ROUTES.put("/app/user/loginRecord", Account::loginRecord);
        ROUTES.put("/app/register/type", Account::registerType);
        ROUTES.put("/app/code/mobile", Account::sendCode);
        ROUTES.put("/app/code/email", Account::sendCode);
        ROUTES.put("/app/register", Account::register);
        ROUTES.put("/app/agreement", Account::agreement);
        ROUTES.put("/app/user/resetPwd", Account::resetPassword);
        ROUTES.put("/app/area/province", Account::areas);
        ROUTES.put("/app/area/city", Account::areas);
        ROUTES.put("/app/group/list", Community::list);
        ROUTES.put("/app/group/info", Community::info);
        ROUTES.put("/app/group/topics", Community::topics);
        ROUTES.put("/app/group/join", Community::join);
        ROUTES.put("/app/group/addTopic", Community::addTopic);
        ROUTES.put("/app/exam/assess", Exam::assess);
        ROUTES.put("/app/exam/questions", Exam::questions);
        ROUTES.put("/app/exam/answer", Exam::answer);
        ROUTES.put("/app/exam/handIn", Exam::handIn);
        ROUTES.put("/app/order/course", Orders::course);
        ROUTES.put("/app/order/coupons", Orders::coupons);
        ROUTES.put("/app/order/add", Orders::add);
        ROUTES.put("/app/order/info", Orders::info);
        ROUTES.put("/app/order/paid", Orders::paid);
        ROUTES.put("/app/order/list", Orders::list);
        ROUTES.put("/app/coupon/list", Orders::couponList);
        ROUTES.put("/app/voucher/list", Orders::vouchers);
        ROUTES.put("/app/index", Courses::index);
        ROUTES.put("/app/course/filter", Courses::filter);
        ROUTES.put("/app/course/list", Courses::list);
        ROUTES.put("/app/course/search", Courses::search);
        ROUTES.put("/app/course/info", Courses::info);
        ROUTES.put("/app/course/comments", Courses::comments);
        ROUTES.put("/app/course/comment/add", Courses::addComment);
        ROUTES.put("/app/teacher/info", Courses::teacher);
        ROUTES.put("/app/course/my", Courses::my);
        ROUTES.put("/app/user/info", Personal::info);
        ROUTES.put("/app/user/update", Personal::update);
        ROUTES.put("/app/user/uploadHead", Personal::uploadHead);
        ROUTES.put("/app/company/list", Personal::companies);
        ROUTES.put("/app/user/bindings", Personal::bindings);
        ROUTES.put("/app/user/removeBinding", Personal::removeBinding);
        ROUTES.put("/app/feedback", Personal::feedback);
        ROUTES.put("/app/version/latest", Personal::latestVersion);
        ROUTES.put("/app/user/statistics", Personal::statistics);
        ROUTES.put("/app/user/account", Personal::account);
    }

    private static void serve(HttpExchange exchange) throws IOException {
        Map<String, String> params = new LinkedHashMap<>();
        parse(exchange.getRequestURI().getRawQuery(), params);
        byte[] raw = readAll(exchange.getRequestBody());
        String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
        if (type.startsWith("multipart/")) {
            multipart(raw, type.substring(type.indexOf("boundary=") + 9), params);
        } else {
            parse(new String(raw, StandardCharsets.UTF_8), params);
        }
        Endpoint endpoint = ROUTES.get(exchange.getRequestURI().getPath());
        byte[] body;
        int status = 200;
        if (endpoint == null) {
            status = 404;
            body = new byte[0];
        } else {
            Map<String, Object> reply;
            synchronized (StubServer.class) {
                reply = endpoint.handle(params);
            }
            body = new Gson().toJson(reply).getBytes(StandardCharsets.UTF_8);
        }
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static void parse(String query, Map<String, String> into) throws IOException {
        if (query == null || query.isEmpty()) {
            return;
        }
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            into.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
    }

    /** A multipart form's parts: text as it is, a file's bytes in Base64. */
    private static void multipart(byte[] raw, String boundary, Map<String, String> into) {
        Pattern name = Pattern.compile("name=\"([^\"]*)\"");
        for (String part : new String(raw, StandardCharsets.ISO_8859_1).split(Pattern.quote("--" + boundary))) {
            int head = part.indexOf("\r\n\r\n");
            Matcher matcher = name.matcher(part);
            if (head < 0 || !matcher.find()) {
                continue;
            }
            byte[] value = part.substring(head + 4, part.length() - 2).getBytes(StandardCharsets.ISO_8859_1);
            into.put(matcher.group(1), part.substring(0, head).contains("filename=")
                    ? Base64.getEncoder().encodeToString(value) : new String(value, StandardCharsets.UTF_8));
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    /** The present time as the rows' times are written. */
    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    /** A successful reply; entity is a row, a list of rows, or null. */
    public static Map<String, Object> ok(String message, Object entity) {
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("success", true);
        reply.put("message", message);
        reply.put("entity", entity);
        return reply;
    }

    public static Map<String, Object> fail(String message) {
        Map<String, Object> reply = ok(message, null);
        reply.put("success", false);
        return reply;
    }
}
