/*
 * A history row of type SECTION holding a single day string; equality and hashing use only that
 * string.
 */
package com.dallenia.safepath.family.core.data.model;

import androidx.annotation.NonNull;

import java.util.Objects;

public class HistoryItemSection extends HistoryItem {

    private String day;

    public HistoryItemSection(String day) {
        super(ItemType.SECTION);
        this.day = day;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        HistoryItemSection that = (HistoryItemSection) o;
        // The inherited tag is not compared here; every instance of this class carries SECTION.
        return Objects.equals(day, that.day);
    }

    public String getDay() {
        return day;
    }

    @Override
    public int hashCode() {
        return Objects.hash(day);
    }

    @NonNull
    @Override
    public String toString() {
        // Appends the base description, e.g. a day of "Mon" prints HistoryItemSection{day='Mon'}
        // HistoryItem{type=SECTION}.
        return "HistoryItemSection{" +
                "day='" + day + '\'' +
                "} " + super.toString();
    }
}
