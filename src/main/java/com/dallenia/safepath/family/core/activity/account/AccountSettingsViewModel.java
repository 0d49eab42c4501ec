package com.dallenia.safepath.family.core.activity.account;

import androidx.lifecycle.ViewModel;

import com.dallenia.safepath.family.core.analytics.AnalyticsTracker;
import com.dallenia.safepath.family.core.data.service.AccountService;
import com.dallenia.safepath.family.core.data.service.ApptentiveSettingsProvider;
import com.dallenia.safepath.family.core.data.service.DataServiceMarker;
import com.dallenia.safepath.family.core.data.service.DeviceService;
import com.dallenia.safepath.family.core.data.service.PricePlanService;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.core.helpers.ClientSettingsHelper;
import com.dallenia.safepath.family.shared.data.service.ProfileService;
import com.dallenia.safepath.homebase.data.service.HomeBaseService;

/**
 * Holds the services the account settings screen uses; the nine collaborators are fixed at
 * construction.
 */
public final class AccountSettingsViewModel extends ViewModel {
    public final AccountService accountService;
    public final AnalyticsTracker analyticsTracker;
    public final ApptentiveSettingsProvider clientConfigurationService;
    public final DeviceService deviceService;
    public final ClientSettingsHelper helperService;
    public final HomeBaseService homeBaseService;
    public final DataServiceMarker parentalControlsService;
    public final PricePlanService pricePlanService;
    public final ProfileService profileService;

    public AccountSettingsViewModel(AccountService accountService, DeviceService deviceService, ProfileService profileService, HomeBaseService homeBaseService, DataServiceMarker dataServiceMarker, PricePlanService pricePlanService2, ClientSettingsHelper clientSettingsHelper, ApptentiveSettingsProvider apptentiveSettingsProvider, AnalyticsTracker analyticsTracker2) {
        // accountService and clientSettingsHelper are stored without a null check, so they may be
        // null; the other seven fail fast here.
        NullChecks.checkNotNullParameter(deviceService, "deviceService");
        NullChecks.checkNotNullParameter(profileService, "profileService");
        NullChecks.checkNotNullParameter(homeBaseService, "homeBaseService");
        NullChecks.checkNotNullParameter(dataServiceMarker, "parentalControlsService");
        NullChecks.checkNotNullParameter(pricePlanService2, "pricePlanService");
        NullChecks.checkNotNullParameter(apptentiveSettingsProvider, "clientConfigurationService");
        // The label "analytics" differs from the field name analyticsTracker, so failure messages
        // name the parameter.
        NullChecks.checkNotNullParameter(analyticsTracker2, "analytics");
        this.accountService = accountService;
        this.deviceService = deviceService;
        this.profileService = profileService;
        this.homeBaseService = homeBaseService;
        this.parentalControlsService = dataServiceMarker;
        this.pricePlanService = pricePlanService2;
        this.helperService = clientSettingsHelper;
        this.clientConfigurationService = apptentiveSettingsProvider;
        this.analyticsTracker = analyticsTracker2;
    }

    /**
     * Sends the event name straight to the analytics tracker with no filtering.
     */
    public final void trackEvent(String str) {
        this.analyticsTracker.broadcastEvent(str);
    }
}
