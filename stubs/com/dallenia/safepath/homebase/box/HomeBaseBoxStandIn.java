/*
 * Stand-in for the home base box: the family's router that the app pairs and runs on the local
 * network (homebase/data/remote/DeviceApi), served over HTTPS on this machine's loopback, where the
 * app's home base setting (the client name and port, ClientSettingsHelper) points. Like the box, it
 * tells its circle uuid and versions; it takes the provisioning that the app sends (the servers'
 * tokens, the circle id and the local token that its other calls must carry), lists the Wi-Fi
 * networks it sees (given by the test, each with its password), joins the one that the app names
 * when the password is that network's, tells the network it is on, and counts its reboots. A call
 * without the local token is refused (401), a wrong Wi-Fi password too (400); what it does not
 * serve, it answers 404 for. Its certificate is its own (made at its start), trusted through the
 * trust store that trustStore() names.
 */
package com.dallenia.safepath.homebase.box;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.net.ssl.KeyManagerFactory;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import fi.iki.elonen.NanoHTTPD;

public final class HomeBaseBoxStandIn extends NanoHTTPD {

    private static final String JSON = "application/json";
    private static final String PASSWORD = "home-base-box";

    /** The box's circle uuid, under which the servers know it (a test may give a paired box its own). */
    public volatile String circleUuid = UUID.randomUUID().toString();
    public volatile String firmware = "3.2.1";
    /** The networks in the box's reach: each one's password. */
    private final Map<String, String> networks = Collections.synchronizedMap(new LinkedHashMap<>());
    /** The provisioning that the app sent (its query), or null before one. */
    private volatile Map<String, String> provisioning;
    /** The network the box is on (null: none), with its password. */
    private volatile String ssid;
    private volatile String key;
    private volatile int reboots;
    private final List<String> requests = Collections.synchronizedList(new ArrayList<>());
    private final File trustStore;

    private HomeBaseBoxStandIn(File keyStoreFile, File trustStore) throws IOException, GeneralSecurityException {
        super("127.0.0.1", 0);
        this.trustStore = trustStore;
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(keyStoreFile)) {
            keyStore.load(in, PASSWORD.toCharArray());
        }
        KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keyManagers.init(keyStore, PASSWORD.toCharArray());
        makeSecure(makeSSLSocketFactory(keyStore, keyManagers), null);
    }

    /** Starts a box on a free loopback port, with a certificate of its own for 127.0.0.1. */
    public static HomeBaseBoxStandIn startOnLoopback() throws IOException, GeneralSecurityException, InterruptedException {
        File folder = java.nio.file.Files.createTempDirectory("home-base-box").toFile();
        File keyStore = new File(folder, "box.p12");
        File trustStore = new File(folder, "trust.p12");
        String keytool = System.getProperty("java.home") + "/bin/keytool";
        run(keytool, "-genkeypair", "-alias", "box", "-keyalg", "RSA", "-keysize", "2048", "-validity", "2",
                "-dname", "CN=127.0.0.1", "-ext", "san=ip:127.0.0.1", "-storetype", "PKCS12",
                "-keystore", keyStore.getPath(), "-storepass", PASSWORD, "-keypass", PASSWORD);
        File certificate = new File(folder, "box.cer");
        run(keytool, "-exportcert", "-alias", "box", "-keystore", keyStore.getPath(), "-storepass", PASSWORD, "-file", certificate.getPath());
        run(keytool, "-importcert", "-noprompt", "-alias", "box", "-file", certificate.getPath(), "-storetype", "PKCS12",
                "-keystore", trustStore.getPath(), "-storepass", PASSWORD);
        HomeBaseBoxStandIn box = new HomeBaseBoxStandIn(keyStore, trustStore);
        box.start(SOCKET_READ_TIMEOUT, true);
        return box;
    }

    private static void run(String... command) throws IOException, InterruptedException {
        Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
        String output = new String(process.getInputStream().readAllBytes());
        if (process.waitFor() != 0) {
            throw new IOException(String.join(" ", command) + ": " + output);
        }
    }

    /** The trust store (PKCS12, password as passwordOfTrustStore()) that holds the box's certificate. */
    public File trustStore() {
        return trustStore;
    }

    public String passwordOfTrustStore() {
        return PASSWORD;
    }

    /** A Wi-Fi network in the box's reach, with its password. */
    public void seeNetwork(String ssid, String password) {
        networks.put(ssid, password);
    }

    /** A box paired before: provisioned with the local token, on the network with its password. */
    public void paired(String localToken, String network, String password) {
        Map<String, String> given = new HashMap<>();
        given.put("circleid", circleUuid);
        given.put("localtoken", localToken);
        provisioning = given;
        seeNetwork(network, password);
        ssid = network;
        key = password;
    }

    public Map<String, String> provisioning() {
        return provisioning;
    }

    /** The network the box is on, or null. */
    public String network() {
        return ssid;
    }

    public int reboots() {
        return reboots;
    }

    public List<String> requests() {
        return new ArrayList<>(requests);
    }

    @Override
    public Response serve(IHTTPSession session) {
        String path = session.getUri().replaceFirst("^/api/", "");
        requests.add(session.getMethod() + " " + path);
        Map<String, String> query = new HashMap<>();
        session.getParameters().forEach((name, values) -> query.put(name, values.isEmpty() ? "" : values.get(0)));
        JsonObject answer = new JsonObject();
        answer.addProperty("result", "success");
        switch (path) {
            case "QUERY/version":
                JsonObject version = new JsonObject();
                version.addProperty("firmware", firmware);
                version.addProperty("database", "1");
                version.addProperty("platforms", "1");
                JsonObject hardware = new JsonObject();
                hardware.addProperty("firmware", firmware);
                version.add("hardware", hardware);
                answer.add("version", version);
                return json(Response.Status.OK, answer);
            case "CIRCLEUUID":
                answer.addProperty("circleUUID", circleUuid);
                answer.addProperty("error", "");
                return json(Response.Status.OK, answer);
            case "PROVISION":
                provisioning = query;
                return json(Response.Status.OK, answer);
            default:
                break;
        }
        Map<String, String> provisioned = provisioning;
        if (provisioned == null || !provisioned.get("localtoken").equals(query.get("token"))) {
            answer.addProperty("result", "error");
            return json(Response.Status.UNAUTHORIZED, answer);
        }
        switch (path) {
            case "SCAN":
                JsonArray scan = new JsonArray();
                synchronized (networks) {
                    int signal = -40;
                    for (String network : networks.keySet()) {
                        JsonObject seen = new JsonObject();
                        seen.addProperty("signal", signal);
                        seen.addProperty("ssid", network);
                        scan.add(seen);
                        signal -= 10;
                    }
                }
                answer.add("scan", scan);
                return json(Response.Status.OK, answer);
            case "UPDATE/wifi":
                String network = query.get("ssid");
                if (!networks.containsKey(network) || !networks.get(network).equals(query.get("key"))) {
                    answer.addProperty("result", "error");
                    answer.add("wifi", wifi(network, "attach failed"));
                    return json(Response.Status.BAD_REQUEST, answer);
                }
                ssid = network;
                key = query.get("key");
                answer.add("wifi", wifi(ssid, "paired"));
                return json(Response.Status.OK, answer);
            case "QUERY/wifi":
                answer.add("wifi", wifi(ssid, ssid == null ? "unpaired" : "paired"));
                return json(Response.Status.OK, answer);
            case "POWER/reboot":
                reboots++;
                return json(Response.Status.OK, answer);
            default:
                return newFixedLengthResponse(Response.Status.NOT_FOUND, JSON, "{}");
        }
    }

    private JsonObject wifi(String network, String status) {
        JsonObject wifi = new JsonObject();
        wifi.addProperty("ssid", network);
        wifi.addProperty("authentication", "WPA2");
        wifi.addProperty("key", network != null && network.equals(ssid) ? key : null);
        wifi.addProperty("status", status);
        return wifi;
    }

    private static Response json(Response.Status status, JsonObject body) {
        return newFixedLengthResponse(status, JSON, body.toString());
    }
}
