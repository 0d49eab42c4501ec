/*
 * Holds a lookup from each DayOfWeek ordinal to a fixed case number, so code can branch on that
 * number instead of on the enum constant.
 */
package com.dallenia.safepath.family.core.fragment.alarm;

import java.time.DayOfWeek;

/**
 * Case numbers for switches over {@link DayOfWeek}, Sunday first.
 */
public abstract class DayOfWeekSwitchMap {

    /**
     * Sized from DayOfWeek.values() when the class loads, so any constant's ordinal is in bounds;
     * MONDAY has ordinal 0 but maps to 2.
     */
    public static final int[] $SwitchMap$java$time$DayOfWeek = new int[DayOfWeek.values().length];

    static {
        // If a constant is missing at runtime, the NoSuchFieldError is swallowed and that slot
        // keeps 0, which matches none of the case numbers.
        try {
            $SwitchMap$java$time$DayOfWeek[DayOfWeek.SUNDAY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$java$time$DayOfWeek[DayOfWeek.MONDAY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$java$time$DayOfWeek[DayOfWeek.TUESDAY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$java$time$DayOfWeek[DayOfWeek.WEDNESDAY.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$java$time$DayOfWeek[DayOfWeek.THURSDAY.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$java$time$DayOfWeek[DayOfWeek.FRIDAY.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$java$time$DayOfWeek[DayOfWeek.SATURDAY.ordinal()] = 7;
        } catch (NoSuchFieldError e) {
        }
    }
}
