/*
 * Each request goes through handle(), which strips a leading "/api" and merges query and
 * url-encoded form parameters before routing under one lock on the server object. File downloads,
 * uploads, the version query, login, captcha and the gesture check need no token. Other /rest/
 * paths need a Bearer token from authenticate() that has not passed its two-hour expiry. Resources
 * are limited to those whose region starts with the user's region and whose state is not negative.
 * save() grades totalScore and sets state 1, report() moves state 1 to 2, and a caught exception
 * is answered as code 500 inside an HTTP 200 JSON body.
 */
package survey;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.stream.Collectors;
import javax.imageio.ImageIO;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Stands for the survey server the app talks to (its rest/ API, the picture and video upload and file
 * hosts, and the vendor's version query), which is not to be had: a small working replacement on the
 * JDK's HTTP server. The store lives in memory, seeded from stubs/survey/seed.json (users with passwords,
 * gesture patterns and regions; resource types, option lists, grades and states; resources with their
 * operation and audit logs). Every reply is built from the store and the request, in the JSON shapes the
 * app parses ({code, message, data, page}). Paths may carry the "/api" prefix of the fixed hosts.
 */
public class SurveyServer implements HttpHandler {
    public static final int PAGE_SIZE = 10;
    public static final String STORE_PASS = "changeit";

    public final Map<String, JsonObject> users = new LinkedHashMap<>();
    public final Map<Long, JsonObject> resources = new LinkedHashMap<>();
    public final JsonArray types, functions, characters, grades, states;
    public JsonObject version;
    public final Map<String, byte[]> files = new HashMap<>();
    /** access token -> account and expiry */
    final Map<String, Session> sessions = new HashMap<>();
    final Map<String, String> captchas = new HashMap<>();
    private final List<HttpServer> servers = new ArrayList<>();
    private final SecureRandom random = new SecureRandom();
    private long nextId;
    private int uploads;

    record Session(String account, long exp) {}

    public SurveyServer(String seedFile) throws IOException {
        JsonObject seed = JsonParser.parseString(new String(Files.readAllBytes(Paths.get(seedFile)), StandardCharsets.UTF_8)).getAsJsonObject();
        for (JsonElement u : seed.getAsJsonArray("users")) users.put(str(u.getAsJsonObject(), "account"), u.getAsJsonObject());
        for (JsonElement r : seed.getAsJsonArray("resources")) {
            long id = r.getAsJsonObject().get("id").getAsLong();
            resources.put(id, r.getAsJsonObject());
            nextId = Math.max(nextId, id);
        }
        types = seed.getAsJsonArray("types");
        functions = seed.getAsJsonArray("functions");
        characters = seed.getAsJsonArray("characters");
        grades = seed.getAsJsonArray("grades");
        states = seed.getAsJsonArray("states");
        version = seed.getAsJsonObject("version");
    }

    /** Starts the server on 127.0.0.1:port (0 = a free port), seeded from survey.seed or stubs/survey/seed.json. */
    public static SurveyServer start(int port) throws IOException {
        SurveyServer s = new SurveyServer(System.getProperty("survey.seed", "stubs/survey/seed.json"));
        s.listen(HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0));
        return s;
    }

    /**
     * Also answers the fixed hosts the code names (mapped to 127.0.0.1 by stubs/hosts): https on 443 with a
     * certificate made by keytool into target/ (target/survey-trust.p12 is the clients' trust store), http on 80.
     */
    public void startFixedHosts() throws Exception {
        File keys = new File("target/survey-tls.p12"), trust = new File("target/survey-trust.p12");
        if (!keys.exists() || !trust.exists()) makeCertificate(keys, trust);
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(keys)) {
            ks.load(in, STORE_PASS.toCharArray());
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, STORE_PASS.toCharArray());
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(kmf.getKeyManagers(), null, null);
        HttpsServer https = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
        https.setHttpsConfigurator(new HttpsConfigurator(ssl));
        listen(https);
        listen(HttpServer.create(new InetSocketAddress("127.0.0.1", 80), 0));
    }

    private static void makeCertificate(File keys, File trust) throws Exception {
        keys.getParentFile().mkdirs();
        keys.delete();
        trust.delete();
        File cer = new File(keys.getParentFile(), "survey-tls.cer");
        String keytool = System.getProperty("java.home") + "/bin/keytool";
        run(keytool, "-genkeypair", "-alias", "survey", "-keyalg", "RSA", "-keysize", "2048", "-validity", "3650",
                "-dname", "CN=survey.example", "-ext",
                "SAN=dns:survey.example,dns:resource.example,dns:census.example,dns:files.example,dns:resource-files.example,dns:app.vendor.example,ip:127.0.0.1",
                "-storetype", "PKCS12", "-keystore", keys.getPath(), "-storepass", STORE_PASS);
        run(keytool, "-exportcert", "-alias", "survey", "-keystore", keys.getPath(), "-storepass", STORE_PASS, "-file", cer.getPath());
        run(keytool, "-importcert", "-noprompt", "-alias", "survey", "-file", cer.getPath(),
                "-storetype", "PKCS12", "-keystore", trust.getPath(), "-storepass", STORE_PASS);
    }

    private static void run(String... cmd) throws Exception {
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        String out = new String(p.getInputStream().readAllBytes());
        if (p.waitFor() != 0) throw new IOException(String.join(" ", cmd) + ": " + out);
    }

    private void listen(HttpServer server) {
        server.createContext("/", this);
        server.setExecutor(Executors.newCachedThreadPool());
        server.start();
        servers.add(server);
    }

    public int port() {
        return servers.get(0).getAddress().getPort();
    }

    public void stop() {
        for (HttpServer s : servers) s.stop(0);
    }

    /** Publishes a new app version for the version query. */
    public synchronized void setVersion(int versionCode, String versionName, String content, String downloadUrl) {
        version = new JsonObject();
        version.addProperty("versionCode", versionCode);
        version.addProperty("versionName", versionName);
        version.addProperty("content", content);
        version.addProperty("downloadUrl", downloadUrl);
    }

    public static void main(String[] args) throws Exception {
        SurveyServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        if (args.length > 1 && args[1].equals("fixed-hosts")) s.startFixedHosts();
        System.out.println("survey server on http://127.0.0.1:" + s.port() + "/");
    }

    @Override
    public void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (path.startsWith("/api/")) path = path.substring(4);
            byte[] body = ex.getRequestBody().readAllBytes();
            String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            Map<String, String> q = params(ex.getRequestURI().getRawQuery());
            if (type.startsWith("application/x-www-form-urlencoded")) q.putAll(params(new String(body, StandardCharsets.UTF_8)));
            synchronized (this) {
                if (path.startsWith("/file/")) {
                    byte[] f = files.get(path.substring(5));
                    send(ex, f == null ? HttpURLConnection.HTTP_NOT_FOUND : HttpURLConnection.HTTP_OK, f == null ? new byte[0] : f, "application/octet-stream");
                } else if (path.equals("/management/upload")) {
                    json(ex, upload(ex, type, body));
                } else if (path.equals("/appserives/Services.aspx")) {
                    json(ex, isBlank(q.get("appId")) ? fail(1, "appId不能为空") : ok(version));
                } else if (path.equals("/rest/authenticate")) {
                    json(ex, authenticate(ex, q));
                } else if (path.equals("/rest/captcha")) {
                    json(ex, ok(captcha()));
                } else if (path.equals("/rest/user/hasGesturePwd")) {
                    JsonObject u = users.get(q.get("account"));
                    json(ex, u == null ? fail(500, "该账号不存在") : ok(userView(u)));
                } else if (path.startsWith("/rest/")) {
                    JsonObject user = bearer(ex);
                    json(ex, user == null ? fail(401, "未登录或登录已过期") : rest(path, q, body, user));
                } else {
                    send(ex, HttpURLConnection.HTTP_NOT_FOUND, new byte[0], "text/plain");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            json(ex, fail(500, String.valueOf(e.getMessage())));
        }
    }

    private JsonObject rest(String path, Map<String, String> q, byte[] body, JsonObject user) {
        switch (path) {
            case "/rest/user/info": {
                JsonObject d = new JsonObject();
                d.add("user", userView(user));
                return ok(d);
            }
            case "/rest/user/gesturePwd": {
                String pwd = q.get("password");
                if (pwd == null || pwd.length() < 4) return fail(1, "手势密码至少连接4个点");
                user.addProperty("gesture", pwd);
                return ok(null);
            }
            case "/rest/user/changePwd": {
                if (!str(user, "password").equals(q.get("oldPwd"))) return fail(1, "原密码错误");
                String pwd = q.get("newPwd");
                if (pwd == null || pwd.length() < 6) return fail(1, "新密码长度不能少于6位");
                user.addProperty("password", pwd);
                return ok(null);
            }
            case "/rest/menu/list": {
                JsonArray menu = new JsonArray();
                for (JsonElement t : types) {
                    JsonObject m = new JsonObject();
                    m.addProperty("code", str(t.getAsJsonObject(), "value"));
                    m.addProperty("name", str(t.getAsJsonObject(), "title"));
                    m.addProperty("title", str(t.getAsJsonObject(), "title"));
                    m.addProperty("status", false);
                    menu.add(m);
                }
                return ok(menu);
            }
            case "/rest/dict/resourceCode":
                return ok(types);
            case "/rest/dict/function":
                return ok(functions);
            case "/rest/dict/touris":
                return ok(characters);
            case "/rest/dict/grade":
                return ok(grades);
            case "/rest/generalSurveyManagement/countByType":
                return countByType(user, q.get("type"));
            case "/rest/generalSurveyManagement/list":
                return list(user, q);
            case "/rest/generalSurveyManagement/details":
                return details(user, q.get("id"));
            case "/rest/generalSurveyManagement/save":
                return save(user, new String(body, StandardCharsets.UTF_8));
            case "/rest/generalSurveyManagement/report":
                return report(user, q.get("id"));
            default:
                return fail(404, "接口不存在: " + path);
        }
    }

    // ---- login ----

    private JsonObject authenticate(HttpExchange ex, Map<String, String> q) {
        if (q.containsKey("captchaKey")) {
            String code = captchas.remove(q.get("captchaKey"));
            if (code == null || !code.equalsIgnoreCase(q.get("captcha"))) return fail(1, "验证码错误");
        }
        String auth = String.valueOf(ex.getRequestHeaders().getFirst("Authorization"));
        String[] pair = auth.startsWith("Basic ")
                ? new String(Base64.getDecoder().decode(auth.substring(6).trim()), StandardCharsets.UTF_8).split(":", 2)
                : new String[0];
        JsonObject u = pair.length == 2 ? users.get(pair[0]) : null;
        String secret = u == null ? "" : "1".equals(q.get("gesture")) ? str(u, "gesture") : str(u, "password");
        if (secret.isEmpty() || !secret.equals(pair[1])) return fail(401, "Bad credentials");
        u.addProperty("logins", u.has("logins") ? u.get("logins").getAsInt() + 1 : 1);
        long exp = System.currentTimeMillis() + 2 * 3600_000L;
        String access = UUID.randomUUID().toString(), refresh = UUID.randomUUID().toString();
        sessions.put(access, new Session(pair[0], exp));
        JsonObject accessToken = new JsonObject(), refreshToken = new JsonObject(), token = new JsonObject();
        accessToken.addProperty("token", access);
        accessToken.addProperty("exp", exp);
        refreshToken.addProperty("token", refresh);
        token.add("accessToken", accessToken);
        token.add("refreshToken", refreshToken);
        JsonObject r = ok(null);
        r.addProperty("data", token.toString());
        return r;
    }

    private JsonObject bearer(HttpExchange ex) {
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        Session s = auth != null && auth.startsWith("Bearer ") ? sessions.get(auth.substring(7).trim()) : null;
        return s == null || s.exp() < System.currentTimeMillis() ? null : users.get(s.account());
    }

    private JsonObject userView(JsonObject u) {
        JsonObject v = new JsonObject();
        v.addProperty("account", str(u, "account"));
        v.addProperty("name", str(u, "name"));
        v.addProperty("region", str(u, "region"));
        v.addProperty("hasGesturePwd", !str(u, "gesture").isEmpty());
        v.addProperty("firstLogin", !u.has("logins") || u.get("logins").getAsInt() <= 1);
        return v;
    }

    /** A 4-digit code drawn as seven-segment digits into a PNG (no fonts needed), Base64 in "image". */
    private JsonObject captcha() throws IOException {
        String code = String.format("%04d", random.nextInt(10000));
        String key = UUID.randomUUID().toString();
        captchas.put(key, code);
        // A person using the app from the terminal can't see the image: the server's console shows the code.
        System.out.println("captcha " + code);
        // segments a..g of each digit, as bits
        int[] seg = {0x3F, 0x06, 0x5B, 0x4F, 0x66, 0x6D, 0x7D, 0x07, 0x7F, 0x6F};
        int[][] rect = {{2, 0, 10, 2}, {12, 2, 2, 10}, {12, 14, 2, 10}, {2, 24, 10, 2}, {0, 14, 2, 10}, {0, 2, 2, 10}, {2, 12, 10, 2}};
        BufferedImage img = new BufferedImage(100, 40, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, 100, 40);
        for (int i = 0; i < 4; i++) {
            g.setColor(new Color(random.nextInt(160), random.nextInt(160), random.nextInt(160)));
            int d = code.charAt(i) - '0', x = 10 + i * 22, y = 7 + random.nextInt(4);
            for (int s = 0; s < 7; s++) {
                if ((seg[d] >> s & 1) == 1) g.fillRect(x + rect[s][0], y + rect[s][1], rect[s][2], rect[s][3]);
            }
        }
        g.dispose();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(img, "png", png);
        JsonObject c = new JsonObject();
        c.addProperty("key", key);
        c.addProperty("image", Base64.getEncoder().encodeToString(png.toByteArray()));
        return c;
    }

    // ---- resources ----

    /** The resources of the user's region (and below), without deleted ones. */
    private List<JsonObject> visible(JsonObject user) {
        return resources.values().stream()
                .filter(r -> str(r, "region").startsWith(str(user, "region")) && r.get("state").getAsInt() >= 0)
                .collect(Collectors.toList());
    }

    private static boolean ofType(JsonObject r, String type) {
        return isBlank(type) || List.of(str(r, "mainClass").split(",")).contains(type);
    }

    private JsonObject countByType(JsonObject user, String type) {
        List<JsonObject> mine = visible(user).stream().filter(r -> ofType(r, type)).collect(Collectors.toList());
        JsonArray counts = new JsonArray();
        JsonObject all = new JsonObject();
        all.addProperty("type", "");
        all.addProperty("name", "全部");
        all.addProperty("total", mine.size());
        counts.add(all);
        for (JsonElement s : states) {
            JsonObject c = s.getAsJsonObject().deepCopy();
            c.addProperty("total", mine.stream().filter(r -> str(r, "state").equals(str(c, "type"))).count());
            counts.add(c);
        }
        return ok(counts);
    }

    private JsonObject list(JsonObject user, Map<String, String> q) {
        String keyword = q.get("keyword"), grade = q.get("grade"), state = q.get("state"), report = q.get("report");
        List<JsonObject> found = visible(user).stream()
                .filter(r -> ofType(r, q.get("type")))
                .filter(r -> isBlank(keyword) || str(r, "name").contains(keyword) || str(r, "administrativeAddress").contains(keyword))
                .filter(r -> isBlank(grade) || grade.equals(str(r, "grade")))
                .filter(r -> isBlank(state) || state.equals(str(r, "state")))
                .filter(r -> isBlank(report) || report.equals(str(r, "reportState")))
                .collect(Collectors.toList());
        int page = isBlank(q.get("page")) ? 1 : Integer.parseInt(q.get("page"));
        int totalPage = (found.size() + PAGE_SIZE - 1) / PAGE_SIZE;
        JsonArray rows = new JsonArray();
        for (JsonObject r : found.subList(Math.min(found.size(), (page - 1) * PAGE_SIZE), Math.min(found.size(), page * PAGE_SIZE))) {
            JsonObject row = new JsonObject();
            row.addProperty("id", str(r, "id"));
            row.addProperty("name", str(r, "name"));
            row.add("state", r.get("state"));
            row.add("totalScore", r.get("totalScore"));
            row.addProperty("administrativeAddress", str(r, "administrativeAddress"));
            row.addProperty("grade", str(r, "gradeName"));
            rows.add(row);
        }
        JsonObject res = ok(rows), p = new JsonObject();
        p.addProperty("currPage", page);
        p.addProperty("totalPage", totalPage);
        res.add("page", p);
        return res;
    }

    private JsonObject find(JsonObject user, String id) {
        JsonObject r = isBlank(id) || !id.matches("\\d+") ? null : resources.get(Long.parseLong(id));
        return r != null && visible(user).contains(r) ? r : null;
    }

    private JsonObject details(JsonObject user, String id) {
        JsonObject r = find(user, id);
        if (r == null) return fail(1, "资源不存在");
        JsonObject info = r.deepCopy(), d = new JsonObject();
        info.remove("operationLogList");
        info.remove("auditLogList");
        d.add("resourceInfo", info);
        d.add("operationLogList", r.get("operationLogList"));
        d.add("auditLogList", r.get("auditLogList"));
        return ok(d);
    }

    private JsonObject save(JsonObject user, String json) {
        JsonObject in = JsonParser.parseString(json).getAsJsonObject();
        if (isBlank(str(in, "name"))) return fail(1, "资源名称不能为空");
        if (isBlank(str(in, "mainClass"))) return fail(1, "请选择资源类型");
        int total = in.has("totalScore") ? in.get("totalScore").getAsInt() : 0;
        if (total < 0 || total > 100) return fail(1, "总得分须在0到100之间");
        JsonObject old = find(user, str(in, "id"));
        if (old != null && List.of(2, 3, 5).contains(old.get("state").getAsInt())) return fail(1, "资源已上报，不能修改");
        long id = old != null ? old.get("id").getAsLong() : ++nextId;
        JsonObject r = old != null ? old : new JsonObject();
        for (Map.Entry<String, JsonElement> e : in.entrySet()) {
            if (!e.getValue().isJsonNull() && !(e.getKey().equals("region") && isBlank(str(in, "region")))) r.add(e.getKey(), e.getValue());
        }
        r.addProperty("id", id);
        if (isBlank(str(r, "region"))) r.addProperty("region", str(user, "region"));
        int grade = total >= 90 ? 5 : total >= 75 ? 4 : total >= 60 ? 3 : total >= 45 ? 2 : total >= 30 ? 1 : 0;
        r.addProperty("grade", grade == 0 ? "" : String.valueOf(grade));
        r.addProperty("gradeName", grade == 0 ? "未分级" : name(grades, "skey", String.valueOf(grade), "name"));
        r.addProperty("functionalPropertyName", name(functions, "VALUE", str(r, "functionalProperty"), "NAME"));
        r.addProperty("resourceCharacteristicsName", name(characters, "VALUE", str(r, "resourceCharacteristics"), "NAME"));
        r.addProperty("state", 1);
        if (old == null) {
            r.addProperty("createdUser", str(user, "account"));
            r.add("operationLogList", new JsonArray());
            r.add("auditLogList", new JsonArray());
            resources.put(id, r);
        }
        log(r, user, old == null ? "新增" : "修改", "已填报");
        JsonObject res = ok(null);
        res.addProperty("data", id);
        res.addProperty("message", "提交成功");
        return res;
    }

    private JsonObject report(JsonObject user, String id) {
        JsonObject r = find(user, id);
        if (r == null) return fail(1, "资源不存在");
        if (r.get("state").getAsInt() != 1) return fail(1, "只有已填报的资源可以上报");
        r.addProperty("state", 2);
        r.addProperty("reportState", 1);
        log(r, user, "上报", "待审核");
        return ok(null);
    }

    private static void log(JsonObject r, JsonObject user, String remake, String status) {
        JsonObject l = new JsonObject();
        l.addProperty("operationUser", str(user, "name"));
        l.addProperty("operationTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        l.addProperty("remake", remake);
        l.addProperty("status", status);
        r.getAsJsonArray("operationLogList").add(l);
    }

    // ---- uploads ----

    private JsonObject upload(HttpExchange ex, String type, byte[] body) {
        Map<String, String> fields = new HashMap<>();
        byte[] file = null;
        String fileName = null;
        int b = type.indexOf("boundary=");
        if (b >= 0) {
            // multipart/form-data: parts split by "--boundary", headers end at an empty line
            String text = new String(body, StandardCharsets.ISO_8859_1), delim = "--" + type.substring(b + 9).replace("\"", "");
            for (String part : text.split(java.util.regex.Pattern.quote(delim))) {
                int h = part.indexOf("\r\n\r\n");
                if (h < 0) continue;
                String head = part.substring(0, h), content = part.substring(h + 4, Math.max(h + 4, part.length() - 2));
                String name = attr(head, "name"), filename = attr(head, "filename");
                if (filename != null) {
                    fileName = filename;
                    file = content.getBytes(StandardCharsets.ISO_8859_1);
                } else if (name != null) {
                    fields.put(name, new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
                }
            }
        }
        JsonObject r = new JsonObject();
        if (file == null || file.length == 0 || isBlank(fileName)) {
            r.addProperty("error", 1);
            r.addProperty("message", "没有上传文件");
            return r;
        }
        String path = "/management/" + (isBlank(fields.get("region")) ? "0" : fields.get("region")) + "/" + (++uploads) + "-" + fileName;
        files.put(path, file);
        String host = ex.getRequestHeaders().getFirst("Host");
        r.addProperty("error", 0);
        r.addProperty("message", "上传成功");
        r.addProperty("url", (ex instanceof com.sun.net.httpserver.HttpsExchange ? "https://" : "http://") + host + "/file" + path);
        return r;
    }

    private static String attr(String head, String name) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("[; ]" + name + "=\"([^\"]*)\"").matcher(head);
        return m.find() ? m.group(1) : null;
    }

    // ---- helpers ----

    private static String name(JsonArray list, String key, String value, String field) {
        for (JsonElement e : list) {
            if (str(e.getAsJsonObject(), key).equals(value)) return str(e.getAsJsonObject(), field);
        }
        return "";
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static boolean isBlank(String s) {
        return s == null || s.trim().isEmpty();
    }

    private static Map<String, String> params(String raw) {
        Map<String, String> m = new HashMap<>();
        if (raw == null || raw.isEmpty()) return m;
        for (String kv : raw.split("&")) {
            String[] p = kv.split("=", 2);
            m.put(URLDecoder.decode(p[0], StandardCharsets.UTF_8), p.length > 1 ? URLDecoder.decode(p[1], StandardCharsets.UTF_8) : "");
        }
        return m;
    }

    private static JsonObject ok(JsonElement data) {
        JsonObject r = new JsonObject();
        r.addProperty("code", 0);
        r.addProperty("message", "操作成功");
        if (data != null) r.add("data", data);
        return r;
    }

    private static JsonObject fail(int code, String message) {
        JsonObject r = new JsonObject();
        r.addProperty("code", code);
        r.addProperty("message", message);
        return r;
    }

    private static void json(HttpExchange ex, JsonObject o) throws IOException {
        send(ex, HttpURLConnection.HTTP_OK, new Gson().toJson(o).getBytes(StandardCharsets.UTF_8), "application/json;charset=UTF-8");
    }

    private static void send(HttpExchange ex, int status, byte[] bytes, String type) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
