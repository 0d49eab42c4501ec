/*
 * Helpers for restriction schedules. durationBetween turns two times of day into a duration that
 * wraps past midnight, formatDays builds a readable label for a set of weekdays, and formatTime
 * prints an hour and minute in the device's 12- or 24-hour style. Strings come from a Resources
 * object taken from the application context when the class loads, so that context must exist
 * before first use. formatDays uses fixed strings for every day, Monday to Friday and Saturday
 * plus Sunday. Otherwise it sorts the days from the locale's first day of the week and joins runs
 * of consecutive days.
 */
package com.fenlazo.ring.commons.cni.util;

import android.content.Context;
import android.content.res.Resources;
import android.text.format.DateFormat;

import com.fenlazo.ring.commons.cni.models.limits.DayOfWeekEnum;
import com.fenlazo.ring.commons.cni.models.limits.TimeOfDayEntity;
import com.fenlazo.ring.commons.entities.R;
import com.fenlazo.util.android.FenlaZoApplication;

import common.util.text.TextFormatter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.GregorianCalendar;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * Utility methods for Restriction handling.
 */
public abstract class RestrictionUtil {

    /**
     * Set once, when the class is initialised, from the application context.
     */
    public static Resources resources = FenlaZoApplication.getAppContext().getResources();

    /**
     * Returns a new {@link TimeOfDayEntity} that represents duration between 2 times.
     *
     * @param from from time.
     * @param to   to time.
     * @return entity that represents the duration between them.
     */
    public static TimeOfDayEntity durationBetween(TimeOfDayEntity from, TimeOfDayEntity to) {
        // Forces 0:00 (midnight) to be 24:00 (end of day)
        int fromHours = from.getHours() == 0 ? 24 : from.getHours();
        // Treating midnight as 24 lets a span end at 0:00; for example, 22:00 to 0:00 gives 1440
        // minus 1320, which is 120 minutes.
        int toHours = to.getHours() == 0 ? 24 : to.getHours();

        // Both times must have hours and minutes set, since unboxing a null value throws.
        int fromMinutes = from.getMinutes();
        int toMinutes = to.getMinutes();

        long fromTotalMinutes = TimeUnit.HOURS.toMinutes(fromHours) + fromMinutes;
        long toTotalMinutes = TimeUnit.HOURS.toMinutes(toHours) + toMinutes;

        long durationMinutes = toTotalMinutes - fromTotalMinutes;
        // A non-positive difference wraps by one day: 23:00 to 1:00 gives 60 minus 1380, which is
        // -1320, and adding 1440 gives 120 minutes. Equal times give a full 24 hours.
        if (durationMinutes <= 0) {
            durationMinutes += TimeUnit.HOURS.toMinutes(24);
        }

        // Splits total minutes into hours and remainder; for example, 150 becomes 2 hours 30
        // minutes, and a full day becomes hours 24.
        return new TimeOfDayEntity().hours((int) (durationMinutes / 60)).minutes((int) (durationMinutes % 60));
    }

    /**
     * Format a list of {@link DayOfWeekEnum}'s for displaying
     *
     * @param days List of days to format
     * @return String of concatenated day names
     */
    public static String formatDays(List<DayOfWeekEnum> days, DayOfWeekEnum.DisplayFormat format) {
        StringBuilder sb = new StringBuilder();

        // An empty list yields an empty string.
        if (days.size() > 0) {
            // The size checks assume no duplicate entries; any seven entries are shown as every
            // day.
            if (days.size() == 7) {
                sb.append(resources.getString(R.string.every_day));
            } else if (days.size() == 5 &&
                    days.contains(DayOfWeekEnum.MONDAY) &&
                    days.contains(DayOfWeekEnum.TUESDAY) &&
                    days.contains(DayOfWeekEnum.WEDNESDAY) &&
                    days.contains(DayOfWeekEnum.THURSDAY) &&
                    days.contains(DayOfWeekEnum.FRIDAY)) {
                sb.append(resources.getString(R.string.weekdays));
            } else if (days.size() == 2 &&
                    days.contains(DayOfWeekEnum.SATURDAY) &&
                    days.contains(DayOfWeekEnum.SUNDAY)) {
                sb.append(resources.getString(R.string.weekends));
            } else if (days.size() == 1) {
                // A single day always uses the LONG format, whatever format was passed.
                sb.append(TextFormatter.format(days.get(0).getLocalizedName(resources, DayOfWeekEnum.DisplayFormat.LONG)));
            } else {
                List<DayOfWeekEnum> sortedDays = new LinkedList<>(days);
                // The sort key rotates the week to begin at the locale's first day; with firstDay
                // 2, a day whose value is 1 becomes 8 and sorts last.
                int firstDay = Calendar.getInstance(Locale.getDefault()).getFirstDayOfWeek();
                Collections.sort(sortedDays, (dowe1, dowe2) -> {
                    int d1 = dowe1.getValue();
                    int d2 = dowe2.getValue();
                    if (d1 < firstDay) {
                        d1 += 7;
                    }
                    if (d2 < firstDay) {
                        d2 += 7;
                    }
                    return Integer.compare(d1, d2);
                });
                List<List<DayOfWeekEnum>> sortedGroups = new ArrayList<>();

                if (sortedDays.size() == 7) {
                    sortedGroups.add(sortedDays);
                } else {
                    // Process the list and group them into continuous days, starting at the beginning
                    while (sortedDays.size() != 0) {
                        List<DayOfWeekEnum> currentGroup = new ArrayList<>();

                        // Walk back to the first day of this continuous run
                        DayOfWeekEnum currentDay = sortedDays.get(0);
                        // Steps back while the previous day is also selected, so each group starts
                        // at the beginning of its run.
                        while (sortedDays.contains(currentDay.getPrevDay())) {
                            currentDay = currentDay.getPrevDay();
                        }

                        // We can proceed forward until there is a discontinuity
                        do {
                            currentGroup.add(currentDay);
                            // Removing each grouped day is what ends the outer loop, and every
                            // pass removes at least one day.
                            sortedDays.remove(currentDay);
                            currentDay = currentDay.getNextDay();
                        } while (sortedDays.contains(currentDay)); // Check for discontinuity

                        sortedGroups.add(currentGroup);
                    }
                }

                // Process each group for displaying
                for (int i = 0; i < sortedGroups.size(); i++) {
                    List<DayOfWeekEnum> currentSubgroup = sortedGroups.get(i);
                    // Runs of one or two days are listed by name, and longer runs become a
                    // first-last range such as Monday through Wednesday shown as "Mon-Wed".
                    if (currentSubgroup.size() <= 2) {
                        if (currentSubgroup.size() == 1) {
                            sb.append(TextFormatter.format(currentSubgroup.get(0).getLocalizedName(resources, format)));
                        } else if (currentSubgroup.size() == 2) {
                            sb.append(TextFormatter.format(currentSubgroup.get(0).getLocalizedName(resources, format)));
                            sb.append(", ");
                            sb.append(TextFormatter.format(currentSubgroup.get(1).getLocalizedName(resources, format)));
                        }
                    } else {
                        int lastDayOffset = currentSubgroup.size() - 1;
                        sb.append(TextFormatter.format(currentSubgroup.get(0).getLocalizedName(resources, format)));
                        sb.append("-");
                        sb.append(TextFormatter.format(currentSubgroup.get(lastDayOffset).getLocalizedName(resources, format)));
                    }
                    // A comma separates groups, with none after the last one.
                    if (i != sortedGroups.size() - 1) {
                        sb.append(", ");
                    }
                }
            }
        }

        return sb.toString();
    }

    /**
     * hours is read as HOUR_OF_DAY (0–23); for example, 13 and 5 give "13:05" in 24-hour mode or
     * "1:05 PM" in an English 12-hour locale.
     */
    public static String formatTime(Context context, int hours, int minutes) {
        SimpleDateFormat simpleDateFormat;
        if (DateFormat.is24HourFormat(context)) {
            simpleDateFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());
        } else {
            simpleDateFormat = new SimpleDateFormat("h:mm a", Locale.getDefault());
        }
        // Only the hour and minute are set, and the other fields keep the current time, which the
        // pattern does not show.
        Calendar calendar = new GregorianCalendar(Locale.getDefault());
        calendar.set(Calendar.HOUR_OF_DAY, hours);
        calendar.set(Calendar.MINUTE, minutes);
        return simpleDateFormat.format(calendar.getTime());
    }
}
