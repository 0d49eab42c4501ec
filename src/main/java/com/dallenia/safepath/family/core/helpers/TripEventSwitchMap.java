/*
 * Builds a table, indexed by TripEventType ordinal, that maps HardAcceleration, HardBrake,
 * HardTurn, PhoneUsage and Overspeed to the case numbers 1 through 5. Slots for any other constant
 * stay 0. Each assignment catches NoSuchFieldError on its own, so a constant absent at run time
 * leaves only its own slot unset.
 */
package com.dallenia.safepath.family.core.helpers;

import com.dallenia.safepath.family.shared.data.model.drive.TripEventType;

public abstract class TripEventSwitchMap {
    public static final int[] $SwitchMap$com$dallenia$safepath$family$shared$data$model$drive$TripEventType;

    static {
        int[] tripEventTypes = new int[TripEventType.values().length];
        try {
            tripEventTypes[TripEventType.HardAcceleration.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            tripEventTypes[TripEventType.HardBrake.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            tripEventTypes[TripEventType.HardTurn.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            tripEventTypes[TripEventType.PhoneUsage.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            tripEventTypes[TripEventType.Overspeed.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$dallenia$safepath$family$shared$data$model$drive$TripEventType = tripEventTypes;
    }
}
