package com.fenlazo.ring.commons.entities.network;

/**
 * The client identifier that requests to the app's servers carry (the Client-Agent header): the
 * platform's HTTP agent string, which names the runtime, the Android release and the device.
 */
public final class UserAgent {

    private UserAgent() {
    }

    public static String get() {
        String agent = System.getProperty("http.agent");
        return agent != null ? agent : "";
    }
}
