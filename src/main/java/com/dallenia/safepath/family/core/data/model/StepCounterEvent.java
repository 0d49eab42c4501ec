/*
 * Pairs a calendar date with a step count in a mutable value holder; equals, hashCode and toString
 * all use just those two fields, with LocalDate compared by value.
 */
package com.dallenia.safepath.family.core.data.model;

import androidx.annotation.NonNull;

import java.time.LocalDate;
import java.util.Objects;

public class StepCounterEvent {

    /**
     * No time of day or time zone is kept, and both fields start null, so two fresh instances are
     * equal and share a hash code.
     */
    private LocalDate date;
    private Long steps;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        StepCounterEvent that = (StepCounterEvent) o;
        return Objects.equals(date, that.date) &&
                Objects.equals(steps, that.steps);
    }

    @NonNull
    @Override
    public String toString() {
        return "StepCounterEvent{" +
                "date=" + date +
                ", steps=" + steps +
                '}';
    }

    public LocalDate getDate() {
        return date;
    }

    public Long getSteps() {
        return steps;
    }

    @Override
    public int hashCode() {
        return Objects.hash(date, steps);
    }

    public void setDate(LocalDate date) {
        this.date = date;
    }

    public void setSteps(Long steps) {
        this.steps = steps;
    }
}
