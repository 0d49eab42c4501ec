/*
 * Device configuration for a smartphone that adds seven integer locate settings to
 * DeviceConfiguration. Each accessor overrides an inherited declaration and only reads or stores
 * its field, with no conversion or range check. equals and hashCode layer these fields on top of
 * the base comparison. toString prints only part of them.
 */
package com.dallenia.safepath.family.core.data.model;

import androidx.annotation.NonNull;

import java.util.Objects;

public class SmartPhoneConfiguration extends DeviceConfiguration implements LocateConfiguration {
    /**
     * These are plain ints that start at 0 until a setter runs. No unit is enforced; the only unit
     * hint is the parameter name minutes on three of the setters.
     */
    private int locateCommandInterval;
    private int locateCommandProcessTimeout;
    private int locateCommandTimeoutRetries;
    private int preciseLocationAccuracyThreshold;
    private int oldLocationThreshold;
    private int unavailableThreshold;
    private int locationValidity;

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
    public int getOldLocationThreshold() {
        return oldLocationThreshold;
    }

    @Override
    public int getUnavailableThreshold() {
        return unavailableThreshold;
    }

    @Override
    public int getLocationValidity() {
        return locationValidity;
    }

    @Override
    public int getPreciseLocationAccuracyThreshold() {
        return preciseLocationAccuracyThreshold;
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

    /**
     * The value is stored exactly as given. Zero or negative values are kept unchanged, and
     * nothing here converts them from minutes.
     */
    @Override
    public void setOldLocationThreshold(int minutes) {
        this.oldLocationThreshold = minutes;
    }

    @Override
    public void setUnavailableThreshold(int minutes) {
        this.unavailableThreshold = minutes;
    }

    @Override
    public void setLocationValidity(int minutes) {
        this.locationValidity = minutes;
    }

    @Override
    public void setPreciseLocationAccuracyThreshold(int accuracyThreshold) {
        this.preciseLocationAccuracyThreshold = accuracyThreshold;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The exact class must match, so a WearableConfiguration holding identical values never
        // equals a SmartPhoneConfiguration, even though both extend the same base and implement
        // the same interface.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        // The DeviceConfiguration base must agree first. Only then are the locate fields compared.
        if (!super.equals(o)) {
            return false;
        }
        SmartPhoneConfiguration that = (SmartPhoneConfiguration) o;
        // All seven locate fields take part in equality, oldLocationThreshold,
        // unavailableThreshold and locationValidity included.
        return (locateCommandInterval == that.locateCommandInterval)
                && (locateCommandProcessTimeout == that.locateCommandProcessTimeout)
                && (locateCommandTimeoutRetries == that.locateCommandTimeoutRetries)
                && (preciseLocationAccuracyThreshold == that.preciseLocationAccuracyThreshold)
                && (locationValidity == that.locationValidity)
                && (oldLocationThreshold == that.oldLocationThreshold)
                && (unavailableThreshold == that.unavailableThreshold);
    }

    @Override
    public int hashCode() {
        // Uses the same seven fields as equals plus the base hash, so objects that are equal also
        // have equal hashes.
        return Objects.hash(super.hashCode(), locateCommandInterval, locateCommandProcessTimeout, locateCommandTimeoutRetries, preciseLocationAccuracyThreshold,
                locationValidity, oldLocationThreshold, unavailableThreshold);
    }

    @NonNull
    @Override
    public String toString() {
        // Prints the four locate-command fields but not the threshold, validity or base values.
        // For example, interval 30, timeout 10, retries 3 and accuracy 50 give
        // SmartPhoneConfiguration{locateCommandInterval=30, locateCommandProcessTimeout=10,
        // locateCommandTimeoutRetries=3, preciseLocationAccuracyThreshold=50}. Two configurations
        // that differ only in thresholds therefore print the same text.
        return "SmartPhoneConfiguration{"
                + "locateCommandInterval=" + locateCommandInterval
                + ", locateCommandProcessTimeout=" + locateCommandProcessTimeout
                + ", locateCommandTimeoutRetries=" + locateCommandTimeoutRetries
                + ", preciseLocationAccuracyThreshold=" + preciseLocationAccuracyThreshold
                + '}';
    }
}
