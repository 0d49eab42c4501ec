/*
 * Carries one schedule check between the finder service's JSON and the app as plain fields with
 * getters and setters, and does no checks of its own. Every field is an object type, so any value
 * the service omits reads as null rather than a default such as false or zero.
 */
package com.fenlazo.finder.core.lv2.dto.alert;

import com.fenlazo.finder.core.lv2.dto.TAlertDirection;
import com.fenlazo.finder.core.lv2.dto.TWeekday;
import java.util.List;

/**
 * A schedule check as the finder service sends it: on which weekdays and at what time to check whether the family member is at the place, and whom to tell.
 */
public class TScheduleCheck {

    private Long id;
    private Long assetId;
    private TAlertDirection direction;
    /**
     * An Integer, so it is null when unset; code that unboxes it to an int without a check throws
     * a NullPointerException.
     */
    private Integer timeToFire;
    private Long landmarkId;
    /**
     * Each of the four notify flags is a Boolean and so has three states: true, false and null.
     * Read them with Boolean.TRUE.equals rather than unboxing.
     */
    private Boolean notifyParentViaEmail;
    private Boolean notifyParentViaSMS;
    private Boolean notifyParentViaPush;
    private Boolean notifyThirdPartyViaEmail;
    /**
     * Stored apart from notifyThirdPartyViaEmail; setting one leaves the other unchanged.
     */
    private String thirdPartyEmail;
    /**
     * The zone is held as the text the service gives; nothing here parses or checks it.
     */
    private String timezone;
    private List<TWeekday> daysToFire;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getAssetId() {
        return assetId;
    }

    public void setAssetId(Long assetId) {
        this.assetId = assetId;
    }

    public TAlertDirection getDirection() {
        return direction;
    }

    public void setDirection(TAlertDirection direction) {
        this.direction = direction;
    }

    public Integer getTimeToFire() {
        return timeToFire;
    }

    public void setTimeToFire(Integer timeToFire) {
        this.timeToFire = timeToFire;
    }

    public Long getLandmarkId() {
        return landmarkId;
    }

    public void setLandmarkId(Long landmarkId) {
        this.landmarkId = landmarkId;
    }

    public Boolean getNotifyParentViaEmail() {
        return notifyParentViaEmail;
    }

    public void setNotifyParentViaEmail(Boolean notifyParentViaEmail) {
        this.notifyParentViaEmail = notifyParentViaEmail;
    }

    public Boolean getNotifyParentViaSMS() {
        return notifyParentViaSMS;
    }

    public void setNotifyParentViaSMS(Boolean notifyParentViaSMS) {
        this.notifyParentViaSMS = notifyParentViaSMS;
    }

    public Boolean getNotifyParentViaPush() {
        return notifyParentViaPush;
    }

    public void setNotifyParentViaPush(Boolean notifyParentViaPush) {
        this.notifyParentViaPush = notifyParentViaPush;
    }

    public Boolean getNotifyThirdPartyViaEmail() {
        return notifyThirdPartyViaEmail;
    }

    public void setNotifyThirdPartyViaEmail(Boolean notifyThirdPartyViaEmail) {
        this.notifyThirdPartyViaEmail = notifyThirdPartyViaEmail;
    }

    public String getThirdPartyEmail() {
        return thirdPartyEmail;
    }

    public void setThirdPartyEmail(String thirdPartyEmail) {
        this.thirdPartyEmail = thirdPartyEmail;
    }

    public String getTimezone() {
        return timezone;
    }

    public void setTimezone(String timezone) {
        this.timezone = timezone;
    }

    public List<TWeekday> getDaysToFire() {
        return daysToFire;
    }

    /**
     * Keeps the list passed in, not a copy, so later changes the caller makes to that list show
     * through getDaysToFire.
     */
    public void setDaysToFire(List<TWeekday> daysToFire) {
        this.daysToFire = daysToFire;
    }
}
