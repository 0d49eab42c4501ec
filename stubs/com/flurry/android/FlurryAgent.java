// Stand-in for the Flurry analytics SDK (com.flurry.android, refused by the registry): it keeps the open sessions'
// count, the logged events and errors of the process in memory and sends nothing.
package com.flurry.android;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class FlurryAgent {
    private static final List<String> EVENTS = Collections.synchronizedList(new ArrayList<>());
    private static int sessions;
    private static boolean logEnabled = true;

    private FlurryAgent() {
    }

    public static synchronized void onStartSession(Context context, String apiKey) {
        sessions++;
    }

    public static synchronized void onEndSession(Context context) {
        sessions = Math.max(0, sessions - 1);
    }

    public static void setLogEnabled(boolean enabled) {
        logEnabled = enabled;
    }

    public static void onEvent(String eventId, Map<String, String> parameters) {
        EVENTS.add(eventId + (parameters != null ? new HashMap<>(parameters) : ""));
    }

    public static void onError(String errorId, String message, String errorClass) {
        EVENTS.add("error:" + errorId + ":" + message + ":" + errorClass);
    }
}
