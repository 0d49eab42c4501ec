/*
 * Fills an OverridePresentationActivity's fields once a context is available. The constructor
 * registers the listener. inject() casts generatedComponent() to LocationSettingsCallback and then
 * to ActivityModule to reach the application component. It sets the four base fields with
 * BaseActivityInjector, then a configuration service, an analytics tracker and a scheduler
 * provider. A flag limits the work to the first call.
 */
package com.att.securefamilyplus.activities.onboarding;

import com.att.securefamilyplus.activities.ActivityModule;
import com.att.securefamilyplus.activities.BaseOverridePresentationActivity;
import com.dallenia.safepath.family.core.activity.base.BaseActivityInjector;
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker;
import com.dallenia.safepath.family.core.analytics.apptentive.ApptentiveRatingEngine;
import com.dallenia.safepath.family.core.util.SchedulerProvider;
import com.dallenia.safepath.family.shared.service.SharedService;

public abstract class Hilt_OverridePresentationActivity extends BaseOverridePresentationActivity {
    /**
     * Set on the first inject() call, so later calls assign nothing.
     */
    private boolean injected = false;

    public Hilt_OverridePresentationActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // Injection runs once a context becomes available.
        addOnContextAvailableListener(new androidx.appcompat.app.ActivityInjector(this, 28));
    }

    @Override
    public void inject() {
        if (!injected) {
            injected = true;
            // The component object must implement both LocationSettingsCallback and ActivityModule
            // for these casts to succeed.
            LocationSettingsCallback component = ((LocationSettingsCallback) generatedComponent());
            // The cast requires the runtime object to be an OverridePresentationActivity, or
            // ClassCastException is thrown.
            OverridePresentationActivity overridePresentationActivity = (OverridePresentationActivity) this;
            BaseActivityInjector.injectPreferencesManager(overridePresentationActivity, ((ActivityModule)component).appComponent.createPreferencesManager());
            BaseActivityInjector.injectAnalyticsTracker(overridePresentationActivity, (AnalyticsTracker) ((ActivityModule)component).appComponent.provideAnalyticsTrackerProvider.get());
            BaseActivityInjector.injectApptentiveRatingEngine(overridePresentationActivity, (ApptentiveRatingEngine) ((ActivityModule)component).appComponent.bindApptentiveRatingEngineProvider.get());
            BaseActivityInjector.injectSharedService(overridePresentationActivity, (SharedService) ((ActivityModule)component).appComponent.provideSharedServicePROAProvider.get());
            // The configuration service here comes from the createAppService call, not from the
            // provideAppServiceProvider lookup.
            overridePresentationActivity.clientConfigurationService = ((ActivityModule)component).appComponent.createAppService();
            overridePresentationActivity.analytics = (AnalyticsTracker) ((ActivityModule)component).appComponent.provideAnalyticsTrackerProvider.get();
            // The scheduler provider is stored in the activity's scheduleProvider field.
            overridePresentationActivity.scheduleProvider = (SchedulerProvider) ((ActivityModule)component).appComponent.provideSchedulerProviderProvider.get();
        }
    }
}
