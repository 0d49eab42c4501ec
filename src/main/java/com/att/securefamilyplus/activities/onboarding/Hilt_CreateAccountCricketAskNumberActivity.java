/*
 * Fills a CreateAccountCricketAskNumberActivity's fields once a context is available. The
 * constructor registers the listener. inject() casts generatedComponent() to this activity's
 * component and then to ActivityModule to reach the application component. It sets the four
 * BaseActivity fields with BaseActivityInjector, then the activity's view model, configuration
 * service and analytics tracker. A flag limits the work to the first call.
 */
package com.att.securefamilyplus.activities.onboarding;

import com.att.securefamilyplus.activities.ActivityModule;
import com.dallenia.safepath.family.core.activity.base.BaseActivity;
import com.dallenia.safepath.family.core.activity.base.BaseActivityInjector;
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker;
import com.dallenia.safepath.family.core.analytics.apptentive.ApptentiveRatingEngine;
import com.dallenia.safepath.family.core.data.service.ClientConfigurationService;
import com.dallenia.safepath.family.shared.service.SharedService;

public abstract class Hilt_CreateAccountCricketAskNumberActivity extends BaseActivity {
    /**
     * Set on the first inject() call, so later calls assign nothing.
     */
    private boolean injected = false;

    public Hilt_CreateAccountCricketAskNumberActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // Injection runs once a context becomes available.
        addOnContextAvailableListener(new androidx.appcompat.app.ActivityInjector(this, 25));
    }

    @Override
    public void inject() {
        if (!injected) {
            injected = true;
            CreateAccountCricketAskNumberComponent component = ((CreateAccountCricketAskNumberComponent) generatedComponent());
            // The cast requires the runtime object to be a CreateAccountCricketAskNumberActivity,
            // or ClassCastException is thrown.
            CreateAccountCricketAskNumberActivity createAccountCricketAskNumberActivity = (CreateAccountCricketAskNumberActivity) this;
            BaseActivityInjector.injectPreferencesManager(createAccountCricketAskNumberActivity, ((ActivityModule)component).appComponent.createPreferencesManager());
            BaseActivityInjector.injectAnalyticsTracker(createAccountCricketAskNumberActivity, (AnalyticsTracker) ((ActivityModule)component).appComponent.provideAnalyticsTrackerProvider.get());
            BaseActivityInjector.injectApptentiveRatingEngine(createAccountCricketAskNumberActivity, (ApptentiveRatingEngine) ((ActivityModule)component).appComponent.bindApptentiveRatingEngineProvider.get());
            BaseActivityInjector.injectSharedService(createAccountCricketAskNumberActivity, (SharedService) ((ActivityModule)component).appComponent.provideSharedServicePROAProvider.get());
            // The view model comes from the module's createOnboardingPresenter call.
            createAccountCricketAskNumberActivity.viewModel = ((ActivityModule)component).createOnboardingPresenter();
            // The object from provideAppServiceProvider is cast to ClientConfigurationService, so
            // it must implement that type.
            createAccountCricketAskNumberActivity.clientConfigurationService = (ClientConfigurationService) ((ActivityModule)component).appComponent.provideAppServiceProvider.get();
            // Reads the same analytics provider already passed to
            // BaseActivityInjector.injectAnalyticsTracker and stores the result in the activity's
            // own analytics field.
            createAccountCricketAskNumberActivity.analytics = (AnalyticsTracker) ((ActivityModule)component).appComponent.provideAnalyticsTrackerProvider.get();
        }
    }
}
