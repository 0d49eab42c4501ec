package com.fenlazo.ring.commons.entities.util;

import org.joda.time.DateTime;

import java.util.Date;

/**
 * The current time for the entities and events, as a Date or a Joda DateTime.
 */
public final class DateUtil {

    private DateUtil() {
    }

    public static Date getCurrent() {
        return new Date();
    }

    /**
     * The current time moved by the given milliseconds.
     */
    public static Date currentWithOffset(long offsetMillis) {
        return new Date(System.currentTimeMillis() + offsetMillis);
    }

    public static DateTime getJodaCurrent() {
        return DateTime.now();
    }
}
