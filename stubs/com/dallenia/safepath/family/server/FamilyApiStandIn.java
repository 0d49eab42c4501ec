/*
 * Stand-in for the app's REST servers (the family API that the start calls), served on this
 * machine's loopback: it keeps the legal documents per language and the client configuration that
 * it is given, answers the app's reads of them, and records the acceptances and declines the app
 * posts. It issues a fresh
 * nonce for each Snap sign-in asked for (the code that the carrier's gateway exchanges for its
 * token) and keeps the nonces issued. It sends one-time codes to phone numbers (kept as the
 * texts the line received; numbers are compared as E.164 lines), checks them, and remembers the device (its X-SafePath-Udid) that
 * checked a line's code; that device may then create the line's account, which starts pending
 * registration (no subscription yet, on the price plan it is given), and gets a session token (a signed JWT naming the account)
 * that the account's reads must carry. Each account has its family (Family: its profiles, devices and
 * the rest), which a test may give it with an account made active by the test's own call; the
 * calls on the family go to the areas (Area) that hold each part of the servers' answers, beside
 * this class. Billing answers unpaid: a subscription is refused until a test's own call marks the
 * line paid. What it has not been given, it answers 404 for, as a server with no such data.
 */
package com.dallenia.safepath.family.server;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.time.Instant;
import java.util.Base64;
import java.util.HashMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import fi.iki.elonen.NanoHTTPD;

public final class FamilyApiStandIn extends NanoHTTPD {

    private static final String JSON = "application/json; charset=utf-8";

    /** JSON array of the legal documents, by language (the first part of Accept-Language). */
    private final Map<String, String> legalDocuments = new ConcurrentHashMap<>();
    private volatile String clientConfiguration;
    private volatile String pricePlan;
    /** Each accept or decline that the app posted: its path after "api/". */
    private final List<String> legalDocumentAnswers = Collections.synchronizedList(new ArrayList<>());
    /** The Snap sign-in nonces issued, in order. */
    private final List<String> snapNonces = Collections.synchronizedList(new ArrayList<>());
    /** Each request that reached the stand-in: method and path. */
    private final List<String> requests = Collections.synchronizedList(new ArrayList<>());

    /** The last one-time code texted to each phone number. */
    private final Map<String, String> textedCodes = new ConcurrentHashMap<>();
    /** The phone number whose code each device (udid) checked. */
    private final Map<String, String> checkedLines = new ConcurrentHashMap<>();
    /** The accounts by id, and the account id of each phone number. */
    private final Map<String, JsonObject> accounts = new ConcurrentHashMap<>();
    private final Map<String, String> accountOfLine = new ConcurrentHashMap<>();
    /** The account id of each session token issued. */
    private final Map<String, String> sessions = new ConcurrentHashMap<>();
    /** The family of each account, by account id. */
    private final Map<String, Family> families = new ConcurrentHashMap<>();
    /** The lines that a test marked paid. */
    private final java.util.Set<String> paidLines = ConcurrentHashMap.newKeySet();
    /** The areas of the servers' answers, asked in turn for the calls that the routes here do not take. */
    private final List<Area> areas = new java.util.concurrent.CopyOnWriteArrayList<>();
    private final SecureRandom random = new SecureRandom();
    private final byte[] signingKey = new byte[32];

    private FamilyApiStandIn() {
        super("127.0.0.1", 0);
        random.nextBytes(signingKey);
        areas.add(new InviteAnswers());
        areas.add(new FamilyAnswers());
        areas.add(new BillingAnswers(this));
        areas.add(new RouteAnswers(this));
        areas.add(new HomeBaseAnswers());
        areas.add(new DeviceMonitorAnswers());
        areas.add(new CommandAnswers());
        areas.add(new AvatarAnswers());
        areas.add(new FileAnswers(this));
        areas.add(new ControlsAnswers());
        areas.add(new GeofenceAnswers());
        areas.add(new ScheduledAlertAnswers());
        areas.add(new FamilyEventAnswers());
        areas.add(new DriveAnswers());
        areas.add(new AccountAnswers(this));
    }

    /** One area of the servers' answers: its answer to a call, or null when the call is not its own. */
    public interface Area {
        Response answer(Call call);
    }

    /** The area of the given class, for a test's own calls on what it holds. */
    public <T extends Area> T area(Class<T> type) {
        return areas.stream().filter(type::isInstance).map(type::cast).findFirst().orElseThrow();
    }

    /** Starts a stand-in on a free loopback port. */
    public static FamilyApiStandIn startOnLoopback() throws IOException {
        FamilyApiStandIn server = new FamilyApiStandIn();
        server.start(SOCKET_READ_TIMEOUT, true);
        return server;
    }

    /** The base URL that the app's API setting is pointed at. */
    public String baseUrl() {
        return "http://127.0.0.1:" + getListeningPort() + "/";
    }

    public void putLegalDocuments(String language, String documentsJson) {
        legalDocuments.put(language.toLowerCase(Locale.ROOT), documentsJson);
    }

    /**
     * The client configuration that the app reads; "{standIn}" in it names the stand-in's own base
     * URL (its port is chosen at its start), as the tenant's resources are served here.
     */
    public void putClientConfiguration(String configurationJson) {
        clientConfiguration = configurationJson.replace("{standIn}", baseUrl());
    }

    /** The price plan that new accounts are offered. */
    public void putPricePlan(String pricePlanJson) {
        pricePlan = pricePlanJson;
    }

    public List<String> legalDocumentAnswers() {
        return new ArrayList<>(legalDocumentAnswers);
    }

    public List<String> snapNonces() {
        return new ArrayList<>(snapNonces);
    }

    /** The last code texted to the number, as its phone shows it; null if none was sent. */
    public String textedCode(String phoneNumber) {
        return textedCodes.get(line(phoneNumber));
    }

    /** The account of the phone number, as the server holds it; null if it has none. */
    public JsonObject accountOfLine(String phoneNumber) {
        String id = accountOfLine.get(line(phoneNumber));
        return id == null ? null : accounts.get(id);
    }

    /** The family of the phone number's account; null if it has none. */
    public Family familyOfLine(String phoneNumber) {
        String id = accountOfLine.get(line(phoneNumber));
        return id == null ? null : families.get(id);
    }

    /**
     * Gives the line an account that the test makes active (a returning subscriber's), with the
     * family of the JSON given: its "account" fields and an array of each collection ("profiles",
     * "devices" with their last locations, ...).
     */
    public Family giveActiveAccount(String phoneNumber, String familyJson) {
        String id = accountOfLine.computeIfAbsent(line(phoneNumber), this::newAccount);
        Family family = families.get(id);
        family.account.addProperty("status", "ACTIVE");
        family.give(JsonParser.parseString(familyJson).getAsJsonObject(), Map.of("devices", "udid"));
        return family;
    }

    /** The line's subscription is paid (a test's own call: billing answers unpaid until then). */
    public void markPaid(String phoneNumber) {
        paidLines.add(line(phoneNumber));
    }

    /** Whether the account's line is one that a test marked paid. */
    boolean isPaid(Family family) {
        return paidLines.contains(family.account.get("phoneNumber").getAsString());
    }

    /** The families that the stand-in holds. */
    java.util.Collection<Family> families() {
        return families.values();
    }

    /** The line whose texted code the device (its udid) checked last; null if none. */
    String checkedLine(String udid) {
        return checkedLines.get(udid);
    }

    public List<String> requests() {
        return new ArrayList<>(requests);
    }

    @Override
    public Response serve(IHTTPSession session) {
        String path = session.getUri();
        Method method = session.getMethod();
        requests.add(method + " " + path);
        int api = path.indexOf("api/");
        String call = api < 0 ? path.substring(1) : path.substring(api + "api/".length());
        Call request = new Call(session, call, families.get(String.valueOf(sessionAccount(session))));
        Response checked = area(RouteAnswers.class).answer(request);
        if (checked != null) {
            return checked;
        }
        if (method == Method.GET && call.equals("clientconfiguration")) {
            String configuration = clientConfiguration;
            return configuration == null ? notFound() : json(configuration);
        }
        if (method == Method.GET && call.equals("legaldocument")) {
            String documents = legalDocuments.get(language(session.getHeaders().get("accept-language")));
            if (documents == null) {
                documents = legalDocuments.get("en");
            }
            return documents == null ? notFound() : json(documents);
        }
        if (method == Method.POST && call.equals("otp/snap")) {
            String nonce = UUID.randomUUID().toString();
            snapNonces.add(nonce);
            return json("{\"code\":\"" + nonce + "\"}");
        }
        if (method == Method.POST && call.equals("otp")) {
            String line = line(request.object().get("phoneNumber").getAsString());
            textedCodes.put(line, String.format(Locale.ROOT, "%06d", random.nextInt(1_000_000)));
            return newFixedLengthResponse(Response.Status.NO_CONTENT, JSON, "");
        }
        if (method == Method.POST && call.equals("otp/verify")) {
            JsonObject check = request.object();
            String line = line(check.get("phoneNumber").getAsString());
            if (!check.get("code").getAsString().equals(textedCodes.get(line))) {
                return error(Response.Status.BAD_REQUEST, 4003, "Forbidden");
            }
            textedCodes.remove(line);
            checkedLines.put(session.getHeaders().getOrDefault("x-safepath-udid", ""), line);
            return newFixedLengthResponse(Response.Status.NO_CONTENT, JSON, "");
        }
        if (method == Method.POST && call.equals("account")) {
            String line = checkedLines.get(session.getHeaders().getOrDefault("x-safepath-udid", ""));
            if (line == null) {
                return error(Response.Status.FORBIDDEN, 4003, "Forbidden");
            }
            String id = accountOfLine.computeIfAbsent(line, this::newAccount);
            FamilyAnswers.signedInDevice(families.get(id), session.getHeaders().get("x-safepath-udid"));
            return json(tokens(id, sessionType(families.get(id), session.getHeaders().get("x-safepath-udid"))));
        }
        if (request.is(Method.GET, "account/*") && accounts.containsKey(request.part(1))) {
            JsonObject account = accounts.get(request.part(1));
            if (!account.get("uaid").getAsString().equals(sessionAccount(session))) {
                return error(Response.Status.UNAUTHORIZED, 4001, "Unauthorized");
            }
            return json(account.toString());
        }
        if (method == Method.POST && (call.endsWith("legaldocument/accept") || call.endsWith("legaldocument/decline"))) {
            legalDocumentAnswers.add(call);
            return newFixedLengthResponse(Response.Status.NO_CONTENT, JSON, "");
        }
        for (Area area : areas) {
            Response answer = area.answer(request);
            if (answer != null) {
                return answer;
            }
        }
        return notFound();
    }

    /** The line a phone number names, in E.164 form: a ten-digit number is a North American one. */
    private static String line(String phoneNumber) {
        String digits = phoneNumber.replaceAll("[^0-9]", "");
        return "+" + (digits.length() == 10 ? "1" + digits : digits);
    }

    private String newAccount(String line) {
        String id = UUID.randomUUID().toString();
        String now = Instant.now().toString();
        JsonObject account = new JsonObject();
        account.addProperty("uaid", id);
        account.addProperty("username", line);
        account.addProperty("phoneNumber", line);
        account.addProperty("registrationDate", now);
        account.addProperty("status", "PENDING_REGISTRATION");
        account.addProperty("statusChangedDate", now);
        if (pricePlan != null) {
            JsonObject plan = JsonParser.parseString(pricePlan).getAsJsonObject();
            account.add("pricePlanCurrent", plan);
            account.add("pricePlanCost", plan.get("cost"));
            JsonObject data = plan.has("data") ? plan.getAsJsonObject("data") : new JsonObject();
            account.addProperty("isPricePlanTrialEnabled", data.has("trialEnabled") && data.get("trialEnabled").getAsBoolean());
        }
        account.add("linkedAccounts", new com.google.gson.JsonArray());
        account.add("geofences", new JsonObject());
        account.add("data", JsonParser.parseString("{\"mode\":\"None\",\"notifications\":[]}"));
        accounts.put(id, account);
        families.put(id, new Family(id, account));
        return id;
    }

    /**
     * The type of a new session: that of the profile that the signing-in phone is on in the family
     * (a managed member's phone gets its member's), else the account holder's (Admin).
     */
    static String sessionType(Family family, String udid) {
        JsonObject device = udid == null ? null : family.items("devices").get(udid);
        JsonObject profile = device == null ? null : family.items("profiles").get(device.get("profile").getAsString());
        return profile == null ? "Admin" : profile.get("type").getAsString();
    }

    /** A new session of the account: an access token (signed JWT naming it and its type) and a refresh token. */
    String tokens(String accountId, String type) {
        Base64.Encoder base64 = Base64.getUrlEncoder().withoutPadding();
        long now = Instant.now().getEpochSecond();
        String head = base64.encodeToString("{\"alg\":\"HS256\",\"typ\":\"JWT\"}".getBytes(StandardCharsets.UTF_8));
        String claims = base64.encodeToString(String.format(Locale.ROOT,
                "{\"uaid\":\"%s\",\"type\":\"%s\",\"iat\":%d,\"exp\":%d}", accountId, type, now, now + 3600)
                .getBytes(StandardCharsets.UTF_8));
        String token = head + "." + claims + "." + base64.encodeToString(sign(head + "." + claims));
        sessions.put(token, accountId);
        Map<String, String> result = new HashMap<>();
        result.put("accessToken", token);
        result.put("refreshToken", UUID.randomUUID().toString());
        result.put("tokenType", "Bearer");
        return new Gson().toJson(result);
    }

    private byte[] sign(String content) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(signingKey, "HmacSHA256"));
            return mac.doFinal(content.getBytes(StandardCharsets.UTF_8));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The account whose session token the request carries, or null. */
    private String sessionAccount(IHTTPSession session) {
        String authorization = session.getHeaders().getOrDefault("authorization", "");
        return sessions.get(authorization.replaceFirst("^Bearer ", ""));
    }

    public static Response error(Response.IStatus status, int code, String message) {
        return newFixedLengthResponse(status, JSON, String.format(Locale.ROOT, "{\"code\":%d,\"message\":\"%s\",\"data\":{}}", code, message));
    }

    private static String language(String acceptLanguage) {
        if (acceptLanguage == null || acceptLanguage.isEmpty()) {
            return "en";
        }
        String first = acceptLanguage.split(",")[0].trim();
        return first.split("[-_;]")[0].toLowerCase(Locale.ROOT);
    }

    public static Response json(String body) {
        return newFixedLengthResponse(Response.Status.OK, JSON, body);
    }

    public static Response json(com.google.gson.JsonElement body) {
        return json(body.toString());
    }

    public static Response noContent() {
        return newFixedLengthResponse(Response.Status.NO_CONTENT, JSON, "");
    }

    /** 201 Created, with the body; the new item's id in its X-Resource-Id, where the app reads it (none when null). */
    public static Response created(String body, String resourceId) {
        Response created = newFixedLengthResponse(Response.Status.CREATED, JSON, body);
        if (resourceId != null) {
            created.addHeader("X-Resource-Id", resourceId);
        }
        return created;
    }

    /** A status of the servers' answers that NanoHTTPD does not name (402 Payment Required, ...). */
    public static Response.IStatus status(int code, String description) {
        return new Response.IStatus() {
            @Override
            public String getDescription() {
                return code + " " + description;
            }

            @Override
            public int getRequestStatus() {
                return code;
            }
        };
    }

    public static Response notFound() {
        return newFixedLengthResponse(Response.Status.NOT_FOUND, JSON, "{}");
    }
}
