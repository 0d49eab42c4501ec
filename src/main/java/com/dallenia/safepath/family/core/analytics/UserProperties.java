/*
 * Holds a snapshot of analytics user properties as nullable strings and gives it value semantics.
 * All fields start null and are public, so callers fill them in directly; flags such as
 * timeLimitEnabled are strings here, not booleans. equals, hashCode and toString each walk the
 * same fields in the same declaration order, so a field added to the class has to be added to all
 * three, or two instances that differ only in it would compare equal and hash alike.
 */
package com.dallenia.safepath.family.core.analytics;

import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;

public final class UserProperties {
    /**
     * Every field defaults to null, which hashCode counts as 0 and toString prints as the text
     * null.
     */
    public String propertyD = null;
    public String propertyL = null;
    public String contentFilterType = null;
    public String profileType = null;
    public String timeLimitEnabled = null;
    public String bedtimeEnabled = null;
    public String offTimeEnabled = null;
    public String accountId = null;
    public String profileCount = null;
    public String deviceType = null;
    public String accountStatus = null;
    public String pricePlanName = null;
    public String rewardsEnabled = null;
    public String accessibilityEnabled = null;
    public String deviceUdid = null;
    public String driveNotifications = null;
    public String callTextNotificationsType = null;
    public String receivingEmails = null;
    public String occupantType = null;
    public String dataLimitsEnabled = null;
    public String textLimitsEnabled = null;
    public String callLimitsEnabled = null;
    public String usageAccessPermissionStatus = null;

    /**
     * Compares field by field through NullChecks.areEqual in declaration order and returns false
     * at the first pair that differs; it returns true only when all 23 pairs pass.
     */
    @Override
    public boolean equals(Object other) {
        // The same reference returns true before any field is read.
        if (this == other) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false here; the class is final, so
        // no subclass can make the comparison one-sided.
        if (!(other instanceof UserProperties)) {
            return false;
        }
        // After the instanceof test this cast cannot fail.
        UserProperties rhs = (UserProperties) other;
        // A new field needs a check in this same form; the order of checks only decides which
        // mismatch is found first, not the result.
        if (!NullChecks.areEqual(this.propertyD, rhs.propertyD)) {
            return false;
        }
        if (!NullChecks.areEqual(this.propertyL, rhs.propertyL)) {
            return false;
        }
        if (!NullChecks.areEqual(this.contentFilterType, rhs.contentFilterType)) {
            return false;
        }
        if (!NullChecks.areEqual(this.profileType, rhs.profileType)) {
            return false;
        }
        if (!NullChecks.areEqual(this.timeLimitEnabled, rhs.timeLimitEnabled)) {
            return false;
        }
        if (!NullChecks.areEqual(this.bedtimeEnabled, rhs.bedtimeEnabled)) {
            return false;
        }
        if (!NullChecks.areEqual(this.offTimeEnabled, rhs.offTimeEnabled)) {
            return false;
        }
        if (!NullChecks.areEqual(this.accountId, rhs.accountId)) {
            return false;
        }
        if (!NullChecks.areEqual(this.profileCount, rhs.profileCount)) {
            return false;
        }
        if (!NullChecks.areEqual(this.deviceType, rhs.deviceType)) {
            return false;
        }
        if (!NullChecks.areEqual(this.accountStatus, rhs.accountStatus)) {
            return false;
        }
        if (!NullChecks.areEqual(this.pricePlanName, rhs.pricePlanName)) {
            return false;
        }
        if (!NullChecks.areEqual(this.rewardsEnabled, rhs.rewardsEnabled)) {
            return false;
        }
        if (!NullChecks.areEqual(this.accessibilityEnabled, rhs.accessibilityEnabled)) {
            return false;
        }
        if (!NullChecks.areEqual(this.deviceUdid, rhs.deviceUdid)) {
            return false;
        }
        if (!NullChecks.areEqual(this.driveNotifications, rhs.driveNotifications)) {
            return false;
        }
        if (!NullChecks.areEqual(this.callTextNotificationsType, rhs.callTextNotificationsType)) {
            return false;
        }
        if (!NullChecks.areEqual(this.receivingEmails, rhs.receivingEmails)) {
            return false;
        }
        if (!NullChecks.areEqual(this.occupantType, rhs.occupantType)) {
            return false;
        }
        if (!NullChecks.areEqual(this.dataLimitsEnabled, rhs.dataLimitsEnabled)) {
            return false;
        }
        if (!NullChecks.areEqual(this.textLimitsEnabled, rhs.textLimitsEnabled)) {
            return false;
        }
        if (!NullChecks.areEqual(this.callLimitsEnabled, rhs.callLimitsEnabled)) {
            return false;
        }
        if (!NullChecks.areEqual(this.usageAccessPermissionStatus, rhs.usageAccessPermissionStatus)) {
            return false;
        }
        return true;
    }

    /**
     * Folds the 23 fields into one int with multiplier 31, starting from 0: each step adds the
     * field's String hash, or nothing when it is null, then multiplies by 31, except after the
     * last field. Int overflow wraps silently, and the value stays the same for the same field
     * contents.
     */
    @Override
    public int hashCode() {
        // Starting at 0 means an instance with every field null hashes to 0.
        int result = 0;
        // The null test keeps an unset field from being dereferenced; a null adds nothing before
        // the next multiply.
        if (propertyD != null) {
            result += propertyD.hashCode();
        }
        // The multiply between fields makes position matter, so the same string in propertyD or in
        // propertyL gives different hashes.
        result *= 31;
        if (propertyL != null) {
            result += propertyL.hashCode();
        }
        result *= 31;
        if (contentFilterType != null) {
            result += contentFilterType.hashCode();
        }
        result *= 31;
        if (profileType != null) {
            result += profileType.hashCode();
        }
        result *= 31;
        if (timeLimitEnabled != null) {
            result += timeLimitEnabled.hashCode();
        }
        result *= 31;
        if (bedtimeEnabled != null) {
            result += bedtimeEnabled.hashCode();
        }
        result *= 31;
        if (offTimeEnabled != null) {
            result += offTimeEnabled.hashCode();
        }
        result *= 31;
        if (accountId != null) {
            result += accountId.hashCode();
        }
        result *= 31;
        if (profileCount != null) {
            result += profileCount.hashCode();
        }
        result *= 31;
        if (deviceType != null) {
            result += deviceType.hashCode();
        }
        result *= 31;
        if (accountStatus != null) {
            result += accountStatus.hashCode();
        }
        result *= 31;
        if (pricePlanName != null) {
            result += pricePlanName.hashCode();
        }
        result *= 31;
        if (rewardsEnabled != null) {
            result += rewardsEnabled.hashCode();
        }
        result *= 31;
        if (accessibilityEnabled != null) {
            result += accessibilityEnabled.hashCode();
        }
        result *= 31;
        if (deviceUdid != null) {
            result += deviceUdid.hashCode();
        }
        result *= 31;
        if (driveNotifications != null) {
            result += driveNotifications.hashCode();
        }
        result *= 31;
        if (callTextNotificationsType != null) {
            result += callTextNotificationsType.hashCode();
        }
        result *= 31;
        if (receivingEmails != null) {
            result += receivingEmails.hashCode();
        }
        result *= 31;
        if (occupantType != null) {
            result += occupantType.hashCode();
        }
        result *= 31;
        if (dataLimitsEnabled != null) {
            result += dataLimitsEnabled.hashCode();
        }
        result *= 31;
        if (textLimitsEnabled != null) {
            result += textLimitsEnabled.hashCode();
        }
        result *= 31;
        if (callLimitsEnabled != null) {
            result += callLimitsEnabled.hashCode();
        }
        result *= 31;
        // The last field is added with no multiply after it. For example, only
        // usageAccessPermissionStatus = "a" gives 97, the hash of "a", while only
        // callLimitsEnabled = "a" gives 97 * 31 = 3007.
        if (usageAccessPermissionStatus != null) {
            result += usageAccessPermissionStatus.hashCode();
        }
        return result;
    }

    /**
     * Lists all 23 fields as name=value pairs in declaration order between "UserProperties(" and
     * ")". String concatenation prints a null field as null, so an empty instance reads
     * propertyD=null, propertyL=null and so on.
     */
    @Override
    public String toString() {
        return "UserProperties(propertyD=" + this.propertyD + ", propertyL=" + this.propertyL +
                ", contentFilterType=" + this.contentFilterType + ", profileType=" + this.profileType +
                ", timeLimitEnabled=" + this.timeLimitEnabled + ", bedtimeEnabled=" + this.bedtimeEnabled +
                ", offTimeEnabled=" + this.offTimeEnabled + ", accountId=" + this.accountId +
                ", profileCount=" + this.profileCount + ", deviceType=" + this.deviceType +
                ", accountStatus=" + this.accountStatus + ", pricePlanName=" + this.pricePlanName +
                ", rewardsEnabled=" + this.rewardsEnabled + ", accessibilityEnabled=" + this.accessibilityEnabled +
                ", deviceUdid=" + this.deviceUdid + ", driveNotifications=" + this.driveNotifications +
                ", callTextNotificationsType=" + this.callTextNotificationsType + ", receivingEmails=" + this.receivingEmails +
                ", occupantType=" + this.occupantType + ", dataLimitsEnabled=" + this.dataLimitsEnabled +
                ", textLimitsEnabled=" + this.textLimitsEnabled + ", callLimitsEnabled=" + this.callLimitsEnabled +
                ", usageAccessPermissionStatus=" + this.usageAccessPermissionStatus + ")";
    }
}
