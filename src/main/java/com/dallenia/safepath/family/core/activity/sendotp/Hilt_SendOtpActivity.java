/*
 * Sets up dependency injection for SendOtpActivity. The constructor registers a listener that runs
 * once a context becomes available, and inject() fills the activity's fields once. Shared services
 * come from the application-level component held by the activity component, while onboardingRouter
 * is built by the activity component itself. Base-class fields are set through
 * BaseActivityInjector before the SendOtpActivity fields.
 */
package com.dallenia.safepath.family.core.activity.sendotp;

import com.att.securefamilyplus.activities.ActivityModule;
import com.att.securefamilyplus.activities.ApplicationComponent;
import com.dallenia.safepath.family.core.activity.base.BaseActivityInjector;
import com.dallenia.safepath.family.core.activity.base.BaseOtpAuthActivity;
import com.dallenia.safepath.family.core.analytics.apptentive.ApptentiveRatingEngine;
import com.dallenia.safepath.family.core.authentication.AuthListener;
import com.dallenia.safepath.family.core.managers.session.SessionManager;
import com.dallenia.safepath.family.core.util.SchedulerProvider;
import com.dallenia.safepath.family.shared.service.SharedService;

import org.greenrobot.eventbus.EventBus;

public abstract class Hilt_SendOtpActivity extends BaseOtpAuthActivity {
    /**
     * Makes inject() assign fields at most once per activity instance; it is set before any
     * assignment begins.
     */
    private boolean injected;

    public Hilt_SendOtpActivity() {
        _initHiltInternal();
    }

    /**
     * Called from the constructor, so the listener is registered before any context is attached.
     */
    private void _initHiltInternal() {
        addOnContextAvailableListener(new com.dallenia.safepath.family.core.activity.screentime.ActivityInjector(this, 1));
    }

    @Override
    public void inject() {
        if (!injected) {
            injected = true;
            // These casts assume the generated component is an ActivityModule for a
            // SendOtpActivity; any other type throws ClassCastException here.
            SendOtpComponent component = (SendOtpComponent) generatedComponent();
            SendOtpActivity activity = (SendOtpActivity) this;
            ActivityModule activityComponent = (ActivityModule) component;
            // Every provider read below, except the one for onboardingRouter, comes from this
            // application-level component.
            ApplicationComponent singletonComponent = activityComponent.appComponent;
            BaseActivityInjector.injectPreferencesManager(activity, singletonComponent.createPreferencesManager());
            BaseActivityInjector.injectAnalytics(activity,
                    (com.dallenia.safepath.family.core.analytics.AnalyticsTracker) singletonComponent.analyticsProvider.get());
            BaseActivityInjector.injectApptentiveRatingEngine(activity,
                    (ApptentiveRatingEngine) singletonComponent.apptentiveRatingEngineProvider.get());
            BaseActivityInjector.injectSharedService(activity,
                    (SharedService) singletonComponent.sharedServiceProvider.get());
            activity.eventBus = (EventBus) singletonComponent.eventBusProvider.get();
            // The only field built by the activity-level component rather than the application
            // component.
            activity.onboardingRouter = activityComponent.createAlertHelper();
            // apptentiveRatingEngineProvider is read a second time here, so whether both fields
            // hold one instance depends on that provider's scope.
            activity.apptentiveRatingEngine = (ApptentiveRatingEngine) singletonComponent.apptentiveRatingEngineProvider.get();
            activity.schedulerProvider = (SchedulerProvider) singletonComponent.schedulerProviderProvider.get();
            activity.sessionManager = (SessionManager) singletonComponent.sessionManagerProvider.get();
            activity.authenticationManager = (AuthListener) singletonComponent.authenticationManagerProvider.get();
        }
    }
}
