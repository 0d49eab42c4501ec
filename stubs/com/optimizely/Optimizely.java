package com.optimizely;

import android.app.Application;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stands in for the Optimizely A/B testing SDK (refused by the registry), which the locator starts
 * with its API token and reads its experiment switches from: no experiment is loaded, so each live
 * variable keeps the default value it is declared with; the custom tags and tracked goals are kept
 * in memory and nothing is sent.
 */
public class Optimizely {

    private static final Map<String, String> TAGS = new HashMap<String, String>();
    private static final List<String> EVENTS = new ArrayList<String>();
    private static boolean started;

    private Optimizely() {
    }

    public static void startOptimizelyWithAPIToken(String apiToken, Application application) {
        started = true;
    }

    /** Names a view for the visual editor; there is no editor here. */
    public static void setOptimizelyId(String optimizelyId, View view) {
    }

    public static void setCustomTag(String key, String value) {
        synchronized (TAGS) {
            TAGS.put(key, value);
        }
    }

    /** Fetches no experiment data: there is none to fetch. */
    public static void refreshExperiments() {
    }

    public static void trackEvent(String description) {
        synchronized (EVENTS) {
            EVENTS.add(description);
        }
    }

    public static Variable.LiveVariable<Boolean> booleanForKey(String key, boolean defaultValue) {
        return new Variable.LiveVariable<Boolean>(key, defaultValue);
    }

    public static boolean isStarted() {
        return started;
    }
}
