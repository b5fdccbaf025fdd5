/*
 * Stand-in for the app's back end (not reachable here): a small working server on this machine
 * (JDK com.sun.net.httpserver + Gson) behind AccountApi and ActivationApi. It listens on
 * http://127.0.0.1 at the port of the app's setting api_base_url, keeps its state in memory as plain JSON
 * trees seeded from seed.json beside this class, and computes every answer from the request and
 * that state. Sign-in is a plain stand-in: the users of seed.json. Its spec is
 * shared/notes/area-G-server.md.
 */
package com.zalvodor.paas.app.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StandInServer {

    private static final String PREFIX = "/api/v1/apps/";
    private static final String[] ADDON_CATEGORIES = {"DATA", "INTERNATIONAL", "REAL_MONEY"};
    private static final DateTimeFormatter ISO = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssXXX");
    private static final DateTimeFormatter BALANCE_DAY = DateTimeFormatter.ofPattern("yyyyMMdd");
    private static final Pattern SEED_DAY = Pattern.compile("^@day([+-]\\d+)(.*)$");
    private static final Pattern EMAIL = Pattern.compile("^[^@\\s/]+@[^@\\s/]+\\.[^@\\s/]+$");

    private static StandInServer running;
    /** The state of a stopped server: a restart goes on with it, as a real server keeps its data. */
    private static JsonObject kept;

    private final HttpServer http;
    private final ExecutorService pool;
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final SecureRandom random = new SecureRandom();
    private final ZoneId zone = ZoneId.systemDefault();
    private JsonObject state;

    /**
     * Starts the server once on 127.0.0.1 at the port of the app's api_base_url setting; later calls
     * return the running instance.
     */
    public static synchronized StandInServer start(int port) {
        if (running == null) {
            try {
                running = new StandInServer(port);
            } catch (IOException e) {
                throw new IllegalStateException("The stand-in server cannot listen on 127.0.0.1:" + port, e);
            }
        }
        return running;
    }

    private StandInServer(int port) throws IOException {
        if (kept != null) {
            state = kept;
        } else {
            reset();
        }
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stand-in-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/", this::handle);
        http.start();
    }

    /** Goes back to the state of seed.json (signed-in tokens are dropped too). */
    public synchronized void reset() {
        InputStream in = StandInServer.class.getResourceAsStream("seed.json");
        if (in == null) {
            throw new IllegalStateException("seed.json is not on the class path beside StandInServer");
        }
        try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            JsonObject seed = JsonParser.parseReader(reader).getAsJsonObject();
            seed.remove("_about");
            state = resolveDays(seed).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        state.add("tokens", new JsonObject());
        state.addProperty("nextId", 5000);
    }

    public void stop() {
        synchronized (StandInServer.class) {
            kept = state;
            http.stop(0);
            pool.shutdownNow();
            if (running == this) {
                running = null;
            }
        }
    }


    /** The live state (customers with their services, cards, orders and activation; catalogues; tokens). */
    public synchronized JsonObject state() {
        return state;
    }

    /** The stored customer record (with password, services, paymentMethods, communication, activation), or null. */
    public synchronized JsonObject customer(String email) {
        return customerByEmail(email);
    }

    /** The stored service record with this number (planKey, nextRechargeDate, usage, addons, orders...), or null. */
    public synchronized JsonObject service(String msn) {
        for (JsonElement c : state.getAsJsonArray("customers")) {
            JsonObject s = findService(c.getAsJsonObject(), msn);
            if (s != null) {
                return s;
            }
        }
        return null;
    }

    /** The transactions of a service as the app gets them (newest first). */
    public synchronized JsonArray transactions(String msn) {
        JsonObject s = service(msn);
        return s == null ? new JsonArray() : orders(s);
    }

    /** The stored cards of a customer. */
    public synchronized JsonArray paymentMethods(String email) {
        JsonObject c = customerByEmail(email);
        return c == null ? new JsonArray() : c.getAsJsonArray("paymentMethods");
    }

    /** The stored pending activation of a customer. */
    public synchronized JsonObject pendingActivation(String email) {
        JsonObject c = customerByEmail(email);
        return c == null ? null : c.getAsJsonObject("activation").getAsJsonObject("pending");
    }

    // ---------------------------------------------------------------- HTTP

    private static final class ApiError extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int status;
        final String exception;

        ApiError(int status, String message, String exception) {
            super(message);
            this.status = status;
            this.exception = exception;
        }
    }

    private static ApiError fail(int status, String message) {
        String exception = status == 401 ? "UnauthorizedException"
                : status == 404 ? "NotFoundException" : "BadRequestException";
        return new ApiError(status, message, exception);
    }

    private void handle(HttpExchange exchange) throws IOException {
        int status = 200;
        JsonElement reply;
        try {
            String rawPath = exchange.getRequestURI().getRawPath();
            if (!rawPath.startsWith(PREFIX)) {
                throw fail(404, "No such endpoint: " + exchange.getRequestMethod() + " " + rawPath);
            }
            List<String> path = new ArrayList<>();
            for (String segment : rawPath.substring(PREFIX.length()).split("/", -1)) {
                path.add(decode(segment, false));
            }
            Map<String, String> query = form(exchange.getRequestURI().getRawQuery());
            String body = readBody(exchange.getRequestBody());
            String token = exchange.getRequestHeaders().getFirst("auth-token");
            synchronized (this) {
                reply = route(exchange.getRequestMethod(), path, query, token, body);
            }
        } catch (ApiError e) {
            status = e.status;
            reply = errorBody(e.getMessage(), e.exception);
        } catch (JsonParseException | IllegalStateException | ClassCastException | NumberFormatException e) {
            status = 400;
            reply = errorBody("The request could not be read.", e.getClass().getSimpleName());
        } catch (RuntimeException e) {
            status = 500;
            reply = errorBody("Something went wrong on our side. Please try again.", e.toString());
        }
        byte[] bytes = gson.toJson(reply).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static JsonObject errorBody(String message, String exception) {
        JsonObject error = new JsonObject();
        error.addProperty("error", true);
        error.addProperty("message", message);
        error.addProperty("exception", exception);
        return error;
    }

    private static String readBody(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toString(StandardCharsets.UTF_8);
    }

    /** The pairs of a query string or a form-encoded body. */
    private static Map<String, String> form(String raw) {
        Map<String, String> pairs = new HashMap<>();
        if (raw != null && !raw.isEmpty()) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                if (eq < 0) {
                    pairs.put(decode(pair, true), "");
                } else {
                    pairs.put(decode(pair.substring(0, eq), true), decode(pair.substring(eq + 1), true));
                }
            }
        }
        return pairs;
    }

    /** Percent-decoding by hand, so that "+" stays "+" in a path segment (an e-mail address may hold one). */
    private static String decode(String raw, boolean plusIsSpace) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int i = 0; i < raw.length(); i++) {
            char ch = raw.charAt(i);
            if (ch == '%' && i + 2 < raw.length()) {
                out.write(Integer.parseInt(raw.substring(i + 1, i + 3), 16));
                i += 2;
            } else if (ch == '+' && plusIsSpace) {
                out.write(' ');
            } else {
                byte[] b = String.valueOf(ch).getBytes(StandardCharsets.UTF_8);
                out.write(b, 0, b.length);
            }
        }
        return out.toString(StandardCharsets.UTF_8);
    }

    private static boolean is(List<String> path, String... pattern) {
        if (path.size() != pattern.length) {
            return false;
        }
        for (int i = 0; i < pattern.length; i++) {
            if (!pattern[i].equals("*") && !pattern[i].equals(path.get(i))) {
                return false;
            }
        }
        return true;
    }

    private JsonElement route(String method, List<String> p, Map<String, String> query, String token, String body) {
        switch (method) {
            case "GET":
                if (is(p, "theme")) return state.get("theme").deepCopy();
                if (is(p, "message")) return state.get("messages").deepCopy();
                if (is(p, "service")) return renderCustomer(auth(token));
                if (is(p, "service", "*")) return balance(auth(token), p.get(1));
                if (is(p, "service", "*", "transactions")) return orders(ownedService(auth(token), p.get(1)));
                if (is(p, "addon")) { auth(token); return state.get("addOns").deepCopy(); }
                if (is(p, "communication")) return auth(token).get("communication").deepCopy();
                if (is(p, "customer", "payment-methods")) {
                    JsonObject c = token == null ? activationCustomer() : auth(token);
                    return c.get("paymentMethods").deepCopy();
                }
                if (is(p, "payment", "setup-intent")) return setupIntent(auth(token));
                if (is(p, "verification")) return verification(activationCustomer());
                if (is(p, "activate", "pending")) return currentPending(activationCustomer()).deepCopy();
                if (is(p, "activate", "virtualPlans", "*")) return state.get("virtualPlans").deepCopy();
                if (is(p, "activate", "address")) return activationCustomer().getAsJsonObject("activation").get("addresses").deepCopy();
                if (is(p, "activate", "search-address")) return searchAddress(query.get("address"));
                if (is(p, "activate", "service-provider", "search", "*")) return searchProviders(p.get(3));
                if (is(p, "activate", "service-provider", "search")) return searchProviders("");
                break;
            case "POST":
                if (is(p, "authorize")) return authorize(object(body));
                if (is(p, "logout")) return logout(token);
                if (is(p, "apply-addon")) return applyAddOn(auth(token), object(body));
                if (is(p, "plan-change", "schedule")) return schedulePlanChange(auth(token), object(body));
                if (is(p, "*", "plan-change", "cancel")) return cancelPlanChange(auth(token), p.get(0));
                if (is(p, "*", "recharge")) return recharge(auth(token), p.get(0));
                if (is(p, "msn", "*", "autorechargevalue", "*")) return autoRecharge(auth(token), p.get(1), p.get(3));
                if (is(p, "payment", "add")) return addPaymentMethod(auth(token), object(body));
                if (is(p, "verification", "payment")) return verifyPayment(activationCustomer(), object(body), "true".equals(query.get("savePayment")));
                if (p.size() >= 2 && p.get(0).equals("activate")) return activationStep(activationCustomer(), p, object(body));
                break;
            case "PUT":
                if (is(p, "communication")) return updateCommunication(auth(token), object(body));
                if (is(p, "user", "payment-method", "*", "assign")) return assignPaymentMethod(auth(token), p.get(2), body);
                if (is(p, "user", "*", "forgot-password")) return forgotPassword(p.get(1));
                if (is(p, "user", "*", "change")) return changeEmail(auth(token), p.get(1));
                if (is(p, "user", "password")) {
                    Map<String, String> passwords = form(body);
                    return changePassword(auth(token), passwords.get("oldPassword"), passwords.get("newPassword"));
                }
                break;
            case "DELETE":
                if (is(p, "user", "payment-method", "*")) return deletePaymentMethod(auth(token), p.get(2));
                break;
            default:
                break;
        }
        throw fail(404, "No such endpoint: " + method + " " + PREFIX + String.join("/", p));
    }

    // ---------------------------------------------------------------- sign-in and account

    private JsonObject auth(String token) {
        JsonObject session = token == null ? null : state.getAsJsonObject("tokens").getAsJsonObject(token);
        JsonObject c = session == null ? null : customerById(str(session, "customerId"));
        if (c == null) {
            throw fail(401, "Your session has expired. Please log in again.");
        }
        return c;
    }

    private JsonObject authorize(JsonObject request) {
        String user = firstNonBlank(str(request, "userName"), str(request, "username"), str(request, "email"));
        String password = str(request, "password");
        if (user == null || password == null || password.isEmpty()) {
            throw fail(400, "Please enter your email address and password.");
        }
        JsonObject c = customerByEmail(user.trim());
        if (c == null || !password.equals(str(c, "password"))) {
            throw fail(401, "Invalid username or password.");
        }
        String token = UUID.randomUUID().toString();
        JsonObject session = new JsonObject();
        session.addProperty("customerId", str(c, "id"));
        session.addProperty("deviceId", str(request, "deviceId"));
        session.addProperty("issued", now());
        state.getAsJsonObject("tokens").add(token, session);
        // activation calls carry no token: they act for whoever signed in last
        state.addProperty("activationCustomerId", str(c, "id"));

        JsonObject response = new JsonObject();
        response.addProperty("token", token);
        response.addProperty("deviceId", str(request, "deviceId"));
        response.addProperty("expiryDate", OffsetDateTime.now(zone).plusDays(30).format(ISO));
        response.addProperty("msnDetected", false);
        for (JsonElement s : c.getAsJsonArray("services")) {
            if ("ACTIVE".equalsIgnoreCase(str(s.getAsJsonObject(), "status"))) {
                response.addProperty("msn", str(s.getAsJsonObject(), "msn"));
                break;
            }
        }
        response.addProperty("status", "ACTIVE");
        response.addProperty("name", str(c, "firstName") + " " + str(c, "lastName"));
        return response;
    }

    private JsonObject logout(String token) {
        JsonObject session = token == null ? null : state.getAsJsonObject("tokens").getAsJsonObject(token);
        if (session == null) {
            throw fail(401, "Your session has expired. Please log in again.");
        }
        state.getAsJsonObject("tokens").remove(token);
        JsonObject response = new JsonObject();
        response.addProperty("token", token);
        response.addProperty("deviceId", str(session, "deviceId"));
        response.addProperty("status", "NEW");
        return response;
    }

    private JsonObject forgotPassword(String email) {
        JsonObject c = customerByEmail(email.trim());
        if (c == null) {
            throw fail(404, "We could not find an account for " + email + ".");
        }
        c.addProperty("passwordResetRequested", now());
        JsonObject response = new JsonObject();
        response.addProperty("error", false);
        response.addProperty("message", "A password reset link has been sent to " + str(c, "email"));
        return response;
    }

    private JsonPrimitive changeEmail(JsonObject c, String email) {
        String newEmail = email.trim();
        if (!EMAIL.matcher(newEmail).matches()) {
            throw fail(400, "Please enter a valid email address.");
        }
        if (customerByEmail(newEmail) != null) {
            return new JsonPrimitive(false);
        }
        // the sign-in changes only once the link in the e-mail is followed: the change waits
        c.addProperty("pendingEmail", newEmail);
        return new JsonPrimitive(true);
    }

    private JsonPrimitive changePassword(JsonObject c, String oldPassword, String newPassword) {
        if (!oldPassword.equals(str(c, "password"))) {
            throw fail(400, "Your current password is incorrect.");
        }
        if (newPassword.length() < 6) {
            throw fail(400, "Your new password must be at least 6 characters long.");
        }
        if (newPassword.equals(oldPassword)) {
            throw fail(400, "Your new password must be different from the current one.");
        }
        c.addProperty("password", newPassword);
        return new JsonPrimitive(true);
    }

    private JsonObject updateCommunication(JsonObject c, JsonObject request) {
        JsonObject stored = c.getAsJsonObject("communication");
        for (String name : Arrays.asList("phoneNumber", "emailAddress")) {
            if (request.has(name) && !request.get(name).isJsonNull()) {
                stored.addProperty(name, request.get(name).getAsString());
            }
        }
        for (String name : Arrays.asList("marketingSms", "marketingEmail", "communicationSms", "communicationEmail")) {
            if (request.has(name) && !request.get(name).isJsonNull()) {
                stored.addProperty(name, request.get(name).getAsBoolean());
            }
        }
        return stored.deepCopy();
    }

    // ---------------------------------------------------------------- customer and services

    private JsonObject renderCustomer(JsonObject c) {
        JsonObject out = new JsonObject();
        for (String name : Arrays.asList("id", "firstName", "lastName", "email", "mobile", "status", "dateOfBirth", "isCatchClubMember")) {
            out.add(name, c.get(name) == null ? JsonNull.INSTANCE : c.get(name).deepCopy());
        }
        out.addProperty("username", str(c, "email"));
        JsonObject live = new JsonObject();
        JsonArray dataVoice = new JsonArray();
        JsonArray services = new JsonArray();
        for (JsonElement e : c.getAsJsonArray("services")) {
            JsonObject s = e.getAsJsonObject();
            services.add(renderService(c, s));
            if ("ACTIVE".equalsIgnoreCase(str(s, "status"))) {
                dataVoice.add(str(s, "planKey"));
            }
        }
        live.add("dataOnly", new JsonArray());
        live.add("dataVoice", dataVoice);
        out.add("liveProducts", live);
        out.add("services", services);
        return out;
    }

    private JsonObject renderService(JsonObject c, JsonObject s) {
        boolean active = "ACTIVE".equalsIgnoreCase(str(s, "status"));
        JsonObject out = new JsonObject();
        for (String name : Arrays.asList("id", "msn", "friendlyName", "status", "autoRecharge", "iccid", "rechargeCount")) {
            out.add(name, s.get(name) == null ? JsonNull.INSTANCE : s.get(name).deepCopy());
        }
        out.addProperty("orderDate", dayTime(str(s, "orderDate")));
        out.addProperty("activationDate", dayTime(str(s, "activationDate")));
        out.addProperty("nextRechargeDate", dayTime(str(s, "nextRechargeDate")));
        out.addProperty("isRetail", false);
        out.addProperty("expressPost", false);
        out.addProperty("statusForWeb", str(s, "status"));
        out.addProperty("networkStatus", active ? "CONNECTED" : "NOT_CONNECTED");
        out.addProperty("rechargeAllowed", active);
        out.add("limits", new JsonArray());
        out.add("bonusAllowances", new JsonArray());
        String planKey = str(s, "planKey");
        out.add("planDetails", plan(planKey).deepCopy());
        JsonArray paths = new JsonArray();
        for (JsonElement p : state.getAsJsonArray("plans")) {
            if (!planKey.equals(str(p.getAsJsonObject(), "key"))) {
                paths.add(p.deepCopy());
            }
        }
        out.add("planChangePaths", paths);
        // never null: the app copies targetPlanCode out of it without a check
        JsonObject schedule = new JsonObject();
        JsonObject stored = obj(s, "planChangeSchedule");
        if (stored != null) {
            JsonObject target = plan(str(stored, "targetPlanCode"));
            schedule.addProperty("msn", str(s, "msn"));
            schedule.addProperty("status", "SCHEDULED");
            schedule.addProperty("changeType", "NEXT_RECHARGE");
            schedule.addProperty("changeAction", "PLAN_CHANGE");
            schedule.addProperty("createdDate", str(stored, "createdDate"));
            schedule.addProperty("source", str(stored, "source"));
            schedule.addProperty("currentPlanCode", planKey);
            schedule.addProperty("targetPlanCode", str(target, "key"));
            schedule.addProperty("targetPlan", str(target, "key"));
            schedule.addProperty("targetPlanPrice", dbl(target, "price"));
            schedule.addProperty("targetPlanAllowance", dbl(target, "standardDataInMb"));
        }
        out.add("planChangeSchedule", schedule);
        JsonObject card = card(c, str(s, "paymentMethodId"));
        out.add("paymentMethod", card == null ? JsonNull.INSTANCE : card.deepCopy());
        return out;
    }

    private JsonObject balance(JsonObject c, String msn) {
        JsonObject s = ownedService(c, msn);
        if (!"ACTIVE".equalsIgnoreCase(str(s, "status"))) {
            throw fail(400, "Service " + msn + " is not active yet.");
        }
        JsonObject plan = plan(str(s, "planKey"));
        LocalDate today = LocalDate.now(zone);
        LocalDate next = day(str(s, "nextRechargeDate"), today);
        String expiry = next.plusDays(1).format(BALANCE_DAY) + "000000";
        String daysLeft = String.valueOf(Math.max(0, ChronoUnit.DAYS.between(today, next)));
        JsonObject usage = s.getAsJsonObject("usage");

        JsonArray allowances = new JsonArray();
        int maxMb = plan.get("standardDataInMb").getAsInt();
        double remainingMb = Math.max(0, maxMb - dbl(usage, "dataUsedMb"));
        JsonObject data = dataAllowance("DATA", remainingMb, maxMb, "DIAL", "Data", expiry, daysLeft);
        data.addProperty("displayOrder", 1);
        allowances.add(data);
        int bonusMax = usage.has("bonusMaxMb") ? usage.get("bonusMaxMb").getAsInt() : 0;
        if (bonusMax > 0) {
            JsonObject bonus = dataAllowance("BONUS", dbl(usage, "bonusDataMb"), bonusMax, "PROGRESS_BAR", "rollover data", expiry, daysLeft);
            bonus.addProperty("hideIfZero", true);
            bonus.addProperty("displayOrder", 2);
            allowances.add(bonus);
        }
        allowances.add(textWidget("VOICE", "splitter", " "));
        allowances.add(textWidget("VOICE", "national-calls-text", "Unlimited standard national calls & text"));
        double international = dbl(plan, "internationalCallingAllowance");
        if (international < 0) {
            allowances.add(textWidget("IDD", "international-calls-text",
                    "Unlimited standard international calls & text to 15 selected destinations"));
        } else if (international > 0) {
            allowances.add(textWidget("IDD", "international-calls-text", String.format(Locale.ROOT,
                    "%d international minutes plus %d SMS to 15 selected destinations",
                    (int) international, (int) Math.max(0, dbl(plan, "internationalSmsAllowance")))));
        }

        JsonArray addons = new JsonArray();
        for (String category : ADDON_CATEGORIES) {
            addons.add(addonBalance(s, category, today));
        }

        JsonObject product = retailProduct(plan);
        JsonObject service = new JsonObject();
        service.addProperty("id", str(s, "id"));
        service.addProperty("msn", str(s, "msn"));
        service.addProperty("status", str(s, "status"));
        service.addProperty("autoRecharge", bool(s, "autoRecharge"));
        service.add("product", product);

        JsonObject restriction = new JsonObject();
        restriction.addProperty("canRecharge", true);

        JsonObject out = new JsonObject();
        out.add("productAllowances", allowances);
        out.add("optusAddons", addons);
        out.add("service", service);
        out.add("restriction", restriction);
        JsonObject stored = obj(s, "planChangeSchedule");
        double nextPrice = dbl(plan, "price");
        if (stored != null) {
            JsonObject target = plan(str(stored, "targetPlanCode"));
            JsonObject schedule = new JsonObject();
            schedule.addProperty("msn", str(s, "msn"));
            schedule.addProperty("status", "SCHEDULED");
            schedule.addProperty("currentPlanCode", str(plan, "key"));
            schedule.addProperty("targetPlanCode", str(target, "key"));
            schedule.addProperty("targetPlan", str(target, "planDisplayName"));
            schedule.addProperty("targetPlanPrice", dbl(target, "price"));
            schedule.addProperty("targetPlanAllowance", dbl(target, "standardDataInMb"));
            schedule.addProperty("createdDate", str(stored, "createdDate"));
            schedule.addProperty("source", str(stored, "source"));
            JsonObject targetProduct = retailProduct(target);
            targetProduct.addProperty("offerAllowanceSMSInt", (int) dbl(target, "internationalSmsAllowance"));
            schedule.add("targetProduct", targetProduct);
            out.add("planChangeSchedule", schedule);
            nextPrice = dbl(target, "price");
        }
        out.addProperty("nextRechargePrice", nextPrice);
        out.addProperty("rechargeDate", next.minusDays(plan.get("validity").getAsInt()).atStartOfDay(zone).format(ISO));
        out.addProperty("rechargeExpiryDate", next.atStartOfDay(zone).format(ISO));
        return out;
    }

    private JsonObject dataAllowance(String type, double remainingMb, int maxMb, String component, String text, String expiry, String daysLeft) {
        JsonObject a = new JsonObject();
        a.addProperty("type", type);
        if (remainingMb >= 1024) {
            a.addProperty("unit", "GB");
            a.addProperty("remainingBalance", round(remainingMb / 1024.0, 2));
        } else {
            a.addProperty("unit", "MB");
            a.addProperty("remainingBalance", round(remainingMb, 0));
        }
        a.addProperty("maxAllowance", maxMb);
        a.addProperty("percentageRemaining", maxMb == 0 ? 0.0 : round(remainingMb * 100.0 / maxMb, 1));
        a.addProperty("displayComponentApp", component);
        a.addProperty("hideIfZero", false);
        a.addProperty("showMaxAllowance", true);
        a.addProperty("displayTextApp", text);
        a.addProperty("expiryDate", expiry);
        a.addProperty("daysLeft", daysLeft);
        a.addProperty("balancePartitionType", "ROOT");
        return a;
    }

    private static JsonObject textWidget(String type, String widget, String text) {
        JsonObject a = new JsonObject();
        a.addProperty("type", type);
        a.addProperty("displayComponentApp", "TEXT");
        a.addProperty("widgetNameApp", widget);
        a.addProperty("displayTextApp", text);
        a.addProperty("hideIfZero", false);
        return a;
    }

    private JsonObject addonBalance(JsonObject s, String category, LocalDate today) {
        JsonObject stored = obj(s.getAsJsonObject("addons"), category);
        double remaining = stored == null ? 0 : dbl(stored, "remaining");
        double max = stored == null ? 0 : dbl(stored, "max");
        LocalDate expires = stored == null ? null : day(str(stored, "expiresOn"), null);
        if (expires != null && expires.isBefore(today)) {
            remaining = 0;
        }
        JsonObject a = new JsonObject();
        a.addProperty("type", category);
        switch (category) {
            case "DATA":
                if (remaining >= 1024) {
                    a.addProperty("unit", "GB");
                    a.addProperty("remainingBalance", round(remaining / 1024.0, 2));
                } else {
                    a.addProperty("unit", "MB");
                    a.addProperty("remainingBalance", round(remaining, 0));
                }
                a.addProperty("displayComponentApp", "DIAL");
                a.addProperty("displayTextApp", "Data extras");
                break;
            case "INTERNATIONAL":
                a.addProperty("unit", "MIN");
                a.addProperty("remainingBalance", round(remaining, 0));
                a.addProperty("displayComponentApp", "PROGRESS_BAR");
                a.addProperty("displayTextApp", "International minutes");
                break;
            default:
                a.addProperty("unit", "DOLLAR");
                a.addProperty("remainingBalance", round(remaining, 2));
                a.addProperty("displayComponentApp", "PROGRESS_BAR");
                a.addProperty("displayTextApp", "Extras credit");
                break;
        }
        a.addProperty("maxAllowance", (int) Math.round(max));
        a.addProperty("percentageRemaining", max <= 0 ? 0.0 : round(remaining * 100.0 / max, 1));
        a.addProperty("hideIfZero", false);
        a.addProperty("showMaxAllowance", true);
        if (remaining > 0 && expires != null) {
            a.addProperty("expiryDate", expires.plusDays(1).format(BALANCE_DAY) + "000000");
            a.addProperty("daysLeft", String.valueOf(ChronoUnit.DAYS.between(today, expires)));
        }
        JsonArray list = new JsonArray();
        list.add(a);
        JsonObject addon = new JsonObject();
        addon.addProperty("addonType", category);
        addon.addProperty("addonAllowanceKey", category.toLowerCase(Locale.ROOT));
        addon.addProperty("addonDisplayLabel", category.equals("DATA") ? "Data extras"
                : category.equals("INTERNATIONAL") ? "International extras" : "Extras credit");
        addon.add("addonAllowances", list);
        addon.addProperty("type", 0);
        return addon;
    }

    private JsonObject retailProduct(JsonObject plan) {
        JsonObject product = new JsonObject();
        product.addProperty("ean", str(plan, "key"));
        int id = 1;
        for (JsonElement p : state.getAsJsonArray("plans")) {
            if (str(p.getAsJsonObject(), "key").equals(str(plan, "key"))) {
                break;
            }
            id++;
        }
        product.addProperty("id", id);
        product.addProperty("optusPlanId", id);
        product.addProperty("planDisplayName", str(plan, "planDisplayName"));
        product.addProperty("price", dbl(plan, "price"));
        product.addProperty("offerAllowanceMb", plan.get("standardDataInMb").getAsInt());
        return product;
    }

    private JsonArray orders(JsonObject s) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : s.getAsJsonArray("orders")) {
            // later orders first, so that orders of the same second keep newest-first after the stable sort
            list.add(0, e.getAsJsonObject());
        }
        list.sort((a, b) -> OffsetDateTime.parse(str(b, "createdDate"), ISO).compareTo(OffsetDateTime.parse(str(a, "createdDate"), ISO)));
        JsonArray out = new JsonArray();
        for (int i = 0; i < list.size() && i < 30; i++) {
            out.add(list.get(i).deepCopy());
        }
        return out;
    }

    private JsonObject addOrder(JsonObject c, JsonObject s, String action, double amount) {
        JsonObject plan = plan(str(s, "planKey"));
        JsonObject order = new JsonObject();
        order.addProperty("id", nextId());
        order.addProperty("orderId", nextId());
        order.addProperty("action", action);
        order.addProperty("status", "COMPLETE");
        order.addProperty("createdDate", now());
        order.addProperty("msn", str(s, "msn"));
        order.addProperty("emailAddress", str(c, "email"));
        order.addProperty("amountPaid", amount);
        order.addProperty("currentPlan", str(plan, "planDisplayName"));
        order.addProperty("currentPlanCode", str(plan, "key"));
        order.addProperty("currentPlanData", plan.get("standardDataInMb").getAsInt());
        order.addProperty("autoRecharge", bool(s, "autoRecharge") ? 1 : 0);
        s.getAsJsonArray("orders").add(order);
        return order;
    }

    private JsonObject recharge(JsonObject c, String msn) {
        JsonObject s = ownedService(c, msn);
        if (!"ACTIVE".equalsIgnoreCase(str(s, "status"))) {
            throw fail(400, "Service " + msn + " is not active yet.");
        }
        JsonObject card = chargeCard(c, s, "Add a payment method before you recharge.");
        JsonObject oldPlan = plan(str(s, "planKey"));
        JsonObject schedule = obj(s, "planChangeSchedule");
        LocalDate today = LocalDate.now(zone);
        LocalDate next = day(str(s, "nextRechargeDate"), today);
        JsonObject usage = s.getAsJsonObject("usage");
        double leftMb = Math.max(0, oldPlan.get("standardDataInMb").getAsInt() - dbl(usage, "dataUsedMb"));
        JsonObject order;
        if (schedule != null) {
            JsonObject target = plan(str(schedule, "targetPlanCode"));
            s.addProperty("planKey", str(target, "key"));
            s.add("planChangeSchedule", JsonNull.INSTANCE);
            order = addOrder(c, s, "PLAN_CHANGE", dbl(target, "price"));
            order.addProperty("currentPlan", str(oldPlan, "planDisplayName"));
            order.addProperty("currentPlanCode", str(oldPlan, "key"));
            order.addProperty("currentPlanData", oldPlan.get("standardDataInMb").getAsInt());
            order.addProperty("targetPlan", str(target, "planDisplayName"));
            order.addProperty("targetPlanCode", str(target, "key"));
            order.addProperty("targetPlanData", target.get("standardDataInMb").getAsInt());
            order.addProperty("planChangeType", "NEXT_RECHARGE");
        } else {
            order = addOrder(c, s, "RECHARGE", dbl(oldPlan, "price"));
        }
        order.addProperty("description", "Paid with " + str(card, "friendlyName"));
        // unused plan data rolls over (up to 50GB) when the recharge comes before expiry
        double rollover = next.isBefore(today) ? 0 : Math.min(leftMb, 51200);
        usage.addProperty("dataUsedMb", 0);
        usage.addProperty("bonusDataMb", rollover);
        usage.addProperty("bonusMaxMb", (int) rollover);
        int validity = plan(str(s, "planKey")).get("validity").getAsInt();
        s.addProperty("nextRechargeDate", today.plusDays(validity).toString());
        s.addProperty("rechargeCount", (s.has("rechargeCount") ? s.get("rechargeCount").getAsInt() : 0) + 1);
        return renderCustomer(c);
    }

    private JsonObject schedulePlanChange(JsonObject c, JsonObject request) {
        JsonObject s = ownedService(c, str(request, "msn"));
        if (!"ACTIVE".equalsIgnoreCase(str(s, "status"))) {
            throw fail(400, "Service " + str(s, "msn") + " is not active yet.");
        }
        String target = firstNonBlank(str(request, "targetPlan"), str(request, "targetPlanCode"));
        JsonObject plan = target == null ? null : findPlan(target);
        if (plan == null || target.equals(str(s, "planKey"))) {
            throw fail(400, "The plan " + target + " is not available for this service.");
        }
        JsonObject schedule = new JsonObject();
        schedule.addProperty("targetPlanCode", str(plan, "key"));
        schedule.addProperty("createdDate", now());
        schedule.addProperty("source", firstNonBlank(str(request, "source"), "android-native-app"));
        s.add("planChangeSchedule", schedule);
        return renderCustomer(c);
    }

    private JsonObject cancelPlanChange(JsonObject c, String msn) {
        JsonObject s = ownedService(c, msn);
        if (obj(s, "planChangeSchedule") == null) {
            throw fail(400, "There is no scheduled plan change for " + msn + ".");
        }
        s.add("planChangeSchedule", JsonNull.INSTANCE);
        return renderCustomer(c);
    }

    private JsonObject autoRecharge(JsonObject c, String msn, String value) {
        JsonObject s = ownedService(c, msn);
        if (!value.equals("true") && !value.equals("false")) {
            throw fail(400, "AutoRecharge can only be turned on (true) or off (false).");
        }
        boolean on = value.equals("true");
        if (on) {
            chargeCard(c, s, "Add a payment method before you turn on AutoRecharge.");
        }
        s.addProperty("autoRecharge", on);
        JsonObject response = new JsonObject();
        response.addProperty("success", true);
        response.addProperty("message", "AutoRecharge for this service has been turned " + (on ? "on" : "off"));
        return response;
    }

    private JsonObject applyAddOn(JsonObject c, JsonObject request) {
        JsonObject s = ownedService(c, str(request, "msn"));
        if (!"ACTIVE".equalsIgnoreCase(str(s, "status"))) {
            throw fail(400, "Service " + str(s, "msn") + " is not active yet.");
        }
        JsonObject pack = null;
        for (JsonElement e : state.getAsJsonArray("addOns")) {
            JsonObject a = e.getAsJsonObject();
            if (String.valueOf(a.get("id").getAsInt()).equals(str(request, "addOnId"))
                    || (str(request, "addOnId") == null && str(a, "optusPlanCode").equals(str(request, "addOnCode")))) {
                pack = a;
            }
        }
        if (pack == null) {
            throw fail(400, "This pack is not available.");
        }
        chargeCard(c, s, "Add a payment method before you buy extras.");
        String category = str(pack, "category").toUpperCase(Locale.ROOT);
        double amount = category.equals("DATA") ? dbl(pack, "allowanceMb")
                : category.equals("INTERNATIONAL") ? dbl(pack, "allowanceMinInt") : dbl(pack, "retailPrice");
        LocalDate today = LocalDate.now(zone);
        LocalDate until = today.plusDays(pack.get("validityDays").getAsInt());
        JsonObject stored = obj(s.getAsJsonObject("addons"), category);
        LocalDate expires = stored == null ? null : day(str(stored, "expiresOn"), null);
        if (stored == null || expires == null || expires.isBefore(today) || dbl(stored, "remaining") <= 0) {
            stored = new JsonObject();
            stored.addProperty("remaining", amount);
            stored.addProperty("max", amount);
            stored.addProperty("expiresOn", until.toString());
            s.getAsJsonObject("addons").add(category, stored);
        } else {
            stored.addProperty("remaining", dbl(stored, "remaining") + amount);
            stored.addProperty("max", dbl(stored, "max") + amount);
            stored.addProperty("expiresOn", (expires.isAfter(until) ? expires : until).toString());
        }
        JsonObject order = addOrder(c, s, "ADD_ON", dbl(pack, "retailPrice"));
        order.addProperty("addOnName", str(pack, "displayName"));
        order.addProperty("addOnCategory", category);
        if (pack.has("allowanceMb")) {
            order.addProperty("addOnData", pack.get("allowanceMb").getAsInt());
        }
        if (pack.has("allowanceMinInt")) {
            order.addProperty("addOnIntMin", pack.get("allowanceMinInt").getAsInt());
        }
        JsonObject response = new JsonObject();
        response.addProperty("msn", str(s, "msn"));
        response.addProperty("addOnId", String.valueOf(pack.get("id").getAsInt()));
        response.addProperty("addOnCode", str(pack, "optusPlanCode"));
        response.addProperty("addOnName", str(pack, "displayName"));
        response.addProperty("addOnType", category);
        if (pack.has("allowanceMb")) {
            response.addProperty("addOnData", pack.get("allowanceMb").getAsInt());
        }
        response.addProperty("skipPaymentOverride", false);
        response.addProperty("useReferralPoints", false);
        return response;
    }

    // ---------------------------------------------------------------- payment methods

    /** The card a charge goes to: the service's own card, else the customer's default card, else any. */
    private static JsonObject chargeCard(JsonObject c, JsonObject s, String whenNone) {
        JsonObject card = card(c, str(s, "paymentMethodId"));
        JsonArray cards = c.getAsJsonArray("paymentMethods");
        for (JsonElement e : cards) {
            if (card == null && bool(e.getAsJsonObject(), "isDefault")) {
                card = e.getAsJsonObject();
            }
        }
        if (card == null && cards.size() > 0) {
            card = cards.get(0).getAsJsonObject();
        }
        if (card == null) {
            throw fail(400, whenNone);
        }
        return card;
    }

    private JsonObject setupIntent(JsonObject c) {
        JsonObject response = new JsonObject();
        String id = "seti_" + str(c, "id") + "_" + nextId();
        response.addProperty("id", id);
        response.addProperty("clientSecret", id + "_secret_" + Long.toHexString(random.nextLong()));
        response.addProperty("publishableKey", str(state.getAsJsonObject("stripe"), "publishableKey"));
        return response;
    }

    private static final Pattern CARD_TOKEN = Pattern.compile("tok_([A-Za-z]+)_(\\d{4})(?:_(\\d{2})(\\d{2}))?");

    /**
     * A card record from what the app sends: the explicit fields (lastFour, cardType, expirationDate,
     * cardName/nameOnCard, friendlyName) win; otherwise they are read from a token shaped
     * tok_<brand>_<last4>_<MM><YY>_... (an expired one is refused); a token with neither is refused.
     */
    private JsonObject newCard(JsonObject c, JsonObject request, String token) {
        String brand = null;
        String last4 = null;
        String expiry = null;
        Matcher m = CARD_TOKEN.matcher(token);
        if (m.find()) {
            brand = m.group(1);
            last4 = m.group(2);
            if (m.group(3) != null) {
                expiry = m.group(3) + "/" + m.group(4);
                int month = Integer.parseInt(m.group(3));
                if (month < 1 || month > 12 || LocalDate.now(zone).withDayOfMonth(1)
                        .isAfter(LocalDate.of(2000 + Integer.parseInt(m.group(4)), month, 1))) {
                    throw fail(400, "Payment Method could not be accepted. Please check the details again.");
                }
            }
        }
        last4 = firstNonBlank(str(request, "lastFour"), last4);
        if (last4 == null || !last4.matches("\\d{4}")) {
            throw fail(400, "Payment Method could not be accepted. Please check the details again.");
        }
        brand = firstNonBlank(str(request, "cardType"), brand, "Card");
        brand = brand.substring(0, 1).toUpperCase(Locale.ROOT) + brand.substring(1);
        expiry = firstNonBlank(str(request, "expirationDate"), str(request, "expiry"), expiry);
        Matcher iso = Pattern.compile("^\\d{2}(\\d{2})-(\\d{2})-").matcher(expiry == null ? "" : expiry);
        if (iso.find()) {
            expiry = iso.group(2) + "/" + iso.group(1);   // an ISO date, e.g. 2030-12-01T..., is stored as 12/30
        }
        String name = firstNonBlank(str(request, "nameOnCard"), str(obj(request, "additionalFields"), "NAME_ON_CARD"),
                str(request, "cardName"), str(c, "firstName") + " " + str(c, "lastName"));
        String friendly = firstNonBlank(str(request, "friendlyName"), brand + " ending " + last4);

        JsonObject card = new JsonObject();
        card.addProperty("id", "pm_" + nextId());
        card.addProperty("partial", last4);
        card.addProperty("lastFour", last4);
        card.addProperty("cardType", brand);
        card.addProperty("nameOnCard", name);
        card.addProperty("expiry", expiry);
        card.addProperty("expirationDate", expiry);
        card.addProperty("friendlyName", friendly);
        card.addProperty("tokenProvider", "STRIPE");
        card.addProperty("gatewayType", "STRIPE");
        card.addProperty("paymentType", "CARD");
        card.addProperty("isDefault", bool(request, "isDefault") || c.getAsJsonArray("paymentMethods").size() == 0);
        card.addProperty("active", true);
        card.addProperty("created", LocalDate.now(zone).toString());
        JsonObject fields = new JsonObject();
        fields.addProperty("CARD_TYPE", brand);
        fields.addProperty("EXP_DATE", expiry);
        fields.addProperty("LAST_FOUR", last4);
        fields.addProperty("NAME_ON_CARD", name);
        fields.addProperty("FRIENDLY_NAME", friendly);
        card.add("additionalFields", fields);
        return card;
    }

    /** Saves a new card; a new default card takes the default from the others. */
    private static void keep(JsonObject c, JsonObject card) {
        for (JsonElement e : c.getAsJsonArray("paymentMethods")) {
            if (bool(card, "isDefault")) {
                e.getAsJsonObject().addProperty("isDefault", false);
            }
        }
        c.getAsJsonArray("paymentMethods").add(card);
    }

    private JsonObject addPaymentMethod(JsonObject c, JsonObject request) {
        String token = firstNonBlank(str(request, "token"), str(request, "paymentToken"));
        if (token == null) {
            throw fail(400, "Payment Method could not be accepted. Please check the details again.");
        }
        JsonObject card = newCard(c, request, token);
        c.getAsJsonArray("paymentMethods").add(card);
        return card.deepCopy();
    }

    private JsonPrimitive deletePaymentMethod(JsonObject c, String id) {
        JsonObject card = card(c, id);
        if (card == null) {
            throw fail(404, "Payment method " + id + " was not found.");
        }
        for (JsonElement s : c.getAsJsonArray("services")) {
            if (id.equals(str(s.getAsJsonObject(), "paymentMethodId"))) {
                return new JsonPrimitive(false);
            }
        }
        JsonArray cards = c.getAsJsonArray("paymentMethods");
        cards.remove(card);
        if (bool(card, "isDefault") && cards.size() > 0) {
            cards.get(0).getAsJsonObject().addProperty("isDefault", true);
        }
        return new JsonPrimitive(true);
    }

    private JsonPrimitive assignPaymentMethod(JsonObject c, String id, String body) {
        JsonObject card = card(c, id);
        if (card == null) {
            throw fail(404, "Payment method " + id + " was not found.");
        }
        JsonArray msns = body == null || body.isBlank() ? new JsonArray() : JsonParser.parseString(body).getAsJsonArray();
        List<JsonObject> services = new ArrayList<>();
        for (JsonElement msn : msns) {
            services.add(ownedService(c, msn.getAsString()));
        }
        for (JsonObject s : services) {
            s.addProperty("paymentMethodId", id);
        }
        return new JsonPrimitive(true);
    }

    // ---------------------------------------------------------------- activation

    private JsonObject activationCustomer() {
        JsonObject c = customerById(str(state, "activationCustomerId"));
        if (c == null) {
            c = state.getAsJsonArray("customers").get(0).getAsJsonObject();
        }
        return c;
    }

    private JsonObject verification(JsonObject c) {
        JsonObject response = new JsonObject();
        response.addProperty("accountId", str(c, "id"));
        response.addProperty("email", str(c, "email"));
        response.addProperty("verificationId", "ver_" + str(c, "id"));
        response.addProperty("verified", bool(c.getAsJsonObject("activation"), "verified"));
        return response;
    }

    /** The customer's pending activation; a finished one is replaced by a fresh one. */
    private JsonObject currentPending(JsonObject c) {
        JsonObject activation = c.getAsJsonObject("activation");
        JsonObject pending = obj(activation, "pending");
        if (pending == null || "COMPLETE".equals(str(pending, "stage"))) {
            pending = new JsonObject();
            pending.addProperty("id", nextId());
            pending.addProperty("stage", "VERIFY_SIM");
            pending.addProperty("status", "PENDING");
            pending.addProperty("type", "NEW");
            pending.addProperty("planType", "PLAN");
            pending.addProperty("autoRecharge", false);
            pending.addProperty("isPostpaid", false);
            pending.addProperty("salesChannel", "ANDROID_APP");
            activation.add("pending", pending);
        }
        JsonObject customer = new JsonObject();
        customer.addProperty("id", Integer.parseInt(str(c, "id")));
        customer.addProperty("firstName", str(c, "firstName"));
        customer.addProperty("lastName", str(c, "lastName"));
        customer.addProperty("emailAddress", str(c, "email"));
        customer.addProperty("username", str(c, "email"));
        customer.addProperty("dateOfBirth", str(c, "dateOfBirth"));
        customer.addProperty("registered", true);
        pending.add("customer", customer);
        return pending;
    }

    private JsonObject activationStep(JsonObject c, List<String> p, JsonObject request) {
        // a step works on a copy, which replaces the stored activation only when the step succeeds
        JsonObject pending = currentPending(c).deepCopy();
        // what the app sends is kept, except what only the server decides
        for (Map.Entry<String, JsonElement> e : request.entrySet()) {
            if (!e.getValue().isJsonNull() && !Arrays.asList("id", "stage", "status", "customer").contains(e.getKey())) {
                pending.add(e.getKey(), e.getValue().deepCopy());
            }
        }
        JsonObject activation = c.getAsJsonObject("activation");
        String step = String.join("/", p.subList(1, p.size()));
        if (step.equals("sim-verify")) {
            String iccid = str(pending, "iccid");
            JsonObject sim = null;
            for (JsonElement e : state.getAsJsonArray("sims")) {
                if (str(e.getAsJsonObject(), "iccid").equals(iccid == null ? null : iccid.trim())) {
                    sim = e.getAsJsonObject();
                }
            }
            if (sim == null) {
                throw fail(400, "The SIM number " + iccid + " was not recognised. Please check it and try again.");
            }
            if (bool(sim, "used")) {
                throw fail(400, "The SIM " + iccid + " is already active.");
            }
            JsonObject product = sim.get("productId").isJsonNull() ? null : virtualPlan(sim.get("productId").getAsInt());
            if (product != null) {
                pending.add("product", product.deepCopy());
                pending.addProperty("planType", "PLAN");
                pending.addProperty("stage", "VERIFY_ADDRESS");
            } else {
                pending.remove("product");
                pending.addProperty("planType", "EMPTY_PLAN");
                pending.addProperty("stage", "VERIFY_SIM");
                // a plan bought for the SIM is paid by card and recharged from it
                pending.addProperty("autoRecharge", true);
            }
        } else if (p.size() == 3 && p.get(1).equals("voucher")) {
            JsonObject vouchers = state.getAsJsonObject("vouchers");
            String code = p.get(2).trim().toUpperCase(Locale.ROOT);
            if (!vouchers.has(code)) {
                throw fail(400, "The voucher code " + p.get(2) + " is not valid.");
            }
            int productId = vouchers.get(code).getAsInt();
            pending.add("product", virtualPlan(productId).deepCopy());
            pending.addProperty("voucherId", productId);
            pending.addProperty("planType", "PLAN");
        } else if (step.equals("save-customer-payment")) {
            requireProduct(pending);
            // the plan is paid with the card sent (a saved one by id, or a new one by token), else
            // with the customer's default card
            JsonObject payment = obj(pending, "customerPayment");
            JsonObject card;
            if (payment != null && str(payment, "id") != null) {
                card = card(c, str(payment, "id"));
                if (card == null) {
                    throw fail(400, "Payment method " + str(payment, "id") + " was not found.");
                }
            } else if (payment != null && firstNonBlank(str(payment, "paymentToken"), str(payment, "token")) != null) {
                card = newCard(c, payment, firstNonBlank(str(payment, "paymentToken"), str(payment, "token")));
                if (bool(payment, "savePayment")) {
                    keep(c, card);
                }
            } else {
                card = chargeCard(c, new JsonObject(), "Please add a payment method to pay for your plan.");
            }
            pending.add("customerPayment", card.deepCopy());
            pending.addProperty("planType", "PLAN");
        } else if (step.equals("verify-sim/proceed")) {
            requireProduct(pending);
            if (str(pending, "voucherId") == null && obj(pending, "customerPayment") == null) {
                throw fail(400, "Please pay for your plan or redeem a voucher first.");
            }
            if (str(pending, "iccid") == null) {
                throw fail(400, "Please enter your SIM number first.");
            }
            pending.addProperty("stage", "VERIFY_ADDRESS");
        } else if (step.equals("address-verify")) {
            requireProduct(pending);
            JsonObject address = obj(pending, "billingAddress");
            if (address == null || firstNonBlank(str(address, "addressLine1")) == null || firstNonBlank(str(address, "city")) == null
                    || firstNonBlank(str(address, "postalCode")) == null) {
                throw fail(400, "Please enter your full billing address.");
            }
            JsonObject st = obj(address, "state");
            if (address.get("fullAddress") == null || address.get("fullAddress").isJsonNull()) {
                address.addProperty("fullAddress", str(address, "addressLine1") + ", " + str(address, "city")
                        + (st == null ? "" : " " + str(st, "abbreviation")) + " " + str(address, "postalCode"));
            }
            boolean known = false;
            for (JsonElement e : activation.getAsJsonArray("addresses")) {
                known |= str(address, "fullAddress").equalsIgnoreCase(str(e.getAsJsonObject().getAsJsonObject("address"), "fullAddress"));
            }
            if (!known) {
                if (address.get("id") == null || address.get("id").isJsonNull()) {
                    address.addProperty("id", nextId());
                }
                JsonObject saved = new JsonObject();
                saved.addProperty("id", nextId());
                saved.addProperty("addressName", "Billing address");
                saved.addProperty("transientAddressName", "Billing address");
                saved.add("address", address.deepCopy());
                activation.getAsJsonArray("addresses").add(saved);
            }
            pending.addProperty("stage", "VERIFY_MSN");
        } else if (step.equals("request-otp")) {
            String msn = validMsn(str(pending, "msn"));
            if (service(msn) != null) {
                throw fail(400, "The number " + msn + " is already with us.");
            }
            String otp = String.format(Locale.ROOT, "%06d", random.nextInt(1_000_000));
            activation.getAsJsonObject("otps").addProperty(msn, otp);
            // the text message the porting customer gets on the number they bring
            System.out.println("SMS to " + msn + ": " + otp + " is your code to bring this number to us.");
            pending.addProperty("type", "PORT");
            pending.addProperty("stage", "VERIFY_MSN");
        } else if (step.equals("verify-msn")) {
            if (obj(pending, "billingAddress") == null) {
                throw fail(400, "Please enter your billing address first.");
            }
            String type = str(pending, "type");
            if ("NEW".equals(type)) {
                JsonArray msnPool = state.getAsJsonArray("msnPool");
                if (msnPool.size() == 0) {
                    throw fail(400, "No new numbers are available right now. Please try again later.");
                }
                pending.addProperty("msn", msnPool.remove(0).getAsString());
            } else if ("PORT".equals(type)) {
                String msn = validMsn(str(pending, "msn"));
                String code = str(pending, "portAuthCode");
                JsonObject otps = activation.getAsJsonObject("otps");
                if (code == null || !otps.has(msn) || !otps.get(msn).getAsString().equals(code.trim())) {
                    throw fail(400, "MSN '" + msn + "' and otp " + code + " combination is invalid.");
                }
                otps.remove(msn);
            } else {
                throw fail(400, "Please choose a new number or bring your number.");
            }
            pending.addProperty("stage", "VERIFY_PAYMENT");
        } else if (step.equals("payment-verify")) {
            if (str(pending, "msn") == null || obj(pending, "billingAddress") == null) {
                throw fail(400, "Please choose your mobile number first.");
            }
            JsonObject payment = obj(pending, "customerPayment");
            if (payment == null) {
                throw fail(400, "Please choose a payment method.");
            }
            JsonObject card;
            if (str(payment, "id") != null) {
                card = card(c, str(payment, "id"));
                if (card == null) {
                    throw fail(400, "Payment method " + str(payment, "id") + " was not found.");
                }
            } else {
                String token = firstNonBlank(str(payment, "paymentToken"), str(payment, "token"));
                if (token == null) {
                    throw fail(400, "Payment Method could not be accepted. Please check the details again.");
                }
                card = newCard(c, payment, token);
                if (bool(payment, "savePayment")) {
                    keep(c, card);
                }
            }
            pending.add("customerPayment", card.deepCopy());
            if (pending.get("autoRecharge") == null || pending.get("autoRecharge").isJsonNull()) {
                pending.addProperty("autoRecharge", false);
            }
            pending.addProperty("stage", "FINALIZE");
        } else if (step.equals("sim-activate")) {
            if (!"FINALIZE".equals(str(pending, "stage"))) {
                throw fail(400, "This activation is not ready to complete yet (stage " + str(pending, "stage") + ").");
            }
            activate(c, pending);
        } else {
            throw fail(404, "No such endpoint: POST " + PREFIX + String.join("/", p));
        }
        activation.add("pending", pending);
        return pending.deepCopy();
    }

    private void activate(JsonObject c, JsonObject pending) {
        String msn = str(pending, "msn");
        if (msn == null || service(msn) != null) {
            throw fail(400, "The number " + msn + " cannot be activated.");
        }
        JsonObject product = obj(pending, "product");
        JsonObject plan = product == null ? null : findPlan(str(product, "basePlanCode"));
        if (plan == null && product != null) {
            for (JsonElement e : state.getAsJsonArray("plans")) {
                if (str(e.getAsJsonObject(), "planDisplayName").equals(str(product, "name"))) {
                    plan = e.getAsJsonObject();
                }
            }
        }
        if (plan == null) {
            throw fail(400, "Please choose a plan first.");
        }
        for (JsonElement e : state.getAsJsonArray("sims")) {
            if (str(e.getAsJsonObject(), "iccid").equals(str(pending, "iccid"))) {
                e.getAsJsonObject().addProperty("used", true);
            }
        }
        LocalDate today = LocalDate.now(zone);
        JsonObject card = obj(pending, "customerPayment");
        JsonObject s = new JsonObject();
        s.addProperty("id", String.valueOf(nextId()));
        s.addProperty("msn", msn);
        s.addProperty("friendlyName", "Mobile " + msn);
        s.addProperty("status", "ACTIVE");
        s.addProperty("planKey", str(plan, "key"));
        s.addProperty("orderDate", today.toString());
        s.addProperty("activationDate", today.toString());
        s.addProperty("nextRechargeDate", today.plusDays(plan.get("validity").getAsInt()).toString());
        s.addProperty("autoRecharge", bool(pending, "autoRecharge"));
        s.addProperty("iccid", str(pending, "iccid"));
        s.addProperty("paymentMethodId", card == null || card(c, str(card, "id")) == null ? null : str(card, "id"));
        s.addProperty("rechargeCount", 1);
        s.add("planChangeSchedule", JsonNull.INSTANCE);
        JsonObject usage = new JsonObject();
        usage.addProperty("dataUsedMb", 0);
        usage.addProperty("bonusDataMb", 0);
        usage.addProperty("bonusMaxMb", 0);
        s.add("usage", usage);
        s.add("addons", new JsonObject());
        s.add("orders", new JsonArray());
        c.getAsJsonArray("services").add(s);
        addOrder(c, s, "RECHARGE", product.has("price") ? dbl(product, "price") : dbl(plan, "price"));
        pending.addProperty("stage", "COMPLETE");
        pending.addProperty("status", "ACTIVE");
    }

    private JsonObject verifyPayment(JsonObject c, JsonObject request, boolean savePayment) {
        String token = firstNonBlank(str(request, "paymentToken"), str(request, "token"));
        if (token == null) {
            throw fail(400, "Payment Method could not be accepted. Please check the details again.");
        }
        JsonObject card = newCard(c, request, token);
        if (savePayment) {
            keep(c, card);
        }
        c.getAsJsonObject("activation").addProperty("verified", true);
        JsonObject response = verification(c);
        response.addProperty("paymentMethodId", savePayment ? str(card, "id") : null);
        return response;
    }

    private static void requireProduct(JsonObject pending) {
        if (obj(pending, "product") == null) {
            throw fail(400, "Please choose a plan first.");
        }
    }

    private static String validMsn(String msn) {
        String number = msn == null ? "" : msn.replaceAll("\\s", "");
        if (!number.matches("04\\d{8}")) {
            throw fail(400, "Please enter a valid 10-digit mobile number starting with 04.");
        }
        return number;
    }

    private JsonObject virtualPlan(int id) {
        for (JsonElement e : state.getAsJsonArray("virtualPlans")) {
            if (e.getAsJsonObject().get("id").getAsInt() == id) {
                return e.getAsJsonObject();
            }
        }
        throw fail(400, "The plan " + id + " is no longer available.");
    }

    private JsonObject searchAddress(String text) {
        String q = text == null ? "" : text.trim().toLowerCase(Locale.ROOT);
        JsonArray payload = new JsonArray();
        if (q.length() >= 2) {
            for (JsonElement e : state.getAsJsonArray("addressBook")) {
                if (str(e.getAsJsonObject(), "fullAddress").toLowerCase(Locale.ROOT).contains(q) && payload.size() < 10) {
                    payload.add(e.deepCopy());
                }
            }
        }
        JsonObject response = new JsonObject();
        response.addProperty("status", "SUCCESS");
        response.add("payload", payload);
        response.add("messages", new JsonArray());
        return response;
    }

    private JsonArray searchProviders(String text) {
        String q = text.trim().toLowerCase(Locale.ROOT);
        JsonArray out = new JsonArray();
        for (JsonElement e : state.getAsJsonArray("serviceProviders")) {
            if (str(e.getAsJsonObject(), "eligiblePartyName").toLowerCase(Locale.ROOT).contains(q)) {
                out.add(e.deepCopy());
            }
        }
        return out;
    }

    // ---------------------------------------------------------------- state look-ups

    /** The first record of the list whose field holds that value (letter case aside), or null. */
    private static JsonObject first(JsonArray records, String field, String value) {
        for (JsonElement e : records) {
            if (value != null && value.equalsIgnoreCase(str(e.getAsJsonObject(), field))) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private JsonObject customerByEmail(String email) {
        return first(state.getAsJsonArray("customers"), "email", email);
    }

    private JsonObject customerById(String id) {
        return first(state.getAsJsonArray("customers"), "id", id);
    }

    private static JsonObject findService(JsonObject c, String msn) {
        return first(c.getAsJsonArray("services"), "msn", msn);
    }

    private static JsonObject ownedService(JsonObject c, String msn) {
        JsonObject s = msn == null ? null : findService(c, msn.trim());
        if (s == null) {
            throw fail(404, "Service " + msn + " was not found on your account.");
        }
        return s;
    }

    private static JsonObject card(JsonObject c, String id) {
        return first(c.getAsJsonArray("paymentMethods"), "id", id);
    }

    private JsonObject findPlan(String key) {
        return first(state.getAsJsonArray("plans"), "key", key);
    }

    private JsonObject plan(String key) {
        JsonObject plan = findPlan(key);
        if (plan == null) {
            throw new IllegalStateException("no plan " + key + " in the catalogue");
        }
        return plan;
    }

    private int nextId() {
        int id = state.get("nextId").getAsInt();
        state.addProperty("nextId", id + 1);
        return id;
    }

    // ---------------------------------------------------------------- small helpers

    private String now() {
        return OffsetDateTime.now(zone).format(ISO);
    }

    /** "yyyy-MM-dd" as the app's Service date strings ("yyyy-MM-ddTHH:mm:ss"), null stays null. */
    private static String dayTime(String day) {
        return day == null ? null : day + "T00:00:00";
    }

    private static LocalDate day(String day, LocalDate otherwise) {
        return day == null ? otherwise : LocalDate.parse(day);
    }

    /** Replaces the seed's "@day+N" / "@day-NThh:mm:ss" strings by dates counted from today. */
    private JsonElement resolveDays(JsonElement e) {
        if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> entry : e.getAsJsonObject().entrySet()) {
                entry.setValue(resolveDays(entry.getValue()));
            }
        } else if (e.isJsonArray()) {
            JsonArray a = e.getAsJsonArray();
            for (int i = 0; i < a.size(); i++) {
                a.set(i, resolveDays(a.get(i)));
            }
        } else if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString()) {
            Matcher m = SEED_DAY.matcher(e.getAsString());
            if (m.matches()) {
                LocalDate d = LocalDate.now(zone).plusDays(Long.parseLong(m.group(1)));
                if (m.group(2).isEmpty()) {
                    return new JsonPrimitive(d.toString());
                }
                return new JsonPrimitive(LocalDateTime.parse(d + m.group(2)).atZone(zone).format(ISO));
            }
        }
        return e;
    }

    private static JsonObject object(String body) {
        if (body == null || body.isBlank()) {
            return new JsonObject();
        }
        return JsonParser.parseString(body).getAsJsonObject();
    }

    private static JsonObject obj(JsonObject o, String name) {
        JsonElement e = o == null ? null : o.get(name);
        return e == null || !e.isJsonObject() ? null : e.getAsJsonObject();
    }

    private static String str(JsonObject o, String name) {
        JsonElement e = o == null ? null : o.get(name);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static double dbl(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? 0 : e.getAsDouble();
    }

    private static boolean bool(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e != null && !e.isJsonNull() && e.getAsBoolean();
    }

    private static double round(double value, int places) {
        double scale = Math.pow(10, places);
        return Math.round(value * scale) / scale;
    }

    private static String firstNonBlank(String... values) {
        for (String v : values) {
            if (v != null && !v.trim().isEmpty()) {
                return v;
            }
        }
        return null;
    }
}
