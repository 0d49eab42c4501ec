/*
 * Android ViewModel that holds SharedPreferences and a settings provider, stored as
 * configurationService, for other code to read; it adds no behaviour of its own.
 */
package com.dallenia.safepath.family.core.activity.settings;

import android.content.SharedPreferences;

import androidx.lifecycle.ViewModel;

import com.dallenia.safepath.family.core.data.service.ApptentiveSettingsProvider;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;

public final class ConfigurationViewModel extends ViewModel {
    public final ApptentiveSettingsProvider configurationService;
    public final SharedPreferences sharedPreferences;

    public ConfigurationViewModel(SharedPreferences sharedPreferences, ApptentiveSettingsProvider apptentiveSettingsProvider) {
        // Both arguments go through the null checks before either field is assigned, and each
        // check carries the name used for that dependency.
        NullChecks.checkNotNullParameter(sharedPreferences, "sharedPreferences");
        NullChecks.checkNotNullParameter(apptentiveSettingsProvider, "configurationService");
        this.sharedPreferences = sharedPreferences;
        this.configurationService = apptentiveSettingsProvider;
    }
}
