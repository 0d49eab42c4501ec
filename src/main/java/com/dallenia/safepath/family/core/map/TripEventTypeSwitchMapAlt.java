/*
 * Ordinal-to-case table of the same kind as TripEventTypeSwitchMap, but numbered differently:
 * HardAcceleration 1, HardBrake 2, HardTurn 3, PhoneUsage 4, Overspeed 5, Collision 6, StartEnd 7.
 * Because the numbers differ, a switch built on one table cannot use the other.
 */
package com.dallenia.safepath.family.core.map;

import com.dallenia.safepath.family.shared.data.model.drive.TripEventType;

// Maps TripEventType ordinals to case numbers for switches over the enum
public abstract class TripEventTypeSwitchMapAlt {
    public static final int[] $SwitchMap$com$dallenia$safepath$family$shared$data$model$drive$TripEventType;

    static {
        // Filled in a local array and assigned to the final field only after every entry has been
        // tried.
        int[] is = new int[TripEventType.values().length];
        try {
            is[TripEventType.HardAcceleration.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[TripEventType.HardBrake.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[TripEventType.HardTurn.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[TripEventType.PhoneUsage.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[TripEventType.Overspeed.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            is[TripEventType.Collision.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            is[TripEventType.StartEnd.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$dallenia$safepath$family$shared$data$model$drive$TripEventType = is;
    }
}
