/*
 * Describes how a reminder repeats, as a recurrence type plus a list of weekdays, and can travel
 * through a Parcel. writeToParcel and the Parcel constructor use the same order: days first, then
 * the type name.
 */
package com.dallenia.safepath.family.core.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.time.DayOfWeek;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class Recurrence implements Parcelable {

    public static final Creator<Recurrence> CREATOR = new Creator<Recurrence>() {

        @Override
        public Recurrence createFromParcel(Parcel source) {
            return new Recurrence(source);
        }

        @Override
        public Recurrence[] newArray(int size) {
            return new Recurrence[size];
        }
    };

    /**
     * Order matters for equality: a list of MONDAY, FRIDAY does not equal FRIDAY, MONDAY.
     */
    private List<DayOfWeek> days;

    private RecurrenceType type;

    public Recurrence() {}

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        Recurrence that = (Recurrence) o;
        return Objects.equals(days, that.days) && type == that.type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public List<DayOfWeek> getDays() {
        return days;
    }

    public RecurrenceType getType() {
        return type;
    }

    @Override
    public int hashCode() {
        return Objects.hash(days, type);
    }

    public void setDays(List<DayOfWeek> days) {
        this.days = days;
    }

    public void setType(RecurrenceType type) {
        this.type = type;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(days);
        // Stored by enum name and read back with valueOf, so a name that matches no RecurrenceType
        // constant makes reading throw IllegalArgumentException.
        dest.writeString(type.name());
    }

    /**
     * Constructor used in parcelling.
     */
    public Recurrence(Parcel in) {
        // A fresh list is needed because readList appends into the list it is given.
        days = new ArrayList<>();
        in.readList(days, DayOfWeek.class.getClassLoader());
        type = RecurrenceType.valueOf(in.readString());
    }
}
