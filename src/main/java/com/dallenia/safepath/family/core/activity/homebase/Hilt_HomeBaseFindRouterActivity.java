/*
 * Gives HomeBaseFindRouterActivity its dependencies through a one-shot inject(). The constructor
 * registers an ActivityContextListener. The injection obtains the ApplicationComponent from the
 * activity's component and passes it on only to the base-class setters in BaseActivityInjector.
 */
package com.dallenia.safepath.family.core.activity.homebase;

import com.att.securefamilyplus.activities.ActivityModule;
import com.att.securefamilyplus.activities.ApplicationComponent;
import com.dallenia.safepath.family.core.activity.base.BaseActivityInjector;
import com.dallenia.safepath.family.core.activity.base.BaseSessionActivity;
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker;
import com.dallenia.safepath.family.core.analytics.apptentive.ApptentiveRatingEngine;
import com.dallenia.safepath.family.shared.service.SharedService;

public abstract class Hilt_HomeBaseFindRouterActivity extends BaseSessionActivity {
    /**
     * Prevents a second injection. Because it is set before the setters run, a partial failure is
     * never retried.
     */
    private boolean injected = false;

    public Hilt_HomeBaseFindRouterActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // Registered at construction, so each instance has the listener before onCreate. The
        // integer goes to ActivityContextListener unchanged.
        addOnContextAvailableListener(new ActivityContextListener(this, 1));
    }

    @Override
    public void inject() {
        if (!injected) {
            injected = true;
            // The component must implement HomeBaseFindRouterComponent and ActivityModule, and
            // this must be a HomeBaseFindRouterActivity; otherwise ClassCastException is thrown.
            HomeBaseFindRouterComponent component = (HomeBaseFindRouterComponent) generatedComponent();
            HomeBaseFindRouterActivity activity = (HomeBaseFindRouterActivity) this;
            ApplicationComponent applicationComponent = ((ActivityModule) component).appComponent;
            // Only the four base-class dependencies are injected, and none belong to the subclass.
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
