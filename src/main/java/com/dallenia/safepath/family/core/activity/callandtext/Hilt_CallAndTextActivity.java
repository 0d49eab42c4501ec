/*
 * Wires the call and text activity's dependencies: the constructor registers an injector that runs
 * once a context is available, and inject fills the base activity's preferences manager,
 * analytics, rating engine and shared service from the application component, then the activity's
 * own analytics and carrierDeviceUtils fields.
 */
package com.dallenia.safepath.family.core.activity.callandtext;

import com.att.securefamilyplus.activities.ActivityModule;
import com.att.securefamilyplus.activities.ApplicationComponent;
import com.att.securefamilyplus.activities.onboarding.OnboardingInjector;
import com.dallenia.safepath.family.core.activity.base.BaseActivityInjector;
import com.dallenia.safepath.family.core.activity.base.BaseSessionActivity;
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker;
import com.dallenia.safepath.family.core.analytics.apptentive.ApptentiveRatingEngine;
import com.dallenia.safepath.family.shared.service.SharedService;

public abstract class Hilt_CallAndTextActivity extends BaseSessionActivity {
    /**
     * Makes inject a one-time step, so repeated calls never overwrite fields that are already set.
     */
    private boolean injected = false;

    public Hilt_CallAndTextActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new OnboardingInjector(this, 27));
    }

    @Override
    public void inject() {
        if (!injected) {
            injected = true;
            // The activity's component must also be an ActivityModule; any other component type
            // fails with ClassCastException at the cast below.
            CallAndTextComponent component = (CallAndTextComponent) generatedComponent();
            CallAndTextActivity activity = (CallAndTextActivity) this;
            // Every dependency below comes from this application component; the activity module is
            // only the route to it.
            ApplicationComponent applicationComponent = ((ActivityModule) component).appComponent;
            BaseActivityInjector.injectPreferencesManager(activity, applicationComponent.createPreferencesManager());
            BaseActivityInjector.injectAnalytics(activity,
                    (AnalyticsTracker) applicationComponent.analyticsProvider.get());
            BaseActivityInjector.injectApptentiveRatingEngine(activity,
                    (ApptentiveRatingEngine) applicationComponent.apptentiveRatingEngineProvider.get());
            BaseActivityInjector.injectSharedService(activity,
                    (SharedService) applicationComponent.sharedServiceProvider.get());
            activity.analytics = (AnalyticsTracker) applicationComponent.analyticsProvider.get();
            activity.carrierDeviceUtils = ApplicationComponent.clockUtil(applicationComponent);
        }
    }
}
