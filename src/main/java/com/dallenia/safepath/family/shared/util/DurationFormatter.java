/*
 * Turns a length of time in seconds into a localized string by picking one unit (seconds, minutes,
 * hours or days) from fixed thresholds and passing the truncated count to the Android resource
 * system. formatPeriod and formatCapitalizedPeriod check the thresholds in the same order: under a
 * minute first, then a day or more, then hours. formatHoursAndMinutes builds on formatPeriod to
 * join an hour part and a minute part when both are nonzero. Every method reads resources through
 * the given Context, so it must be non-null.
 */
package com.dallenia.safepath.family.shared.util;

import android.content.Context;

import com.dallenia.safepath.family.shared.SharedStringResources;
import com.dallenia.safepath.family.shared.StringResourceIds;

import java.util.concurrent.TimeUnit;

/**
 * A utility that takes durations and formats them into human-readable strings.
 */
public abstract class DurationFormatter {
    public static final int ZERO = 0;
    /**
     * 86400 seconds; any period at or above this is shown in whole days.
     */
    public static final long SECONDS_PER_DAY =
            TimeUnit.DAYS.toSeconds(1L);
    public static final long SECONDS_PER_HOUR =
            TimeUnit.HOURS.toSeconds(1L);
    public static final long SECONDS_PER_MINUTE =
            TimeUnit.MINUTES.toSeconds(1L);


    /**
     * Counts are truncated, not rounded: 119 seconds yields 1 minute and 7199 yields 1 hour. The
     * shortened flag only affects the hour and minute branches, where it swaps the plural resource
     * for a plain format string.
     */
    public static String formatPeriod(Context context, long periodInSeconds, boolean shortened) {
        String result;
        // Negative inputs also land here and are passed on as a negative seconds count.
        if (periodInSeconds < SECONDS_PER_MINUTE) {
            int seconds = (int) periodInSeconds;
            // The count is passed twice, once to choose the plural form and once as the format
            // argument.
            result = context.getResources().getQuantityString(SharedStringResources.period_seconds,
                    seconds, seconds);
        } else if (periodInSeconds >= SECONDS_PER_DAY) {
            int days = (int) TimeUnit.SECONDS.toDays(periodInSeconds);
            result = context.getResources().getQuantityString(SharedStringResources.period_days,
                    days, days);
        } else if (periodInSeconds >= SECONDS_PER_HOUR) {
            int hours = (int) TimeUnit.SECONDS.toHours(periodInSeconds);
            if (shortened) {
                result = context.getResources().getString(
                        StringResourceIds.short_period_hours, hours);
            } else {
                result = context.getResources().getQuantityString(
                        SharedStringResources.period_hours, hours, hours);
            }
        } else {
            int minutes = (int) TimeUnit.SECONDS.toMinutes(periodInSeconds);
            if (shortened) {
                result = context.getResources().getString(
                        StringResourceIds.short_period_minutes, minutes);
            } else {
                result = context.getResources().getQuantityString(
                        SharedStringResources.period_minutes, minutes, minutes);
            }
        }

        return result;
    }

    public static String formatCapitalizedPeriod(Context context, long periodInSeconds,
            boolean shortened) {
        String result;
        if (periodInSeconds < SECONDS_PER_MINUTE) {
            // Here shortened selects the capitalized plural resources instead of a short format
            // string, and the seconds branch passes the long value itself as the format argument.
            result = context.getResources().getQuantityString(shortened ?
                            SharedStringResources.capitalized_period_seconds :
                            SharedStringResources.period_seconds,
                    (int) (periodInSeconds), periodInSeconds);
        } else if (periodInSeconds >= SECONDS_PER_DAY) {
            int days = (int) TimeUnit.SECONDS.toDays(periodInSeconds);
            result = context.getResources().getQuantityString(shortened ?
                            SharedStringResources.capitalized_period_days :
                            SharedStringResources.period_days, days,
                    days);
        } else if (periodInSeconds >= SECONDS_PER_HOUR) {
            int hours = (int) TimeUnit.SECONDS.toHours(periodInSeconds);
            result = context.getResources().getQuantityString(shortened ?
                            SharedStringResources.capitalized_period_hours :
                            SharedStringResources.period_hours, hours,
                    hours);
        } else {
            int minutes = (int) TimeUnit.SECONDS.toMinutes(periodInSeconds);
            result = context.getResources().getQuantityString(shortened ?
                            SharedStringResources.capitalized_period_minutes :
                            SharedStringResources.period_minutes, minutes,
                    minutes);
        }

        return result;
    }

    /**
     * Example: 5400 gives hours 1 and remainder 1800, so both parts are nonzero and the result is
     * the short hour text for 1, a space, then the short minute text for 30. 3600 has zero minutes
     * and 90000 reaches 25 hours, so both fall back to a single unit, the latter in days.
     */
    public static String formatHoursAndMinutes(Context context, long durationInSeconds) {
        int hours = (int) TimeUnit.SECONDS.toHours(durationInSeconds);
        if (hours < 24) {
            long remainingSeconds = durationInSeconds - (hours * SECONDS_PER_HOUR);
            int minutes = (int) TimeUnit.SECONDS.toMinutes(remainingSeconds);
            // Hours above zero keeps durations under an hour out of this branch, and minutes above
            // zero keeps a zero-minute part from being appended.
            if ((hours > ZERO) && (minutes > ZERO)) {
                // display hours and minutes
                return formatPeriod(context, durationInSeconds, true) + " " +
                        formatPeriod(context, remainingSeconds, true);
            }
        }
        // default to a single unit
        return formatPeriod(context, durationInSeconds, false);
    }
}
