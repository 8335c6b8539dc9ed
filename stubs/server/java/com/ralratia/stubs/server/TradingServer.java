// Stand-in for the app's trading server: HTTP on the app's setting (Constants), JSON envelope {code, message, data}, state kept in Accounts.
package com.ralratia.stubs.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ralratia.constants.Constants;
import com.ralratia.stubs.server.Accounts.Card;
import com.ralratia.stubs.server.Accounts.Member;
import com.ralratia.stubs.server.Accounts.Payment;
import com.ralratia.stubs.server.Accounts.Session;
import com.ralratia.stubs.server.Accounts.SmsCode;
import com.ralratia.stubs.server.Accounts.Strategy;
import com.ralratia.stubs.server.Market.Stock;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.regex.Pattern;


/**
 * Answers every ApiService endpoint some job of the app calls, plus the web pages the app opens.
 * Code 1000 is success; endpoints whose screens take "code 1000 without data" as success answer
 * with no data. Recharge is billing: a deposit stays unpaid, only tests may set
 * {@link Payment#paid}. Start it with {@link #start()} (tests) or {@link #main(String[])}.
 */
public class TradingServer {
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final long DAY = 86400000L;
    private static TradingServer running;

    public final Market market = Market.load();
    public final Accounts accounts = new Accounts();
    public final JsonObject settings;
    private final Map<String, Endpoint> routes = new HashMap<>();
    private final Random random = new SecureRandom();

    interface Endpoint {
        Object call(Call c) throws Fail;
    }

    /** A failure the app shows: code and message. */
    static class Fail extends Exception {
        final int code;

        Fail(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** Starts the server on Constants.HOST:PORT once per JVM and returns it. */
    public static synchronized TradingServer start() throws IOException {
        if (running == null) {
            TradingServer server = new TradingServer();
            HttpServer http = HttpServer.create(new InetSocketAddress(Constants.HOST, Constants.PORT), 0);
            http.createContext("/", server::handle);
            http.setExecutor(Executors.newFixedThreadPool(4));
            http.start();
            running = server;
        }
        return running;
    }

    /** Starts this server and the quote server. */
    public static void main(String[] args) throws IOException {
        QuoteServer.start();
        System.out.println("trading server on " + Constants.URL + ", quote server on port " + Constants.QUOTE_PORT);
    }

    TradingServer() throws IOException {
        try (InputStreamReader in = new InputStreamReader(getClass().getResourceAsStream("/settings.json"), StandardCharsets.UTF_8)) {
            settings = JsonParser.parseReader(in).getAsJsonObject();
        }
        // accounts
        on("GET /sign/open", this::signOpen);
        on("GET /sign/version/", this::signVersion);
        on("POST /gotone/sms", this::sendCode);
        on("POST /gotone/sms/verify", this::verifyCode);
        on("POST /sign/register", this::register);
        on("POST /sign/login", this::login);
        on("POST /sign/binding", this::binding);
        on("POST /sign/forgot", this::forgot);
        on("POST /sign/password", this::password);
        on("GET /member/userinfo", this::userInfo);
        on("POST /member/userinfo", this::updateUserInfo);
        on("POST /gotone/upload/avatar", this::upload);
        on("POST /user/updateUser", this::updateUser);
        // market data
        on("GET /product/plate/list", c -> market.plates);
        on("POST /product/symbol/plate", this::plate);
        on("POST /product/symbol/home", this::home);
        on("POST /product/symbol/hot", this::hot);
        on("POST /product/symbol/search", this::search);
        on("POST /product/symbol/recommend", this::recommend);
        on("POST /product/symbol/my", this::my);
        on("POST /product/symbol/my/add", this::myAdd);
        on("POST /product/symbol/my/del", this::myDel);
        on("POST /quote/now", this::quoteNow);
        on("POST /quote/time", c -> market.time(stock(c)));
        on("POST /quote/history", this::quoteHistory);
        on("POST /quote/detail", c -> market.detail(stock(c), c.num("time", 0)));
        // trading and money
        on("POST /product/scale/views", c -> scales((int) c.num("scaleType", 0)));
        on("POST /product/tactics", this::tactics);
        on("POST /product/tactics/keep", this::keep);
        on("POST /product/tactics/withdrawal", this::withdrawal);
        on("POST /product/tactics/views", this::tacticsViews);
        on("POST /product/trends/views", this::trends);
        on("POST /trade/greate/views", this::weekBest);
        on("POST /member/fund/balance", c -> map("balance", c.member().balance(), "frozen", c.member().frozen()));
        on("POST /member/userquota", c -> map("userNo", c.member().userNo, "baseQuota", settings.get("baseQuota"),
                "tempQuota", c.member().paidDeposits(), "risk", settings.get("risk")));
        on("POST /member/bank/save", this::bankSave);
        on("POST /member/bank/list", c -> c.member().cards);
        on("POST /member/paypassword/exist", this::payPasswordExist);
        on("POST /member/paypassword/set", this::payPasswordSet);
        on("POST /member/paypassword/reset", this::payPasswordReset);
        on("POST /member/payment/deposit", this::deposit);
        on("POST /member/payment/withdraw", this::withdraw);
        on("POST /product/payment/search", this::paymentSearch);
        on("POST /member/activity", this::activity);
        on("POST /gotone/banner/views", this::banners);
        on("POST /gotone/period/views", c -> settings.get("periods"));
        on("POST /gotone/inquiry", this::inquiry);
    }

    private void on(String route, Endpoint endpoint) {
        routes.put(route, endpoint);
    }

    // ---------------------------------------------------------------- HTTP

    /** One request: its body, query, path and session. */
    class Call {
        final HttpExchange ex;
        final String path;
        final Map<String, String> query = new HashMap<>();
        JsonObject body = new JsonObject();
        JsonArray array = new JsonArray();
        /** The body as it came; a multipart one is not read as JSON. */
        byte[] raw;
        Session session;

        Call(HttpExchange ex) throws IOException {
            this.ex = ex;
            path = ex.getRequestURI().getPath();
            String q = ex.getRequestURI().getRawQuery();
            if (q != null) {
                for (String pair : q.split("&")) {
                    int i = pair.indexOf('=');
                    if (i > 0) {
                        query.put(URLDecoder.decode(pair.substring(0, i), "UTF-8"), URLDecoder.decode(pair.substring(i + 1), "UTF-8"));
                    }
                }
            }
            raw = readAll(ex);
            String text = String.valueOf(header("Content-Type")).startsWith("multipart/") ? "" : new String(raw, StandardCharsets.UTF_8).trim();
            if (!text.isEmpty()) {
                JsonElement e = JsonParser.parseString(text);
                if (e.isJsonArray()) array = e.getAsJsonArray();
                else if (e.isJsonObject()) body = e.getAsJsonObject();
            }
            String token = header("Authentication");
            if (token != null && !token.isEmpty()) {
                // A token this server did not hand out (e.g. after a restart) starts a new anonymous session.
                session = accounts.sessions.computeIfAbsent(token, t -> new Session());
                session.token = token;
            }
        }

        String header(String name) {
            return ex.getRequestHeaders().getFirst(name);
        }

        String str(String key) {
            JsonElement e = body.get(key);
            if (e == null || e.isJsonNull()) return query.get(key);
            return e.isJsonPrimitive() ? e.getAsString().trim() : e.toString();
        }

        String req(String key) throws Fail {
            String v = str(key);
            if (v == null || v.isEmpty()) throw new Fail(1003, "缺少参数" + key);
            return v;
        }

        long num(String key, long def) throws Fail {
            String v = str(key);
            if (v == null || v.isEmpty()) return def;
            try {
                return new BigDecimal(v).longValue();
            } catch (NumberFormatException e) {
                throw new Fail(1003, "参数错误" + key);
            }
        }

        BigDecimal money(String key) throws Fail {
            try {
                BigDecimal m = new BigDecimal(req(key));
                if (m.signum() > 0 && m.scale() <= 2) return m;
            } catch (NumberFormatException e) {
                // answered below
            }
            throw new Fail(1003, "金额不正确");
        }

        List<String> list(String key) {
            List<String> list = new ArrayList<>();
            JsonElement e = body.get(key);
            if (e != null && e.isJsonArray()) {
                for (JsonElement x : e.getAsJsonArray()) list.add(x.getAsString());
            } else if (e != null && e.isJsonPrimitive()) {
                for (String x : e.getAsString().split(",")) list.add(x.trim());
            }
            return list;
        }

        Session session() throws Fail {
            if (session == null) throw new Fail(1001, "会话无效，请重新打开应用");
            return session;
        }

        /** The member this session is logged in as; settles its strategies that ran out. */
        Member member() throws Fail {
            Member m = session == null || session.userNo == null ? null : accounts.byUserNo.get(session.userNo);
            if (m == null) throw new Fail(1002, "请先登录");
            settle(m);
            return m;
        }

        Member memberOrNull() {
            try {
                return member();
            } catch (Fail f) {
                return null;
            }
        }
    }

    void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        String route = ex.getRequestMethod() + " " + (path.startsWith("/sign/version/") ? "/sign/version/" : path);
        int code = 1000;
        String message = "成功";
        Object data = null;
        try {
            if (path.startsWith("/web/") || path.startsWith("/pay/") || path.startsWith("/files/")) {
                page(ex, path);
                return;
            }
            Endpoint endpoint = routes.get(route);
            if (endpoint == null) throw new Fail(404, "接口不存在");
            Call call = new Call(ex);
            synchronized (this) {
                data = endpoint.call(call);
            }
        } catch (Fail f) {
            code = f.code;
            message = f.getMessage();
        } catch (RuntimeException e) {
            e.printStackTrace();
            code = 1500;
            message = "服务器错误";
        }
        System.out.println("[http] " + route + " -> " + code + " " + message);
        send(ex, "application/json; charset=utf-8", GSON.toJson(map("code", code, "message", message, "data", data)).getBytes(StandardCharsets.UTF_8));
    }

    static byte[] readAll(HttpExchange ex) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        for (int n; (n = ex.getRequestBody().read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    static void send(HttpExchange ex, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(bytes.length == 0 ? 404 : 200, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    static Map<String, Object> map(Object... keyValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keyValues.length; i += 2) map.put((String) keyValues[i], keyValues[i + 1]);
        return map;
    }

    // ---------------------------------------------------------------- accounts

    Object signOpen(Call c) {
        Session s = new Session();
        s.token = UUID.randomUUID().toString().replace("-", "");
        s.device = c.header("Device");
        accounts.sessions.put(s.token, s);
        return s.token;
    }

    /** SignVersionBean: an update when the AppVersion header is below the release; showType 2 = web shell. */
    Object signVersion(Call c) {
        JsonObject r = settings.getAsJsonObject("release");
        String channel = c.path.substring("/sign/version/".length());
        String app = c.header("AppVersion");
        int updateType = 0;
        if (app != null && compareVersions(app, r.get("releaseVersion").getAsString()) < 0) {
            updateType = compareVersions(app, r.get("minVersion").getAsString()) < 0 ? 2 : 1;
        }
        boolean shell = false;
        for (JsonElement e : settings.getAsJsonArray("shellChannels")) shell |= e.getAsString().equals(channel);
        return map("releaseVersion", r.get("releaseVersion"), "pkgSize", r.get("pkgSize"), "releaseDate", r.get("releaseDate"),
                "downloadUrl", Constants.URL + "/download/" + c.str("packageName") + ".apk", "shellUrl", Constants.URL + "/web/shell",
                "showType", shell ? 2 : 1, "updateType", updateType, "memo", r.get("memo"));
    }

    static int compareVersions(String a, String b) {
        String[] x = a.split("\\D+"), y = b.split("\\D+");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int d;
            try {
                d = Integer.compare(i < x.length ? Integer.parseInt(x[i]) : 0, i < y.length ? Integer.parseInt(y[i]) : 0);
            } catch (NumberFormatException e) {
                return 0;
            }
            if (d != 0) return d;
        }
        return 0;
    }

    /** Sends a 4-digit code for outId register, forget or binding (no data: the screens take 1000 as sent). */
    Object sendCode(Call c) throws Fail {
        String mobile = c.req("mobile");
        String outId = c.req("outId");
        if (!mobile.matches("1\\d{10}")) throw new Fail(1003, "手机号格式不正确");
        if (!outId.matches("register|forget|binding")) throw new Fail(1003, "验证码类型错误");
        if ("register".equals(outId) && accounts.byMobile.containsKey(mobile)) throw new Fail(1004, "该手机号已注册");
        if ("forget".equals(outId) && !accounts.byMobile.containsKey(mobile)) throw new Fail(1005, "该手机号未注册");
        SmsCode code = new SmsCode();
        code.code = String.valueOf(1000 + random.nextInt(9000));
        code.expires = System.currentTimeMillis() + 10 * 60 * 1000;
        accounts.codes.put(mobile + "/" + outId, code);
        SmsGateway.send(mobile, code.code, outId);
        return null;
    }

    Object verifyCode(Call c) throws Fail {
        SmsCode code = accounts.codes.get(c.req("mobile") + "/" + c.req("outId"));
        if (code == null || code.expires < System.currentTimeMillis() || code.tries >= 5) {
            throw new Fail(1008, "验证码已失效，请重新获取");
        }
        if (c.num("content", -1) != Long.parseLong(code.code)) {
            code.tries++;
            throw new Fail(1007, "验证码错误");
        }
        code.verified = true;
        return null;
    }

    /** Uses up the verified code of mobile and outId. */
    void useCode(String mobile, String outId) throws Fail {
        SmsCode code = accounts.codes.get(mobile + "/" + outId);
        if (code == null || !code.verified || code.expires < System.currentTimeMillis()) {
            throw new Fail(1008, "请先验证短信验证码");
        }
        accounts.codes.remove(mobile + "/" + outId);
    }

    Member newMember(String mobile) {
        Member m = new Member();
        m.userNo = String.valueOf(10000000 + accounts.next());
        m.mobile = mobile;
        m.nickname = "用户" + mobile.substring(mobile.length() - 4);
        accounts.byUserNo.put(m.userNo, m);
        accounts.byMobile.put(mobile, m);
        return m;
    }

    /** No data: SetPasswordActivity takes code 1000 without data as registered. */
    Object register(Call c) throws Fail {
        String mobile = c.req("username");
        String password = c.req("password");
        if (accounts.byMobile.containsKey(mobile)) throw new Fail(1004, "该手机号已注册");
        useCode(mobile, "register");
        Member m = newMember(mobile);
        m.password = password;
        if (c.session != null) c.session.userNo = m.userNo;
        return null;
    }

    /** UserInfo {userNo}; loginType 3 = mobile and password, else an openid bound by /sign/binding. */
    Object login(Call c) throws Fail {
        Session s = c.session();
        Member m;
        if (c.num("loginType", 3) == 3) {
            m = accounts.byMobile.get(c.req("username"));
            if (m == null) throw new Fail(1005, "该手机号未注册");
            if (m.password == null || !m.password.equalsIgnoreCase(c.req("password"))) throw new Fail(1006, "密码错误");
        } else {
            m = accounts.byOpenid.get(c.req("openid"));
            if (m == null) throw new Fail(1009, "该账号未绑定手机号");
        }
        s.userNo = m.userNo;
        return map("userNo", m.userNo);
    }

    /** Binds an openid to a mobile (new member when unknown). No data: BindThirdResponse is a raw response. */
    Object binding(Call c) throws Fail {
        String mobile = c.req("username");
        String openid = c.req("openid");
        useCode(mobile, "binding");
        Member m = accounts.byMobile.get(mobile);
        if (m == null) {
            m = newMember(mobile);
            if (c.str("nickname") != null) m.nickname = c.str("nickname");
            if (c.str("avatar") != null) m.avatar = c.str("avatar");
        }
        accounts.byOpenid.put(openid, m);
        if (c.session != null) c.session.userNo = m.userNo;
        return null;
    }

    Object forgot(Call c) throws Fail {
        String mobile = c.req("username");
        Member m = accounts.byMobile.get(mobile);
        if (m == null) throw new Fail(1005, "该手机号未注册");
        useCode(mobile, "forget");
        m.password = c.req("password");
        return null;
    }

    Object password(Call c) throws Fail {
        Member m = c.member();
        if (m.password == null || !m.password.equalsIgnoreCase(c.req("password"))) throw new Fail(1006, "原密码错误");
        m.password = c.req("newPassword");
        return null;
    }

    Object userInfo(Call c) throws Fail {
        Member m = c.member();
        return map("nickname", m.nickname, "mobile", m.mobile, "avatar", m.avatar);
    }

    /** No data: ModifyNickNameActivity takes code 1000 without data as saved. An empty value keeps the old one. */
    Object updateUserInfo(Call c) throws Fail {
        Member m = c.member();
        if (c.str("nickname") != null && !c.str("nickname").isEmpty()) m.nickname = c.str("nickname");
        if (c.str("avatar") != null && !c.str("avatar").isEmpty()) m.avatar = c.str("avatar");
        return null;
    }

    /** Stores the part "file" of a member's multipart upload; the data is the URL it is served at. */
    Object upload(Call c) throws Fail {
        c.member();
        String type = c.header("Content-Type");
        String boundary = "--" + type.substring(type.indexOf("boundary=") + "boundary=".length());
        for (String part : new String(c.raw, StandardCharsets.ISO_8859_1).split(Pattern.quote(boundary))) {
            int head = part.indexOf("\r\n\r\n");
            if (head > 0 && part.substring(0, head).contains("name=\"file\"")) {
                String name = UUID.randomUUID().toString().replace("-", "");
                // the part's bytes end before the line break that precedes the next boundary
                accounts.files.put(name, part.substring(head + 4, part.length() - 2).getBytes(StandardCharsets.ISO_8859_1));
                return Constants.URL + "/files/" + name;
            }
        }
        throw new Fail(1003, "缺少参数file");
    }

    /** The nickname as "username"; no data (UpdateUserInfoResponse is a raw response). */
    Object updateUser(Call c) throws Fail {
        Member m = c.member();
        String name = c.str("username");
        if (name == null || name.isEmpty()) throw new Fail(1003, "昵称不能为空");
        m.nickname = name;
        return null;
    }

    // ---------------------------------------------------------------- market data

    /** StockBean: the stock with its current quote. */
    static class Row {
        String stockName;
        String stockCode;
        String symbol;
        String productId;
        String productCode;
        int stockClass;
        int transaction;
        String bid;
        float change;
        float chg;
        Market.Quote quoteVO;
    }

    List<Row> rows(List<Stock> stocks) {
        List<Row> rows = new ArrayList<>();
        for (Stock s : stocks) {
            Row r = new Row();
            r.stockName = s.stockName;
            r.stockCode = s.stockCode;
            r.symbol = s.symbol;
            r.productId = s.productId;
            r.productCode = s.productCode;
            r.stockClass = s.stockClass;
            r.transaction = s.transaction;
            r.quoteVO = market.quote(s.symbol);
            r.bid = String.valueOf(r.quoteVO.last);
            r.change = (float) Market.round(r.quoteVO.last - r.quoteVO.preClose);
            r.chg = (float) Market.round(r.change / r.quoteVO.preClose * 100);
            rows.add(r);
        }
        return rows;
    }

    Stock stock(Call c) throws Fail {
        Stock s = market.stock(c.req("symbol"));
        if (s == null) throw new Fail(1014, "股票不存在");
        return s;
    }

    Object plate(Call c) throws Fail {
        String code = c.req("plateCode");
        List<Stock> list = new ArrayList<>();
        for (Stock s : market.stocks) {
            if (code.equals(s.plateCode)) list.add(s);
        }
        if (list.isEmpty()) throw new Fail(1003, "板块不存在");
        return rows(list);
    }

    /** The indices. */
    Object home(Call c) {
        List<Stock> list = new ArrayList<>();
        for (Stock s : market.stocks) {
            if (s.stockClass == 1) list.add(s);
        }
        return rows(list);
    }

    /** Search hits plus members watching it. */
    int popularity(Stock s) {
        int n = accounts.searchHits.getOrDefault(s.productId, 0);
        for (Member m : accounts.byUserNo.values()) {
            if (m.watchlist.contains(s.productId)) n++;
        }
        return n;
    }

    /** Tradable stocks, most popular first, leaving out the member's watchlist. */
    List<Stock> popular(Member m) {
        List<Stock> list = new ArrayList<>();
        for (Stock s : market.stocks) {
            if (s.stockClass == 0 && (m == null || !m.watchlist.contains(s.productId))) list.add(s);
        }
        list.sort(Comparator.comparingInt(this::popularity).reversed());
        return list;
    }

    Object hot(Call c) {
        List<Stock> list = popular(null);
        return list.subList(0, Math.min(9, list.size()));
    }

    Object recommend(Call c) {
        return popular(c.memberOrNull());
    }

    /** Matches code, name or symbol; each match counts for the hot list. */
    Object search(Call c) {
        String key = c.str("field");
        List<Stock> list = new ArrayList<>();
        if (key == null || key.isEmpty()) return list;
        for (Stock s : market.stocks) {
            if (s.stockCode.contains(key) || s.stockName.contains(key) || s.symbol.toUpperCase().contains(key.toUpperCase())) {
                list.add(s);
                accounts.searchHits.merge(s.productId, 1, Integer::sum);
            }
        }
        return list;
    }

    Object my(Call c) throws Fail {
        List<Stock> list = new ArrayList<>();
        for (String id : c.member().watchlist) list.add(market.byProductId(id));
        return rows(list);
    }

    List<Stock> listed(Call c) throws Fail {
        List<Stock> list = new ArrayList<>();
        for (String id : c.list("productIds")) {
            Stock s = market.byProductId(id);
            if (s != null) list.add(s);
        }
        if (list.isEmpty()) throw new Fail(1014, "股票不存在");
        return list;
    }

    /** The stocks now in the watchlist (added first). */
    Object myAdd(Call c) throws Fail {
        Member m = c.member();
        List<Stock> list = listed(c);
        for (Stock s : list) {
            if (!m.watchlist.contains(s.productId)) m.watchlist.add(0, s.productId);
        }
        return list;
    }

    /** The stocks no longer in the watchlist. */
    Object myDel(Call c) throws Fail {
        Member m = c.member();
        List<Stock> list = listed(c);
        for (Stock s : list) m.watchlist.remove(s.productId);
        return list;
    }

    /** Body: a JSON array of symbols. */
    Object quoteNow(Call c) throws Fail {
        List<Market.Quote> list = new ArrayList<>();
        for (JsonElement e : c.array) {
            Market.Quote q = market.quote(e.getAsString());
            if (q != null) list.add(q);
        }
        if (list.isEmpty()) throw new Fail(1014, "股票不存在");
        return list;
    }

    Object quoteHistory(Call c) throws Fail {
        List<Market.Candle> list = market.history(stock(c), c.req("klineType"), c.num("start", 0), c.num("end", 0),
                (int) Math.min(2000, c.num("count", 600)));
        if (list == null) throw new Fail(1003, "不支持的K线类型");
        return list;
    }

    // ---------------------------------------------------------------- trading and money

    JsonObject tacticsType(int scaleType) {
        for (JsonElement e : settings.getAsJsonArray("tacticsTypes")) {
            if (e.getAsJsonObject().get("scaleType").getAsInt() == scaleType) return e.getAsJsonObject();
        }
        return null;
    }

    static String plain(BigDecimal v) {
        return v.setScale(2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
    }

    /** StrategySizeBean list: charge = size x fee rate, provision (deposit) = size x stop-loss. */
    List<Map<String, Object>> scales(int scaleType) throws Fail {
        JsonObject type = tacticsType(scaleType);
        if (type == null) throw new Fail(1003, "策略类型不存在");
        List<Map<String, Object>> list = new ArrayList<>();
        for (JsonElement e : settings.getAsJsonArray("scales")) {
            BigDecimal amount = e.getAsBigDecimal().multiply(BigDecimal.valueOf(10000));
            list.add(map("scaleName", e.getAsString() + "万", "id", scaleType + "-" + e.getAsString(), "scaleType", scaleType,
                    "scale", e.getAsString(), "serviceCharge", plain(amount.multiply(type.get("feeRate").getAsBigDecimal())),
                    "provision", plain(amount.multiply(settings.get("stopLose").getAsBigDecimal()).movePointLeft(2)),
                    "stopEarnings", settings.get("stopEarnings").getAsString(), "stopLose", settings.get("stopLose").getAsString()));
        }
        return list;
    }

    BigDecimal quota(Member m) {
        return settings.get("baseQuota").getAsBigDecimal().add(m.paidDeposits()).multiply(settings.get("risk").getAsBigDecimal());
    }

    BigDecimal last(String symbol, long ms) {
        return BigDecimal.valueOf(market.price(market.stock(symbol), ms / 1000));
    }

    /** Publishes a strategy at the market price, charging its service charge and provision. No data: BuyInActivity takes 1000 as bought. */
    Object tactics(Call c) throws Fail {
        Member m = c.member();
        int type = (int) c.num("tacticsType", -1);
        Map<String, Object> size = null;
        for (Map<String, Object> s : scales(type)) {
            if (s.get("id").equals(c.req("scaleId"))) size = s;
        }
        if (size == null) throw new Fail(1003, "策略规模不存在");
        Stock stock = market.byProductId(c.req("stockProductId"));
        if (stock == null || stock.transaction != 1) throw new Fail(1014, "该股票不可交易");
        int quantity = (int) c.num("quantity", 0);
        if (quantity <= 0 || quantity % 100 != 0) throw new Fail(1003, "买入数量须为100股的整数倍");
        BigDecimal scale = new BigDecimal((String) size.get("scale"));
        BigDecimal used = scale.multiply(BigDecimal.valueOf(10000));
        for (Strategy s : m.strategies) {
            if (s.status == Strategy.RUNNING) used = used.add(new BigDecimal(s.scale).multiply(BigDecimal.valueOf(10000)));
        }
        if (used.compareTo(quota(m)) > 0) throw new Fail(1011, "策略额度不足");
        BigDecimal fee = new BigDecimal((String) size.get("serviceCharge"));
        BigDecimal deposit = new BigDecimal((String) size.get("provision"));
        if (m.balance().compareTo(fee.add(deposit)) < 0) throw new Fail(1010, "余额不足，请先充值");
        JsonObject t = tacticsType(type);
        Strategy s = new Strategy();
        s.stockName = stock.stockName;
        s.stockCode = stock.stockCode;
        s.symbol = stock.symbol;
        s.productId = "T" + (100000 + accounts.next());
        s.productCode = c.str("productCode") == null ? "8001" : c.str("productCode");
        s.tacticsName = t.get("name").getAsString() + "策略";
        s.dealDate = System.currentTimeMillis();
        s.price = last(stock.symbol, s.dealDate).toPlainString();
        s.provision = deposit.toPlainString();
        s.serviceCharge = fee.toPlainString();
        s.scale = scale.toPlainString();
        s.quantity = quantity;
        s.stopEarnings = c.str("stopEarnings") == null ? settings.get("stopEarnings").getAsFloat() : Float.parseFloat(c.str("stopEarnings"));
        s.stopLose = c.str("stopLose") == null ? settings.get("stopLose").getAsFloat() : Float.parseFloat(c.str("stopLose"));
        s.days = t.get("days").getAsInt();
        s.endDate = s.dealDate + s.days * DAY;
        s.owner = m;
        s.fees = fee;
        s.deposit = deposit;
        m.strategies.add(s);
        return null;
    }

    Strategy runningStrategy(Member m, String productId) throws Fail {
        for (Strategy s : m.strategies) {
            if (s.productId.equals(productId) && s.status == Strategy.RUNNING) return s;
        }
        throw new Fail(1013, "策略不存在或已结束");
    }

    /** Closes a strategy at the market price of that moment. */
    void close(Strategy s, long ms) {
        s.closePrice = last(s.symbol, ms);
        s.profit = s.profit(s.closePrice);
        s.closeDate = ms;
        s.status = Strategy.FINISHED;
    }

    /** Strategies past their end close at the price of their end. */
    void settle(Member m) {
        for (Strategy s : m.strategies) {
            if (s.status == Strategy.RUNNING && s.endDate <= System.currentTimeMillis()) close(s, s.endDate);
        }
    }

    /** Renews for another term for another service charge. No data (PolicyDetailActivity). */
    Object keep(Call c) throws Fail {
        Member m = c.member();
        Strategy s = runningStrategy(m, c.req("productId"));
        BigDecimal fee = new BigDecimal(s.serviceCharge);
        if (m.balance().compareTo(fee) < 0) throw new Fail(1010, "余额不足，请先充值");
        s.fees = s.fees.add(fee);
        s.endDate += s.days * DAY;
        return null;
    }

    /** Closes now at the market price (the app's price field is a fixed text). No data (PolicyDetailActivity). */
    Object withdrawal(Call c) throws Fail {
        close(runningStrategy(c.member(), c.req("productId")), System.currentTimeMillis());
        return null;
    }

    /** Null for an empty text; yyyy-MM-dd, yyyy/M/d or yyyyMMdd. */
    static LocalDate date(String text) throws Fail {
        if (text == null || text.isEmpty()) return null;
        try {
            String[] p = text.split("\\D+");
            if (p.length >= 3) return LocalDate.of(Integer.parseInt(p[0]), Integer.parseInt(p[1]), Integer.parseInt(p[2]));
            return LocalDate.parse(text, java.time.format.DateTimeFormatter.BASIC_ISO_DATE);
        } catch (RuntimeException e) {
            throw new Fail(1003, "日期格式不正确");
        }
    }

    LocalDate day(long ms) {
        return Instant.ofEpochMilli(ms).atZone(market.zone).toLocalDate();
    }

    static <T> List<T> page(List<T> list, Call c, int size) throws Fail {
        int page = (int) Math.max(1, c.num("currentPage", 1));
        int from = Math.min(list.size(), (page - 1) * size);
        return new ArrayList<>(list.subList(from, Math.min(list.size(), from + size)));
    }

    /** ProductTacticsViewsBean: status 0 running / 1 finished, filtered by publish and end day. */
    Object tacticsViews(Call c) throws Fail {
        Member m = c.member();
        long status = c.num("status", 0);
        LocalDate created = date(c.str("createDate"));
        LocalDate ends = date(c.str("endDate"));
        List<Strategy> list = new ArrayList<>();
        for (Strategy s : m.strategies) {
            if (s.status == status && (created == null || created.equals(day(s.dealDate))) && (ends == null || ends.equals(day(s.endDate)))) {
                list.add(s);
            }
        }
        list.sort(Comparator.comparingLong((Strategy s) -> s.dealDate).reversed());
        return map("list", page(list, c, (int) c.num("pageSize", 20)));
    }

    /** StrategyDynamicBean: the 20 latest publishes and closes of all members. */
    Object trends(Call c) {
        List<Object[]> events = new ArrayList<>();
        for (Member m : accounts.byUserNo.values()) {
            settle(m);
            for (Strategy s : m.strategies) {
                events.add(new Object[]{s.dealDate, m.nickname, "发布" + s.stockName + s.tacticsName + "，买入价" + s.price});
                if (s.status == Strategy.FINISHED) {
                    BigDecimal p = s.profit(s.closePrice);
                    events.add(new Object[]{s.closeDate, m.nickname, "卖出" + s.stockName + "，" + (p.signum() < 0 ? "亏损" : "盈利")
                            + p.abs().setScale(2, RoundingMode.HALF_UP) + "元"});
                }
            }
        }
        events.sort(Comparator.comparingLong((Object[] e) -> (Long) e[0]).reversed());
        List<Map<String, Object>> list = new ArrayList<>();
        for (Object[] e : events.subList(0, Math.min(20, events.size()))) list.add(map("name", e[1], "content", e[2]));
        return list;
    }

    /** WeekBestBean: per member, strategies of the last 7 days and how many gain (now or at close); a page of them (currentPage, pageSize 10 by default). */
    Object weekBest(Call c) throws Fail {
        long now = System.currentTimeMillis();
        List<Map<String, Object>> list = new ArrayList<>();
        for (Member m : accounts.byUserNo.values()) {
            settle(m);
            int release = 0, earning = 0;
            Strategy best = null;
            BigDecimal bestProfit = null;
            for (Strategy s : m.strategies) {
                if (s.dealDate < now - 7 * DAY) continue;
                BigDecimal p = s.profit(s.status == Strategy.FINISHED ? s.closePrice : last(s.symbol, now));
                release++;
                if (p.signum() > 0) earning++;
                if (best == null || p.compareTo(bestProfit) > 0) {
                    best = s;
                    bestProfit = p;
                }
            }
            if (best != null) {
                list.add(map("nickname", m.nickname, "stockName", best.stockName, "releaseQuantity", release,
                        "earningQuantity", earning, "winningRate", Market.fmt(earning * 100.0 / release)));
            }
        }
        list.sort(Comparator.comparingInt((Map<String, Object> r) -> (Integer) r.get("earningQuantity"))
                .thenComparing(r -> Double.parseDouble((String) r.get("winningRate"))).reversed());
        return page(list, c, (int) c.num("pageSize", 10));
    }

    /** BankSaveBean {isPayPassword}; the first card sets the real name and is the default. */
    Object bankSave(Call c) throws Fail {
        Member m = c.member();
        if (!m.userNo.equals(c.req("userNo"))) throw new Fail(1003, "用户信息不符");
        String name = c.req("name");
        String cardNo = c.req("cardNo");
        String idNo = c.req("idNo");
        c.req("mobile");
        if (m.realName != null && !(m.realName.equals(name) && m.idNo.equals(idNo))) throw new Fail(1003, "持卡人须与实名信息一致");
        for (Card k : m.cards) {
            if (k.cardNo.equals(cardNo)) throw new Fail(1003, "该银行卡已绑定");
        }
        m.realName = name;
        m.idNo = idNo;
        Card card = new Card();
        JsonElement bank = settings.getAsJsonObject("banks").get(cardNo.substring(0, Math.min(6, cardNo.length())));
        card.bankName = bank == null ? "银行卡" : bank.getAsString();
        card.cardNo = cardNo;
        card.cardType = "储蓄卡";
        card.isDefault = m.cards.isEmpty() ? 1 : 0;
        m.cards.add(card);
        return map("isPayPassword", m.payPassword == null ? 0 : 1);
    }

    /** Code 1000 without data when set (what SettingActivity reads as set), 1017 when not. */
    Object payPasswordExist(Call c) throws Fail {
        if (c.member().payPassword == null) throw new Fail(1017, "未设置支付密码");
        return null;
    }

    Object payPasswordSet(Call c) throws Fail {
        Member m = c.member();
        if (m.payPassword != null) throw new Fail(1016, "支付密码已设置");
        m.payPassword = c.req("payPassword");
        return null;
    }

    /** No data: ModifyPayPasswordActivity takes 1000 without data as changed. */
    Object payPasswordReset(Call c) throws Fail {
        Member m = c.member();
        if (m.payPassword == null) throw new Fail(1017, "未设置支付密码");
        if (!m.payPassword.equalsIgnoreCase(c.req("oldPayPassword"))) throw new Fail(1012, "原支付密码错误");
        m.payPassword = c.req("payPassword");
        return null;
    }

    /** PaymentBean: a stand-in cashier page. The order stays unpaid (billing). */
    Object deposit(Call c) throws Fail {
        Member m = c.member();
        Payment p = new Payment();
        p.type = Payment.DEPOSIT;
        p.amount = c.money("money");
        p.money = p.amount.toPlainString();
        p.requestTime = System.currentTimeMillis();
        p.orderNo = "D" + p.requestTime + accounts.next();
        m.payments.add(p);
        return map("url", Constants.URL + "/pay/cashier", "params", "orderNo=" + p.orderNo + "&money=" + p.money);
    }

    /** Checks the pay password and the balance. No data: CashActivity takes 1000 as done. */
    Object withdraw(Call c) throws Fail {
        Member m = c.member();
        if (m.payPassword == null) throw new Fail(1017, "请先设置支付密码");
        if (!m.payPassword.equalsIgnoreCase(c.req("payPassword"))) throw new Fail(1012, "支付密码错误");
        String cardNo = c.req("cardNo");
        if (m.cards.stream().noneMatch(k -> k.cardNo.equals(cardNo))) throw new Fail(1015, "银行卡不存在");
        BigDecimal money = c.money("money");
        if (m.balance().compareTo(money) < 0) throw new Fail(1010, "余额不足");
        Payment p = new Payment();
        p.type = Payment.WITHDRAW;
        p.amount = money;
        p.money = money.toPlainString();
        p.cardNo = cardNo;
        p.requestTime = System.currentTimeMillis();
        m.payments.add(p);
        return null;
    }

    /** PaymentSearchBean: paid deposits and withdrawals, newest first. */
    Object paymentSearch(Call c) throws Fail {
        List<Payment> list = new ArrayList<>();
        for (Payment p : c.member().payments) {
            if (p.type == Payment.WITHDRAW || p.paid) list.add(0, p);
        }
        int size = (int) Math.max(1, c.num("pageSize", 20));
        return map("list", page(list, c, size), "totalPage", Math.max(1, (list.size() + size - 1) / size));
    }

    /** ActivityBean: qualifications 1 once the member has published a strategy. */
    Object activity(Call c) throws Fail {
        JsonObject a = settings.getAsJsonObject("activity");
        return map("qualifications", c.member().strategies.isEmpty() ? 0 : 1, "title", a.get("title"), "detail", a.get("detail"));
    }

    Object banners(Call c) throws Fail {
        long position = c.num("position", 0);
        List<Map<String, Object>> list = new ArrayList<>();
        JsonArray banners = settings.getAsJsonArray("banners");
        for (int i = 0; i < banners.size(); i++) {
            if (banners.get(i).getAsJsonObject().get("position").getAsLong() == position) {
                list.add(map("bannerUrl", Constants.URL + "/web/banner/" + i + ".png"));
            }
        }
        return list;
    }

    /** An option price inquiry is recorded. No data: OptionFragment takes 1000 as sent. */
    Object inquiry(Call c) throws Fail {
        Member m = c.member();
        Stock s = market.stock(c.req("symbol"));
        if (s == null) throw new Fail(1014, "股票不存在");
        accounts.inquiries.add(new String[]{m.userNo, s.symbol, c.money("principal").toPlainString(), c.str("periodId")});
        return null;
    }

    // ---------------------------------------------------------------- web pages

    void page(HttpExchange ex, String path) throws IOException {
        JsonObject a = settings.getAsJsonObject("activity");
        String body;
        if (path.startsWith("/files/")) {
            byte[] file = accounts.files.get(path.substring("/files/".length()));
            send(ex, "application/octet-stream", file == null ? new byte[0] : file);
            return;
        } else if (path.startsWith("/web/banner/")) {
            try (InputStream in = getClass().getResourceAsStream("/banner/" + path.replaceAll("\\D", "") + ".png")) {
                send(ex, "image/png", in == null ? new byte[0] : in.readAllBytes());
            }
            return;
        } else if (path.equals("/web/help")) {
            body = "<h3>帮助中心</h3><p>注册：手机号获取短信验证码后设置登录密码。</p><p>充值：在账户余额页发起，到账后可发布策略。</p>"
                    + "<p>提现：需先绑定银行卡并设置支付密码。</p>";
        } else if (path.equals("/web/newer")) {
            body = "<h3>" + a.get("title").getAsString() + "</h3><p>" + a.get("detail").getAsString() + "</p>"
                    + "<button onclick='LKStockNative.searchTapped()'>选股票</button> "
                    + "<button onclick='LKStockNative.activityTapped()'>去充值</button> "
                    + "<button onclick='LKStockNative.platform()'>返回</button>";
        } else if (path.equals("/web/strategic")) {
            StringBuilder b = new StringBuilder("<h3>策略合作协议</h3>");
            for (JsonElement e : settings.getAsJsonArray("tacticsTypes")) {
                JsonObject t = e.getAsJsonObject();
                b.append("<p>").append(t.get("name").getAsString()).append("：持仓").append(t.get("days").getAsInt())
                        .append("天，服务费为策略规模的").append(t.get("feeRate").getAsBigDecimal().movePointRight(2).toPlainString())
                        .append("%，履约保证金为策略规模的").append(settings.get("stopLose").getAsString()).append("%。</p>");
            }
            body = b.toString();
        } else if (path.equals("/web/shell")) {
            body = "<h3>欢迎</h3><p>请使用应用内功能。</p>";
        } else if (path.equals("/pay/cashier")) {
            String orderNo = String.valueOf(new Call(ex).query.get("orderNo"));
            Payment order = null;
            synchronized (this) {
                for (Member m : accounts.byUserNo.values()) {
                    for (Payment p : m.payments) {
                        if (orderNo.equals(p.orderNo)) order = p;
                    }
                }
            }
            body = order == null ? "<h3>订单不存在</h3>" : "<h3>收银台</h3><p>订单号 " + order.orderNo + "</p><p>金额 ￥" + order.money
                    + "</p><p>状态：" + (order.paid ? "已支付" : "待支付") + "</p><p>此收银台为替身，不收取款项。</p>";
        } else {
            send(ex, "text/html; charset=utf-8", new byte[0]);
            return;
        }
        send(ex, "text/html; charset=utf-8", ("<!DOCTYPE html><html><head><meta charset='utf-8'>"
                + "<meta name='viewport' content='width=device-width'></head><body>" + body + "</body></html>").getBytes(StandardCharsets.UTF_8));
    }
}
