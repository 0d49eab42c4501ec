/*
 * One history list record, typed HISTORY_ITEM, for an asset at a recorded date. It holds locate
 * data, a locate error, a landmark name and a schedule check event, and any of these may be null.
 * equals and hashCode compare all seven fields null-safely, while compareTo acts as a strict match
 * test that yields only 0 or -1.
 */
package com.fenlazo.finder.android.core.model;

import java.io.Serializable;
import java.util.Date;

public class LocationHistory implements HistoryObjectTypeIdentifier<LocationHistory>, Serializable {

    private static final long serialVersionUID = -5629711099659554995L;
    private long assetId;
    private String assetName;
    private Date recordedDate;
    private LocateData locateData;
    private LocateError locateError;
    private String landmarkName;
    private ScheduleCheckEvent scheduleCheckEvent;

    /**
     * Asset id is 0 and every reference is null; the landmark name can only be set later through
     * setLandmarkName.
     */
    public LocationHistory() {
        this(0, null, null, null, null);
    }

    public LocationHistory(long assetId, String assetName, Date recordedDate, LocateData locateData,
                           LocateError locateError) {
        // Chains to the full constructor with no schedule check event; landmarkName stays null in
        // both constructors.
        this(assetId, assetName, recordedDate, locateData, locateError, null);
    }

    public LocationHistory(long assetId, String assetName, Date recordedDate, LocateData locateData,
                           LocateError locateError, ScheduleCheckEvent scheduleCheckEvent) {
        this.assetId = assetId;
        this.assetName = assetName;
        this.recordedDate = recordedDate;
        this.locateData = locateData;
        this.locateError = locateError;
        this.scheduleCheckEvent = scheduleCheckEvent;
    }

    public String getAssetName() {
        return assetName;
    }

    public void setAssetName(String assetName) {
        this.assetName = assetName;
    }

    public LocateData getLocateData() {
        return locateData;
    }

    public LocateError getLocateError() {
        return locateError;
    }

    public void setLocateData(LocateData locateData) {
        this.locateData = locateData;
    }

    public void setLocateError(LocateError locateError) {
        this.locateError = locateError;
    }

    public Date getRecordedDate() {
        return recordedDate;
    }

    public void setRecordedDate(Date recordedDate) {
        this.recordedDate = recordedDate;
    }

    public long getAssetId() {
        return assetId;
    }

    public void setAssetId(long assetId) {
        this.assetId = assetId;
    }

    public String getLandmarkName() {
        return landmarkName;
    }

    public ScheduleCheckEvent getScheduleCheckEvent() {
        return scheduleCheckEvent;
    }

    public void setScheduleCheckEvent(ScheduleCheckEvent scheduleCheckEvent) {
        this.scheduleCheckEvent = scheduleCheckEvent;
    }

    public void setLandmarkName(String landmarkName) {
        this.landmarkName = landmarkName;
    }

    @Override
    public int compareTo(LocationHistory locationHistory) {
        // Starts at -1 and becomes 0 only on a full match, so the result is never positive and a
        // null argument gives -1.
        int res = -1;

        if (locationHistory != null) {
            // All five nullable fields of this record must be non-null before anything is
            // compared. If any is null the result stays -1, even against an identical record that
            // equals accepts.
            if (this.locateData != null && this.locateError != null && this.recordedDate != null
                    && this.landmarkName != null && this.scheduleCheckEvent != null) {
                // Two null asset names count as equal.
                if (locationHistory.assetId == this.assetId
                        && (this.assetName != null ? this.assetName.equals(locationHistory.assetName)
                                : locationHistory.assetName == null)
                        && this.recordedDate.equals(locationHistory.recordedDate)) {
                    // These checks call this record's equals methods, so null fields in the
                    // argument simply fail the match. Example: two records alike in every field
                    // but with landmark names Home and Work give -1 in both directions, and with
                    // both names Home give 0.
                    if (this.locateData.equals(locationHistory.locateData)
                            && this.locateError.equals(locationHistory.locateError)
                            && this.landmarkName.equals(locationHistory.landmarkName)
                            && this.scheduleCheckEvent.equals(locationHistory.scheduleCheckEvent)) {
                                res = 0;
                    }
                }
            }
        }
        return res;
    }

    @Override
    public Type getType() {
        return Type.HISTORY_ITEM;
    }

    @Override
    public boolean equals(Object o) {
        // Fields are checked in declaration order, the first mismatch decides, and two null fields
        // count as equal.
        boolean res = false;

        if (this == o) {
            res = true;
        } else if (o instanceof LocationHistory) {
            final LocationHistory that = (LocationHistory) o;

            if (this.assetId != that.assetId) {
                res = false;
            } else if (this.assetName != null ? !this.assetName.equals(that.assetName) : that.assetName != null) {
                res = false;
            } else if (this.recordedDate != null ? !this.recordedDate.equals(that.recordedDate)
                    : that.recordedDate != null) {
                res = false;
            } else if (this.locateData != null ? !this.locateData.equals(that.locateData) : that.locateData != null) {
                res = false;
            } else if (this.locateError != null ? !this.locateError.equals(that.locateError)
                    : that.locateError != null) {
                res = false;
            } else if (this.landmarkName != null ? !this.landmarkName.equals(that.landmarkName)
                    : that.landmarkName != null) {
                res = false;
            } else {
                // The last field decides the result directly, with null matching only null.
                res = this.scheduleCheckEvent != null ? this.scheduleCheckEvent.equals(that.scheduleCheckEvent)
                        : that.scheduleCheckEvent == null;
            }
        }

        return res;
    }

    @Override
    public int hashCode() {
        // Folds the 64-bit asset id into 32 bits by xoring its halves, then mixes in each
        // reference field with the 31 multiplier, in the same order as equals.
        int result = (int) (this.assetId ^ (this.assetId >>> 32));
        result = 31 * result + (this.assetName != null ? this.assetName.hashCode() : 0);
        result = 31 * result + (this.recordedDate != null ? this.recordedDate.hashCode() : 0);
        result = 31 * result + (this.locateData != null ? this.locateData.hashCode() : 0);
        result = 31 * result + (this.locateError != null ? this.locateError.hashCode() : 0);
        result = 31 * result + (this.landmarkName != null ? this.landmarkName.hashCode() : 0);
        result = 31 * result + (this.scheduleCheckEvent != null ? this.scheduleCheckEvent.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("[" + LocationHistory.class.getSimpleName() + "=");
        // Labels differ from the field names; for example, locateData prints as mResult and
        // recordedDate as mDateRecorded.
        sb.append("mAssetId: ").append(assetId);
        sb.append(", mAssetName: ").append(assetName);
        sb.append(", mDateRecorded: ").append(recordedDate);
        sb.append(", mResult: ").append(locateData);
        sb.append(", mLocateError: ").append(locateError);
        sb.append(", mLandmarkName: ").append(landmarkName);
        sb.append(", mScheduleCheckEvent: ").append(scheduleCheckEvent);
        sb.append(']');
        return sb.toString();
    }
}
