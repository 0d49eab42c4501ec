/*
 * Step count recorded against a calendar date with no time or zone. Both fields are nullable, and
 * both are used for equality and hashing.
 */
package com.dallenia.safepath.family.shared.data.model;

import androidx.annotation.NonNull;

import java.time.LocalDate;
import java.util.Objects;

import lombok.NoArgsConstructor;
import lombok.Setter;

@Setter
@NoArgsConstructor
public class StepCounterEvent {

    private LocalDate date;
    private Long steps;

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        StepCounterEvent that = (StepCounterEvent) o;
        // Records for the same date with different counts are not equal, so a set keeps both of
        // them.
        return Objects.equals(date, that.date) &&
                Objects.equals(steps, that.steps);
    }

    @Override
    public int hashCode() {
        return Objects.hash(date, steps);
    }

    public LocalDate getDate() {
        return date;
    }

    public Long getSteps() {
        return steps;
    }

    @Override
    @NonNull
    public String toString() {
        return "StepCounterEvent{date=" + date + ", steps=" + steps + "}";
    }
}
