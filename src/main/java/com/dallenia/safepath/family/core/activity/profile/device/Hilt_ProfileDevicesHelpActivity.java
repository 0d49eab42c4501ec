/*
 * Dependency-injection base for ProfileDevicesHelpActivity, built like the profile devices
 * variant: register in the constructor, then inject. It fills only the four fields handled by
 * BaseActivityInjector. inject() does its work at most once per instance and downcasts this, so
 * any other subclass would throw ClassCastException during injection.
 */
package com.dallenia.safepath.family.core.activity.profile.device;

import com.att.securefamilyplus.activities.ActivityModule;
import com.att.securefamilyplus.activities.ApplicationComponent;
import com.dallenia.safepath.family.core.activity.base.BaseActivity;
import com.dallenia.safepath.family.core.activity.base.BaseActivityInjector;
import com.dallenia.safepath.family.core.activity.permission.HiltContextAvailableListener;
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker;
import com.dallenia.safepath.family.core.analytics.apptentive.ApptentiveRatingEngine;
import com.dallenia.safepath.family.shared.service.SharedService;

public abstract class Hilt_ProfileDevicesHelpActivity extends BaseActivity {
    private boolean injected = false;

    public Hilt_ProfileDevicesHelpActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // Registered during construction so injection can run as soon as a context becomes
        // available.
        addOnContextAvailableListener(new HiltContextAvailableListener(this, 20));
    }

    @Override
    public void inject() {
        if (!injected) {
            injected = true;
            // The generated component is cast to HelpActivityComponent and then to ActivityModule;
            // both casts must hold, or injection fails with ClassCastException.
            HelpActivityComponent component = (HelpActivityComponent) generatedComponent();
            ProfileDevicesHelpActivity activity = (ProfileDevicesHelpActivity) this;
            ActivityModule activityModule = (ActivityModule) component;
            ApplicationComponent applicationComponent = activityModule.appComponent;
            BaseActivityInjector.injectPreferencesManager(activity, applicationComponent.createPreferencesManager());
            BaseActivityInjector.injectAnalytics(activity, (AnalyticsTracker) applicationComponent.switchingProvider.get());
            BaseActivityInjector.injectApptentiveRatingEngine(activity, (ApptentiveRatingEngine) applicationComponent.apptentiveRatingEngineProvider.get());
            BaseActivityInjector.injectSharedService(activity, (SharedService) applicationComponent.sharedServiceProvider.get());
        }
    }
}
