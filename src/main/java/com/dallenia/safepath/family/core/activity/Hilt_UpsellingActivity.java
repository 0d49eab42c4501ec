/*
 * Base for UpsellingActivity, built on BaseSessionActivity, that fills its dependencies from the
 * application component. The constructor registers an OnboardingInjector for when the context
 * becomes available. inject() fills the base fields through BaseActivityInjector, then sets
 * analytics and the client configuration service that UpsellingActivity reads when its footer
 * button is tapped. A flag keeps it to one run.
 */
package com.dallenia.safepath.family.core.activity;

import com.att.securefamilyplus.activities.ActivityModule;
import com.att.securefamilyplus.activities.ApplicationComponent;
import com.att.securefamilyplus.activities.onboarding.OnboardingInjector;
import com.dallenia.safepath.family.core.activity.base.BaseActivityInjector;
import com.dallenia.safepath.family.core.activity.base.BaseSessionActivity;
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker;
import com.dallenia.safepath.family.core.analytics.apptentive.ApptentiveRatingEngine;
import com.dallenia.safepath.family.core.data.service.ApptentiveSettingsProvider;
import com.dallenia.safepath.family.shared.service.SharedService;

public abstract class Hilt_UpsellingActivity extends BaseSessionActivity {

    /**
     * Guards against assigning the fields more than once per instance.
     */
    private boolean injected = false;

    public Hilt_UpsellingActivity() {
        // Registered in the constructor so it is ready before the context is attached.
        this.addOnContextAvailableListener(new OnboardingInjector(this, 17));
    }

    @Override
    public void inject() {
        if (!this.injected) {
            // Flipped first, so a provider that throws leaves injection marked done.
            this.injected = true;
            // Throws ClassCastException unless the component implements both UpsellingComponent
            // and ActivityModule.
            UpsellingComponent injector = ((UpsellingComponent) this.generatedComponent());
            UpsellingActivity upsellingActivity = (UpsellingActivity) this;
            ApplicationComponent injectComponent = ((ActivityModule) injector).appComponent;
            BaseActivityInjector.injectPreferencesManager(upsellingActivity, injectComponent.createPreferencesManager());
            BaseActivityInjector.injectAnalytics(upsellingActivity, (AnalyticsTracker) injectComponent.switchingProvider.get());
            BaseActivityInjector.injectApptentiveRatingEngine(upsellingActivity, (ApptentiveRatingEngine) injectComponent.apptentiveRatingEngineProvider.get());
            BaseActivityInjector.injectSharedService(upsellingActivity, (SharedService) injectComponent.sharedServiceProvider.get());
            upsellingActivity.analytics = (AnalyticsTracker) injectComponent.switchingProvider.get();
            // Comes from dataServiceProvider; UpsellingActivity later casts it to
            // ClientConfigAccessor, so the provided object must implement that too.
            upsellingActivity.clientConfigurationService = ((ApptentiveSettingsProvider) injectComponent.dataServiceProvider.get());
        }
    }
}
