/*
 * Wraps the parent class's zone-based start and end date helpers, so callers pass only a day count
 * and get dates in the time zone that FormatUtil reports.
 */
package com.fenlazo.cni.util;

import com.fenlazo.util.android.FormatUtil;

import java.util.Date;
import java.util.TimeZone;

public class DateUtil extends com.fenlazo.util.java.DateUtil {
    public static Date getEndDate(int wholeDays) {
        // The zone is looked up on every call, so a change in FormatUtil's zone applies to the
        // next call.
        TimeZone timeZone = FormatUtil.getTimeZone();
        return getEndDateInZone(wholeDays, timeZone);
    }

    public static Date getStartDate(int wholeDays) {
        TimeZone timeZone = FormatUtil.getTimeZone();
        return getStartDateInZone(wholeDays, timeZone);
    }

}
