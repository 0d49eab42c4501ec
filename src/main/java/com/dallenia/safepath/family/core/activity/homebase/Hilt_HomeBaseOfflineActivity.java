/*
 * Performs single-use injection for HomeBaseOfflineActivity. A listener added in the constructor
 * hooks context availability. inject() reaches the ApplicationComponent via the activity's
 * component and sets preferences, analytics, rating engine and shared service through
 * BaseActivityInjector. It finishes with the subclass's scheduler provider.
 */
package com.dallenia.safepath.family.core.activity.homebase;

import com.att.securefamilyplus.activities.ActivityModule;
import com.att.securefamilyplus.activities.ApplicationComponent;
import com.dallenia.safepath.family.core.activity.base.BaseActivityInjector;
import com.dallenia.safepath.family.core.activity.base.BaseSessionActivity;
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker;
import com.dallenia.safepath.family.core.analytics.apptentive.ApptentiveRatingEngine;
import com.dallenia.safepath.family.core.util.SchedulerProvider;
import com.dallenia.safepath.family.shared.service.SharedService;

public abstract class Hilt_HomeBaseOfflineActivity extends BaseSessionActivity {
    /**
     * Makes repeated inject() calls no-ops. It is set first, so a call that throws midway is not
     * retried.
     */
    private boolean injected = false;

    public Hilt_HomeBaseOfflineActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // Adding the listener in the constructor ensures it exists before onCreate for every
        // instance. The integer is passed to ActivityContextListener as is.
        addOnContextAvailableListener(new ActivityContextListener(this, 4));
    }

    @Override
    public void inject() {
        if (!injected) {
            injected = true;
            // These casts need a component implementing HomeBaseDialogListener and ActivityModule,
            // and a HomeBaseOfflineActivity instance; anything else throws ClassCastException.
            HomeBaseDialogListener component = (HomeBaseDialogListener) generatedComponent();
            HomeBaseOfflineActivity activity = (HomeBaseOfflineActivity) this;
            ApplicationComponent applicationComponent = ((ActivityModule) component).appComponent;
            BaseActivityInjector.injectPreferencesManager(activity, applicationComponent.createPreferencesManager());
            BaseActivityInjector.injectAnalytics(activity,
                    (AnalyticsTracker) applicationComponent.analyticsProvider.get());
            BaseActivityInjector.injectApptentiveRatingEngine(activity,
                    (ApptentiveRatingEngine) applicationComponent.apptentiveRatingEngineProvider.get());
            BaseActivityInjector.injectSharedService(activity,
                    (SharedService) applicationComponent.sharedServiceProvider.get());
            // The scheduler provider is the sole subclass field, and it is assigned after the
            // base-class setters.
            activity.schedulerProvider = (SchedulerProvider) applicationComponent.schedulerProviderProvider.get();
        }
    }
}
