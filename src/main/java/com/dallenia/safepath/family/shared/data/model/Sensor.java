/*
 * Abstract base for measured readings: a current value, the minimum and maximum seen, the allowed
 * range, a unit, and a list of strings under resetMinMaxMeasuredValues. All fields are nullable
 * wrappers with Lombok getters and setters, and equality, hashing and text output cover all seven
 * of them.
 */
package com.dallenia.safepath.family.shared.data.model;

import androidx.annotation.NonNull;

import java.util.List;
import java.util.Objects;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@NoArgsConstructor
public abstract class Sensor {

    @Getter
    @Setter
    private Double value;

    @Getter
    @Setter
    private Double minMeasuredValue;

    @Getter
    @Setter
    private Double maxMeasuredValue;

    @Getter
    @Setter
    private Double minRangeValue;

    @Getter
    @Setter
    private Double maxRangeValue;

    @Getter
    @Setter
    private List<String> resetMinMaxMeasuredValues;

    @Getter
    @Setter
    private String unit;

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The exact runtime class must match, so two different Sensor subclasses with identical
        // fields are never equal.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        Sensor sensor = (Sensor) o;
        // Objects.equals treats two null fields as equal, so a sensor with no readings equals
        // another of the same class with none.
        return Objects.equals(value, sensor.value)
                && Objects.equals(minMeasuredValue, sensor.minMeasuredValue)
                && Objects.equals(maxMeasuredValue, sensor.maxMeasuredValue)
                && Objects.equals(minRangeValue, sensor.minRangeValue)
                && Objects.equals(maxRangeValue, sensor.maxRangeValue)
                && Objects.equals(resetMinMaxMeasuredValues, sensor.resetMinMaxMeasuredValues)
                && Objects.equals(unit, sensor.unit);
    }

    @Override
    public int hashCode() {
        return Objects.hash(value, minMeasuredValue, maxMeasuredValue, minRangeValue, maxRangeValue,
                resetMinMaxMeasuredValues, unit);
    }

    @Override
    @NonNull
    public String toString() {
        // The label is always Sensor, even for a subclass instance, and the text shows only these
        // base fields.
        return "Sensor{value=" + value + ", minMeasuredValue=" + minMeasuredValue
                + ", maxMeasuredValue=" + maxMeasuredValue + ", minRangeValue=" + minRangeValue
                + ", maxRangeValue=" + maxRangeValue + ", resetMinMaxMeasuredValues=" + resetMinMaxMeasuredValues
                + ", unit='" + unit + "'}";
    }
}
