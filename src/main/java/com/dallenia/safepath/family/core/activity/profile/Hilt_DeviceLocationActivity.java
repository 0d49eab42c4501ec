/*
 * Registers a context-available listener in its constructor, whose kind 11 branch leads to
 * inject(). inject() takes the application component from generatedComponent(). It fills the base
 * activity's preferences manager, analytics, rating engine and shared service, then
 * DeviceLocationActivity's device and profile services. A flag makes repeated calls do nothing.
 */
package com.dallenia.safepath.family.core.activity.profile;

import com.att.securefamilyplus.activities.ActivityModule;
import com.att.securefamilyplus.activities.ApplicationComponent;
import com.dallenia.safepath.family.core.activity.base.BaseActivityInjector;
import com.dallenia.safepath.family.core.activity.base.BaseSessionActivity;
import com.dallenia.safepath.family.core.activity.permission.HiltContextAvailableListener;
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker;
import com.dallenia.safepath.family.core.analytics.apptentive.ApptentiveRatingEngine;
import com.dallenia.safepath.family.core.data.service.DeviceService;
import com.dallenia.safepath.family.shared.data.service.ProfileService;
import com.dallenia.safepath.family.shared.service.SharedService;

/**
 * Base for DeviceLocationActivity that fills its injected fields from the application component once a context
 * is available.
 */
public abstract class Hilt_DeviceLocationActivity extends BaseSessionActivity {
    /**
     * Set on the first inject() call so the fields are assigned only once per instance.
     */
    private boolean injected = false;

    public Hilt_DeviceLocationActivity() {
        // Registered in the constructor so the listener is in place before any context is
        // attached.
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // 11 picks this activity's branch in HiltContextAvailableListener.
        addOnContextAvailableListener(new HiltContextAvailableListener(this, 11));
    }

    @Override
    public void inject() {
        if (!injected) {
            injected = true;
            DeviceLocationActivity activity = (DeviceLocationActivity) this;
            // The component is reached through the ActivityModule cast, and its providers supply
            // each field.
            ApplicationComponent applicationComponent = ((ActivityModule) generatedComponent()).appComponent;
            BaseActivityInjector.injectPreferencesManager(activity, applicationComponent.createPreferencesManager());
            BaseActivityInjector.injectAnalytics(activity, (AnalyticsTracker) applicationComponent.analyticsProvider.get());
            BaseActivityInjector.injectApptentiveRatingEngine(activity, (ApptentiveRatingEngine) applicationComponent.apptentiveRatingEngineProvider.get());
            BaseActivityInjector.injectSharedService(activity, (SharedService) applicationComponent.sharedServiceProvider.get());
            // These two must be set before DeviceLocationActivity reads them in onCreate and
            // locateDevice.
            activity.deviceService = (DeviceService) applicationComponent.deviceServiceProvider.get();
            activity.profileService = (ProfileService) applicationComponent.profileServiceProvider.get();
        }
    }
}
