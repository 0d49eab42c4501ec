/*
 * Orders reminders by the next date each will occur, as computed by the reminder against the
 * Calendar given at construction, so reminders coming up sooner sort first.
 */
package com.dallenia.safepath.family.shared.util;

import com.dallenia.safepath.family.shared.data.model.Reminder;

import java.io.Serializable;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;

public final class ReminderDateComparator implements Comparator<Reminder>, Serializable {
    private final Calendar calendar;

    public ReminderDateComparator(Calendar calendar) {
        this.calendar = calendar;
    }

    @Override
    public final int compare(Reminder reminder1, Reminder reminder2) {
        // A null date from either reminder makes the comparison throw.
        Date reminderDate1 = reminder1.getNextOccurrenceDate(calendar);
        Date reminderDate2 = reminder2.getNextOccurrenceDate(calendar);

        return reminderDate1.compareTo(reminderDate2);
    }
}
