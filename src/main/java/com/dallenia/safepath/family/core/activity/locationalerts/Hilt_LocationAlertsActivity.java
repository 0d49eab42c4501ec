/*
 * Base for the location alerts activity that fills in its dependencies from the application
 * component, reached through the generated component. The constructor registers a
 * context-available listener. inject first sets the base activity's preferences manager,
 * analytics, rating engine and shared service through BaseActivityInjector, then the activity's
 * own analytics and scheduler provider.
 */
package com.dallenia.safepath.family.core.activity.locationalerts;

import com.att.securefamilyplus.activities.ActivityModule;
import com.att.securefamilyplus.activities.ApplicationComponent;
import com.dallenia.safepath.family.core.activity.base.BaseActivityInjector;
import com.dallenia.safepath.family.core.activity.base.BaseSessionActivity;
import com.dallenia.safepath.family.core.activity.invite.setupdevice.ContextAvailableListener;
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker;
import com.dallenia.safepath.family.core.analytics.apptentive.ApptentiveRatingEngine;
import com.dallenia.safepath.family.core.util.SchedulerProvider;
import com.dallenia.safepath.family.shared.service.SharedService;

public abstract class Hilt_LocationAlertsActivity extends BaseSessionActivity {
    /**
     * Guards inject so that a second call does nothing.
     */
    private boolean injected = false;

    public Hilt_LocationAlertsActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new ContextAvailableListener(this, 1));
    }

    @Override
    public void inject() {
        if (!this.injected) {
            this.injected = true;
            // LocationAlertsComponent declares nothing, so the component is cast further to
            // ActivityModule to reach its appComponent field.
            LocationAlertsComponent component = (LocationAlertsComponent) generatedComponent();
            // Valid only when the runtime instance is a LocationAlertsActivity; any other subclass
            // fails this cast.
            LocationAlertsActivity activity = (LocationAlertsActivity) this;
            ApplicationComponent applicationComponent = ((ActivityModule) component).appComponent;
            BaseActivityInjector.injectPreferencesManager(activity, applicationComponent.createPreferencesManager());
            BaseActivityInjector.injectAnalytics(activity,
                    (AnalyticsTracker) applicationComponent.analyticsTrackerProvider.get());
            BaseActivityInjector.injectApptentiveRatingEngine(activity,
                    (ApptentiveRatingEngine) applicationComponent.apptentiveRatingEngineProvider.get());
            BaseActivityInjector.injectSharedService(activity,
                    (SharedService) applicationComponent.sharedServiceProvider.get());
            // Analytics is fetched from the provider a second time for the activity's own field.
            activity.analytics = (AnalyticsTracker) applicationComponent.analyticsTrackerProvider.get();
            activity.schedulerProvider = (SchedulerProvider) applicationComponent.schedulerProviderProvider.get();
        }
    }
}
