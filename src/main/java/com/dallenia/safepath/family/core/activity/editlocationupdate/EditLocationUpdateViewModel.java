package com.dallenia.safepath.family.core.activity.editlocationupdate;

import androidx.lifecycle.ViewModel;

import com.dallenia.safepath.family.core.data.service.ApptentiveSettingsProvider;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;

/**
 * Holds the client configuration for the edit location updates screen (its update intervals come
 * from there).
 */
public final class EditLocationUpdateViewModel extends ViewModel {
    public final ApptentiveSettingsProvider clientConfigurationService;

    public EditLocationUpdateViewModel(ApptentiveSettingsProvider clientConfigurationService) {
        NullChecks.checkNotNullParameter(clientConfigurationService, "clientConfigurationService");
        this.clientConfigurationService = clientConfigurationService;
    }
}
