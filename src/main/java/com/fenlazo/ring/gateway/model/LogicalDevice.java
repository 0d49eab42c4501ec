/*
 * Describes one device as the gateway reports it: flags for blocking, primary status and app
 * installability, a name and id, three Long timestamps, an activity status, and three nested info
 * objects. It is a mutable bean whose public fields Gson maps to and from the JSON keys in the
 * @SerializedName annotations, and any key missing from the JSON leaves its field null. Fields are
 * filled through void setters or through fluent methods that return this. toString, equals and
 * hashCode each walk all thirteen fields and reach into the nested objects through those objects'
 * own toString, equals and hashCode.
 */
package com.fenlazo.ring.gateway.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class LogicalDevice {

    /**
     * Equality and hashing of this field rely on ActivityStatus's own equals and hashCode.
     */
    @SerializedName("activityStatus")
    public ActivityStatus activityStatus = null;

    /**
     * Kept as a raw Long rather than a DateTime as in the location models, so equals compares the
     * numbers directly and no time zone is involved.
     */
    @SerializedName("lastActivityTimestamp")
    public Long lastActivityTimestamp = null;

    @SerializedName("blockAll")
    public Boolean blockAll = null;

    @SerializedName("isPrimary")
    public Boolean isPrimary = null;

    /**
     * mobileAppInstallable and appInstallable are two separate flags, stored, serialized and
     * compared independently; nothing here derives one from the other.
     */
    @SerializedName("mobileAppInstallable")
    public Boolean mobileAppInstallable = null;

    @SerializedName("appInstallable")
    public Boolean appInstallable = null;

    @SerializedName("name")
    public String name = null;

    @SerializedName("lastReassignmentTimestamp")
    public Long lastReassignmentTimestamp = null;

    @SerializedName("createdTimestamp")
    public Long createdTimestamp = null;

    /**
     * deviceId is only one of the thirteen fields equals checks, so two objects with the same
     * deviceId but, for instance, a different name are not equal.
     */
    @SerializedName("deviceId")
    public String deviceId = null;

    /**
     * Nested objects are held by reference: the setters and fluent methods store the instance
     * passed in, so later changes to that instance show through this device and alter its hash.
     */
    @SerializedName("networkInfo")
    public NetworkDeviceInfo networkInfo = null;

    @SerializedName("pairedInfo")
    public PairedDeviceInfo pairedInfo = null;

    @SerializedName("displayDeviceInfo")
    public DeviceInfo displayDeviceInfo = null;

    /**
     * Returns activity status
     *
     * @return activityStatus
     **/
    public ActivityStatus getActivityStatus() {
        return this.activityStatus;
    }

    /**
     * Returns whether the app is installable
     *
     * @return appInstallable
     **/
    public Boolean getAppInstallable() {
        return this.appInstallable;
    }

    /**
     * Returns the block-all flag
     *
     * @return blockAll
     **/
    public Boolean getBlockAll() {
        return this.blockAll;
    }

    /**
     * Returns created timestamp
     *
     * @return createdTimestamp
     **/
    public Long getCreatedTimestamp() {
        return this.createdTimestamp;
    }

    /**
     * Returns deviceId
     *
     * @return deviceId
     */
    public String getDeviceId() {
        return this.deviceId;
    }

    /**
     * Unlike the other getters this one has no doc comment, but it likewise returns the stored
     * reference, possibly null.
     */
    public DeviceInfo getDisplayDeviceInfo() {
        return this.displayDeviceInfo;
    }

    /**
     * Returns is Device Primary
     *
     * @return isPrimary
     **/
    public Boolean getIsPrimary() {
        return this.isPrimary;
    }

    /**
     * Returns last activity timestamp
     *
     * @return lastActivityTimestamp
     **/
    public Long getLastActivityTimestamp() {
        return this.lastActivityTimestamp;
    }

    /**
     * Returns last reassignment timestamp
     *
     * @return lastReassignmentTimestamp
     */
    public Long getLastReassignmentTimestamp() {
        return this.lastReassignmentTimestamp;
    }

    /**
     * Returns if mobile app can be installed on the device
     *
     * @return mobileAppInstallable
     **/
    public Boolean getMobileAppInstallable() {
        return this.mobileAppInstallable;
    }

    /**
     * Returns name
     *
     * @return name
     **/
    public String getName() {
        return this.name;
    }

    /**
     * Returns network info
     *
     * @return networkInfo
     **/
    public NetworkDeviceInfo getNetworkInfo() {
        return this.networkInfo;
    }

    /**
     * Returns pairing info
     *
     * @return pairedInfo
     **/
    public PairedDeviceInfo getPairedInfo() {
        return this.pairedInfo;
    }

    /**
     * Fluent setter that stores the value, null included, and returns this, so a device can be
     * built in one chain, as in new
     * LogicalDevice().deviceId("d1").name("Kitchen").isPrimary(true).
     */
    public LogicalDevice activityStatus(ActivityStatus activityStatus) {
        this.activityStatus = activityStatus;
        return this;
    }

    public LogicalDevice appInstallable(Boolean appInstallable) {
        this.appInstallable = appInstallable;
        return this;
    }

    public LogicalDevice blockAll(Boolean blockAll) {
        this.blockAll = blockAll;
        return this;
    }

    public LogicalDevice createdTimestamp(Long createdTimestamp) {
        this.createdTimestamp = createdTimestamp;
        return this;
    }

    public LogicalDevice deviceId(String deviceId) {
        this.deviceId = deviceId;
        return this;
    }

    public LogicalDevice displayDeviceInfo(DeviceInfo displayDeviceInfo) {
        this.displayDeviceInfo = displayDeviceInfo;
        return this;
    }

    public LogicalDevice isPrimary(Boolean isPrimary) {
        this.isPrimary = isPrimary;
        return this;
    }

    public LogicalDevice lastActivityTimestamp(Long lastActivityTimestamp) {
        this.lastActivityTimestamp = lastActivityTimestamp;
        return this;
    }

    public LogicalDevice lastReassignmentTimestamp(Long lastReassignmentTimestamp) {
        this.lastReassignmentTimestamp = lastReassignmentTimestamp;
        return this;
    }

    public LogicalDevice mobileAppInstallable(Boolean mobileAppInstallable) {
        this.mobileAppInstallable = mobileAppInstallable;
        return this;
    }

    public LogicalDevice name(String name) {
        this.name = name;
        return this;
    }

    public LogicalDevice networkInfo(NetworkDeviceInfo networkInfo) {
        this.networkInfo = networkInfo;
        return this;
    }

    public LogicalDevice pairedInfo(PairedDeviceInfo pairedInfo) {
        this.pairedInfo = pairedInfo;
        return this;
    }

    /**
     * Void counterpart of activityStatus for bean-style callers; each set method below pairs the
     * same way with its fluent method above.
     */
    public void setActivityStatus(ActivityStatus activityStatus) {
        this.activityStatus = activityStatus;
    }

    public void setAppInstallable(Boolean appInstallable) {
        this.appInstallable = appInstallable;
    }

    public void setBlockAll(Boolean blockAll) {
        this.blockAll = blockAll;
    }

    public void setCreatedTimestamp(Long createdTimestamp) {
        this.createdTimestamp = createdTimestamp;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setDisplayDeviceInfo(DeviceInfo displayDeviceInfo) {
        this.displayDeviceInfo = displayDeviceInfo;
    }

    public void setIsPrimary(Boolean isPrimary) {
        this.isPrimary = isPrimary;
    }

    public void setLastActivityTimestamp(Long lastActivityTimestamp) {
        this.lastActivityTimestamp = lastActivityTimestamp;
    }

    public void setLastReassignmentTimestamp(Long lastReassignmentTimestamp) {
        this.lastReassignmentTimestamp = lastReassignmentTimestamp;
    }

    public void setMobileAppInstallable(Boolean mobileAppInstallable) {
        this.mobileAppInstallable = mobileAppInstallable;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNetworkInfo(NetworkDeviceInfo networkInfo) {
        this.networkInfo = networkInfo;
    }

    public void setPairedInfo(PairedDeviceInfo pairedInfo) {
        this.pairedInfo = pairedInfo;
    }

    @Override
    public String toString() {
        // Writes one "name: value" line per field, indented four spaces, in declaration order; a
        // null field shows as the word null.
        StringBuilder sb = new StringBuilder();
        sb.append("class LogicalDevice {\n");
        sb.append("    activityStatus: ").append(toIndentedString(activityStatus)).append("\n");
        sb.append("    lastActivityTimestamp: ").append(toIndentedString(lastActivityTimestamp)).append(
                "\n");
        sb.append("    blockAll: ").append(toIndentedString(blockAll)).append("\n");
        sb.append("    isPrimary: ").append(toIndentedString(isPrimary)).append("\n");
        sb.append("    mobileAppInstallable: ").append(toIndentedString(mobileAppInstallable)).append(
                "\n");
        sb.append("    appInstallable: ").append(toIndentedString(appInstallable)).append("\n");
        sb.append("    name: ").append(toIndentedString(name)).append("\n");
        sb.append("    lastReassignmentTimestamp: ").append(
                toIndentedString(lastReassignmentTimestamp)).append("\n");
        sb.append("    createdTimestamp: ").append(toIndentedString(createdTimestamp)).append("\n");
        sb.append("    deviceId: ").append(toIndentedString(deviceId)).append("\n");
        // Nested info objects print through their own toString, and toIndentedString shifts any
        // extra lines four spaces so they sit under this label.
        sb.append("    networkInfo: ").append(toIndentedString(networkInfo)).append("\n");
        sb.append("    pairedInfo: ").append(toIndentedString(pairedInfo)).append("\n");
        sb.append("    displayDeviceInfo: ").append(toIndentedString(displayDeviceInfo)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Returns "null" for a null argument; otherwise indents every line after the first by four
     * spaces, so "a {\n  b\n}" becomes "a {\n      b\n    }".
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // Uses an exact class match instead of instanceof, so a subclass instance never equals a
        // plain LogicalDevice and equals stays symmetric.
        if (o == null || LogicalDevice.class != o.getClass()) {
            return false;
        }
        LogicalDevice logicalDevice = (LogicalDevice)o;
        // Stops at the first differing field, in declaration order; the three nested objects and
        // activityStatus are compared through their own equals, and two nulls count as equal.
        return Objects.equals(this.activityStatus, logicalDevice.activityStatus)
               && Objects.equals(this.lastActivityTimestamp, logicalDevice.lastActivityTimestamp)
               && Objects.equals(this.blockAll, logicalDevice.blockAll)
               && Objects.equals(this.isPrimary, logicalDevice.isPrimary)
               && Objects.equals(this.mobileAppInstallable, logicalDevice.mobileAppInstallable)
               && Objects.equals(this.appInstallable, logicalDevice.appInstallable)
               && Objects.equals(this.name, logicalDevice.name)
               && Objects.equals(
                this.lastReassignmentTimestamp, logicalDevice.lastReassignmentTimestamp)
               && Objects.equals(this.createdTimestamp, logicalDevice.createdTimestamp)
               && Objects.equals(this.deviceId, logicalDevice.deviceId)
               && Objects.equals(this.networkInfo, logicalDevice.networkInfo)
               && Objects.equals(this.pairedInfo, logicalDevice.pairedInfo)
               && Objects.equals(this.displayDeviceInfo, logicalDevice.displayDeviceInfo);
    }

    @Override
    public int hashCode() {
        // Hashes the same thirteen fields equals compares, in the same order, so equal devices
        // share a hash code; mutating any field, or a nested object, after storing the device in a
        // hash set or map changes its hash.
        return Objects.hash(
                activityStatus, lastActivityTimestamp, blockAll, isPrimary, mobileAppInstallable, appInstallable,
                name, lastReassignmentTimestamp, createdTimestamp, deviceId, networkInfo, pairedInfo,
                displayDeviceInfo);
    }
}
