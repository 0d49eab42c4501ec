/*
 * Maps seven PermissionType constants to case numbers 1 through 7 in the order listed, indexing
 * the array by each constant's ordinal.
 */
package com.dallenia.safepath.family.core.activity.permission.tamper;

import com.dallenia.safepath.family.core.helpers.PermissionType;

/** Ordinal lookup table for switches over {@link PermissionType}. */
public abstract class PermissionTypeSwitchMap {
    public static final int[] $SwitchMap$com$dallenia$safepath$family$core$helpers$PermissionType;

    static {
        // Sized from values(), so any PermissionType constant not listed below keeps 0 and matches
        // no numbered case.
        int[] is = new int[PermissionType.values().length];
        try {
            is[PermissionType.PUSH_NOTIFICATION.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[PermissionType.LOCATION_ACCESS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[PermissionType.PRECISE_LOCATION.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[PermissionType.LOCATION_SERVICES.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[PermissionType.PHYSICAL_ACTIVITY.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            is[PermissionType.BATTERY_OPTIMIZATION_OFF.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            is[PermissionType.POWER_SAVING_MODE.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$dallenia$safepath$family$core$helpers$PermissionType = is;
    }
}
