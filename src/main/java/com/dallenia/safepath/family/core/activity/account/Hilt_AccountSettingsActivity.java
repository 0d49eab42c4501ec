/*
 * Base class for the account settings screen; it fills the activity's dependencies from the app
 * component. The constructor registers a context-available listener, OnboardingInjector with kind
 * 19. The inject method sets the preferences manager, analytics tracker, rating engine, shared
 * service and scheduler provider on the AccountSettingsActivity instance.
 */
package com.dallenia.safepath.family.core.activity.account;

import com.att.securefamilyplus.activities.onboarding.OnboardingInjector;
import com.att.securefamilyplus.activities.ActivityModule;
import com.dallenia.safepath.family.core.activity.base.BaseActivityInjector;
import com.dallenia.safepath.family.core.activity.base.BaseSessionActivity;
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker;
import com.dallenia.safepath.family.core.analytics.apptentive.ApptentiveRatingEngine;
import com.dallenia.safepath.family.core.util.SchedulerProvider;
import com.dallenia.safepath.family.shared.service.SharedService;

public abstract class Hilt_AccountSettingsActivity extends BaseSessionActivity {
    /**
     * Guards inject so that its body runs at most once per instance, however often it is called.
     */
    private boolean injected;

    public Hilt_AccountSettingsActivity() {
        injected = false;
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new OnboardingInjector(this, 19));
    }

    @Override
    public void inject() {
        if (!injected) {
            injected = true;
            // The casts assume the generated component is an ActivityModule and this instance is
            // an AccountSettingsActivity. Any other subclass or component fails here with
            // ClassCastException.
            AccountSettingsActivityComponent accountSettingsActivityComponent = (AccountSettingsActivityComponent) generatedComponent();
            AccountSettingsActivity accountSettingsActivity = (AccountSettingsActivity) this;
            ActivityModule activityModule = (ActivityModule) accountSettingsActivityComponent;
            BaseActivityInjector.injectPreferences(accountSettingsActivity, activityModule.appComponent.createPreferencesManager());
            BaseActivityInjector.injectAnalyticsTracker(accountSettingsActivity, (AnalyticsTracker) activityModule.appComponent.analyticsTrackerProvider.get());
            BaseActivityInjector.injectRatingEngine(accountSettingsActivity, (ApptentiveRatingEngine) activityModule.appComponent.apptentiveRatingEngineProvider.get());
            BaseActivityInjector.injectSharedService(accountSettingsActivity, (SharedService) activityModule.appComponent.sharedServiceProvider.get());
            // schedulerProvider is assigned directly, not through BaseActivityInjector like the
            // other four.
            accountSettingsActivity.schedulerProvider = (SchedulerProvider) activityModule.appComponent.schedulerProvider.get();
        }
    }
}
