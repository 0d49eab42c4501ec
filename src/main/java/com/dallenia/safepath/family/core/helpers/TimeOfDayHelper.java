/*
 * Maps the hour of a LocalTime to a fixed English time-of-day label; minutes are ignored.
 */
package com.dallenia.safepath.family.core.helpers;

import java.time.LocalTime;

public final class TimeOfDayHelper {

    public static String getGreeting(LocalTime localTime) {
        String label;
        // Bands are 0-4, 5-9, 10-12, 13-15, 16-17, 18-20 and 21-23, so 12:59 gives "Late morning".
        if (localTime.getHour() < 5) {
            label = "Late night";
        } else if (localTime.getHour() < 10) {
            label = "Early morning";
        } else if (localTime.getHour() < 13) {
            label = "Late morning";
        } else if (localTime.getHour() < 16) {
            label = "Early afternoon";
        } else if (localTime.getHour() < 18) {
            label = "Late afternoon";
        } else {
            label = localTime.getHour() < 21 ? "Evening" : "Night";
        }
        return label;
    }

}
