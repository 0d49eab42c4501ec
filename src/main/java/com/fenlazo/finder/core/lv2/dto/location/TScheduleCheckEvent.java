/*
 * A plain bean with four boxed fields and their accessors; nothing ties the fields together or
 * checks them, and each stays null until set.
 */
package com.fenlazo.finder.core.lv2.dto.location;

/**
 * What a schedule check found: the place it checked, and whether the family member was near it.
 */
public class TScheduleCheckEvent {

    /**
     * The id and the name both describe the checked place, but nothing here keeps them in step.
     */
    private Long landmarkId;
    private String landmarkName;
    /**
     * A Boolean has three states: true, false, or null when unset, and unboxing the null throws.
     */
    private Boolean nearLandmark;
    private Long scheduleCheckId;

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

    public Boolean getNearLandmark() {
        return nearLandmark;
    }

    public void setNearLandmark(Boolean nearLandmark) {
        this.nearLandmark = nearLandmark;
    }

    public Long getScheduleCheckId() {
        return scheduleCheckId;
    }

    public void setScheduleCheckId(Long scheduleCheckId) {
        this.scheduleCheckId = scheduleCheckId;
    }
}
