/*
 * Serializable record of one schedule check event: the asset, the landmark, the check it belongs
 * to, when it was recorded and whether the asset was near the landmark. Values come from the
 * constructor or setters. equals and hashCode cover the same seven fields, so equal events always
 * hash alike and behave consistently as map keys or set members.
 */
package com.fenlazo.finder.android.core.model;

import java.io.Serializable;
import java.util.Date;

public class ScheduleCheckEvent implements Serializable {
    private String assetName;
    private Date dateRecorded;
    /**
     * assetId, landmarkId and nearLandmark are boxed so that setters can clear them to null. The
     * constructor always fills them from primitives.
     */
    private Long assetId;
    private Long landmarkId;
    private String landmarkName;
    /**
     * Kept primitive, unlike the other ids, so it can never be null and equals compares it with
     * !=.
     */
    private long scheduleCheckId;
    private Boolean nearLandmark;

    public ScheduleCheckEvent() {
        // The defaults become boxed values, not null: assetId and landmarkId are 0L and
        // nearLandmark is false. The name and date fields are null.
        this(0, null, null, 0, null, 0, false);
    }

    public ScheduleCheckEvent(long assetId, String assetName, Date dateRecorded, long landmarkId, String landmarkName, long scheduleCheckId, boolean nearLandmark) {
        this.assetId = assetId;
        this.assetName = assetName;
        this.landmarkId = landmarkId;
        this.dateRecorded = dateRecorded;
        this.landmarkName = landmarkName;
        this.scheduleCheckId = scheduleCheckId;
        this.nearLandmark = nearLandmark;
    }

    public Long getAssetId() {
        return assetId;
    }

    public void setAssetId(Long assetId) {
        this.assetId = assetId;
    }

    public String getAssetName() {
        return assetName;
    }

    public void setAssetName(String assetName) {
        this.assetName = assetName;
    }

    public Long getLandmarkId() {
        return landmarkId;
    }

    public void setLandmarkId(Long landmarkId) {
        this.landmarkId = landmarkId;
    }

    public String getLandmarkName() {
        return landmarkName;
    }

    public void setLandmarkName(String landmarkName) {
        this.landmarkName = landmarkName;
    }

    public long getScheduleCheckId() {
        return scheduleCheckId;
    }

    public void setScheduleCheckId(long scheduleCheckId) {
        this.scheduleCheckId = scheduleCheckId;
    }

    /**
     * Returns the boxed value, which is null only after setNearLandmark(null). Unboxing it in that
     * state throws a NullPointerException.
     */
    public Boolean isNearLandmark() {
        return nearLandmark;
    }

    public void setNearLandmark(Boolean nearLandmark) {
        this.nearLandmark = nearLandmark;
    }

    public Date getDateRecorded() {
        return dateRecorded;
    }

    public void setDateRecorded(Date dateRecorded) {
        this.dateRecorded = dateRecorded;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof ScheduleCheckEvent)) {
            return false;
        } else {
            ScheduleCheckEvent that = (ScheduleCheckEvent) o;

            // Each object field is compared null-safely. Two nulls match, a null and a non-null do
            // not, and otherwise equals decides. dateRecorded uses Date.equals, which compares the
            // millisecond instants.
            if (this.getScheduleCheckId() != that.getScheduleCheckId() ||
                    (this.getAssetId() != null ? !this.getAssetId().equals(that.getAssetId()) : that.getAssetId() != null) ||
                    (this.getAssetName() != null ? !this.getAssetName().equals(that.getAssetName()) : that.getAssetName() != null) ||
                    (this.getLandmarkId() != null ? !this.getLandmarkId().equals(that.getLandmarkId()) : that.getLandmarkId() != null) ||
                    (this.getLandmarkName() != null ? !this.getLandmarkName().equals(that.getLandmarkName()) : that.getLandmarkName() != null) ||
                    (this.nearLandmark != null ? !this.nearLandmark.equals(that.nearLandmark) : that.nearLandmark != null) ||
                    (this.getDateRecorded() != null ? !this.getDateRecorded().equals(that.getDateRecorded()) : that.getDateRecorded() != null)) {
                return false;
            }

            return true;
        }
    }

    @Override
    public int hashCode() {
        int result = this.getAssetId() != null ? this.getAssetId().hashCode() : 0;

        result = 31 * result + (this.getAssetName() != null ? this.getAssetName().hashCode() : 0);

        result = 31 * result + (this.getLandmarkId() != null ? this.getLandmarkId().hashCode() : 0);

        result = 31 * result + (this.getLandmarkName() != null ? this.getLandmarkName().hashCode() : 0);

        // The long id is folded to an int by xoring its high and low halves. For example,
        // 0x100000002 ^ 0x1 = 0x100000003, whose low 32 bits give 3.
        result = 31 * result + (int) (this.getScheduleCheckId() ^ (this.getScheduleCheckId() >>> 32));

        result = 31 * result + (this.nearLandmark != null ? this.nearLandmark.hashCode() : 0);

        result = 31 * result + (this.getDateRecorded() != null ? this.getDateRecorded().hashCode() : 0);

        return result;
    }

    @Override
    public String toString() {
        return "ScheduleCheckEvent{" +
                "assetId=" + assetId +
                ", assetName='" + assetName + '\'' +
                ", landmarkId=" + landmarkId +
                ", landmarkName='" + landmarkName + '\'' +
                ", scheduleCheckId=" + scheduleCheckId +
                ", nearLandmark=" + nearLandmark +
                ", dateRecorded=" + dateRecorded +
                '}';
    }
}
