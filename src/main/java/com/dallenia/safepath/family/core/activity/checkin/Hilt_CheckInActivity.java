/*
 * Wires the check-in activity's dependencies once a context is available. The constructor
 * registers the injector, and inject fills the base activity's preferences, analytics, rating
 * engine and shared service. It then sets the activity's own client configuration, map provider,
 * location map manager, analytics and rating engine fields.
 */
package com.dallenia.safepath.family.core.activity.checkin;

import com.att.securefamilyplus.activities.ActivityModule;
import com.att.securefamilyplus.activities.ApplicationComponent;
import com.att.securefamilyplus.activities.onboarding.OnboardingInjector;
import com.dallenia.maps.api.MapProvider2;
import com.dallenia.safepath.family.core.activity.base.BaseActivityInjector;
import com.dallenia.safepath.family.core.activity.base.BaseSessionActivity;
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker;
import com.dallenia.safepath.family.core.analytics.apptentive.ApptentiveRatingEngine;
import com.dallenia.safepath.family.core.data.service.ApptentiveSettingsProvider;
import com.dallenia.safepath.family.shared.service.SharedService;

public abstract class Hilt_CheckInActivity extends BaseSessionActivity {
    /**
     * Makes inject a one-time step; later calls leave every field as it was first set.
     */
    private boolean injected = false;

    public Hilt_CheckInActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new OnboardingInjector(this, 28));
    }

    @Override
    public void inject() {
        if (!injected) {
            injected = true;
            CheckInComponent component = (CheckInComponent) generatedComponent();
            CheckInActivity activity = (CheckInActivity) this;
            // The activity's component must be an ActivityModule: it supplies the location map
            // manager itself and gives the application component for everything else.
            ActivityModule activityModule = (ActivityModule) component;
            ApplicationComponent applicationComponent = activityModule.appComponent;
            BaseActivityInjector.injectPreferencesManager(activity, applicationComponent.createPreferencesManager());
            BaseActivityInjector.injectAnalytics(activity,
                    (AnalyticsTracker) applicationComponent.analyticsProvider.get());
            BaseActivityInjector.injectApptentiveRatingEngine(activity,
                    (ApptentiveRatingEngine) applicationComponent.apptentiveRatingEngineProvider.get());
            BaseActivityInjector.injectSharedService(activity,
                    (SharedService) applicationComponent.sharedServiceProvider.get());
            activity.clientConfigurationService =
                    (ApptentiveSettingsProvider) applicationComponent.clientConfigurationServiceProvider.get();
            activity.mapProvider = (MapProvider2) applicationComponent.mapProviderProvider.get();
            // Created by the activity module itself rather than taken from the application
            // component.
            activity.locationMapManager = activityModule.locationMapManager();
            // Analytics and the rating engine are requested from their providers again for the
            // activity's own fields, after the base injector has received its copies.
            activity.analytics = (AnalyticsTracker) applicationComponent.analyticsProvider.get();
            activity.apptentiveRatingEngine =
                    (ApptentiveRatingEngine) applicationComponent.apptentiveRatingEngineProvider.get();
        }
    }
}
