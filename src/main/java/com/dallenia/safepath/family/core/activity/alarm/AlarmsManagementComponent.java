/*
 * Declares no members; Hilt_AlarmsManagementActivity casts its component to this type before
 * reaching the application component.
 */
package com.dallenia.safepath.family.core.activity.alarm;

public interface AlarmsManagementComponent {
}
