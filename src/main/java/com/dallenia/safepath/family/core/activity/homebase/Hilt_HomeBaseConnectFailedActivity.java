/*
 * Wires HomeBaseConnectFailedActivity, a session activity, to its dependencies. Construction
 * registers an ActivityInjector made from this activity and the code 23 as a context-available
 * listener. inject obtains the application component via the generated component and fills only
 * the four base injections shared by these activities. The injected flag makes that happen once.
 */
package com.dallenia.safepath.family.core.activity.homebase;

import com.att.securefamilyplus.activities.ActivityModule;
import com.att.securefamilyplus.activities.ApplicationComponent;
import com.dallenia.safepath.family.core.activity.base.BaseActivityInjector;
import com.dallenia.safepath.family.core.activity.base.BaseSessionActivity;
import com.dallenia.safepath.family.core.activity.child.ActivityInjector;
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker;
import com.dallenia.safepath.family.core.analytics.apptentive.ApptentiveRatingEngine;
import com.dallenia.safepath.family.shared.service.SharedService;

/* Hilt class created to include inject method in activities    */
public abstract class Hilt_HomeBaseConnectFailedActivity extends BaseSessionActivity {

    /**
     * Set before anything is injected, so a second inject call never repeats or retries the work.
     */
    private boolean injected = false;

    public Hilt_HomeBaseConnectFailedActivity() {
        super();
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new ActivityInjector(this, 23));
    }

    @Override
    public void inject() {
        if (!injected) {
            injected = true;
            // The casts throw unless the component is both a ConnectFailedInjector and an
            // ActivityModule and this is a HomeBaseConnectFailedActivity.
            ConnectFailedInjector component = (ConnectFailedInjector) this.generatedComponent();
            HomeBaseConnectFailedActivity activity = (HomeBaseConnectFailedActivity) this;
            ActivityModule activityModule = (ActivityModule) component;
            ApplicationComponent appComp = activityModule.appComponent;
            BaseActivityInjector.injectPreferencesManager(activity, appComp.preferencesManager());
            BaseActivityInjector.injectAnalytics(activity, (AnalyticsTracker) appComp.analyticsProvider.get());
            BaseActivityInjector.injectApptentiveRatingEngine(activity,
                    (ApptentiveRatingEngine) appComp.apptentiveRatingEngineProvider.get());
            BaseActivityInjector.injectSharedService(activity, (SharedService) appComp.sharedServiceProvider.get());
        }
    }
}
