/*
 * Step-counter settings holding an update period and a step count, both nullable Longs with Lombok
 * setters and hand-written getters; equality and hashing use both values.
 */
package com.dallenia.safepath.family.shared.data.model;

import androidx.annotation.NonNull;

import java.util.Objects;

import lombok.NoArgsConstructor;
import lombok.Setter;

@Setter
@NoArgsConstructor
public class StepCounter {

    private Long updatePeriod;
    private Long updateSteps;

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        StepCounter that = (StepCounter) o;
        // Two nulls compare equal, so default-constructed instances are equal to each other and
        // share one hash code.
        return Objects.equals(updatePeriod, that.updatePeriod) &&
                Objects.equals(updateSteps, that.updateSteps);
    }

    @Override
    public int hashCode() {
        return Objects.hash(updatePeriod, updateSteps);
    }

    public Long getUpdatePeriod() {
        return updatePeriod;
    }

    public Long getUpdateSteps() {
        return updateSteps;
    }

    @Override
    @NonNull
    public String toString() {
        return "StepCounter{updatePeriod=" + updatePeriod + ", updateSteps=" + updateSteps + "}";
    }
}
