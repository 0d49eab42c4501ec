/*
 * Fills the dependencies of ChildTimeLimitsActivity. The constructor registers ActivityInjector
 * with variant 0, whose context callback casts this activity back to Hilt_ChildTimeLimitsActivity
 * and calls inject. inject runs at most once per instance. It fills the base-activity fields
 * through BaseActivityInjector and then sets the scheduler and a time-limit adapter.
 */
package com.dallenia.safepath.family.core.activity.child;

import com.att.securefamilyplus.activities.ActivityModule;
import com.att.securefamilyplus.activities.ApplicationComponent;
import com.dallenia.safepath.family.core.activity.base.BaseActivityInjector;
import com.dallenia.safepath.family.core.activity.base.BaseSessionActivity;
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker;
import com.dallenia.safepath.family.core.analytics.apptentive.ApptentiveRatingEngine;
import com.dallenia.safepath.family.core.fragment.tab.dashboard.adapter.ChildTimeLimitAdapter;
import com.dallenia.safepath.family.core.util.SchedulerProvider;
import com.dallenia.safepath.family.shared.service.SharedService;

public abstract class Hilt_ChildTimeLimitsActivity extends BaseSessionActivity {
    /**
     * Set before fields are filled and never reset, so later inject calls return at once.
     */
    private boolean injected = false;

    public Hilt_ChildTimeLimitsActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // Variant 0 must stay paired with this class, because ActivityInjector's case 0 casts to
        // Hilt_ChildTimeLimitsActivity.
        addOnContextAvailableListener(new ActivityInjector(this, 0));
    }

    @Override
    public void inject() {
        if (this.injected) {
            return;
        }
        this.injected = true;
        ChildTimeLimitsComponent childTimeLimitsComponent = (ChildTimeLimitsComponent) generatedComponent();
        ChildTimeLimitsActivity activity = (ChildTimeLimitsActivity) this;
        // The generated component has to implement both ChildTimeLimitsComponent and
        // ActivityModule for these casts to succeed.
        ApplicationComponent appComponent = ((ActivityModule) childTimeLimitsComponent).appComponent;
        BaseActivityInjector.injectPreferencesManager(activity, appComponent.preferencesManager());
        BaseActivityInjector.injectAnalytics(activity, (AnalyticsTracker) appComponent.analyticsTrackerProvider.get());
        BaseActivityInjector.injectApptentive(activity, (ApptentiveRatingEngine) appComponent.apptentiveRatingEngineProvider.get());
        BaseActivityInjector.injectSharedService(activity, (SharedService) appComponent.sharedServiceProvider.get());
        activity.schedulerProvider = (SchedulerProvider) appComponent.schedulerProvider.get();
        // The adapter is built directly with new rather than from a provider, so each activity
        // instance gets its own.
        activity.childTimeLimitAdapter = new ChildTimeLimitAdapter();
    }
}
