/*
 * Describes one observed phone location: when it was seen, its coordinates, an accuracy object, a
 * reverse-geocoded address and a flag for last known location. getAccuracyType turns the accuracy
 * radius into high, medium or low using two limits read from Conf on every call. equals and
 * hashCode cover all five fields, nulls included.
 */
package com.fenlazo.finder.android.core.model;

import com.cydalix.waplauncher.model.finderapimodel.Address;
import com.fenlazo.util.java.Conf;

import java.io.Serializable;
import java.util.Date;

/**
 * Encompasses metadata about a user's phone location, including location coordinates, address, and
 * confidence level (accuracy)
 */
public class LocateData implements Serializable {

    /**
     * Determines if phone is in low, medium,
     * or high accuracy.
     */
    public enum AccuracyType {
        ACCURACY_HIGH,
        ACCURACY_MEDIUM,
        ACCURACY_LOW
    }

    protected Accuracy accuracy;
    protected LongLat longLat;
    protected Address reverseGeocodedAddress;
    protected Date observedTime;
    /**
     * Starts false and is not a constructor argument; only setIsLastKnownLocate changes it.
     */
    protected boolean isLastKnownLocate = false;

    /**
     * Every field starts null, so getAccuracyType cannot be used until an accuracy has been set.
     */
    public LocateData() {
        this(null, null, null, null);
    }

    public LocateData(Date observedTime, LongLat longLat, Accuracy accuracy, Address reverseGeocodedAddress) {
        this.observedTime = observedTime;
        this.longLat = longLat;
        this.accuracy = accuracy;
        this.reverseGeocodedAddress = reverseGeocodedAddress;
    }

    public boolean isLastKnownLocate() {
        return isLastKnownLocate;
    }

    public void setIsLastKnownLocate(boolean lastKnownLocate) {
        isLastKnownLocate = lastKnownLocate;
    }

    /**
     * @return the accuracy
     */
    public final Accuracy getAccuracy() {
        return accuracy;
    }

    /**
     * @param accuracy the accuracy to set
     */
    public void setAccuracy(Accuracy accuracy) {
        this.accuracy = accuracy;
    }

    public LongLat getLongLat() {
        return longLat;
    }

    public void setLongLat(LongLat longLat) {
        this.longLat = longLat;
    }

    public Address getReverseGeocodedAddress() {
        return reverseGeocodedAddress;
    }

    public void setReverseGeocodedAddress(Address reverseGeocodedAddress) {
        this.reverseGeocodedAddress = reverseGeocodedAddress;
    }

    /**
     * @return the observedTime
     */
    public final Date getObservedTime() {
        return observedTime;
    }

    /**
     * @param observedTime the observedTime to set
     */
    public final void setObservedTime(Date observedTime) {
        this.observedTime = observedTime;
    }

    /**
     * @return the accuracyType
     */
    public AccuracyType getAccuracyType() {
        AccuracyType datatype;
        // Requires accuracy to be non-null. The cast truncates the radius toward zero, so 49.9
        // yards counts as 49.
        int accuracyRadiusInYards = (int) accuracy.getAccuracyRadiusInYards();

        // Only a radius strictly below the high limit is high, and only one strictly above the low
        // limit is low. With limits of, say, 50 and 500, radii of 49, 50 and 501 give high, medium
        // and low, and both limit values themselves land in medium.
        if (accuracyRadiusInYards < Conf.getInt("HIGH_ACCURACY_UPPER_LIMIT")) {
            datatype = AccuracyType.ACCURACY_HIGH;
        } else if (accuracyRadiusInYards > Conf.getInt("LOW_ACCURACY_LOWER_LIMIT")) {
            datatype = AccuracyType.ACCURACY_LOW;
        } else {
            datatype = AccuracyType.ACCURACY_MEDIUM;
        }
        return datatype;
    }

    @Override
    public boolean equals(Object o) {
        boolean result = false;
        if (this == o) {
            result = true;
        } else if (o instanceof LocateData) {
            final LocateData data = (LocateData) o;
            // Each branch below treats two nulls as equal and a null against a non-null as
            // different, and the first mismatch decides the result.
            if (this.isLastKnownLocate() != data.isLastKnownLocate()) {
                result = false;
            } else if (this.getAccuracy() != null ? !this.getAccuracy().equals(data.getAccuracy()) : data.getAccuracy()
                != null) {
                result = false;
            } else if (this.getLongLat() != null ? !this.getLongLat().equals(data.getLongLat()) : data.getLongLat()
                != null) {
                result = false;
            } else if (this.getReverseGeocodedAddress() != null ? !this.getReverseGeocodedAddress().equals(data
                .getReverseGeocodedAddress()) : data.getReverseGeocodedAddress() != null) {
                result = false;
            } else if (this.getObservedTime() != null ? !this.getObservedTime().equals(data.getObservedTime())
                : data.getObservedTime() != null) {
                result = false;
            } else {
                result = true;
            }
        }

        return result;
    }

    @Override
    public int hashCode() {
        // Uses the same fields as equals, each folded in with the usual 31 multiplier, so equal
        // objects get equal hashes.
        int result = this.getAccuracy() != null ? this.getAccuracy().hashCode() : 0;
        result = 31 * result + (this.getLongLat() != null ? this.getLongLat().hashCode() : 0);
        result = 31 * result + (this.getReverseGeocodedAddress() != null ? this.getReverseGeocodedAddress().hashCode
            () : 0);
        result = 31 * result + (this.getObservedTime() != null ? this.getObservedTime().hashCode() : 0);
        // The boolean contributes 1 or 0, matching equals, which compares it too.
        result = 31 * result + (this.isLastKnownLocate() ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("LocateData{");
        sb.append("accuracy=").append(accuracy);
        sb.append(", longLat=").append(longLat);
        sb.append(", reverseGeocodedAddress=").append(reverseGeocodedAddress);
        sb.append(", observedTime=").append(observedTime);
        sb.append(", isLastKnownLocate=").append(isLastKnownLocate);
        sb.append('}');
        return sb.toString();
    }
}
