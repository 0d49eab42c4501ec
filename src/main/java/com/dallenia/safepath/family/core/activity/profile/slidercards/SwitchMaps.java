/*
 * Fills three tables that map an enum constant's ordinal to a fixed case number, for Lifecycle
 * events, carrier device statuses and profile age groups. Code that switches on the table value
 * keeps its cases if the enum's constant order changes. An ordinal with no entry maps to 0.
 */
package com.dallenia.safepath.family.core.activity.profile.slidercards;

import androidx.lifecycle.Lifecycle;

import com.dallenia.safepath.family.core.data.model.CarrierDeviceStatus;
import com.dallenia.safepath.family.shared.data.model.parentalcontrol.ProfileAgeGroup;

public abstract class SwitchMaps {
    /**
     * Indexed by Lifecycle.Event.ordinal(); values run 1 to 5 in the order assigned below.
     */
    public static final int[] $SwitchMap$androidx$lifecycle$Lifecycle$Event;
    public static final int[] $SwitchMap$com$dallenia$safepath$family$core$data$model$CarrierDeviceStatus;
    public static final int[] $SwitchMap$com$dallenia$safepath$family$shared$data$model$parentalcontrol$ProfileAgeGroup;

    static {
        // Sized by values().length so every ordinal is a valid index; unlisted constants such as
        // ON_START and ON_ANY keep 0.
        int[] lifecycleEvents = new int[Lifecycle.Event.values().length];
        // Catching NoSuchFieldError lets the class still load when a constant no longer exists at
        // runtime, leaving that slot at 0 instead of failing.
        try {
            lifecycleEvents[Lifecycle.Event.ON_CREATE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            lifecycleEvents[Lifecycle.Event.ON_RESUME.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            lifecycleEvents[Lifecycle.Event.ON_PAUSE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            lifecycleEvents[Lifecycle.Event.ON_STOP.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            lifecycleEvents[Lifecycle.Event.ON_DESTROY.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$lifecycle$Lifecycle$Event = lifecycleEvents;
        int[] carrierStatuses = new int[CarrierDeviceStatus.values().length];
        try {
            carrierStatuses[CarrierDeviceStatus.NoDevices.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            carrierStatuses[CarrierDeviceStatus.MultipleDevices.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            carrierStatuses[CarrierDeviceStatus.NotCarrierDevice.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            carrierStatuses[CarrierDeviceStatus.NoNumberOnDefault.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            carrierStatuses[CarrierDeviceStatus.PendingDefault.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$dallenia$safepath$family$core$data$model$CarrierDeviceStatus = carrierStatuses;
        // Adult maps to 1, Teen to 2 and Kid to 3; any other age group reads 0.
        int[] ageGroups = new int[ProfileAgeGroup.values().length];
        try {
            ageGroups[ProfileAgeGroup.Adult.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ageGroups[ProfileAgeGroup.Teen.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ageGroups[ProfileAgeGroup.Kid.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$dallenia$safepath$family$shared$data$model$parentalcontrol$ProfileAgeGroup = ageGroups;
    }
}
