/*
 * Declares an interface with no methods, so implementing it requires nothing.
 */
package com.dallenia.safepath.family.core.activity.safezone;

public interface SafeZoneSelectionCallbacks {
}
