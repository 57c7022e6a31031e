/*
 * Stand-in for the app's backend, which can't be had. A small HTTP server on 127.0.0.1 that keeps
 * what its seed file and the app give it, and computes each answer from that store. It speaks the
 * app's API: a form POST to /<path> with the login token as LOGIN_TOKEN, answered with the
 * envelope {code, message, data, count, success}.
 *
 *   java stubserver.StubServer <seed.json> <port>     (see README.md)
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.imageio.ImageIO;

public class StubServer {

    /** A refusal: the envelope's code and message. */
    static class Fail extends Exception {
        final int code;

        Fail(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** One request: its parameters (query and form) and the store. */
    class Req {
        final Map<String, String> params = new HashMap<>();

        String get(String name) {
            String value = params.get(name);
            return value == null ? "" : value;
        }

        /** The user the login token names. */
        JsonObject user() throws Fail {
            JsonElement userNo = store.getAsJsonObject("tokens").get(get("LOGIN_TOKEN"));
            if (userNo == null) {
                throw new Fail(401, "登录已失效，请重新登录");
            }
            return userByNo(userNo.getAsString());
        }

        /** The token's user, whose phone mobilePhone must be. */
        JsonObject owner() throws Fail {
            JsonObject user = user();
            if (!str(user, "mobileNo").equals(get("mobilePhone"))) {
                throw new Fail(1005, "手机号与登录账号不符");
            }
            return user;
        }

        /** A password to store (as the app sends it, already encrypted): not empty. */
        String password(String name) throws Fail {
            if (get(name).isEmpty()) {
                throw new Fail(1012, "密码不能为空");
            }
            return get(name);
        }
    }

    /** One page of a list: its rows are the reply's data, total (all rows) its count. */
    static class Page {
        final JsonArray rows = new JsonArray();
        int total;
    }

    /** The page pageNo (1-based) of pageSize rows the request asks for. */
    static Page page(Req req, List<JsonElement> rows) throws Fail {
        Page page = new Page();
        try {
            int size = Integer.parseInt(req.get("pageSize"));
            int from = (Integer.parseInt(req.get("pageNo")) - 1) * size;
            for (int i = Math.max(0, from); i < Math.min(rows.size(), from + size); i++) {
                page.rows.add(rows.get(i));
            }
        } catch (NumberFormatException e) {
            throw new Fail(400, "分页参数错误");
        }
        page.total = rows.size();
        return page;
    }

    interface Handler {
        /** The reply's data. */
        Object handle(Req req) throws Fail;
    }

    static {
        System.setProperty("java.awt.headless", "true");
    }

    private static final String CODE_CHARS = "23456789ABCDEFGHJKMNPQRSTUVWXYZ";
    private final SecureRandom random = new SecureRandom();
    private final Gson gson = new Gson();
    private final JsonObject store;
    private final Map<String, Handler> handlers = new LinkedHashMap<>();
    private final HttpServer http;
    private final String baseUrl;

    public StubServer(String seedJson, int port) throws IOException {
        store = JsonParser.parseString(seedJson).getAsJsonObject();
        for (String table : new String[]{"users", "tokens", "captchas", "smsCodes", "resetPasses"}) {
            if (!store.has(table)) {
                store.add(table, table.equals("users") ? new JsonArray() : new JsonObject());
            }
        }
        for (JsonElement user : store.getAsJsonArray("users")) {
            JsonObject u = user.getAsJsonObject();
            if (u.has("password")) {
                u.addProperty("loginPwd", encrypt(u.remove("password").getAsString()));
            }
        }
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        baseUrl = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        routes();
        http.createContext("/", this::serve);
        http.start();
    }

    public static void main(String[] args) throws IOException {
        StubServer server = new StubServer(new String(Files.readAllBytes(Paths.get(args[0])), StandardCharsets.UTF_8),
                Integer.parseInt(args[1]));
        System.out.println("stub server at " + server.baseUrl);
    }

    public String url() {
        return baseUrl;
    }

    public JsonObject store() {
        return store;
    }

    public void stop() {
        http.stop(0);
    }

    /** How the app sends passwords: Base64 of the SHA-1 digest. */
    public static String encrypt(String text) {
        try {
            return Base64.getEncoder().encodeToString(MessageDigest.getInstance("SHA-1").digest(text.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    JsonObject userByNo(String userNo) throws Fail {
        for (JsonElement user : store.getAsJsonArray("users")) {
            if (userNo.equals(user.getAsJsonObject().get("userNo").getAsString())) {
                return user.getAsJsonObject();
            }
        }
        throw new Fail(404, "用户不存在");
    }

    /** The user with that phone, which must be registered (or, when registered is false, must not be). */
    JsonObject userByPhone(String phone, boolean registered) throws Fail {
        JsonObject found = null;
        for (JsonElement user : store.getAsJsonArray("users")) {
            if (!phone.isEmpty() && phone.equals(str(user.getAsJsonObject(), "mobileNo"))) {
                found = user.getAsJsonObject();
            }
        }
        if (registered && found == null) {
            throw new Fail(1003, "该手机号未注册");
        }
        if (!registered && found != null) {
            throw new Fail(1004, "该手机号已注册");
        }
        return found;
    }

    static String str(JsonObject object, String name) {
        JsonElement value = object.get(name);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    private JsonObject table(String name) {
        return store.getAsJsonObject(name);
    }

    /** A seed list, empty when the seed has none. */
    private JsonArray rows(String name) {
        return store.has(name) ? store.getAsJsonArray(name) : new JsonArray();
    }

    /** An SMS code is checked once: the one kept for phone and type, used up when it matches. */
    void checkSms(String phone, String type, String code) throws Fail {
        String key = phone + "|" + type;
        if (code.isEmpty() || !code.equals(str(table("smsCodes"), key))) {
            throw new Fail(1006, "短信验证码错误或已失效");
        }
        table("smsCodes").remove(key);
    }

    private String randomCode(String chars, int length) {
        StringBuilder code = new StringBuilder();
        for (int i = 0; i < length; i++) {
            code.append(chars.charAt(random.nextInt(chars.length())));
        }
        return code.toString();
    }

    /** The image code drawn as a PNG: light ground, a few noise lines, dark tilted letters. */
    private byte[] drawCode(String code) {
        BufferedImage image = new BufferedImage(90, 36, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        g.setColor(new Color(235 + random.nextInt(20), 235 + random.nextInt(20), 235 + random.nextInt(20)));
        g.fillRect(0, 0, 90, 36);
        g.setStroke(new BasicStroke(1.2f));
        for (int i = 0; i < 5; i++) {
            g.setColor(new Color(140 + random.nextInt(80), 140 + random.nextInt(80), 140 + random.nextInt(80)));
            g.drawLine(random.nextInt(90), random.nextInt(36), random.nextInt(90), random.nextInt(36));
        }
        g.setFont(new Font(Font.SANS_SERIF, Font.BOLD, 24));
        for (int i = 0; i < code.length(); i++) {
            double tilt = (random.nextDouble() - 0.5) * 0.5;
            g.translate(8 + i * 20, 27);
            g.rotate(tilt);
            g.setColor(new Color(random.nextInt(80), random.nextInt(80), random.nextInt(80)));
            g.drawString(code.substring(i, i + 1), 0, 0);
            g.rotate(-tilt);
            g.translate(-(8 + i * 20), -27);
        }
        g.dispose();
        return png(image);
    }

    static byte[] png(BufferedImage image) {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", png);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return png.toByteArray();
    }

    /** Sets the token user's field (a password) after the SMS code of type sent to that user's phone. */
    private String setBySms(Req req, String type, String field, String done) throws Fail {
        JsonObject user = req.owner();
        String value = req.password(field);
        checkSms(req.get("mobilePhone"), type, req.get("smsCode"));
        user.addProperty(field, value);
        return done;
    }

    /** The user as the app sees it: no password. */
    JsonObject profile(JsonObject user) {
        JsonObject copy = user.deepCopy();
        copy.remove("loginPwd");
        copy.remove("payPwd");
        return copy;
    }

    private void routes() {
        handlers.put("app/getAppInfo", req -> {
            JsonObject info = store.getAsJsonObject("appInfo").deepCopy();
            info.addProperty("appUrl", baseUrl + "app/download");
            info.remove("apkFile");
            return info;
        });
        handlers.put("app/getAppCustomConfig", req -> store.get("appConfig"));
        handlers.put("user/getUserInfo", req -> profile(req.user()));
        handlers.put("common/getImageCode", req -> {
            String code = randomCode(CODE_CHARS, 4);
            table("captchas").addProperty(req.get("imageUuid"), code);
            return drawCode(code);
        });
        handlers.put("common/sendSmsCode", req -> {
            String phone = req.get("mobilePhone");
            String type = req.get("type");
            boolean withImage = type.equals("LOGIN") || type.equals("REGISTER") || type.equals("FORGOT_LOGIN_PASSWORD");
            if (!withImage && !type.equals("UPDATE_LOGIN_PASSWORD") && !type.equals("SET_PAY_PASSWORD")) {
                throw new Fail(1013, "不支持的验证码类型");
            }
            if (withImage) {
                JsonElement kept = table("captchas").remove(req.get("imageUuid"));
                if (kept == null || !kept.getAsString().equalsIgnoreCase(req.get("imageCode"))) {
                    throw new Fail(1001, "图形验证码错误");
                }
            }
            if (phone.isEmpty()) {
                throw new Fail(1002, "手机号不能为空");
            }
            if (withImage) {
                userByPhone(phone, !type.equals("REGISTER"));
            } else {
                req.owner();
            }
            String code = randomCode("0123456789", 6);
            table("smsCodes").addProperty(phone + "|" + type, code);
            // The code is only printed to this server's console, so no text message reaches the
            // phone, unlike a real SMS service; to log in or register, read the code from the
            // console.
            System.out.println("SMS to " + phone + " [" + type + "]: " + code);
            return "验证码已发送";
        });
        handlers.put("common/checkSmsCode", req -> {
            checkSms(req.get("mobilePhone"), req.get("type"), req.get("smsCode"));
            String pass = UUID.randomUUID().toString();
            table("resetPasses").addProperty(pass, req.get("mobilePhone"));
            return pass;
        });
        handlers.put("user/resetLoginPwd", req -> {
            String phone = req.get("mobileNo");
            if (phone.isEmpty() || !phone.equals(str(table("resetPasses"), req.get("captcha")))) {
                throw new Fail(1007, "重置凭证无效，请重新验证");
            }
            JsonObject user = userByPhone(phone, true);
            user.addProperty("loginPwd", req.password("loginPwd"));
            table("resetPasses").remove(req.get("captcha"));
            return "密码重置成功";
        });
        handlers.put("user/login", req -> {
            JsonObject user = userByPhone(req.get("mobilePhone"), true);
            switch (req.get("loginType")) {
                case "PASSWORD_LOGIN" -> {
                    if (req.get("loginPwd").isEmpty() || !str(user, "loginPwd").equals(req.get("loginPwd"))) {
                        throw new Fail(1008, "账号或密码错误");
                    }
                }
                case "SMS_CODE_LOGIN" -> checkSms(req.get("mobilePhone"), "LOGIN", req.get("smsCode"));
                default -> throw new Fail(1009, "不支持的登录方式");
            }
            if (str(user, "status").equals("0")) {
                throw new Fail(888, "您的账号已被停用，请联系客服");
            }
            String token = UUID.randomUUID().toString().replace("-", "");
            table("tokens").addProperty(token, str(user, "userNo"));
            JsonObject profile = profile(user);
            profile.addProperty("loginToken", token);
            return profile;
        });
        handlers.put("user/register", req -> {
            String phone = req.get("mobilePhone");
            userByPhone(phone, false);
            JsonObject inviter = null;
            long last = 1000;
            for (JsonElement user : store.getAsJsonArray("users")) {
                JsonObject u = user.getAsJsonObject();
                if (!req.get("inviteCode").isEmpty() && req.get("inviteCode").equals(str(u, "inviteCode"))) {
                    inviter = u;
                }
                String digits = str(u, "userNo").replaceAll("\\D", "");
                last = digits.isEmpty() ? last : Math.max(last, Long.parseLong(digits));
            }
            if (inviter == null) {
                throw new Fail(1010, "邀请码不存在");
            }
            String loginPwd = req.password("loginPwd");
            checkSms(phone, "REGISTER", req.get("smsCode"));
            JsonObject user = new JsonObject();
            user.addProperty("userNo", "U" + (last + 1));
            user.addProperty("mobileNo", phone);
            user.addProperty("loginPwd", loginPwd);
            user.addProperty("inviteCode", "INV" + (last + 1));
            user.addProperty("parentUserNo", str(inviter, "userNo"));
            user.addProperty("status", "1");
            user.addProperty("beRealAuth", "0");
            user.addProperty("userName", "");
            user.addProperty("levelModel", "0");
            user.addProperty("createTime", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
            store.getAsJsonArray("users").add(user);
            return phone;
        });
        handlers.put("user/getPubData", req -> {
            JsonObject user = req.user();
            JsonObject pub = store.has("pubData") ? store.getAsJsonObject("pubData").deepCopy() : new JsonObject();
            pub.addProperty("hasPayPassword", !str(user, "payPwd").isEmpty());
            if (!pub.has("unReadNoticeNum")) {
                pub.addProperty("unReadNoticeNum", 0);
            }
            return pub;
        });
        handlers.put("user/updateLoginPwd", req -> setBySms(req, "UPDATE_LOGIN_PASSWORD", "loginPwd", "登录密码修改成功"));
        handlers.put("user/setPayPwd", req -> setBySms(req, "SET_PAY_PASSWORD", "payPwd", "支付密码设置成功"));
        handlers.put("user/modifyLoginPwd", req -> {
            JsonObject user = req.user();
            if (req.get("oldPwd").isEmpty() || !str(user, "loginPwd").equals(req.get("oldPwd"))) {
                throw new Fail(1011, "原密码错误");
            }
            user.addProperty("loginPwd", req.password("loginPwd"));
            return "登录密码修改成功";
        });
        routesNews();
        routesMine();
        routesHome();
        routesPurchase();
        routesWithdraw();
        routesAddress();
        routesTeam();
        routesBills();
    }

    /** News (noticeType "0") and notices ("1") from the seed table notices, newest first. */
    private void routesNews() {
        handlers.put("notice/queryNoticeList", req -> {
            req.user();
            List<JsonElement> rows = new ArrayList<>();
            for (JsonElement notice : rows("notices")) {
                if (str(notice.getAsJsonObject(), "noticeType").equals(req.get("noticeType"))) {
                    rows.add(notice);
                }
            }
            rows.sort(Comparator.comparing((JsonElement n) -> str(n.getAsJsonObject(), "createTime")).reversed());
            return page(req, rows);
        });
    }

    /** The my page: about-us, the token user's account figures and their authorisation certificate. */
    private void routesMine() {
        handlers.put("app/getAboutUs", req -> store.get("aboutUs"));
        handlers.put("account/queryMyAccount", req -> {
            JsonElement account = store.has("accounts") ? table("accounts").get(str(req.user(), "userNo")) : null;
            return account != null ? account : new JsonObject();
        });
        handlers.put("user/getMyAuthorization", req -> {
            JsonObject user = req.user();
            BufferedImage image = new BufferedImage(240, 150, BufferedImage.TYPE_INT_RGB);
            Graphics2D g = image.createGraphics();
            g.setColor(new Color(255, 250, 235));
            g.fillRect(0, 0, 240, 150);
            g.setColor(new Color(180, 30, 30));
            g.drawRect(6, 6, 227, 137);
            g.setFont(new Font(Font.SANS_SERIF, Font.BOLD, 18));
            g.drawString("授权证书", 84, 40);
            g.setFont(new Font(Font.SANS_SERIF, Font.PLAIN, 14));
            g.drawString(str(user, "userName").isEmpty() ? str(user, "nickName") : str(user, "userName"), 24, 80);
            g.drawString(str(user, "userNo"), 24, 110);
            g.dispose();
            return png(image);
        });
    }

    /** The home page: adverts, a module's items, the goods counts, the balance. */
    private void routesHome() {
        handlers.put("app/listAdverInfo", req -> rows("adverts"));
        handlers.put("app/getAppCustomConfigDesc", req -> {
            String moduleNo = req.get("moduleNo");
            JsonObject config = store.getAsJsonObject("appConfig");
            boolean known = false;
            for (JsonElement module : config != null && config.has("home") ? config.getAsJsonArray("home") : new JsonArray()) {
                known |= moduleNo.equals(str(module.getAsJsonObject(), "moduleNo"));
            }
            if (!known) {
                throw new Fail(404, "模块不存在");
            }
            JsonArray items = new JsonArray();
            for (JsonElement item : rows("homeItems")) {
                if (moduleNo.equals(str(item.getAsJsonObject(), "moduleNo"))) {
                    items.add(item);
                }
            }
            return items;
        });
        handlers.put("goods/getBaseGoodsInfo", req -> {
            req.user();
            int pos = 0, matter = 0;
            for (JsonElement goods : rows("goods")) {
                String type = str(goods.getAsJsonObject(), "goodsType");
                pos += type.equals("pos") ? 1 : 0;
                matter += type.equals("matter") ? 1 : 0;
            }
            JsonObject counts = new JsonObject();
            counts.addProperty("posCount", String.valueOf(pos));
            counts.addProperty("matterCount", String.valueOf(matter));
            return counts;
        });
        handlers.put("account/getBalance", handlers.get("account/queryMyAccount"));
    }

    /**
     * Goods on sale (seed goods) and their details; the token user's purchase orders (seed orders,
     * by buyerUserNo), filtered and paged, their payment state, cancel (unpaid only) and confirm
     * receipt (shipped only); the device models (seed hardwareTypes).
     */
    private void routesPurchase() {
        handlers.put("goods/queryGoodsList", req -> {
            req.user();
            List<JsonElement> rows = new ArrayList<>();
            for (JsonElement goods : rows("goods")) {
                JsonObject g = goods.getAsJsonObject();
                if (str(g, "goodsType").equals(req.get("goodsType")) && str(g, "goodsName").contains(req.get("goodsName"))) {
                    rows.add(goodsInfo(g));
                }
            }
            return page(req, rows);
        });
        handlers.put("goods/getGoodsDetails", req -> {
            req.user();
            for (JsonElement goods : rows("goods")) {
                JsonObject g = goods.getAsJsonObject();
                if (str(g, "goodsNo").equals(req.get("goodsNo"))) {
                    JsonObject details = new JsonObject();
                    details.add("goodsInfo", goodsInfo(g));
                    for (String[] section : new String[][]{{"rewardInfo", "reward"}, {"videoInfo", "video"}, {"helpInfo", "help"}, {"appInfo", "app"}}) {
                        if (!str(g, section[1]).isEmpty()) {
                            JsonObject text = new JsonObject();
                            text.addProperty("content", str(g, section[1]));
                            details.add(section[0], text);
                        }
                    }
                    details.addProperty("shareLink", str(g, "shareLink"));
                    return details;
                }
            }
            throw new Fail(404, "商品不存在");
        });
        handlers.put("order/queryOrderList", req -> {
            String userNo = str(req.user(), "userNo");
            List<JsonElement> rows = new ArrayList<>();
            for (JsonElement order : rows("orders")) {
                JsonObject o = order.getAsJsonObject();
                boolean keep = str(o, "buyerUserNo").equals(userNo) && str(o, "goodsName").contains(req.get("goodsName"));
                for (String key : new String[]{"orderStatus", "orderNo", "cashMode", "hardwareNo", "haveDeposit", "buyerUserNo", "buyerUserMobilePhone"}) {
                    keep &= req.get(key).isEmpty() || req.get(key).equals(str(o, key));
                }
                String day = str(o, "createTime").length() > 10 ? str(o, "createTime").substring(0, 10) : str(o, "createTime");
                keep &= req.get("startCreateTime").isEmpty() || day.compareTo(req.get("startCreateTime")) >= 0;
                keep &= req.get("endCreateTime").isEmpty() || day.compareTo(req.get("endCreateTime")) <= 0;
                if (keep) {
                    rows.add(o);
                }
            }
            rows.sort(Comparator.comparing((JsonElement o) -> str(o.getAsJsonObject(), "createTime")).reversed());
            return page(req, rows);
        });
        handlers.put("order/getOrderDetails", req -> ownOrder(req));
        handlers.put("order/queryOrderPay", req -> {
            JsonObject order = ownOrder(req);
            JsonElement account = store.has("accounts") ? table("accounts").get(str(order, "buyerUserNo")) : null;
            JsonObject balance = new JsonObject();
            balance.addProperty("payType", "BALANCE");
            balance.addProperty("payName", "余额支付");
            balance.addProperty("balance", account == null ? "0.00" : str(account.getAsJsonObject(), "otherBalance"));
            balance.addProperty("payMode", "1");
            balance.addProperty("checked", true);
            JsonObject online = new JsonObject();
            online.addProperty("payType", "WXPAY");
            online.addProperty("payName", "微信支付");
            online.addProperty("payMode", "2");
            JsonArray methods = new JsonArray();
            methods.add(balance);
            methods.add(online);
            JsonObject pay = new JsonObject();
            pay.addProperty("result", "SUCCESS");
            pay.addProperty("transAmount", str(order, "totalAmount"));
            pay.addProperty("transTime", str(order, "createTime"));
            // "0" waits for payment; an order past unpaid is no longer payable
            pay.addProperty("transStatus", str(order, "orderStatus").equals("0") ? "0" : "2");
            pay.add("supportPayMethod", methods);
            return pay;
        });
        handlers.put("order/cancelOrder", req -> changeOrder(req, "0", "4", "订单已取消", "只有待付款的订单可以取消"));
        handlers.put("order/confirmReceipt", req -> changeOrder(req, "2", "3", "已确认收货", "只有待收货的订单可以确认收货"));
        handlers.put("hardware/queryHardwareTypeList", req -> {
            req.user();
            return rows("hardwareTypes");
        });
    }

    /** A goods as the list and the details show it: its description is the content. */
    private static JsonObject goodsInfo(JsonObject goods) {
        JsonObject info = new JsonObject();
        for (String key : new String[]{"goodsNo", "goodsName", "goodsType", "price"}) {
            info.addProperty(key, str(goods, key));
        }
        info.addProperty("content", str(goods, "description"));
        return info;
    }

    /** The token user's order orderNo. */
    private JsonObject ownOrder(Req req) throws Fail {
        String userNo = str(req.user(), "userNo");
        for (JsonElement order : rows("orders")) {
            JsonObject o = order.getAsJsonObject();
            if (str(o, "orderNo").equals(req.get("orderNo")) && str(o, "buyerUserNo").equals(userNo)) {
                return o;
            }
        }
        throw new Fail(404, "订单不存在");
    }

    /** Moves the token user's order from status from to status to. */
    private String changeOrder(Req req, String from, String to, String done, String refused) throws Fail {
        JsonObject order = ownOrder(req);
        if (!str(order, "orderStatus").equals(from)) {
            throw new Fail(1102, refused);
        }
        order.addProperty("orderStatus", to);
        return done;
    }

    /** The withdrawal screen: the token user's account of a balance type, the bank list, the user's bank cards. */
    private void routesWithdraw() {
        handlers.put("account/queryBalanceType", req -> {
            JsonObject user = req.user();
            JsonObject accounts = store.has("balanceTypes") ? table("balanceTypes").getAsJsonObject(str(user, "userNo")) : null;
            if (accounts == null || !accounts.has(req.get("balanceType"))) {
                throw new Fail(404, "账户不存在");
            }
            return accounts.get(req.get("balanceType"));
        });
        handlers.put("bank/queryBankList", req -> rows("banks"));
        handlers.put("bank/queryMyBankCard", req -> {
            JsonElement cards = store.has("bankCards") ? table("bankCards").get(str(req.user(), "userNo")) : null;
            return cards != null ? cards : new JsonArray();
        });
    }

    /** Market entries, the token user's addresses and take-goods orders, and the three submits. */
    private void routesAddress() {
        handlers.put("market/queryMarketList", req -> rows("markets"));
        handlers.put("address/queryAddressList", req -> {
            String userNo = str(req.user(), "userNo");
            JsonArray mine = new JsonArray();
            for (JsonElement address : rows("addresses")) {
                if (userNo.equals(str(address.getAsJsonObject(), "userNo"))) {
                    mine.add(address);
                }
            }
            return mine;
        });
        handlers.put("address/getAddressDetail", req -> {
            JsonArray mine = (JsonArray) handlers.get("address/queryAddressList").handle(req);
            for (JsonElement address : mine) {
                if (req.get("id").equals(str(address.getAsJsonObject(), "id"))) {
                    return address;
                }
            }
            throw new Fail(404, "地址不存在");
        });
        handlers.put("address/takeGoods", req -> {
            String userNo = str(req.user(), "userNo");
            for (JsonElement order : rows("takeGoods")) {
                JsonObject o = order.getAsJsonObject();
                if (req.get("takeGoodsId").equals(str(o, "takeGoodsId")) && userNo.equals(str(o, "userNo"))) {
                    if (str(o, "status").equals("1")) {
                        throw new Fail(1021, "该提货单已提货");
                    }
                    o.addProperty("status", "1");
                    return "提货成功";
                }
            }
            throw new Fail(1020, "提货单不存在");
        });
        for (String[] submit : new String[][]{{"submit", "content"}, {"submitAlt", "orgId", "switchComments", "comments"},
                {"submitWithParams", "keyId", "remark", "keyValue"}}) {
            handlers.put("submit/" + submit[0], req -> {
                JsonObject kept = new JsonObject();
                kept.addProperty("type", submit[0]);
                kept.addProperty("userNo", str(req.user(), "userNo"));
                if (req.get(submit[1]).isEmpty()) {
                    throw new Fail(1022, "提交内容不能为空");
                }
                for (int i = 1; i < submit.length; i++) {
                    kept.addProperty(submit[i], req.get(submit[i]));
                }
                if (!store.has("submits")) {
                    store.add("submits", new JsonArray());
                }
                store.getAsJsonArray("submits").add(kept);
                return "提交成功";
            });
        }
    }

    /**
     * The team: a user's inviter (parentUserNo), the users below, their trade amounts and levels
     * (vipLevels, lowest first); the user's devices (terminals), their transfers to direct members
     * and activity changes, and the record lists of those and of rate changes.
     */
    private void routesTeam() {
        handlers.put("team/queryMyInviter", req -> {
            String parent = str(req.user(), "parentUserNo");
            return parent.isEmpty() ? null : profile(userByNo(parent));
        });
        handlers.put("team/queryTeamList", req -> {
            List<JsonElement> rows = new ArrayList<>();
            for (JsonObject member : members(str(req.user(), "userNo"))) {
                if (req.get("beRealAuth").isEmpty() || req.get("beRealAuth").equals(str(member, "beRealAuth"))) {
                    rows.add(teamRow(member));
                }
            }
            String sort = req.get("sort");
            if (!sort.isEmpty()) {
                if (!sort.matches("[1-4]")) {
                    throw new Fail(400, "排序参数错误");
                }
                String key = sort.compareTo("3") < 0 ? "teamNum" : "teamMonthAmount";
                Comparator<JsonElement> by = Comparator.comparing((JsonElement r) -> new BigDecimal(str(r.getAsJsonObject(), key)));
                rows.sort(sort.equals("1") || sort.equals("3") ? by.reversed() : by);
            }
            return page(req, rows);
        });
        handlers.put("team/queryDirectMembers", req -> {
            JsonArray rows = new JsonArray();
            for (JsonObject member : members(str(req.user(), "userNo"))) {
                rows.add(profile(member));
            }
            return rows;
        });
        handlers.put("team/queryMemberInfo", req -> teamRow(teamMember(req, req.get("singleString"))));
        handlers.put("team/queryShareLevel", req -> levelData("init", shareLevel(req.user())));
        handlers.put("team/changeShareLevel", req -> {
            JsonObject user = req.user();
            user.addProperty("shareLevel", str(givenLevel(req.get("singleString"), shareLevel(user)), "value"));
            return "设置成功";
        });
        handlers.put("team/queryUserLevel", req -> levelData("user", str(teamMember(req, req.get("userNo")), "vipLevel")));
        handlers.put("team/changeMemberLevel", req -> {
            JsonObject member = teamMember(req, req.get("memberNo"));
            JsonObject level = givenLevel(req.get("newLevel"), str(member, "vipLevel"));
            member.addProperty("vipLevel", str(level, "value"));
            member.addProperty("vipLevelText", str(level, "text"));
            return "等级变更成功";
        });
        handlers.put("terminal/queryTerminalNum", req -> {
            int total = 0, bound = 0;
            for (JsonObject terminal : terminals(str(req.user(), "userNo"))) {
                total++;
                bound += bound(terminal) ? 1 : 0;
            }
            JsonObject counts = new JsonObject();
            counts.addProperty("total", total);
            counts.addProperty("bindNum", bound);
            counts.addProperty("unBindNum", total - bound);
            return counts;
        });
        handlers.put("terminal/transferTerminal", req -> {
            JsonObject user = req.user();
            JsonObject receiver = null;
            for (JsonObject member : members(str(user, "userNo"))) {
                receiver = req.get("receiveUserNo").equals(str(member, "userNo")) ? member : receiver;
            }
            if (receiver == null) {
                throw new Fail(1030, "接收人不是您的直属成员");
            }
            List<JsonObject> moved = new ArrayList<>();
            for (String sn : new LinkedHashSet<>(List.of(req.get("snList").split(",")))) {
                JsonObject terminal = terminal(user, sn.trim());
                if (bound(terminal)) {
                    throw new Fail(1032, "机具已绑定商户，不能划拨：" + sn);
                }
                moved.add(terminal);
            }
            for (JsonObject terminal : moved) {
                terminal.addProperty("userNo", str(receiver, "userNo"));
                record("transferRecords", user, terminal).addProperty("receiveUserName", str(receiver, "userName"));
            }
            return "划拨成功，共" + moved.size() + "台";
        });
        handlers.put("terminal/queryActivityList", req -> {
            req.user();
            return rows("activities");
        });
        handlers.put("terminal/changeActivity", req -> changeActivity(req.user(), List.of(terminal(req.user(), req.get("sn"))), req.get("activityNo")));
        handlers.put("terminal/changeAllActivity", req -> {
            List<JsonObject> all = terminals(str(req.user(), "userNo"));
            if (all.isEmpty()) {
                throw new Fail(1034, "您名下没有机具");
            }
            return changeActivity(req.user(), all, req.get("activityNo"));
        });
        String[][] records = {{"terminal/queryTransferRecord", "transferRecords"}, {"terminal/queryChangeActiveRecord", "activeChangeRecords"},
                {"terminal/queryChangeRateRecord", "rateChangeRecords"}};
        for (String[] list : records) {
            handlers.put(list[0], req -> {
                String userNo = str(req.user(), "userNo");
                List<JsonElement> rows = new ArrayList<>();
                for (JsonElement record : rows(list[1])) {
                    JsonObject row = record.getAsJsonObject();
                    String day = str(row, "createTime").length() < 10 ? str(row, "createTime") : str(row, "createTime").substring(0, 10);
                    if (userNo.equals(str(row, "userNo")) && str(row, "sn").contains(req.get("sn"))
                            && (req.get("startTime").isEmpty() || day.compareTo(req.get("startTime")) >= 0)
                            && (req.get("endTime").isEmpty() || day.compareTo(req.get("endTime")) <= 0)) {
                        rows.add(0, record);
                    }
                }
                rows.sort(Comparator.comparing((JsonElement n) -> str(n.getAsJsonObject(), "createTime")).reversed());
                return page(req, rows);
            });
        }
    }

    /** The users whose inviter is userNo, in the order they joined. */
    private List<JsonObject> members(String userNo) {
        List<JsonObject> members = new ArrayList<>();
        for (JsonElement user : store.getAsJsonArray("users")) {
            if (userNo.equals(str(user.getAsJsonObject(), "parentUserNo"))) {
                members.add(user.getAsJsonObject());
            }
        }
        return members;
    }

    /** The user as a team row: the profile, the team's size (all below) and the trade amounts of the user and the team below. */
    private JsonObject teamRow(JsonObject user) {
        List<JsonObject> team = new ArrayList<>(List.of(user));
        for (int i = 0; i < team.size(); i++) {
            for (JsonObject member : members(str(team.get(i), "userNo"))) {
                if (!team.contains(member)) {
                    team.add(member);
                }
            }
        }
        BigDecimal month = BigDecimal.ZERO, total = BigDecimal.ZERO;
        for (JsonObject member : team) {
            month = month.add(new BigDecimal(str(member, "monthAmount").isEmpty() ? "0" : str(member, "monthAmount")));
            total = total.add(new BigDecimal(str(member, "totalAmount").isEmpty() ? "0" : str(member, "totalAmount")));
        }
        JsonObject row = profile(user);
        row.addProperty("teamNum", String.valueOf(team.size() - 1));
        row.addProperty("teamMonthAmount", month.toPlainString());
        row.addProperty("teamTotalAmount", total.toPlainString());
        return row;
    }

    /** The user userNo, who must be below the token user. */
    private JsonObject teamMember(Req req, String userNo) throws Fail {
        JsonObject member = userByNo(userNo);
        JsonObject up = member;
        for (int i = 0; i < store.getAsJsonArray("users").size() && !str(up, "parentUserNo").isEmpty(); i++) {
            if (str(up, "parentUserNo").equals(str(req.user(), "userNo"))) {
                return member;
            }
            up = userByNo(str(up, "parentUserNo"));
        }
        throw new Fail(1020, "该用户不是您的团队成员");
    }

    /** The level the user's new invitees get: the one set, else the lowest. */
    private String shareLevel(JsonObject user) {
        return user.has("shareLevel") || rows("vipLevels").isEmpty() ? str(user, "shareLevel") : str(rows("vipLevels").get(0).getAsJsonObject(), "value");
    }

    /** The current level (prefix+"Level", prefix+"LevelText"), levelAdjustLimit and the levels. */
    private JsonObject levelData(String prefix, String current) {
        JsonObject data = new JsonObject();
        data.addProperty(prefix + "Level", current);
        data.addProperty(prefix + "LevelText", "");
        for (JsonElement level : rows("vipLevels")) {
            if (current.equals(str(level.getAsJsonObject(), "value"))) {
                data.addProperty(prefix + "LevelText", str(level.getAsJsonObject(), "text"));
            }
        }
        data.addProperty("levelAdjustLimit", levelAdjustLimit());
        data.add("levels", rows("vipLevels"));
        return data;
    }

    /** "0" (the default): a level may only be raised. */
    private String levelAdjustLimit() {
        return store.has("levelAdjustLimit") ? str(store, "levelAdjustLimit") : "0";
    }

    /** The level value in place of current; with levelAdjustLimit "0" it may not be lower. */
    private JsonObject givenLevel(String value, String current) throws Fail {
        JsonArray levels = rows("vipLevels");
        int from = -1;
        for (int i = 0; i < levels.size(); i++) {
            from = current.equals(str(levels.get(i).getAsJsonObject(), "value")) ? i : from;
        }
        for (int i = 0; i < levels.size(); i++) {
            if (value.equals(str(levels.get(i).getAsJsonObject(), "value"))) {
                if (i < from && levelAdjustLimit().equals("0")) {
                    throw new Fail(1022, "等级只能调高，不能调低");
                }
                return levels.get(i).getAsJsonObject();
            }
        }
        throw new Fail(1021, "该等级不可选");
    }

    /** The devices userNo owns. */
    private List<JsonObject> terminals(String userNo) {
        List<JsonObject> terminals = new ArrayList<>();
        for (JsonElement terminal : rows("terminals")) {
            if (userNo.equals(str(terminal.getAsJsonObject(), "userNo"))) {
                terminals.add(terminal.getAsJsonObject());
            }
        }
        return terminals;
    }

    /** The device sn, which the user must own. */
    private JsonObject terminal(JsonObject user, String sn) throws Fail {
        for (JsonObject terminal : terminals(str(user, "userNo"))) {
            if (!sn.isEmpty() && sn.equals(str(terminal, "sn"))) {
                return terminal;
            }
        }
        throw new Fail(1031, "机具不存在或不属于您：" + sn);
    }

    private static boolean bound(JsonObject terminal) {
        return terminal.has("bound") && terminal.get("bound").getAsBoolean();
    }

    /** Moves the devices to the activity activityNo, a record each. */
    private String changeActivity(JsonObject user, List<JsonObject> devices, String activityNo) throws Fail {
        Map<String, String> names = new HashMap<>();
        for (JsonElement activity : rows("activities")) {
            names.put(str(activity.getAsJsonObject(), "activityNo"), str(activity.getAsJsonObject(), "activityName"));
        }
        if (!names.containsKey(activityNo)) {
            throw new Fail(1033, "活动不存在");
        }
        for (JsonObject terminal : devices) {
            JsonObject row = record("activeChangeRecords", user, terminal);
            row.addProperty("oldActivityName", names.getOrDefault(str(terminal, "activityNo"), ""));
            row.addProperty("newActivityName", names.get(activityNo));
            terminal.addProperty("activityNo", activityNo);
        }
        return "变更成功，共" + devices.size() + "台";
    }

    /** A new record of the user's device in the store's table, made now. */
    private JsonObject record(String table, JsonObject user, JsonObject terminal) {
        if (!store.has(table)) {
            store.add(table, new JsonArray());
        }
        JsonObject row = new JsonObject();
        row.addProperty("userNo", str(user, "userNo"));
        row.addProperty("sn", str(terminal, "sn"));
        row.addProperty("createTime", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
        store.getAsJsonArray(table).add(row);
        return row;
    }

    /** A reply's data with its count, when the data is more than a page's rows. */
    record Counted(JsonElement data, int total) {
    }

    /** The poster screen, the trade query and the activation query. */
    private void routesBills() {
        handlers.put("app/getShowBill", req -> {
            JsonObject user = req.user();
            JsonArray bills = new JsonArray();
            for (JsonElement poster : rows("posters")) {
                String level = str(poster.getAsJsonObject(), "vipLevel");
                if (level.isEmpty() || level.equals(str(user, "vipLevel"))) {
                    bills.add(poster);
                }
            }
            JsonObject bill = new JsonObject();
            bill.addProperty("initVipLevel", str(user, "vipLevelText"));
            bill.addProperty("rateShowName", str(user, "rateShowName"));
            bill.add("billList", bills);
            return bill;
        });
        handlers.put("trade/queryTradeList", req -> page(req, filtered(req, "trades", "transTime", "belongCompanyNo",
                "belongCompanyNo", "hardwareNo", "hardwareNo", "orderNo", "orderNo", "sn", "sn", "outMerchantName",
                "outMerchantName", "outMobileNo", "outMobileNo", "activityNo", "activityNo", "changeActivity", "changeActivity")));
        handlers.put("terminal/queryActiveList", req -> {
            Page page = page(req, filtered(req, "activations", "activeTime", "hardwareNo", "hardwareNo", "belongCompanyNo",
                    "belongCompanyNo", "outMerchantNo", "merchantNo", "outMobileNo", "mobileNo", "activeRewardStatus",
                    "activeRewardStatus", "examineRewardStatus1", "examineRewardStatus1", "examineRewardStatus2",
                    "examineRewardStatus2", "examineRewardStatus3", "examineRewardStatus3", "examineRewardStatus4",
                    "examineRewardStatus4", "unstandardReduceStandardStatus", "unstandardReduceStandardStatus",
                    "activityNo", "activityNo", "changeActivity", "changeActivity"));
            JsonObject data = new JsonObject();
            data.addProperty("show", store.has("activeShow") && store.get("activeShow").getAsBoolean());
            data.add("snActiveList", page.rows);
            return new Counted(data, page.total);
        });
    }

    /**
     * The token user's rows of a seed list, newest first by timeField, whose day (yyyy-MM-dd) lies
     * within timeField+"Begin" .. timeField+"End" and which match each filter: pairs of a
     * parameter and the row's field, equal (outMerchantName: contained); a blank filter matches all.
     */
    private List<JsonElement> filtered(Req req, String list, String timeField, String... pairs) throws Fail {
        String userNo = str(req.user(), "userNo");
        String begin = req.get(timeField + "Begin"), end = req.get(timeField + "End");
        List<JsonElement> rows = new ArrayList<>();
        for (JsonElement row : rows(list)) {
            JsonObject r = row.getAsJsonObject();
            String day = str(r, timeField).substring(0, Math.min(10, str(r, timeField).length()));
            boolean keep = userNo.equals(str(r, "userNo")) && (begin.isEmpty() || day.compareTo(begin) >= 0)
                    && (end.isEmpty() || day.compareTo(end) <= 0);
            for (int i = 0; i < pairs.length; i += 2) {
                String want = req.get(pairs[i]), have = str(r, pairs[i + 1]);
                keep &= want.isEmpty() || (pairs[i].equals("outMerchantName") ? have.contains(want) : have.equals(want));
            }
            if (keep) {
                rows.add(row);
            }
        }
        rows.sort(Comparator.comparing((JsonElement n) -> str(n.getAsJsonObject(), timeField)).reversed());
        return rows;
    }

    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring(1);
        Req req = new Req();
        parse(exchange.getRequestURI().getRawQuery(), req.params);
        parse(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), req.params);
        System.out.println(exchange.getRequestMethod() + " /" + path + " " + req.params);
        if (path.equals("app/download")) {
            String apk = store.getAsJsonObject("appInfo").get("apkFile").getAsString();
            send(exchange, 200, "application/vnd.android.package-archive", Files.readAllBytes(Paths.get(apk)));
            return;
        }
        JsonObject reply = new JsonObject();
        Handler handler = handlers.get(path);
        try {
            if (handler == null) {
                throw new Fail(404, "no such request: " + path);
            }
            Object data;
            synchronized (store) {
                data = handler.handle(req);
            }
            if (data instanceof Page page) {
                reply.addProperty("count", page.total);
                data = page.rows;
            }
            if (data instanceof Counted counted) {
                reply.addProperty("count", counted.total());
                data = counted.data();
            }
            if (data instanceof byte[] png) {
                send(exchange, 200, "image/png", png);
                return;
            }
            reply.addProperty("code", 200);
            reply.addProperty("message", "成功");
            reply.addProperty("success", true);
            reply.add("data", data instanceof JsonElement ? (JsonElement) data : gson.toJsonTree(data));
        } catch (Fail fail) {
            reply.addProperty("code", fail.code);
            reply.addProperty("message", fail.getMessage());
            reply.addProperty("success", false);
        }
        send(exchange, 200, "application/json;charset=utf-8", reply.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static void parse(String form, Map<String, String> into) {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            into.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8),
                    eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
    }

    static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
