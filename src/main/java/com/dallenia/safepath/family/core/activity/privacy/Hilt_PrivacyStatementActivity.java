/*
 * Supplies the dependencies of the privacy statement activity, which builds on the OTP auth base
 * rather than the session base. The constructor registers a context-available listener with this
 * activity and a fixed id. inject() runs once, guarded by the injected flag, and fills the base
 * fields through BaseActivityInjector. It then sets the activity's event bus, onboarding router,
 * rating engine, scheduler provider and analytics tracker.
 */
package com.dallenia.safepath.family.core.activity.privacy;

import com.att.securefamilyplus.activities.ActivityModule;
import com.att.securefamilyplus.activities.ApplicationComponent;
import com.dallenia.safepath.family.core.activity.base.BaseActivityInjector;
import com.dallenia.safepath.family.core.activity.base.BaseOtpAuthActivity;
import com.dallenia.safepath.family.core.activity.permission.HiltContextAvailableListener;
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker;
import com.dallenia.safepath.family.core.analytics.apptentive.ApptentiveRatingEngine;
import com.dallenia.safepath.family.core.util.SchedulerProvider;
import com.dallenia.safepath.family.shared.service.SharedService;

import org.greenrobot.eventbus.EventBus;

public abstract class Hilt_PrivacyStatementActivity extends BaseOtpAuthActivity {
    private boolean injected = false;

    public Hilt_PrivacyStatementActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new HiltContextAvailableListener(this, 10));
    }

    @Override
    public void inject() {
        if (!this.injected) {
            this.injected = true;
            PrivacyStatementComponent privacyStatementComponent = (PrivacyStatementComponent) generatedComponent();
            PrivacyStatementActivity privacyStatementActivity = (PrivacyStatementActivity) this;
            // The generated component must also be an ActivityModule; the module is kept because
            // createAlertHelper() is called on it below.
            ActivityModule activityModule = (ActivityModule) privacyStatementComponent;
            ApplicationComponent applicationComponent = activityModule.appComponent;
            BaseActivityInjector.injectPreferencesManager(privacyStatementActivity, applicationComponent.createPreferencesManager());
            BaseActivityInjector.injectAnalyticsTracker(privacyStatementActivity, (AnalyticsTracker) applicationComponent.analyticsProvider.get());
            BaseActivityInjector.injectApptentiveRatingEngine(privacyStatementActivity, (ApptentiveRatingEngine) applicationComponent.apptentiveRatingEngineProvider.get());
            BaseActivityInjector.injectSharedService(privacyStatementActivity, (SharedService) applicationComponent.sharedServiceProvider.get());
            // Subclass fields follow the base injector calls; the event bus and scheduler provider
            // are set here and in none of the other inject() methods shown.
            privacyStatementActivity.eventBus = (EventBus) applicationComponent.eventBusProvider.get();
            privacyStatementActivity.onboardingRouter = activityModule.createAlertHelper();
            // The rating engine provider is asked a second time for the subclass's own field,
            // besides the value given to the base injector.
            privacyStatementActivity.apptentiveRatingEngine = (ApptentiveRatingEngine) applicationComponent.apptentiveRatingEngineProvider.get();
            privacyStatementActivity.schedulerProvider = (SchedulerProvider) applicationComponent.schedulerProviderProvider.get();
            privacyStatementActivity.analytics = (AnalyticsTracker) applicationComponent.analyticsProvider.get();
        }
    }
}
