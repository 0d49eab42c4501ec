/*
 * An empty marker interface; the check-in injector casts the activity's component to it.
 */
package com.dallenia.safepath.family.core.activity.checkin;

public interface CheckInComponent {
}
