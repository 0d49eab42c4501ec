/*
 * Lists the alert kinds the app tells apart; each holds a fixed integer priority running 1 to 10
 * in declaration order, from EMERGENCY_CALL_ALERT to NO_ASSET.
 */
package com.dallenia.safepath.family.core.helpers;

public enum AlertType {
    EMERGENCY_CALL_ALERT(1),
    COLLISION_ALERT(2),
    SOS_ALERT(3),
    PERMISSIONS_ALERT(4),
    LOCATION_PERMISSION_ALERT(5),
    PAUSED_INTERNET_ALERT(6),
    NO_LOCATION_ALERT(7),
    LOW_BATTERY_ALERT(8),
    NOT_RESPONDING_ALERT(9),
    NO_ASSET(10);

    /**
     * Built once, when the class loads, from values(), so every getEntries call returns the same
     * list.
     */
    private static final kotlin.enums.EnumEntries entries = kotlin.enums.EnumEntriesKt.enumEntries(values());
    private final int priority;

    AlertType(int priority) {
        this.priority = priority;
    }

    public static kotlin.enums.EnumEntries getEntries() {
        return entries;
    }

    public final int getPriority() {
        return this.priority;
    }
}
