/*
 * Base class for the safe-zone help screen that fills its dependencies from the application
 * component. The constructor registers a ContextAvailableInjector with kind 0. inject() sets a
 * flag before doing any work, so only its first call has an effect. That call pulls the
 * preferences manager, analytics tracker, rating engine and shared service into the BaseActivity
 * fields through BaseActivityInjector, then sets the screen's own analytics field.
 */
package com.dallenia.safepath.family.core.activity.safezone;

import com.att.securefamilyplus.activities.ActivityModule;
import com.att.securefamilyplus.activities.ApplicationComponent;
import com.dallenia.safepath.family.core.activity.base.BaseActivity;
import com.dallenia.safepath.family.core.activity.base.BaseActivityInjector;
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker;
import com.dallenia.safepath.family.core.analytics.apptentive.ApptentiveRatingEngine;
import com.dallenia.safepath.family.shared.service.SharedService;

public abstract class Hilt_SafeZoneHelpActivity extends BaseActivity {
    /**
     * Turned on at the start of the first injection, so any later call to inject returns without
     * touching the fields again.
     */
    private boolean injected = false;

    public Hilt_SafeZoneHelpActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new ContextAvailableInjector(this, 0));
    }

    @Override
    public void inject() {
        if (!injected) {
            injected = true;
            // The generated component must be both a SafeZoneMarker and an ActivityModule, or
            // these casts throw ClassCastException.
            SafeZoneMarker injector = (SafeZoneMarker) generatedComponent();
            SafeZoneHelpActivity activity = (SafeZoneHelpActivity) this;
            ApplicationComponent applicationComponent = ((ActivityModule) injector).appComponent;
            BaseActivityInjector.injectPreferencesManager(activity, applicationComponent.createPreferencesManager());
            BaseActivityInjector.injectAnalytics(activity,
                    (AnalyticsTracker) applicationComponent.analyticsProvider.get());
            BaseActivityInjector.injectApptentiveRatingEngine(activity,
                    (ApptentiveRatingEngine) applicationComponent.apptentiveRatingEngineProvider.get());
            BaseActivityInjector.injectSharedService(activity,
                    (SharedService) applicationComponent.sharedServiceProvider.get());
            // analyticsProvider.get() is called a second time here, so whether this field holds
            // the same tracker as the base field depends on how the provider is scoped.
            activity.analytics = (AnalyticsTracker) applicationComponent.analyticsProvider.get();
        }
    }
}
