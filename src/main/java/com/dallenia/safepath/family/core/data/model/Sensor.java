/*
 * Abstract base for sensor readings: a current value, the lowest and highest measured values,
 * range bounds, a unit and a list of Strings named resetMinMaxMeasuredValues. It is a mutable bean
 * whose equals, hashCode and toString cover the same seven fields.
 */
package com.dallenia.safepath.family.core.data.model;

import androidx.annotation.NonNull;

import java.util.List;
import java.util.Objects;

public abstract class Sensor {

    /**
     * All numeric fields are boxed Doubles, so an unset value is null rather than 0.
     */
    private Double value;

    private Double minMeasuredValue;

    private Double maxMeasuredValue;

    private Double minRangeValue;

    private Double maxRangeValue;

    private String unit;

    /**
     * Compared element by element and in order, so the same Strings in a different order make two
     * sensors unequal.
     */
    private List<String> resetMinMaxMeasuredValues;

    /**
     * Exact class comparison means sensors of two different subclasses never match even with
     * identical values, and fields a subclass adds are not compared here. Double.equals is used,
     * so NaN equals NaN while 0.0 and -0.0 differ.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        Sensor sensor = (Sensor) o;
        return Objects.equals(value, sensor.value)
                && Objects.equals(minMeasuredValue, sensor.minMeasuredValue)
                && Objects.equals(maxMeasuredValue, sensor.maxMeasuredValue)
                && Objects.equals(minRangeValue, sensor.minRangeValue)
                && Objects.equals(maxRangeValue, sensor.maxRangeValue)
                && Objects.equals(resetMinMaxMeasuredValues, sensor.resetMinMaxMeasuredValues)
                && Objects.equals(unit, sensor.unit);
    }

    @NonNull
    @Override
    public String toString() {
        return "Sensor{" +
                "value=" + value +
                ", minMeasuredValue=" + minMeasuredValue +
                ", maxMeasuredValue=" + maxMeasuredValue +
                ", minRangeValue=" + minRangeValue +
                ", maxRangeValue=" + maxRangeValue +
                ", resetMinMaxMeasuredValues=" + resetMinMaxMeasuredValues +
                ", unit='" + unit + '\'' +
                '}';
    }

    public Double getMaxMeasuredValue() {
        return maxMeasuredValue;
    }

    public Double getMaxRangeValue() {
        return maxRangeValue;
    }

    public Double getMinMeasuredValue() {
        return minMeasuredValue;
    }

    public Double getMinRangeValue() {
        return minRangeValue;
    }

    public List<String> getResetMinMaxMeasuredValues() {
        return resetMinMaxMeasuredValues;
    }

    public String getUnit() {
        return unit;
    }

    public Double getValue() {
        return value;
    }

    /**
     * Hashes exactly the seven fields that equals compares, so equal sensors share a hash.
     */
    @Override
    public int hashCode() {
        return Objects.hash(value, minMeasuredValue, maxMeasuredValue, minRangeValue, maxRangeValue, resetMinMaxMeasuredValues, unit);
    }

    public void setMaxMeasuredValue(Double maxMeasuredValue) {
        this.maxMeasuredValue = maxMeasuredValue;
    }

    public void setMaxRangeValue(Double maxRangeValue) {
        this.maxRangeValue = maxRangeValue;
    }

    public void setValue(Double value) {
        this.value = value;
    }

    public void setMinRangeValue(Double minRangeValue) {
        this.minRangeValue = minRangeValue;
    }

    public void setMinMeasuredValue(Double minMeasuredValue) {
        this.minMeasuredValue = minMeasuredValue;
    }

    public void setResetMinMaxMeasuredValues(List<String> resetMinMaxMeasuredValues) {
        this.resetMinMaxMeasuredValues = resetMinMaxMeasuredValues;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }
}
