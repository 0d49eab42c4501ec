/*
 * Marker type that the scheduled-alerts activity casts its generated component to.
 */
package com.dallenia.safepath.family.core.activity.locationalerts.scheduledalerts;

public interface ScheduledAlertsActivityComponent {
}
