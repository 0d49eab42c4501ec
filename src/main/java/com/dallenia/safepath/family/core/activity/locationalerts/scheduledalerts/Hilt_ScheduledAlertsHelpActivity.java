/*
 * Applies the same injection pattern as the scheduled-alerts base, for the help screen. The
 * constructor registers a context-available listener. inject() fills the base activity's
 * preferences, analytics, rating-engine and shared-service dependencies, then the help activity's
 * analytics field, but no scheduler provider or event bus. The injected flag limits this to one
 * run per instance.
 */
package com.dallenia.safepath.family.core.activity.locationalerts.scheduledalerts;

import com.att.securefamilyplus.activities.ActivityModule;
import com.att.securefamilyplus.activities.ApplicationComponent;
import com.dallenia.safepath.family.core.activity.base.BaseSessionActivity;
import com.dallenia.safepath.family.core.activity.base.BaseActivityInjector;
import com.dallenia.safepath.family.core.activity.invite.setupdevice.ContextAvailableListener;
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker;
import com.dallenia.safepath.family.core.analytics.apptentive.ApptentiveRatingEngine;
import com.dallenia.safepath.family.shared.service.SharedService;

public abstract class Hilt_ScheduledAlertsHelpActivity extends BaseSessionActivity {
    private boolean injected = false;

    public Hilt_ScheduledAlertsHelpActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // Constructed with this activity and 3, where the scheduled-alerts base passes 2.
        addOnContextAvailableListener(new ContextAvailableListener(this, 3));
    }

    @Override
    public void inject() {
        if (!this.injected) {
            this.injected = true;
            ScheduledAlertsHelpActivityComponent component = (ScheduledAlertsHelpActivityComponent) generatedComponent();
            // Requires the concrete class to be ScheduledAlertsHelpActivity; a different subclass
            // fails the cast.
            ScheduledAlertsHelpActivity activity = (ScheduledAlertsHelpActivity) this;
            // The component is cast to ActivityModule to reach its application component, so any
            // other component type throws ClassCastException.
            ApplicationComponent applicationComponent = ((ActivityModule) component).appComponent;
            BaseActivityInjector.injectPreferencesManager(activity, applicationComponent.createPreferencesManager());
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
