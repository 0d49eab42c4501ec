package com.dallenia.safepath.family.core.activity.settings;

import android.content.SharedPreferences;

import androidx.lifecycle.ViewModel;

import com.dallenia.safepath.family.core.data.service.ApptentiveSettingsProvider;

/**
 * Holds shared preferences and the configuration service for the settings screens.
 */
public final class ConfigurationViewModel extends ViewModel {
    public final ApptentiveSettingsProvider configurationService;
    public final SharedPreferences sharedPreferences;

    public ConfigurationViewModel(SharedPreferences sharedPreferences, ApptentiveSettingsProvider apptentiveSettingsProvider) {
        // Both arguments are required, and a null throws at construction rather than on first use.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sharedPreferences, "sharedPreferences");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(apptentiveSettingsProvider, "configurationService");
        this.sharedPreferences = sharedPreferences;
        this.configurationService = apptentiveSettingsProvider;
    }
}
