/*
 * Records one location event for an asset: its id and name, the locate outcome, when it was
 * recorded, and two optional detail objects, one for on-demand locates and one for scheduled
 * checks.
 */
package com.fenlazo.finder.core.lv2.dto.location;

public class TLocationEvent {

    private Long assetId;
    private String assetName;
    /**
     * Uses the same container type as TLocateJob, so a locate outcome can move between a job and
     * an event without conversion.
     */
    private TLocateContainer data;
    /**
     * A boxed Long that stays null until set; this class assigns it no unit.
     */
    private Long dateRecorded;
    /**
     * This and scheduleCheckEvent are independent fields; the class does not require exactly one
     * of them to be set, so consumers should test each for null.
     */
    private TOnDemandLocateEvent onDemandLocateEvent;
    private TScheduleCheckEvent scheduleCheckEvent;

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

    public TLocateContainer getData() {
        return data;
    }

    public void setData(TLocateContainer data) {
        this.data = data;
    }

    public Long getDateRecorded() {
        return dateRecorded;
    }

    public void setDateRecorded(Long dateRecorded) {
        this.dateRecorded = dateRecorded;
    }

    public TOnDemandLocateEvent getOnDemandLocateEvent() {
        return onDemandLocateEvent;
    }

    public void setOnDemandLocateEvent(TOnDemandLocateEvent onDemandLocateEvent) {
        this.onDemandLocateEvent = onDemandLocateEvent;
    }

    public TScheduleCheckEvent getScheduleCheckEvent() {
        return scheduleCheckEvent;
    }

    public void setScheduleCheckEvent(TScheduleCheckEvent scheduleCheckEvent) {
        this.scheduleCheckEvent = scheduleCheckEvent;
    }

}
