/*
 * Formats a Date as an ISO-8601 UTC instant string through Instant.toString, returning null when
 * the date is null.
 */
package com.dallenia.safepath.family.core.helpers.date;

import java.time.Instant;
import java.util.Date;

public final class IsoDateFormatter {
    public static String toIsoString(Date date) {
        if (date != null) {
            Instant instant = date.toInstant();
            if (instant != null) {
                return instant.toString();
            }
        }
        return null;
    }
}
