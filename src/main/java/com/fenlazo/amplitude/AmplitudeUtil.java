package com.fenlazo.amplitude;

import com.fenlazo.ring.common.logging.Log;

import e.d.a.a;
import e.d.a.e_2;
import e.d.a.g_2;
import e.d.a.h_2;
import e.d.a.m_2;
import e.d.a.n_2;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Static wrapper whose methods refuse to track anything until the initialized flag is set.
 */
public class AmplitudeUtil {
    /**
     * Must be set to true before any call below, otherwise each one throws
     * NotInitializedException.
     */
    public static boolean initialized;

    public static void checkInitialized() throws NotInitializedException {
        if (!initialized) {
            throw new NotInitializedException("Amplitude has not yet been initialized, so unable to track anything.");
        }
    }

    public static void setAccountId(String accountId) throws NotInitializedException {
        checkInitialized();
        e_2 instance = a.a();
        // Proceeds only when both checks pass; otherwise nothing is sent for the account.
        if (instance.a("setGroup()") && !n_2.a("account")) {
            JSONObject groups = null;
            try {
                groups = new JSONObject().put("account", accountId);
            } catch (JSONException e) {
                e_2.L.a("com.amplitude.api.AmplitudeClient", e.toString());
            }
            m_2 identify = new m_2();
            identify.a("account", accountId);
            // One identify event carries both the "account" user property and the group, stamped
            // with the current wall-clock time.
            instance.b("$identify", null, null, identify.a, groups, System.currentTimeMillis(), false);
        }
    }

    public static void setOptOut(boolean optOut) throws NotInitializedException {
        checkInitialized();
        e_2 instance = a.a();
        if (instance.a("setOptOut()")) {
            instance.a(new g_2(instance, instance, optOut));
        }
    }

    public static void setUserId(String userId) throws NotInitializedException {
        checkInitialized();
        e_2 instance = a.a();
        if (instance.a("setUserId()")) {
            instance.a(new h_2(instance, instance, userId));
        }
    }

    public static void setUserProperties(JSONObject userProperties) throws NotInitializedException {
        checkInitialized();
        a.a().a(userProperties);
    }

    public static void trackEvent(String eventName, JSONObject eventProperties) throws NotInitializedException {
        checkInitialized();
        Log.a("Tracking %s", eventName);
        a.a().a(eventName, eventProperties);
    }

    /**
     * A null map yields an empty object rather than null. A value the JSON object rejects is
     * logged and rethrown, so the partly filled result is discarded.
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

    public static class NotInitializedException extends Exception {
        public NotInitializedException(String message) {
            super(message);
        }
    }
}
