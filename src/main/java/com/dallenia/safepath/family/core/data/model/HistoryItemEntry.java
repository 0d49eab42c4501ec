/*
 * A history row of type ENTRY that carries one FamilyEvent together with device and profile
 * details. The no-argument constructor fixes the tag, and every other field starts null, false or
 * 0 until its setter is called. equals and hashCode cover all ten fields plus the inherited tag.
 * Two entries for the same event with different profile or device details are therefore distinct.
 */
package com.dallenia.safepath.family.core.data.model;

import androidx.annotation.NonNull;

import com.dallenia.safepath.family.shared.data.model.core.device.DeviceType;

import java.util.Objects;

public class HistoryItemEntry extends HistoryItem {

    /**
     * The wildcard accepts an event of any type argument; comparisons delegate to that event's own
     * equals.
     */
    private FamilyEvent<?> event;
    private String deviceUdid;
    private DeviceType deviceType;
    private String deviceName;
    /**
     * Boxed Long, so it can hold null; equals compares it by value through Objects.equals rather
     * than by reference.
     */
    private Long profileId;
    private String profileImageUrl;
    private String profileName;
    private String profileName2;
    private boolean ownProfile;
    private int profileNumberOfDevices;

    public HistoryItemEntry() {
        super(ItemType.ENTRY);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        // The inherited tag check always passes for two HistoryItemEntry objects, because the
        // constructor sets ENTRY and no setter changes it, so the result rests on the fields
        // below.
        if (!super.equals(o)) {
            return false;
        }
        HistoryItemEntry that = (HistoryItemEntry) o;
        // profileNumberOfDevices is an int, so Objects.equals autoboxes both sides and compares
        // the values, giving the same result as a plain == test.
        return ownProfile == that.ownProfile &&
                Objects.equals(event, that.event) &&
                Objects.equals(deviceUdid, that.deviceUdid) &&
                deviceType == that.deviceType &&
                Objects.equals(deviceName, that.deviceName) &&
                Objects.equals(profileImageUrl, that.profileImageUrl) &&
                Objects.equals(profileName, that.profileName) &&
                Objects.equals(profileName2, that.profileName2) &&
                Objects.equals(profileId, that.profileId) &&
                Objects.equals(profileNumberOfDevices, that.profileNumberOfDevices);
    }

    public String getDeviceName() {
        return deviceName;
    }

    public DeviceType getDeviceType() {
        return deviceType;
    }

    public String getDeviceUdid() {
        return deviceUdid;
    }

    public FamilyEvent<?> getEvent() {
        return event;
    }

    public Long getProfileId() {
        return profileId;
    }

    public String getProfileImageUrl() {
        return profileImageUrl;
    }

    public String getProfileName() {
        return profileName;
    }

    public String getProfileName2() {
        return profileName2;
    }

    public int getProfileNumberOfDevices() {
        return profileNumberOfDevices;
    }

    @Override
    public int hashCode() {
        // Hashes the same field set equals uses, led by the inherited hash; ownProfile and
        // profileNumberOfDevices are boxed by Objects.hash.
        return Objects.hash(super.hashCode(), event, deviceUdid, deviceType, deviceName, profileImageUrl, profileName, profileName2, ownProfile, profileId, profileNumberOfDevices);
    }

    public boolean isOwnProfile() {
        return ownProfile;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setDeviceType(DeviceType deviceType) {
        this.deviceType = deviceType;
    }

    public void setDeviceUdid(String deviceUdid) {
        this.deviceUdid = deviceUdid;
    }

    public void setEvent(FamilyEvent<?> event) {
        this.event = event;
    }

    public void setOwnProfile(boolean ownProfile) {
        this.ownProfile = ownProfile;
    }

    public void setProfileId(Long profileId) {
        this.profileId = profileId;
    }

    public void setProfileImageUrl(String profileImageUrl) {
        this.profileImageUrl = profileImageUrl;
    }

    public void setProfileName(String profileName) {
        this.profileName = profileName;
    }

    public void setProfileName2(String profileName2) {
        this.profileName2 = profileName2;
    }

    public void setProfileNumberOfDevices(int profileNumberOfDevices) {
        this.profileNumberOfDevices = profileNumberOfDevices;
    }

    @NonNull
    @Override
    public String toString() {
        // Lists every field, including the nested event's own toString, so the output grows with
        // the event's content.
        return "HistoryItemEntry{" +
                "event=" + event +
                ", deviceUdid='" + deviceUdid + '\'' +
                ", deviceType=" + deviceType +
                ", deviceName='" + deviceName + '\'' +
                ", profileId=" + profileId +
                ", profileImageUrl='" + profileImageUrl + '\'' +
                ", profileName='" + profileName + '\'' +
                ", profileName2='" + profileName2 + '\'' +
                ", ownProfile=" + ownProfile +
                ", profileNumberOfDevices=" + profileNumberOfDevices +
                '}';
    }
}
