/*
 * Device configuration for a wearable that adds seven integer locate settings to
 * DeviceConfiguration. It mirrors SmartPhoneConfiguration field for field, but the two are
 * separate classes that never compare equal to each other. Accessors only read or store their
 * fields, with no range checks. equals and hashCode add the seven fields to the base comparison.
 */
package com.dallenia.safepath.family.core.data.model;

import androidx.annotation.NonNull;

import java.util.Objects;

public class WearableConfiguration extends DeviceConfiguration implements LocateConfiguration {
    /**
     * All seven are plain ints that stay 0 until set. Any int value is accepted, and there is no
     * check that retries or timeouts are positive.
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
     * The value is stored unchanged. The parameter name minutes is the only unit hint, and no
     * conversion happens here.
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
        // The exact class must match, so a SmartPhoneConfiguration with identical values never
        // equals this class.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        // The DeviceConfiguration base comparison must pass before any locate field is checked.
        if (!super.equals(o)) {
            return false;
        }
        WearableConfiguration that = (WearableConfiguration) o;
        // All seven locate fields take part in equality, the three threshold and validity
        // fields included.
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
        // Uses the same seven fields as equals plus the base hash, keeping hashCode consistent with
        // equals.
        return Objects.hash(super.hashCode(), locateCommandInterval, locateCommandProcessTimeout, locateCommandTimeoutRetries, preciseLocationAccuracyThreshold,
                locationValidity, oldLocationThreshold, unavailableThreshold);
    }

    @NonNull
    @Override
    public String toString() {
        // Builds the text from the four locate-command fields only, without the base or threshold
        // values. For example, interval 60, timeout 20, retries 2 and accuracy 100 give
        // WearableConfiguration{locateCommandInterval=60, locateCommandProcessTimeout=20,
        // locateCommandTimeoutRetries=2, preciseLocationAccuracyThreshold=100}.
        final StringBuilder sb = new StringBuilder("WearableConfiguration{");
        sb.append("locateCommandInterval=").append(locateCommandInterval);
        sb.append(", locateCommandProcessTimeout=").append(locateCommandProcessTimeout);
        sb.append(", locateCommandTimeoutRetries=").append(locateCommandTimeoutRetries);
        sb.append(", preciseLocationAccuracyThreshold=").append(preciseLocationAccuracyThreshold);
        sb.append('}');
        return sb.toString();
    }
}
