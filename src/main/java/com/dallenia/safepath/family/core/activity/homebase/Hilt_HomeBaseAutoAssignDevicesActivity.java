/*
 * Injects HomeBaseAutoAssignDevicesActivity, a session activity. Its constructor adds an
 * ActivityInjector, made from this activity and the code 19, as a context-available listener.
 * inject casts the generated component down to ActivityModule to reach the application component,
 * fills the shared base fields and then schedulerProvider. A one-shot flag keeps repeated inject
 * calls from refilling anything.
 */
package com.dallenia.safepath.family.core.activity.homebase;

import com.att.securefamilyplus.activities.ActivityModule;
import com.att.securefamilyplus.activities.ApplicationComponent;
import com.dallenia.safepath.family.core.activity.base.BaseActivityInjector;
import com.dallenia.safepath.family.core.activity.base.BaseSessionActivity;
import com.dallenia.safepath.family.core.activity.child.ActivityInjector;
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker;
import com.dallenia.safepath.family.core.analytics.apptentive.ApptentiveRatingEngine;
import com.dallenia.safepath.family.core.util.SchedulerProvider;
import com.dallenia.safepath.family.shared.service.SharedService;

/* Hilt class created to include inject method in activities    */
public abstract class Hilt_HomeBaseAutoAssignDevicesActivity extends BaseSessionActivity {

    /**
     * Becomes true at the start of the first inject, before any provider is queried, and is never
     * reset.
     */
    private boolean injected = false;

    public Hilt_HomeBaseAutoAssignDevicesActivity() {
        super();
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new ActivityInjector(this, 19));
    }

    @Override
    public void inject() {
        if (!injected) {
            injected = true;
            // The component object has to be both a HomeBaseCallback and an ActivityModule, and
            // this has to be a HomeBaseAutoAssignDevicesActivity, or the casts throw.
            HomeBaseCallback component = (HomeBaseCallback) this.generatedComponent();
            HomeBaseAutoAssignDevicesActivity activity = (HomeBaseAutoAssignDevicesActivity) this;
            ActivityModule activityModule = (ActivityModule) component;
            ApplicationComponent appComp = activityModule.appComponent;
            BaseActivityInjector.injectPreferencesManager(activity, appComp.preferencesManager());
            BaseActivityInjector.injectAnalytics(activity, (AnalyticsTracker) appComp.analyticsProvider.get());
            BaseActivityInjector.injectApptentiveRatingEngine(activity,
                    (ApptentiveRatingEngine) appComp.apptentiveRatingEngineProvider.get());
            BaseActivityInjector.injectSharedService(activity, (SharedService) appComp.sharedServiceProvider.get());
            // The only field specific to this activity; it comes from the application component's
            // scheduler provider.
            activity.schedulerProvider = (SchedulerProvider) appComp.schedulerProvider.get();
        }
    }
}
