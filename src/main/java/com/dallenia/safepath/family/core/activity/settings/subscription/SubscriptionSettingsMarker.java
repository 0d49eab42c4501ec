/*
 * Final class with no fields, methods or behavior.
 */
package com.dallenia.safepath.family.core.activity.settings.subscription;

public final class SubscriptionSettingsMarker {
}
