/*
 * Stores the seven integer locate settings of a device configuration on top of the state inherited
 * from DeviceConfiguration, and exposes them through the LocateConfiguration getters and setters.
 * Those getters and setters read and write the fields directly, with no validation or conversion.
 * Each field stays 0 until its setter is called. Equality and hashing combine the superclass
 * result with all seven fields. The exact-class check means an instance never equals a subclass
 * instance or another DeviceConfiguration type.
 */
package com.dallenia.safepath.family.core.data.model;

import androidx.annotation.NonNull;

import java.util.Objects;

public class FeaturePhoneConfiguration extends DeviceConfiguration implements LocateConfiguration {

    /**
     * Setters store any int, including zero or negative values; nothing in this class checks range
     * or sign.
     */
    private int locateCommandInterval;
    private int locateCommandProcessTimeout;
    private int locateCommandTimeoutRetries;
    private int preciseLocationAccuracyThreshold;

    private int locationValidity;
    private int oldLocationThreshold;
    private int unavailableThreshold;

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        // getClass() rather than instanceof keeps equals symmetric across the hierarchy: a
        // subclass instance with identical field values still compares unequal.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        // The inherited configuration state must match first; the local fields are compared only
        // after the superclass agrees.
        if (!super.equals(o)) {
            return false;
        }

        FeaturePhoneConfiguration that = (FeaturePhoneConfiguration) o;
        // All seven locate fields take part, including locationValidity, oldLocationThreshold
        // and unavailableThreshold, so configurations differing only in those are not equal.
        return locateCommandInterval == that.locateCommandInterval &&
                locateCommandProcessTimeout == that.locateCommandProcessTimeout &&
                locateCommandTimeoutRetries == that.locateCommandTimeoutRetries &&
                preciseLocationAccuracyThreshold == that.preciseLocationAccuracyThreshold &&
                locationValidity == that.locationValidity &&
                oldLocationThreshold == that.oldLocationThreshold &&
                unavailableThreshold == that.unavailableThreshold;
    }

    @Override
    public int getLocateCommandInterval() {
        return locateCommandInterval;
    }

    @Override
    public int getLocateCommandProcessTimeout() {
        return locateCommandProcessTimeout;
    }

    @Override
    public int getLocateCommandTimeoutRetries() {
        return locateCommandTimeoutRetries;
    }

    @Override
    public int getPreciseLocationAccuracyThreshold() {
        return preciseLocationAccuracyThreshold;
    }

    @Override
    public int getLocationValidity() {
        return locationValidity;
    }

    @Override
    public int getOldLocationThreshold() {
        return oldLocationThreshold;
    }

    @Override
    public int getUnavailableThreshold() {
        return unavailableThreshold;
    }

    @Override
    public int hashCode() {
        // Hashes the superclass hash together with the same seven fields equals compares, so
        // objects equal under equals share a hash; a change to the field list in one method needs
        // the same change in the other.
        return Objects.hash(super.hashCode(), locateCommandInterval, locateCommandProcessTimeout, locateCommandTimeoutRetries, preciseLocationAccuracyThreshold,
                locationValidity, oldLocationThreshold, unavailableThreshold);
    }

    @Override
    public void setLocateCommandInterval(int locateCommandInterval) {
        this.locateCommandInterval = locateCommandInterval;
    }

    @Override
    public void setLocateCommandProcessTimeout(int locateCommandProcessTimeout) {
        this.locateCommandProcessTimeout = locateCommandProcessTimeout;
    }

    @Override
    public void setLocateCommandTimeoutRetries(int locateCommandTimeoutRetries) {
        this.locateCommandTimeoutRetries = locateCommandTimeoutRetries;
    }

    @Override
    public void setPreciseLocationAccuracyThreshold(int preciseLocationAccuracyThreshold) {
        this.preciseLocationAccuracyThreshold = preciseLocationAccuracyThreshold;
    }

    @Override
    public void setLocationValidity(int locationValidity) {
        this.locationValidity = locationValidity;
    }

    @Override
    public void setOldLocationThreshold(int oldLocationThreshold) {
        this.oldLocationThreshold = oldLocationThreshold;
    }

    @Override
    public void setUnavailableThreshold(int unavailableThreshold) {
        this.unavailableThreshold = unavailableThreshold;
    }

    @NonNull
    @Override
    public String toString() {
        // This omits the three threshold fields and the superclass state.
        return "FeaturePhoneConfiguration{" +
                "locateCommandInterval=" + locateCommandInterval +
                ", locateCommandProcessTimeout=" + locateCommandProcessTimeout +
                ", locateCommandTimeoutRetries=" + locateCommandTimeoutRetries +
                ", preciseLocationAccuracyThreshold=" + preciseLocationAccuracyThreshold +
                '}';
    }
}
