/*
 * A view model for the internet history screen, holding four services and a map of entries. It
 * reads the icon refresh interval from client configuration, loads a profile, and loads one type
 * of history and turns it into list rows. Both loaders pass their Single through
 * RxSchedulers.applySingleSchedulers with the injected SchedulerProvider, so subscribers get the
 * scheduled threads without setting them up. Row building is delegated to ProfileActionFunction,
 * which is handed this view model.
 */
package com.dallenia.safepath.family.core.activity.internethistory;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import com.dallenia.safepath.family.core.activity.detail.ProfileActionFunction;
import com.dallenia.safepath.family.core.data.model.InternetHistoryType;
import com.dallenia.safepath.family.core.data.service.InternetUsageCache;

import com.dallenia.safepath.family.core.data.service.ApptentiveSettingsProvider;
import com.dallenia.safepath.family.core.data.service.ClientConfigAccessor;
import com.dallenia.safepath.family.core.geofence.RxSchedulers;
import com.dallenia.safepath.family.shared.data.model.core.profile.Profile;
import com.dallenia.safepath.family.core.data.service.InternetUsageService;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.core.util.SchedulerProvider;
import com.dallenia.safepath.family.shared.data.service.ProfileService;

import io.reactivex.rxjava3.core.Single;

import java.util.LinkedHashMap;
import java.util.List;

public final class InternetHistoryViewModel extends ViewModel {
    /**
     * Declared as ApptentiveSettingsProvider but cast to ClientConfigAccessor in
     * getIconRefreshInterval, so the injected object has to be both, or the cast throws
     * ClassCastException.
     */
    public final ApptentiveSettingsProvider clientConfigurationService;
    /**
     * A raw map that starts empty for each view model; LinkedHashMap keeps keys in the order they
     * were first put.
     */
    public final LinkedHashMap entries;
    public final InternetUsageService internetUsageService;
    public final ProfileService profileService;
    public final SchedulerProvider schedulerProvider;

    public InternetHistoryViewModel(InternetUsageService internetUsageService, ApptentiveSettingsProvider apptentiveSettingsProvider, SchedulerProvider schedulerProvider, ProfileService profileService) {
        // Every dependency is checked before any field is set; the second check reports the name
        // clientConfigurationService, which is the field's name rather than the parameter's.
        NullChecks.checkNotNullParameter(internetUsageService, "internetUsageService");
        NullChecks.checkNotNullParameter(apptentiveSettingsProvider, "clientConfigurationService");
        NullChecks.checkNotNullParameter(schedulerProvider, "schedulerProvider");
        NullChecks.checkNotNullParameter(profileService, "profileService");
        this.internetUsageService = internetUsageService;
        this.clientConfigurationService = apptentiveSettingsProvider;
        this.schedulerProvider = schedulerProvider;
        this.profileService = profileService;
        this.entries = new LinkedHashMap();
    }

    /**
     * How often, in seconds, the category icons are fetched again; 0 when the configuration sets
     * none.
     */
    public final int getIconRefreshInterval() {
        // A null Integer falls back to 0 and any set value passes through; for example, null
        // yields 0 and 3600 yields 3600.
        Integer interval = ((ClientConfigAccessor) this.clientConfigurationService).getParentalControlConfiguration2().getIconRefreshInterval();
        return interval != null ? interval : 0;
    }

    /**
     * The stored profile, read on io and delivered on the ui scheduler.
     */
    public final Single<Profile> loadProfile(long profileId) {
        return RxSchedulers.applySingleSchedulers(this.profileService.getProfileFlow(profileId), this.schedulerProvider);
    }

    /**
     * The profile's internet history of one type as the list's rows (a header per day, then one row
     * per domain), kept in entries under the type; fetched on io and delivered on the ui scheduler.
     */
    @SuppressWarnings("unchecked")
    public final Single<List<com.dallenia.safepath.family.core.adapter.internethistory.InternetHistoryItem>> loadData(Context context, long profileId, InternetHistoryType type) {
        // getHistory is reached by casting the service to InternetUsageCache, so the injected
        // InternetUsageService has to be that type.
        Single history = ((InternetUsageCache) this.internetUsageService).getHistory(profileId, type);
        // flatMap hands the fetched history to a ProfileActionFunction built with this view model,
        // the context, the type and 2; the Single that the function returns supplies the rows.
        Single rows = history.flatMap(new ProfileActionFunction(this, context, type, 2));
        // The schedulers are applied last, so delivery covers the finished rows and not the raw
        // history.
        return RxSchedulers.applySingleSchedulers(rows, this.schedulerProvider);
    }
}
