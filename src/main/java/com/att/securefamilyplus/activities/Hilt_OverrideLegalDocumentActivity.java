/*
 * Fills in the dependencies of OverrideLegalDocumentActivity, a BaseTermsAndConditionsActivity
 * subclass, once per instance. The constructor registers a context-available listener. inject()
 * uses ActivityModule both for appComponent and for the activity-level createOnboardingHelper()
 * factory. The shared base members are set first, then schedulerProvider, viewModel and analytics
 * on the subclass.
 */
package com.att.securefamilyplus.activities;

import com.att.securefamilyplus.activities.onboarding.BaseTermsAndConditionsActivity;
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker;
import com.dallenia.safepath.family.core.analytics.apptentive.ApptentiveRatingEngine;
import com.dallenia.safepath.family.core.util.SchedulerProvider;
import com.dallenia.safepath.family.shared.service.SharedService;

public abstract class Hilt_OverrideLegalDocumentActivity extends BaseTermsAndConditionsActivity {
    /**
     * Flips to true on the first inject() call. Nothing in this class resets it, so later calls do
     * nothing.
     */
    private boolean injected = false;

    public Hilt_OverrideLegalDocumentActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new androidx.appcompat.app.ActivityInjector(this, 6));
    }

    @Override
    public void inject() {
        if (!injected) {
            injected = true;
            ActivityNavigationMarker component = (ActivityNavigationMarker) generatedComponent();
            OverrideLegalDocumentActivity activity = (OverrideLegalDocumentActivity) this;
            // The module reference is kept in a local because it is needed twice: for appComponent
            // here and for createOnboardingHelper() further down.
            ActivityModule activityModule = (ActivityModule) component;
            ApplicationComponent appComponent = activityModule.appComponent;
            com.dallenia.safepath.family.core.activity.base.BaseActivityInjector.injectPreferencesManager(activity, appComponent.createPreferencesManager());
            com.dallenia.safepath.family.core.activity.base.BaseActivityInjector.injectAnalytics(activity, (AnalyticsTracker) appComponent.switchingProvider.get());
            com.dallenia.safepath.family.core.activity.base.BaseActivityInjector.injectApptentiveRatingEngine(activity, (ApptentiveRatingEngine) appComponent.apptentiveRatingEngineProvider.get());
            com.dallenia.safepath.family.core.activity.base.BaseActivityInjector.injectSharedService(activity, (SharedService) appComponent.sharedServiceProvider.get());
            activity.schedulerProvider = (SchedulerProvider) appComponent.schedulerProvider.get();
            // Built by the activity-level module, unlike the other fields, which come from the
            // application component.
            activity.viewModel = activityModule.createOnboardingHelper();
            activity.analytics = (AnalyticsTracker) appComponent.switchingProvider.get();
        }
    }
}
