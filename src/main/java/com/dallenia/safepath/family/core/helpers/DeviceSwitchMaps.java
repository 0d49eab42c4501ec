/*
 * Holds lookup tables that translate enum ordinals into small case numbers, one table per enum:
 * device type, device state type and battery state. Each table is sized to the enum's current
 * value count and filled once in the static initializer, so any switch that reads them sees fixed
 * case numbers whatever the constants' declared order.
 */
package com.dallenia.safepath.family.core.helpers;

import com.dallenia.safepath.family.core.data.model.BatteryState;
import com.dallenia.safepath.family.shared.data.model.core.device.DeviceStateType;
import com.dallenia.safepath.family.shared.data.model.core.device.DeviceType;

public abstract class DeviceSwitchMaps {
    /**
     * Indexed by DeviceType ordinal. Router through Vehicle map to 1 through 10, and any other
     * slot stays 0.
     */
    public static final int[] $SwitchMap$com$dallenia$safepath$family$shared$data$model$core$device$DeviceType;
    /**
     * Indexed by DeviceStateType ordinal. InGeofence through LocationNotFound map to 1 through 6.
     */
    public static final int[] $SwitchMap$com$dallenia$safepath$family$shared$data$model$core$device$DeviceStateType;
    /**
     * Indexed by BatteryState ordinal. Normal through NotInstalled map to 1 through 6.
     */
    public static final int[] $SwitchMap$com$dallenia$safepath$family$core$data$model$BatteryState;

    static {
        // The array length follows values(), so constants added later get a slot that stays 0 and
        // so matches none of the numbered cases.
        int[] deviceTypes = new int[DeviceType.values().length];
        try {
            // Each assignment has its own try block, so NoSuchFieldError for one constant absent
            // at run time leaves just that slot at 0 and the rest still get filled.
            deviceTypes[DeviceType.Router.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            deviceTypes[DeviceType.SmartPhone.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            deviceTypes[DeviceType.FeaturePhone.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            deviceTypes[DeviceType.Tracker.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            deviceTypes[DeviceType.Wearable.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            deviceTypes[DeviceType.ProfileDevice.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            deviceTypes[DeviceType.Camera.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            deviceTypes[DeviceType.SmokeCoAlarm.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            deviceTypes[DeviceType.Thermostat.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            deviceTypes[DeviceType.Vehicle.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        // The table is published to the static field only after every slot is written.
        $SwitchMap$com$dallenia$safepath$family$shared$data$model$core$device$DeviceType = deviceTypes;
        int[] deviceStateTypes = new int[DeviceStateType.values().length];
        try {
            deviceStateTypes[DeviceStateType.InGeofence.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            deviceStateTypes[DeviceStateType.ReverseGeocoding.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            deviceStateTypes[DeviceStateType.NotSharingLocation.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            deviceStateTypes[DeviceStateType.Driving.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            deviceStateTypes[DeviceStateType.Unavailable.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            deviceStateTypes[DeviceStateType.LocationNotFound.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$dallenia$safepath$family$shared$data$model$core$device$DeviceStateType = deviceStateTypes;
        // Battery states come from the core data model package, unlike the two device enums above,
        // which come from the shared model.
        int[] batteryStates = new int[BatteryState.values().length];
        try {
            batteryStates[BatteryState.Normal.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            batteryStates[BatteryState.Charging.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            batteryStates[BatteryState.ChargeComplete.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            batteryStates[BatteryState.Damaged.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            batteryStates[BatteryState.LowBattery.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            batteryStates[BatteryState.NotInstalled.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$dallenia$safepath$family$core$data$model$BatteryState = batteryStates;
    }
}
