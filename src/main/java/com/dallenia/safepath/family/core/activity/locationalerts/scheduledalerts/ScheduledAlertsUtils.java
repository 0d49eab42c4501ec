/*
 * Declares no fields or methods; being final, it cannot be extended.
 */
package com.dallenia.safepath.family.core.activity.locationalerts.scheduledalerts;

public final class ScheduledAlertsUtils {
}
