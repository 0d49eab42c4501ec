/*
 * Holds three lookup tables, one per enum, that turn a constant's ordinal into a small case
 * number: ProfileType Admin, Viewer and Child give 1 to 3; DeviceType FeaturePhone, Tracker and
 * Wearable give 1 to 3; and ProvisionType InviteProvision, OtpProvision, UsernamePasswordProvision
 * and SharedSecretProvision give 1 to 4. All three are filled once, when the class is first
 * initialized, and any constant not listed reads as 0.
 */
package com.dallenia.safepath.family.core.activity.invite;

import com.dallenia.safepath.family.core.data.model.ProvisionType;
import com.dallenia.safepath.family.shared.data.model.core.device.DeviceType;
import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileType;

public abstract class EnumSwitchMaps {
    /**
     * Allocated in its declaration, which runs before the static block fills it; its length
     * follows ProfileType.values(), so every ProfileType ordinal is in range.
     */
    public static final int[] $SwitchMap$com$dallenia$safepath$family$shared$data$model$core$profile$ProfileType = new int[ProfileType.values().length];
    public static final int[] $SwitchMap$com$dallenia$safepath$family$shared$data$model$core$device$DeviceType;
    public static final int[] $SwitchMap$com$dallenia$safepath$family$core$data$model$ProvisionType;

    static {
        // Each store is wrapped on its own, so a NoSuchFieldError for one constant skips just that
        // entry and the remaining entries are still written.
        try {
            $SwitchMap$com$dallenia$safepath$family$shared$data$model$core$profile$ProfileType[ProfileType.Admin.ordinal()] = 1;
        }
        catch (NoSuchFieldError noSuchFieldError) {}
        try {
            $SwitchMap$com$dallenia$safepath$family$shared$data$model$core$profile$ProfileType[ProfileType.Viewer.ordinal()] = 2;
        }
        catch (NoSuchFieldError noSuchFieldError) {}
        try {
            $SwitchMap$com$dallenia$safepath$family$shared$data$model$core$profile$ProfileType[ProfileType.Child.ordinal()] = 3;
        }
        catch (NoSuchFieldError noSuchFieldError) {}
        // Assigned in the block rather than at declaration; as a static final field it must get
        // its array exactly once before the initializer ends.
        $SwitchMap$com$dallenia$safepath$family$shared$data$model$core$device$DeviceType = new int[DeviceType.values().length];
        try {
            $SwitchMap$com$dallenia$safepath$family$shared$data$model$core$device$DeviceType[DeviceType.FeaturePhone.ordinal()] = 1;
        }
        catch (NoSuchFieldError noSuchFieldError) {}
        try {
            $SwitchMap$com$dallenia$safepath$family$shared$data$model$core$device$DeviceType[DeviceType.Tracker.ordinal()] = 2;
        }
        catch (NoSuchFieldError noSuchFieldError) {}
        try {
            $SwitchMap$com$dallenia$safepath$family$shared$data$model$core$device$DeviceType[DeviceType.Wearable.ordinal()] = 3;
        }
        catch (NoSuchFieldError noSuchFieldError) {}
        // Same pattern for ProvisionType: for example, OtpProvision's ordinal indexes a 2, and a
        // constant outside these four reads 0.
        $SwitchMap$com$dallenia$safepath$family$core$data$model$ProvisionType = new int[ProvisionType.values().length];
        try {
            $SwitchMap$com$dallenia$safepath$family$core$data$model$ProvisionType[ProvisionType.InviteProvision.ordinal()] = 1;
        }
        catch (NoSuchFieldError noSuchFieldError) {}
        try {
            $SwitchMap$com$dallenia$safepath$family$core$data$model$ProvisionType[ProvisionType.OtpProvision.ordinal()] = 2;
        }
        catch (NoSuchFieldError noSuchFieldError) {}
        try {
            $SwitchMap$com$dallenia$safepath$family$core$data$model$ProvisionType[ProvisionType.UsernamePasswordProvision.ordinal()] = 3;
        }
        catch (NoSuchFieldError noSuchFieldError) {}
        try {
            $SwitchMap$com$dallenia$safepath$family$core$data$model$ProvisionType[ProvisionType.SharedSecretProvision.ordinal()] = 4;
        }
        catch (NoSuchFieldError noSuchFieldError) {}
    }
}
