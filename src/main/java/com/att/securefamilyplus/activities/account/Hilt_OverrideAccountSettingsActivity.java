/*
 * Injection base for an AccountSettingsActivity subclass. The constructor registers a
 * context-available listener, and inject() fills the four base fields through
 * BaseActivityInjector. It then sets a scheduler provider and a clientConfigurationService taken
 * from the application component. Repeat calls return immediately once the injected flag is set.
 */
package com.att.securefamilyplus.activities.account;

import com.att.securefamilyplus.activities.ActivityModule;
import com.att.securefamilyplus.activities.ApplicationComponent;
import com.dallenia.safepath.family.core.activity.account.AccountSettingsActivity;
import com.dallenia.safepath.family.core.activity.base.BaseActivityInjector;
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker;
import com.dallenia.safepath.family.core.analytics.apptentive.ApptentiveRatingEngine;
import com.dallenia.safepath.family.core.util.SchedulerProvider;
import com.dallenia.safepath.family.shared.service.SharedService;

public abstract class Hilt_OverrideAccountSettingsActivity extends AccountSettingsActivity {

    private boolean injected = false;

    public Hilt_OverrideAccountSettingsActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // Branch 11 of ActivityInjector triggers inject() once a context is available.
        addOnContextAvailableListener(new androidx.appcompat.app.ActivityInjector(this, 11));
    }

    @Override
    public void inject() {
        if (injected) {
            return;
        }
        // The flag goes up before the providers run, so a failure partway leaves later fields
        // unset and also blocks a retry.
        injected = true;
        // The component must implement both OverrideAccountSettingsComponent and ActivityModule,
        // or one of these casts throws ClassCastException.
        OverrideAccountSettingsComponent component = (OverrideAccountSettingsComponent) generatedComponent();
        // This cast fails unless the instance is an OverrideAccountSettingsActivity.
        OverrideAccountSettingsActivity overrideAccountSettingsActivity = (OverrideAccountSettingsActivity) this;
        ApplicationComponent applicationComponent = ((ActivityModule) component).appComponent;
        BaseActivityInjector.injectPreferencesManager(overrideAccountSettingsActivity, applicationComponent.createPreferencesManager());
        BaseActivityInjector.injectAnalyticsTracker(overrideAccountSettingsActivity, (AnalyticsTracker) applicationComponent.switchingProvider.get());
        BaseActivityInjector.injectApptentiveRatingEngine(overrideAccountSettingsActivity, (ApptentiveRatingEngine) applicationComponent.apptentiveRatingEngineProvider.get());
        BaseActivityInjector.injectSharedService(overrideAccountSettingsActivity, (SharedService) applicationComponent.sharedServiceProvider.get());
        overrideAccountSettingsActivity.schedulerProvider = (SchedulerProvider) applicationComponent.schedulerProviderProvider.get();
        // createAppService is called on each injection pass, not read from a Provider field like
        // the values above.
        overrideAccountSettingsActivity.clientConfigurationService = applicationComponent.createAppService();
    }
}
