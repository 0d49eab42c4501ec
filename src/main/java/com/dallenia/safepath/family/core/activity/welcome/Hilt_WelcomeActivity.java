/*
 * Performs one-time field injection for the welcome activity. The constructor registers an
 * ActivityInjector as a context-available listener. inject() then takes the application component
 * from the generated component and hands a preferences manager, an analytics tracker, a rating
 * engine and a shared service to BaseActivityInjector, which sets them on the activity.
 */
package com.dallenia.safepath.family.core.activity.welcome;

import com.att.securefamilyplus.activities.ActivityModule;
import com.att.securefamilyplus.activities.ApplicationComponent;
import com.dallenia.safepath.family.core.activity.base.BaseActivity;
import com.dallenia.safepath.family.core.activity.base.BaseActivityInjector;
import com.dallenia.safepath.family.core.activity.screentime.ActivityInjector;
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker;
import com.dallenia.safepath.family.core.analytics.apptentive.ApptentiveRatingEngine;
import com.dallenia.safepath.family.shared.service.SharedService;

public abstract class Hilt_WelcomeActivity extends BaseActivity {
    /**
     * Guards inject() so the four dependencies are set only on the first call; every later call
     * does nothing.
     */
    private boolean injected = false;

    public Hilt_WelcomeActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // Registered from the constructor, so the listener is in place before the activity has a
        // context.
        addOnContextAvailableListener(new ActivityInjector(this, 16));
    }

    @Override
    public void inject() {
        if (!injected) {
            // Set before any lookup, so if a lookup below throws, the activity is still marked as
            // injected.
            injected = true;
            WelcomeActivity_GeneratedInjector injector = (WelcomeActivity_GeneratedInjector) generatedComponent();
            WelcomeActivity activity = (WelcomeActivity) this;
            // The generated component is expected to be an ActivityModule; any other component
            // type fails this cast.
            ApplicationComponent applicationComponent = ((ActivityModule) injector).appComponent;
            BaseActivityInjector.injectPreferencesManager(activity, applicationComponent.createPreferencesManager());
            BaseActivityInjector.injectAnalytics(activity,
                    (AnalyticsTracker) applicationComponent.analyticsProvider.get());
            BaseActivityInjector.injectApptentive(activity,
                    (ApptentiveRatingEngine) applicationComponent.apptentiveRatingEngineProvider.get());
            BaseActivityInjector.injectSharedService(activity,
                    (SharedService) applicationComponent.sharedServiceProvider.get());
        }
    }
}
