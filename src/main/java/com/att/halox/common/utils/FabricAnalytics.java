/*
 * Sink for analytics attributes, set one key at a time or as a map of string or number values.
 */
package com.att.halox.common.utils;

import java.util.Map;

public interface FabricAnalytics {

    void putStringAttribute(String key, String value);

    void putNumberAttribute(Map<String, Number> attribute);

    void putStringAttribute(String key, Number value);

    void putStringAttribute(Map<String, String> attribute);
}
