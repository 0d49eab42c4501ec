/*
 * Injection base for DevicePasscodeActivity. The constructor registers an ActivityInjector as a
 * context-available listener, and inject() pulls four base-activity dependencies from the
 * application component into the activity. The injected flag lets the body of inject() run at most
 * once per instance.
 */
package com.dallenia.safepath.family.core.activity.devicepasscode;

import com.att.securefamilyplus.activities.ActivityModule;
import com.att.securefamilyplus.activities.ApplicationComponent;
import com.dallenia.safepath.family.core.activity.base.BaseActivity;
import com.dallenia.safepath.family.core.activity.base.BaseActivityInjector;
import com.dallenia.safepath.family.core.activity.child.ActivityInjector;
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker;
import com.dallenia.safepath.family.core.analytics.apptentive.ApptentiveRatingEngine;
import com.dallenia.safepath.family.shared.service.SharedService;

public abstract class Hilt_DevicePasscodeActivity extends BaseActivity {
    /**
     * Set to true before any dependency is fetched, so repeated inject() calls return at once.
     */
    private boolean injected = false;

    public Hilt_DevicePasscodeActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new ActivityInjector(this, 10));
    }

    @Override
    public void inject() {
        if (injected)
            return;
        injected = true;
        // Both casts assume this instance is a DevicePasscodeActivity and its component is an
        // ActivityModule; anything else throws ClassCastException.
        DevicePasscodeActivityComponent component = (DevicePasscodeActivityComponent) generatedComponent();
        DevicePasscodeActivity devicePasscodeActivity = (DevicePasscodeActivity) this;
        ApplicationComponent applicationComponent = ((ActivityModule) component).appComponent;
        // The preferences manager comes from a factory call on the application component, while
        // the other three dependencies are taken from its providers and cast.
        BaseActivityInjector.injectPreferencesManager(devicePasscodeActivity, applicationComponent.createPreferencesManager());
        BaseActivityInjector.injectAnalyticsTracker(devicePasscodeActivity, (AnalyticsTracker) applicationComponent.switchingProvider.get());
        BaseActivityInjector.injectRatingEngine(devicePasscodeActivity, (ApptentiveRatingEngine) applicationComponent.apptentiveRatingEngineProvider.get());
        BaseActivityInjector.injectSharedService(devicePasscodeActivity, (SharedService) applicationComponent.sharedServiceProvider.get());
    }
}
