/*
 * Holds a device's location update period and update distance as nullable Long values, with value
 * equality over both and a readable dump.
 */
package com.dallenia.safepath.family.core.data.model;

import androidx.annotation.NonNull;

import java.util.Objects;

/**
 * Device location settings model
 */
public class LocationSettings
{
    /**
     * Boxed types let a value stay null, which is distinct from zero; this class fixes no unit for
     * either field.
     */
    private Long updatePeriod;
    private Long updateDistance;

    public Long getUpdateDistance()
    {
        return updateDistance;
    }

    public Long getUpdatePeriod()
    {
        return updatePeriod;
    }

    public void setUpdateDistance(Long updateDistance)
    {
        this.updateDistance = updateDistance;
    }

    public void setUpdatePeriod(Long updatePeriod)
    {
        this.updatePeriod = updatePeriod;
    }

    @Override
    public boolean equals(Object o)
    {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        LocationSettings that = (LocationSettings) o;
        // Longs compare by numeric value, so two separately boxed 30s match; two nulls match as
        // well.
        return Objects.equals(updatePeriod, that.updatePeriod) && Objects.equals(updateDistance, that.updateDistance);
    }

    @Override
    public int hashCode()
    {
        return Objects.hash(updatePeriod, updateDistance);
    }

    @NonNull
    @Override
    public String toString()
    {
        return "LocationSettings{" + "updatePeriod=" + updatePeriod + ", updateDistance=" + updateDistance + '}';
    }
}
