/*
 * Empty interface: implementing it adds a type and no methods.
 */
package com.dallenia.safepath.family.core.analytics;

public interface AnalyticsMarker {
}
