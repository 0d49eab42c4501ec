/*
 * Wraps one shared Amplitude client behind static calls that record events, user properties, the
 * user id, an account group and opt-out. initAmplitude must run first, because it sets a static
 * flag. Every other call except toJsonObject checks that flag and throws the checked
 * NotInitializedException until then. toJsonObject turns a plain map into the JSONObject that
 * trackEvent and setUserProperties take.
 */
package com.fenlazo.amplitude;

import com.fenlazo.ring.common.logging.Log;

import android.app.Activity;

import com.amplitude.api.Amplitude;
import com.amplitude.api.AmplitudeClient;
import com.amplitude.api.Identify;
import com.amplitude.api.Utils;
import com.fenlazo.util.java.Conf;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class AmplitudeUtil {
    /**
     * Static and shared by all callers; it is false until initAmplitude finishes, and nothing here
     * resets it.
     */
    public static boolean initialized;

    public static void checkInitialized() throws NotInitializedException {
        if (!initialized) {
            throw new NotInitializedException("Amplitude has not yet been initialized, so unable to track anything.");
        }
    }

    /**
     * Starts the Amplitude client with the configured API key, tracking the activity's application
     * in the foreground, and lets the calls below through.
     */
    public static void initAmplitude(Activity activity) {
        Amplitude.getInstance().initialize(activity, Conf.getStr("AMPLITUDE_API_KEY"))
                .enableForegroundTracking(activity.getApplication());
        // Set only after initialize returns, so an exception inside initialize leaves every
        // tracking call blocked.
        initialized = true;
    }

    public static void identifyUserProperty(Identify identify) throws NotInitializedException {
        checkInitialized();
        Amplitude.getInstance().identify(identify);
    }

    public static void setAccountId(String accountId) throws NotInitializedException {
        checkInitialized();
        AmplitudeClient instance = Amplitude.getInstance();
        // When the client reports its context or API key as unset, the method returns quietly,
        // without sending or throwing.
        if (instance.contextAndApiKeySet("setGroup()") && !Utils.isEmptyString("account")) {
            JSONObject groups = null;
            try {
                groups = new JSONObject().put("account", accountId);
            } catch (JSONException e) {
                AmplitudeClient.logger.e("com.amplitude.api.AmplitudeClient", e.toString());
            }
            Identify identify = new Identify().setUserProperty("account", accountId);
            // A single identify event carries both the "account" user property and the "account"
            // group, stamped with the current wall-clock time.
            instance.logEventAsync("$identify", null, null, identify.userPropertiesOperations, groups, System.currentTimeMillis(), false);
        }
    }

    public static void setOptOut(boolean optOut) throws NotInitializedException {
        checkInitialized();
        AmplitudeClient instance = Amplitude.getInstance();
        if (instance.contextAndApiKeySet("setOptOut()")) {
            instance.setOptOut(optOut);
        }
    }

    public static void setUserId(String userId) throws NotInitializedException {
        checkInitialized();
        AmplitudeClient instance = Amplitude.getInstance();
        if (instance.contextAndApiKeySet("setUserId()")) {
            instance.setUserId(userId);
        }
    }

    public static void setUserProperties(JSONObject userProperties) throws NotInitializedException {
        checkInitialized();
        Amplitude.getInstance().setUserProperties(userProperties);
    }

    public static void trackEvent(String eventName, JSONObject eventProperties) throws NotInitializedException {
        checkInitialized();
        Log.a("Tracking %s", eventName);
        Amplitude.getInstance().logEvent(eventName, eventProperties);
    }

    /**
     * Returns an empty object for a null map. A value org.json rejects, such as a NaN or infinite
     * double, makes put throw; the exception is logged and rethrown, so the caller never receives
     * a partly filled object.
     */
    public static JSONObject toJsonObject(Map<String, Object> properties) throws JSONException {
        JSONObject result = new JSONObject();
        if (properties == null) {
            return result;
        }
        for (Map.Entry<String, Object> entry : properties.entrySet()) {
            try {
                result.put(entry.getKey(), entry.getValue());
            } catch (JSONException e) {
                Log.e(e, "json object exception");
                throw e;
            }
        }
        return result;
    }

    /**
     * Checked, so every caller of the tracking methods must handle or declare the case where
     * initAmplitude has not run yet.
     */
    public static class NotInitializedException extends Exception {
        public NotInitializedException(String message) {
            super(message);
        }
    }
}
