/*
 * A Predicate for filtering price plan entries. Each test first requires that the entry's type
 * equals PricePlanService.encodeDeviceType of the stored device type, so an entry for another
 * device type always fails. It then checks the feature flags chosen by mode. Each mode except 14
 * and 24 checks one feature's Enabled flag, its Allowed flag, or both. Mode 24 checks the entry's
 * maximum, and mode 14 checks a whole set of flags at once.
 */
package com.dallenia.safepath.family.core.data.service;

import com.dallenia.safepath.family.core.data.model.PricePlanDeviceType;
import com.dallenia.safepath.family.shared.data.model.core.device.DeviceType;

public final class PlanFeaturePredicate implements io.reactivex.rxjava3.functions.Predicate {

    /**
     * Values 0 to 26 have their own case; any other value falls to the default.
     */
    public final int mode;
    /**
     * Encoded by PricePlanService.encodeDeviceType on every test before it is compared with the
     * entry's type.
     */
    public final DeviceType deviceType;
    public final PricePlanService owner;

    public PlanFeaturePredicate(PricePlanService pricePlanService, DeviceType deviceType, int i) {
        this.mode = i;
        this.owner = pricePlanService;
        this.deviceType = deviceType;
    }

    @Override
    public final boolean test(Object obj) {
        // The cast assumes the stream holds PricePlanDeviceType items; any other element throws
        // ClassCastException.
        PricePlanDeviceType type = (PricePlanDeviceType) obj;
        // Each mode checks the plan entry of this device type for one feature.
        switch (this.mode) {
            case 0:
                return type.getType() == PricePlanService.encodeDeviceType(this.deviceType) && type.isSingleLocationEnabled();
            // Mode 1 checks only isSosEnabled, while mode 10 checks only isSosAllowed; no mode
            // requires both.
            case 1:
                return type.getType() == PricePlanService.encodeDeviceType(this.deviceType) && type.isSosEnabled();
            // Mode 2 passes on the Enabled flag alone, while mode 3 also requires isRingAllowed.
            case 2:
                return type.getType() == PricePlanService.encodeDeviceType(this.deviceType) && type.isRingEnabled();
            case 3:
                return type.getType() == PricePlanService.encodeDeviceType(this.deviceType) && type.isRingEnabled()
                        && type.isRingAllowed();
            case 4:
                return type.getType() == PricePlanService.encodeDeviceType(this.deviceType) && type.isPhoneSecurityEnabled()
                        && type.isPhoneSecurityAllowed();
            case 5:
                return type.getType() == PricePlanService.encodeDeviceType(this.deviceType) && type.isBreadcrumbsEnabled()
                        && type.isBreadcrumbsAllowed();
            case 6:
                return type.getType() == PricePlanService.encodeDeviceType(this.deviceType) && type.isParentalControlsEnabled();
            case 7:
                return type.getType() == PricePlanService.encodeDeviceType(this.deviceType) && type.isPeriodicLocationEnabled();
            // Mode 8 is the Enabled-only form of mode 5, which also requires isBreadcrumbsAllowed.
            case 8:
                return type.getType() == PricePlanService.encodeDeviceType(this.deviceType) && type.isBreadcrumbsEnabled();
            case 9:
                return type.getType() == PricePlanService.encodeDeviceType(this.deviceType) && type.isCheckInEnabled()
                        && type.isCheckInAllowed();
            case 10:
                return type.getType() == PricePlanService.encodeDeviceType(this.deviceType) && type.isSosAllowed();
            case 11:
                return type.getType() == PricePlanService.encodeDeviceType(this.deviceType) && type.isLocationServicesEnabled();
            case 12:
                return type.getType() == PricePlanService.encodeDeviceType(this.deviceType) && type.isGeofenceEnabled();
            case 13:
                return type.getType() == PricePlanService.encodeDeviceType(this.deviceType) && type.isDriveEnabled();
            // Ring, drive, single location, location services and scheduled alert flags are not
            // checked here, so an entry can pass with any of them on.
            case 14:
                // Parental controls only, with every other feature off.
                return type.getType() == PricePlanService.encodeDeviceType(this.deviceType) && type.isParentalControlsEnabled()
                        && type.isParentalControlsAllowed() && !type.isPhoneSecurityEnabled()
                        && !type.isPhoneSecurityAllowed() && !type.isGeofenceEnabled() && !type.isGeofenceAllowed()
                        && !type.isContinuousLocationEnabled() && !type.isContinuousLocationAllowed()
                        && !type.isCheckInEnabled() && !type.isCheckInAllowed() && !type.isBreadcrumbsEnabled()
                        && !type.isBreadcrumbsAllowed() && !type.isSosAllowed() && !type.isSosEnabled()
                        && !type.isPeriodicLocationEnabled() && !type.isPeriodicLocationAllowed();
            case 15:
                return type.getType() == PricePlanService.encodeDeviceType(this.deviceType) && type.isContinuousLocationEnabled();
            // Mode 16 is the Enabled-only form of mode 9, which also requires isCheckInAllowed.
            case 16:
                return type.getType() == PricePlanService.encodeDeviceType(this.deviceType) && type.isCheckInEnabled();
            case 17:
                return type.getType() == PricePlanService.encodeDeviceType(this.deviceType) && type.isScheduledAlertEnabled()
                        && type.isScheduledAlertAllowed();
            case 18:
                return type.getType() == PricePlanService.encodeDeviceType(this.deviceType) && type.isLocationServicesEnabled()
                        && type.isLocationServicesAllowed();
            case 19:
                return type.getType() == PricePlanService.encodeDeviceType(this.deviceType) && type.isContinuousLocationEnabled()
                        && type.isContinuousLocationAllowed();
            // Mode 20 adds isDriveAllowed to the check of mode 13; mode 21 does the same for
            // geofence over mode 12.
            case 20:
                return type.getType() == PricePlanService.encodeDeviceType(this.deviceType) && type.isDriveEnabled()
                        && type.isDriveAllowed();
            case 21:
                return type.getType() == PricePlanService.encodeDeviceType(this.deviceType) && type.isGeofenceEnabled()
                        && type.isGeofenceAllowed();
            // Mode 22 adds isParentalControlsAllowed to mode 6, and mode 23 adds
            // isPeriodicLocationAllowed to mode 7.
            case 22:
                return type.getType() == PricePlanService.encodeDeviceType(this.deviceType) && type.isParentalControlsEnabled()
                        && type.isParentalControlsAllowed();
            case 23:
                return type.getType() == PricePlanService.encodeDeviceType(this.deviceType) && type.isPeriodicLocationEnabled()
                        && type.isPeriodicLocationAllowed();
            // Passes for any maximum above zero: a maximum of 0 fails and 1 passes.
            case 24:
                return type.getType() == PricePlanService.encodeDeviceType(this.deviceType) && type.getMaximum() > 0;
            case 25:
                return type.getType() == PricePlanService.encodeDeviceType(this.deviceType) && type.isPhoneSecurityEnabled();
            case 26:
                return type.getType() == PricePlanService.encodeDeviceType(this.deviceType) && type.isSingleLocationEnabled()
                        && type.isSingleLocationAllowed();
            // Any mode outside 0 to 26 lands here and applies the same check as mode 18.
            default:
                return type.getType() == PricePlanService.encodeDeviceType(this.deviceType) && type.isLocationServicesEnabled()
                        && type.isLocationServicesAllowed();
        }
    }
}
