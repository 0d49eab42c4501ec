/*
 * Pairs a Date with an integer count in a mutable bean whose equals and hashCode cover both
 * fields.
 */
package com.dallenia.safepath.family.core.data.model;

import java.util.Date;
import java.util.Objects;

public class FamilyEventSummary {
    /**
     * Kept as the reference passed to setDate and returned as is, so changing that Date object
     * later changes this summary's equality and hash.
     */
    private Date date;

    private int count;

    public FamilyEventSummary() {}

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        FamilyEventSummary that = (FamilyEventSummary) o;
        return count == that.count && Objects.equals(date, that.date);
    }

    public int getCount() {
        return count;
    }

    public Date getDate() {
        return date;
    }

    @Override
    public int hashCode() {
        return Objects.hash(date, count);
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    @Override
    public String toString() {
        return "FamilyEventSummary{" + "date=" + date + ", count=" + count + '}';
    }
}
