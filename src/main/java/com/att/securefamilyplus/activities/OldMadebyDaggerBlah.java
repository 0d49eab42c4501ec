package com.att.securefamilyplus.activities;

import com.dallenia.safepath.family.device.admin.blocksettings.ui.BlockSettingsViewDialogActivity;

/**
 * The type of each activity's component: the Hilt activity component, and every injector type
 * that the activities' Hilt bases cast it to before they set their fields.
 */
public abstract class OldMadebyDaggerBlah implements dagger.hilt.android.components.ActivityComponent,
        dagger.hilt.internal.GeneratedComponent,
        ActivityEntryPoint,
        ActivityResultMarker,
        com.att.securefamilyplus.activities.onboarding.LocationSettingsCallback,
        com.att.securefamilyplus.activities.welcome.WelcomeActivity_GeneratedInjector,
        com.dallenia.safepath.family.core.activity.base.BaseActivity_GeneratedInjector,
        com.dallenia.safepath.family.core.activity.base.SplashComponent {

    public abstract void injectBlockSettingsViewDialogActivity(BlockSettingsViewDialogActivity blockSettingsViewDialogActivity);
}
