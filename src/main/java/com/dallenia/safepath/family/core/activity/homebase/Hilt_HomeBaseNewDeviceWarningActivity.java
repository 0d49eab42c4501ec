/*
 * Injects HomeBaseNewDeviceWarningActivity once. Unlike its neighbours it extends
 * HomeBaseOnboardingBaseCompleteActivity rather than BaseSessionActivity. The constructor
 * registers a context-available listener. inject() takes the ApplicationComponent from the
 * activity's component and feeds only the four BaseActivityInjector setters.
 */
package com.dallenia.safepath.family.core.activity.homebase;

import com.att.securefamilyplus.activities.ActivityModule;
import com.att.securefamilyplus.activities.ApplicationComponent;
import com.dallenia.safepath.family.core.activity.base.BaseActivityInjector;
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker;
import com.dallenia.safepath.family.core.analytics.apptentive.ApptentiveRatingEngine;
import com.dallenia.safepath.family.shared.service.SharedService;

public abstract class Hilt_HomeBaseNewDeviceWarningActivity extends HomeBaseOnboardingBaseCompleteActivity {
    /**
     * This instance's own guard. It is set before the setters run, so a partial failure is not
     * repeated.
     */
    private boolean injected = false;

    public Hilt_HomeBaseNewDeviceWarningActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // The listener is registered while the object is built, before lifecycle callbacks. The
        // integer passes to ActivityContextListener untouched.
        addOnContextAvailableListener(new ActivityContextListener(this, 3));
    }

    @Override
    public void inject() {
        if (!injected) {
            injected = true;
            // ClassCastException follows if the component lacks HomeBaseActionHandler or
            // ActivityModule, or this is not a HomeBaseNewDeviceWarningActivity.
            HomeBaseActionHandler component = (HomeBaseActionHandler) generatedComponent();
            HomeBaseNewDeviceWarningActivity activity = (HomeBaseNewDeviceWarningActivity) this;
            ApplicationComponent applicationComponent = ((ActivityModule) component).appComponent;
            // No subclass-specific field is assigned, only the base-class dependencies.
            BaseActivityInjector.injectPreferencesManager(activity, applicationComponent.createPreferencesManager());
            BaseActivityInjector.injectAnalytics(activity,
                    (AnalyticsTracker) applicationComponent.analyticsProvider.get());
            BaseActivityInjector.injectApptentiveRatingEngine(activity,
                    (ApptentiveRatingEngine) applicationComponent.apptentiveRatingEngineProvider.get());
            BaseActivityInjector.injectSharedService(activity,
                    (SharedService) applicationComponent.sharedServiceProvider.get());
        }
    }
}
