package com.dallenia.safepath.family.core.activity.homebase;

import com.att.securefamilyplus.activities.ActivityModule;
import com.att.securefamilyplus.activities.ApplicationComponent;
import com.dallenia.safepath.family.core.activity.base.BaseActivityInjector;
import com.dallenia.safepath.family.core.activity.base.BaseSessionActivity;
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker;
import com.dallenia.safepath.family.core.analytics.apptentive.ApptentiveRatingEngine;
import com.dallenia.safepath.family.shared.service.SharedService;

/**
 * Base for HomeBaseUpdateWiFiCredentialsActivity, injecting only the common base dependencies,
 * once per instance.
 */
public abstract class Hilt_HomeBaseUpdateWiFiCredentialsActivity extends BaseSessionActivity {
    private boolean injected = false;

    public Hilt_HomeBaseUpdateWiFiCredentialsActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // Registered in the constructor so injection happens before creation code reads the
        // fields.
        addOnContextAvailableListener(new ActivityContextListener(this, 9));
    }

    @Override
    public void inject() {
        // The flag makes injection run once; later calls do nothing.
        if (!injected) {
            injected = true;
            HomeBaseDeviceMarker component = (HomeBaseDeviceMarker) generatedComponent();
            HomeBaseUpdateWiFiCredentialsActivity activity = (HomeBaseUpdateWiFiCredentialsActivity) this;
            // The component must be an ActivityModule as well, or this cast fails at runtime.
            ApplicationComponent applicationComponent = ((ActivityModule) component).applicationComponent;
            BaseActivityInjector.injectViewModelFactory(activity, applicationComponent.viewModelFactory());
            BaseActivityInjector.injectAnalytics(activity,
                    (AnalyticsTracker) applicationComponent.analyticsProvider.get());
            BaseActivityInjector.injectApptentiveRatingEngine(activity,
                    (ApptentiveRatingEngine) applicationComponent.apptentiveRatingEngineProvider.get());
            BaseActivityInjector.injectSharedService(activity,
                    (SharedService) applicationComponent.sharedServiceProvider.get());
        }
    }
}
