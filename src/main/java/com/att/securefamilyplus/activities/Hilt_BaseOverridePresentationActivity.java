/*
 * Fills in the dependencies of BaseOverridePresentationActivity the first time inject() runs,
 * using the application component reached through generatedComponent(). The base-activity members
 * are set through BaseActivityInjector, and then the subclass's clientConfigurationService field.
 * The injected flag turns repeated calls into no-ops.
 */
package com.att.securefamilyplus.activities;

import com.dallenia.safepath.family.core.activity.base.BaseActivity;
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker;
import com.dallenia.safepath.family.core.analytics.apptentive.ApptentiveRatingEngine;
import com.dallenia.safepath.family.shared.service.SharedService;

public abstract class Hilt_BaseOverridePresentationActivity extends BaseActivity {
    /**
     * Private and only ever set to true, so dependencies are assigned at most once per instance.
     */
    private boolean injected = false;

    public Hilt_BaseOverridePresentationActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new androidx.appcompat.app.ActivityInjector(this, 3));
    }

    @Override
    public void inject() {
        if (!injected) {
            injected = true;
            ActivityResultMarker component = (ActivityResultMarker) generatedComponent();
            BaseOverridePresentationActivity activity = (BaseOverridePresentationActivity) this;
            // The component is cast from the marker type to ActivityModule only to read
            // appComponent. Either cast throws ClassCastException on a mismatched component.
            ApplicationComponent appComponent = ((ActivityModule) component).appComponent;
            com.dallenia.safepath.family.core.activity.base.BaseActivityInjector.injectPreferencesManager(activity, appComponent.createPreferencesManager());
            com.dallenia.safepath.family.core.activity.base.BaseActivityInjector.injectAnalytics(activity, (AnalyticsTracker) appComponent.switchingProvider.get());
            com.dallenia.safepath.family.core.activity.base.BaseActivityInjector.injectApptentiveRatingEngine(activity, (ApptentiveRatingEngine) appComponent.apptentiveRatingEngineProvider.get());
            com.dallenia.safepath.family.core.activity.base.BaseActivityInjector.injectSharedService(activity, (SharedService) appComponent.sharedServiceProvider.get());
            // Comes from a factory method on the application component, not from a provider field
            // as the base-class values above do.
            activity.clientConfigurationService = appComponent.createAppService();
        }
    }
}
