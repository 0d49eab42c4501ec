/*
 * Describes a repetition rule as a RecurrenceType plus a list of weekdays, and marshals it through
 * a Parcel. writeToParcel writes the list and then the type's name, and the Parcel constructor
 * reads them back in that order. Because the type is rebuilt with valueOf, renaming a
 * RecurrenceType constant breaks reading a parcel written with the old name.
 */
package com.dallenia.safepath.family.shared.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.time.DayOfWeek;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class Recurrence implements Parcelable {
    private List<DayOfWeek> days;
    private RecurrenceType type;

    public Recurrence() {
    }

    public Recurrence(Parcel in) {
        days = new ArrayList<>();
        // readList fills the new list, with each DayOfWeek handled through Parcel's generic value
        // path as a serializable enum.
        in.readList(days, DayOfWeek.class.getClassLoader());
        // valueOf throws IllegalArgumentException for an unknown name and NullPointerException for
        // a null one.
        type = RecurrenceType.valueOf(in.readString());
    }

    public List<DayOfWeek> getDays() {
        return days;
    }

    public RecurrenceType getType() {
        return type;
    }

    public void setDays(List<DayOfWeek> days) {
        this.days = days;
    }

    public void setType(RecurrenceType type) {
        this.type = type;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Recurrence that = (Recurrence) o;
        // List equality is order-sensitive, so [MONDAY, FRIDAY] differs from [FRIDAY, MONDAY].
        return Objects.equals(days, that.days) && Objects.equals(type, that.type);
    }

    @Override
    public int hashCode() {
        return Objects.hash(days, type);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(days);
        // type must be set; name() on a null type throws NullPointerException.
        dest.writeString(type.name());
    }

    public static final Creator<Recurrence> CREATOR = new Creator<Recurrence>() {
        @Override
        public Recurrence createFromParcel(Parcel in) {
            return new Recurrence(in);
        }

        @Override
        public Recurrence[] newArray(int size) {
            return new Recurrence[size];
        }
    };
}
