/*
 * Holds two static int arrays, one per enum, each sized to that enum's constant count and indexed
 * by ordinal. Each array maps every named constant to a fixed case number starting at 1. Code
 * switching on these enums can look up the number for a constant's ordinal instead of relying on
 * the ordinal itself, so reordering the enum constants leaves the numbers unchanged. The arrays
 * are filled once in the static initializer, and any slot never assigned stays 0.
 */
package com.dallenia.safepath.family.shared.util;

import com.dallenia.safepath.family.shared.data.model.Importance;
import com.dallenia.safepath.family.shared.data.model.RecurrenceType;

/**
 * Ordinal lookup tables used when switching over {@link Importance} and {@link RecurrenceType}.
 */
public abstract class EnumSwitchMaps {
    public static final int[] $SwitchMap$com$dallenia$safepath$family$shared$data$model$Importance = new int[Importance.values().length];
    public static final int[] $SwitchMap$com$dallenia$safepath$family$shared$data$model$RecurrenceType;

    static {
        // Each assignment is wrapped on its own so that a constant missing at run time raises
        // NoSuchFieldError, which is swallowed. Only that slot is left at 0 while the rest are
        // still filled.
        try {
            $SwitchMap$com$dallenia$safepath$family$shared$data$model$Importance[Importance.Medium.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$dallenia$safepath$family$shared$data$model$Importance[Importance.High.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$dallenia$safepath$family$shared$data$model$Importance[Importance.Urgent.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$dallenia$safepath$family$shared$data$model$Importance[Importance.Low.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$dallenia$safepath$family$shared$data$model$RecurrenceType = new int[RecurrenceType.values().length];
        try {
            $SwitchMap$com$dallenia$safepath$family$shared$data$model$RecurrenceType[RecurrenceType.None.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$dallenia$safepath$family$shared$data$model$RecurrenceType[RecurrenceType.Daily.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$dallenia$safepath$family$shared$data$model$RecurrenceType[RecurrenceType.Weekly.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$dallenia$safepath$family$shared$data$model$RecurrenceType[RecurrenceType.Monthly.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$dallenia$safepath$family$shared$data$model$RecurrenceType[RecurrenceType.Yearly.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
    }
}
