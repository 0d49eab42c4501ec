/*
 * Static helpers that measure time differences and turn dates, instants and clock times into
 * display strings for the default locale and time zone. The formatters pick a phrase by how far a
 * moment lies from now: "right now" or minutes within the hour, a bare time for today, a relative
 * day plus a time for yesterday, a weekday within a week, and a short date beyond that. The
 * current time comes from now(), millisAgo and Calendar.getInstance, while dayDifference and
 * toLocalDate drive calendar-day comparisons. Android string and plural resources supply the
 * wording, so most calls need a Context.
 */
package com.dallenia.safepath.family.shared.helpers.date;

import android.content.Context;
import android.icu.text.RelativeDateTimeFormatter;
import android.text.format.DateUtils;

import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.shared.SharedStringResources;
import com.dallenia.safepath.family.shared.StringResourceIds;
import com.dallenia.safepath.family.shared.util.DurationFormatter;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.format.DecimalStyle;
import java.time.temporal.ChronoUnit;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import kotlin.NoWhenBranchMatchedException;

/**
 * All members are static and no state is kept between calls.
 */
public final class DateHelper {

    /**
     * formatInstant and millisSince read the current instant through here, so both measure against
     * the same clock source.
     */
    public static Instant now() {
        return Instant.now();
    }

    /**
     * Counts the calendar days between the two dates, including the year, so 31 Dec and 1 Jan give 1.
     */
    public static int dayDifference(Date startDate, Date endDate) {
        // Both dates become local dates in the system default zone before counting, and the result
        // is absolute, so the argument order doesn't matter.
        return (int) Math.abs(ChronoUnit.DAYS.between(toLocalDate(startDate.toInstant()), toLocalDate(endDate.toInstant())));
    }

    /**
     * @param start Start date
     * @param end   End date
     */
    public static final String formatElapsed(final Context context, final Date start, final Date end) {
        String formattedTime;
        // A null end gives a zero-length period; start must be non-null when end is set. The
        // millisecond gap is truncated to whole seconds, so 90,500 ms is formatted as 90 seconds.
        if (end != null) {
            long diffInMillis = end.getTime() - start.getTime();
            formattedTime =
              DurationFormatter.formatPeriod(context, TimeUnit.MILLISECONDS.toSeconds(diffInMillis), false);
        } else {
            formattedTime = DurationFormatter.formatPeriod(context, 0, false);
        }
        return formattedTime;
    }

    public static final long millisSince(final Instant date) {
        // Positive for instants in the past and negative for instants in the future.
        return now().toEpochMilli() - date.toEpochMilli();
    }

    public static final long millisAgo(final Date date) {
        // A null date counts as no time elapsed, which makes remainingMillis return the whole
        // expiration window.
        if (null == date) {
            return 0;
        }

        Calendar then = Calendar.getInstance();
        then.setTime(date);
        Calendar now = Calendar.getInstance();
        // Equals the current epoch millis minus the date's, so a future date gives a negative
        // result.
        return now.getTimeInMillis() - then.getTimeInMillis();
    }

    public static final long remainingMillis(final Date locationRequested, final long expirationSeconds) {
        // Example: 300 expiration seconds with the request made 120 s ago gives 300000 - 120000 =
        // 180000 ms. The result goes negative once the window has passed.
        long millisSinceRequest = millisAgo(locationRequested);
        long millisUntilExpiration = TimeUnit.SECONDS.toMillis(expirationSeconds);
        return millisUntilExpiration - millisSinceRequest;
    }

    public static Calendar calendarAt(int hour, int minutes) {
        Calendar currentCal = Calendar.getInstance(Locale.getDefault());
        // Only year, month, day, hour and minute are set, so seconds and milliseconds keep the
        // values of the current moment.
        currentCal.set(currentCal.get(Calendar.YEAR), currentCal.get(Calendar.MONTH), currentCal.get(Calendar.DATE), hour, minutes);
        return currentCal;
    }

    public static final String formatTime(final Context context, final int hour, final int minute) {
        long time = calendarAt(hour, minute).getTimeInMillis();
        // FORMAT_SHOW_TIME renders only the time of day, following the device's 12- or 24-hour
        // setting.
        return android.text.format.DateUtils.formatDateTime(context, time, DateUtils.FORMAT_SHOW_TIME);
    }

    public static DateTimeFormatter createFormatter(final String format) {
        // DecimalStyle.ofDefaultLocale makes digits and signs follow the default locale, not only
        // month and day names. An invalid pattern throws IllegalArgumentException.
        return DateTimeFormatter.ofPattern(format)
          .withDecimalStyle(DecimalStyle.ofDefaultLocale())
          .withLocale(Locale.getDefault());
    }

    public static final boolean isSameDay(final Date date1, final Date date2) {
        final Calendar calendar1 = Calendar.getInstance(),
          calendar2 = Calendar.getInstance();

        calendar1.setTime(date1);

        // When date2 is null, calendar2 keeps the current time, so date1 is compared against
        // today.
        if (null != date2) {
            calendar2.setTime(date2);
        }

        // Day of year together with year identifies one calendar day in the default zone, so any
        // two times on the same local day match.
        return calendar1.get(Calendar.DAY_OF_YEAR) == calendar2.get(Calendar.DAY_OF_YEAR)
          && calendar1.get(Calendar.YEAR) == calendar2.get(Calendar.YEAR);
    }

    public static boolean isToday(Date date) {
        return DateUtils.isToday(date.getTime());
    }

    public static final boolean isTimedOut(final long startTime, final long timeoutTime) {
        final Date startDate = new Date(startTime),
          timeoutDate = new Date(startTime + timeoutTime),
          currentDate = new Date();

        timber.log.Timber.Forest.d("TimeoutReached | startTime: %s | timeoutTime: %s | currentTime: %s",
          startDate,
          timeoutDate.toString(),
          Calendar.getInstance().getTime().toString());

        // True only when start plus timeout is strictly earlier than now; reaching the exact
        // millisecond still returns false.
        return timeoutDate.before(currentDate);
    }

    public static String getDurationBucket(LocalTime startTime, LocalTime endTime) {
        LocalDateTime currentTime = LocalDateTime.now();
        // Both ends are placed on today's date and share the current seconds and nanos, so the gap
        // is in whole minutes.
        LocalDateTime startLocalDate = currentTime.withHour(startTime.getHour()).withMinute(startTime.getMinute());
        LocalDateTime endLocalDate = currentTime.withHour(endTime.getHour()).withMinute(endTime.getMinute());
        Duration duration;
        // An end at or before the start means a window across midnight, and equal times count as a
        // full 24 hours, which lands in "10+". Example: 22:00 to 06:30 moves the end to tomorrow,
        // giving 510 minutes.
        if (endTime.isBefore(startTime) || NullChecks.areEqual(startTime, endTime)) {
            endLocalDate = endLocalDate.plusDays(1L);
        }
        duration = Duration.between(startLocalDate, endLocalDate);
        // Each bucket's upper bound is inclusive: 510 minutes exceeds 480 but not 600, so it is
        // "8-10", while exactly 8 hours gives "6-8".
        if (duration.toMinutes() > TimeUnit.HOURS.toMinutes(10)) {
            return "10+";
        } else if (duration.toMinutes() > TimeUnit.HOURS.toMinutes(8)) {
            return "8-10";
        } else if (duration.toMinutes() > TimeUnit.HOURS.toMinutes(6)) {
            return "6-8";
        } else if (duration.toMinutes() > TimeUnit.HOURS.toMinutes(4)) {
            return "4-6";
        } else if (duration.toMinutes() > TimeUnit.HOURS.toMinutes(2)) {
            return "2-4";
        } else {
            return "0-2";
        }
    }

    public static String formatDateOrRelative(String defaultDateFormat, Date date) {
        // If either argument is null the result is an empty string.
        if (date != null && defaultDateFormat != null) {
            // Adding a day and testing isToday detects yesterday. Because the minimum resolution
            // is one day, today and yesterday get a day-level relative phrase instead of minutes
            // or hours.
            if (isToday(date) || DateUtils.isToday(date.getTime() + DateUtils.DAY_IN_MILLIS)) {
                return android.text.format.DateUtils.getRelativeTimeSpanString(date.getTime(), Calendar.getInstance().getTime().getTime(), DateUtils.DAY_IN_MILLIS).toString();
            }
            // All other dates, future ones included, use the caller's SimpleDateFormat pattern,
            // which throws IllegalArgumentException if the pattern is invalid.
            return new SimpleDateFormat(defaultDateFormat, Locale.getDefault()).format(date);
        }
        return "";
    }

    public static String formatRecentDate(Context context, Date date) {
        String formattedDate;
        // date must be non-null. Today and yesterday get the same day-level relative phrase as in
        // formatDateOrRelative.
        if (isToday(date) || DateUtils.isToday(date.getTime() + DateUtils.DAY_IN_MILLIS)) {
            formattedDate = android.text.format.DateUtils.getRelativeTimeSpanString(date.getTime(), Calendar.getInstance().getTime().getTime(), DateUtils.DAY_IN_MILLIS).toString();
        } else {
            // The cutoff clears the hour, minute and millisecond of now and subtracts seven days.
            // Dates after it show only the weekday name, and earlier dates a medium-length date.
            Calendar cal = Calendar.getInstance();
            cal.set(Calendar.HOUR_OF_DAY, 0);
            cal.set(Calendar.MINUTE, 0);
            cal.set(Calendar.MILLISECOND, 0);
            cal.add(Calendar.DATE, -7);
            if (date.after(cal.getTime())) {
                formattedDate = DateUtils.formatDateTime(context, date.getTime(), DateUtils.FORMAT_SHOW_WEEKDAY);
            } else {
                formattedDate = DateFormat.getDateInstance(DateFormat.MEDIUM, Locale.getDefault()).format(date);
            }
        }
        return formattedDate;
    }

    public static String formatInstant(Instant instant, Context context, DateStyle formatType) {
        String formattedDate = "";

        // A null formatType throws NullPointerException at the switch, and a null instant returns
        // an empty string for either style. The default branch throws for any constant beyond the
        // two handled here.
        switch (formatType) {
            case RELATIVE:
                if (instant != null) {
                    // The gap is absolute, so future instants are phrased like past ones. Example:
                    // 150 minutes gives 2 hours; 3000 minutes gives 50 hours and so 2 days.
                    int diffInMinutes = (int) Math.abs(Duration.between(now(), instant).toMinutes());
                    long diffInHours = TimeUnit.MINUTES.toHours(diffInMinutes);
                    if (diffInHours == 0) {
                        if (diffInMinutes == 0) {
                            formattedDate = context.getResources().getString(StringResourceIds.time_right_now);
                        } else {
                            formattedDate = context.getResources().getQuantityString(SharedStringResources.relative_period_minutes, diffInMinutes, diffInMinutes);
                        }
                    } else if (diffInHours >= 1 && diffInHours < 24) {
                        formattedDate = context.getResources().getQuantityString(SharedStringResources.relative_period_hours, (int) diffInHours, diffInHours);
                    } else if (diffInHours >= 24 && diffInHours < 168) {
                        long diffInDays = TimeUnit.MINUTES.toDays(diffInMinutes);
                        formattedDate = context.getResources().getQuantityString(SharedStringResources.relative_period_days, (int) diffInDays, diffInDays);
                    } else {
                        // From 168 hours (seven days) on, an absolute date and time without the
                        // year is shown.
                        formattedDate = android.text.format.DateUtils.formatDateTime(context, instant.toEpochMilli(), DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_NO_YEAR
                          | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_MONTH);
                    }
                }
                break;
            case DETAILED:
                if (instant != null) {
                    // Under an hour reads as in RELATIVE. Beyond that the choice goes by local
                    // calendar date: today shows only the time, and yesterday a relative day
                    // phrase joined to the time by ICU's combineDateAndTime.
                    int diffInMinutes = (int) Math.abs(Duration.between(now(), instant).toMinutes());
                    if (diffInMinutes < 60 && diffInMinutes >= 0) {
                        if (diffInMinutes == 0) {
                            formattedDate = context.getResources().getString(StringResourceIds.time_right_now);
                        } else {
                            formattedDate = context.getResources().getQuantityString(SharedStringResources.relative_period_minutes, diffInMinutes, diffInMinutes);
                        }
                    } else if (toLocalDate(instant).isEqual(toLocalDate(now()))) {
                        formattedDate = android.text.format.DateUtils.formatDateTime(context, instant.toEpochMilli(), DateUtils.FORMAT_SHOW_TIME);
                    } else if (toLocalDate(instant).isEqual(toLocalDate(now()).minus(1, ChronoUnit.DAYS))) {
                        formattedDate = android.text.format.DateUtils.getRelativeTimeSpanString(instant.toEpochMilli(), now()
                          .toEpochMilli(), DateUtils.DAY_IN_MILLIS).toString();
                        String time = android.text.format.DateUtils.formatDateTime(context, instant.toEpochMilli(), DateUtils.FORMAT_SHOW_TIME);
                        formattedDate = RelativeDateTimeFormatter.getInstance().combineDateAndTime(formattedDate, time);
                    } else {
                        // Days are counted between local midnights and made absolute, so a future
                        // date within a week also gets weekday and time. Seven or more days away
                        // gets date and time without the year.
                        int diffInDays = Math.abs((int) Duration.between(toLocalDate(instant).atStartOfDay(), toLocalDate(now()).atStartOfDay()).toDays());
                        if (diffInDays >= 0 && diffInDays < 7) {
                            String time = android.text.format.DateUtils.formatDateTime(context, instant.toEpochMilli(), DateUtils.FORMAT_SHOW_TIME);
                            String date = android.text.format.DateUtils.formatDateTime(context, instant.toEpochMilli(), DateUtils.FORMAT_SHOW_WEEKDAY);
                            formattedDate = RelativeDateTimeFormatter.getInstance().combineDateAndTime(date, time);
                        } else {
                            formattedDate = android.text.format.DateUtils.formatDateTime(context, instant.toEpochMilli(), DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_NO_YEAR | DateUtils.FORMAT_ABBREV_MONTH | DateUtils.FORMAT_SHOW_DATE);
                        }
                    }
                }
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return formattedDate;
    }

    public static final String formatLocalTime(LocalTime time, Context context) {
        Calendar defaultCalender = Calendar.getInstance();
        // A null time formats the current time of day; otherwise today's date at the given hour
        // and minute is used, with the current seconds.
        if (time != null) {
            defaultCalender.set(Calendar.HOUR_OF_DAY, time.getHour());
            defaultCalender.set(Calendar.MINUTE, time.getMinute());
        }
        return DateUtils.formatDateTime(context, defaultCalender.getTimeInMillis(), DateUtils.FORMAT_SHOW_TIME);
    }

    public static LocalDate toLocalDate(Instant instant) {
        // Uses the system default zone, so the same instant can map to different dates on devices
        // in different zones.
        return LocalDateTime.ofInstant(instant, ZoneId.systemDefault()).toLocalDate();
    }

    public static final String formatTimeOrDefault(Date date, Context context, String defaultValue) {
        String formattedDate;
        // Only today's dates get a bare time here. Null, past and future dates go through
        // formatRelativeDate, which returns defaultValue for null.
        if (date != null && isToday(date)) {
            formattedDate = android.text.format.DateUtils.formatDateTime(context, date.getTime(), DateUtils.FORMAT_SHOW_TIME);
        } else {
            formattedDate = formatRelativeDate(date, context, defaultValue);
        }
        return formattedDate;
    }

    public static final String formatDateTime2(final Context context, Long date) {
        // A null value yields an empty string; otherwise the epoch millis are shown as the time of
        // day only.
        if (date == null) {
            return "";
        } else {
            return DateUtils.formatDateTime(context, date, DateUtils.FORMAT_SHOW_TIME);
        }
    }

    public static final String formatRelativeDate(Date timestamp, Context context, String defaultValue) {
        NullChecks.checkNotNullParameter(context, "context");
        NullChecks.checkNotNullParameter(defaultValue, "defaultValue");

        // The checks above cover context and defaultValue only; a null timestamp returns
        // defaultValue.
        if (timestamp == null) {
            return defaultValue;
        }

        String formattedDate;
        // The millisAgo result is truncated toward zero, so a timestamp up to a minute in the
        // future gives 0 and reads as right now. Timestamps further in the future give negative
        // minutes and skip to the date-based branches.
        int minutes = (int) TimeUnit.MILLISECONDS.toMinutes(millisAgo(timestamp));

        if (minutes >= 0 && minutes < 60) {
            if (minutes == 0) {
                formattedDate = context.getResources().getString(StringResourceIds.time_right_now);
            } else {
                formattedDate = context.getResources().getQuantityString(SharedStringResources.relative_period_minutes, minutes, minutes);
            }
        } else if (isToday(timestamp)) {
            // Past an hour but still today, the time_today string receives the formatted time as
            // its argument.
            formattedDate = context.getResources().getString(StringResourceIds.time_today, android.text.format.DateUtils.formatDateTime(
              context, timestamp.getTime(), android.text.format.DateUtils.FORMAT_SHOW_TIME));
        } else if (DateUtils.isToday(timestamp.getTime() + DateUtils.DAY_IN_MILLIS)) {
            // Yesterday gets the day-level relative phrase, which combineDateAndTime then joins to
            // the time.
            formattedDate = android.text.format.DateUtils.getRelativeTimeSpanString(timestamp.getTime(),
              Calendar.getInstance().getTime().getTime(), DateUtils.DAY_IN_MILLIS)
              .toString();
            String time = android.text.format.DateUtils.formatDateTime(context,
              timestamp.getTime(), android.text.format.DateUtils.FORMAT_SHOW_TIME);
            formattedDate = RelativeDateTimeFormatter.getInstance().combineDateAndTime(formattedDate, time);
        } else {
            Date currentTimeDate = Calendar.getInstance().getTime();
            // dayDifference is absolute, so dates up to six days on either side show weekday and
            // time. Example: three days ago gives 3, and so a weekday with a time.
            int dayDiff = dayDifference(currentTimeDate, timestamp);

            if (dayDiff >= 0 && dayDiff < 7) {
                String time = android.text.format.DateUtils.formatDateTime(context,
                  timestamp.getTime(), android.text.format.DateUtils.FORMAT_SHOW_TIME);
                String day_of_week = android.text.format.DateUtils.formatDateTime(context,
                  timestamp.getTime(), android.text.format.DateUtils.FORMAT_SHOW_WEEKDAY);
                formattedDate = RelativeDateTimeFormatter.getInstance().combineDateAndTime(day_of_week, time);
            } else {
                formattedDate = android.text.format.DateUtils.formatDateTime(context,
                  timestamp.getTime(), android.text.format.DateUtils.FORMAT_SHOW_TIME
                    | android.text.format.DateUtils.FORMAT_SHOW_DATE
                    | android.text.format.DateUtils.FORMAT_ABBREV_MONTH
                    | android.text.format.DateUtils.FORMAT_NO_YEAR
                );
            }
        }
        return formattedDate;
    }

    public static final String formatTimestamp(Context context, Date timestamp) {
        NullChecks.checkNotNullParameter(timestamp, "<this>");
        NullChecks.checkNotNullParameter(context, "context");

        String formattedDate;
        // Same branching as formatRelativeDate, except that under a minute gives time_now, today
        // gives a bare time, and yesterday's phrase and time are joined with a plain space.
        int minutes = (int) TimeUnit.MILLISECONDS.toMinutes(millisAgo(timestamp));
        if (minutes >= 0 && minutes < 60) {
            if (minutes == 0) {
                formattedDate = context.getResources().getString(StringResourceIds.time_now);
            } else {
                formattedDate = context.getResources().getQuantityString(SharedStringResources.relative_period_minutes, minutes, minutes);
            }
        } else if (isToday(timestamp)) {
            formattedDate = android.text.format.DateUtils.formatDateTime(context,
              timestamp.getTime(), android.text.format.DateUtils.FORMAT_SHOW_TIME);
        } else if (DateUtils.isToday(timestamp.getTime() + DateUtils.DAY_IN_MILLIS)) {
            formattedDate = android.text.format.DateUtils.getRelativeTimeSpanString(timestamp.getTime(),
              Calendar.getInstance().getTime().getTime(), DateUtils.DAY_IN_MILLIS)
              .toString();
            String time = android.text.format.DateUtils.formatDateTime(context,
              timestamp.getTime(), android.text.format.DateUtils.FORMAT_SHOW_TIME);
            formattedDate = formattedDate + " " + time;
        } else {
            Date currentTimeDate = Calendar.getInstance().getTime();
            int dayDiff = dayDifference(currentTimeDate, timestamp);

            // Within a week a single formatDateTime call shows weekday and time together. Older
            // dates use the fixed pattern "d MMM." in the default locale followed by the time.
            if (dayDiff >= 0 && dayDiff < 7) {
                formattedDate = android.text.format.DateUtils.formatDateTime(context,
                  timestamp.getTime(), android.text.format.DateUtils.FORMAT_SHOW_TIME
                    | android.text.format.DateUtils.FORMAT_SHOW_WEEKDAY);
            } else {
                formattedDate = new SimpleDateFormat("d MMM.", Locale.getDefault()).format(timestamp);
                String time = android.text.format.DateUtils.formatDateTime(context,
                  timestamp.getTime(), android.text.format.DateUtils.FORMAT_SHOW_TIME);
                formattedDate = formattedDate + " " + time;
            }
        }
        return formattedDate;
    }

    /**
     * Formats milliseconds as mm:ss
     * @param millis duration to convert
     * @return duration formatted
     */
    public static String formatDuration(long millis) {
        // Whole hours are dropped: 3,725,000 ms gives 62 minutes less 60 and 3725 seconds less
        // 3720, which prints as "02:05".
        return String.format("%02d:%02d",
          TimeUnit.MILLISECONDS.toMinutes(millis) -
            TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millis)),
          TimeUnit.MILLISECONDS.toSeconds(millis) -
            TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millis)));
    }
}
