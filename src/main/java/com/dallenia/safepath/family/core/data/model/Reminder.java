/*
 * Models a reminder with title, description, importance, enabled flag, first occurrence and
 * recurrence, and computes when it next fires. The first occurrence is kept as an ISO-8601 instant
 * string, with a Date fallback filled after unparcelling, and getDate resolves between them.
 * getNextOccurrenceDate builds on getDate and the Recurrence type and caches its answer.
 */
package com.dallenia.safepath.family.core.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.dallenia.safepath.family.core.helpers.date.DateFormatter;
import com.dallenia.safepath.family.core.util.TimeUtils;

import java.time.Instant;
import java.util.Calendar;
import java.util.Date;
import java.util.Objects;

public class Reminder implements Parcelable {

    public static final Creator<Reminder> CREATOR = new Creator<Reminder>() {

        @Override
        public Reminder createFromParcel(Parcel source) {
            return new Reminder(source);
        }

        @Override
        public Reminder[] newArray(int size) {
            return new Reminder[size];
        }
    };

    private String id;

    private Boolean enabled;

    private String title;

    private String description;

    /**
     * Parsed with Instant.parse, so it must be an ISO-8601 instant; when set it takes priority
     * over firstOccurrenceDate.
     */
    private String firstOccurrence;

    /**
     * Fallback for getDate when firstOccurrence is null; the Parcel constructor fills only this
     * field.
     */
    private transient Date firstOccurrenceDate;

    private Recurrence recurrence;

    private Importance importance;

    private transient Date nextOccurrence;

    public Reminder() {}

    /**
     * Compares the stored string form of the first occurrence, not firstOccurrenceDate, and
     * ignores the cached next occurrence.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        Reminder alarm = (Reminder) o;
        return Objects.equals(id, alarm.id) && Objects.equals(title, alarm.title)
                && Objects.equals(description, alarm.description)
                && Objects.equals(firstOccurrence, alarm.firstOccurrence)
                && Objects.equals(enabled, alarm.enabled)
                && Objects.equals(recurrence, alarm.recurrence)
                && Objects.equals(importance, alarm.importance);
    }

    /**
     * Parses the string on each call, returning a new Date each time; returns null only when both
     * the string and the fallback Date are null.
     */
    public Date getDate()
    {
        if (firstOccurrence != null)
        {
            return firstOccurrence != null ? Date.from(Instant.parse(firstOccurrence)) : null;
        }

        return firstOccurrenceDate;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getDescription() {
        return description;
    }

    public Boolean getEnabled() {
        return enabled;
    }

    public String getId() {
        return id;
    }

    public Importance getImportance() {
        return importance;
    }

    /**
     * The cached value is reused only while it is after nowDate; setDate and setRecurrence
     * clear it. Requires recurrence to be set.
     */
    public Date getNextOccurrenceDate(Calendar nowDate) {
        // With a cached 09:00 and now exactly 09:00, after is false, so the value is recomputed.
        if ((nextOccurrence == null) || (!nextOccurrence.after(nowDate.getTime()))) {
            Date firstDate = getDate();
            RecurrenceType recurrenceType = recurrence.getType();
            Date nowTime = nowDate.getTime();

            // Before the first occurrence, the first occurrence itself is next, whatever the
            // recurrence type.
            if (nowTime.before(firstDate)) {
                nextOccurrence = firstDate;
            } else {
                Calendar now = Calendar.getInstance();
                now.setTime(nowTime);
                Calendar first = Calendar.getInstance();
                first.setTime(firstDate);
                // Today's date with the time of day of the first occurrence
                Calendar next = Calendar.getInstance();
                next.setTime(nowTime);
                next.set(Calendar.HOUR_OF_DAY, first.get(Calendar.HOUR_OF_DAY));
                next.set(Calendar.MINUTE, first.get(Calendar.MINUTE));
                next.set(Calendar.SECOND, first.get(Calendar.SECOND));
                next.set(Calendar.MILLISECOND, first.get(Calendar.MILLISECOND));

                switch (recurrenceType) {
                    // A non-repeating reminder keeps its first date even though it is not after
                    // now, so the cache check recomputes it on every call.
                    case None:
                        next = first;
                        break;
                    // Stays on today at the first occurrence's time of day unless
                    // TimeUtils.isAfterTimeOfDay(now, first) holds, then moves one day ahead.
                    case Daily:
                        if (TimeUtils.isAfterTimeOfDay(now, first)) {
                            next.add(Calendar.DAY_OF_MONTH, 1);
                        }
                        break;
                    case Weekly:
                        int weeks = 0;
                        // Calendar numbers weekdays SUNDAY=1 to SATURDAY=7. E.g. first on Monday
                        // (2), now Wednesday (4): 4-2=2 becomes 7-2=5 days ahead, landing on
                        // Monday; first Friday (6), now Tuesday (3): -3 becomes 3 days ahead. On
                        // the same weekday, one week is added only when isAfterTimeOfDay holds.
                        int daysDiff = now.get(Calendar.DAY_OF_WEEK) - first.get(Calendar.DAY_OF_WEEK);
                        if (daysDiff == 0) {
                            if (TimeUtils.isAfterTimeOfDay(now, first)) {
                                weeks = 1;
                            }
                        } else {
                            if (daysDiff > 0) {
                                daysDiff = 7 - daysDiff;
                            } else {
                                daysDiff = -daysDiff;
                            }
                        }
                        next.add(Calendar.DAY_OF_MONTH, daysDiff);
                        next.add(Calendar.WEEK_OF_MONTH, weeks);
                        break;
                    case Monthly:
                        int currDay = now.get(Calendar.DAY_OF_MONTH);
                        int firstDay = first.get(Calendar.DAY_OF_MONTH);
                        int actualMaxDay = now.getActualMaximum(Calendar.DAY_OF_MONTH);
                        int dayDiff = currDay - firstDay;
                        // Past the target day this month, or on it with isAfterTimeOfDay true,
                        // jump to that day next month; e.g. first on the 10th and now the 15th
                        // gives the 10th of next month.
                        if (dayDiff > 0 || (dayDiff == 0 && TimeUtils.isAfterTimeOfDay(now, first))) {
                            next.set(Calendar.DAY_OF_MONTH, firstDay);
                            next.add(Calendar.MONTH, 1);
                        } else if (actualMaxDay < firstDay) {
                            next.set(Calendar.DAY_OF_MONTH, actualMaxDay);
                            if (currDay == actualMaxDay && TimeUtils.isAfterTimeOfDay(now, first)) {
                                next.roll(Calendar.MONTH, 1);
                                next.set(Calendar.DAY_OF_MONTH, firstDay);
                            }
                        } else {
                            next.set(Calendar.DAY_OF_MONTH, firstDay);
                        }
                        break;
                    case Yearly:
                        int dayOfMonthActual = now.get(Calendar.DAY_OF_MONTH);
                        int dayOfMonth = first.get(Calendar.DAY_OF_MONTH);
                        int monthDiff = now.get(Calendar.MONTH) - first.get(Calendar.MONTH);
                        // Day 1 is set before the month so the month change cannot spill over,
                        // e.g. from the 31st into a 30-day month.
                        next.set(Calendar.DAY_OF_MONTH, 1);
                        next.set(Calendar.MONTH, first.get(Calendar.MONTH));
                        // A later month this year, or the same month past the day or on it with
                        // isAfterTimeOfDay true, pushes the date into next year.
                        if (monthDiff > 0) {
                            next.roll(Calendar.YEAR, true);
                        } else if (monthDiff == 0 && ((dayOfMonthActual - dayOfMonth) > 0 || (
                                (dayOfMonthActual - dayOfMonth) == 0
                                        && TimeUtils.isAfterTimeOfDay(now, first)))) {
                            next.roll(Calendar.YEAR, true);
                        }
                        // Clamps to the target month's length, e.g. a first occurrence on 29
                        // February falls on the 28th in a non-leap year.
                        int currentMaxDay = next.getActualMaximum(Calendar.DAY_OF_MONTH);
                        next.set(Calendar.DAY_OF_MONTH, Math.min(currentMaxDay, dayOfMonth));
                        break;
                    default:
                        throw new IllegalArgumentException("Unsupported recurrence value " + recurrenceType);
                }

                nextOccurrence = next.getTime();
            }
        }

        return nextOccurrence;
    }

    public Recurrence getRecurrence() {
        return recurrence;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, title, description, firstOccurrence, enabled, recurrence, importance);
    }

    /**
     * Stores the string form from DateFormatter, which getDate prefers, alongside the Date itself.
     */
    public void setDate(Date date) {
        firstOccurrence = DateFormatter.format(date);
        firstOccurrenceDate = date;
        nextOccurrence = null;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImportance(Importance importance) {
        this.importance = importance;
    }

    public void setRecurrence(Recurrence recurrence) {
        this.recurrence = recurrence;
        nextOccurrence = null;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Field order here must match the Parcel constructor exactly; the first occurrence travels as
     * epoch milliseconds, with -1 meaning no date, and importance as its enum name.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeInt(enabled ? 1 : 0);
        dest.writeString(title);
        dest.writeLong(getDate() != null ? getDate().getTime() : -1L);
        dest.writeString(description);
        dest.writeParcelable(recurrence, flags);
        dest.writeString(importance.name());
    }

    /**
     * Constructor used in parcelling.
     */
    public Reminder(Parcel in) {
        // firstOccurrence stays null here, so after unparcelling getDate returns the rebuilt
        // firstOccurrenceDate and nextOccurrence starts empty.
        id = in.readString();
        enabled = in.readInt() == 1;
        title = in.readString();
        long firstOccurrenceTime = in.readLong();
        firstOccurrenceDate = firstOccurrenceTime == -1 ? null : new Date(firstOccurrenceTime);
        description = in.readString();
        recurrence = in.readParcelable(Recurrence.class.getClassLoader());
        importance = Importance.valueOf(in.readString());
    }
}
