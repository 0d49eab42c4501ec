package com.dallenia.safepath.family.core.component.callandtext.compoundgraph;

import com.dallenia.safepath.family.shared.helpers.date.DateHelper;

import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;

/**
 * Class that converts x-axis value (expected to be the offset in hours since the beginning of
 * the current day, [baseDate]) to a string representation by converting the value to a Date used to format it.
 */
public final class DateAxisFormatter extends com.github.mikephil.charting.formatter.ValueFormatter {
    public final DateTimeFormatter formatter;
    public final ZonedDateTime baseDate;

    public DateAxisFormatter(final String datePattern) {
        this.formatter = DateHelper.createFormatter(datePattern);
        // The base is midnight of the day this formatter was created, in the system zone, and
        // stays fixed afterwards.
        this.baseDate = ZonedDateTime.now().truncatedTo(ChronoUnit.DAYS);
    }

    @Override
    public final String getAxisLabel(final float value, final com.github.mikephil.charting.components.AxisBase axis) {
        // The value is cut to whole hours before adding, so 5.7 is formatted as 05:00 after the
        // base midnight.
        return this.formatter.format(baseDate.plus((long) value, ChronoUnit.HOURS));
    }
}
