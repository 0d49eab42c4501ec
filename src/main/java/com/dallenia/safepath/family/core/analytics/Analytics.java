/*
 * Contract for an analytics backend: set or clear the user id, set one or many user properties,
 * log events with or without parameters, and flush.
 */
package com.dallenia.safepath.family.core.analytics;

import java.util.HashMap;

import com.dallenia.safepath.family.shared.analytics.AnalyticsEvent2;

public interface Analytics {

    void setUserId(String userId);

    void clearUserIdentifier();

    void setUserProperty(String key, String value);

    void setUserProperties(HashMap<String, String> userProperties);

    void logEvent(String eventName);

    void logEventWithParams(String eventName, AnalyticsEvent2 analyticsEvent);

    void flush();

}
