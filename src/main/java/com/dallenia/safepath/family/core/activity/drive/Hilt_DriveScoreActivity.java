/*
 * Injection base for DriveScoreActivity, built on BaseSessionActivity. The constructor registers
 * an ActivityInjector as a context-available listener, and inject() fills four base-activity
 * dependencies from the application component. The injected flag lets the body run at most once
 * per instance.
 */
package com.dallenia.safepath.family.core.activity.drive;

import com.att.securefamilyplus.activities.ActivityModule;
import com.att.securefamilyplus.activities.ApplicationComponent;
import com.dallenia.safepath.family.core.activity.base.BaseActivityInjector;
import com.dallenia.safepath.family.core.activity.base.BaseSessionActivity;
import com.dallenia.safepath.family.core.activity.child.ActivityInjector;
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker;
import com.dallenia.safepath.family.core.analytics.apptentive.ApptentiveRatingEngine;
import com.dallenia.safepath.family.shared.service.SharedService;

public abstract class Hilt_DriveScoreActivity extends BaseSessionActivity {

    private boolean injected = false;

    public Hilt_DriveScoreActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // The listener is attached once, at construction; injection itself is guarded by the
        // injected flag, so extra inject() calls do nothing.
        addOnContextAvailableListener(new ActivityInjector(this, 12));
    }

    @Override public void inject() {
        if (!injected) {
            injected = true;
            // The component must be both a DriveScoreComponent and an ActivityModule, and this
            // instance a DriveScoreActivity, or a cast throws; appComponent supplies every
            // dependency below.
            DriveScoreComponent component = (DriveScoreComponent) generatedComponent();
            DriveScoreActivity driveScoreActivity = (DriveScoreActivity) this;
            ApplicationComponent applicationComponent = ((ActivityModule) component).appComponent;
            BaseActivityInjector.injectPreferencesManager(driveScoreActivity, applicationComponent.createPreferencesManager());
            BaseActivityInjector.injectAnalyticsTracker(driveScoreActivity, (AnalyticsTracker) applicationComponent.switchingProvider.get());
            BaseActivityInjector.injectRatingEngine(driveScoreActivity, (ApptentiveRatingEngine) applicationComponent.apptentiveRatingEngineProvider.get());
            BaseActivityInjector.injectSharedService(driveScoreActivity, (SharedService) applicationComponent.sharedServiceProvider.get());
        }
    }
}
