package com.amplitude.api;

import android.app.Application;
import android.content.Context;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stands in for the Amplitude SDK's client (refused by the registry). It keeps the user id, the
 * opt-out switch and, unless opted out, the events logged to it (the identify events among them)
 * in memory, and uploads nothing. Calls before {@link #initialize} are refused, as the SDK does.
 */
public class AmplitudeClient {

    public static final AmplitudeLog logger = new AmplitudeLog();

    private final List<String> events = new ArrayList<String>();
    private Context context;
    private String apiKey;
    private String userId;
    private boolean optOut;

    AmplitudeClient() {
    }

    public synchronized AmplitudeClient initialize(Context context, String apiKey) {
        this.context = context.getApplicationContext();
        this.apiKey = apiKey;
        return this;
    }

    /** The SDK tracks the app's sessions by its activities; here there is no session to keep. */
    public AmplitudeClient enableForegroundTracking(Application application) {
        return this;
    }

    /** Whether the client was initialised with an API key; logs the refused call otherwise. */
    public synchronized boolean contextAndApiKeySet(String methodName) {
        if (context == null || Utils.isEmptyString(apiKey)) {
            logger.e("com.amplitude.api.AmplitudeClient", "context and api key must be set before calling " + methodName);
            return false;
        }
        return true;
    }

    public synchronized void setOptOut(boolean optOut) {
        this.optOut = optOut;
    }

    public synchronized void setUserId(String userId) {
        this.userId = userId;
    }

    public synchronized String getUserId() {
        return userId;
    }

    public void setUserProperties(JSONObject userProperties) {
        if (userProperties != null && userProperties.length() > 0 && contextAndApiKeySet("setUserProperties")) {
            logEventAsync("$identify", null, null, userProperties, null, System.currentTimeMillis(), false);
        }
    }

    public void identify(Identify identify) {
        if (identify != null && identify.userPropertiesOperations.length() > 0 && contextAndApiKeySet("identify()")) {
            logEventAsync("$identify", null, null, identify.userPropertiesOperations, null,
                    System.currentTimeMillis(), false);
        }
    }

    public void logEvent(String eventType, JSONObject eventProperties) {
        if (!Utils.isEmptyString(eventType) && contextAndApiKeySet("logEvent()")) {
            logEventAsync(eventType, eventProperties, null, null, null, System.currentTimeMillis(), false);
        }
    }

    public synchronized void logEventAsync(String eventType, JSONObject eventProperties, JSONObject apiProperties,
            JSONObject userProperties, JSONObject groups, long timestamp, boolean outOfSession) {
        if (!optOut) {
            events.add(eventType);
        }
    }

    /** The types of the events kept so far, oldest first. */
    public synchronized List<String> getEvents() {
        return Collections.unmodifiableList(new ArrayList<String>(events));
    }
}
