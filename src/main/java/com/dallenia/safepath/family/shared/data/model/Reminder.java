package com.dallenia.safepath.family.shared.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.att.halox.common.utils.CheckUtils;

import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.Calendar;
import java.util.Date;
import java.util.Objects;
import java.util.TimeZone;

/**
 * Parcelable reminder model. The Parcel form carries the Date field, never the firstOccurrence
 * string, so a reminder rebuilt from a Parcel has only firstOccurrenceDate set.
 */
public class Reminder implements Parcelable {

    private String id;
    private String title;
    private String description;
    private Boolean enabled;
    private Importance importance;
    private Recurrence recurrence;
    /**
     * String form of the first occurrence. When non-null it takes precedence over
     * firstOccurrenceDate in getDate and is the only date compared by equals and hashCode.
     */
    private String firstOccurrence;

    // SetDate method updates both transient and persistent field
    private transient Date firstOccurrenceDate;

    // next occurrence date, lazily computed; reset on firstOccurrence/recurrence change
    private transient Date nextOccurrence;

    public static final Creator<Reminder> CREATOR = new Creator<Reminder>() {
        @Override
        public Reminder createFromParcel(Parcel in) {
            return new Reminder(in);
        }

        @Override
        public Reminder[] newArray(int size) {
            return new Reminder[size];
        }
    };

    public Reminder() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; reordering either side breaks
     * the round trip.
     */
    public Reminder(Parcel in) {
        this.id = in.readString();
        boolean enabledValue = in.readInt() == 1;
        this.enabled = enabledValue;
        this.title = in.readString();
        long firstOccurrenceValue = in.readLong();
        // -1 is the marker written for a null date, so a real date at -1 ms epoch would read back
        // as null.
        this.firstOccurrenceDate = firstOccurrenceValue == -1 ? null : new Date(firstOccurrenceValue);
        this.description = in.readString();
        this.recurrence = in.readParcelable(Recurrence.class.getClassLoader());
        // Importance is sent by enum name; valueOf throws if the name is unknown to this build.
        this.importance = Importance.valueOf(in.readString());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        // Unboxes enabled, so a null enabled throws here.
        dest.writeInt(this.enabled ? 1 : 0);
        dest.writeString(this.title);
        dest.writeLong(this.firstOccurrenceDate != null ? this.firstOccurrenceDate.getTime() : -1);
        dest.writeString(this.description);
        dest.writeParcelable(this.recurrence, flags);
        // A null importance throws here, since name() is called on it.
        dest.writeString(this.importance.name());
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Boolean getEnabled() {
        return enabled;
    }

    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }

    public Importance getImportance() {
        return importance;
    }

    public void setImportance(Importance importance) {
        this.importance = importance;
    }

    public Recurrence getRecurrence() {
        return recurrence;
    }

    /**
     * Returns the parsed string form when present, otherwise the transient Date.
     */
    public Date getDate() {
        if (firstOccurrence != null) {
            // Instant.parse needs an offset or Z suffix; setDate stores an ISO_LOCAL_DATE_TIME
            // text without one, which is read in the device default zone.
            try {
                return Date.from(Instant.parse(firstOccurrence));
            } catch (DateTimeParseException e) {
                return Date.from(LocalDateTime.parse(firstOccurrence)
                        .atZone(ZoneId.of(TimeZone.getDefault().getID())).toInstant());
            }
        }

        return firstOccurrenceDate;
    }

    /**
     * Keeps both date fields in step and clears the cached next occurrence so it is recomputed.
     */
    public void setDate(Date firstOccurrenceDate) {
        if (firstOccurrenceDate != null) {
            // Formats in the device default zone with no offset, e.g. 2024-03-05T14:30:00.
            String format = ZonedDateTime.ofInstant(
                firstOccurrenceDate.toInstant(),
                ZoneId.of(TimeZone.getDefault().getID())
            ).format(DateTimeFormatter.ISO_LOCAL_DATE_TIME);
            firstOccurrence = format;
        } else {
            firstOccurrence = null;
        }
        this.firstOccurrenceDate = firstOccurrenceDate;
        nextOccurrence = null;
    }

    /**
     * Clears the cached next occurrence because it depends on recurrence.
     */
    public void setRecurrence(Recurrence recurrence) {
        this.recurrence = recurrence;
        nextOccurrence = null;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        Reminder reminder = (Reminder) o;
        // Compares the string date only; two reminders differing just in firstOccurrenceDate are
        // equal.
        return Objects.equals(id, reminder.id)
                && Objects.equals(title, reminder.title)
                && Objects.equals(description, reminder.description)
                && Objects.equals(firstOccurrence, reminder.firstOccurrence)
                && Objects.equals(enabled, reminder.enabled)
                && Objects.equals(recurrence, reminder.recurrence)
                && Objects.equals(importance, reminder.importance);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, title, description, firstOccurrence, enabled, recurrence, importance);
    }

    /**
     *
     * @param calendar calendar holding the current time
     * @return next occurrence date depending on recurrence, or the reminder date itself if it has not been
     *         reached yet or recurrence is None
     */
    public Date getNextOccurrenceDate(Calendar calendar) {
        // Recomputes when there is no cache or the cached date is at or before now; a cached date
        // later than now is returned as is.
        if ((nextOccurrence == null) || !nextOccurrence.after(calendar.getTime())) {
            Date date = getDate();
            // recurrence must be non-null here, and getDate must return non-null for the before()
            // check below.
            RecurrenceType recurrenceType = recurrence.getType();
            Date currentDate = calendar.getTime();

            Date res = date;
            // if reminder date has been reached, evaluate its next occurrence date
            if (!currentDate.before(date)) {
                // Calendars use the default time zone and locale, so day and week boundaries
                // follow the device.
                Calendar currentDateCalendar = Calendar.getInstance();
                currentDateCalendar.setTime(currentDate);
                Calendar reminderDateCalendar = Calendar.getInstance();
                reminderDateCalendar.setTime(date);
                Calendar nextOccurDateCalendar = Calendar.getInstance();
                nextOccurDateCalendar.setTime(currentDate);

                // calendars are used to ease occurrence date calculation
                // here we set up next occurrence date with reminder's time
                nextOccurDateCalendar.set(Calendar.HOUR_OF_DAY, reminderDateCalendar.get(Calendar.HOUR_OF_DAY));
                nextOccurDateCalendar.set(Calendar.MINUTE, reminderDateCalendar.get(Calendar.MINUTE));
                nextOccurDateCalendar.set(Calendar.SECOND, reminderDateCalendar.get(Calendar.SECOND));
                nextOccurDateCalendar.set(Calendar.MILLISECOND, reminderDateCalendar.get(Calendar.MILLISECOND));

                switch (recurrenceType) {
                    // A reminder with no recurrence keeps its own date even after it has passed.
                    case None:
                        break;
                    case Daily:
                        // if this day reminder's time is already happened, add one day
                        if (CheckUtils.hasTimeOfDayPassed(currentDateCalendar, reminderDateCalendar)) {
                            nextOccurDateCalendar.add(Calendar.DATE, 1);
                        }
                        res = nextOccurDateCalendar.getTime();
                        break;
                    case Weekly:
                        // if day of week differs, go to the same day of week
                        int dayOfWeekDiff = currentDateCalendar.get(Calendar.DAY_OF_WEEK) - reminderDateCalendar.get(Calendar.DAY_OF_WEEK);
                        if (dayOfWeekDiff != 0) {
                            // Days forward to the reminder's weekday, e.g. now Friday (6),
                            // reminder Monday (2): diff 4, add 3; now Monday, reminder Friday:
                            // diff -4, add 4.
                            int amountToAdd = (dayOfWeekDiff > 0) ? 7 - dayOfWeekDiff : -dayOfWeekDiff;
                            nextOccurDateCalendar.add(Calendar.DATE, amountToAdd);
                            res = nextOccurDateCalendar.getTime();
                        } else {
                            // just add a week if it is already passed
                            if (CheckUtils.hasTimeOfDayPassed(currentDateCalendar, reminderDateCalendar)) {
                                // Same weekday and time already passed, so the next one is seven
                                // days out.
                                nextOccurDateCalendar.add(Calendar.WEEK_OF_MONTH, 1);
                            }
                            res = nextOccurDateCalendar.getTime();
                        }
                        break;
                    case Monthly:
                        int currentDayOfMonth = currentDateCalendar.get(Calendar.DAY_OF_MONTH);
                        int occurrenceDayOfMonth = reminderDateCalendar.get(Calendar.DAY_OF_MONTH);
                        // if it is the 7th of the month and reminder set to 15th, set reminder' day of month
                        int dayOfMonthDiff = currentDayOfMonth - occurrenceDayOfMonth;
                        int currentMaxDayInMonth = currentDateCalendar.getActualMaximum(Calendar.DAY_OF_MONTH);
                        // Day already past this month, or today with the time gone: move to next
                        // month.
                        if ((dayOfMonthDiff > 0) || ((dayOfMonthDiff == 0) && CheckUtils.hasTimeOfDayPassed(currentDateCalendar, reminderDateCalendar))) {
                            // add() clamps the day of month if the next month is shorter
                            nextOccurDateCalendar.set(Calendar.DAY_OF_MONTH, occurrenceDayOfMonth);
                            // E.g. set to the 31st then add one month from January gives February
                            // 28 or 29.
                            nextOccurDateCalendar.add(Calendar.MONTH, 1);
                            res = nextOccurDateCalendar.getTime();
                        } else {
                            // next occurrence day still in current month
                            if (currentMaxDayInMonth < occurrenceDayOfMonth) {
                                // occurrence day of month does not exist in the current month
                                // here day of month will be shifted to adjust to days count (taking next month reminder)
                                nextOccurDateCalendar.set(Calendar.DAY_OF_MONTH, currentMaxDayInMonth);
                                if ((currentDayOfMonth == currentMaxDayInMonth) && CheckUtils.hasTimeOfDayPassed(currentDateCalendar, reminderDateCalendar)) {
                                    // roll changes only the month and never the year, so from
                                    // December this wraps to January of the same year.
                                    nextOccurDateCalendar.roll(Calendar.MONTH, 1);
                                    nextOccurDateCalendar.set(Calendar.DAY_OF_MONTH, occurrenceDayOfMonth);
                                }
                                res = nextOccurDateCalendar.getTime();
                            } else {
                                // just set current day of month
                                nextOccurDateCalendar.set(Calendar.DAY_OF_MONTH, occurrenceDayOfMonth);
                                res = nextOccurDateCalendar.getTime();
                            }
                        }
                        break;
                    case Yearly:
                        int currentDay = currentDateCalendar.get(Calendar.DAY_OF_MONTH);
                        int currentMonth = currentDateCalendar.get(Calendar.MONTH);
                        int occurrenceDay = reminderDateCalendar.get(Calendar.DAY_OF_MONTH);
                        int occurrenceMonth = reminderDateCalendar.get(Calendar.MONTH);

                        int monthDiff = currentMonth - occurrenceMonth;
                        nextOccurDateCalendar.set(Calendar.DAY_OF_MONTH, 1);
                        nextOccurDateCalendar.set(Calendar.MONTH, occurrenceMonth);
                        // roll over to next year if the occurrence month is already behind
                        if (monthDiff > 0) {
                            // roll(YEAR) adds one year; a month earlier than now means this year's
                            // date is gone.
                            nextOccurDateCalendar.roll(Calendar.YEAR, true);
                        } else if ((monthDiff == 0) && (((currentDay - occurrenceDay) > 0) || ((currentDay == occurrenceDay) && CheckUtils.hasTimeOfDayPassed(currentDateCalendar, reminderDateCalendar)))) {
                            nextOccurDateCalendar.roll(Calendar.YEAR, true);
                        }
                        // handle case of February 29 in leap year
                        int maxMonthDayOfReminder = nextOccurDateCalendar.getActualMaximum(Calendar.DAY_OF_MONTH);
                        // Clamps to the month's length, e.g. February 29 becomes February 28 in a
                        // non-leap year.
                        nextOccurDateCalendar.set(Calendar.DAY_OF_MONTH, Math.min(maxMonthDayOfReminder, occurrenceDay));
                        res = nextOccurDateCalendar.getTime();
                        break;
                    default:
                        throw new IllegalArgumentException("Unsupported recurrence value " + recurrenceType);
                }
            }
            // Caches the result until date or recurrence change or the cache goes stale.
            nextOccurrence = res;
        }
        return nextOccurrence;
    }
}
