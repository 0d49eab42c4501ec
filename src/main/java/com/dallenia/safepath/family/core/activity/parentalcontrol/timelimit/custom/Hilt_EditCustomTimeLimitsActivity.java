/*
 * Injects the edit activity's dependencies from the application component, like the custom
 * activity's injector but on BaseActivity and with 23 for its ContextAvailableListener. inject
 * runs once, guarded by injected; it reaches the ApplicationComponent through the component read
 * as an ActivityModule, passes activity dependency, analytics, rating engine and shared service to
 * BaseActivityInjector, and sets only the analytics field on the activity directly.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.custom;

import com.att.securefamilyplus.activities.ActivityModule;
import com.att.securefamilyplus.activities.ApplicationComponent;
import com.dallenia.safepath.family.core.activity.base.BaseActivity;
import com.dallenia.safepath.family.core.activity.base.BaseActivityInjector;
import com.dallenia.safepath.family.core.activity.invite.setupdevice.ContextAvailableListener;
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker;
import com.dallenia.safepath.family.core.analytics.apptentive.ApptentiveRatingEngine;
import com.dallenia.safepath.family.shared.service.SharedService;

public abstract class Hilt_EditCustomTimeLimitsActivity extends BaseActivity {
    private boolean injected = false;

    public Hilt_EditCustomTimeLimitsActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // Registered in the constructor so the listener is in place before the activity's context
        // becomes available.
        addOnContextAvailableListener(new ContextAvailableListener(this, 23));
    }

    @Override
    public void inject() {
        // Repeated calls do nothing once the flag is set.
        if (!injected) {
            injected = true;
            EditCustomTimeLimitsComponent component = (EditCustomTimeLimitsComponent) generatedComponent();
            EditCustomTimeLimitsActivity activity = (EditCustomTimeLimitsActivity) this;
            ApplicationComponent applicationComponent = ((ActivityModule) component).applicationComponent;
            BaseActivityInjector.injectActivityDependency(activity, applicationComponent.activityDependency());
            BaseActivityInjector.injectAnalytics(activity,
                    (AnalyticsTracker) applicationComponent.analyticsProvider.get());
            BaseActivityInjector.injectApptentiveRatingEngine(activity,
                    (ApptentiveRatingEngine) applicationComponent.apptentiveRatingEngineProvider.get());
            BaseActivityInjector.injectSharedService(activity,
                    (SharedService) applicationComponent.sharedServiceProvider.get());
            activity.analytics = (AnalyticsTracker) applicationComponent.analyticsProvider.get();
        }
    }
}
