/*
 * Builds a lookup table from ProfileDetailsBannerType ordinals to the case numbers 1 to 8, so code
 * that switches over banner types can use these fixed numbers.
 */
package com.dallenia.safepath.family.core.adapter;

import com.dallenia.safepath.family.core.data.model.core.profile.ProfileDetailsBannerType;

// Maps each banner type to its switch case index
public abstract class ProfileBannerTypeMapping {
    /**
     * Indexed by ordinal: for example, the slot at Sos.ordinal() holds 2, and any constant not
     * listed keeps 0.
     */
    public static final int[] $SwitchMap$com$dallenia$safepath$family$core$data$model$core$profile$ProfileDetailsBannerType;

    static {
        int[] ordinals = new int[ProfileDetailsBannerType.values().length];
        // Each entry has its own try. If a constant is missing at run time, its NoSuchFieldError
        // is swallowed and its slot stays 0, instead of class initialization failing.
        try {
            ordinals[ProfileDetailsBannerType.EmergencyCall.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ProfileDetailsBannerType.Sos.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ProfileDetailsBannerType.LowBattery.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ProfileDetailsBannerType.AccessibilityPermission.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ProfileDetailsBannerType.UsageAccessPermission.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ProfileDetailsBannerType.TamperedPermissions.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ProfileDetailsBannerType.Vpn.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ProfileDetailsBannerType.CollisionDetection.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$dallenia$safepath$family$core$data$model$core$profile$ProfileDetailsBannerType = ordinals;
    }
}
