/*
 * Holds two nullable Long settings, updatePeriod and updateSteps, in a mutable bean whose equals
 * and hashCode use exactly that pair, so instances with the same pair, nulls included, are equal
 * and hash alike.
 */
package com.dallenia.safepath.family.core.data.model;

import androidx.annotation.NonNull;

import java.util.Objects;

public class StepCounter {

    /**
     * Both are boxed with no defaults, so either may be null, the getters pass that null on, and
     * unboxing it throws NullPointerException.
     */
    private Long updatePeriod;
    private Long updateSteps;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        StepCounter that = (StepCounter) o;
        return Objects.equals(updatePeriod, that.updatePeriod) &&
                Objects.equals(updateSteps, that.updateSteps);
    }

    @NonNull
    @Override
    public String toString() {
        return "StepCounter{" +
                "updatePeriod=" + updatePeriod +
                ", updateSteps=" + updateSteps +
                '}';
    }

    public Long getUpdatePeriod() {
        return updatePeriod;
    }

    public Long getUpdateSteps() {
        return updateSteps;
    }

    @Override
    public int hashCode() {
        return Objects.hash(updatePeriod, updateSteps);
    }

    public void setUpdatePeriod(Long updatePeriod) {
        this.updatePeriod = updatePeriod;
    }

    public void setUpdateSteps(Long updateSteps) {
        this.updateSteps = updateSteps;
    }
}
