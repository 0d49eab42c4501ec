package com.fenlazo.ring.commons.cni.models.limits;

import android.content.res.Resources;

import java.text.DateFormatSymbols;
import java.util.Calendar;
import java.util.Locale;

/**
 * A day of the week. The value is the day's {@link Calendar} number (SUNDAY is 1, SATURDAY 7), the
 * form in which schedules and time restrictions keep their days.
 */
public enum DayOfWeekEnum {
    SUNDAY(Calendar.SUNDAY),
    MONDAY(Calendar.MONDAY),
    TUESDAY(Calendar.TUESDAY),
    WEDNESDAY(Calendar.WEDNESDAY),
    THURSDAY(Calendar.THURSDAY),
    FRIDAY(Calendar.FRIDAY),
    SATURDAY(Calendar.SATURDAY);

    /**
     * How a day's name is shown: in full ("Monday") or shortened ("Mon").
     */
    public enum DisplayFormat {
        LONG,
        SHORT
    }

    private final int value;

    DayOfWeekEnum(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /**
     * @throws IllegalArgumentException for a value that is no day of the week
     */
    public static DayOfWeekEnum fromValue(int value) {
        for (DayOfWeekEnum day : values()) {
            if (day.value == value) {
                return day;
            }
        }
        throw new IllegalArgumentException("No day of week with value " + value);
    }

    /**
     * @return the day after this one; SATURDAY is followed by SUNDAY
     */
    public DayOfWeekEnum getNextDay() {
        return values()[(ordinal() + 1) % 7];
    }

    /**
     * @return the day before this one; SUNDAY follows SATURDAY
     */
    public DayOfWeekEnum getPrevDay() {
        return values()[(ordinal() + 6) % 7];
    }

    /**
     * @return the day's name in the language of the resources' configuration
     */
    public String getLocalizedName(Resources resources, DisplayFormat format) {
        Locale locale = resources.getConfiguration().getLocales().get(0);
        DateFormatSymbols symbols = DateFormatSymbols.getInstance(locale != null ? locale : Locale.getDefault());
        String[] names = format == DisplayFormat.SHORT ? symbols.getShortWeekdays() : symbols.getWeekdays();
        return names[value];
    }
}
