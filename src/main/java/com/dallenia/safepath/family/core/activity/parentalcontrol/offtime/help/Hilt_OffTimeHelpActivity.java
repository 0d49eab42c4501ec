/*
 * Sets up field injection for OffTimeHelpActivity, which must be the concrete subclass because
 * inject() casts this to it. The constructor registers a ContextAvailableListener. inject()
 * reaches the ApplicationComponent through the generated component, fills the base-class members
 * through BaseActivityInjector, and then sets the activity's clientConfigurationService and
 * analytics fields. A private flag limits that work to the first call.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.offtime.help;

import com.att.securefamilyplus.activities.ActivityModule;
import com.att.securefamilyplus.activities.ApplicationComponent;
import com.dallenia.safepath.family.core.activity.base.BaseActivityInjector;
import com.dallenia.safepath.family.core.activity.base.BaseSessionActivity;
import com.dallenia.safepath.family.core.activity.invite.setupdevice.ContextAvailableListener;
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker;
import com.dallenia.safepath.family.core.analytics.apptentive.ApptentiveRatingEngine;
import com.dallenia.safepath.family.core.data.service.ApptentiveSettingsProvider;
import com.dallenia.safepath.family.shared.service.SharedService;

public abstract class Hilt_OffTimeHelpActivity extends BaseSessionActivity {
    /**
     * Becomes true on the first inject() call, after which later calls do nothing.
     */
    private boolean injected = false;

    public Hilt_OffTimeHelpActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // Added from the constructor, so it is registered before the activity receives any
        // lifecycle callback.
        addOnContextAvailableListener(new ContextAvailableListener(this, 18));
    }

    @Override
    public void inject() {
        if (!this.injected) {
            this.injected = true;
            OffTimeHelpActivity offTimeHelpActivity = (OffTimeHelpActivity) this;
            OffTimeHelpActivityComponent offTimeHelpActivityComponent = (OffTimeHelpActivityComponent) generatedComponent();
            // The generated component must also be an ActivityModule, or this cast throws
            // ClassCastException.
            ApplicationComponent applicationComponent = ((ActivityModule) offTimeHelpActivityComponent).applicationComponent;
            BaseActivityInjector.injectPreferencesManager(offTimeHelpActivity, applicationComponent.createPreferencesManager());
            AnalyticsTracker analyticsTracker = (AnalyticsTracker) applicationComponent.switchingProvider.get();
            BaseActivityInjector.injectAnalytics(offTimeHelpActivity, analyticsTracker);
            ApptentiveRatingEngine apptentiveRatingEngine = (ApptentiveRatingEngine) applicationComponent.apptentiveRatingEngineProvider.get();
            BaseActivityInjector.injectApptentiveRatingEngine(offTimeHelpActivity, apptentiveRatingEngine);
            SharedService sharedService = (SharedService) applicationComponent.sharedServiceProvider.get();
            BaseActivityInjector.injectSharedService(offTimeHelpActivity, sharedService);
            // The object from dataServiceProvider is cast to ApptentiveSettingsProvider, so it
            // must be of that type or ClassCastException is thrown.
            offTimeHelpActivity.clientConfigurationService = (ApptentiveSettingsProvider) applicationComponent.dataServiceProvider.get();
            offTimeHelpActivity.analytics = (AnalyticsTracker) applicationComponent.switchingProvider.get();
        }
    }
}
