/*
 * Fills a CreateAccountConfirmCricketNumberActivity's fields once it has a context. The
 * constructor only registers the listener, and inject() does the work. It reads the component from
 * generatedComponent() and goes through ActivityModule to the application component. It then sets
 * the four BaseActivity fields with BaseActivityInjector, followed by ten fields of its own, from
 * view models and services to the event bus. A single flag keeps later calls from assigning
 * anything again.
 */
package com.att.securefamilyplus.activities.onboarding;

import com.att.securefamilyplus.activities.ActivityModule;
import com.att.securefamilyplus.helpers.DialogHolder;
import com.dallenia.safepath.family.core.activity.base.BaseActivity;
import com.dallenia.safepath.family.core.activity.base.BaseActivityInjector;
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker;
import com.dallenia.safepath.family.core.analytics.apptentive.ApptentiveRatingEngine;
import com.dallenia.safepath.family.core.data.service.ApptentiveSettingsProvider;
import com.dallenia.safepath.family.core.managers.session.SessionManager;
import com.dallenia.safepath.family.shared.service.SharedService;
import com.dallenia.safepath.logging.LoggerProvider;

import org.greenrobot.eventbus.EventBus;

public abstract class Hilt_CreateAccountConfirmCricketNumberActivity extends BaseActivity {
    /**
     * Stays true after the first inject() so repeated calls leave the fields untouched.
     */
    private boolean injected = false;

    public Hilt_CreateAccountConfirmCricketNumberActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // Injection runs once a context becomes available.
        addOnContextAvailableListener(new androidx.appcompat.app.ActivityInjector(this, 24));
    }

    @Override
    public void inject() {
        if (!injected) {
            // The flag is set before any lookup, so if a provider throws partway through, a later
            // call does not retry the injection.
            injected = true;
            CreateAccountConfirmCricketNumberComponent component = ((CreateAccountConfirmCricketNumberComponent) generatedComponent());
            // The cast requires the runtime object to be a
            // CreateAccountConfirmCricketNumberActivity, or ClassCastException is thrown.
            CreateAccountConfirmCricketNumberActivity createAccountConfirmCricketNumberActivity = (CreateAccountConfirmCricketNumberActivity) this;
            BaseActivityInjector.injectPreferencesManager(createAccountConfirmCricketNumberActivity, ((ActivityModule)component).appComponent.createPreferencesManager());
            BaseActivityInjector.injectAnalyticsTracker(createAccountConfirmCricketNumberActivity, (AnalyticsTracker) ((ActivityModule)component).appComponent.provideAnalyticsTrackerProvider.get());
            BaseActivityInjector.injectApptentiveRatingEngine(createAccountConfirmCricketNumberActivity, (ApptentiveRatingEngine) ((ActivityModule)component).appComponent.bindApptentiveRatingEngineProvider.get());
            BaseActivityInjector.injectSharedService(createAccountConfirmCricketNumberActivity, (SharedService) ((ActivityModule)component).appComponent.provideSharedServicePROAProvider.get());
            createAccountConfirmCricketNumberActivity.viewModel = ((ActivityModule)component).createOnboardingPresenter();
            // The dialog holder is built here around the component's activity, not taken from a
            // provider.
            createAccountConfirmCricketNumberActivity.authenticationDialogUtils = new DialogHolder(((ActivityModule)component).activity);
            // Comes from provideAppServiceProvider and is cast to ApptentiveSettingsProvider, so
            // the object that provider returns must implement that type.
            createAccountConfirmCricketNumberActivity.clientConfigurationService = (ApptentiveSettingsProvider) ((ActivityModule)component).appComponent.provideAppServiceProvider.get();
            createAccountConfirmCricketNumberActivity.analytics = (AnalyticsTracker) ((ActivityModule)component).appComponent.provideAnalyticsTrackerProvider.get();
            // The auth API and the account service on the next line come from create calls on the
            // application component, not from provider lookups.
            createAccountConfirmCricketNumberActivity.attAuthApi = ((ActivityModule)component).appComponent.createAppRemote();
            createAccountConfirmCricketNumberActivity.accountService = ((ActivityModule)component).appComponent.createSyncService();
            createAccountConfirmCricketNumberActivity.sessionManager = (SessionManager) ((ActivityModule)component).appComponent.provideSessionManagerProvider.get();
            // The privacy view model is produced by the module's createLocationHelper call.
            createAccountConfirmCricketNumberActivity.privacyViewModel = ((ActivityModule)component).createLocationHelper();
            // The logger comes from the bound LoggerProvider and is stored in loggingConfigurer.
            createAccountConfirmCricketNumberActivity.loggingConfigurer = (LoggerProvider) ((ActivityModule)component).appComponent.bindLoggerProvider.get();
            createAccountConfirmCricketNumberActivity.eventBus = (EventBus) ((ActivityModule)component).appComponent.provideEventBusProvider.get();
        }
    }
}
