/*
 * Contract for reading and writing seven integer locate settings as getter and setter pairs. The
 * settings cover locate command timing and retries plus several location thresholds. It fixes no
 * units, defaults or ranges. FeaturePhoneConfiguration implements it with plain fields.
 */
package com.dallenia.safepath.family.core.data.model;

public interface LocateConfiguration {

    public int getLocateCommandInterval();

    public int getLocateCommandProcessTimeout();

    public int getLocateCommandTimeoutRetries();

    public int getPreciseLocationAccuracyThreshold();

    public int getLocationValidity();

    public int getOldLocationThreshold();

    public int getUnavailableThreshold();

    public void setLocateCommandInterval(int locateCommandInterval);

    public void setLocateCommandProcessTimeout(int locateCommandProcessTimeout);

    public void setLocateCommandTimeoutRetries(int locateCommandTimeoutRetries);

    public void setPreciseLocationAccuracyThreshold(int preciseLocationAccuracyThreshold);

    public void setLocationValidity(int locationValidity);

    public void setOldLocationThreshold(int oldLocationThreshold);

    public void setUnavailableThreshold(int unavailableThreshold);
}
