/*
 * Injects HomeBaseOnboardingBaseCompleteActivity's dependencies once per instance. The constructor
 * registers an ActivityContextListener. inject() resolves the ApplicationComponent from the
 * activity's component and passes the four base-class dependencies to BaseActivityInjector, with
 * no subclass-specific fields.
 */
package com.dallenia.safepath.family.core.activity.homebase;

import com.att.securefamilyplus.activities.ActivityModule;
import com.att.securefamilyplus.activities.ApplicationComponent;
import com.dallenia.safepath.family.core.activity.base.BaseActivityInjector;
import com.dallenia.safepath.family.core.activity.base.BaseSessionActivity;
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker;
import com.dallenia.safepath.family.core.analytics.apptentive.ApptentiveRatingEngine;
import com.dallenia.safepath.family.shared.service.SharedService;

/**
 * Extends BaseSessionActivity, so BaseActivityInjector's setters apply to any
 * HomeBaseOnboardingBaseCompleteActivity instance reached by the cast below.
 */
public abstract class Hilt_HomeBaseOnboardingBaseCompleteActivity extends BaseSessionActivity {
    /**
     * Guards inject(). It becomes true before the first setter, so a failure partway is not
     * retried.
     */
    private boolean injected = false;

    public Hilt_HomeBaseOnboardingBaseCompleteActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // Registered during construction, ahead of any lifecycle callback. The integer is
        // forwarded to ActivityContextListener unchanged.
        addOnContextAvailableListener(new ActivityContextListener(this, 5));
    }

    @Override
    public void inject() {
        if (!injected) {
            injected = true;
            // The casts throw ClassCastException unless the component is a HomeBaseViewCallback
            // and an ActivityModule, and this is a HomeBaseOnboardingBaseCompleteActivity.
            HomeBaseViewCallback component = (HomeBaseViewCallback) generatedComponent();
            HomeBaseOnboardingBaseCompleteActivity activity = (HomeBaseOnboardingBaseCompleteActivity) this;
            ApplicationComponent applicationComponent = ((ActivityModule) component).appComponent;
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
