/*
 * Fills the drive provider info screen's dependencies from the application component. Four go to
 * the base activity through BaseActivityInjector, and the drive service goes to the screen's own
 * field.
 */
package com.dallenia.safepath.family.core.debug.drive;

import com.att.securefamilyplus.activities.ActivityModule;
import com.att.securefamilyplus.activities.ApplicationComponent;
import com.dallenia.safepath.family.core.activity.base.BaseActivity;
import com.dallenia.safepath.family.core.activity.base.BaseActivityInjector;
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker;
import com.dallenia.safepath.family.core.analytics.apptentive.ApptentiveRatingEngine;
import com.dallenia.safepath.family.core.drive.DriveService;
import com.dallenia.safepath.family.shared.service.SharedService;

/**
 * Injection base for DriveProviderInfoActivity: the base activity's fields and the drive service
 * that the screen reads in onCreate, set when the activity first has a context (the base class
 * registers inject() for that).
 */
public abstract class Hilt_DriveProviderInfoActivity extends BaseActivity {

    /**
     * Once true, later inject() calls return without touching any field.
     */
    private boolean injected = false;

    @Override
    public void inject() {
        if (!this.injected) {
            // Set before any lookup, so a call that re-enters during injection returns at once
            // instead of injecting twice.
            this.injected = true;
            // The cast holds only when the runtime object is a DriveProviderInfoActivity; any
            // other subclass would throw ClassCastException here.
            DriveProviderInfoActivity activity = (DriveProviderInfoActivity) this;
            ApplicationComponent appComponent = ((ActivityModule) generatedComponent()).appComponent;
            BaseActivityInjector.injectPreferencesManager(activity, appComponent.createPreferencesManager());
            BaseActivityInjector.injectAnalyticsTracker(activity, (AnalyticsTracker) appComponent.switchingProvider.get());
            BaseActivityInjector.injectApptentiveRatingEngine(activity, (ApptentiveRatingEngine) appComponent.apptentiveRatingEngineProvider.get());
            BaseActivityInjector.injectSharedService(activity, (SharedService) appComponent.sharedServiceProvider.get());
            // Written straight to the field rather than through BaseActivityInjector, because the
            // drive service belongs to DriveProviderInfoActivity and not to the base class.
            activity.driveManager = (DriveService) appComponent.driveServiceProvider.get();
        }
    }
}
