/*
 * Provides HomeBaseEnterWiFiPasswordActivity with its dependencies exactly once. The constructor
 * adds a context-available listener. inject() then resolves the ApplicationComponent through the
 * activity's component, and passes preferences, analytics, rating engine and shared service to
 * BaseActivityInjector. After that it sets the subclass's scheduler provider.
 */
package com.dallenia.safepath.family.core.activity.homebase;

import com.att.securefamilyplus.activities.ActivityModule;
import com.att.securefamilyplus.activities.ApplicationComponent;
import com.dallenia.safepath.family.core.activity.base.BaseActivityInjector;
import com.dallenia.safepath.family.core.activity.base.BaseSessionActivity;
import com.dallenia.safepath.family.core.activity.child.ActivityInjector;
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker;
import com.dallenia.safepath.family.core.analytics.apptentive.ApptentiveRatingEngine;
import com.dallenia.safepath.family.core.util.SchedulerProvider;
import com.dallenia.safepath.family.shared.service.SharedService;

public abstract class Hilt_HomeBaseEnterWiFiPasswordActivity extends BaseSessionActivity {
    /**
     * A guard for inject(). It becomes true before anything is assigned, so repeated calls return
     * immediately, including after a failed first attempt.
     */
    private boolean injected = false;

    public Hilt_HomeBaseEnterWiFiPasswordActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // Adding the listener in the constructor means it is present for every instance before
        // lifecycle callbacks begin. The integer is passed to ActivityInjector unchanged.
        addOnContextAvailableListener(new ActivityInjector(this, 29));
    }

    @Override
    public void inject() {
        if (!injected) {
            injected = true;
            // These casts require the component to implement both HomeBaseStepListener and
            // ActivityModule, and this to be a HomeBaseEnterWiFiPasswordActivity. Otherwise they
            // throw ClassCastException.
            HomeBaseStepListener component = (HomeBaseStepListener) generatedComponent();
            HomeBaseEnterWiFiPasswordActivity activity = (HomeBaseEnterWiFiPasswordActivity) this;
            ApplicationComponent applicationComponent = ((ActivityModule) component).appComponent;
            BaseActivityInjector.injectPreferencesManager(activity, applicationComponent.createPreferencesManager());
            BaseActivityInjector.injectAnalytics(activity,
                    (AnalyticsTracker) applicationComponent.analyticsProvider.get());
            BaseActivityInjector.injectApptentiveRatingEngine(activity,
                    (ApptentiveRatingEngine) applicationComponent.apptentiveRatingEngineProvider.get());
            BaseActivityInjector.injectSharedService(activity,
                    (SharedService) applicationComponent.sharedServiceProvider.get());
            // This is the only subclass field set here. It is filled after all four base-class
            // setters.
            activity.schedulerProvider = (SchedulerProvider) applicationComponent.schedulerProviderProvider.get();
        }
    }
}
