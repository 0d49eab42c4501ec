package com.dallenia.safepath.family.core.helpers.date;

import java.util.Date;

/**
 * Date texts of the app's models.
 */
public final class DateFormatter {

    private DateFormatter() {
    }

    /** The date as an ISO-8601 instant in UTC (as Instant.parse reads it back). */
    public static String format(Date date) {
        return date.toInstant().toString();
    }
}
