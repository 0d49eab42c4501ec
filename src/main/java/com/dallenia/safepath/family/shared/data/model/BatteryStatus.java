/*
 * Enumerates seven battery conditions, ending with UNKNOWN, with no fields.
 */
package com.dallenia.safepath.family.shared.data.model;

public enum BatteryStatus {
    NORMAL,
    CHARGING,
    CHARGE_COMPLETE,
    DAMAGED,
    LOW_BATTERY,
    NOT_INSTALLED,
    UNKNOWN
}
