/*
 * Holds one check-in together with the group id, matched place name, user display name and
 * geocoded address that the last check-in widget shows. It also answers whether that check-in is
 * still worth showing.
 */
package com.fenlazo.locator.presentation.dashboard.checkin;

import com.fenlazo.ring.common.geo.GeocodeAddress;
import com.fenlazo.ring.commons.entities.CheckIn;
import com.fenlazo.ring.commons.entities.util.DateUtil;

public class CheckInViewModel {
    public String groupId;
    public CheckIn checkIn;
    public String placeName;
    public String userName;
    public GeocodeAddress geocodeAddress;

    public CheckInViewModel(String groupId, CheckIn checkIn, String placeName, String userName, GeocodeAddress
            geocodeAddress) {
        this.groupId = groupId;
        this.checkIn = checkIn;
        this.placeName = placeName;
        this.userName = userName;
        this.geocodeAddress = geocodeAddress;
    }

    public CheckIn getCheckIn() {
        return checkIn;
    }

    public void setCheckIn(CheckIn checkIn) {
        this.checkIn = checkIn;
    }

    public String getPlaceName() {
        return placeName;
    }

    public void setPlaceName(String placeName) {
        this.placeName = placeName;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public GeocodeAddress getGeocodeAddress() {
        return geocodeAddress;
    }

    public void setGeocodeAddress(GeocodeAddress geocodeAddress) {
        this.geocodeAddress = geocodeAddress;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    /**
     * True when the observed time is not after the moment exactly one day before now. A check-in
     * observed 25 hours ago counts as too old, and so does one observed exactly 24 hours ago,
     * because equal is not after. One observed 23 hours ago does not.
     */
    public boolean isCheckinTooOld() {
        return !checkIn.getLocation().getObservedTimestamp().after(DateUtil.getJodaCurrent()
                .minusDays(1).toDate());
    }

    public boolean isCheckinSeen() {
        // The check-in counts as seen once any acknowledging user id is recorded on it.
        return checkIn.getAckUserId() != null;
    }
}
