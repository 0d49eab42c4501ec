/*
 * Injection base for DriveRankingActivity, built on BaseSessionActivity. The constructor registers
 * an ActivityInjector as a context-available listener, and inject() fills the same four
 * base-activity dependencies from the application component. The injected flag lets the body run
 * at most once per instance.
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

public abstract class Hilt_DriveRankingActivity extends BaseSessionActivity {

    private boolean injected = false;

    public Hilt_DriveRankingActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // Registered in the constructor, so the listener is already in place when the activity's
        // context becomes available.
        addOnContextAvailableListener(new ActivityInjector(this, 11));
    }

    @Override public void inject() {
        if (!injected) {
            injected = true;
            // Casting this instance to DriveRankingActivity means only that subclass can use this
            // base; any other subclass would throw ClassCastException here.
            DriveRankingActivityComponent component = (DriveRankingActivityComponent) generatedComponent();
            DriveRankingActivity driveRankingActivity = (DriveRankingActivity) this;
            ApplicationComponent applicationComponent = ((ActivityModule) component).appComponent;
            BaseActivityInjector.injectPreferencesManager(driveRankingActivity, applicationComponent.createPreferencesManager());
            BaseActivityInjector.injectAnalyticsTracker(driveRankingActivity, (AnalyticsTracker) applicationComponent.switchingProvider.get());
            BaseActivityInjector.injectRatingEngine(driveRankingActivity, (ApptentiveRatingEngine) applicationComponent.apptentiveRatingEngineProvider.get());
            BaseActivityInjector.injectSharedService(driveRankingActivity, (SharedService) applicationComponent.sharedServiceProvider.get());
        }
    }
}
