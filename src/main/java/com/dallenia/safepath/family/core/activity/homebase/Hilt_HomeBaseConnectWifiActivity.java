/*
 * Supplies HomeBaseConnectWifiActivity with its dependencies through a one-time inject(). The
 * constructor hooks a context-available listener. The injection reads the ApplicationComponent
 * held by the activity's component and passes preferences, analytics, rating engine and shared
 * service to BaseActivityInjector.
 */
package com.dallenia.safepath.family.core.activity.homebase;

import com.att.securefamilyplus.activities.ActivityModule;
import com.att.securefamilyplus.activities.ApplicationComponent;
import com.dallenia.safepath.family.core.activity.base.BaseActivityInjector;
import com.dallenia.safepath.family.core.activity.base.BaseSessionActivity;
import com.dallenia.safepath.family.core.activity.child.ActivityInjector;
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker;
import com.dallenia.safepath.family.core.analytics.apptentive.ApptentiveRatingEngine;
import com.dallenia.safepath.family.shared.service.SharedService;

public abstract class Hilt_HomeBaseConnectWifiActivity extends BaseSessionActivity {
    /**
     * Once true, inject() does nothing. It flips before the first setter runs, so a failure midway
     * is not retried.
     */
    private boolean injected = false;

    public Hilt_HomeBaseConnectWifiActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // Added during construction, so every instance carries the listener before onCreate. The
        // integer goes to ActivityInjector unchanged.
        addOnContextAvailableListener(new ActivityInjector(this, 27));
    }

    @Override
    public void inject() {
        if (!injected) {
            injected = true;
            // A ClassCastException here means the component lacks HomeBaseStateMarker or
            // ActivityModule, or the subclass is not HomeBaseConnectWifiActivity.
            HomeBaseStateMarker component = (HomeBaseStateMarker) generatedComponent();
            HomeBaseConnectWifiActivity activity = (HomeBaseConnectWifiActivity) this;
            ApplicationComponent applicationComponent = ((ActivityModule) component).appComponent;
            // Only the four base-class dependencies are set. This subclass receives no fields of
            // its own.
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
