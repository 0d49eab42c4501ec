/*
 * Holds an int table indexed by TripEventType ordinal whose entries are case numbers 1 to 7, so a
 * switch over the enum can branch on fixed numbers. Each slot is filled in its own try block. A
 * constant missing at run time throws NoSuchFieldError, is skipped, and leaves its slot 0, which
 * matches no case.
 */
package com.dallenia.safepath.family.core.map;

import com.dallenia.safepath.family.shared.data.model.drive.TripEventType;

// Maps TripEventType ordinals to case numbers for switches over the enum
public abstract class TripEventTypeSwitchMap {
    /**
     * Overspeed maps to 1, PhoneUsage 2, HardTurn 3, HardBrake 4, HardAcceleration 5, Collision 6
     * and StartEnd 7; any other constant stays 0.
     */
    public static final int[] $SwitchMap$com$dallenia$safepath$family$shared$data$model$drive$TripEventType = new int[TripEventType.values().length];

    static {
        try {
            $SwitchMap$com$dallenia$safepath$family$shared$data$model$drive$TripEventType[TripEventType.Overspeed.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$dallenia$safepath$family$shared$data$model$drive$TripEventType[TripEventType.PhoneUsage.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$dallenia$safepath$family$shared$data$model$drive$TripEventType[TripEventType.HardTurn.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$dallenia$safepath$family$shared$data$model$drive$TripEventType[TripEventType.HardBrake.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$dallenia$safepath$family$shared$data$model$drive$TripEventType[TripEventType.HardAcceleration.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$dallenia$safepath$family$shared$data$model$drive$TripEventType[TripEventType.Collision.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$dallenia$safepath$family$shared$data$model$drive$TripEventType[TripEventType.StartEnd.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
    }
}
