/*
 * Fills the monitoring-period activity's dependencies from the application component the first
 * time inject runs, which the context-available listener registered in the constructor triggers.
 * Besides the four base-activity fields, it sets the activity's own analytics, rating engine and
 * scheduler provider. The first two of these are taken from the same providers that fed the base
 * fields.
 */
package com.dallenia.safepath.family.core.activity.monitoringperiod;

import com.att.securefamilyplus.activities.ActivityModule;
import com.att.securefamilyplus.activities.ApplicationComponent;
import com.dallenia.safepath.family.core.activity.base.BaseActivity;
import com.dallenia.safepath.family.core.activity.base.BaseActivityInjector;
import com.dallenia.safepath.family.core.activity.invite.setupdevice.ContextAvailableListener;
import com.dallenia.safepath.family.core.util.SchedulerProvider;
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker;
import com.dallenia.safepath.family.core.analytics.apptentive.ApptentiveRatingEngine;
import com.dallenia.safepath.family.shared.service.SharedService;

/**
 * Injection base for EditMonitoringPeriodActivity: the base activity's fields and its own
 * analytics and rating engine, once, as soon as a context is available.
 */
public abstract class Hilt_EditMonitoringPeriodActivity extends BaseActivity {

    /**
     * Set by the first inject, so later calls return without touching any field.
     */
    private boolean injected = false;

    public Hilt_EditMonitoringPeriodActivity() {
        // Variant 5 of the shared listener injects this activity.
        addOnContextAvailableListener(new ContextAvailableListener(this, 5));
    }

    @Override
    public void inject() {
        if (!injected) {
            injected = true;
            EditMonitoringPeriodActivity activity = (EditMonitoringPeriodActivity) this;
            // generatedComponent is cast to ActivityModule, and every value below comes from its
            // appComponent.
            ApplicationComponent applicationComponent = ((ActivityModule) generatedComponent()).appComponent;
            BaseActivityInjector.injectPreferencesManager(activity, applicationComponent.createPreferencesManager());
            BaseActivityInjector.injectAnalyticsTracker(activity, (AnalyticsTracker) applicationComponent.switchingProvider.get());
            BaseActivityInjector.injectRatingEngine(activity, (ApptentiveRatingEngine) applicationComponent.apptentiveRatingEngineProvider.get());
            BaseActivityInjector.injectSharedService(activity, (SharedService) applicationComponent.sharedServiceProvider.get());
            // These three are the activity's own fields, separate from the base fields set above;
            // each is fetched with its own get call on its provider.
            activity.analytics = (AnalyticsTracker) applicationComponent.switchingProvider.get();
            activity.apptentiveEngine = (ApptentiveRatingEngine) applicationComponent.apptentiveRatingEngineProvider.get();
            activity.schedulerProvider = (SchedulerProvider) applicationComponent.schedulerProviderProvider.get();
        }
    }
}
