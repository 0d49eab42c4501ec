/*
 * Fills in the dependencies of OverrideExpiredAccountActivity, which extends
 * ExpiredAccountActivity, the first time inject() runs. The application component is reached by
 * casting generatedComponent() to ActivityModule. BaseActivityInjector receives the four shared
 * members first. Then the subclass gets its configuration, scheduler, session-manager and
 * account-service fields. A private flag stops a second call from reassigning anything.
 */
package com.att.securefamilyplus.activities;

import com.dallenia.safepath.family.core.activity.ExpiredAccountActivity;
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker;
import com.dallenia.safepath.family.core.analytics.apptentive.ApptentiveRatingEngine;
import com.dallenia.safepath.family.core.managers.session.SessionManager;
import com.dallenia.safepath.family.core.util.SchedulerProvider;
import com.dallenia.safepath.family.shared.service.SharedService;

public abstract class Hilt_OverrideExpiredAccountActivity extends ExpiredAccountActivity {
    /**
     * Set once in inject() and never cleared.
     */
    private boolean injected = false;

    public Hilt_OverrideExpiredAccountActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new androidx.appcompat.app.ActivityInjector(this, 5));
    }

    @Override
    public void inject() {
        if (!injected) {
            injected = true;
            ActivityStateMarker component = (ActivityStateMarker) generatedComponent();
            OverrideExpiredAccountActivity activity = (OverrideExpiredAccountActivity) this;
            // A component that is not an ActivityModule fails here with ClassCastException, before
            // any field is assigned but after the flag is already true.
            ApplicationComponent appComponent = ((ActivityModule) component).appComponent;
            com.dallenia.safepath.family.core.activity.base.BaseActivityInjector.injectPreferencesManager(activity, appComponent.createPreferencesManager());
            com.dallenia.safepath.family.core.activity.base.BaseActivityInjector.injectAnalytics(activity, (AnalyticsTracker) appComponent.switchingProvider.get());
            com.dallenia.safepath.family.core.activity.base.BaseActivityInjector.injectApptentiveRatingEngine(activity, (ApptentiveRatingEngine) appComponent.apptentiveRatingEngineProvider.get());
            com.dallenia.safepath.family.core.activity.base.BaseActivityInjector.injectSharedService(activity, (SharedService) appComponent.sharedServiceProvider.get());
            // These four fields each use a different way of getting their value: an instance
            // factory, two provider gets, and the static createDataService(appComponent) on the
            // last line.
            activity.clientConfigurationService = appComponent.createAppService();
            activity.schedulerProvider = (SchedulerProvider) appComponent.schedulerProvider.get();
            activity.sessionManager = (SessionManager) appComponent.sessionManagerProvider.get();
            activity.attAccountService = ApplicationComponent.createDataService(appComponent);
        }
    }
}
