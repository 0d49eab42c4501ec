/*
 * Base class that fills the scheduled-alerts screen's dependencies from the application component.
 * The constructor registers a context-available listener. inject() pulls the preferences manager,
 * analytics tracker, rating engine and shared service into the base activity, then analytics,
 * scheduler provider and event bus into the activity's own fields. The injected flag makes repeat
 * calls do nothing.
 */
package com.dallenia.safepath.family.core.activity.locationalerts.scheduledalerts;

import com.att.securefamilyplus.activities.ActivityModule;
import com.att.securefamilyplus.activities.ApplicationComponent;
import com.dallenia.safepath.family.core.activity.base.BaseActivityInjector;
import com.dallenia.safepath.family.core.activity.base.BaseSessionActivity;
import com.dallenia.safepath.family.core.activity.invite.setupdevice.ContextAvailableListener;
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker;
import com.dallenia.safepath.family.core.analytics.apptentive.ApptentiveRatingEngine;
import com.dallenia.safepath.family.core.util.SchedulerProvider;
import com.dallenia.safepath.family.shared.service.SharedService;

import org.greenrobot.eventbus.EventBus;

public abstract class Hilt_ScheduledAlertsActivity extends BaseSessionActivity {
    /**
     * Set at the start of the first inject() call, so later calls skip every assignment.
     */
    private boolean injected = false;

    public Hilt_ScheduledAlertsActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // Runs from the constructor, so the listener is registered before any lifecycle callback
        // of this instance.
        addOnContextAvailableListener(new ContextAvailableListener(this, 2));
    }

    @Override
    public void inject() {
        if (!this.injected) {
            this.injected = true;
            ScheduledAlertsActivityComponent component = (ScheduledAlertsActivityComponent) generatedComponent();
            // The cast holds only when the subclass is ScheduledAlertsActivity; any other subclass
            // throws ClassCastException.
            ScheduledAlertsActivity activity = (ScheduledAlertsActivity) this;
            // The cast assumes the generated component is an ActivityModule; any other
            // implementation throws ClassCastException.
            ApplicationComponent applicationComponent = ((ActivityModule) component).appComponent;
            BaseActivityInjector.injectPreferencesManager(activity, applicationComponent.createPreferencesManager());
            BaseActivityInjector.injectAnalytics(activity,
                    (AnalyticsTracker) applicationComponent.analyticsProvider.get());
            BaseActivityInjector.injectApptentiveRatingEngine(activity,
                    (ApptentiveRatingEngine) applicationComponent.apptentiveRatingEngineProvider.get());
            BaseActivityInjector.injectSharedService(activity,
                    (SharedService) applicationComponent.sharedServiceProvider.get());
            // Analytics is requested from the provider a second time for the subclass's own field,
            // in addition to the base-class injection above.
            activity.analytics = (AnalyticsTracker) applicationComponent.analyticsProvider.get();
            activity.schedulerProvider = (SchedulerProvider) applicationComponent.schedulerProviderProvider.get();
            activity.eventBus = (EventBus) applicationComponent.eventBusProvider.get();
        }
    }
}
