package com.dallenia.safepath.family.core.helpers;

import com.dallenia.safepath.family.shared.data.model.RecurrenceType;

/**
 * Maps each RecurrenceType ordinal to a case number from 1 (the scheduled alert's analytics:
 * 1 does not repeat, 2 repeats weekly); ordinals not listed stay 0, which no case uses.
 */
public abstract class EnumSwitchMaps {
    public static final int[] recurrenceTypeMap;

    static {
        int[] ordinals = new int[RecurrenceType.values().length];
        try {
            ordinals[RecurrenceType.None.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[RecurrenceType.Weekly.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        recurrenceTypeMap = ordinals;
    }
}
