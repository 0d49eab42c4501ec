/*
 * Extends TLocationEvent with the schedule check and landmark it belongs to and whether the family
 * member was near the landmark. It declares its own asset id, name, result and date fields, hiding
 * the private ones of TLocationEvent, and overrides every getter of the superclass plus
 * setDateRecorded, so any call through a TLocationEvent reference reads and writes this class's
 * copies.
 */
package com.cydalix.finder.core.v1.dto.location;

import java.io.Serializable;
import java.util.Date;

/**
 * What a schedule check found: where the family member was at the set time, and whether that was at the place.
 */
public class TScheduleCheckEvent extends TLocationEvent implements Serializable {
    private long assetId;
    private String assetName;
    /**
     * Named locateResult here, but getResult and getLocateResult both return it.
     */
    private TLocateResult locateResult;
    private Date dateRecorded;
    private long landmarkId;
    private String landmarkName;
    private long scheduleCheckId;
    /**
     * Set only by the constructor; this class does not compute it from the position or the
     * landmark.
     */
    private boolean nearLandmark;

    public TScheduleCheckEvent() {
    }

    public TScheduleCheckEvent(long assetId, String assetName, TLocateResult locateResult, Date dateRecorded, long landmarkId, String landmarkName, long scheduleCheckId, boolean nearLandmark) {
        this.assetId = assetId;
        this.assetName = assetName;
        this.locateResult = locateResult;
        this.dateRecorded = dateRecorded;
        this.landmarkId = landmarkId;
        this.landmarkName = landmarkName;
        this.scheduleCheckId = scheduleCheckId;
        this.nearLandmark = nearLandmark;
    }

    public long getAssetId() {
        return assetId;
    }

    public String getAssetName() {
        return assetName;
    }

    public TLocateResult getLocateResult() {
        return locateResult;
    }

    public Date getDateRecorded() {
        return dateRecorded;
    }

    /**
     * Writes this class's own dateRecorded, the field getDateRecorded reads; the hidden superclass
     * field is not touched.
     */
    @Override
    public void setDateRecorded(Date dateRecorded) {
        this.dateRecorded = dateRecorded;
    }

    /**
     * Needed so that code holding a TLocationEvent gets this class's result rather than the hidden
     * superclass field.
     */
    @Override
    public TLocateResult getResult() {
        return locateResult;
    }

    public long getLandmarkId() {
        return landmarkId;
    }

    public String getLandmarkName() {
        return landmarkName;
    }

    public long getScheduleCheckId() {
        return scheduleCheckId;
    }

    public boolean isNearLandmark() {
        return nearLandmark;
    }
}
