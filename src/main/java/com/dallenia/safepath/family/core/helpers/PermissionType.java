/*
 * Names nine permission and device-setting kinds; getEntries returns them as a Kotlin EnumEntries
 * list built once from values().
 */
package com.dallenia.safepath.family.core.helpers;

public enum PermissionType {
    PUSH_NOTIFICATION,
    PRECISE_LOCATION,
    LOCATION_SERVICES,
    LOCATION_ACCESS,
    BACKGROUND_REFRESH,
    PHYSICAL_ACTIVITY,
    BATTERY_OPTIMIZATION_OFF,
    ALARMS_AND_REMINDERS,
    POWER_SAVING_MODE;

    private static final kotlin.enums.EnumEntries entries = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static kotlin.enums.EnumEntries getEntries() {
        return entries;
    }
}
