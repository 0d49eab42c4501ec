/*
 * Injects the custom time limits activity's dependencies from the application component. The
 * constructor registers a ContextAvailableListener for this activity with 22, and inject fills the
 * fields at most once, guarded by injected. It reaches the ApplicationComponent through the
 * activity component read as an ActivityModule, hands the base dependencies to
 * BaseActivityInjector and also sets the rating engine and analytics fields on the activity
 * itself.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.custom;

import com.att.securefamilyplus.activities.ActivityModule;
import com.att.securefamilyplus.activities.ApplicationComponent;
import com.dallenia.safepath.family.core.activity.base.BaseActivityInjector;
import com.dallenia.safepath.family.core.activity.base.BaseSessionActivity;
import com.dallenia.safepath.family.core.activity.invite.setupdevice.ContextAvailableListener;
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker;
import com.dallenia.safepath.family.core.analytics.apptentive.ApptentiveRatingEngine;
import com.dallenia.safepath.family.shared.service.SharedService;

public abstract class Hilt_CustomTimeLimitsActivity extends BaseSessionActivity {
    private boolean injected = false;

    public Hilt_CustomTimeLimitsActivity() {
        _initHiltInternal();
    }

    /**
     * Listeners added through addOnContextAvailableListener run when the activity's context
     * becomes available, so adding it from the constructor puts it in place before that.
     */
    private void _initHiltInternal() {
        addOnContextAvailableListener(new ContextAvailableListener(this, 22));
    }

    @Override
    public void inject() {
        // A second call leaves the fields as they are.
        if (!injected) {
            injected = true;
            CustomTimeLimitsComponent component = (CustomTimeLimitsComponent) generatedComponent();
            CustomTimeLimitsActivity activity = (CustomTimeLimitsActivity) this;
            ApplicationComponent applicationComponent = ((ActivityModule) component).applicationComponent;
            BaseActivityInjector.injectActivityDependency(activity, applicationComponent.activityDependency());
            BaseActivityInjector.injectAnalytics(activity,
                    (AnalyticsTracker) applicationComponent.analyticsProvider.get());
            BaseActivityInjector.injectApptentiveRatingEngine(activity,
                    (ApptentiveRatingEngine) applicationComponent.apptentiveRatingEngineProvider.get());
            BaseActivityInjector.injectSharedService(activity,
                    (SharedService) applicationComponent.sharedServiceProvider.get());
            // The provider's get is called again for these fields rather than reusing the values
            // passed above.
            activity.apptentiveRatingEngine = (ApptentiveRatingEngine) applicationComponent.apptentiveRatingEngineProvider.get();
            activity.analytics = (AnalyticsTracker) applicationComponent.analyticsProvider.get();
        }
    }
}
