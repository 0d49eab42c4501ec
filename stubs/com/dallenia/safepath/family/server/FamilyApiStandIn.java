/*
 * Stand-in for the app's REST servers (the family API that the start calls), served on this
 * machine's loopback: it keeps the legal documents per language and the client configuration that
 * it is given, answers the app's reads of them, and records the acceptances and declines the app
 * posts. No device is registered with it, so the device list it answers is empty. It issues a fresh
 * nonce for each Snap sign-in asked for (the code that the carrier's gateway exchanges for its
 * token) and keeps the nonces issued. What it has not been given, it answers 404 for, as a server
 * with no such data.
 */
package com.dallenia.safepath.family.server;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import fi.iki.elonen.NanoHTTPD;

public final class FamilyApiStandIn extends NanoHTTPD {

    private static final String JSON = "application/json; charset=utf-8";

    /** JSON array of the legal documents, by language (the first part of Accept-Language). */
    private final Map<String, String> legalDocuments = new ConcurrentHashMap<>();
    private volatile String clientConfiguration;
    /** Each accept or decline that the app posted: its path after "api/". */
    private final List<String> legalDocumentAnswers = Collections.synchronizedList(new ArrayList<>());
    /** The Snap sign-in nonces issued, in order. */
    private final List<String> snapNonces = Collections.synchronizedList(new ArrayList<>());
    /** Each request that reached the stand-in: method and path. */
    private final List<String> requests = Collections.synchronizedList(new ArrayList<>());

    private FamilyApiStandIn() {
        super("127.0.0.1", 0);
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

    public void putClientConfiguration(String configurationJson) {
        clientConfiguration = configurationJson;
    }

    public List<String> legalDocumentAnswers() {
        return new ArrayList<>(legalDocumentAnswers);
    }

    public List<String> snapNonces() {
        return new ArrayList<>(snapNonces);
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
        if (api < 0) {
            return notFound();
        }
        String call = path.substring(api + "api/".length());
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
        if (method == Method.GET && call.equals("device")) {
            return json("[]");
        }
        if (method == Method.POST && call.equals("otp/snap")) {
            String nonce = UUID.randomUUID().toString();
            snapNonces.add(nonce);
            return json("{\"code\":\"" + nonce + "\"}");
        }
        if (method == Method.POST && (call.endsWith("legaldocument/accept") || call.endsWith("legaldocument/decline"))) {
            legalDocumentAnswers.add(call);
            return newFixedLengthResponse(Response.Status.NO_CONTENT, JSON, "");
        }
        return notFound();
    }

    private static String language(String acceptLanguage) {
        if (acceptLanguage == null || acceptLanguage.isEmpty()) {
            return "en";
        }
        String first = acceptLanguage.split(",")[0].trim();
        return first.split("[-_;]")[0].toLowerCase(Locale.ROOT);
    }

    private static Response json(String body) {
        return newFixedLengthResponse(Response.Status.OK, JSON, body);
    }

    private static Response notFound() {
        return newFixedLengthResponse(Response.Status.NOT_FOUND, JSON, "{}");
    }
}
