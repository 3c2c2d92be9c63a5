// Stand-in for the remote company-info web service that unnamed.CompanyApi calls (not reachable here): a local server over companies.json.
package companyserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Local HTTP server answering the endpoints of unnamed.CompanyApi:
 * enterprise/search, enterprise/query, enterprise/shareholder and enterprise/changerecord.
 * Every reply is HTTP 200 with the envelope {"status":int,"msg":string,"result":object|null}.
 * Query parameters are read from the URL (GET) and from a form body (POST).
 */
public final class CompanyServer {

    public static final int DEFAULT_PORT = 8642;
    public static final String RESOURCE = "/companyserver/companies.json";

    /** Status codes the app's ResponseResolver knows. */
    public static final int STATUS_OK = 0;
    public static final int STATUS_NO_DATA = 210;
    /** A required parameter is missing or empty (keyword, or all of company/creditno/regno/orgno). */
    public static final int STATUS_PARAM_ERROR = 100;

    public static final int DEFAULT_PAGE_SIZE = 10;
    public static final int MAX_PAGE_SIZE = 50;

    private static final String[] BASIC_KEYS = {
        "name", "legalperson", "regcapital", "regdate", "status", "creditno", "scope", "regno", "orgno",
        "regaddress", "phone", "email", "type", "regionid", "nicid", "reccap", "islisted", "employeenum",
        "regcapitalcn", "nicname"
    };
    private static final String[] SHAREHOLDER_KEYS = {
        "name", "position", "subcapital", "subratio", "paidcapitaltype", "cardtype", "cardno", "paidcapitaldate", "type"
    };
    private static final String[] CHANGE_KEYS = {"changedate", "name", "beforecontent", "aftercontent"};

    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private static HttpServer server;
    private static ExecutorService executor;
    private static volatile List<JsonObject> companies = new ArrayList<>();
    private static volatile int forcedStatus;
    private static volatile String forcedMessage = "";

    private CompanyServer() {
    }

    /** Starts the server on 127.0.0.1 with the bundled data; 0 = ephemeral port. Idempotent: returns the bound port. */
    public static synchronized int start(int port) {
        return start(port, null);
    }

    /** As {@link #start(int)}, reading the companies from dataFile (null = the class-path resource). */
    public static synchronized int start(int port, Path dataFile) {
        if (server != null) {
            return server.getAddress().getPort();
        }
        try {
            companies = dataFile != null ? load(dataFile) : loadResource();
            HttpServer created = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
            created.createContext("/", CompanyServer::handle);
            executor = Executors.newFixedThreadPool(4, r -> {
                Thread t = new Thread(r, "company-server");
                t.setDaemon(true);
                return t;
            });
            created.setExecutor(executor);
            created.start();
            server = created;
            return created.getAddress().getPort();
        } catch (IOException e) {
            throw new IllegalStateException("company server could not start on port " + port, e);
        }
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
        if (executor != null) {
            executor.shutdownNow();
            executor = null;
        }
    }

    public static synchronized boolean isRunning() {
        return server != null;
    }

    /** Base URL with trailing slash, e.g. http://127.0.0.1:8642/ ; null when stopped. */
    public static synchronized String baseUrl() {
        return server == null ? null : "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** Tests only: every following reply gets this status (and msg "") until cleared; 0 clears. */
    public static void setForcedStatus(int status) {
        setForcedStatus(status, "");
    }

    /** Tests only: every following reply gets this status and msg until cleared; 0 clears. */
    public static void setForcedStatus(int status, String msg) {
        forcedMessage = msg == null ? "" : msg;
        forcedStatus = status;
    }

    public static void clearForcedStatus() {
        setForcedStatus(0, "");
    }

    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        Path data = args.length > 1 ? Paths.get(args[1]) : null;
        int bound = start(port, data);
        System.out.println("Company server listening on http://127.0.0.1:" + bound + "/ ("
                + companies.size() + " companies)");
    }

    // ---- data ----

    private static List<JsonObject> loadResource() throws IOException {
        try (InputStream in = CompanyServer.class.getResourceAsStream(RESOURCE)) {
            if (in == null) {
                throw new IOException("class-path resource " + RESOURCE + " not found");
            }
            return parse(new InputStreamReader(in, StandardCharsets.UTF_8));
        }
    }

    private static List<JsonObject> load(Path file) throws IOException {
        try (Reader reader = Files.newBufferedReader(file, StandardCharsets.UTF_8)) {
            return parse(reader);
        }
    }

    private static List<JsonObject> parse(Reader reader) {
        JsonElement root = JsonParser.parseReader(reader);
        JsonArray array = root.isJsonArray() ? root.getAsJsonArray() : root.getAsJsonObject().getAsJsonArray("companies");
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement element : array) {
            list.add(element.getAsJsonObject());
        }
        return list;
    }

    private static String str(JsonObject object, String key) {
        JsonElement value = object == null ? null : object.get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    private static JsonArray array(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value != null && value.isJsonArray() ? value.getAsJsonArray() : new JsonArray();
    }

    /** All keys of CompanyBasicInfo, "" where unknown; orgno and regionid come from the credit code when not given. */
    private static JsonObject basicOf(JsonObject company) {
        JsonObject stored = company.getAsJsonObject("basic");
        JsonObject basic = new JsonObject();
        for (String key : BASIC_KEYS) {
            basic.addProperty(key, str(stored, key));
        }
        String creditNo = str(stored, "creditno");
        if (creditNo.length() == 18) {
            // unified credit code: 2 chars type, 6 chars region, 9 chars organisation code, 1 check char
            if (basic.get("regionid").getAsString().isEmpty()) {
                basic.addProperty("regionid", creditNo.substring(2, 8));
            }
            if (basic.get("orgno").getAsString().isEmpty()) {
                basic.addProperty("orgno", creditNo.substring(8, 17));
            }
        }
        return basic;
    }

    private static boolean matchesId(JsonObject basic, String value) {
        String v = value.trim();
        return v.equalsIgnoreCase(str(basic, "name")) || v.equalsIgnoreCase(str(basic, "creditno"))
                || v.equalsIgnoreCase(str(basic, "regno")) || v.equalsIgnoreCase(str(basic, "orgno"));
    }

    /** The company every given identifier points at, or null. */
    private static JsonObject find(String company, String creditNo, String regNo, String orgNo) {
        for (JsonObject candidate : companies) {
            JsonObject basic = basicOf(candidate);
            if (!company.isEmpty() && !matchesId(basic, company)) {
                continue;
            }
            if (!creditNo.isEmpty() && !creditNo.trim().equalsIgnoreCase(str(basic, "creditno"))) {
                continue;
            }
            if (!regNo.isEmpty() && !regNo.trim().equalsIgnoreCase(str(basic, "regno"))) {
                continue;
            }
            if (!orgNo.isEmpty() && !orgNo.trim().equalsIgnoreCase(str(basic, "orgno"))) {
                continue;
            }
            return candidate;
        }
        return null;
    }

    // ---- HTTP ----

    private static void handle(HttpExchange exchange) throws IOException {
        try {
            String method = exchange.getRequestMethod();
            if (!"GET".equals(method) && !"POST".equals(method)) {
                sendRaw(exchange, 405, "{\"error\":\"method not allowed\"}");
                return;
            }
            Map<String, String> params = new HashMap<>();
            parseParams(exchange.getRequestURI().getRawQuery(), params);
            if ("POST".equals(method)) {
                String type = exchange.getRequestHeaders().getFirst("Content-Type");
                byte[] body = exchange.getRequestBody().readAllBytes();
                if (type == null || type.toLowerCase(Locale.ROOT).contains("x-www-form-urlencoded")) {
                    parseParams(new String(body, StandardCharsets.UTF_8), params);
                }
            }
            String path = exchange.getRequestURI().getPath();
            if (path.endsWith("/")) {
                path = path.substring(0, path.length() - 1);
            }
            JsonObject reply;
            if (path.endsWith("/enterprise/search")) {
                reply = forcedOr(() -> search(params));
            } else if (path.endsWith("/enterprise/query")) {
                reply = forcedOr(() -> byCompany(params, CompanyServer::basicResult));
            } else if (path.endsWith("/enterprise/shareholder")) {
                reply = forcedOr(() -> byCompany(params, CompanyServer::shareholderResult));
            } else if (path.endsWith("/enterprise/changerecord")) {
                reply = forcedOr(() -> byCompany(params, CompanyServer::changeRecordResult));
            } else {
                sendRaw(exchange, 404, "{\"error\":\"not found\"}");
                return;
            }
            sendRaw(exchange, 200, GSON.toJson(reply));
        } catch (RuntimeException e) {
            sendRaw(exchange, 500, "{\"error\":\"" + e.getClass().getSimpleName() + "\"}");
        } finally {
            exchange.close();
        }
    }

    private static void parseParams(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            into.putIfAbsent(key, value);
        }
    }

    private static void sendRaw(HttpExchange exchange, int code, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json;charset=utf-8");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static JsonObject envelope(int status, String msg, JsonElement result) {
        JsonObject reply = new JsonObject();
        reply.addProperty("status", status);
        reply.addProperty("msg", msg);
        reply.add("result", result == null ? JsonNull.INSTANCE : result);
        return reply;
    }

    private interface Action {
        JsonObject run();
    }

    private static JsonObject forcedOr(Action action) {
        int status = forcedStatus;
        if (status != 0) {
            return envelope(status, forcedMessage, null);
        }
        return action.run();
    }

    private static int intParam(Map<String, String> params, String key, int fallback) {
        String value = params.getOrDefault(key, "").trim();
        if (value.isEmpty()) {
            return fallback;
        }
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    // ---- endpoints ----

    /** enterprise/search: keyword in company name or legal person name (case-insensitive), paged. */
    private static JsonObject search(Map<String, String> params) {
        String keyword = params.getOrDefault("keyword", "").trim();
        if (keyword.isEmpty()) {
            return envelope(STATUS_PARAM_ERROR, "keyword is required", null);
        }
        String needle = keyword.toLowerCase(Locale.ROOT);
        List<JsonObject> hits = new ArrayList<>();
        for (JsonObject company : companies) {
            JsonObject basic = basicOf(company);
            if (str(basic, "name").toLowerCase(Locale.ROOT).contains(needle)
                    || str(basic, "legalperson").toLowerCase(Locale.ROOT).contains(needle)) {
                hits.add(basic);
            }
        }
        if (hits.isEmpty()) {
            return envelope(STATUS_NO_DATA, "no data", null);
        }
        int page = Math.max(1, intParam(params, "page", 1));
        int size = intParam(params, "pagesize", DEFAULT_PAGE_SIZE);
        size = size < 1 ? DEFAULT_PAGE_SIZE : Math.min(size, MAX_PAGE_SIZE);
        JsonArray list = new JsonArray();
        long from = (long) (page - 1) * size;
        for (long i = from; i < Math.min(hits.size(), from + size); i++) {
            list.add(hits.get((int) i));
        }
        JsonObject result = new JsonObject();
        result.addProperty("total", hits.size());
        result.addProperty("keyword", keyword);
        result.add("list", list);
        return envelope(STATUS_OK, "ok", result);
    }

    private interface ResultBuilder {
        JsonObject build(JsonObject company);
    }

    /** enterprise/query, shareholder, changerecord: company (name or any code), creditno, regno, orgno. */
    private static JsonObject byCompany(Map<String, String> params, ResultBuilder builder) {
        String company = params.getOrDefault("company", "").trim();
        String creditNo = params.getOrDefault("creditno", "").trim();
        String regNo = params.getOrDefault("regno", "").trim();
        String orgNo = params.getOrDefault("orgno", "").trim();
        if (company.isEmpty() && creditNo.isEmpty() && regNo.isEmpty() && orgNo.isEmpty()) {
            return envelope(STATUS_PARAM_ERROR, "company, creditno, regno or orgno is required", null);
        }
        JsonObject found = find(company, creditNo, regNo, orgNo);
        if (found == null) {
            return envelope(STATUS_NO_DATA, "no data", null);
        }
        JsonObject result = builder.build(found);
        return result == null ? envelope(STATUS_NO_DATA, "no data", null) : envelope(STATUS_OK, "ok", result);
    }

    private static JsonObject basicResult(JsonObject company) {
        JsonObject result = new JsonObject();
        result.add("basic", basicOf(company));
        return result;
    }

    private static JsonObject shareholderResult(JsonObject company) {
        String legalPerson = str(company.getAsJsonObject("basic"), "legalperson");
        JsonArray shareholders = new JsonArray();
        for (JsonElement element : array(company, "shareholder")) {
            JsonObject stored = element.getAsJsonObject();
            JsonObject holder = new JsonObject();
            for (String key : SHAREHOLDER_KEYS) {
                holder.addProperty(key, str(stored, key));
            }
            shareholders.add(holder);
        }
        JsonArray storedExecutives = array(company, "executive");
        if (storedExecutives.isEmpty() && !legalPerson.isEmpty()) {
            // no officer list on file: the legal person is the one known officer
            JsonObject only = new JsonObject();
            only.addProperty("name", legalPerson);
            only.addProperty("position", "Legal person");
            storedExecutives.add(only);
        }
        JsonArray executives = new JsonArray();
        for (JsonElement element : storedExecutives) {
            JsonObject stored = element.getAsJsonObject();
            JsonObject executive = new JsonObject();
            String name = str(stored, "name");
            executive.addProperty("name", name);
            executive.addProperty("position", str(stored, "position"));
            executive.addProperty("islegalperson", name.equals(legalPerson) ? "1" : "0");
            executive.addProperty("pic", str(stored, "pic"));
            executives.add(executive);
        }
        if (shareholders.isEmpty() && executives.isEmpty()) {
            return null;
        }
        JsonObject result = new JsonObject();
        result.add("shareholder", shareholders);
        result.add("executive", executives);
        return result;
    }

    /** Newest change first. */
    private static JsonObject changeRecordResult(JsonObject company) {
        List<JsonObject> records = new ArrayList<>();
        for (JsonElement element : array(company, "changerecord")) {
            JsonObject stored = element.getAsJsonObject();
            JsonObject record = new JsonObject();
            for (String key : CHANGE_KEYS) {
                record.addProperty(key, str(stored, key));
            }
            records.add(record);
        }
        if (records.isEmpty()) {
            return null;
        }
        records.sort(Comparator.comparing((JsonObject r) -> str(r, "changedate")).reversed());
        JsonArray list = new JsonArray();
        records.forEach(list::add);
        JsonObject result = new JsonObject();
        result.add("changerecord", list);
        return result;
    }
}
