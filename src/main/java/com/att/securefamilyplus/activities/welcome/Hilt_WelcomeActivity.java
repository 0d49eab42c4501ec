/*
 * Base for WelcomeActivity that fills the activity's dependency fields once. The constructor
 * registers an OnboardingInjector to be called when a context becomes available. inject() takes
 * values from the component's appComponent and sets the base-class fields first through
 * BaseActivityInjector, then the activity's own fields.
 */
package com.att.securefamilyplus.activities.welcome;

import com.att.securefamilyplus.activities.ActivityModule;
import com.att.securefamilyplus.activities.BaseOverridePresentationActivity;
import com.att.securefamilyplus.activities.ApplicationComponent;
import com.att.securefamilyplus.activities.onboarding.OnboardingInjector;
import com.att.securefamilyplus.helpers.DialogHolder;
import com.dallenia.safepath.family.core.activity.base.BaseActivityInjector;
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker;
import com.dallenia.safepath.family.core.analytics.apptentive.ApptentiveRatingEngine;
import com.dallenia.safepath.family.core.util.SchedulerProvider;
import com.dallenia.safepath.family.shared.service.SharedService;

public abstract class Hilt_WelcomeActivity extends BaseOverridePresentationActivity {
    /**
     * Set on the first inject() so that later calls keep the fields already assigned.
     */
    private boolean injected = false;

    public Hilt_WelcomeActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // Registered in the constructor, before any context exists; the 8 is passed through as
        // given.
        addOnContextAvailableListener(new OnboardingInjector(this, 8));
    }

    @Override
    public void inject() {
        if (!injected) {
            injected = true;
            // Both this cast and the cast to ActivityModule two lines down throw
            // ClassCastException if the component has another runtime type; the same applies to
            // the cast of this to WelcomeActivity.
            WelcomeActivity_GeneratedInjector generatedInjector = ((WelcomeActivity_GeneratedInjector) generatedComponent());
            WelcomeActivity activity = (WelcomeActivity) this;
            ActivityModule activityModule = (ActivityModule) generatedInjector;
            ApplicationComponent appComponent = activityModule.appComponent;
            BaseActivityInjector.injectPreferencesManager(activity, appComponent.createPreferencesManager());
            // The activity's analytics field is filled again from switchingProvider below, and
            // whether both get the same instance depends on that provider.
            BaseActivityInjector.injectAnalytics(activity, (AnalyticsTracker) appComponent.switchingProvider.get());
            BaseActivityInjector.injectApptentiveRatingEngine(activity, (ApptentiveRatingEngine) appComponent.apptentiveRatingEngineProvider.get());
            BaseActivityInjector.injectSharedService(activity, (SharedService) appComponent.sharedServiceProvider.get());
            activity.clientConfigurationService = appComponent.createAppService();
            activity.analytics = (AnalyticsTracker) appComponent.switchingProvider.get();
            // A new DialogHolder is built on each injection around the module's activity
            // reference.
            activity.authenticationDialogUtils = new DialogHolder(activityModule.activity);
            activity.scheduleProvider = (SchedulerProvider) appComponent.schedulerProvider.get();
            activity.viewModel = activityModule.createOnboardingPresenter();
        }
    }
}
