/*
 * Mutable request describing a schedule check to add. It holds an asset id and a landmark id, a
 * TAlertDirection, the weekdays and time at which the check fires, and flags for which
 * notification channels to use, including an optional third-party email address. The constructor
 * seeds daysToFire with an empty list, while every other field starts null. Callers can therefore
 * append days straight away, but must treat the ids and Boolean flags as possibly unset.
 */
package com.fenlazo.finder.core.lv2.dto.alert;

import com.fenlazo.finder.core.lv2.dto.TAlertDirection;
import com.fenlazo.finder.core.lv2.dto.TWeekday;

import java.util.ArrayList;
import java.util.List;

public class TAddScheduleCheckRequest {
	
    private Long assetId;
    /**
     * Days keep the order in which they were added, and nothing here prevents the same weekday
     * appearing twice.
     */
    private List<TWeekday> daysToFire;
    private TAlertDirection direction;
    private Long landmarkId;
    private Boolean notifyParentViaEmail;
    private Boolean notifyParentViaPush;
    private Boolean notifyParentViaSMS;
    private Boolean notifyThirdPartyViaEmail;
    private String thirdPartyEmail;
    /**
     * This is a boxed Integer with no unit or range enforced here, and null means unset.
     */
    private Integer timeToFire;

    public TAddScheduleCheckRequest() {
        daysToFire = new ArrayList<TWeekday>();
    }

    public Long getAssetId() {
        return assetId;
    }

    public void setAssetId(Long value) {
        this.assetId = value;
    }

    /**
     * This returns the live list, so adding to the result changes this request.
     */
    public List<TWeekday> getDaysToFire() {
        return daysToFire;
    }

    /**
     * This replaces the list outright, and passing null discards the empty default set by the
     * constructor.
     */
    public void setDaysToFire(List<TWeekday> value) {
        this.daysToFire = value;
    }

    public TAlertDirection getDirection() {
        return direction;
    }

    public void setDirection(TAlertDirection value) {
        this.direction = value;
    }

    public Long getLandmarkId() {
        return landmarkId;
    }

    public void setLandmarkId(Long value) {
        this.landmarkId = value;
    }

    public Boolean getNotifyParentViaEmail() {
        return notifyParentViaEmail;
    }

    public void setNotifyParentViaEmail(Boolean value) {
        this.notifyParentViaEmail = value;
    }

    public Boolean getNotifyParentViaPush() {
        return notifyParentViaPush;
    }

    public void setNotifyParentViaPush(Boolean value) {
        this.notifyParentViaPush = value;
    }

    public Boolean getNotifyParentViaSMS() {
        return notifyParentViaSMS;
    }

    public void setNotifyParentViaSMS(Boolean value) {
        this.notifyParentViaSMS = value;
    }

    public Boolean getNotifyThirdPartyViaEmail() {
        return notifyThirdPartyViaEmail;
    }

    public void setNotifyThirdPartyViaEmail(Boolean value) {
        this.notifyThirdPartyViaEmail = value;
    }

    public String getThirdPartyEmail() {
        return thirdPartyEmail;
    }

    public void setThirdPartyEmail(String value) {
        this.thirdPartyEmail = value;
    }

    public Integer getTimeToFire() {
        return timeToFire;
    }

    public void setTimeToFire(Integer value) {
        this.timeToFire = value;
    }

}
