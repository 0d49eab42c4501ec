/*
 * Fills the dependencies of HomeBaseChooseWiFiHelpActivity. The constructor registers an
 * ActivityInjector, built from this activity and the code 22, to run when a context is available.
 * inject reaches the application component through the generated component and sets only the base
 * activity fields, with no activity-specific ones. A flag restricts this to the first inject call.
 */
package com.dallenia.safepath.family.core.activity.homebase;

import com.att.securefamilyplus.activities.ActivityModule;
import com.att.securefamilyplus.activities.ApplicationComponent;
import com.dallenia.safepath.family.core.activity.base.BaseActivity;
import com.dallenia.safepath.family.core.activity.base.BaseActivityInjector;
import com.dallenia.safepath.family.core.activity.child.ActivityInjector;
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker;
import com.dallenia.safepath.family.core.analytics.apptentive.ApptentiveRatingEngine;
import com.dallenia.safepath.family.shared.service.SharedService;

/* Hilt class created to include inject method in activities    */
public abstract class Hilt_HomeBaseChooseWiFiHelpActivity extends BaseActivity {

    /**
     * Raised before the first injection and never cleared, so repeat calls return at once.
     */
    private boolean injected = false;

    public Hilt_HomeBaseChooseWiFiHelpActivity() {
        super();
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new ActivityInjector(this, 22));
    }

    @Override
    public void inject() {
        if (!injected) {
            injected = true;
            // The generated component must implement AnimatorEndListener and ActivityModule, and
            // this must be a HomeBaseChooseWiFiHelpActivity, for these casts to succeed.
            AnimatorEndListener component = (AnimatorEndListener) this.generatedComponent();
            HomeBaseChooseWiFiHelpActivity activity = (HomeBaseChooseWiFiHelpActivity) this;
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
