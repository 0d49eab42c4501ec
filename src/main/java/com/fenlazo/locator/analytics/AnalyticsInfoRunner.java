package com.fenlazo.locator.analytics;

import java.util.Map;

/**
 * Sends one analytics event once the properties of the family member it is about are known
 * (AnalyticsPropertiesService.withProperties hands them in).
 */
public interface AnalyticsInfoRunner {
    void run(Map<String, Object> properties) throws Exception;
}
