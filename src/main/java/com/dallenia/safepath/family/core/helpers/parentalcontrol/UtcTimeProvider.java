/*
 * Gives the current moment as epoch milliseconds by reading a Calendar set to the UTC zone. It
 * also keeps the shared preferences and ISO date formatter passed to its constructor as public
 * fields.
 */
package com.dallenia.safepath.family.core.helpers.parentalcontrol;

import android.content.SharedPreferences;

import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.core.helpers.date.IsoDateFormatter;

import java.util.Calendar;
import java.util.TimeZone;

public final class UtcTimeProvider {
    public final SharedPreferences preferences;
    public final IsoDateFormatter utcDateHelper;
    public final TimeZone timeZone;

    public UtcTimeProvider(SharedPreferences sharedPreferences, IsoDateFormatter isoDateFormatter) {
        NullChecks.checkParameterNotNull(sharedPreferences, "sharedPreferences");
        NullChecks.checkParameterNotNull(isoDateFormatter, "utcDateHelper");
        this.preferences = sharedPreferences;
        this.utcDateHelper = isoDateFormatter;
        // "UTC" is a standard zone ID, so the zone is fixed and independent of the device setting.
        this.timeZone = TimeZone.getTimeZone("UTC");
    }

    /**
     * getTimeInMillis is the same instant in any zone, so the value matches the system clock; the
     * zone only affects the calendar's date fields.
     */
    public final long currentUtcMillis() {
        return Calendar.getInstance(this.timeZone).getTimeInMillis();
    }
}
