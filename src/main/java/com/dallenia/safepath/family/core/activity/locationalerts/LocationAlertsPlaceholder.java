/*
 * Final class that declares no fields, methods or constructors.
 */
package com.dallenia.safepath.family.core.activity.locationalerts;

public final class LocationAlertsPlaceholder {
}
