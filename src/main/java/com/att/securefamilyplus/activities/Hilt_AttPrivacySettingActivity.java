/*
 * Fills in the dependencies of AttPrivacySettingActivity the first time inject() runs, after the
 * constructor has registered a context-available listener. The component from generatedComponent()
 * is viewed both as a marker type and as ActivityModule. The module supplies the
 * application-scoped providers and factories and also the activity reference. The four
 * base-activity members are set first, then the subclass's own fields.
 */
package com.att.securefamilyplus.activities;

import com.att.securefamilyplus.helpers.DialogHolder;
import com.dallenia.safepath.family.core.activity.base.BaseActivity;
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker;
import com.dallenia.safepath.family.core.analytics.apptentive.ApptentiveRatingEngine;
import com.dallenia.safepath.family.core.util.SchedulerProvider;
import com.dallenia.safepath.family.shared.data.service.LegalDocumentService;
import com.dallenia.safepath.family.shared.service.SharedService;

public abstract class Hilt_AttPrivacySettingActivity extends BaseActivity {
    private boolean injected = false;

    public Hilt_AttPrivacySettingActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new androidx.appcompat.app.ActivityInjector(this, 2));
    }

    @Override
    public void inject() {
        if (!injected) {
            injected = true;
            ActivityListenerMarker component = (ActivityListenerMarker) generatedComponent();
            AttPrivacySettingActivity activity = (AttPrivacySettingActivity) this;
            // The same component object is cast again to ActivityModule, which is where
            // appComponent, createLocationHelper() and the activity handed to DialogHolder come
            // from. The cast throws if the component is not an ActivityModule.
            ActivityModule activityModule = (ActivityModule) component;
            ApplicationComponent appComponent = activityModule.appComponent;
            com.dallenia.safepath.family.core.activity.base.BaseActivityInjector.injectPreferencesManager(activity, appComponent.createPreferencesManager());
            com.dallenia.safepath.family.core.activity.base.BaseActivityInjector.injectAnalytics(activity, (AnalyticsTracker) appComponent.switchingProvider.get());
            com.dallenia.safepath.family.core.activity.base.BaseActivityInjector.injectApptentiveRatingEngine(activity, (ApptentiveRatingEngine) appComponent.apptentiveRatingEngineProvider.get());
            com.dallenia.safepath.family.core.activity.base.BaseActivityInjector.injectSharedService(activity, (SharedService) appComponent.sharedServiceProvider.get());
            activity.viewModel = activityModule.createLocationHelper();
            // Each injection builds a new DialogHolder around the activity held by the module, not
            // around this reference directly.
            activity.authenticationDialogUtils = new DialogHolder(activityModule.activity);
            activity.analytics = (AnalyticsTracker) appComponent.switchingProvider.get();
            activity.legalDocumentService = (LegalDocumentService) appComponent.legalDocumentServiceProvider.get();
            activity.schedulerProvider = (SchedulerProvider) appComponent.schedulerProvider.get();
            // Built by a static factory that takes the application component as its argument,
            // unlike the instance provider getters used on the neighbouring lines.
            activity.attAccountService = ApplicationComponent.createDataService(appComponent);
            activity.clientConfigurationService = appComponent.createAppService();
        }
    }
}
