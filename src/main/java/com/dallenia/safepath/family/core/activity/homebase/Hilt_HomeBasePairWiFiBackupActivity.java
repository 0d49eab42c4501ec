/*
 * Gives HomeBasePairWiFiBackupActivity its dependencies through a once-only inject(). The
 * constructor adds a context-available listener. The injection gets the ApplicationComponent via
 * the activity's component, fills the base-class dependencies through BaseActivityInjector, and
 * then sets the subclass's analytics tracker.
 */
package com.dallenia.safepath.family.core.activity.homebase;

import com.att.securefamilyplus.activities.ActivityModule;
import com.att.securefamilyplus.activities.ApplicationComponent;
import com.dallenia.safepath.family.core.activity.base.BaseActivityInjector;
import com.dallenia.safepath.family.core.activity.base.BaseSessionActivity;
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker;
import com.dallenia.safepath.family.core.analytics.apptentive.ApptentiveRatingEngine;
import com.dallenia.safepath.family.shared.service.SharedService;

public abstract class Hilt_HomeBasePairWiFiBackupActivity extends BaseSessionActivity {
    /**
     * Once set, inject() returns immediately. It is set before any assignment, so an exception
     * midway is not retried.
     */
    private boolean injected = false;

    public Hilt_HomeBasePairWiFiBackupActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // Registering in the constructor means each instance has the listener before onCreate. The
        // integer is handed to ActivityContextListener unchanged.
        addOnContextAvailableListener(new ActivityContextListener(this, 6));
    }

    @Override
    public void inject() {
        if (!injected) {
            injected = true;
            // If the component does not implement both HomeBaseCallbackMarker and ActivityModule,
            // or this is not a HomeBasePairWiFiBackupActivity, ClassCastException is thrown.
            HomeBaseCallbackMarker component = (HomeBaseCallbackMarker) generatedComponent();
            HomeBasePairWiFiBackupActivity activity = (HomeBasePairWiFiBackupActivity) this;
            ApplicationComponent applicationComponent = ((ActivityModule) component).appComponent;
            BaseActivityInjector.injectPreferencesManager(activity, applicationComponent.createPreferencesManager());
            BaseActivityInjector.injectAnalytics(activity,
                    (AnalyticsTracker) applicationComponent.analyticsProvider.get());
            BaseActivityInjector.injectApptentiveRatingEngine(activity,
                    (ApptentiveRatingEngine) applicationComponent.apptentiveRatingEngineProvider.get());
            BaseActivityInjector.injectSharedService(activity,
                    (SharedService) applicationComponent.sharedServiceProvider.get());
            // The subclass's analytics field uses its own get() call, apart from the tracker given
            // to BaseActivityInjector.
            activity.analytics = (AnalyticsTracker) applicationComponent.analyticsProvider.get();
        }
    }
}
