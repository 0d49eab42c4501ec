/*
 * Injection base for PinCodeActivity. The constructor registers a context-available listener, and
 * inject() fills the BaseActivity dependencies from the application-level component reached
 * through the activity's component. The injected flag lets the body of inject() run once per
 * instance, however often it is called.
 */
package com.dallenia.safepath.family.core.activity.settings;

import com.att.securefamilyplus.activities.ActivityModule;
import com.att.securefamilyplus.activities.ApplicationComponent;
import com.dallenia.safepath.family.core.activity.base.BaseActivity;
import com.dallenia.safepath.family.core.activity.base.BaseActivityInjector;
import com.dallenia.safepath.family.core.activity.screentime.ActivityInjector;
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker;
import com.dallenia.safepath.family.core.analytics.apptentive.ApptentiveRatingEngine;
import com.dallenia.safepath.family.shared.service.SharedService;

public abstract class Hilt_PinCodeActivity extends BaseActivity {

    private boolean injected = false;

    public Hilt_PinCodeActivity() {
        super();
        // Registering in the constructor puts the listener in place before any context is
        // available to the activity.
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // This screen passes 2 to ActivityInjector, and the sibling screens pass 3, 4 and 5.
        addOnContextAvailableListener(new ActivityInjector(this, 2));
    }

    @Override
    public void inject() {
        if (!injected) {
            injected = true;
            // The cast assumes the generated component is also an ActivityModule, which is
            // the source of the singleton providers.
            PinCodeComponent component = (PinCodeComponent) generatedComponent();
            // This cast throws ClassCastException unless the concrete subclass is PinCodeActivity.
            PinCodeActivity activity = (PinCodeActivity) this;
            ApplicationComponent singletonComponent = ((ActivityModule) component).appComponent;
            // A new preferences manager is created on each injection, while the other three
            // dependencies come from the component's providers.
            BaseActivityInjector.injectPreferencesManager(activity, singletonComponent.createPreferencesManager());
            BaseActivityInjector.injectAnalytics(activity,
                    (AnalyticsTracker) singletonComponent.analyticsProvider.get());
            BaseActivityInjector.injectApptentiveManager(activity,
                    (ApptentiveRatingEngine) singletonComponent.apptentiveRatingEngineProvider.get());
            BaseActivityInjector.injectSharedService(activity,
                    (SharedService) singletonComponent.sharedServiceProvider.get());
        }
    }
}
