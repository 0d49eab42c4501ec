/*
 * Gives each ProfileType a fixed case number for the switch in
 * OnboardingFlowPresenter.getOnboardingObservable: Admin 1, Viewer 2, Child 3, Home 4, Unmanaged
 * 5.
 */
package com.att.securefamilyplus.helpers;

import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileType;

// Maps ProfileType ordinals to the case numbers used by the onboarding switch.
public abstract class ProfileTypeSwitchMap {
    /**
     * Indexed by ordinal; a type that is not listed keeps 0 and takes the switch's default.
     */
    public static final int[] $SwitchMap$com$dallenia$safepath$family$shared$data$model$core$profile$ProfileType;

    static {
        int[] iArr = new int[ProfileType.values().length];
        // Each entry is set in its own try, so a constant absent from the enum at run time leaves
        // its slot at 0 instead of failing class initialisation.
        try {
            iArr[ProfileType.Admin.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[ProfileType.Viewer.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[ProfileType.Child.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            iArr[ProfileType.Home.ordinal()] = 4;
        } catch (NoSuchFieldError unused4) {
        }
        try {
            iArr[ProfileType.Unmanaged.ordinal()] = 5;
        } catch (NoSuchFieldError unused5) {
        }
        $SwitchMap$com$dallenia$safepath$family$shared$data$model$core$profile$ProfileType = iArr;
    }
}
