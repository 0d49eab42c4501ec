/*
 * Wires dependencies into a BaseTermsAndConditionsActivity by setting its fields. The constructor
 * registers a context-available listener. Later, inject() takes the component from
 * generatedComponent() and reaches the application component through ActivityModule. It sets the
 * base-activity fields with BaseActivityInjector, then the activity's own scheduler, view model
 * and analytics fields. The injected flag turns every call after the first into a no-op.
 */
package com.att.securefamilyplus.activities.onboarding;

import com.att.securefamilyplus.activities.ActivityModule;
import com.dallenia.safepath.family.core.activity.base.BaseActivityInjector;
import com.dallenia.safepath.family.core.activity.base.BaseConsentActivity;
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker;
import com.dallenia.safepath.family.core.analytics.apptentive.ApptentiveRatingEngine;
import com.dallenia.safepath.family.core.util.SchedulerProvider;
import com.dallenia.safepath.family.shared.service.SharedService;

public abstract class Hilt_BaseTermsAndConditionsActivity extends BaseConsentActivity {
    /**
     * Guards inject() so the fields are assigned at most once for each instance.
     */
    private boolean injected = false;

    public Hilt_BaseTermsAndConditionsActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // Injection runs once a context becomes available.
        addOnContextAvailableListener(new androidx.appcompat.app.ActivityInjector(this, 23));
    }

    @Override
    public void inject() {
        if (!injected) {
            injected = true;
            BaseTermsAndConditionsComponent component = ((BaseTermsAndConditionsComponent) generatedComponent());
            // The cast requires the runtime object to be a BaseTermsAndConditionsActivity; any
            // other type throws ClassCastException here.
            BaseTermsAndConditionsActivity baseTermsAndConditionsActivity = (BaseTermsAndConditionsActivity) this;
            BaseActivityInjector.injectPreferencesManager(baseTermsAndConditionsActivity, ((ActivityModule)component).appComponent.createPreferencesManager());
            BaseActivityInjector.injectAnalyticsTracker(baseTermsAndConditionsActivity, (AnalyticsTracker) ((ActivityModule)component).appComponent.provideAnalyticsTrackerProvider.get());
            BaseActivityInjector.injectApptentiveRatingEngine(baseTermsAndConditionsActivity, (ApptentiveRatingEngine) ((ActivityModule)component).appComponent.bindApptentiveRatingEngineProvider.get());
            BaseActivityInjector.injectSharedService(baseTermsAndConditionsActivity, (SharedService) ((ActivityModule)component).appComponent.provideSharedServicePROAProvider.get());
            baseTermsAndConditionsActivity.schedulerProvider = (SchedulerProvider) ((ActivityModule)component).appComponent.provideSchedulerProviderProvider.get();
            // The view model comes from a create call on the module, not from a provider lookup on
            // the application component.
            baseTermsAndConditionsActivity.viewModel = ((ActivityModule)component).createOnboardingHelper();
            baseTermsAndConditionsActivity.analytics = (AnalyticsTracker) ((ActivityModule)component).appComponent.provideAnalyticsTrackerProvider.get();
        }
    }
}
