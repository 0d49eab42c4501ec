/*
 * Marker type that the help activity casts its generated component to.
 */
package com.dallenia.safepath.family.core.activity.locationalerts.scheduledalerts;

public interface ScheduledAlertsHelpActivityComponent {
}
