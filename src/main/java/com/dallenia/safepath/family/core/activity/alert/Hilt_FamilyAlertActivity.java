/*
 * Base for the family alert activity that injects its dependencies at most once per instance. The
 * constructor registers a context-available listener. inject() casts the component to
 * ActivityModule to reach the application component and passes the four base dependencies through
 * BaseActivityInjector. It then sets the alert activity's own client configuration, analytics and
 * rating engine fields.
 */
package com.dallenia.safepath.family.core.activity.alert;

import com.att.securefamilyplus.activities.ActivityModule;
import com.att.securefamilyplus.activities.ApplicationComponent;
import com.att.securefamilyplus.activities.onboarding.OnboardingInjector;
import com.dallenia.safepath.family.core.activity.base.BaseActivityInjector;
import com.dallenia.safepath.family.core.activity.base.BaseSessionActivity;
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker;
import com.dallenia.safepath.family.core.analytics.apptentive.ApptentiveRatingEngine;
import com.dallenia.safepath.family.core.data.service.ApptentiveSettingsProvider;
import com.dallenia.safepath.family.shared.service.SharedService;

public abstract class Hilt_FamilyAlertActivity extends BaseSessionActivity {

    /**
     * Set to true before any dependency is assigned, so a second inject() call returns at once
     * even if the first one threw partway through.
     */
    private boolean injected = false;

    public Hilt_FamilyAlertActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // Registered in the constructor so the listener is in place before the activity's context
        // becomes available.
        addOnContextAvailableListener(new OnboardingInjector(this, 21));
    }

    @Override
    public void inject() {
        if (injected) {
            return;
        }
        injected = true;
        // The casts throw ClassCastException if this is not a FamilyAlertActivity or the component
        // is not also an ActivityModule.
        FamilyAlertComponent aDeprecatedColorActicityActivityComponent = (FamilyAlertComponent) generatedComponent();
        FamilyAlertActivity aDeprecatedColorActicityActivity = (FamilyAlertActivity) this;
        ApplicationComponent Component = ((ActivityModule) aDeprecatedColorActicityActivityComponent).appComponent;
        BaseActivityInjector.setPreferencesManager(aDeprecatedColorActicityActivity, Component.createPreferencesManager());
        BaseActivityInjector.setAnalytics(aDeprecatedColorActicityActivity, (AnalyticsTracker) Component.switchingProvider.get());
        BaseActivityInjector.setApptentiveRatingEngine(aDeprecatedColorActicityActivity, (ApptentiveRatingEngine) Component.apptentiveRatingEngineProvider.get());
        BaseActivityInjector.setSharedService(aDeprecatedColorActicityActivity, (SharedService) Component.sharedServiceProvider.get());
        // The activity's own fields are filled after the base ones. clientConfigurationService
        // takes the data service provider's value cast to ApptentiveSettingsProvider. Analytics
        // and the rating engine are fetched a second time from the same providers, so whether the
        // two references match depends on how those providers are scoped.
        aDeprecatedColorActicityActivity.clientConfigurationService = (ApptentiveSettingsProvider) Component.dataServiceProvider.get();
        aDeprecatedColorActicityActivity.analytics = (AnalyticsTracker) Component.switchingProvider.get();
        aDeprecatedColorActicityActivity.apptentiveRatingEngine = (ApptentiveRatingEngine) Component.apptentiveRatingEngineProvider.get();
    }
}
