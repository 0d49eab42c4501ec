/*
 * Holds two optional location update parameters, a period and a distance. They are boxed Longs, so
 * null can stand for unset, and equality, hash and text form cover both.
 */
package com.dallenia.safepath.family.shared.data.model;

import androidx.annotation.NonNull;

import java.util.Objects;

public class LocationSettings {
    private Long updatePeriod;
    private Long updateDistance;

    public Long getUpdatePeriod() {
        return updatePeriod;
    }

    public Long getUpdateDistance() {
        return updateDistance;
    }

    public void setUpdatePeriod(Long updatePeriod) {
        this.updatePeriod = updatePeriod;
    }

    public void setUpdateDistance(Long updateDistance) {
        this.updateDistance = updateDistance;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        LocationSettings that = (LocationSettings) o;
        // Long values are compared by value, so two instances with both fields null are equal, and
        // so are two instances holding separately boxed equal numbers.
        return Objects.equals(updatePeriod, that.updatePeriod) &&
                Objects.equals(updateDistance, that.updateDistance);
    }

    @Override
    public int hashCode() {
        return Objects.hash(updatePeriod, updateDistance);
    }

    @NonNull
    @Override
    public String toString() {
        return "LocationSettings{" +
                "updatePeriod=" + updatePeriod +
                ", updateDistance=" + updateDistance +
                '}';
    }
}
