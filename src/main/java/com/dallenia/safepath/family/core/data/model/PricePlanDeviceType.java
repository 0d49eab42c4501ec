/*
 * Describes what a price plan grants for one device type: a maximum and, for each feature, a pair
 * of independent flags, one for allowed and one for enabled. Voip is the only feature with an
 * allowed flag and no enabled flag. The aggregate methods read these pairs in two different ways.
 * isAnyLocationFeatureEnabled needs both flags true for the same location feature.
 * isLocationServicesAllowed and isLocationServicesEnabled each OR one kind of flag across the
 * location features plus scheduled alerts. equals, hashCode and toString cover every field, so
 * entries in PricePlan's types list compare by value.
 */
package com.dallenia.safepath.family.core.data.model;

import androidx.annotation.NonNull;

import com.dallenia.safepath.family.shared.data.model.core.device.DeviceType;

import java.util.Objects;

/**
 * No constructor is declared, so every flag starts false, maximum starts at 0 and type starts null
 * until they are set.
 */
public class PricePlanDeviceType {
    /**
     * Compared with == in equals, and may be null.
     */
    private DeviceType type;
    /**
     * setMaximum stores any int unchecked, so zero and negative values are kept as given.
     */
    private int maximum;
    /**
     * From here on each feature is held as separate enabled and allowed fields. No setter keeps a
     * pair consistent, so a feature can be enabled while not allowed, or allowed while not
     * enabled.
     */
    private boolean continuousLocationEnabled;
    private boolean continuousLocationAllowed;
    private boolean singleLocationEnabled;
    private boolean singleLocationAllowed;
    private boolean checkInEnabled;
    private boolean checkInAllowed;
    private boolean geofenceEnabled;
    private boolean geofenceAllowed;
    private boolean periodicLocationEnabled;
    private boolean periodicLocationAllowed;
    private boolean breadcrumbsEnabled;
    private boolean breadcrumbsAllowed;
    /**
     * Parental controls, phone security, sos, voip, drive, ring, noteworthy events and the carrier
     * flags are read by no aggregate method in this class. They are reached only through their own
     * getters.
     */
    private boolean parentalControlsEnabled;
    private boolean parentalControlsAllowed;
    private boolean phoneSecurityEnabled;
    private boolean phoneSecurityAllowed;
    private boolean sosEnabled;
    private boolean sosAllowed;
    /**
     * Has no enabled counterpart, unlike every other feature here.
     */
    private boolean voipAllowed;
    private boolean driveAllowed;
    private boolean driveEnabled;
    private boolean ringAllowed;
    private boolean ringEnabled;
    /**
     * Scheduled alert flags count as location services in isLocationServicesAllowed and
     * isLocationServicesEnabled, but isAnyLocationFeatureEnabled does not read them.
     */
    private boolean scheduledAlertEnabled;
    private boolean scheduledAlertAllowed;
    private boolean noteworthyEventsAllowed;
    private boolean noteworthyEventsEnabled;
    private boolean carrierActivityAllowed;
    private boolean carrierActivityEnabled;
    private boolean carrierContactsAllowed;
    private boolean carrierContactsEnabled;
    private boolean carrierLimitsAllowed;
    private boolean carrierLimitsEnabled;

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Comparing getClass rather than using instanceof means a subclass instance never equals a
        // plain PricePlanDeviceType.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        PricePlanDeviceType that = (PricePlanDeviceType) o;
        // All 35 fields are compared, each exactly once, though not in declaration order. type is
        // compared by reference with ==. A new field has to be added here and in hashCode to keep
        // the two in step.
        return maximum == that.maximum &&
                continuousLocationEnabled == that.continuousLocationEnabled &&
                continuousLocationAllowed == that.continuousLocationAllowed &&
                singleLocationEnabled == that.singleLocationEnabled &&
                singleLocationAllowed == that.singleLocationAllowed &&
                checkInEnabled == that.checkInEnabled &&
                checkInAllowed == that.checkInAllowed &&
                geofenceEnabled == that.geofenceEnabled &&
                geofenceAllowed == that.geofenceAllowed &&
                periodicLocationEnabled == that.periodicLocationEnabled &&
                periodicLocationAllowed == that.periodicLocationAllowed &&
                breadcrumbsEnabled == that.breadcrumbsEnabled &&
                breadcrumbsAllowed == that.breadcrumbsAllowed &&
                parentalControlsEnabled == that.parentalControlsEnabled &&
                parentalControlsAllowed == that.parentalControlsAllowed &&
                phoneSecurityEnabled == that.phoneSecurityEnabled &&
                phoneSecurityAllowed == that.phoneSecurityAllowed &&
                sosEnabled == that.sosEnabled &&
                sosAllowed == that.sosAllowed &&
                voipAllowed == that.voipAllowed &&
                type == that.type &&
                driveAllowed == that.driveAllowed &&
                driveEnabled == that.driveEnabled &&
                ringAllowed == that.ringAllowed &&
                ringEnabled == that.ringEnabled &&
                scheduledAlertEnabled == that.scheduledAlertEnabled &&
                scheduledAlertAllowed == that.scheduledAlertAllowed &&
                noteworthyEventsAllowed == that.noteworthyEventsAllowed &&
                noteworthyEventsEnabled == that.noteworthyEventsEnabled &&
                carrierActivityAllowed == that.carrierActivityAllowed &&
                carrierActivityEnabled == that.carrierActivityEnabled &&
                carrierContactsAllowed == that.carrierContactsAllowed &&
                carrierContactsEnabled == that.carrierContactsEnabled &&
                carrierLimitsAllowed == that.carrierLimitsAllowed &&
                carrierLimitsEnabled == that.carrierLimitsEnabled;
    }

    public int getMaximum() {
        return maximum;
    }

    public DeviceType getType() {
        return type;
    }

    @Override
    public int hashCode() {
        // Hashes the same 35 fields that equals compares, so equal entries get equal hashes. The
        // argument order differs from equals, which the contract allows, but reordering these
        // arguments changes the hash values produced.
        return Objects.hash(type, maximum, continuousLocationEnabled, continuousLocationAllowed,
                singleLocationEnabled, singleLocationAllowed, checkInEnabled, checkInAllowed,
                geofenceEnabled, geofenceAllowed, periodicLocationEnabled, periodicLocationAllowed,
                breadcrumbsEnabled, breadcrumbsAllowed, parentalControlsEnabled,
                parentalControlsAllowed, phoneSecurityEnabled, phoneSecurityAllowed, voipAllowed,
                driveAllowed, driveEnabled, sosEnabled, sosAllowed, ringAllowed, ringEnabled,
                scheduledAlertEnabled, scheduledAlertAllowed, noteworthyEventsAllowed,
                noteworthyEventsEnabled, carrierActivityAllowed, carrierActivityEnabled,
                carrierContactsAllowed, carrierContactsEnabled, carrierLimitsAllowed, carrierLimitsEnabled);
    }

    /**
     * A location feature counts only when its own enabled and allowed flags are both true.
     * Example: continuousLocationEnabled true with continuousLocationAllowed false, plus
     * geofenceAllowed true with geofenceEnabled false, gives false here, while
     * isLocationServicesEnabled and isLocationServicesAllowed both give true. The result is boxed
     * but never null, since it is built from a boolean expression.
     */
    public Boolean isAnyLocationFeatureEnabled() {
        // || stops at the first feature whose two flags are both set. Every getter is a plain
        // field read, so the order of the six checks has no side effects and does not change the
        // result.
        return (isContinuousLocationEnabled() && isContinuousLocationAllowed())
                || (isSingleLocationEnabled() && isSingleLocationAllowed())
                || (isPeriodicLocationEnabled() && isPeriodicLocationAllowed())
                || (isGeofenceEnabled() && isGeofenceAllowed())
                || (isCheckInEnabled() && isCheckInAllowed())
                || (isBreadcrumbsEnabled() && isBreadcrumbsAllowed());
    }

    public boolean isBreadcrumbsAllowed() {
        return breadcrumbsAllowed;
    }

    public boolean isBreadcrumbsEnabled() {
        return breadcrumbsEnabled;
    }

    public boolean isCarrierActivityAllowed() {
        return carrierActivityAllowed;
    }

    public boolean isCarrierActivityEnabled() {
        return carrierActivityEnabled;
    }

    public boolean isCarrierContactsAllowed() {
        return carrierContactsAllowed;
    }

    public boolean isCarrierContactsEnabled() {
        return carrierContactsEnabled;
    }

    public boolean isCarrierLimitsAllowed() {
        return carrierLimitsAllowed;
    }

    public boolean isCarrierLimitsEnabled() {
        return carrierLimitsEnabled;
    }

    public boolean isCheckInAllowed() {
        return checkInAllowed;
    }

    public boolean isCheckInEnabled() {
        return checkInEnabled;
    }

    public boolean isContinuousLocationAllowed() {
        return continuousLocationAllowed;
    }

    public boolean isContinuousLocationEnabled() {
        return continuousLocationEnabled;
    }

    public boolean isDriveAllowed() {
        return driveAllowed;
    }

    public boolean isDriveEnabled() {
        return driveEnabled;
    }

    public boolean isGeofenceAllowed() {
        return geofenceAllowed;
    }

    public boolean isGeofenceEnabled() {
        return geofenceEnabled;
    }

    /**
     * True as soon as one allowed flag among the six location features or scheduled alerts is set,
     * whatever the enabled flags hold. It is false only when all seven are false, as on a freshly
     * constructed entry.
     */
    public boolean isLocationServicesAllowed() {
        return continuousLocationAllowed ||
                singleLocationAllowed ||
                checkInAllowed ||
                geofenceAllowed ||
                periodicLocationAllowed ||
                breadcrumbsAllowed ||
                scheduledAlertAllowed;
    }

    /**
     * Reads the enabled flags only, so it can be true for a feature whose allowed flag is false.
     * Unlike isAnyLocationFeatureEnabled it also counts scheduledAlertEnabled, so an entry with
     * only that flag set gives true here and false there.
     */
    public boolean isLocationServicesEnabled() {
        return continuousLocationEnabled ||
                singleLocationEnabled ||
                checkInEnabled ||
                geofenceEnabled ||
                periodicLocationEnabled ||
                breadcrumbsEnabled ||
                scheduledAlertEnabled;
    }

    public boolean isNoteworthyEventsAllowed() {
        return noteworthyEventsAllowed;
    }

    public boolean isNoteworthyEventsEnabled() {
        return noteworthyEventsEnabled;
    }

    public boolean isParentalControlsAllowed() {
        return parentalControlsAllowed;
    }

    public boolean isParentalControlsEnabled() {
        return parentalControlsEnabled;
    }

    public boolean isPeriodicLocationAllowed() {
        return periodicLocationAllowed;
    }

    public boolean isPeriodicLocationEnabled() {
        return periodicLocationEnabled;
    }

    public boolean isPhoneSecurityAllowed() {
        return phoneSecurityAllowed;
    }

    public boolean isPhoneSecurityEnabled() {
        return phoneSecurityEnabled;
    }

    public boolean isRingAllowed() {
        return ringAllowed;
    }

    public boolean isRingEnabled() {
        return ringEnabled;
    }

    public boolean isScheduledAlertAllowed() {
        return scheduledAlertAllowed;
    }

    public boolean isScheduledAlertEnabled() {
        return scheduledAlertEnabled;
    }

    public boolean isSingleLocationAllowed() {
        return singleLocationAllowed;
    }

    public boolean isSingleLocationEnabled() {
        return singleLocationEnabled;
    }

    public boolean isSosAllowed() {
        return sosAllowed;
    }

    public boolean isSosEnabled() {
        return sosEnabled;
    }

    public boolean isVoipAllowed() {
        return voipAllowed;
    }

    /**
     * Each setter stores its one flag and leaves the partner flag untouched. For a location
     * feature to count in isAnyLocationFeatureEnabled, both its enabled and allowed setters must
     * be called with true.
     */
    public void setBreadcrumbsAllowed(boolean breadcrumbsAllowed) {
        this.breadcrumbsAllowed = breadcrumbsAllowed;
    }

    public void setBreadcrumbsEnabled(boolean breadcrumbsEnabled) {
        this.breadcrumbsEnabled = breadcrumbsEnabled;
    }

    public void setCarrierActivityAllowed(boolean carrierActivityAllowed) {
        this.carrierActivityAllowed = carrierActivityAllowed;
    }

    public void setCarrierActivityEnabled(boolean carrierActivityEnabled) {
        this.carrierActivityEnabled = carrierActivityEnabled;
    }

    public void setCarrierContactsAllowed(boolean carrierContactsAllowed) {
        this.carrierContactsAllowed = carrierContactsAllowed;
    }

    public void setCarrierContactsEnabled(boolean carrierContactsEnabled) {
        this.carrierContactsEnabled = carrierContactsEnabled;
    }

    public void setCarrierLimitsAllowed(boolean carrierLimitsAllowed) {
        this.carrierLimitsAllowed = carrierLimitsAllowed;
    }

    public void setCarrierLimitsEnabled(boolean carrierLimitsEnabled) {
        this.carrierLimitsEnabled = carrierLimitsEnabled;
    }

    public void setCheckInAllowed(boolean checkInAllowed) {
        this.checkInAllowed = checkInAllowed;
    }

    public void setCheckInEnabled(boolean checkInEnabled) {
        this.checkInEnabled = checkInEnabled;
    }

    public void setContinuousLocationAllowed(boolean continuousLocationAllowed) {
        this.continuousLocationAllowed = continuousLocationAllowed;
    }

    public void setContinuousLocationEnabled(boolean continuousLocationEnabled) {
        this.continuousLocationEnabled = continuousLocationEnabled;
    }

    public void setDriveAllowed(boolean driveAllowed) {
        this.driveAllowed = driveAllowed;
    }

    public void setDriveEnabled(boolean driveEnabled) {
        this.driveEnabled = driveEnabled;
    }

    public void setGeofenceAllowed(boolean geofenceAllowed) {
        this.geofenceAllowed = geofenceAllowed;
    }

    public void setGeofenceEnabled(boolean geofenceEnabled) {
        this.geofenceEnabled = geofenceEnabled;
    }

    /**
     * Stored without a range check; see the maximum field.
     */
    public void setMaximum(int maximum) {
        this.maximum = maximum;
    }

    public void setNoteworthyEventsAllowed(boolean noteworthyEventsAllowed) {
        this.noteworthyEventsAllowed = noteworthyEventsAllowed;
    }

    public void setNoteworthyEventsEnabled(boolean noteworthyEventsEnabled) {
        this.noteworthyEventsEnabled = noteworthyEventsEnabled;
    }

    public void setParentalControlsAllowed(boolean parentalControlsAllowed) {
        this.parentalControlsAllowed = parentalControlsAllowed;
    }

    public void setParentalControlsEnabled(boolean parentalControlsEnabled) {
        this.parentalControlsEnabled = parentalControlsEnabled;
    }

    public void setPeriodicLocationAllowed(boolean periodicLocationAllowed) {
        this.periodicLocationAllowed = periodicLocationAllowed;
    }

    public void setPeriodicLocationEnabled(boolean periodicLocationEnabled) {
        this.periodicLocationEnabled = periodicLocationEnabled;
    }

    public void setPhoneSecurityAllowed(boolean phoneSecurityAllowed) {
        this.phoneSecurityAllowed = phoneSecurityAllowed;
    }

    public void setPhoneSecurityEnabled(boolean phoneSecurityEnabled) {
        this.phoneSecurityEnabled = phoneSecurityEnabled;
    }

    public void setRingAllowed(boolean ringAllowed) {
        this.ringAllowed = ringAllowed;
    }

    public void setRingEnabled(boolean ringEnabled) {
        this.ringEnabled = ringEnabled;
    }

    public void setScheduledAlertAllowed(boolean scheduledAlertAllowed) {
        this.scheduledAlertAllowed = scheduledAlertAllowed;
    }

    public void setScheduledAlertEnabled(boolean scheduledAlertEnabled) {
        this.scheduledAlertEnabled = scheduledAlertEnabled;
    }

    public void setSingleLocationAllowed(boolean singleLocationAllowed) {
        this.singleLocationAllowed = singleLocationAllowed;
    }

    public void setSingleLocationEnabled(boolean singleLocationEnabled) {
        this.singleLocationEnabled = singleLocationEnabled;
    }

    public void setSosAllowed(boolean sosAllowed) {
        this.sosAllowed = sosAllowed;
    }

    public void setSosEnabled(boolean sosEnabled) {
        this.sosEnabled = sosEnabled;
    }

    /**
     * A null type is accepted. equals compares it with ==, and both hashCode and toString handle
     * null.
     */
    public void setType(DeviceType type) {
        this.type = type;
    }

    public void setVoipAllowed(boolean voipAllowed) {
        this.voipAllowed = voipAllowed;
    }

    @NonNull
    @Override
    public String toString() {
        // Prints type and maximum and then every flag as name=value with no quoting, so a null
        // type shows as type=null. The list follows declaration order except for small swaps among
        // the sos, voip, drive and ring fields.
        return "PricePlanDeviceType{" +
                "type=" + type +
                ", maximum=" + maximum +
                ", continuousLocationEnabled=" + continuousLocationEnabled +
                ", continuousLocationAllowed=" + continuousLocationAllowed +
                ", singleLocationEnabled=" + singleLocationEnabled +
                ", singleLocationAllowed=" + singleLocationAllowed +
                ", checkInEnabled=" + checkInEnabled +
                ", checkInAllowed=" + checkInAllowed +
                ", geofenceEnabled=" + geofenceEnabled +
                ", geofenceAllowed=" + geofenceAllowed +
                ", periodicLocationEnabled=" + periodicLocationEnabled +
                ", periodicLocationAllowed=" + periodicLocationAllowed +
                ", breadcrumbsEnabled=" + breadcrumbsEnabled +
                ", breadcrumbsAllowed=" + breadcrumbsAllowed +
                ", parentalControlsEnabled=" + parentalControlsEnabled +
                ", parentalControlsAllowed=" + parentalControlsAllowed +
                ", phoneSecurityEnabled=" + phoneSecurityEnabled +
                ", phoneSecurityAllowed=" + phoneSecurityAllowed +
                ", sosEnabled=" + sosEnabled +
                ", sosAllowed=" + sosAllowed +
                ", voipAllowed=" + voipAllowed +
                ", driveAllowed=" + driveAllowed +
                ", driveEnabled=" + driveEnabled +
                ", ringAllowed=" + ringAllowed +
                ", ringEnabled=" + ringEnabled +
                ", scheduledAlertEnabled=" + scheduledAlertEnabled +
                ", scheduledAlertAllowed=" + scheduledAlertAllowed +
                ", noteworthyEventsAllowed=" + noteworthyEventsAllowed +
                ", noteworthyEventsEnabled=" + noteworthyEventsEnabled +
                ", carrierActivityAllowed=" + carrierActivityAllowed +
                ", carrierActivityEnabled=" + carrierActivityEnabled +
                ", carrierContactsAllowed=" + carrierContactsAllowed +
                ", carrierContactsEnabled=" + carrierContactsEnabled +
                ", carrierLimitsAllowed=" + carrierLimitsAllowed +
                ", carrierLimitsEnabled=" + carrierLimitsEnabled +
                '}';
    }
}
