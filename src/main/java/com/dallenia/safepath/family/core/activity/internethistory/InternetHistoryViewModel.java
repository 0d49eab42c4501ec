package com.dallenia.safepath.family.core.activity.internethistory;

import androidx.lifecycle.ViewModel;

import com.dallenia.safepath.family.core.data.service.ApptentiveSettingsProvider;
import com.dallenia.safepath.family.core.data.service.InternetUsageService;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.core.util.SchedulerProvider;
import com.dallenia.safepath.family.shared.data.service.ProfileService;

import java.util.LinkedHashMap;

/**
 * Holds the services for the internet history screen together with an insertion-ordered map of
 * entries.
 */
public final class InternetHistoryViewModel extends ViewModel {
    public final ApptentiveSettingsProvider clientConfigurationService;
    /**
     * A LinkedHashMap keeps entries in insertion order when iterated; it starts empty.
     */
    public final LinkedHashMap entries;
    public final InternetUsageService internetUsageService;
    public final ProfileService profileService;
    public final SchedulerProvider schedulerProvider;

    public InternetHistoryViewModel(InternetUsageService internetUsageService, ApptentiveSettingsProvider apptentiveSettingsProvider, SchedulerProvider schedulerProvider, ProfileService profileService) {
        // Every dependency is checked up front, so a null argument fails at construction and not
        // later on use.
        NullChecks.checkNotNullParameter(internetUsageService, "internetUsageService");
        // The label is "clientConfigurationService" to match the field, not the parameter name.
        NullChecks.checkNotNullParameter(apptentiveSettingsProvider, "clientConfigurationService");
        NullChecks.checkNotNullParameter(schedulerProvider, "schedulerProvider");
        NullChecks.checkNotNullParameter(profileService, "profileService");
        this.internetUsageService = internetUsageService;
        this.clientConfigurationService = apptentiveSettingsProvider;
        this.schedulerProvider = schedulerProvider;
        this.profileService = profileService;
        this.entries = new LinkedHashMap();
    }
}
