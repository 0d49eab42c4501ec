/*
 * Holds one schedule check as exchanged with the core service: the asset and landmark it ties by
 * id, the weekdays and time it fires, the direction, and three notify flags with a third-party
 * address. Id, asset id and time zone have no setter, so changing them means building a new object
 * with the full constructor; landmark id, days, time, flags, address and direction can be edited
 * in place.
 */
package com.cydalix.finder.core.v1.dto.alert;

import com.cydalix.finder.core.v1.dto.TAlertDirection;
import com.cydalix.finder.core.v1.dto.TWeekday;
import java.io.Serializable;
import java.util.Set;

/**
 * A schedule check: on the given weekdays at the given time, check whether the family member is at the place, and whom to tell.
 */
public class TScheduleCheck implements Serializable {
    private long id;
    private long assetId;
    private long landmarkId;
    /**
     * Kept by reference by the constructor and the setter, so a later change to the caller's set
     * changes this check too; an empty set names no weekday.
     */
    private Set<TWeekday> daysToFire;
    /**
     * Kept as given; no range check is made in this class.
     */
    private int timeToFire;
    /**
     * The three notify flags are independent booleans, so any mix, including none at all, can be
     * set.
     */
    private boolean notifyParentViaEmail;
    private boolean notifyParentViaSMS;
    private boolean notifyThirdPartyViaEmail;
    /**
     * Kept whether or not notifyThirdPartyViaEmail is true; this class does not tie the address to
     * the flag.
     */
    private String thirdPartyEmail;
    private String timezone;
    private TAlertDirection direction;

    public TScheduleCheck() {
    }

    /**
     * Eleven arguments with booleans and Strings in a row; a swap such as notifyParentViaEmail
     * with notifyParentViaSMS, or thirdPartyEmail with timezone, still compiles, so pass them in
     * declaration order.
     */
    public TScheduleCheck(long id, long assetId, long landmarkId, Set<TWeekday> daysToFire, int timeToFire, boolean notifyParentViaEmail, boolean notifyParentViaSMS, boolean notifyThirdPartyViaEmail, String thirdPartyEmail, String timezone, TAlertDirection direction) {
        this.id = id;
        this.assetId = assetId;
        this.landmarkId = landmarkId;
        this.daysToFire = daysToFire;
        this.timeToFire = timeToFire;
        this.notifyParentViaEmail = notifyParentViaEmail;
        this.notifyParentViaSMS = notifyParentViaSMS;
        this.notifyThirdPartyViaEmail = notifyThirdPartyViaEmail;
        this.thirdPartyEmail = thirdPartyEmail;
        this.timezone = timezone;
        this.direction = direction;
    }

    public long getId() {
        return id;
    }

    public long getAssetId() {
        return assetId;
    }

    public long getLandmarkId() {
        return landmarkId;
    }

    public void setLandmarkId(long landmarkId) {
        this.landmarkId = landmarkId;
    }

    public Set<TWeekday> getDaysToFire() {
        return daysToFire;
    }

    public void setDaysToFire(Set<TWeekday> daysToFire) {
        this.daysToFire = daysToFire;
    }

    public int getTimeToFire() {
        return timeToFire;
    }

    public void setTimeToFire(int timeToFire) {
        this.timeToFire = timeToFire;
    }

    public boolean isNotifyParentViaEmail() {
        return notifyParentViaEmail;
    }

    public void setNotifyParentViaEmail(boolean notifyParentViaEmail) {
        this.notifyParentViaEmail = notifyParentViaEmail;
    }

    public boolean isNotifyParentViaSMS() {
        return notifyParentViaSMS;
    }

    public void setNotifyParentViaSMS(boolean notifyParentViaSMS) {
        this.notifyParentViaSMS = notifyParentViaSMS;
    }

    public boolean isNotifyThirdPartyViaEmail() {
        return notifyThirdPartyViaEmail;
    }

    public void setNotifyThirdPartyViaEmail(boolean notifyThirdPartyViaEmail) {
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

    public TAlertDirection getDirection() {
        return direction;
    }

    public void setDirection(TAlertDirection direction) {
        this.direction = direction;
    }
}
